/*
 * Gives every subclass one shared greenDAO session over future_star.db. The first constructor call
 * opens the database and later instances reuse that session.
 */
package com.talvitra.future_star.gen;

import android.content.Context;

/**
 * 各表管理类的基类：共用一个数据库和一个 DaoSession
 */
public class BaseDao<T> {
    private static final String DB_NAME = "future_star.db";
    private static DaoSession sDaoSession;

    protected DaoSession daoSession;

    public BaseDao(Context context) {
        daoSession = getDaoSession(context);
    }

    /**
     * It is static and synchronized, so concurrent first calls still create only one session. The
     * application context is used so the static session does not hold an Activity.
     */
    private static synchronized DaoSession getDaoSession(Context context) {
        if (sDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return sDaoSession;
    }
}
