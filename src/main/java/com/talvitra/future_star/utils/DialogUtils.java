/*
 * Builds and shows the app's reusable dialogs: a cascading province, city and district picker, a
 * captcha-code entry, a SKU selector with a quantity stepper, a photo source chooser, three
 * single-column dictionary wheels and an identity-photo prompt. Each dialog and its views are
 * inflated once per DialogUtils instance, on the first show, and reused after that, while its
 * click and wheel listeners are rebound on every show so they capture that call's arguments.
 * Results leave through a listener interface for each dialog, registered with the matching
 * addOnItemCLickListener method before the user can confirm; the photo chooser instead starts
 * another activity for a result. Wheel listeners overwrite selection fields that the confirm
 * handlers then read, and the address picker refills its city and district lists from a remote
 * dictionary request.
 */
package com.talvitra.future_star.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.talvitra.future_star.Bean.Product;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.view.ImagePlaceholderView;
import com.talvitra.future_star.view.ResizableImageView;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.view.OnSkuListener;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * dialog自定义工具类
 */

public class DialogUtils {

    /**
     * One callback per dialog; each confirm or click handler calls its listener without a null
     * check, so the matching add method must run before the dialog is used.
     */
    private OnItemClickListener clickListener;
    private OnItemClickListenersendcode clickListenersendcode;
    private OnItemClickListenersku clickListenersku;
    private OnItemClickListenerdictCountry clickListenerdictCountry;
    private OnItemClickListenernationDesc clickListenernationDesc;
    private OnItemClickListenerrefereelevel clickListenerrefereelevel;
    private OnItemClickListenersfzm clickListenersfzm;

    /**
     * Address picker state: the dialog and its three wheels are created on the first dialogpicker
     * call and kept for later shows.
     */
    private Dialog dialogpicker;
    private View viewpicker;
    private WheelView id_province, id_city, id_district;
    private TextView tv_confirm, tv_cancel;
    /**
     * Current address selection as code/label pairs, overwritten by presets, wheel listeners and
     * network refills, and read once when confirm is pressed.
     */
    private String provinceCode, provinceDesc;
    private String cityCode, cityDesc;
    private String countyCode, countyDesc;
    private WheelAdapter cityadapter, districtadapter;
    /**
     * Rows for the city and district wheels, each a map with "value" (code) and "label" (display
     * text); getprovince refills them in place so the adapters, which read these lists directly,
     * see the new rows.
     */
    private List<HashMap<String, String>> citylist = new ArrayList<>();
    private List<HashMap<String, String>> districtlist = new ArrayList<>();

    /**
     * Captcha dialog views, built once and reused; the text field is cleared on each show.
     */
    private Dialog dialogsendcode;
    private View viewsendcode;
    private ImageView imgsendcode;
    private EditText editcode;
    private TextView tv_button;
//recycler  icon  repertory  close_pop   tv_course_sum   change_number   minus_number   add_number
    private Dialog dialogsku;
    private View viewsku;
    private SkuSelectScrollView recycler;
    private RadiuImageView icon;
    private TextView repertory,tv_course_sum,change_number,minus_number,add_number;
    private ImageView close_pop;
    private TextView next;

    private List<HashMap<String, Object>> skulists = new ArrayList<>();
    private List<HashMap<String, Object>> specLists = new ArrayList<>();
    /**
     * Product whose SKUs fill the selector; set on each dialogsku call before updateSkuData reads
     * it.
     */
    private Product product;
    /**
     * Id of the SKU to preselect, compared as a string against each Sku id in updateSkuData and
     * replaced when the user picks another SKU.
     */
    private int skuid;
    private String priceFormat;
    private String stockQuantityFormat;
    /**
     * SKU the quantity buttons check stock against; null after an attribute is deselected, when
     * the buttons are disabled.
     */
    private Sku selectedSku;

    /**
     * Distinct request codes so the activity's result handler can tell which started activity
     * returned.
     */
    public final static int REQUEST_CODE_CHOOSE_PHOTO = 100;
    public final static int REQUEST_CODE_TAKE_PHOTO = 101;
    public final static int REQUEST_CODE_CROP = 102;
    /**
     * Holds the file created for the last camera capture, so the caller can read the full-size
     * photo after the camera returns.
     */
    public File currentPhotoFile;
    public static Uri mCurrentPhotoUri;
    /**
     * Static, so every DialogUtils instance shares the context set by the most recent constructor;
     * getprovince and the SKU image loads use this field.
     */
    public static Context context;
    private Dialog dialogphoto;
    private View view_dialogphoto;
    private TextView tv_popwindow_file;
    private TextView tv_popwindow_capture;
    private TextView tv_popwindow_cancle;

