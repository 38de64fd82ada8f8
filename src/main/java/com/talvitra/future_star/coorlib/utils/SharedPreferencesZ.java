package com.talvitra.future_star.coorlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helper over several SharedPreferences files; every accessor first repoints the shared
 * static sp at its file, so sp and editor always belong to the last file touched.
 */
public class SharedPreferencesZ {

    /**
     * Overwritten by every call through initSPFile; reading it directly gives whichever file the
     * previous call opened.
     */
    public static SharedPreferences sp;
    /**
     * Replaced on each write; holds the last editor handed out, not one per file.
     */
    public static SharedPreferences.Editor editor;
    public final static String USERFILE = "sdcmcc_sp";//用户信息存储
    public final static String INFOFILE = "is_first";//存储用户默认信息
    public final static String UPDATAFILE = "UPDATE_DATA_TIME";//数据更新时间(查询缓存文件)
    public final static String LOGIN_PHONE = "logoin_phone";
    public final static String H5FILE = "h5_file";//H5存储文件
    public final static String VideoFile = "video_file";//视频存储文件
    public final static String SERVICE_UNREAD_CACHE = "SERVICE_UNREAD_CACHE";//H5服务未读消息缓存key
    /**
     * 保存在手机里面的所有手机号码
     */
    public static List<String> lsPhone = new ArrayList<>();
    public static List<String> citys = new ArrayList<>();


    /**
     * 存储用户基本信息对外公布的方法(boolean型)
     *
     * @param key   键名
     * @param value 键值
     * @return boolean 是否数据保存成功
     */
    public static boolean putLoginBoolean(Context context, String key, boolean value) {
//			用户登录信息的实例
        initSPFile(context,USERFILE);
        // commit() writes synchronously and returns whether the write reached storage, which is
        // what this method passes back to the caller.
        editor = sp.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * 获取用户基本信息对外公布的方法(boolean型)
     *
     * @param key          键名
     * @param defaultValue 默认值
     * @return 上面key和defaultValue对应的值
     */
    public static boolean getLoginBoolean(Context context, String key, boolean defaultValue) {
        initSPFile(context,USERFILE);
        // Returns defaultValue when the key is absent; a key stored under another type throws
        // ClassCastException.
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 删除指定键名及其键值对
     */
    public static void removeLoginKey(Context context, String key) {
        initSPFile(context,USERFILE);
        editor = sp.edit();
        editor.remove(key);
        // The commit result is dropped, so a failed removal is not reported.
        editor.commit();
    }

    /**
     * 清除所有用户键值对
     */
    public static void dealCleanLogin(Context context) {
        initSPFile(context,USERFILE);
        editor = sp.edit();
        // Clears every key in USERFILE only; INFOFILE and H5FILE keep their contents.
        editor.clear();
        editor.commit();
    }


    /**
     * 存储默认信息对外公布的方法(String型)
     *
     * @param key   键名
     * @param value 键值
     * @return boolean 是否数据保存成功
     */
    public static boolean putInfoString(Context context, String key, String value) {
        initSPFile(context,INFOFILE);
        editor = sp.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * 获取默认信息对外公布的方法(String型)
     *
     * @param key          键名
     * @param defaultValue 默认值
     * @return 上面key和defaultValue对应的值
     */
    public static String getInfoString(Context context, String key, String defaultValue) {
        initSPFile(context,INFOFILE);
        return sp.getString(key, defaultValue);
    }
    /**
     * 存储H5信息对外公布的方法(String型)
     *
     * @param key   键名
     * @param value 键值
     * @return boolean 是否数据保存成功
     */
    public static boolean putH5String(Context context, String key, String value) {
//			H5固定数据存储
        initSPFile(context,H5FILE);
        editor = sp.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * 获取H5信息对外公布的方法(String型)
     *
     * @param key          键名
     * @return 上面key对应的值,不存在时为空字符串
     */
    public static String getH5String(Context context, String key) {
        initSPFile(context,H5FILE);
        // Absence and a stored empty string look the same to the caller.
        return sp.getString(key, "");
    }


    /**
     * 存储默认信息对外公布的方法(int型)
     *
     * @param key   键名
     * @param value 键值
     * @return boolean 是否数据保存成功
     */
    public static boolean putInfoInt(Context context, String key, Integer value) {
        initSPFile(context,INFOFILE);
        editor = sp.edit();
        // Auto-unboxing: a null value throws NullPointerException before anything is written.
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * 获取默认信息对外公布的方法(int型)
     *
     * @param key          键名
     * @param defaultValue 默认值
     * @return 上面key和defaultValue对应的值
     */
    public static int getInfoInt(Context context, String key, Integer defaultValue) {
        initSPFile(context,INFOFILE);
        // A null defaultValue also throws NullPointerException on unboxing, even when the key
        // exists.
        return sp.getInt(key, defaultValue);
    }

    /**
     * 存储默认信息对外公布的方法(boolean型)
     *
     * @param key   键名
     * @param value 键值
     * @return boolean 是否数据保存成功
     */
    public static boolean putInfoBoolean(Context context, String key, boolean value) {
        initSPFile(context,INFOFILE);
        editor = sp.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * 获取默认信息对外公布的方法(boolean型)
     *
     * @param key          键名
     * @param defaultValue 默认值
     * @return 上面key和defaultValue对应的值
     */
    public static boolean getInfoBoolean(Context context, String key, boolean defaultValue) {
        initSPFile(context,INFOFILE);
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 删除默认信息指定键名及其键值对
     */
    public static void removeInfoKey(Context context, String key) {
        initSPFile(context,INFOFILE);
        editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 清除所有默认信息键值对
     */
    public static void dealCleanInfo(Context context) {
        initSPFile(context, INFOFILE);
        editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    //	sharedPreference文件实例化的方法
    private static void initSPFile(Context context,String fileName) {
        // Opens the named file in MODE_PRIVATE; calling it again with the same name returns the
        // same instance from the platform cache.
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
