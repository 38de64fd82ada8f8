// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which Maven Central does not
// serve: the bottom dialog shared by the option and time pickers. It shows the caller's layout and
// uses the WheelViews in it, adding a row of wheels under it when the layout has too few.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

abstract class BasePickerView {

    private final Dialog dialog;
    protected final List<WheelView> wheels = new ArrayList<>();

    BasePickerView(Context context, int layoutRes, CustomListener customListener, int wheelCount, boolean outSideCancelable) {
        View contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        // Wheels are matched in layout order whatever their ids, unlike the library, which looks
        // them up by the ids options1 to options3.
        findWheels(contentView);
        if (wheels.size() < wheelCount) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            while (wheels.size() < wheelCount) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                wheels.add(wheel);
            }
            ((ViewGroup) contentView).addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (customListener != null) {
            customListener.customLayout(contentView);
        }
        // Always a Dialog, unlike the library, which by default adds the picker to the activity's
        // decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWheels(group.getChildAt(i));
            }
        }
    }

    void styleWheels(int dividerColor, int textColorCenter, int textSize, float lineSpacingMultiplier) {
        for (WheelView wheel : wheels) {
            if (dividerColor != 0) {
                wheel.setDividerColor(dividerColor);
            }
            if (textColorCenter != 0) {
                wheel.setTextColorCenter(textColorCenter);
            }
            wheel.setTextSize(textSize);
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
