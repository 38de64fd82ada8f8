/*
 * Stores and reads single values in the private "share_data" preferences file. put picks the typed
 * setter from the value's runtime type, and get picks the typed getter from the default's type. A
 * value must therefore be read back with a default of the same type it was written with. remove
 * and clear both delete one key.
 */
package com.talvitra.future_star.coorlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 默认偏好文件的读写工具；读取时值的类型由默认值决定。
 */
public class SharedPreferencesUtils {
    /** 保存在手机里面的文件名 */
    public static final String FILE_NAME = "share_data";

    private SharedPreferencesUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据：String、Integer、Boolean、Float、Long 各按其类型保存，其余类型按 toString 保存
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types, null included, are stored as String.valueOf text, so null becomes
            // "null" and must be read back with a String default.
            editor.putString(key, String.valueOf(object));
        }
        // apply writes to disk asynchronously, but readers in this process see the new value at
        // once.
        editor.apply();
    }

    /**
     * 读取数据：按默认值的类型读取，没有该 key 时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default of another type, or null, skips the file and is returned as is.
        return defaultObject;
    }

    /**
     * 移除某个 key 的值
     */
    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * 清除某个 key 缓存的值
     */
    public static void clear(Context context, String key) {
        remove(context, key);
    }
}
