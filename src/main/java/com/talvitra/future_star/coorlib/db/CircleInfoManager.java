/*
 * Reads and deletes CircleInfo rows through the greenDAO session that BaseDao provides as
 * daoSession. getIdByName looks up rows whose Id column equals the given value and collects their
 * getIndex values, while AllList returns every row sorted by Id descending. The query methods
 * return null rather than an empty list when nothing matches, so callers must check for null.
 */
package com.talvitra.future_star.coorlib.db;

import android.content.Context;

import com.talvitra.future_star.gen.BaseDao;
import com.talvitra.future_star.gen.CircleInfoDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CircleInfoManager extends BaseDao<CircleInfo> {
    public CircleInfoManager(Context context) {
        super(context);
    }

    /**
     * 根据主键id查询记录
     *
     * @param key
     * @return
     */
    private CircleInfo loadById(long key) {
        return daoSession.getCircleInfoDao().load(key);
    }

    private long getID(CircleInfo student) {

        return daoSession.getCircleInfoDao().getKey(student);
    }

    /**
     * 根据id 获取 列表
     *
     * @param id
     * @return
     */
    private List<CircleInfo> getStudentById(int id) {
        QueryBuilder<CircleInfo> builder = daoSession.getCircleInfoDao().queryBuilder();
        builder.where(CircleInfoDao.Properties.Id.eq(id));
        if (builder.list().size() > 0) {

            return builder.list();
        } else {
            return null;
        }
    }

    /**
     * Example: if two rows have Id 3, getIdByName(3) returns their two index values in query
     * order; with no match the private lookup returns null, and that null is passed on.
     */
    public List<Long> getIdByName(int id) {
        List<CircleInfo> students = getStudentById(id);
        if (students == null) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        int size = students.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                ids.add(students.get(i).getIndex());
            }
            return ids;
        } else {
            return null;
        }

    }

    public List<CircleInfo> AllList() {
        QueryBuilder<CircleInfo> builder = daoSession.getCircleInfoDao().queryBuilder();
        if (builder.list().size() > 0) {

            return builder.orderDesc(CircleInfoDao.Properties.Id).list();
        } else {
            return null;
        }
    }

    /**
     * Deletes by primary key; a key with no row deletes nothing.
     */
    public void deleteById(long id) {
        daoSession.getCircleInfoDao().deleteByKey(id);
    }

    private void deleteByIds(List<Long> ids) {
        daoSession.getCircleInfoDao().deleteByKeyInTx(ids);
    }
}
