/*
 * Keeps the logged-in user's token, id and profile fields in the private "user_property"
 * preferences file, with getters that return "" or -1 when nothing is saved. Location values are
 * not kept in that file. The location_* keys address the "share_data" file through
 * SharedPreferencesUtils, which is where the city getters read.
 */
package com.talvitra.future_star.coorlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvitra.future_star.coorlib.entity.UserInfoEntity;

/**
 * 登录用户的信息（token、uid 等）存取；定位信息由 SharedPreferencesUtils 按下面的 location_* 键存取。
 */
public class UserPropertyUtils {
    private static final String FILE_NAME = "user_property";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_UID = "uid";
    private static final String KEY_JQKEY = "jqkey";
    private static final String KEY_NIKENAME = "nikename";
    private static final String KEY_PHONE = "phone";

    //定位信息的键
    public static final String location_province = "location_province";
    public static final String location_city = "location_city";
    public static final String location_cityCode = "location_cityCode";
    public static final String location_Latitude = "location_Latitude";
    public static final String location_Longitude = "location_Longitude";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存登录用户信息，覆盖上一次保存的内容（实体里为空的字段被清掉）
     */
    public static void saveData(Context context, UserInfoEntity entity) {
        // All five keys are written in one apply, replacing what an earlier login saved.
        sp(context).edit()
                .putString(KEY_TOKEN, entity.getToken())
                .putInt(KEY_UID, entity.getUserid())
                .putString(KEY_JQKEY, entity.getJqkey())
                .putString(KEY_NIKENAME, entity.getName())
                .putString(KEY_PHONE, entity.getPhone())
                .apply();
    }

    /**
     * @return token，未登录时为 ""（头字段和表单字段不能是 null）
     */
    public static String getToken(Context context) {
        return sp(context).getString(KEY_TOKEN, "");
    }

    /**
     * @return 用户 id，未保存时为 -1
     */
    public static int getUid(Context context) {
        // -1 tells callers that no id has been saved.
        return sp(context).getInt(KEY_UID, -1);
    }

    public static String getJqkey(Context context) {
        return sp(context).getString(KEY_JQKEY, "");
    }

    public static String getNikename(Context context) {
        return sp(context).getString(KEY_NIKENAME, "");
    }

    public static String getPhone(Context context) {
        return sp(context).getString(KEY_PHONE, "");
    }

    public static String getLocation_city(Context context) {
        // The String default makes SharedPreferencesUtils.get read a string, so the cast holds as
        // long as the city was saved as a String.
        return (String) SharedPreferencesUtils.get(context, location_city, "");
    }

    public static String getCityCode(Context context) {
        // Works like the city getter, for the city-code key.
        return (String) SharedPreferencesUtils.get(context, location_cityCode, "");
    }
}
