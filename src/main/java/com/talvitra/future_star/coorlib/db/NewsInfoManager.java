/*
 * Queries and updates NewsBean rows through the greenDAO session from BaseDao. getNewsMaxId reads
 * the highest Reid, GetAllList pages through one classify id's rows with the highest Reid first,
 * and the two update methods overwrite the comment and read counts by News_id with raw SQL.
 * Deletion matches both News_id and Classifyid, so the same news id under another classify id is
 * kept.
 */
package com.talvitra.future_star.coorlib.db;

import android.content.Context;

import com.talvitra.future_star.entity.NewsListEntity;
import com.talvitra.future_star.gen.BaseDao;
import com.talvitra.future_star.gen.NewsBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class NewsInfoManager extends BaseDao<NewsBean> {
    public NewsInfoManager(Context context) {
        super(context);
    }

    public int getNewsMaxId(){
        QueryBuilder<NewsBean> builder = daoSession.getNewsBeanDao().queryBuilder();
        //根据Reid递减排序
        builder.orderDesc(NewsBeanDao.Properties.Reid);
        // An empty table yields 0, so callers cannot tell it apart from a stored Reid of 0.
        if(builder.list().size()>0){
            //查询回来的列表中，第1项正好是Reid最大的
            return builder.list().get(0).getReid().intValue();
        }else{
            return 0;
        }
    }
    /**
     * 分页查询指定分类的数据，每页10条
     * @param classifyId
     * @return
     */
    public List<NewsListEntity.ListBean> GetAllList(int page,int classifyId) {
        // Pages are 1-based and 10 rows long: page 3 gives offset (3-1)*10 = 20, which returns
        // rows 21 to 30 of that classify id.
        QueryBuilder<NewsBean> builder = daoSession.getNewsBeanDao().queryBuilder().where(NewsBeanDao.Properties.Classifyid.eq(classifyId)).offset((page-1)*10).limit(10)
               .orderDesc(NewsBeanDao.Properties.Reid);
        if (builder.list().size() > 0) {
            return (List<NewsListEntity.ListBean>) (List) builder.list();
        } else {
            return null;
        }
    }
    public void UpDateNewsComment(int id,int number){
        String sql = "UPDATE NEWS_BEAN SET Comment_number="+String.valueOf(number)+" WHERE News_id="+String.valueOf(id);
        daoSession.getDatabase().execSQL(sql);
    }
    public void UpDateNewsRead(int id,int number){
        String sql = "UPDATE NEWS_BEAN SET READ_NUM="+String.valueOf(number)+" WHERE News_id="+String.valueOf(id);
        daoSession.getDatabase().execSQL(sql);
    }
    public void deleteById(int id,int  classifyId) {
        daoSession.getNewsBeanDao().queryBuilder().where(NewsBeanDao.Properties.News_id.eq(id), NewsBeanDao.Properties.Classifyid.eq(classifyId)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


}