    /**
     * Country wheel dialog; countryCode/countryDesc hold the row shown and are what confirm
     * reports.
     */
    private Dialog dialogdictCountry;
    private View viewdictCountry;
    private WheelView id_label;
    private TextView dictCountry_confirm, dictCountry_cancel;
    private String countryCode, countryDesc;

//nationDesc_label  nationDesc_confirm  nationDesc_cancel
    private Dialog dialognationDesc;
    private View viewnationDesc;
    private WheelView nationDesc_label;
    private TextView nationDesc_confirm, nationDesc_cancel;
    /**
     * Nation selection reported by the nation dialog's confirm button, set from a preset or the
     * first row and updated on each wheel change.
     */
    private String nationCode, nationDesc;
    private TextView tv_title;

//refereelevel_label  refereelevel_confirm    refereelevel_cancel
    private Dialog dialogrefereelevel;
    private View viewrefereelevel;
    private WheelView refereelevel_label;
    private TextView refereelevel_confirm, refereelevel_cancel;
    /**
     * Code and label reported by the generic dictionary dialog; dialogrefereelevel's own dictCode
     * parameter shadows this field, hence the DialogUtils.this prefix in its listeners.
     */
    private String dictCode, dictLabel;
    private TextView refereelevel_title;

//idPhoto  idPhoto1  cancel_dialog    ok_dialog
    private Dialog dialogsfzm;
    private View viewsfzm;
    private ImagePlaceholderView idPhoto;
    private ResizableImageView idPhoto1;
    private Button cancel_dialog, ok_dialog;

    /**
     * Only stores the context; no dialog is built until one of the dialog methods is called.
     */
    public DialogUtils(Context context) {
        this.context = context;
    }
//-------------------------------------------------------------------------------------省市区

    public interface OnItemClickListener//回调接口-----省市区
    {
        /**
         * Receives the six address fields as they stand when confirm is pressed, labels and codes
         * interleaved in province, city, county order.
         */
        void onItemClickprovince(String provinceDesc, String provinceCode, String cityDesc, String cityCode, String countyDesc, String countyCode);
    }

    public void addOnItemCLickListener(OnItemClickListener listener) {//提供监听的方法
        this.clickListener = listener;
    }

    /**
     * Shows the three-level address picker. provincelist holds rows with "value" and "label"; obj
     * may carry provinceCode, cityCode, countyCode and their Desc labels as a preset. With a
     * preset province the wheels are positioned to the preset codes; without one the first
     * province is chosen and the city and district wheels default to their first rows once their
     * lists arrive. The dialog stays bound to the context of the first call because it is only
     * created while null.
     */
    public void dialogpicker(Context context, final List<HashMap<String, String>> provincelist, JSONObject obj) {//省市区
        // Build the dialog once; later calls only reset state and rebind listeners on the existing
        // views.
        if (dialogpicker == null) {
            dialogpicker = new Dialog(context, R.style.dialog);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            viewpicker = layoutInflater.inflate(R.layout.address_picker, null);
            id_province = (WheelView) viewpicker.findViewById(R.id.id_province);
            id_city = (WheelView) viewpicker.findViewById(R.id.id_city);
            id_district = (WheelView) viewpicker.findViewById(R.id.id_district);
            tv_confirm = (TextView) viewpicker.findViewById(R.id.tv_confirm);
            tv_cancel = (TextView) viewpicker.findViewById(R.id.tv_cancel);
            dialogpicker.setContentView(viewpicker);
            Window window = dialogpicker.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            // Full-width window anchored to the bottom, so the picker opens as a bottom sheet.
            wl.width = WindowManager.LayoutParams.FILL_PARENT;
            wl.horizontalMargin = 0f;
            window.setAttributes(wl);
            window.setGravity(Gravity.BOTTOM);
        }
        // Seed the selection from the preset so confirm reports it even if the user never turns a
        // wheel; missing keys leave the fields null until a fallback or refill sets them.
        provinceDesc = obj.getString("provinceDesc");
        provinceCode = obj.getString("provinceCode");
        cityDesc = obj.getString("cityDesc");
        cityCode = obj.getString("cityCode");
        countyDesc = obj.getString("countyDesc");
        countyCode = obj.getString("countyCode");
        // Non-cyclic wheels stop at the first and last row instead of wrapping around.
        id_province.setCyclic(false);
        id_city.setCyclic(false);
        id_district.setCyclic(false);
        dialogpicker.show();
        // Adapter reads the caller's list live; wheel items are the "label" texts while codes stay
        // in "value".
        WheelAdapter provinceadapter = new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return provincelist.size();
            }

            @Override
            public Object getItem(int i) {
                return provincelist.get(i).get("label");
            }

