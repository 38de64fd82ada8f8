/*
 * Reads region rows from a prebuilt SQLite file in the app's database folder; every lookup opens
 * the file read-only, selects the children of one parent id in id order, maps them to CityEntity
 * and closes the file again.
 */
package com.talvitra.future_star.coorlib.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talvitra.future_star.coorlib.entity.CityEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级数据，读本地数据库 city.db 的 city 表（id, pid, name；省的 pid 为 0）。
 * 应用不带这个库时各级都是空列表。
 */
public class CityDao {
    private static final String DB_NAME = "city.db";
    private final Context context;

    public CityDao(Context context) {
        // Keeps the application context so holding the DAO does not retain an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * 所有省
     */
    public List<CityEntity> getAllShen() {
        return query(0);
    }

    /**
     * 某个省（或市）下的市（或区县）
     */
    public List<CityEntity> getAllShi(int parentId) {
        return query(parentId);
    }

    private List<CityEntity> query(int parentId) {
        List<CityEntity> list = new ArrayList<>();
        File file = context.getDatabasePath(DB_NAME);
        // Returns an empty list rather than calling openDatabase on a missing file, which would
        // throw in read-only mode.
        if (!file.exists()) {
            return list;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT id, name FROM city WHERE pid = ? ORDER BY id", new String[]{String.valueOf(parentId)})) {
            while (cursor.moveToNext()) {
                CityEntity entity = new CityEntity();
                entity.setId(cursor.getInt(0));
                entity.setName(cursor.getString(1));
                list.add(entity);
            }
        } finally {
            // The cursor is closed first by try-with-resources, then the database in finally, even
            // when reading throws.
            db.close();
        }
        return list;
    }
}
