/*
 * Stores the application Context statically and lazily builds one shared news, circle and
 * operation-news manager from it. init must run before any getter, since each manager takes
 * whatever context holds when it is first requested.
 */
package com.talvitra.future_star.gen;

import android.content.Context;

import com.talvitra.future_star.coorlib.db.CircleInfoManager;
import com.talvitra.future_star.coorlib.db.NewsInfoManager;
import com.talvitra.future_star.coorlib.db.OperationNewsManager;

public class DaoUtils {
    public static Context context;
    private static NewsInfoManager newsInfoManager;
    private static CircleInfoManager circleInfoManager;
    private static OperationNewsManager operationNewsManager;

    public static void init(Context context){
        // Storing the application context keeps a shorter-lived Context, such as an Activity, from
        // being held by this static field.
        DaoUtils.context = context.getApplicationContext();
    }

    public static NewsInfoManager getNewsInfoManager(){
        if(newsInfoManager == null){
            newsInfoManager = new NewsInfoManager(context);
        }
        return newsInfoManager;
    }


    public static CircleInfoManager getCircleInfoManager(){
        if(circleInfoManager == null){
            circleInfoManager = new CircleInfoManager(context);
        }
        return circleInfoManager;
    }

    public static OperationNewsManager getOperationNewsManager(){
        if(operationNewsManager == null){
            operationNewsManager = new OperationNewsManager(context);
        }
        return operationNewsManager;
    }
}
