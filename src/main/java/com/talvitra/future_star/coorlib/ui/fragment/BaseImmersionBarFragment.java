/*
 * A base fragment that inflates a subclass's layout, binds its views with ButterKnife, and pads
 * the toolbar for the status bar through ImmersionBar. It then calls initView, initData and
 * setListener, in that order. The bind must come first because it fills toolbar, which setTitleBar
 * reads. onDestroy releases the ImmersionBar state before undoing the ButterKnife binding.
 */
package com.talvitra.future_star.coorlib.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;

public abstract class BaseImmersionBarFragment extends SimpleImmersionFragment {
    protected View mRootView;
    private Unbinder unbinder;

    protected Activity mActivity;
    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity, so any other Context type fails this cast.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        {
            ImmersionBar.setTitleBar(mActivity, toolbar);
        }

        initView();
        initData();
        setListener();
    }

    protected void initView() {
    }
    /**
     * BaseImmersionBarFragment_ViewBinding fills this from the view with id toolbar, so every
     * subclass layout needs a view with that id.
     */
    Toolbar toolbar;

    protected void setListener() {
    }


    protected void initData() {

    }
    @Override
    public void initImmersionBar() {
        {
            ImmersionBar.with(this)
                    .keyboardEnable(true) //解决软键盘与底部输入框冲突问题
                    .init();
        }

    }

    @Override
    public void onDestroy() {
        ImmersionBar.with(this).destroy();
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

}
