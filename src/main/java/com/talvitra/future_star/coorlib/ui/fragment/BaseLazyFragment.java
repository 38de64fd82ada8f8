/*
 * Lazy-loading fragment base. The subclass builds the view and the base binds it. initData,
 * bindListener and EventBus registration then run only once the view exists and the fragment is
 * user-visible, at most once per view. The isPrepared and isLoaded flags gate lazyLoad. Both
 * onViewCreated and setUserVisibleHint call lazyLoad, so loading happens on whichever of the two
 * arrives second. onDestroyView resets both flags, so a recreated view loads again.
 */
package com.talvitra.future_star.coorlib.ui.fragment;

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
 * 懒加载 Fragment 基类：子类在 initView(inflater, container, savedInstanceState) 中创建视图，基类绑定控件；
 * 视图创建后调用 initPrepare()，第一次对用户可见时 initData → bindListener（每个视图只加载一次），
 * 变为不可见时调用 onInvisible()。
 */
public abstract class BaseLazyFragment extends Fragment {
    protected Context mContext;
    private Unbinder unbinder;
    /**
     * True between onViewCreated and onDestroyView.
     */
    private boolean isPrepared;
    /**
     * True once lazyLoad has run for the current view.
     */
    private boolean isLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // initView must return a non-null view, since it is bound directly.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        // initPrepare always runs before any data load for this view.
        initPrepare();
        // The visible hint defaults to true, so a fragment outside a pager loads right here. An
        // off-screen pager page with hint false waits for setUserVisibleHint(true).
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Trace: an off-screen page is created with hint false, so lazyLoad returns. Showing it
        // calls setUserVisibleHint(true) and it loads. Hiding it calls onInvisible. Showing it
        // again returns early because isLoaded is true.
        if (isVisibleToUser) {
            lazyLoad();
        } else if (isPrepared) {
            onInvisible();
        }
    }

    private void lazyLoad() {
        // Each guard covers one case: no view yet, already loaded for this view, or not visible.
        if (!isPrepared || isLoaded || !getUserVisibleHint()) {
            return;
        }
        // Set before the hooks, so a re-entrant visibility change inside initData cannot load
        // twice.
        isLoaded = true;
        initData();
        bindListener();
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags lets the next view go through initPrepare and lazyLoad again.
        isPrepared = false;
        isLoaded = false;
        EventBusUtils.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void bindListener();

    /** 视图已创建、数据还未加载时调用 */
    protected abstract void initPrepare();

    /** 对用户不可见时调用 */
    protected abstract void onInvisible();
}