            @Override
            public int indexOf(Object o) {
                // indexOf is given the displayed object, but the list holds maps, so a label
                // string only matches when it equals a whole row.
                return provincelist.indexOf(o);
            }
        };
        id_province.setAdapter(provinceadapter);

        // Preset path: position the province wheel on the preset code and cascade to cities,
        // passing the preset city and county codes so later levels are positioned too.
        if (obj.getString("provinceCode") != null) {
            id_province.setCurrentItem(findIndexByValue(provincelist, obj.getString("provinceCode")));
            getprovince(obj.getString("provinceCode"), "city", obj.getString("cityCode"), obj.getString("countyCode"));
        } else {
            // No preset: take the first province and load its cities with "0" markers, which make
            // getprovince choose the first city and first district.
            id_province.setCurrentItem(0);
            provinceDesc = provincelist.get(0).get("label");
            provinceCode = provincelist.get(0).get("value");
            getprovince(provincelist.get(0).get("value"), "city", "0", "0");
        }
        // Turning the province wheel resets the lower levels: cities reload with "0" markers, so
        // city and district fall back to their first rows.
        id_province.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                Log.e("DialogUtils", provincelist.get(i).get("label"));
                provinceDesc = provincelist.get(i).get("label");
                provinceCode = provincelist.get(i).get("value");
                getprovince(provincelist.get(i).get("value"), "city", "0", "0");
            }
        });

        // City and district adapters are kept in fields so getprovince can rebind them after
        // refilling their lists.
        cityadapter = new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return citylist.size();
            }

            @Override
            public Object getItem(int i) {
                return citylist.get(i).get("label");
            }

            @Override
            public int indexOf(Object o) {
                return citylist.indexOf(o);
            }
        };
        id_city.setAdapter(cityadapter);
        // Choosing a city reloads only the districts, which then default to the first district.
        id_city.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                Log.e("DialogUtils", citylist.get(i).get("label"));
                cityDesc = citylist.get(i).get("label");
                cityCode = citylist.get(i).get("value");
                // Passing "district" sends the refill to districtlist; the middle "0" argument is
                // not read on that branch.
                getprovince(citylist.get(i).get("value"), "district", "0", "0");
            }
        });

        districtadapter = new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return districtlist.size();
            }

            @Override
            public Object getItem(int i) {
                return districtlist.get(i).get("label");
            }

            @Override
            public int indexOf(Object o) {
                return districtlist.indexOf(o);
            }
        };
        id_district.setAdapter(districtadapter);
        // District is the last level, so its listener only records the selection without any
        // further request.
        id_district.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                Log.e("DialogUtils", districtlist.get(i).get("value"));
                countyDesc = districtlist.get(i).get("label");
                countyCode = districtlist.get(i).get("value");
            }
        });

        // Confirm reports the current fields, which reflect the last wheel change or network
        // refill, then closes.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClickprovince(provinceDesc, provinceCode, cityDesc, cityCode, countyDesc, countyCode);
                dialogpicker.dismiss();
            }
        });
        // Cancel only closes; the selection fields keep their values until the next dialogpicker
        // call overwrites them.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogpicker.dismiss();
            }
        });
    }

    /**
     * Loads the children of a dictionary code and refills one wheel. type "city" fills citylist
     * and then chains a district request; any other type fills districtlist. cityvalue and
     * discrictvalue are codes to select after the refill, with "0" meaning select the first row
     * and record it as the current selection. For example, province "11" with city "0" fills
     * citylist, selects row 0, then requests that city's districts and selects district row 0.
     */
    private void getprovince(String value, final String type, final String cityvalue, final String discrictvalue) {
        // Clear before the request so the wheel does not show the previous parent's children while
        // the reply is pending.
        if (type.equals("city")) {
            citylist.clear();
        } else {
            districtlist.clear();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pid", value);
        // Sends pid (the parent code) through UserModel with the shared static context; results
        // arrive asynchronously in success or fail.
        new UserModel().registerget(context, map, "https://apis.demo-league.example/system/dictCode/list", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject obj = JSONObject.parseObject(o.toString());
                // Only code 200 counts as success; any other code shows the server's msg and
                // leaves the list empty.
                if (obj.getInteger("code") == 200) {
                    JSONArray jsonArray = JSON.parseArray(obj.getString("data"));
                    if (type.equals("city")) {
                        citylist.clear();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("value", jsonArray.getJSONObject(i).getString("value"));
                            map.put("label", jsonArray.getJSONObject(i).getString("label"));
                            citylist.add(map);
                        }
                        // "0" means no preset city: chain the district request for the first
                        // returned city and record that city as selected; this branch needs the
                        // reply to hold at least one row.
                        if (cityvalue.equals("0")) {
                            getprovince(jsonArray.getJSONObject(0).getString("value"), "district", "0", "0");
                            cityDesc = citylist.get(0).get("label");
                            cityCode = citylist.get(0).get("value");
                            id_city.setCurrentItem(0);
                        } else {
                            // Preset city: select its row and load its districts with the preset
                            // county code so that wheel is positioned as well.
                            id_city.setCurrentItem(findIndexByValue(citylist, cityvalue));
                            getprovince(cityvalue, "district", "0", discrictvalue);
                        }
                        // Rebinding the adapter hands the wheel the refilled list after the
                        // current item has been set.
                        id_city.setAdapter(cityadapter);
                    } else {
                        districtlist.clear();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("value", jsonArray.getJSONObject(i).getString("value"));
                            map.put("label", jsonArray.getJSONObject(i).getString("label"));
                            districtlist.add(map);
                        }
                        // With a preset county only the wheel position changes; countyDesc and
                        // countyCode keep the values seeded from the preset.
                        if (!discrictvalue.equals("0")) {
                            id_district.setCurrentItem(findIndexByValue(districtlist, discrictvalue));
                        } else {
                            id_district.setCurrentItem(0);
                            countyDesc = districtlist.get(0).get("label");
                            countyCode = districtlist.get(0).get("value");
                        }
                        // Rebind so the district wheel reflects the refilled districtlist.
                        id_district.setAdapter(districtadapter);
                    }
                } else {
                    ToastUtil.show(obj.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {
                // Network failure only shows the message; the cleared list stays empty until
                // another selection triggers a new request.
                ToastUtil.show(hwMessage.result);
            }
        });
    }

    /**
     * Linear search for the row whose "value" equals the given code; returns the first match's
     * index or -1. For rows with values "11","12", asking for "12" returns 1 and asking for "99"
     * returns -1. Null rows are skipped, and value must not be null since equals is called on it.
     */
    public int findIndexByValue(List<HashMap<String, String>> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> item = list.get(i);
            if (item != null && value.equals(item.get("value"))) {
                return i;
            }
        }
        return -1;
    }


