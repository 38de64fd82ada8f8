/*
 * Builds one DAO per entity type over a shared database and registers each with the base session,
 * so generic session calls find the right DAO by entity class. The constructor clones every entry
 * of the given config map before starting its identity scope, giving this session its own caches,
 * and clear empties those caches.
 */
package com.talvitra.future_star.greendao.gen;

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

        // get returns null if the map lacks this DAO class, and clone would then throw, so the map
        // must hold all three entries. Cloning keeps the scope started below from touching the
        // shared map entry.
        circleInfoDaoConfig = daoConfigMap.get(CircleInfoDao.class).clone();
        circleInfoDaoConfig.initIdentityScope(type);

        newsBeanDaoConfig = daoConfigMap.get(NewsBeanDao.class).clone();
        newsBeanDaoConfig.initIdentityScope(type);

        operationNewsBeanDaoConfig = daoConfigMap.get(OperationNewsBeanDao.class).clone();
        operationNewsBeanDaoConfig.initIdentityScope(type);

        // Configs are prepared before the DAOs are built, since each DAO takes its config,
        // identity scope included, at construction.
        circleInfoDao = new CircleInfoDao(circleInfoDaoConfig, this);
        newsBeanDao = new NewsBeanDao(newsBeanDaoConfig, this);
        operationNewsBeanDao = new OperationNewsBeanDao(operationNewsBeanDaoConfig, this);

        // Registration keys each DAO by its entity class, so only one DAO can serve each class.
        registerDao(CircleInfo.class, circleInfoDao);
        registerDao(NewsBean.class, newsBeanDao);
        registerDao(OperationNewsBean.class, operationNewsBeanDao);
    }
    
    /**
     * Empties the three identity scopes only; database rows are untouched, so later loads build
     * fresh objects from the table.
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
