/*
 * Lazy-loading fragment base that inflates getLayoutId(), binds it and runs initView right away.
 * initData, bindListener and EventBus registration wait until the fragment is visible, once per
 * view. Fragments outside a pager keep the default visible hint and load in onViewCreated. Pager
 * pages load when first selected. Unlike BaseLazyFragment it has no hide callback. Every
 * visibility change just retries lazyLoad. Both flags are reset when the view is destroyed, so a
 * recreated view runs initView and loads again.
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
 * 懒加载 Fragment 基类：布局 getLayoutId() 加载并绑定控件后调用 initView(view)；
 * 第一次对用户可见时（ViewPager 中切到该页，或不在 ViewPager 中时视图创建后）才 initData → bindListener，
 * 每个视图只加载一次。页面类有 @Subscribe 方法时在加载后注册 EventBus，视图销毁时注销。
 */
public abstract class BaseLazyFragmentPlus extends Fragment {
    /** 日志 TAG：子类的类名 */
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    private Unbinder unbinder;
    /** 视图已创建并完成 initView */
    private boolean isPrepared;
    /** 当前视图已经加载过数据 */
    private boolean isLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before initView so the subclass can use its bound fields there.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        // Set only after initView, so a visibility change during initView cannot start loading
        // before the view is ready.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A false hint also lands here, but lazyLoad then returns on the getUserVisibleHint check.
        lazyLoad();
    }

    private void lazyLoad() {
        // Trace: a hint of true before the view exists returns here on isPrepared. onViewCreated
        // then sees the stored true hint and loads. Any later true hint returns on isLoaded.
        if (!isPrepared || isLoaded || !getUserVisibleHint()) {
            return;
        }
        // Marked before the hooks, so nothing they trigger can load a second time.
        isLoaded = true;
        initData();
        bindListener();
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with isLoaded so the next view starts unprepared and reloads.
        isPrepared = false;
        isLoaded = false;
        EventBusUtils.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void bindListener();
}