//------------------------------------------------------------------------------------
public interface OnItemClickListenersendcode//回调接口-----Itemsendcode
{
    /**
     * Receives the trimmed text the user typed and the uuid passed to dialogsendcode, so the
     * caller can send both back together.
     */
    void onItemClicksendcode(String value, String uuid);
}

    public void addOnItemCLickListenersendcode(OnItemClickListenersendcode listener) {//提供监听的方法
        this.clickListenersendcode = listener;
    }

    /**
     * Shows a centered captcha dialog: image is a Base64-encoded picture, and uuid is handed back
     * unchanged with the typed answer.
     */
    public void dialogsendcode(Context context, String image, final String uuid) {//Itemsendcode
        if (dialogsendcode == null) {
            dialogsendcode = new Dialog(context, R.style.dialog);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            viewsendcode = layoutInflater.inflate(R.layout.dialog_sendcode, null);
            imgsendcode = (ImageView) viewsendcode.findViewById(R.id.img);
            editcode = (EditText) viewsendcode.findViewById(R.id.editcode);
            tv_button = (TextView) viewsendcode.findViewById(R.id.tv_button);
            dialogsendcode.setContentView(viewsendcode);
            Window window = dialogsendcode.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.horizontalMargin = 0f;
            window.setAttributes(wl);
            window.setGravity(Gravity.CENTER);
        }
        // Clear the previous answer because the same EditText is reused across shows.
        editcode.setText("");
        dialogsendcode.show();
        base64image(image, imgsendcode);
        // Listener is rebound on each show so it captures this call's uuid.
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check runs on the untrimmed text, while the value passed to the
                // callback is trimmed; on empty input the toast asks for the calculation result
                // and the dialog stays open.
                if (editcode.getText().toString().equals("")) {
                    ToastUtil.show("请输入计算结果");
                } else {
                    clickListenersendcode.onItemClicksendcode(editcode.getText().toString().trim(), uuid);
                    dialogsendcode.dismiss();
                }
            }
        });
    }


    /**
     * Decodes Base64 to bytes and then to a Bitmap; BitmapFactory returns null for bytes that are
     * not an image, which leaves the view empty, and malformed Base64 makes Base64.decode throw.
     */
    private void base64image(String s, ImageView imgsendcode) {
        byte[] bytes = Base64.decode(s, Base64.DEFAULT);
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        imgsendcode.setImageBitmap(image);//给imageview设置图片
    }

    /**
     * onItemClickskunumber gets the selected SKU and the quantity as text after each change;
     * onItemClicknext fires when the user proceeds, just before the dialog closes.
     */
    public interface OnItemClickListenersku {//回调接口-----跳转
        void onItemClickskunumber(Sku sku, String value);

        void onItemClicknext();
    }

    public void addOnItemCLickListenersku(OnItemClickListenersku listener) {//提供监听的方法
        this.clickListenersku = listener;
    }
    /**
     * Shows the SKU selector for a product, preselecting the SKU whose id equals id (or the first
     * SKU). The quantity stepper is kept between 1 and the selected SKU's stock, and every change,
     * or SKU selection, is reported through clickListenersku.
     */
    public void dialogsku(Context context, Product product, int id) {//recycler  icon  repertory  close_pop   tv_course_sum   change_number   minus_number   add_number
        if (dialogsku == null) {
            dialogsku = new Dialog(context, R.style.dialog);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            viewsku = layoutInflater.inflate(R.layout.popview_specification_item, null);
            recycler = (SkuSelectScrollView) viewsku.findViewById(R.id.recycler);
            icon = (RadiuImageView) viewsku.findViewById(R.id.icon);
            repertory = (TextView) viewsku.findViewById(R.id.repertory);
            close_pop = (ImageView) viewsku.findViewById(R.id.close_pop);
            tv_course_sum = (TextView) viewsku.findViewById(R.id.tv_course_sum);
            change_number = (TextView) viewsku.findViewById(R.id.change_number);
            minus_number = (TextView) viewsku.findViewById(R.id.minus_number);
            add_number = (TextView) viewsku.findViewById(R.id.add_number);
            next = (TextView) viewsku.findViewById(R.id.next);
            dialogsku.setContentView(viewsku);
            Window window = dialogsku.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.FILL_PARENT;
            wl.horizontalMargin = 0f;
            window.setAttributes(wl);
            window.setGravity(Gravity.BOTTOM);
        }
        // Product and preselected id are stored before updateSkuData, which reads both fields to
        // fill the views.
        dialogsku.show();
        this.product = product;
        this.skuid = id;
        // Format strings are reset to empty on every show.
        priceFormat = "";
        stockQuantityFormat = "";
        updateSkuData();

        close_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogsku.dismiss();
            }
        });
        // Plus button: raises the quantity by one only while below the selected SKU's stock. With
        // stock 5, quantity "3" becomes "4" and is reported; at "5" a toast says no more stock
        // remains.
        add_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the quantity back from the TextView, so the displayed text must always be
                // an integer; selectedSku is non-null whenever this button is enabled.
                if(Integer.valueOf(change_number.getText().toString())< selectedSku.getStockQuantity()){
                    change_number.setText(""+ (Integer.valueOf(change_number.getText().toString())+1));
                    clickListenersku.onItemClickskunumber(selectedSku,change_number.getText().toString());
                }else{
                    ToastUtil.show("就剩这些库存了,多了没有了!");
                }
            }
        });
        // Next reports to the caller and closes; the button is disabled while no SKU with stock is
        // selected.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenersku.onItemClicknext();
                dialogsku.dismiss();
            }
        });
        // Minus button: lowers the quantity by one down to 1; at "1" a toast says it cannot go
        // lower.
        minus_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Integer.valueOf(change_number.getText().toString())>1){
                    change_number.setText(""+(Integer.valueOf(change_number.getText().toString())-1));
                    clickListenersku.onItemClickskunumber(selectedSku,change_number.getText().toString());
                }else{
                    ToastUtil.show("不能在减了,再减就没了!");
                }
            }
        });
        // Listener from the SKU selection view: a full attribute combination yields onSkuSelected,
        // deselecting an attribute yields onUnselected.
        recycler.setListener(new OnSkuListener() {
            @Override
            public void onSelect(SkuAttribute skuAttribute) {
                String firstUnelectedAttrName = recycler.getFirstUnelectedAttributeName();
            }
            @Override
            public void onUnselected(SkuAttribute skuAttribute) {
                // Without a complete SKU there is no stock to bound the quantity, so stock text is
                // cleared and every action button is disabled.
                selectedSku = null;
                repertory.setText("");
                String firstUnselectedAttributeName = recycler.getFirstUnelectedAttributeName();
                next.setEnabled(false);
                minus_number.setEnabled(false);
                add_number.setEnabled(false);
            }

            @Override
            public void onSkuSelected(Sku sku) {
                // Record the chosen SKU and its id so a later update can find it; the id string
                // must parse as an integer.
                selectedSku = sku;
                skuid = Integer.valueOf(sku.getId());
                // Main image path is appended to the resource host prefix and loaded into the
                // header icon.
                ImageUtils.loadshowBigNormalImage(context,"http://res.demo-league.example/res/"+selectedSku.getMainImage(),icon);

                List<SkuAttribute> attributes = selectedSku.getAttributes();
                StringBuilder specifications = new StringBuilder();
                for (int i = 0; i < attributes.size(); i++) {
                    if (i != 0) {
                        specifications.append("　");
                    }
                    specifications.append("\"" + attributes.get(i).getValue() + "\"");
                }
                // Stock is shown as a plain number converted to text.
                repertory.setText(selectedSku.getStockQuantity()+"");
                next.setEnabled(true);

                // 购买数量不能超过所选规格的库存
                if(Integer.valueOf(change_number.getText().toString()) > selectedSku.getStockQuantity()) {
                    change_number.setText("" + selectedSku.getStockQuantity());
                } else if (Integer.valueOf(change_number.getText().toString()) < 1) {
                    change_number.setText("1");
                }
                // Report the possibly clamped quantity so the caller's totals match the new SKU.
                clickListenersku.onItemClickskunumber(selectedSku,change_number.getText().toString());
                minus_number.setEnabled(true);
                add_number.setEnabled(true);
            }
        });
    }
    /**
     * Fills the selector from product: all SKUs are listed, and the one whose id equals skuid (as
     * text) is chosen, falling back to the first SKU. The product must have at least one SKU
     * because get(0) runs before the search. An in-stock SKU becomes selectedSku and enables the
     * buttons; a sold-out one is only displayed, with quantity "0" and all buttons disabled.
     */
    private void updateSkuData() {
        recycler.setSkuList(product.getSkus());
        Sku sku = product.getSkus().get(0);
        for (int i = 0; i < product.getSkus().size(); i ++) {
            // Ids are compared as strings, so skuid 42 matches an id of "42" exactly.
            if(product.getSkus().get(i).getId().equals(""+skuid)){
                sku = product.getSkus().get(i);
                break;
            }
        }

        // Only an in-stock SKU is marked selected in the view; a sold-out one leaves selectedSku
        // unchanged.
        if (sku.getStockQuantity() > 0) {
            selectedSku = sku;
            recycler.setSelectedSku(selectedSku);

            ImageUtils.loadshowBigNormalImage(context,"http://res.demo-league.example/res/"+selectedSku.getMainImage(),icon);
            tv_course_sum.setText(selectedSku.getSellingPrice()+"");
            repertory.setText(selectedSku.getStockQuantity()+"");
            // The quantity text is left as it was in this branch; onSkuSelected clamps it on the
            // next selection.
            next.setEnabled(selectedSku.getStockQuantity() > 0);
            List<SkuAttribute> attributes = selectedSku.getAttributes();
            StringBuilder specifications = new StringBuilder();
            for (int i = 0; i < attributes.size(); i++) {
                if (i != 0) {
                    specifications.append("　");
                }
                specifications.append("\"" + attributes.get(i).getValue() + "\"");
            }
            minus_number.setEnabled(true);
            add_number.setEnabled(true);
        } else {
            ImageUtils.loadshowBigNormalImage(context,"http://res.demo-league.example/res/"+sku.getMainImage(),icon);
            tv_course_sum.setText(sku.getSellingPrice()+"");
            // Quantity "0" shows that nothing can be bought from the sold-out SKU; the stepper
            // stays disabled until an in-stock SKU is selected.
            change_number.setText("0");
            repertory.setText(sku.getStockQuantity()+"");
            next.setEnabled(false);
            minus_number.setEnabled(false);
            add_number.setEnabled(false);
        }
    }

    /**
     * Shows a bottom sheet offering gallery or camera; either choice starts an activity for a
     * result on the context passed here, which must be an Activity, and the caller handles the
     * reply by request code.
     */
    public void dialogphoto(Context context) {
        if (dialogphoto == null) {
            dialogphoto = new Dialog(context, R.style.dialog);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            view_dialogphoto = layoutInflater.inflate(R.layout.item_popview_choose_header, null);
            tv_popwindow_file = (TextView) view_dialogphoto.findViewById(R.id.tv_popwindow_file);
            tv_popwindow_capture = (TextView) view_dialogphoto.findViewById(R.id.tv_popwindow_capture);
            tv_popwindow_cancle = (TextView) view_dialogphoto.findViewById(R.id.tv_popwindow_cancle);
            dialogphoto.setContentView(view_dialogphoto);
            Window window = dialogphoto.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.FILL_PARENT;
            wl.horizontalMargin = 0f;
            window.setAttributes(wl);
            window.setGravity(Gravity.BOTTOM);
        }
        dialogphoto.show();
        tv_popwindow_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gallery picker; the chosen image comes back to the activity under
                // REQUEST_CODE_CHOOSE_PHOTO.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                ((Activity) context).startActivityForResult(intent, REQUEST_CODE_CHOOSE_PHOTO);
                dialogphoto.dismiss();
            }
        });

        tv_popwindow_capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 申明要以拍照的方式选择图片
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // The camera writes the full photo into a new file, exposed through a FileProvider
                // whose authority is the package name plus ".fileprovider", so the manifest's
                // provider must use that authority.
                try {
                    // 专门用于保存原图的文件对象
                    File photoFile = createImageFile(context);
                    // 用来把原图保存到指定位置
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photoFile));

                    ((Activity) context).startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The sheet closes whether or not the file could be created; on IOException the
                // stack trace is printed and no camera is started.
                dialogphoto.dismiss();
            }
        });

        tv_popwindow_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogphoto.dismiss();
            }
        });
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory, named "JPEG_" plus a
     * yyyyMMdd_HHmmss timestamp and "_", to which createTempFile adds unique digits. The file is
     * also stored in currentPhotoFile.
     */
    private File createImageFile(Context context) throws IOException {
        // 用时间来给照片命名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // 获取外部存储中的私有目录
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile guarantees a new file even when two captures share the same second.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Assigning the field here lets the result handler locate the photo the camera wrote.
        return currentPhotoFile = image;
    }
    //-----------------------------------------------------
    public interface OnItemClickListenerdictCountry {//回调接口-----OnItemClickListenerdictCountry
        /**
         * Receives the country code first and its display label second.
         */
        void onItemClickdictCountry(String value, String label);
    }

    public void addOnItemCLickListenerdictCountry(OnItemClickListenerdictCountry listener) {//提供监听的方法
        this.clickListenerdictCountry = listener;
    }

    /**
     * Shows a single wheel of countries with rows holding "value" and "label"; obj may preset
     * countryCode and countryDesc, which confirm reports unchanged unless the wheel is turned.
     */
    public void dialogdictCountry(Context context, final List<HashMap<String, String>> dictCountrylist, JSONObject obj) {//OnItemClickListenerdictCountry
        if (dialogdictCountry == null) {
            dialogdictCountry = new Dialog(context, R.style.dialog);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            viewdictCountry = layoutInflater.inflate(R.layout.dialog_dictcountry, null);
            id_label = (WheelView) viewdictCountry.findViewById(R.id.id_label);
            dictCountry_confirm = (TextView) viewdictCountry.findViewById(R.id.dictCountry_confirm);
            dictCountry_cancel = (TextView) viewdictCountry.findViewById(R.id.dictCountry_cancel);
            dialogdictCountry.setContentView(viewdictCountry);
            Window window = dialogdictCountry.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.FILL_PARENT;
            wl.horizontalMargin = 0f;
            window.setAttributes(wl);
            window.setGravity(Gravity.BOTTOM);
        }
        // The wheel is positioned before its adapter is set, with a preset code not in the list
        // giving index -1.
        id_label.setCyclic(false);
        dialogdictCountry.show();
        // Without a preset, countryCode and countryDesc are taken from the first row.
        if (obj.getString("countryCode") != null) {
            id_label.setCurrentItem(findIndexByValue(dictCountrylist, obj.getString("countryCode")));
            countryCode = obj.getString("countryCode");
            countryDesc = obj.getString("countryDesc");
        } else {
            id_label.setCurrentItem(0);
            countryCode = dictCountrylist.get(0).get("value");
            countryDesc = dictCountrylist.get(0).get("label");
        }
        // Adapter reads the caller's list directly, showing labels while codes stay in "value".
        WheelAdapter labeladapter = new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return dictCountrylist.size();
            }

            @Override
            public Object getItem(int i) {
                return dictCountrylist.get(i).get("label");
            }

            @Override
            public int indexOf(Object o) {
                return dictCountrylist.indexOf(o);
            }
        };
        id_label.setAdapter(labeladapter);

        // Each wheel change replaces both the code and the label reported on confirm.
        id_label.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                countryCode = dictCountrylist.get(i).get("value");
                countryDesc = dictCountrylist.get(i).get("label");
            }
        });

        // Confirm hands back the current pair and closes; cancel only closes.
        dictCountry_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenerdictCountry.onItemClickdictCountry(countryCode,countryDesc);
                dialogdictCountry.dismiss();
            }
        });
        dictCountry_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogdictCountry.dismiss();
            }
        });
    }
