/*
 * Adapter for lists whose rows use different layouts. Each item's getItemType becomes the row's
 * view type, and addItemType maps each type to the layout that onCreateDefViewHolder inflates.
 */
package com.talvitra.future_star.coorlib.baseAdapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.talvitra.future_star.coorlib.baseAdapter.entity.MultiItemEntity;

import java.util.List;

/**
 * 多布局适配器：条目的 getItemType() 作为 viewType，用 addItemType 登记的布局创建一行
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Created on the first addItemType call, so every type must be registered before the first row
     * is built.
     */
    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        // Registering a type again replaces its layout. Types must differ from HEADER_VIEW,
        // FOOTER_VIEW and EMPTY_VIEW, because onCreateViewHolder checks those values first.
        layouts.put(type, layoutResId);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // An unregistered type gets 0 from SparseIntArray.get, which is not a usable layout id.
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}
