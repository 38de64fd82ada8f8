/*
 * Base for home-tab fragments. It always inflates getLayoutId(), binds views, then runs initView
 * and initData. It registers with EventBus after those hooks and undoes registration and binding
 * in onDestroyView. Both init hooks are optional no-ops.
 */
package com.talvitra.future_star.coorlib.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvitra.future_star.coorlib.utils.EventBusUtils;

/**
 * 首页各 Tab 的 Fragment 基类：加载 getLayoutId() 并绑定控件后 initView → initData。
 * Tab 之间用 show/hide 切换，切换时子类通过 onHiddenChanged 得知。
 */
public abstract class BaseMainFragmnet extends Fragment {
    protected Activity mActivity;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException if the fragment is attached to a non-Activity
        // context.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Unlike the other bases there is no bindListener step, so listeners belong in initView or
        // initData.
        initView();
        initData();
        EventBusUtils.register(this);
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so a second onDestroyView does not unbind again.
            unbinder = null;
        }
    }
}
