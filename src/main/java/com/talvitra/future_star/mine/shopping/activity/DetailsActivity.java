/*
 * Shows one shop product's detail page and runs the flow from choosing a SKU and a receive address
 * to placing an order. bindListener registers the SKU-dialog listener and then fetches the goods
 * record for the "id" intent extra. That fetch fills the banner, the spec and SKU data and three
 * HTML tabs, and preselects the first SKU with stock. onResume reloads the user's receive
 * addresses whenever an Authorization value is stored, keeping addressid pointed at a listed
 * address. goodsId, skuId, quantity and addressid are shared state written by these callbacks, the
 * SKU dialog and the address popup, and read by buyGoods, which posts the order and opens
 * OrderShoppingActivity.
 */
package com.talvitra.future_star.mine.shopping.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Bean.Product;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesZ;
import com.talvitra.future_star.mine.shopping.adapter.CustomViewHolder;
import com.talvitra.future_star.mine.shopping.adapter.DetailsViewPagerAdapter;
import com.talvitra.future_star.mine.shopping.fragment.LoadHtmlFragment;
import com.talvitra.future_star.mine.shopping.fragment.LoadHtmlFragment1;
import com.talvitra.future_star.mine.shopping.fragment.LoadHtmlFragment2;
import com.talvitra.future_star.mine.shopping.popupWindow.SelectLocationPopupWindow;
import com.talvitra.future_star.utils.DialogUtils;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.view.TopTitleBar;
import com.google.android.material.tabs.TabLayout;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound by ButterKnife from activity_details. bindListener uses dialogUtils and share,
 * and both are created in initView, so initView must run before bindListener.
 */
