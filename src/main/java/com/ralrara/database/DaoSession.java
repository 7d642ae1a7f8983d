/*
 * Gives callers their CollectionDao. Each session copies the registered config and gives the copy
 * its own identity scope, so cached entities belong to one session, and clear empties only that
 * cache.
 */
package com.ralrara.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig collectionDaoConfig;

    private final CollectionDao collectionDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that initIdentityScope does not change the shared config in daoConfigMap that
        // other sessions use; if CollectionDao was not registered, get returns null and this line
        // throws.
        collectionDaoConfig = daoConfigMap.get(CollectionDao.class).clone();
        collectionDaoConfig.initIdentityScope(type);

        collectionDao = new CollectionDao(collectionDaoConfig, this);

        // Collection here is this package's entity, not java.util.Collection; registering lets the
        // session's generic insert and load methods find the DAO.
        registerDao(Collection.class, collectionDao);
    }

    public void clear() {
        // Drops cached objects only; database rows stay.
        collectionDaoConfig.clearIdentityScope();
    }

    public CollectionDao getCollectionDao() {
        return collectionDao;
    }

}
