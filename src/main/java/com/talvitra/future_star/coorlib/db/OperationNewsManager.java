/*
 * Keeps OperationNewsBean rows that pair a local max id with a net min id, read and written
 * through the greenDAO session from BaseDao. Both getters return their field from the last row in
 * the order the database gives with no sort, or 0 when the table is empty. UpDateNewsNetMinId
 * changes the net min id of rows whose local max id matches, and deleteOperationById removes rows
 * by that same local max id.
 */
package com.talvitra.future_star.coorlib.db;

import android.content.Context;

import com.talvitra.future_star.gen.BaseDao;
import com.talvitra.future_star.gen.OperationNewsBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class OperationNewsManager extends BaseDao<OperationNewsBean> {
    public OperationNewsManager(Context context) {
        super(context);
    }


    /**
     * 查询所有数据
     *
     * @return
     */
    public List<OperationNewsBean> GetAllOperationList() {
        QueryBuilder<OperationNewsBean> builder = daoSession.getOperationNewsBeanDao().queryBuilder();
        if (builder.list().size() > 0) {
            return builder.list();
        } else {
            return null;
        }
    }
    public void UpDateNewsNetMinId(int localId,int MinId){
        // Every row whose LOCAL_MAX_ID equals localId is updated; no row is inserted if nothing
        // matches.
        String sql = "UPDATE OPERATION_NEWS_BEAN SET NET_MIN_ID="+String.valueOf(MinId)+" WHERE LOCAL_MAX_ID="+String.valueOf(localId);
        daoSession.getDatabase().execSQL(sql);
    }
    public int getOpretionNetMinId(){
        QueryBuilder<OperationNewsBean> builder = daoSession.getOperationNewsBeanDao().queryBuilder();
        if(builder.list().size()>0){
            List<OperationNewsBean> operationNewsBeans = builder.list();
            // Takes size()-1, the final element: with three rows it reads index 2.
            return operationNewsBeans.get(operationNewsBeans.size()-1).getNet_min_id();
        }else{
            return 0;
        }
    }
    public int getOpretionLocalMaxId(){
        QueryBuilder<OperationNewsBean> builder = daoSession.getOperationNewsBeanDao().queryBuilder();
        if(builder.list().size()>0){
            List<OperationNewsBean> operationNewsBeans = builder.list();
            return operationNewsBeans.get(operationNewsBeans.size()-1).getLocal_max_id();
        }else{
            return 0;
        }
    }

    public void deleteOperationById(int id) {
        daoSession.getOperationNewsBeanDao().queryBuilder().where(OperationNewsBeanDao.Properties.Local_max_id.eq(id)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


}