public class DetailsActivity extends BaseViewActivity {

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.specification)
    TextView specification;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_course_sum)
    TextView price;
    @BindView(R.id.bottom_price)
    TextView bottomPrice;
    /**
     * Root layout that the address popup is anchored to in selectaddress.
     */
    @BindView(R.id.activity_detail)
    RelativeLayout rootView;

    /**
     * Shows the SKU picker and reports picks and the next step through the listener that
     * bindListener registers.
     */
    private DialogUtils dialogUtils;
    /**
     * Preferences file "All_handball". Throughout this class, an empty "Authorization" entry means
     * the user counts as logged out.
     */
    private SharedPreferencesHelper share;
    private String DEFLITCONTENT = "请选择规格";

    /**
     * Goods id taken from the intent extra "id" and sent as the "id" query parameter when the
     * goods record is fetched.
     */
    private String id;
    private ArrayList<Fragment> mFragments;
    private String NO_DATA = "该商品暂无库存";

    @Override
    protected void initView() {
        share = new SharedPreferencesHelper(this, "All_handball");
        toolbar.setTitle("详情页");
        toolbar.setIsShowBac(true);
        dialogUtils = new DialogUtils(this);
        // The right-hand toolbar icon opens the customer-service call dialog.
        toolbar.setRightImage(R.mipmap.service_icon);
        toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initConsumerHotline();
            }
        });
        // If the extra is missing, id is null and the goods request is sent with a null id.
        id = getIntent().getStringExtra("id");

    }

    //联系客服
    private void initConsumerHotline() {
        // The dialog can't be closed by back or by an outside touch, so only its two buttons close
        // it.
        CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("010-5550 0100");
        otherLoginDialog.setTitle("是否联系客服?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("联系客服");
        otherLoginDialog.setContentTextSize(16);
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If CALL_PHONE is not granted, it is requested with request code 1, and
                // onRequestPermissionsResult dials once the user grants it. The dialog is
                // dismissed on both paths.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    Utils.callPhone(context, "010 5550 0100");
                }
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();
    }

    @Override
    protected void initData() {
        // The cast needs the banner's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.width = Utils.getScreenWidth(this);
        // Integer arithmetic gives a third of the screen height, rounded down. For example, 1920 /
        // 3 = 640, then 640 * 300 = 192000, then / 300 = 640.
        layoutParams.height = Utils.getScreenHeight(this) / 3 * 300 / 300;
        banner.setLayoutParams(layoutParams);
        banner.setIndicatorRes(R.drawable.new_banner_red_filleted_corner, R.drawable.new_banner_red_radius);
        banner.updateBannerStyle(6);
        // Registers so that onEvent receives Map events on the main thread. onDestroy unregisters.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Stays null until the goods request succeeds with code 200. Until then the buy button returns
     * without acting.
     */
    private Product product;

    /**
     * One map per receive address, with "isselect" set to "1" for the chosen entry and "0" for the
     * rest. requestData rebuilds it, and the popup in selectaddress updates the flags.
     */
    private List<HashMap<String, String>> addresslist = new ArrayList<>();
    /**
     * specLists and skuLists are appended to on each successful goods load and are never cleared
     * here.
     */
    private List<HashMap<String, Object>> specLists = new ArrayList<>();
    private List<HashMap<String, Object>> skuLists = new ArrayList<>();
    /**
     * Zero means not chosen yet. goodsId and skuId come from the first SKU with stock, or from the
     * SKU dialog.
     */
    private int goodsId = 0;
    private int skuId = 0;
    private String addressid = "";
    /**
     * Set to 1 when a SKU is preselected, otherwise set to the number picked in the SKU dialog.
     */
    private int quantity = 0;
    /**
     * Written by onEvent from the event's "id" entry.
     */
    private int locationId;

    @Override
    protected void bindListener() {
        // The dialog reports a picked SKU with its count, and later a request to go on to
        // checkout.
        dialogUtils.addOnItemCLickListenersku(new DialogUtils.OnItemClickListenersku() {
            @Override
            public void onItemClickskunumber(Sku sku, String number) {
                // Integer.valueOf throws NumberFormatException if the SKU id or the count is not a
                // decimal integer.
                skuId = Integer.valueOf(sku.getId());
                quantity = Integer.valueOf(number);
                specification.setText(sku.getTitle() + ",共" + quantity + "件");
                // The bottom price is the unit price times the count. For example, "12.5" and 3
                // give 37.5.
                bottomPrice.setText("" + Double.valueOf(sku.getSellingPrice()) * quantity);
            }

            @Override
            public void onItemClicknext() {
                // Checks run in order: login, then address, then product, before buyGoods runs.
                if (TextUtils.isEmpty(share.getSharedPreference("Authorization", "").toString())) {
                    initLogin();    //请登录
                    return;
                }
                if (TextUtils.isEmpty(addressid)) {
                    selectaddress();
                    return;
                }
                if (product == null) {
                    dialogUtils.dialogsku(DetailsActivity.this, product, skuId);
                } else {
                    buyGoods();
                }
            }
        });
        // The goods fetch starts only after the SKU listener is registered, so the dialog can
        // report picks as soon as the data arrives.
        getShopGoodsByIdForApp();
    }

    boolean isRefresh = false;

    @OnClick({R.id.location, R.id.specification, R.id.buy})
    public void onClick(View view) {
        // Drops taps that AppUtils.isFastClick reports as too quick, so a double tap doesn't open
        // two screens or send two orders.
        if (AppUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.location:
                // When logged out, a location tap goes straight to LoginActivity with "anew"=1,
                // while a buy tap shows the confirm dialog from initLogin first.
                if (TextUtils.isEmpty(share.getSharedPreference("Authorization", "").toString())) {
                    Intent intent = new Intent(DetailsActivity.this, LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivity(intent);
                    return;
                } else {
                    selectaddress();
                }
                break;
            case R.id.specification:
                dialogUtils.dialogsku(this, product, skuId);
                break;
            case R.id.buy:
                // Checks run in order: login, then a chosen address, then loaded product data.
                // With no SKU chosen, the picker opens instead of ordering.
                if (TextUtils.isEmpty(share.getSharedPreference("Authorization", "").toString())) {
                    initLogin();    //请登录
                    return;
                }
                if (TextUtils.isEmpty(addressid)) {
                    selectaddress();
                    return;
                }
                if (product == null) {
                    return;
                } else if (skuId == 0) {
                    dialogUtils.dialogsku(this, product, skuId);
                } else {
                    buyGoods();
                }
                break;
        }
    }

    /**
     * Set to true when onEvent receives a non-empty map.
     */
    private boolean isReceiveMessage = false;

    /**
     * Shows addresslist in a popup. A choice sets the location text and addressid, and marks only
     * the chosen index as "1".
     */
    private void selectaddress() {
        SelectLocationPopupWindow popupWindowLocation = new SelectLocationPopupWindow(this);
        popupWindowLocation.setData(addresslist);
        popupWindowLocation.setOnLocationListener(new SelectLocationPopupWindow.SelectLocationListener() {
            @Override
            public void onItemClicked(String recorder, String id, int position) {
                location.setText(recorder);
                addressid = id;
                // Rewrites every entry so that exactly one flag is "1", matching the position the
                // popup reported.
                for (int i = 0; i < addresslist.size(); i++) {
                    if (i == position) {
                        addresslist.get(i).put("isselect", "1");
                    } else {
                        addresslist.get(i).put("isselect", "0");
                    }
                }
            }
        });
        popupWindowLocation.showPopupWindow(rootView);
    }

    /**
     * Loads the logged-in user's receive addresses with no query parameters and rebuilds
     * addresslist from the response.
     */
    private void requestData() {
        Map<String, Object> params = null;
        UserModel userModel = new UserModel();
        userModel.registerget(DetailsActivity.this, params, "https://api.shop-service.example/order/receiveAddress/getReceiveAddressList", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.getInteger("code") == 200) {
                    // Cleared before rebuilding, so reloading on each onResume doesn't add
                    // duplicate entries.
                    addresslist.clear();
                    JSONArray jsonArray = JSON.parseArray(jsonObject.getString("data"));
                    if (jsonArray.size() > 0) {
                        // The first pass checks whether the current addressid is still among the
                        // returned ids; if not, it is reset. For example, with addressid "7" and
                        // returned ids "3" and "5", found stays false, addressid becomes "", and
                        // the loop below selects "3".
                        boolean found = false;
                        for (int i = 0; i < jsonArray.size(); i++) {
                            if (TextUtils.equals(addressid, jsonArray.getJSONObject(i).getString("id"))) {
                                found = true;
                            }
                        }
                        if (!found) {
                            addressid = "";
                        }
                        for (int i = 0; i < jsonArray.size(); i++) {
                            HashMap<String, String> dataList = new HashMap<String, String>();
                            dataList.put("id", jsonArray.getJSONObject(i).getString("id"));   //收货地址id
                            dataList.put("userId", jsonArray.getJSONObject(i).getString("userId"));   //用户id
                            dataList.put("phone", jsonArray.getJSONObject(i).getString("phone"));   //电话
                            dataList.put("receiveName", jsonArray.getJSONObject(i).getString("receiveName"));   //姓名
                            dataList.put("provinceCode", jsonArray.getJSONObject(i).getString("provinceCode"));   //省份code
                            dataList.put("provinceDesc", jsonArray.getJSONObject(i).getString("provinceDesc"));   //省份
                            dataList.put("cityCode", jsonArray.getJSONObject(i).getString("cityCode"));   //市区code
                            dataList.put("cityDesc", jsonArray.getJSONObject(i).getString("cityDesc"));   //市区
                            dataList.put("countyCode", jsonArray.getJSONObject(i).getString("countyCode"));   //县城code
                            dataList.put("countyDesc", jsonArray.getJSONObject(i).getString("countyDesc"));   //县城
                            dataList.put("address", jsonArray.getJSONObject(i).getString("address"));   //地址
                            dataList.put("isDefault", jsonArray.getJSONObject(i).getString("isDefault"));   //是否设为默认地址

                            // With no current address, entry 0 is selected and its id is stored.
                            // Later entries then see a non-empty addressid and are compared by id.
                            // The location text joins province, city, county and street address
                            // with no separators.
                            if ((addressid == null || addressid.equals("")) && i == 0) {
                                dataList.put("isselect", "1");
                                addressid = jsonArray.getJSONObject(i).getString("id");
                                location.setText(jsonArray.getJSONObject(i).getString("provinceDesc") + jsonArray.getJSONObject(i).getString("cityDesc") + jsonArray.getJSONObject(i).getString("countyDesc") + jsonArray.getJSONObject(i).getString("address"));
                            } else if (addressid == null || addressid.equals("")) {
                                dataList.put("isselect", "0");
                            } else {
                                // Marks the entry whose id equals the kept addressid and shows
                                // that address in the location text.
                                if (addressid.equals(jsonArray.getJSONObject(i).getString("id"))) {
                                    dataList.put("isselect", "1");
                                    addressid = jsonArray.getJSONObject(i).getString("id");
                                    location.setText(jsonArray.getJSONObject(i).getString("provinceDesc") + jsonArray.getJSONObject(i).getString("cityDesc") + jsonArray.getJSONObject(i).getString("countyDesc") + jsonArray.getJSONObject(i).getString("address"));
                                } else {
                                    dataList.put("isselect", "0");
                                }
                            }
                            addresslist.add(dataList);
                        }
                    } else {
                        // An empty list clears addressid, so buying opens the address picker.
                        addressid = "";
                        location.setText("暂无收货地址");
                    }
                } else {
                    // On a code other than 200, the server's "msg" is shown as a toast and
                    // addresslist is left as is.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the CALL_PHONE request made in the customer-service dialog.
        switch (requestCode) {
            case 1:
                // An empty grantResults array, as when the request is interrupted, is handled as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    Utils.callPhone(context, "010 5550 0100");
                } else {
                    Toast.makeText(context, "你禁止了拨打电话的权限",
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from login or from another screen reloads the
        // address list and re-checks the selection.
        if (share.getSharedPreference("Authorization", "") == null || share.getSharedPreference("Authorization", "").equals("")) {

            // Logged out: no address request is sent and addressid keeps its previous value.
            location.setText("请先登录");
        } else {
            requestData();
        }
    }


    /**
     * Sends the current addressid, goodsId, quantity and skuId as a JSON body. On code 200, the
     * "data" value is passed on as "orderId".
     */
    public void buyGoods() {
        JSONObject params = new JSONObject();
        params.put("addressId", addressid);
        params.put("goodsId", goodsId);
        params.put("quantity", quantity);
        params.put("skuId", skuId);
        UserModel userModel = new UserModel();
        userModel.registerpostjson(this, params.toString(), "https://api.shop-service.example/shop/shopGoods/buyGoods", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.getInteger("code") == 200) {
                    Intent intent = new Intent(DetailsActivity.this, OrderShoppingActivity.class);
                    intent.putExtra("orderId", jsonObject.getString("data"));
                    DetailsActivity.this.startActivity(intent);
                    return;
                } else {
                    // On a code other than 200, the server's "msg" is shown and the user stays on
                    // this page.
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
     * Fetches the goods record by id and, on code 200, fills the title, banner, spec and SKU data,
     * the preselected SKU and the three detail tabs.
     */
    private void getShopGoodsByIdForApp() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        UserModel userModel = new UserModel();
        userModel.registerget(DetailsActivity.this, params, "https://api.shop-service.example/shop/shopGoods/getShopGoodsByIdForApp", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject object = JSON.parseObject(data.toString());
                if (object.getInteger("code") == 200) {
                    JSONObject jsonObject = JSON.parseObject(object.getString("data"));
                    describe.setText("" + jsonObject.getString("title"));
                    // pictureSet is split on commas, and each trimmed path is added to the
                    // resource base URL under the key "url". For example, "a.jpg, b.jpg" gives two
                    // entries. An empty pictureSet still gives one entry, because split returns a
                    // single empty string.
                    String[] newSizes = jsonObject.getString("pictureSet").split(",");
                    List<Object> mStrings = new ArrayList<>();
                    for (String str : newSizes) {
                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                        stringStringHashMap.put("url", "http://res.shop-service.example/res/" + str.trim());
                        mStrings.add(stringStringHashMap);
                    }
                    Log.e("images", "" + mStrings.size());
                    // Builds the banner pages with CustomViewHolder, autoplay and a 3000 ms delay.
                    // A tap opens PhotoViewActivity at the tapped index.
                    banner.setPages(mStrings, new CustomViewHolder()).setAutoPlay(true)
                            .setDelayTime(3000).setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void onBannerClick(List list, int position) {
                            //点击大图查看
                            Intent intent = new Intent(DetailsActivity.this, PhotoViewActivity.class);
                            // The cast to Serializable works because the list is an ArrayList of
                            // HashMaps.
                            intent.putExtra("urls", (Serializable) mStrings);
                            intent.putExtra("currentPosition", position);
                            startActivity(intent);
                        }
                    }).start();
                    // With one picture or none, autoplay is stopped right after start, so a single
                    // image doesn't keep cycling.
                    if (mStrings.size() <= 1) {
                        banner.stopAutoPlay();
                    }
                    //规格
                    JSONArray specList = JSON.parseArray(jsonObject.getString("specList"));
                    for (int j = 0; j < specList.size(); j++) {
                        HashMap<String, Object> specListList = new HashMap<>();
                        specListList.put("id", specList.getJSONObject(j).getString("id"));
                        specListList.put("specName", specList.getJSONObject(j).getString("specName"));
                        JSONArray attrList = JSON.parseArray(specList.getJSONObject(j).getString("attrList"));
                        //规格属性
                        List<Object> attrListList = new ArrayList<>();
                        for (int l = 0; l < attrList.size(); l++) {
                            HashMap<String, String> attr = new HashMap<>();
                            attr.put("id", attrList.getJSONObject(l).getString("id"));
                            attr.put("attrName", attrList.getJSONObject(l).getString("attrName"));
                            attrListList.add(attr);
                        }
                        specListList.put("attrList", attrListList);
                        specLists.add(specListList);
                    }
                    JSONArray skuList = JSON.parseArray(jsonObject.getString("skuList"));
                    //规格另一种表达式

                    product = new Product();
                    product.setMeasurementUnit("件"); //计量单位
                    List<Sku> skuSkuList = new ArrayList<>();
                    // Each SKU is built twice: as a Sku with key/value attributes from skuSpecAttr
                    // for the dialog, and as a raw-string map in skuLists.
                    for (int m = 0; m < skuList.size(); m++) {
                        Sku sku = new Sku();
                        List<SkuAttribute> skuAttributeList = new ArrayList<>();
                        sku.setId(skuList.getJSONObject(m).getString("id"));
                        sku.setMainImage(skuList.getJSONObject(m).getString("cover"));  //封面
                        sku.setStockQuantity(skuList.getJSONObject(m).getInteger("inventory"));  //库存
                        sku.setSellingPrice(skuList.getJSONObject(m).getString("price"));   //价格
                        sku.setTitle(skuList.getJSONObject(m).getString("title"));   //title
                        HashMap<String, Object> skuListList = new HashMap<>();
                        skuListList.put("cover", skuList.getJSONObject(m).getString("cover"));   //图片
                        skuListList.put("goodsId", skuList.getJSONObject(m).getString("goodsId"));   //商品id
                        skuListList.put("id", skuList.getJSONObject(m).getString("id"));   //skuid
                        skuListList.put("inventory", skuList.getJSONObject(m).getString("inventory"));   //库存
                        skuListList.put("price", skuList.getJSONObject(m).getString("price"));   //价格
                        skuListList.put("productNum", skuList.getJSONObject(m).getString("productNum"));
                        skuListList.put("title", skuList.getJSONObject(m).getString("title"));   //title
                        JSONArray skuSpecAttr = JSON.parseArray(skuList.getJSONObject(m).getString("skuSpecAttr"));
                        String value = "";
                        for (int k = 0; k < skuSpecAttr.size(); k++) {
                            SkuAttribute skuAttribute = new SkuAttribute();
                            skuAttribute.setKey(skuSpecAttr.getJSONObject(k).getString("specName"));
                            skuAttribute.setValue(skuSpecAttr.getJSONObject(k).getString("attrName"));
                            skuAttributeList.add(skuAttribute);
                            value = value + skuSpecAttr.getJSONObject(k).getString("attrName");
                        }
                        sku.setAttributes(skuAttributeList);  //属性
                        skuListList.put("skuSpecA", skuList.getJSONObject(m).getString("skuSpecA"));   //attr
                        skuListList.put("skuSpecAttr", skuList.getJSONObject(m).getString("skuSpecAttr"));   //attrlist
                        skuLists.add(skuListList);
                        // Preselects the first SKU with inventory above zero, then skips the rest
                        // once goodsId and skuId are both non-zero. For example, inventories 0, 3,
                        // 5 select the second SKU. If none has stock, skuId stays 0 and the buy
                        // button opens the picker.
                        if (goodsId == 0 || skuId == 0) {
                            if (skuList.getJSONObject(m).getInteger("inventory") > 0) {
                                goodsId = skuList.getJSONObject(m).getInteger("goodsId");
                                skuId = skuList.getJSONObject(m).getInteger("id");
                                quantity = 1;
                                specification.setText(skuList.getJSONObject(m).getString("title") + ",共" + quantity + "件");
                                price.setText(skuList.getJSONObject(m).getString("price"));
                                bottomPrice.setText(skuList.getJSONObject(m).getString("price"));
                            }
                        }
                        skuSkuList.add(sku);

                    }
                    product.setSkus(skuSkuList);

                    //商品介绍 规格包装 售后
                    mFragments = new ArrayList<>();
                    LoadHtmlFragment loadHtmlFragment = new LoadHtmlFragment();
                    loadHtmlFragment.setLoadContent(jsonObject.getString("productsIntroduction"));
                    mFragments.add(loadHtmlFragment);
                    LoadHtmlFragment1 loadHtmlFragment1 = new LoadHtmlFragment1();
                    loadHtmlFragment1.setLoadContent(jsonObject.getString("specificationPackage"));
                    mFragments.add(loadHtmlFragment1);
                    LoadHtmlFragment2 loadHtmlFragment2 = new LoadHtmlFragment2();
                    loadHtmlFragment2.setLoadContent(jsonObject.getString("afterSale"));
                    mFragments.add(loadHtmlFragment2);
                    DetailsViewPagerAdapter fragmentAdapter = new DetailsViewPagerAdapter(getSupportFragmentManager(), DetailsActivity.this, mFragments);
                    viewpager.setAdapter(fragmentAdapter);
                    viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                    tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager));

                }
                // The progress dialog is closed on any response code, and on failure as well.
                LodDialogClass.closeCustomCircleProgressDialog();
            }

            @Override
            public void fail(HwMessage message) {
                LodDialogClass.closeCustomCircleProgressDialog();
                ToastUtil.show(message.result);
            }
        });
    }


    /**
     * Takes a Map event carrying "ssx" for the location text and "id" for locationId. An empty map
     * is ignored. Integer.parseInt throws if "id" is not numeric.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Map<String, Object> params) {
        if (!params.isEmpty()) {
            isReceiveMessage = true;
            location.setText(params.get("ssx").toString());
            locationId = Integer.parseInt(params.get("id").toString());

        }
    }

    //返回登录
    private void initLogin() {
        CommonDialog dialog = new CommonDialog(this.context);
        dialog.setContent("请登录账号");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(context, LoginActivity.class);
                intent.putExtra("anew", 1);
                startActivity(intent);
            }
        });
        dialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Unregisters from EventBus only if registered, then removes the "position1" and "position"
     * keys from SharedPreferencesZ.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        SharedPreferencesZ.removeInfoKey(DetailsActivity.this, "position1");
        SharedPreferencesZ.removeInfoKey(DetailsActivity.this, "position");
    }


    /**
     * Layout inflated by BaseViewActivity; it must contain every view id bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

}
