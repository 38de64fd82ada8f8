/*
 * Listens for connectivity-change broadcasts and reports to one listener whether the device is
 * currently on WiFi.
 */
package com.talvitra.future_star.coorlib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.talvitra.future_star.coorlib.utils.NetStatusUtils;

/**
 * 网络变化广播（ConnectivityManager.CONNECTIVITY_ACTION）：把是否为 WiFi 告诉注册它的页面。
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    /**
     * Set once in the constructor and called on every matching broadcast, so it must not be null.
     */
    private final NetWifiChangeInterface mListener;

    public NetworkConnectChangedReceiver(NetWifiChangeInterface listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, which keeps the receiver harmless if it is registered with a
        // wider filter.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // The WiFi state is read afresh on each broadcast, not taken from the intent's extras.
            mListener.wifiChanged(NetStatusUtils.isWifi(context));
        }
    }

    public interface NetWifiChangeInterface {
        void wifiChanged(boolean isWifi);
    }
}
