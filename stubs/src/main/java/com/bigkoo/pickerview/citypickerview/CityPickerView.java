// Stand-in for the city picker (com.bigkoo.pickerview.citypickerview), which Maven Central does not
// serve: province / city / district wheels in a bottom dialog, filled from the region JSON the
// caller passes to init(). That JSON is an array of regions, each {"code", "name", "children"},
// where a province's children are its cities and a city's children its districts.
package com.bigkoo.pickerview.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.citypickerview.bean.CityBean;
import com.bigkoo.pickerview.citypickerview.bean.DistrictBean;
import com.bigkoo.pickerview.citypickerview.bean.ProvinceBean;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityPickerView {

    private Context context;
    private final List<ProvinceBean> provinces = new ArrayList<>();
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    /**
     * Unlike the library's init(Context), which loads its own bundled region data, this stub takes
     * that data as a JSON string. Input that fastjson parses to null leaves the province list
     * empty, since it was cleared just above.
     */
    public void init(Context context, String json) {
        this.context = context;
        provinces.clear();
        JSONArray array = JSON.parseArray(json);
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject p = array.getJSONObject(i);
            ProvinceBean province = new ProvinceBean(p.getString("code"), p.getString("name"));
            for (JSONObject c : children(p)) {
                CityBean city = new CityBean(c.getString("code"), c.getString("name"));
                for (JSONObject d : children(c)) {
                    city.getDistrictList().add(new DistrictBean(d.getString("code"), d.getString("name")));
                }
                province.getCityList().add(city);
            }
            provinces.add(province);
        }
    }

    private static List<JSONObject> children(JSONObject region) {
        JSONArray array = region.getJSONArray("children");
        List<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getJSONObject(i));
            }
        }
        return list;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final List<ProvinceBean> shown = new ArrayList<>();
        for (ProvinceBean province : provinces) {
            String name = province.getName() == null ? "" : province.getName();
            if (config.isShowGAT() || !(name.contains("香港") || name.contains("澳门") || name.contains("台湾"))) {
                shown.add(province);
            }
        }
        final boolean withDistrict = config.getWheelType() == CityConfig.WheelType.PRO_CITY_DIS;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText("取消");
        TextView title = barText(config.getTitle());
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        final WheelView provinceWheel = wheel(row, config.isProvinceCyclic());
        final WheelView cityWheel = wheel(row, config.isCityCyclic());
        final WheelView districtWheel = withDistrict ? wheel(row, config.isDistrictCyclic()) : null;
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        provinceWheel.setAdapter(new ListAdapter<>(shown));
        provinceWheel.setCurrentItem(indexOfName(shown, config.getDefaultProvinceName()));
        fillCities(shown, provinceWheel, cityWheel, districtWheel, config.getDefaultCityName(), config.getDefaultDistrict());
        provinceWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillCities(shown, provinceWheel, cityWheel, districtWheel, null, null);
            }
        });
        cityWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (districtWheel != null) {
                    fillDistricts(shown, provinceWheel, cityWheel, districtWheel, null);
                }
            }
        });

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ProvinceBean province = itemAt(shown, provinceWheel.getCurrentItem());
                CityBean city = province == null ? null : itemAt(province.getCityList(), cityWheel.getCurrentItem());
                DistrictBean district = city == null || districtWheel == null ? null
                        : itemAt(city.getDistrictList(), districtWheel.getCurrentItem());
                if (listener != null) {
                    listener.onSelected(province, city, district);
                }
            }
        });
        dialog.show();
    }

    private void fillCities(List<ProvinceBean> shown, WheelView provinceWheel, WheelView cityWheel, WheelView districtWheel,
                            String cityName, String districtName) {
        ProvinceBean province = itemAt(shown, provinceWheel.getCurrentItem());
        List<CityBean> cities = province == null ? Collections.<CityBean>emptyList() : province.getCityList();
        cityWheel.setAdapter(new ListAdapter<>(cities));
        cityWheel.setCurrentItem(indexOfName(cities, cityName));
        if (districtWheel != null) {
            fillDistricts(shown, provinceWheel, cityWheel, districtWheel, districtName);
        }
    }

    private void fillDistricts(List<ProvinceBean> shown, WheelView provinceWheel, WheelView cityWheel, WheelView districtWheel,
                               String districtName) {
        ProvinceBean province = itemAt(shown, provinceWheel.getCurrentItem());
        CityBean city = province == null ? null : itemAt(province.getCityList(), cityWheel.getCurrentItem());
        List<DistrictBean> districts = city == null ? Collections.<DistrictBean>emptyList() : city.getDistrictList();
        districtWheel.setAdapter(new ListAdapter<>(districts));
        districtWheel.setCurrentItem(indexOfName(districts, districtName));
    }

    /** Index of the first item whose name starts with name, or 0. */
    private static int indexOfName(List<?> items, String name) {
        if (name != null) {
            for (int i = 0; i < items.size(); i++) {
                if (String.valueOf(items.get(i)).startsWith(name)) {
                    return i;
                }
            }
        }
        return 0;
    }

    private static <T> T itemAt(List<T> items, int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    private TextView barText(String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private WheelView wheel(LinearLayout row, boolean cyclic) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(cyclic);
        wheel.setItemsVisibleCount(config.getVisibleItems());
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static class ListAdapter<T> implements WheelAdapter<T> {
        private final List<T> items;

        ListAdapter(List<T> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public T getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(T o) {
            return items.indexOf(o);
        }
    }
}
