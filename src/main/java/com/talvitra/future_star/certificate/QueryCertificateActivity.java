/*
 * Lets the user pick a certificate type and look up matching certificates, then shows the results
 * in PhotoViewActivity. At startup it fetches the type dictionary into tamp. The type button opens
 * CertificateTypeDialog over that list, and onCertificateTypeSelected stores typeId and switches
 * the form between person mode (type "1", name plus ID number) and unit-name mode. The query
 * button checks the fields for the current mode, builds a request map and calls
 * getCertificateList. That method collects each returned certificateUrl into imageList and opens
 * the viewer. Both network calls go through UserModel.registerget callbacks.
 */
package com.talvitra.future_star.certificate;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.dialog.CertificateTypeDialog;
import com.talvitra.future_star.entity.CoachRankEntity;
import com.talvitra.future_star.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryCertificateActivity extends BaseViewActivity implements QueryCertificateContract.View,
        CertificateTypeDialog.OnCertificateTypeSelectListener {

    @BindView(R.id.iv_back)
    ImageView backBtn;
    @BindView(R.id.linearidentityCard)
    LinearLayout linearidentityCard;
    @BindView(R.id.get_certificate_type)
    TextView getCertificateTypeBtn;
    @BindView(R.id.user_name)
    EditText userNameEt;
    @BindView(R.id.certificate_code)
    EditText certificateCodeEt;
    @BindView(R.id.query_certificate)
    TextView queryCertificateBtn;

    /**
     * Type options taken from the dictionary response, each holding the dictLabel and dictValue.
     * The list is cleared and refilled only on a non-empty response, so an empty or failed
     * response leaves the earlier contents in place.
     */
    private List<CoachRankEntity> tamp = new ArrayList<>();
    /**
     * One map per found certificate, each with the single key "url". This one list object is
     * reused across queries and is handed to PhotoViewActivity as an extra.
     */
    private List<HashMap<String,String>> imageList = new ArrayList<>();
    /**
     * Stays null until a type is picked in the dialog. The query handler and
     * onCertificateTypeSelected both branch on whether it equals "1".
     */
    private String typeId;
    private QueryCertificatePresenter mPresenter;

    @Override
    protected void initView() {
        // The presenter gets the view callbacks of this activity and a fresh
        // QueryCertificateModel.
        mPresenter = new QueryCertificatePresenter(this, new QueryCertificateModel());
    }

    @Override
    protected void initData() {
        // Loads the type list at startup so tamp is filled before the user opens the dialog. If
        // the dialog is opened first, it gets whatever tamp holds at that moment.
        getcertificate_user_type();
    }

    @Override
    protected void bindListener() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QueryCertificateActivity.this.finish();
            }
        });


        getCertificateTypeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog with the current tamp contents, so there is no extra request
                // per click.
                showCertificateTypeDialog(tamp);
            }
        });

        queryCertificateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type must be chosen first. Without this check, typeId.equals below would run
                // on null.
                if (typeId == null || typeId.equals("")) {
                    ToastUtil.show("请选择证书类型");
                } else {
                    // type "1" is queried by person name and ID number, other types by unit name
                    if (typeId.equals("1")){
                        // Fields are checked in order (name, then ID number), and only the first
                        // empty one produces a toast. Input is trimmed, so whitespace-only text
                        // counts as empty.
                        if (userNameEt.getText().toString().trim().equals("")){
                        ToastUtil.show("请输入用户姓名");
                        }else{
                            if (certificateCodeEt.getText().toString().trim().equals("")){
                                ToastUtil.show("请输入证件号码");
                            }else{
                                // Example of a type "1" request: {certificateType:"1",
                                // realName:<name>, identityCard:<number>, generateScene:"1"}. The
                                // other branch sends unitName instead, with generateScene "10".
                                Map<String,Object> map = new HashMap<>();
                                map.put("certificateType",typeId);
                                map.put("realName",userNameEt.getText().toString().trim());
                                map.put("identityCard",certificateCodeEt.getText().toString().trim());
                                map.put("generateScene","1");
                          getCertificateList(map);
                            }
                        }
                    }else{
                        // Other types reuse userNameEt as the unit-name field and ignore
                        // certificateCodeEt, whose row onCertificateTypeSelected hides.
                        if (userNameEt.getText().toString().trim().equals("")){
                            ToastUtil.show("请输入单位名称");
                        }else{
                            Map<String,Object> map = new HashMap<>();
                            map.put("certificateType",typeId);
                            map.put("unitName",userNameEt.getText().toString().trim());
                            map.put("generateScene","10");
                            getCertificateList(map);
                        }
                    }

                }
            }
        });
    }
    /**
     * Fetches the certificate type dictionary with no parameters. On code 200 it rebuilds tamp
     * from the data array; otherwise it toasts the server's msg.
     */
    private void getcertificate_user_type(){
        new UserModel().registerget(this, null, "https://service.example/system/dict/data/type/certificate_user_type", new ViewCallback() {
            @Override
            public void success(Object success) {
                JSONObject jsonObject = JSON.parseObject(success.toString());
                if (jsonObject.getInteger("code") == 200){
                    // data is read as a string and parsed again into an array.
                    JSONArray jsonArray = JSON.parseArray(jsonObject.getString("data"));
                    if (jsonArray==null || jsonArray.size()==0){
                        return;
                    }else{
                        tamp.clear();
                        for (int i = 0; i<jsonArray.size(); i++){
                            CoachRankEntity entity = new CoachRankEntity();
                            entity.setLabel(jsonArray.getJSONObject(i).getString("dictLabel")) ;
                            entity.setValue(jsonArray.getJSONObject(i).getString("dictValue")) ;
                            tamp.add(entity);
                        }
                    }
                }else{
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });
    }

    /**
     * Sends the query map. On code 200 with non-empty rows it fills imageList and opens
     * PhotoViewActivity. Empty rows lead to a "not found" toast, and any other code shows the
     * server msg.
     */
    private void getCertificateList(Map<String,Object> map){
        new UserModel().registerget(this, map, "https://service.example/certificate/certificateRecord/getCertificateList", new ViewCallback() {
            @Override
            public void success(Object success) {
                // The list is cleared before the code is checked, so results from an earlier query
                // never reach the viewer, even when this response is an error.
                imageList.clear();
                JSONObject jsonObject = JSON.parseObject(success.toString());
                if (jsonObject.getInteger("code") == 200){
                   JSONArray jsonArray = JSON.parseArray(jsonObject.getString("rows"));
                   if (jsonArray!=null && jsonArray.size()!=0){
                       for (int i=0;i<jsonArray.size();i++){
                           HashMap<String,String> maps = new HashMap<>();
                           // Carriage returns are stripped from each URL before it is stored.
                           maps.put("url",jsonArray.getJSONObject(i).getString("certificateUrl").replace("\r",""));
                           imageList.add(maps);
                       }
                       Intent intent = new Intent();
                       // The cast compiles because ArrayList and HashMap are both Serializable.
                       // currentPosition 0 opens the first certificate.
                       intent.putExtra("urls", (Serializable) imageList);
                       intent.putExtra("currentPosition", 0);
                       intent.setClass(QueryCertificateActivity.this,PhotoViewActivity.class);
                       startActivity(intent);
                   }else{
                       // The argument is ignored, because onQueryCertificateInfoError shows its
                       // own fixed text.
                       onQueryCertificateInfoError("未查询到相关证书");
                   }
                }else{
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_certificate;
    }

    @Override
    public void onQueryCertificateSuccess(JSONObject object) {
        // Does the same parsing as getcertificate_user_type but reads data directly as an array,
        // then opens the dialog right away instead of waiting for a click.
        JSONArray jsonArray = object.getJSONArray("data");
        if (jsonArray==null || jsonArray.size()==0){
            return;
        }else{
            tamp.clear();
            for (int i = 0; i<jsonArray.size(); i++){
                CoachRankEntity entity = new CoachRankEntity();
                entity.setLabel(jsonArray.getJSONObject(i).getString("dictLabel")) ;
                entity.setValue(jsonArray.getJSONObject(i).getString("dictValue")) ;
                tamp.add(entity);
            }
            showCertificateTypeDialog(tamp);
        }
    }

    private void showCertificateTypeDialog(List<CoachRankEntity> list) {
        CertificateTypeDialog dialog = new CertificateTypeDialog(list);
        dialog.setOnCertificateTypeSelectListener(this);
        dialog.show(getSupportFragmentManager(), "CertificateTypeDialog");
    }

    @Override
    public void onQueryCertificateInfoSuccess(JSONObject object) {

    }

    @Override
    public void onQueryCertificateError(String message) {
        // A failure to load types closes the whole screen, since nothing can be queried without a
        // type.
        toast("获取查询类型失败");
        finish();
    }

    @Override
    public void onQueryCertificateInfoError(String message) {
        // The message argument is not used, so every caller gets the same toast.
        toast("未查询到相关证书");
    }

    @Override
    public void onCertificateTypeSelected(CoachRankEntity entity) {
        getCertificateTypeBtn.setText(entity.getLabel());
        typeId = entity.getValue();
        // Both branches clear userNameEt so a name typed in one mode is not sent as a unit name in
        // the other. certificateCodeEt is not cleared, but it is only read in person mode.
        if (typeId.equals("1")){
            linearidentityCard.setVisibility(View.VISIBLE);
            userNameEt.setText("");
            userNameEt.setHint("请输入姓名");
        }else{
            linearidentityCard.setVisibility(View.GONE);
            userNameEt.setHint("请输入单位名称");
            userNameEt.setText("");
        }
    }
}
