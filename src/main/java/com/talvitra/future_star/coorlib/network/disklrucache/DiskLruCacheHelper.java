/*
 * Thin string cache over DiskLruCache: each public method hashes the key, performs one read, write
 * or remove, and turns an IOException into a null or false result instead of throwing; only the
 * constructor throws.
 */
package com.talvitra.future_star.coorlib.network.disklrucache;

import android.content.Context;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.talvitra.future_star.coorlib.utils.MD5Utils;

import java.io.File;
import java.io.IOException;

/**
 * 请求结果的磁盘缓存（Glide 的 DiskLruCache），以字符串按请求 key 存取。
 * key 取 MD5，满足 DiskLruCache 对 key 字符的要求。
 */
public class DiskLruCacheHelper {
    /**
     * Changing APP_VERSION makes DiskLruCache discard the existing cache on open.
     */
    private static final int APP_VERSION = 1;
    /**
     * One value per entry, written at index 0 by put and read from index 0 by getAsString.
     */
    private static final int VALUE_COUNT = 1;

    private DiskLruCache mDiskLruCache;

    public DiskLruCacheHelper(Context context, File dir, int maxSize) throws IOException {
        mDiskLruCache = DiskLruCache.open(dir, APP_VERSION, VALUE_COUNT, maxSize);
    }

    /**
     * @return 缓存的字符串，没有时为 null
     */
    public String getAsString(String key) {
        try {
            DiskLruCache.Value value = mDiskLruCache.get(hashKey(key));
            return value == null ? null : value.getString(0);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void put(String key, String value) {
        DiskLruCache.Editor editor = null;
        try {
            editor = mDiskLruCache.edit(hashKey(key));
            // edit returns null while the entry is already being edited, so the write is skipped.
            if (editor == null) {
                return;
            }
            editor.set(0, value);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (editor != null) {
                // Aborts an edit left open by an exception so the entry is not locked; it does
                // nothing after a commit.
                editor.abortUnlessCommitted();
            }
        }
    }

    public boolean remove(String key) {
        try {
            return mDiskLruCache.remove(hashKey(key));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static String hashKey(String key) {
        return MD5Utils.encodeMD5(key).toLowerCase();
    }
}
