// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView), which
// Maven Central does not serve: one to three linked wheels of options in a bottom dialog;
// returnData() hands the selected indices to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener optionsSelectListener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, 3, builder.outSideCancelable);
        optionsSelectListener = builder.optionsSelectListener;
        styleWheels(builder.dividerColor, builder.textColorCenter, builder.contentTextSize, 1.6f);
        wheels.get(0).setCyclic(builder.cyclic1);
        wheels.get(1).setCyclic(builder.cyclic2);
        wheels.get(2).setCyclic(builder.cyclic3);
        wheels.get(0).setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                wheels.get(1).setCurrentItem(0);
                fillSecondWheel();
            }
        });
        wheels.get(1).setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                wheels.get(2).setCurrentItem(0);
                fillThirdWheel();
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels.get(0).setAdapter(new ListAdapter<>(options1Items));
        wheels.get(0).setCurrentItem(0);
        wheels.get(1).setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels.get(2).setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wheels.get(1).setCurrentItem(0);
        fillSecondWheel();
    }

    private void fillSecondWheel() {
        wheels.get(1).setAdapter(new ListAdapter<>(itemAt(options2Items, wheels.get(0).getCurrentItem())));
        wheels.get(2).setCurrentItem(0);
        fillThirdWheel();
    }

    private void fillThirdWheel() {
        List<List<T>> thirdLists = itemAt(options3Items, wheels.get(0).getCurrentItem());
        wheels.get(2).setAdapter(new ListAdapter<>(itemAt(thirdLists, wheels.get(1).getCurrentItem())));
    }

    private static <E> List<E> itemAt(List<List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    /**
     * Reports the selected index of each wheel (0 for a wheel that is not shown).
     */
    public void returnData() {
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(wheels.get(0).getCurrentItem(),
                    options2Items == null ? 0 : wheels.get(1).getCurrentItem(),
                    options3Items == null ? 0 : wheels.get(2).getCurrentItem(), null);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    static class ListAdapter<E> implements WheelAdapter<E> {
        private final List<E> items;

        ListAdapter(List<E> items) {
            this.items = items == null ? Collections.<E>emptyList() : items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public E getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(E o) {
            return items.indexOf(o);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private int dividerColor;
        private int textColorCenter;
        private int contentTextSize = 18;
        private boolean outSideCancelable = true;
        private boolean cyclic1;
        private boolean cyclic2;
        private boolean cyclic3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic1 = cyclic1;
            this.cyclic2 = cyclic2;
            this.cyclic3 = cyclic3;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
