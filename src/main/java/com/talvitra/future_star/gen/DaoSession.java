/*
 * Holds one DAO each for CircleInfo, NewsBean and OperationNewsBean, all sharing one database. The
 * constructor copies each DAO's config from the shared map and gives the copy an identity scope of
 * the requested type. It then builds the DAO on that copy and registers it under its entity class.
 * clear() empties those three scopes, and the getters hand out the DAOs.
 */
package com.talvitra.future_star.gen;

import com.talvitra.future_star.coorlib.db.CircleInfo;
import com.talvitra.future_star.coorlib.db.NewsBean;
import com.talvitra.future_star.coorlib.db.OperationNewsBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig circleInfoDaoConfig;
    private final DaoConfig newsBeanDaoConfig;
    private final DaoConfig operationNewsBeanDaoConfig;

    private final CircleInfoDao circleInfoDao;
    private final NewsBeanDao newsBeanDao;
    private final OperationNewsBeanDao operationNewsBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from any other session built from the
        // same map. The map must hold an entry for each of the three DAO classes.
        circleInfoDaoConfig = daoConfigMap.get(CircleInfoDao.class).clone();
        circleInfoDaoConfig.initIdentityScope(type);

        newsBeanDaoConfig = daoConfigMap.get(NewsBeanDao.class).clone();
        newsBeanDaoConfig.initIdentityScope(type);

        operationNewsBeanDaoConfig = daoConfigMap.get(OperationNewsBeanDao.class).clone();
        operationNewsBeanDaoConfig.initIdentityScope(type);

        circleInfoDao = new CircleInfoDao(circleInfoDaoConfig, this);
        newsBeanDao = new NewsBeanDao(newsBeanDaoConfig, this);
        operationNewsBeanDao = new OperationNewsBeanDao(operationNewsBeanDaoConfig, this);

        // Registering by entity class lets the base session's generic entity methods route each
        // object to the matching DAO.
        registerDao(CircleInfo.class, circleInfoDao);
        registerDao(NewsBean.class, newsBeanDao);
        registerDao(OperationNewsBean.class, operationNewsBeanDao);
    }
    
    /**
     * Drops the entities cached in the three identity scopes, so later loads build fresh
     * instances; database rows are untouched.
     */
    public void clear() {
        circleInfoDaoConfig.clearIdentityScope();
        newsBeanDaoConfig.clearIdentityScope();
        operationNewsBeanDaoConfig.clearIdentityScope();
    }

    public CircleInfoDao getCircleInfoDao() {
        return circleInfoDao;
    }

    public NewsBeanDao getNewsBeanDao() {
        return newsBeanDao;
    }

    public OperationNewsBeanDao getOperationNewsBeanDao() {
        return operationNewsBeanDao;
    }

}
