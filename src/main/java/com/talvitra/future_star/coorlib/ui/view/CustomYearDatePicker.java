/*
 * Shows a bottom dialog with one NumberPicker limited to the years of the start and end times.
 * show parses the given time into selected and moves the picker to its year. On ensure only the
 * year of selected is replaced, and the whole time is formatted back with or without hours and
 * minutes. The constructor and show throw IllegalArgumentException for text that does not match
 * the pattern.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.talvitra.future_star.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 底部弹出的年份选择器。可选年份从开始时间的年到结束时间的年（时间格式 yyyy-MM-dd HH:mm），
 * 点"确定"把选中的年份和 show 时传入时间的其余部分一起回调，例如 "2025-03-01 10:00"。
 */
public class CustomYearDatePicker {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Dialog dialog;
    private final NumberPicker yearPicker;
    private final ResultHandler handler;
    /**
     * Holds the month, day and time from the last show; before any show it is the construction
     * time.
     */
    private final Calendar selected = Calendar.getInstance();
    /**
     * Defaults to including HH:mm in the result.
     */
    private boolean showTime = true;

    public interface ResultHandler {
        void handle(String time);
    }

    public CustomYearDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_year_picker);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        yearPicker = dialog.findViewById(R.id.np_picker_year);
        // Only the year of each bound is used: start "2020-06-01 00:00" and end "2030-01-01 00:00"
        // allow 2020 to 2030.
        yearPicker.setMinValue(parse(startDate).get(Calendar.YEAR));
        yearPicker.setMaxValue(parse(endDate).get(Calendar.YEAR));
        // Keeps the picker's inner text field from taking focus, so years are chosen by scrolling,
        // not typing.
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dialog.findViewById(R.id.tv_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_picker_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show("2023-03-01 10:00") followed by picking 2025 gives "2025-03-01 10:00"; a
                // Feb 29 moved to a year without one rolls to March 1 under Calendar's lenient
                // rules.
                selected.set(Calendar.YEAR, yearPicker.getValue());
                String pattern = showTime ? FORMAT : "yyyy-MM-dd";
                handler.handle(new SimpleDateFormat(pattern, Locale.CHINA).format(selected.getTime()));
                dialog.dismiss();
            }
        });
    }

    private static Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            // Malformed text becomes an IllegalArgumentException naming the expected pattern and
            // the text; trailing text after a valid time is ignored by parse.
            throw new IllegalArgumentException("时间格式应为 " + FORMAT + ": " + time, e);
        }
        return calendar;
    }

    /**
     * 回调的时间是否带时和分
     */
    public void showSpecificTime(boolean show) {
        this.showTime = show;
    }

    /**
     * 年份是否循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        // Wrapping only takes effect when the range holds more years than the wheel shows at once.
        yearPicker.setWrapSelectorWheel(isLoop);
    }

    /**
     * 以 time（yyyy-MM-dd HH:mm）为当前选中时间弹出
     */
    public void show(String time) {
        selected.setTime(parse(time).getTime());
        // A year outside the range is moved back into it by NumberPicker, and that adjusted year
        // is what ensure writes.
        yearPicker.setValue(selected.get(Calendar.YEAR));
        dialog.show();
    }
}
