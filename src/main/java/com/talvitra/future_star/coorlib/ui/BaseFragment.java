/*
 * Fragment base that supports both fragments with a view and fragments without one. It runs
 * initView, initData, bindListener and EventBus registration exactly once per created view. Views
 * returned from getLayoutInflateView are bound with ButterKnife in onViewCreated. onDestroyView
 * undoes the registration and the binding.
 */
package com.talvitra.future_star.coorlib.ui;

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
 * Fragment 基类：子类在 getLayoutInflateView 中创建视图（可以没有视图），基类绑定控件后
 * initView(view) → initData → bindListener。
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflateView(inflater, container, savedInstanceState);
        // The framework calls onViewCreated only for a non-null view. A view-less fragment would
        // otherwise never run its init chain, so the chain runs here with a null view and nothing
        // is bound.
        if (view == null) {
            initView(null);
            initData();
            bindListener();
            EventBusUtils.register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only reached with a non-null view, so the null path above leaves unbinder null and skips
        // the unbind later.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        bindListener();
        EventBusUtils.register(this);
    }

    protected abstract View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void bindListener();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs for both paths, since both registered.
        EventBusUtils.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a later destroy, or a view-less recreation, does not unbind the same
            // binding twice.
            unbinder = null;
        }
    }
}
