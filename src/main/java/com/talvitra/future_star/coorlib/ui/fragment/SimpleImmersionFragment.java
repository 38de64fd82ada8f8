package com.talvitra.future_star.coorlib.ui.fragment;

/**
 * 只需设置状态栏的 Fragment 基类：在 Fragment 对用户可见时调用 initImmersionBar()
 * （可见性判断由 immersionbar-components 的 SimpleImmersionFragment 完成）。
 */
public abstract class SimpleImmersionFragment extends com.gyf.immersionbar.components.SimpleImmersionFragment {
}
