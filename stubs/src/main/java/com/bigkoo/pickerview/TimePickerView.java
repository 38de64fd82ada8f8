// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView), which Maven
// Central does not serve: wheels for the date/time fields of the chosen Type in a bottom dialog;
// returnData() hands the selected date, kept inside the range, to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY, MONTH_DAY_HOUR_MIN
    }

    private final OnTimeSelectListener timeSelectListener;
    private final Type type;
    private final Calendar startDate;
    private final Calendar endDate;
    private final int fixedYear;
    private WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;

    private TimePickerView(Builder builder) {
        super(builder.context, builder.layoutRes, builder.customListener,
                builder.type == Type.YEAR_MONTH_DAY ? 3 : 4, builder.outSideCancelable);
        timeSelectListener = builder.timeSelectListener;
        type = builder.type;
        startDate = builder.startDate;
        endDate = builder.endDate;
        styleWheels(builder.dividerColor, 0, 18, builder.lineSpacingMultiplier);
        for (WheelView wheel : wheels) {
            wheel.setGravity(builder.gravity);
        }
        Calendar selected = builder.date != null ? builder.date : Calendar.getInstance();
        fixedYear = selected.get(Calendar.YEAR);
        int startYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int endYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        int i = 0;
        if (type == Type.YEAR_MONTH_DAY) {
            yearWheel = wheels.get(i++);
            yearWheel.setAdapter(new NumberAdapter(startYear, endYear, "年"));
            yearWheel.setCurrentItem(selected.get(Calendar.YEAR) - startYear);
        }
        // Months and days are not narrowed to the range in this stub, unlike the library, which
        // trims those wheels in the first and last year of the range. Here an out-of-range pick is
        // only swapped for the range start or end in returnData(). For example, with a range
        // starting on 10 March, picking 2 March returns 10 March.
        monthWheel = wheels.get(i++);
        monthWheel.setAdapter(new NumberAdapter(1, 12, "月"));
        monthWheel.setCurrentItem(selected.get(Calendar.MONTH));
        dayWheel = wheels.get(i++);
        fillDays();
        dayWheel.setCurrentItem(selected.get(Calendar.DAY_OF_MONTH) - 1);
        if (type == Type.MONTH_DAY_HOUR_MIN) {
            hourWheel = wheels.get(i++);
            hourWheel.setAdapter(new NumberAdapter(0, 23, "时"));
            hourWheel.setCurrentItem(selected.get(Calendar.HOUR_OF_DAY));
            minuteWheel = wheels.get(i);
            minuteWheel.setAdapter(new NumberAdapter(0, 59, "分"));
            minuteWheel.setCurrentItem(selected.get(Calendar.MINUTE));
        }
        OnItemSelectedListener daysFollow = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillDays();
            }
        };
        if (yearWheel != null) {
            yearWheel.setOnItemSelectedListener(daysFollow);
        }
        monthWheel.setOnItemSelectedListener(daysFollow);
    }

    private int selectedYear() {
        return yearWheel == null ? fixedYear : ((NumberAdapter) yearWheel.getAdapter()).getNumber(yearWheel.getCurrentItem());
    }

    /** The day wheel holds as many days as the selected month has. */
    private void fillDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(selectedYear(), monthWheel.getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setAdapter(new NumberAdapter(1, days, "日"));
        if (dayWheel.getCurrentItem() >= days) {
            dayWheel.setCurrentItem(days - 1);
        }
    }

    public void returnData() {
        if (timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1);
        if (type == Type.MONTH_DAY_HOUR_MIN) {
            calendar.set(Calendar.HOUR_OF_DAY, hourWheel.getCurrentItem());
            calendar.set(Calendar.MINUTE, minuteWheel.getCurrentItem());
        }
        if (startDate != null && calendar.before(startDate)) {
            calendar = startDate;
        } else if (endDate != null && calendar.after(endDate)) {
            calendar = endDate;
        }
        // The view argument is always null in this stub, unlike the library, which passes the view
        // that was clicked.
        timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Whole numbers from min to max, shown with a unit such as 年 or 月. */
    private static class NumberAdapter implements WheelAdapter<String> {
        private final int min;
        private final int max;
        private final String label;

        NumberAdapter(int min, int max, String label) {
            this.min = min;
            this.max = max;
            this.label = label;
        }

        int getNumber(int index) {
            return min + Math.max(0, Math.min(index, max - min));
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return (min + index) + label;
        }

        @Override
        public int indexOf(String o) {
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) {
                    return i;
                }
            }
            return -1;
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private Type type = Type.YEAR_MONTH_DAY;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int dividerColor;
        private int gravity = android.view.Gravity.CENTER;
        private float lineSpacingMultiplier = 1.6f;
        private boolean outSideCancelable = true;
        private boolean isCenterLabel = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /** The date the wheels start on. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /** Units (年, 月, ...) are part of each row's text here, so this choice changes nothing. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            this.isCenterLabel = isCenterLabel;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
