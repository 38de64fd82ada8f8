/*
 * Keeps one TabInfo per tab. On each tab change it runs a single transaction that adds the
 * selected fragment the first time, shows it on later visits, and hides every other fragment.
 * setup must run before addTab, because addTab reads the context and the transactions need the
 * manager and container id. Tab changes before the view is attached only notify the outside
 * listener, and the selected tab is shown once onAttachedToWindow runs. The outside listener is
 * kept separately because the host registers itself as the TabHost listener.
 */
package com.talvitra.future_star.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * 每个 Tab 对应一个 Fragment 的 TabHost。与系统支持库的 FragmentTabHost 不同，切换 Tab 时用
 * hide/show 而不是 detach/attach，Fragment 的视图和数据保留，切换时 Fragment 收到 onHiddenChanged。
 * 布局中需要 @android:id/tabs（TabWidget）、@android:id/tabcontent（占位 FrameLayout）
 * 以及 setup 时传入的 Fragment 容器。
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * Kept in addTab order. Tags should be unique, since showTab matches fragments by tag.
     */
    private final ArrayList<TabInfo> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private TabHost.OnTabChangeListener mOnTabChangeListener;
    /**
     * True only between attach and detach; it gates showTab in onTabChanged.
     */
    private boolean mAttached;

    static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /** Tab 自带的内容区不用，给一个空视图 */
    static class DummyTabFactory implements TabHost.TabContentFactory {
        private final Context mContext;

        DummyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public FragmentTabHost(Context context) {
        super(context, null);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        // super is called directly because this class's setOnTabChangedListener only stores the
        // outside listener.
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        // Stores the listener instead of replacing the host itself, so fragment switching keeps
        // working.
        mOnTabChangeListener = l;
    }

    public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
        // The real content lives in the fragment container, so TabHost gets an empty view.
        tabSpec.setContent(new DummyTabFactory(mContext));
        mTabs.add(new TabInfo(tabSpec.getTag(), clss, args));
        // The TabInfo is recorded first, so showTab can find it if selecting the tab triggers a
        // switch while the host is already attached.
        addTab(tabSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        // Shows whichever tab was selected before attachment. executePendingTransactions applies
        // it at once, so the fragment exists right away.
        showTab(getCurrentTabTag());
        mFragmentManager.executePendingTransactions();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        // 第一个 Tab 在加入时就会被选中，那时还未挂到窗口上，等 onAttachedToWindow 再显示
        if (mAttached) {
            showTab(tabId);
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    /**
     * 显示 tag 对应的 Fragment（第一次时创建并加入容器），隐藏其他 Tab 的 Fragment
     */
    private void showTab(String tag) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (TabInfo tab : mTabs) {
            // Looking up by tag also finds fragments the FragmentManager restored after
            // recreation, so they are reused instead of added twice.
            Fragment fragment = mFragmentManager.findFragmentByTag(tab.tag);
            if (tab.tag.equals(tag)) {
                if (fragment == null) {
                    // Created through the FragmentFactory by class name, the way the manager
                    // recreates fragments, with the tab's Bundle as its arguments.
                    fragment = mFragmentManager.getFragmentFactory().instantiate(mContext.getClassLoader(), tab.clss.getName());
                    fragment.setArguments(tab.args);
                    ft.add(mContainerId, fragment, tab.tag);
                } else if (fragment.isHidden()) {
                    ft.show(fragment);
                }
            } else if (fragment != null && !fragment.isHidden()) {
                ft.hide(fragment);
            }
        }
        // Lets a switch after state saving go through. That change may then be lost if the
        // activity is recreated.
        ft.commitAllowingStateLoss();
    }
}
