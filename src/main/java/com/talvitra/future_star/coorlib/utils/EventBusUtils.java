/*
 * Registers an object with the default EventBus only when its class hierarchy declares a
 * @Subscribe method and the object is not registered yet. It unregisters an object only when it is
 * registered, so both calls can be made from every page without checks.
 */
package com.talvitra.future_star.coorlib.utils;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 页面基类用：页面类带有 @Subscribe 方法时才注册到 EventBus（EventBus 拒绝没有订阅方法的对象），
 * 已经自己注册过的页面不再重复注册。
 */
public class EventBusUtils {

    private EventBusUtils() {
    }

    public static void register(Object subscriber) {
        if (hasSubscribeMethod(subscriber.getClass()) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    private static boolean hasSubscribeMethod(Class<?> clazz) {
        // Walks up the superclasses and stops at framework classes whose names start with
        // "android", so a subscriber method declared in an app base class still counts.
        for (Class<?> c = clazz; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
