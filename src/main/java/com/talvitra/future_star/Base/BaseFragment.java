/*
 * Base for fragments. onCreateView inflates getLayoutId without attaching it to the container;
 * onViewCreated binds views against that root, calls init and registers with EventBus;
 * onDestroyView unregisters and releases the bindings. Registration and binding follow the view's
 * lifetime, not the fragment's, so a fragment whose view is gone receives no events until its view
 * is created again.
 */
package com.talvitra.future_star.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvitra.future_star.StatusBar.StatusBarUtil;
import com.talvitra.future_star.coorlib.utils.EventBusUtils;

/**
 * Fragment 基类：加载 getLayoutId() 并绑定控件后调用 init(savedInstanceState)；
 * getStatusBarHeight() 供内容延伸到状态栏下的页面让出顶部位置。
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        init(savedInstanceState);
        EventBusUtils.register(this);
    }

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    /**
     * 状态栏高度（px）
     */
    protected int getStatusBarHeight() {
        // requireContext throws if the fragment is not attached, so call this only while it is
        // attached.
        return StatusBarUtil.getStatusBarHeight(requireContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a later view of the same fragment binds afresh and a repeated
            // onDestroyView skips unbind.
            unbinder = null;
        }
    }
}
