package com.talvitra.future_star.coorlib.network.manager;

import android.app.Application;

import com.talvitra.future_star.coorlib.network.netinterface.NetFramework;

import java.util.Objects;

/**
 * Class: NetManager <br>
 * Description: 网络工作类 <br>
 */
public class NetManager {

    // 网络框架接口
    private static NetFramework sFramework = null;

    /**
     * 网络管理者单例
     */
    private NetManager() {

    }

    // 单例内部类
    private static class NetManagerBean {
        /**
         * Built when NetManagerBean is first touched, so the class loader makes creation lazy and
         * thread-safe without locking.
         */
        public static NetManager sManager = new NetManager();
    }

    /**
     * 单例
     *
     * @return 返回网络管理者单例
     */
    public static NetManager getInstance() {
        return NetManagerBean.sManager;
    }

    /**
     * 初始化网络框架信息
     *
     * @param framework   网络框架接口
     * @param application 应用
     */
    public void initNetFramework(NetFramework framework, Application application) {
        // Fails fast on null so the stored framework is never null after init.
        Objects.requireNonNull(framework);
        // Stored before init runs, so getFramework already returns it while init is executing.
        sFramework = framework;
        framework.init(application);
    }

    /**
     * 获取框架接口
     *
     * @return 网络框架接口
     */
    public NetFramework getFramework() {
        // Throws NullPointerException when called before initNetFramework, rather than handing
        // back null.
        Objects.requireNonNull(sFramework);
        return sFramework;
    }
}
