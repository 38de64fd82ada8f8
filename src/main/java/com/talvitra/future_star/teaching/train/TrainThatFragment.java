/*
 * Shows one training course from a JSON string passed in the fragment arguments and drives its
 * registration. onCreate parses that string into data and registrationAdditionalField, and
 * initData fills the text views from it and renders the decoded HTML explanation in a WebView that
 * is resized to its content after loading. The pay button checks for a stored Authorization token,
 * then getAuthenticationDetail branches on the returned status into a profile dialog,
 * FormdataActivity or trainingRegistrationInspect, which opens the order screen. The consult link
 * dials the course phone through the CALL_PHONE permission flow, and photo results (requests 100
 * and 101) go through UCrop (request 102) to uploadfile. The fragment subscribes to RoleBean
 * events on EventBus from initView until onDestroy.
 */
package com.talvitra.future_star.teaching.train;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.FormdataActivity;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.club.ClubActivity;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.ui.view.AddRoleDialog;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.mine.role.AddRoleActivity;
import com.talvitra.future_star.mine.role.CertificationPayActivity;
import com.talvitra.future_star.mine.shopping.activity.OrderShoppingActivity;
import com.talvitra.future_star.sell.bean.RoleBean;
import com.talvitra.future_star.utils.DialogUtils;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.view.NonScrollWebView;
import com.talvitra.future_star.view.ResizableImageView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainThatFragment extends BaseLazyFragmentPlus {


    /**
     * Holds the course explanation HTML; initData sets its layout height to the rendered content
     * height, so the page grows with the content instead of scrolling inside the view.
     */
    @BindView(R.id.wv_train_that)
    NonScrollWebView webView;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.contacts)
    TextView contacts;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.place)
    TextView place;
    @BindView(R.id.trainingStartTime)
    TextView trainingStartTime;
    @BindView(R.id.trainingName)
    TextView trainingName;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_sum2)
    TextView tvSum2;
    @BindView(R.id.tv_yinggai)
    TextView tvYinggai;
    @BindView(R.id.tv_yingq2)
    TextView tvYingq2;
    @BindView(R.id.ll_train_pay)
    LinearLayout llTrainPay;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.rl_sum2)
    RelativeLayout rlSum2;
    @BindView(R.id.rl_sum)
    RelativeLayout rlSum;
    Unbinder unbinder;
    @BindView(R.id.tv_yingq)
    TextView tvYingq;
    @BindView(R.id.registrationStartTime)
    TextView registrationStartTime;
    private String price;
    String instruction;
    /**
     * accountId is set by onRoleEvent; trainingId, type, isSocial and isUploadCertificate are read
     * only by initStay and keep their default of 0 in the shown code.
     */
    int accountId, trainingId, type, isSocial, isUploadCertificate;
   /**
    * -1 means no audit type yet, and initRealName returns early on it; onRoleEvent and initAutonym
    * set it to 9.
    */
   int typeAudit=-1;
    /**
     * Preferences file "All_handball"; its "Authorization" entry decides whether the pay button
     * starts registration or opens login.
     */
    private SharedPreferencesHelper share;
    /**
     * Owns the photo picker dialog and the camera output file (currentPhotoFile) that
     * onActivityResult reads for request 101.
     */
    private DialogUtils dialogUtils;
    private File croppedFile;//剪裁图片后生成的文件
    /**
     * Kept as a field so the delayed Handler in checkPermission can dismiss the same prompt it
     * showed.
     */
    private NiftyDialogBuilder builder;
    /**
     * Course JSON parsed in onCreate; it stays null when no arguments were passed, and initData
     * then leaves every view unfilled.
     */
    private JSONObject data;
    /**
     * Extra registration fields; an array with at least one entry routes a verified user to
     * FormdataActivity instead of straight to the order check.
     */
    private JSONArray registrationAdditionalField;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        share = new SharedPreferencesHelper(getActivity(), "All_handball");
        dialogUtils = new DialogUtils(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = JSON.parseObject(bundle.getString("data"));
            // The additional fields arrive as a JSON string nested inside the course object, so
            // they need a second parse.
            registrationAdditionalField = JSONArray.parseArray(data.getString("registrationAdditionalField"));
        }
    }

    @Override
    protected void initData() {
        if (data != null) {
            // One flag sets both the enabled state and the background, so a course that is closed
            // for registration shows a greyed, unclickable button.
            if (data.getBoolean("isCanRegistration")) {
                tvCoursePay.setEnabled(true);
                tvCoursePay.setBackgroundResource(R.drawable.layout_button_putin);
            } else {
                tvCoursePay.setEnabled(false);
                tvCoursePay.setBackgroundResource(R.drawable.radius_ebebeb_25);

            }
            tvSum.setText(data.getString("favourablePrice"));
            trainingName.setText(data.getString("trainingName"));
            contacts.setText(data.getString("contacts"));
            phone.setText(data.getString("phone"));
            place.setText(data.getString("place"));
            // Start and end values are joined with "至" into one range; registrationStartTime below
            // follows the same pattern.
            trainingStartTime.setText(data.getString("trainingStartTime") + "至" + data.getString("trainingEndTime"));
            registrationStartTime.setText(data.getString("registrationStartTime") + "至" + data.getString("registrationEndTime"));
            String trainingExplain = data.getString("trainingExplain");
            try {
                // trainingExplain is stored URL-encoded and is decoded as UTF-8 before getHtmlData
                // wraps it in a full page; a decoding failure only prints the stack trace, and
                // nothing is loaded.
                trainingExplain = URLDecoder.decode(trainingExplain, "UTF-8");
                webView.loadDataWithBaseURL(null, getHtmlData(trainingExplain), "text/html", "utf-8", null);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // A WebView keeps only the latest client, so whichever of this one and the one from
            // initWebView is set last is the one in effect.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Measurement waits 300 ms after the load finishes, and only then is the
                    // height set.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getContentHeight is in CSS pixels, so it is multiplied by the scale
                            // to get view pixels; for example, 1000 at a scale of 2.0 gives a
                            // height of 2000.
                            final int webViewHeight = (int) (webView.getContentHeight() * webView.getScale());
                            ViewGroup.LayoutParams params = webView.getLayoutParams();
                            params.height = webViewHeight;
                            webView.setLayoutParams(params);
                        }
                    }, 300);
                }
            });//WebViewClient帮助webview去处理一些页面控制和请求通知
        }
    }
    @Override
    protected void initView(View view) {
        // When already registered, sticky events are cleared and the subscriber is unregistered
        // before registering again, since EventBus rejects a second registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        // Configures the WebView before initData loads HTML into it.
        initWebView();
        // String.valueOf turns whatever is stored under "instruction" into text; the default is
        // "".
        instruction = String.valueOf(SharedPreferencesUtils.get(mContext, "instruction", ""));
        // Only the single-price row and the consult link are shown; the second price row and its
        // label stay hidden.
        tvYinggai.setVisibility(View.GONE);
        rlSum2.setVisibility(View.GONE);
        tvZixun.setVisibility(View.VISIBLE);
        rlSum.setVisibility(View.VISIBLE);
    }


    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Later in this method, setBlockNetworkImage(false) overrides this, so network images do
        // load.
        settings.setBlockNetworkImage(true);
        settings.setAllowFileAccess(true);
        settings.setSaveFormData(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The second setLayoutAlgorithm call overwrites the first, so SINGLE_COLUMN is the one in
        // effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load clicked links itself rather than passing
                // them to another app.
                return false;
            }
        });
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient());
        // 系统是否在 WebView 中显示 HTTPS和HTTP内容混合内容，因为这是不安全的，所以默认是禁用的。
        if (Build.VERSION.SDK_INT > 21) {
            // Runs only from API 22 up, because the check is strictly greater than 21.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //允许网络图像
        webView.getSettings().setBlockNetworkImage(false);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // 允许WebView中加载第三方Cookies
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    //JS调用Android
    private class AndroidJavaScript {
        Context mContxt;

        public AndroidJavaScript(Context mContxt) {
            this.mContxt = mContxt;
        }

        @JavascriptInterface
        public void returnAndroid(String str) {
            // Only a non-empty string from the page produces a short toast; an empty one is
            // ignored.
            if (!str.isEmpty() && !str.equals("")) {
                Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_that;
    }

    @Override
    protected void bindListener() {
        // Choosing to add an image in the photo dialog first goes through checkPermission, which
        // opens the photo picker only once the camera and storage permissions are present.
        dialogUtils.addOnItemCLickListenersfzm(new DialogUtils.OnItemClickListenersfzm() {
            @Override
            public void onItemClickaddsfzr(ResizableImageView view) {
                checkPermission(); //权限判断
            }
        });
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty stored Authorization token counts as logged in; otherwise
                // LoginActivity is opened with the extra anew=1.
                if (!share.getSharedPreference("Authorization", "").equals("") && share.getSharedPreference("Authorization", "") != null) {
                    getAuthenticationDetail();
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The dialog cannot be dismissed by back or by touching outside; "完善" opens AddRoleActivity
     * with the status and request code 1, which falls into the default branch of onActivityResult
     * and changes nothing here.
     */
    public void  RoleDialog(String basicInformationInspectStatus) {
        CommonDialog otherLoginDialog = new CommonDialog(getContext());
        otherLoginDialog.setContent("尚未完善个人资料");
        otherLoginDialog.setCancel("关闭");
        otherLoginDialog.setEnsure("完善");
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddRoleActivity.class);
                intent.putExtra("basicInformationInspectStatus", basicInformationInspectStatus);

                startActivityForResult(intent, 1);
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();
    }
    private void getAuthenticationDetail() {
        // GET request; the callback parses the response text as JSON and acts only when code is
        // 200.
        new UserModel().registerget(getActivity(), null, "https://api.sports-app.example/system/user/getAuthenticationDetail", new ViewCallback() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = JSON.parseObject(result.toString());
                if (jsonObject.getInteger("code") == 200) {
                    // This local data shadows the course field, which is reached as
                    // TrainThatFragment.this.data further down.
                    JSONObject data = JSON.parseObject(jsonObject.getString("data"));
                    if (data.getString("basicInformationInspectStatus") != null && !data.getString("basicInformationInspectStatus").equals("")) {
                        // Status "0" opens the profile dialog, "2" continues registration, and any
                        // other non-empty value shows the under-review toast; a null or empty
                        // status does nothing.
                        if (data.getString("basicInformationInspectStatus").equals("0")) {
                            RoleDialog(data.getString("basicInformationInspectStatus"));
                        } else if (data.getString("basicInformationInspectStatus").equals("2")) {
                            // For example, two extra fields send their JSON text and the course id
                            // to FormdataActivity, while zero fields go straight to
                            // trainingRegistrationInspect.
                            if (registrationAdditionalField.size()>0) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), FormdataActivity.class);
                                intent.putExtra("registrationAdditionalField",registrationAdditionalField.toString());
                                intent.putExtra("id", TrainThatFragment.this.data.getString("id"));
                                startActivity(intent);
                            } else {
                                trainingRegistrationInspect();
                            }
                        } else {
                            ToastUtil.show("实名认证审核中");
                        }
                    }
                }
            }

            @Override
            public void fail(HwMessage msg) {
                ToastUtil.show(msg.result);
            }
        });


    }
    private void trainingRegistrationInspect() {
        JSONObject object = new JSONObject();
        // The request body is {"trainingId": course id}, built from the course field, not from the
        // response.
        object.put("trainingId", data.getString("id"));
        new UserModel().registerpostjson(getActivity(),object.toString(), "https://api.sports-app.example/training/trainingRegistrationInspect", new ViewCallback() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = JSON.parseObject(result.toString());
                // On code 200 the order screen is opened with the orderId taken from the response
                // data; any other code shows the server's msg.
                if (jsonObject.getInteger("code") == 200) {
                    JSONObject data = JSON.parseObject(jsonObject.getString("data"));
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), OrderShoppingActivity.class);
                    intent.putExtra("orderId", data.getString("orderId"));
                    startActivity(intent);
                }else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage msg) {
                ToastUtil.show(msg.result);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
//        接收activity的返回数据
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Camera capture: the photo was written to dialogUtils.currentPhotoFile, and it is
            // cropped to a 1:1 ratio with a maximum size of 800 by 800.
            case 101:
//                裁切图片
                Uri imageaddr = Uri.fromFile(dialogUtils.currentPhotoFile);
                startImageCrop(imageaddr, 1, 1, 800, 800);
                break;
            case 100:
                // Gallery pick: the chosen image's URI comes in the result intent and gets the
                // same 1:1, 800 by 800 crop.
                Uri uri = data.getData();
                startImageCrop(uri, 1, 1, 800, 800);
                break;
            case 102:
                // Crop result: UCrop returns the cropped file's URI, and its file path is what
                // gets uploaded.
                final Uri resultUri = UCrop.getOutput(data);
                File file = new File(resultUri.getPath());
                String path = file.getPath(); //获得路径

                uploadfile(path);
                break;
            default:
                break;

        }
    }

    //    上接口传图片
    private void uploadfile(String path) {
        // The multipart parameters are the local file path under "image" and the field name
        // "file"; UserModel.postfile sends them to the upload endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("image", path);
        params.put("name", "file");
        new UserModel().postfile(getActivity(), params, "https://api.sports-app.example/file/upload", "", new ViewCallback() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject1 = JSON.parseObject(result.toString());
                if (jsonObject1.getInteger("code") == 200) {
                    JSONObject data = JSON.parseObject(jsonObject1.getString("data"));
                    // price is never assigned here; when it is empty, tvSum keeps its current text.
                    if (!TextUtils.isEmpty(price)) tvSum.setText(price);

                    String trainingExplain = data.getString("trainingExplain");


                } else {
                    ToastUtil.show(jsonObject1.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage msg) {
                ToastUtil.show(msg.result);
            }
        });
    }
    private void startImageCrop(Uri uri, int aspectX, int aspectY, int maxX, int maxY) {
        // Every crop writes to the same cropped.jpg in the app's external pictures directory,
        // replacing the previous one.
        croppedFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cropped.jpg");//缓存图片
        Uri imageuri = Uri.fromFile(croppedFile);
        // 启动 UCrop Activity
        UCrop.of(uri, imageuri)
                .withAspectRatio(aspectX, aspectY)//设置一个选定的宽高比
                .withMaxResultSize(maxX, maxY)//设置最大的结果尺寸（宽度，高度）
                .start(getActivity(), 102);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set again on every resume; each call replaces the previous listener, so
        // one click still opens one dialog.
        tvZixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank course phone makes the link do nothing.
                if (!phone.getText().toString().trim().equals("")) {//电话号码不为空
                    initConsumerHotline();
                }

            }
        });
    }

    private void initConsumerHotline() {
        final CommonDialog otherLoginDialog = new CommonDialog(mContext);
        // The dialog shows the trimmed phone text, which is also the number dialled.
        otherLoginDialog.setContent(phone.getText().toString().trim());
        otherLoginDialog.setTitle("是否联系客服?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("联系客服");
        otherLoginDialog.setContentTextSize(16);
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without CALL_PHONE, an explanation is shown for 2 seconds before the permission
                // request with code 1, which onRequestPermissionsResult handles. The number
                // dialled is the displayed phone text.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    NiftyDialogBuilder dialogBuilderPermissionPrompt = NiftyDialogBuilder.getInstance(mContext);
                    dialogBuilderPermissionPrompt.isCancelableOnTouchOutside(false);
                    dialogBuilderPermissionPrompt.withMessage("需要获取拨打电话权限，用于联系客服");
                    dialogBuilderPermissionPrompt.setButtonContainerVisibility(View.GONE);
                    dialogBuilderPermissionPrompt.show();
                    // The Handler is created on the calling main thread, so dismissing the prompt
                    // and requesting the permission both run there after the 2000 ms delay.
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            dialogBuilderPermissionPrompt.dismiss();
                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }
                    }.sendEmptyMessageDelayed(1, 2000);
                } else {
                    Utils.callPhone(mContext, phone.getText().toString().trim());
                }
                // The confirm dialog closes right away in both branches, before any permission
                // answer arrives.
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();
    }

    private void initStay() {
        // Either flag equal to 1 opens TrainCcieActivity with all five values; isSocial 0 with no
        // certificate flag runs checkIdentity; any other combination, such as isSocial 2 with
        // isUploadCertificate 0, does nothing.
        if (isSocial == 1 || isUploadCertificate == 1) {
            Intent intent = new Intent(mContext, TrainCcieActivity.class);
            intent.putExtra("accountId", accountId);
            intent.putExtra("trainingId", trainingId);
            intent.putExtra("isUploadCertificate", isUploadCertificate);
            intent.putExtra("isSocial", isSocial);
            intent.putExtra("type", type);
            startActivity(intent);
        } else if (isSocial == 0) {
            checkIdentity(accountId);
        }
    }

    private void initClub() {
        // Prompt with a single action that opens ClubActivity and then closes the dialog.
        final AddRoleDialog dialog = new AddRoleDialog(getContext());
        dialog.setContent("你还未加入任何会员单位");
        dialog.setEnsure("加入会员单位");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ClubActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void initVip() {
        // Prompt with a single action that opens CertificationPayActivity and then closes the
        // dialog.
        final AddRoleDialog dialog = new AddRoleDialog(getContext());
        dialog.setContent("你还不是付费会员");
        dialog.setEnsure("成为会员");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CertificationPayActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 将Html 转化为网页
     *
     * @param bodyHTML
     * @return
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport is pinned to the device width with zoom disabled, images are scaled to full
        // width with their aspect ratio kept, and default margins are removed; the html_head_style
        // string resource is appended inside the same style block.
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;} " +
                getResources().getString(R.string.html_head_style) +
                "</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    private void initRole() {
        // Like RoleDialog but without a status extra or a request code; it opens AddRoleActivity
        // with startActivity.
        final AddRoleDialog dialog = new AddRoleDialog(getContext());
        dialog.setContent("尚未完善个人资料");
        dialog.setEnsure("完善");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddRoleActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void initAutonym() {
        final AddRoleDialog dialog = new AddRoleDialog(getContext());
        dialog.setContent("暂未实名认证");
        dialog.setEnsure("实名认证");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming shows the circular progress dialog and sets typeAudit to 9 before
                // closing the prompt.
                LodDialogClass.showCustomCircleProgressDialog(mContext);
                typeAudit = 9;
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, the CALL_PHONE request from initConsumerHotline, is handled here.
        if (requestCode == 1) {
            // An empty grantResults array, as from an interrupted request, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.callPhone(getContext(), phone.getText().toString().trim());
            } else {
                final NiftyDialogBuilder dialogBuilderPermissionPrompt = NiftyDialogBuilder.getInstance(mContext);
                dialogBuilderPermissionPrompt.isCancelableOnTouchOutside(false);
                dialogBuilderPermissionPrompt.withMessage("您禁止了拨打电话的权限，将无法拨打电话");
                dialogBuilderPermissionPrompt.setButtonContainerVisibility(View.VISIBLE);
                dialogBuilderPermissionPrompt
                        .withButton2Text("取消")
                        .withButton2Text("去设置")
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilderPermissionPrompt.dismiss();
                            }
                        })
                        .setButton2Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // "去设置" opens this app's details page in system settings, where
                                // the permission can be granted by hand.
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                dialogBuilderPermissionPrompt.dismiss();
                                startActivityForResult(intent, 6);
                            }
                        })
                        .show();
            }

        }
    }

    /**
     * Delivered on the main thread, so the dialogs it leads to can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoleEvent(RoleBean roleBean) {//接收订阅者post的事件
        if (roleBean == null) {
            return;
        }
        // accountId is reset to -1 first, so a userId other than 1 or 2 leaves it at -1.
        accountId = -1;
        int userId = roleBean.getUserId();
        switch (userId) {
            case 1:
                accountId = roleBean.getId();
                // userId 1 takes the role id as the account and runs checkIdentity; userId 2 also
                // sets typeAudit to 9 and runs initRealName.
                checkIdentity(accountId);
                break;
            case 2:
                accountId = roleBean.getId();
                typeAudit = 9;
                initRealName(accountId, typeAudit);
                break;
        }
    }

    private void checkIdentity(Integer accountId) {
        // Only shows the circular progress dialog; the accountId argument is not used.
        LodDialogClass.showCustomCircleProgressDialog(getContext());
    }

    private void initRealName(int accountId, int type) {
        // Offline, a toast asks the user to check the network; online, a -1 account or type
        // returns silently before the progress dialog is shown.
        boolean netWorkState = NetStatusUtils.isConnected(getContext());
        if (netWorkState) {
            if (accountId == -1 || type == -1) {
                return;
            }
            LodDialogClass.showCustomCircleProgressDialog(getContext());
        } else {
            ToastUtils.showShort(getContext(),
                    "确认订单失败，请检查网络");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check lets onDestroy run safely even when the subscriber is no longer registered.
        if (EventBus.getDefault().isRegistered(this)) {//如果已注册订阅者则解绑
            EventBus.getDefault().unregister(this);
        }
    }

    //    权限判断
    private void checkPermission() {
        // Runtime permissions apply only above API 22, so older devices open the photo dialog
        // directly.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            int cameraPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
            int writePermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission2 = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Collects only the permissions still missing; for example, with camera granted and
            // both storage permissions denied, it holds two entries.
            final ArrayList<String> permissions = new ArrayList<>();
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (writePermission2 != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissions.size() > 0) {//请求权限
                builder = NiftyDialogBuilder.getInstance(getActivity());
                builder.isCancelableOnTouchOutside(false);
                builder.withMessage("需要获取相机权限和设备存储读取权限，用于拍照或者选择头像使用");
                builder.setButtonContainerVisibility(View.GONE);
                builder.show();
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        builder.dismiss();
                        // The missing permissions are requested with code 0 after the 2-second
                        // prompt; with none missing, the photo dialog opens at once.
                        requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
                    }
                }.sendEmptyMessageDelayed(1, 2000);
                return;
            } else {
                dialogUtils.dialogphoto(getActivity());
            }
        } else {
            dialogUtils.dialogphoto(getActivity());
        }
    }
}
