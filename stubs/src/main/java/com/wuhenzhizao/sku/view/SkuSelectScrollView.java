// Stand-in for the SKU selector library (com.wuhenzhizao:sku), which Maven Central does not serve:
// lists each attribute (颜色, 尺码, ...) with its values as tappable tags. A value is enabled only if
// an in-stock SKU has it together with the values picked for the other attributes; tapping picks it
// (or drops it when already picked), and once every attribute has a value the matching SKU is
// reported through OnSkuListener.
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

public class SkuSelectScrollView extends ScrollView {

    private final LinearLayout container;
    private List<Sku> skuList = new ArrayList<>();
    private final List<String> keys = new ArrayList<>();
    private final List<List<String>> values = new ArrayList<>();
    private final List<List<TextView>> valueViews = new ArrayList<>();
    /** The picked value per attribute, null where none is picked. */
    private final List<String> selected = new ArrayList<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
        keys.clear();
        values.clear();
        selected.clear();
        for (Sku sku : skuList) {
            for (SkuAttribute attribute : sku.getAttributes()) {
                int group = keys.indexOf(attribute.getKey());
                if (group < 0) {
                    keys.add(attribute.getKey());
                    values.add(new ArrayList<String>());
                    selected.add(null);
                    group = keys.size() - 1;
                }
                if (!values.get(group).contains(attribute.getValue())) {
                    values.get(group).add(attribute.getValue());
                }
            }
        }
        buildViews();
        refresh();
    }

    /** Shows the values of sku as picked, without calling the listener. */
    public void setSelectedSku(Sku sku) {
        for (int group = 0; group < keys.size(); group++) {
            selected.set(group, valueOf(sku, keys.get(group)));
        }
        refresh();
    }

    /** The name of the first attribute with no value picked, or "" when all have one. */
    public String getFirstUnelectedAttributeName() {
        for (int group = 0; group < keys.size(); group++) {
            if (selected.get(group) == null) {
                return keys.get(group);
            }
        }
        return "";
    }

    private void buildViews() {
        container.removeAllViews();
        valueViews.clear();
        int padding = dp(8);
        for (int group = 0; group < keys.size(); group++) {
            TextView title = new TextView(getContext());
            title.setText(keys.get(group));
            title.setPadding(padding, padding, padding, 0);
            container.addView(title);
            FlexboxLayout tags = new FlexboxLayout(getContext());
            tags.setFlexWrap(FlexWrap.WRAP);
            tags.setPadding(padding / 2, 0, padding / 2, 0);
            List<TextView> views = new ArrayList<>();
            for (final String value : values.get(group)) {
                TextView tag = new TextView(getContext());
                tag.setText(value);
                tag.setPadding(padding * 2, padding, padding * 2, padding);
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
                final int g = group;
                tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onValueClicked(g, value);
                    }
                });
                tags.addView(tag, params);
                views.add(tag);
            }
            valueViews.add(views);
            container.addView(tags);
        }
    }

    private void onValueClicked(int group, String value) {
        SkuAttribute attribute = new SkuAttribute();
        attribute.setKey(keys.get(group));
        attribute.setValue(value);
        if (value.equals(selected.get(group))) {
            selected.set(group, null);
            refresh();
            if (listener != null) {
                listener.onUnselected(attribute);
            }
            return;
        }
        selected.set(group, value);
        refresh();
        if (listener == null) {
            return;
        }
        Sku sku = selectedSku();
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onSelect(attribute);
        }
    }

    /** The SKU matching every picked value, or null while an attribute is open. */
    private Sku selectedSku() {
        if (selected.contains(null)) {
            return null;
        }
        for (Sku sku : skuList) {
            if (matches(sku, -1, null)) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Whether sku has the picked values of all attributes, with value instead of the pick for the
     * attribute at group (no replacement when group is -1).
     */
    private boolean matches(Sku sku, int group, String value) {
        for (int g = 0; g < keys.size(); g++) {
            String wanted = g == group ? value : selected.get(g);
            if (wanted != null && !wanted.equals(valueOf(sku, keys.get(g)))) {
                return false;
            }
        }
        return true;
    }

    private static String valueOf(Sku sku, String key) {
        for (SkuAttribute attribute : sku.getAttributes()) {
            if (key.equals(attribute.getKey())) {
                return attribute.getValue();
            }
        }
        return null;
    }

    private void refresh() {
        for (int group = 0; group < valueViews.size(); group++) {
            List<TextView> views = valueViews.get(group);
            for (int i = 0; i < views.size(); i++) {
                String value = values.get(group).get(i);
                boolean available = false;
                for (Sku sku : skuList) {
                    if (sku.getStockQuantity() > 0 && matches(sku, group, value)) {
                        available = true;
                        break;
                    }
                }
                boolean isSelected = value.equals(selected.get(group));
                TextView view = views.get(i);
                view.setSelected(isSelected);
                view.setEnabled(available || isSelected);
                view.setBackgroundColor(isSelected ? 0xFFE70216 : 0xFFF2F2F2);
                view.setTextColor(isSelected ? Color.WHITE : available ? 0xFF333333 : 0xFFBBBBBB);
            }
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