//------------------------------------------------------------
    public interface OnItemClickListenernationDesc {//回调接口-----OnItemClickListenernationDesc
        /**
         * Receives the nation code and its display label.
         */
        void onItemClicknationDesc(String value, String label);
    }

    public void addOnItemCLickListenernationDesc(OnItemClickListenernationDesc listener) {//提供监听的方法
        this.clickListenernationDesc = listener;
    }

    /**
     * Same single-wheel flow as the country dialog, for nations: obj may preset nationCode and
     * nationDesc, otherwise the first row is taken.
     */
    public void dialognationDesc(Context context, final List<HashMap<String, String>> nationDesclist, JSONObject obj) {//OnItemClickListenernationDesc
        if (dialognationDesc == null) {
            dialognationDesc = new Dialog(context, R.style.dialog);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Reuses the country layout in its own Dialog instance, so the two pickers keep
            // separate wheels and state.
            viewnationDesc = layoutInflater.inflate(R.layout.dialog_dictcountry, null);
            nationDesc_label = (WheelView) viewnationDesc.findViewById(R.id.id_label);
            tv_title = (TextView) viewnationDesc.findViewById(R.id.tv_title);
            nationDesc_confirm = (TextView) viewnationDesc.findViewById(R.id.dictCountry_confirm);
            nationDesc_cancel = (TextView) viewnationDesc.findViewById(R.id.dictCountry_cancel);
            dialognationDesc.setContentView(viewnationDesc);
            Window window = dialognationDesc.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.FILL_PARENT;
            wl.horizontalMargin = 0f;
            window.setAttributes(wl);
            window.setGravity(Gravity.BOTTOM);
        }
        // Title is set on every show because the layout is shared with other dictionary pickers.
        tv_title.setText("选择民族");
        nationDesc_label.setCyclic(false);
        dialognationDesc.show();
        // A preset code keeps the preset label as given rather than reading it from the list.
        if (obj.getString("nationCode") != null) {
            nationDesc_label.setCurrentItem(findIndexByValue(nationDesclist, obj.getString("nationCode")));
            nationCode = obj.getString("nationCode");
            nationDesc = obj.getString("nationDesc");
        } else {
            nationDesc_label.setCurrentItem(0);
            nationCode = nationDesclist.get(0).get("value");
            nationDesc = nationDesclist.get(0).get("label");
        }
        WheelAdapter labeladapter = new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return nationDesclist.size();
            }

            @Override
            public Object getItem(int i) {
                return nationDesclist.get(i).get("label");
            }

            @Override
            public int indexOf(Object o) {
                return nationDesclist.indexOf(o);
            }
        };
        nationDesc_label.setAdapter(labeladapter);
        nationDesc_label.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                nationCode = nationDesclist.get(i).get("value");
                nationDesc = nationDesclist.get(i).get("label");
            }
        });
        nationDesc_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenernationDesc.onItemClicknationDesc(nationCode,nationDesc);
                dialognationDesc.dismiss();
            }
        });
        nationDesc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialognationDesc.dismiss();
            }
        });
    }

    //------------------------------------------------------------
    public interface OnItemClickListenerrefereelevel {//回调接口-----OnItemClickListenerrefereelevel
        /**
         * Receives the chosen code and label plus the type string passed to dialogrefereelevel, so
         * one listener can serve several fields.
         */
        void onItemClickrefereelevel(String value, String label,String type);
    }

    public void addOnItemCLickListenerrefereelevel(OnItemClickListenerrefereelevel listener) {//提供监听的方法
        this.clickListenerrefereelevel = listener;
    }

    /**
     * Generic single-wheel dictionary picker with a caller-given title: dictCode, if not null,
     * presets the selection, and type is returned untouched in the callback.
     */
    public void dialogrefereelevel(Context context, final List<HashMap<String, String>> dictNationlist, final String dictCode,final String type, String title) {//OnItemClickListenerrefereelevel
        if (dialogrefereelevel == null) {
            dialogrefereelevel = new Dialog(context, R.style.dialog);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            viewrefereelevel = layoutInflater.inflate(R.layout.dialog_dictcountry, null);
            refereelevel_label = (WheelView) viewrefereelevel.findViewById(R.id.id_label);
            refereelevel_title = (TextView) viewrefereelevel.findViewById(R.id.tv_title);
            refereelevel_confirm = (TextView) viewrefereelevel.findViewById(R.id.dictCountry_confirm);
            refereelevel_cancel = (TextView) viewrefereelevel.findViewById(R.id.dictCountry_cancel);
            dialogrefereelevel.setContentView(viewrefereelevel);
            Window window = dialogrefereelevel.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.FILL_PARENT;
            wl.horizontalMargin = 0f;
            window.setAttributes(wl);
            window.setGravity(Gravity.BOTTOM);
        }
        // Title, text size and line spacing are reapplied each time because one dialog serves
        // whichever list is passed.
        refereelevel_title.setText(title);
        refereelevel_label.setCyclic(false);
        // Larger text and doubled line spacing for this picker than for the country and nation
        // wheels.
        refereelevel_label.setTextSize(18);
        refereelevel_label.setLineSpacingMultiplier(2);
        dialogrefereelevel.show();
        if (dictCode != null) {
            // A preset code also sets dictLabel from its row, or null when the code is not listed.
            int index = findIndexByValue(dictNationlist, dictCode);
            refereelevel_label.setCurrentItem(index);
            this.dictCode =dictCode;
            dictLabel = index >= 0 ? dictNationlist.get(index).get("label") : null;
        } else {
            refereelevel_label.setCurrentItem(0);
            this.dictCode =dictNationlist.get(0).get("value");
            dictLabel =dictNationlist.get(0).get("label");
        }
        WheelAdapter labeladapter = new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return dictNationlist.size();
            }

            @Override
            public Object getItem(int i) {
                return dictNationlist.get(i).get("label");
            }

            @Override
            public int indexOf(Object o) {
                return dictNationlist.indexOf(o);
            }
        };
        refereelevel_label.setAdapter(labeladapter);
        refereelevel_label.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // The qualified field is needed here; a bare dictCode would read the final
                // parameter rather than the current selection.
                DialogUtils.this.dictCode = dictNationlist.get(i).get("value");
                dictLabel = dictNationlist.get(i).get("label");
            }
        });
        refereelevel_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the selection with the caller's type so the callback knows which field
                // to fill.
                clickListenerrefereelevel.onItemClickrefereelevel(DialogUtils.this.dictCode,dictLabel,type);
                dialogrefereelevel.dismiss();
            }
        });
        refereelevel_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogrefereelevel.dismiss();
            }
        });
    }

    //--------------------------------------------------------
    public interface OnItemClickListenersfzm {//回调接口-----跳转
        /**
         * Receives the image view that should show the picked photo.
         */
        void onItemClickaddsfzr(ResizableImageView view);
    }

    public void addOnItemCLickListenersfzm(OnItemClickListenersfzm listener) {//提供监听的方法
        this.clickListenersfzm = listener;
    }

    /**
     * Shows the identity-photo prompt; tapping either image asks the caller, through
     * clickListenersfzm, to supply a photo for idPhoto1.
     */
    public void dialogsfzm(Context context) {
        if (dialogsfzm == null) {
            dialogsfzm = new Dialog(context, R.style.dialog);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            viewsfzm = layoutInflater.inflate(R.layout.dialog_sfrz, null);
            idPhoto = (ImagePlaceholderView) viewsfzm.findViewById(R.id.idPhoto);
            idPhoto1 = (ResizableImageView) viewsfzm.findViewById(R.id.idPhoto1);
            cancel_dialog = (Button) viewsfzm.findViewById(R.id.cancel_dialog);
            ok_dialog = (Button) viewsfzm.findViewById(R.id.ok_dialog);
            dialogsfzm.setContentView(viewsfzm);
            Window window = dialogsfzm.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.FILL_PARENT;
            wl.horizontalMargin = 0f;
            window.setAttributes(wl);
            window.setGravity(Gravity.BOTTOM);
        }
        dialogsfzm.show();
        // The placeholder also passes idPhoto1, so whichever view is tapped the picture goes into
        // the resizable image view.
        idPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenersfzm.onItemClickaddsfzr(idPhoto1);
            }
        });
        idPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenersfzm.onItemClickaddsfzr(idPhoto1);
            }
        });
        // Cancel closes the dialog; the views and any image set on idPhoto1 are kept for the next
        // show.
        cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogsfzm.dismiss();
            }
        });
        ok_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
