/*
 * Builds and shows wheel pickers from the pickerview library inside the host Activity. They cover
 * a three-level province/city/district address, one or two option columns, a date, and a
 * month-day-hour-minute time. The address data is read from CityDao on an AsyncTask and handed to
 * the picker on the UI thread once loading ends. Results go back through the OnPickerText callback
 * set with getPickerText, except for the single-column picker, which reports an index through
 * OnSelectListener. The fields pickerView and pvCustomTime hold the dialog built most recently,
 * and its custom buttons call returnData or dismiss on that field. setOnDestory cancels an address
 * load that is still running.
 */
package com.talvitra.future_star.coorlib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.db.CityDao;
import com.talvitra.future_star.coorlib.entity.CityEntity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelChooseUtils {

    /**
     * Supplies the Context for CityDao, the builders, color resources and the window whose alpha
     * backgroundAlpha changes.
     */
    private Activity mActivity;
    public OptionsPickerView pickerView;
    public TimePickerView pvCustomTime;
    private PopupWindow mPopupWindow;
    /**
     * The three address levels are indexed in parallel. options2Item.get(i) holds the city names
     * of province i, and options3Item.get(i).get(j) holds the district names of city j in province
     * i.
     */
    private List<String> options1Item = new ArrayList<>();
    private List<List<String>> options2Item = new ArrayList<>();
    private List<List<List<String>>> options3Item = new ArrayList<>();
    public OnPickerText mpickerText;
    private String itemOne = "";
    private String itemTwo = "";
    /**
     * Kept only so setOnDestory can cancel the address load.
     */
    private AsyncTask mAsyncTask;

    public WheelChooseUtils(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * cancel(true) sets the flag that the loops in doInBackground check, so loading stops early.
     * AsyncTask then runs onCancelled instead of onPostExecute, so no picker is built.
     */
    public void setOnDestory(){
        if(mAsyncTask != null){
            mAsyncTask.cancel(true);
        }
    }

    /**
     * Stores the callback that the address, two-column, date and date-time pickers call without a
     * null check. It has to be set before any of those pickers is confirmed or cancelled.
     */
    public void getPickerText(OnPickerText pickerText) {
        this.mpickerText = pickerText;
    }

    /***
     * 地址三级选择器
     */
    public void showAddressPickerView() {
        // The background thread fills these new lists. The UI thread reads them only in
        // onPostExecute, after doInBackground has returned.
        options1Item = new ArrayList<>();
        options2Item = new ArrayList<>();
        options3Item = new ArrayList<>();
        mAsyncTask = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                CityDao cityDao = new CityDao(mActivity);
                List<CityEntity> allShen = cityDao.getAllShen();
                for (CityEntity cityEntity : allShen) {
                    options1Item.add(cityEntity.getName());
                    if(isCancelled()){
                        break;
                    }
                }

                // getAllShi is used for both levels and keyed by the parent id. With a province id
                // it returns cities, and with a city id it returns districts.
                for (int i = 0; i < allShen.size(); i++) {
                    List<String> items2 = new ArrayList<>();
                    List<List<String>> items3 = new ArrayList<>();
                    List<CityEntity> allShi = cityDao.getAllShi(allShen.get(i).getId());
                    for (int j = 0; j < allShi.size(); j++) {
                        List<String> item3 = new ArrayList<>();
                        items2.add(allShi.get(j).getName());
                        List<CityEntity> allQuZhen2 = cityDao.getAllShi(allShi.get(j).getId());
                        // A city with no districts gets one empty name. This means
                        // options3Item.get(i).get(j) always has an index 0 for the callback to
                        // read.
                        if (allQuZhen2 != null && allQuZhen2.size() != 0) {
                            for (int l = 0; l < allQuZhen2.size(); l++) {
                                item3.add(allQuZhen2.get(l).getName());
                            }
                        } else {
                            item3.add("");
                        }
                        items3.add(item3);
                        // Breaking out leaves the lists partly filled. They are not shown, because
                        // onPostExecute does not run for a cancelled task.
                        if(isCancelled()){
                            break;
                        }
                    }
                    options2Item.add(items2);
                    options3Item.add(items3);
                    if(isCancelled()){
                        break;
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // On confirm, tx joins the province and city names with a dot. For example,
                // positions 1 and 0 over the names A and B give "A.B". The province, city and
                // district names are also passed on separately.
                pickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = options1Item.get(options1)
                                + "."
                                + options2Item.get(options1).get(option2);
                        mpickerText.setText(tx, options1Item.get(options1), options2Item.get(options1).get(option2), options3Item.get(options1).get(option2).get(options3));
                    }
                })
                        .setDividerColor(mActivity.getResources().getColor(R.color.color_an))
                        .setTextColorCenter(mActivity.getResources().getColor(R.color.black))
                        .setContentTextSize(18)
                        .setOutSideCancelable(true)
                        .setLayoutRes(R.layout.address_picker_view, new CustomListener() {
                            // Replaces the library's default header. Commit calls returnData,
                            // which fires onOptionsSelect with the current wheel positions. Cancel
                            // reports "cancel" with nulls and then closes the dialog.
                            @Override
                            public void customLayout(View v) {
                                final TextView tv_commit = (TextView) v.findViewById(R.id.tv_address_view_commit);
                                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_address_view_cancel);

                                tv_commit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pickerView.returnData();
                                    }
                                });

                                tv_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mpickerText.setText("cancel", null, null, null);
                                        pickerView.dismiss();
                                    }
                                });
                            }
                        })
                        .build();

                // The fields are replaced with fresh lists at the start of each call, so entries
                // are not repeated.
                pickerView.setPicker(options1Item, options2Item, options3Item);
                // The dialog is built and shown only once all three lists are loaded, since this
                // runs after doInBackground returns.
                pickerView.show();
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
            }
        };
        // The work starts here. The method returns at once, and the picker appears later from
        // onPostExecute.
        mAsyncTask.execute();
    }


    /**
     * 两级联动滚轮
     *
     * @param options1Items
     * @param options2
     */
    public void showWheelAbout(List<String> options1Items, List<String> options2, List<String> options3Items) {
        // The listener reads the options1Item and options2Item fields, not the parameters. Those
        // fields are set below before show, and the listener fires only on confirm. tx joins the
        // two picked names with a comma, for example "X,Y".
        pickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Item.get(options1)
                        + ","
                        + options2Item.get(options1).get(options2);

                // There is no third level here, so the fourth argument is null.
                mpickerText.setText(tx, options1Item.get(options1), options2Item.get(options1).get(options2), null);
            }
        })
                .setDividerColor(mActivity.getResources().getColor(R.color.color_an))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.black))
                .setContentTextSize(18)
                .setOutSideCancelable(false)
                .setLayoutRes(R.layout.address_picker_view, new CustomListener() {
                    // Same buttons as the address picker: commit returns the selection, and cancel
                    // reports "cancel" and dismisses.
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_commit = (TextView) v.findViewById(R.id.tv_address_view_commit);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_address_view_cancel);

                        tv_commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.returnData();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mpickerText.setText("cancel", null, null, null);
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .build();
        this.options1Item = options1Items;
        // Both lists give two columns, and a first list alone gives one column. If options1Items
        // is null, no data is set before show.
        if (options1Items != null && options2 != null) {
            // Every first-column entry gets the same second-column list; options2Item is replaced
            // on each call.
            options2Item = new ArrayList<>();
            for (int i = 0; i < options1Items.size(); i++) {
                options2Item.add(options2);
            }
            pickerView.setPicker(options1Items, options2Item);
        } else if (options1Items != null) {
            pickerView.setPicker(options1Items);
        }
        pickerView.show();
    }

    //接口回调
    public interface OnSelectListener {
        /**
         * Receives only the selected position, never the item text.
         */
        void selectItem(int position);
    }

    //事件监听
    private OnSelectListener mListener;

    /**
     * May stay unset, because showOneDataPicker checks it for null before calling it.
     */
    public void setListener(OnSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * 单列选择
     */
    public void showOneDataPicker(Activity mActivity, List<String> options1Items) {
        // Builds with the Activity passed in rather than the field. It reports the first-column
        // index to mListener and nothing to mpickerText.
        pickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (mListener != null) {
                    mListener.selectItem(options1);
                }
            }
        })
                .setDividerColor(mActivity.getResources().getColor(R.color.color_an))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.black))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setCyclic(false, false, false)
                .setLayoutRes(R.layout.address_picker_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_commit = (TextView) v.findViewById(R.id.tv_address_view_commit);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_address_view_cancel);

                        tv_commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Commit returns the position and then closes the dialog itself.
                                // Cancel closes it without any callback.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .build();
        // Null second and third lists leave a single column.
        pickerView.setPicker(options1Items, null, null);
        pickerView.show();
    }



    /***
     * 日期选择器
     */
    public void showDatePickerView() {
        // The wheels open on the current date. Calendar months are zero-based, so month 0 in set
        // is January. The three-argument set keeps the current time of day.
        Calendar selectedDate = Calendar.getInstance();//当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2100, 0, 1);

        pvCustomTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the formatted date is sent, and the other three arguments are null.
                String tx = DateUtils.dateToString(date, "yyyy-MM-dd");
                mpickerText.setText(tx, null, null, null);
            }
        })
                .setDividerColor(mActivity.getResources().getColor(R.color.color_an))
                .setDate(selectedDate)
                .setOutSideCancelable(true)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                        Button ivCancel = (Button) v.findViewById(R.id.btnCancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The text "cancel" tells the caller that no date was picked.
                                mpickerText.setText("cancel", null, null, null);
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        pvCustomTime.show();
    }

    /***
     * 日期和时间选择器
     */
    public void showDateTimePickerView() {
        Calendar selectedDate = Calendar.getInstance();//当前时间
        Calendar startDate = Calendar.getInstance();
        // The lower bound is 01:01 on the first of January of the current year. The five-argument
        // set leaves the seconds as they are now.
        startDate.set(startDate.get(Calendar.YEAR), 0, 1, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // Upper bound 01:01 on 1 January of the next year, no earlier than 2027-01-01 01:01; the
        // MONTH_DAY_HOUR_MIN type below shows no year column.
        endDate.set(Math.max(2027, startDate.get(Calendar.YEAR) + 1), 0, 1, 1, 1);

        pvCustomTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // If longToString throws ParseException, tx stays null and the callback receives
                // null text.
                String tx = null;
                try {
                    tx = DateUtils.longToString(date.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mpickerText.setText(tx, null, null, null);
            }
        })
                .setDividerColor(mActivity.getResources().getColor(R.color.color_an))
                .setDate(selectedDate)
                .gravity(Gravity.CENTER)
                .setRangDate(startDate, endDate)
                .setLineSpacingMultiplier(1.2f)
                .setLayoutRes(R.layout.time_picker_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_timepicker_commit);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_timepicker_cancle);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unlike the date picker's "cancel", this cancel sends an empty
                                // text.
                                mpickerText.setText("", null, null, null);
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setType(TimePickerView.Type.MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        pvCustomTime.show();
    }

    /**
     * 测量包含不同字符的字符串的长度
     */
    //计算TextView的宽度_核心代码
    private int getTextViewWidth(String s) {
        TextView tv_one = new TextView(mActivity);
        tv_one.setTextSize(18);
        tv_one.setText(s);
        return tv_one.getMeasuredWidth();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 0.0f - 1.0f
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole Activity window, where 1.0f is opaque and 0.0f fully
        // transparent.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * text is the formatted result or a cancel marker. The other three carry per-column names
     * where a picker has them, or null.
     */
    public interface OnPickerText {
        void setText(String text, String text2, String text3, String text4);
    }
}
