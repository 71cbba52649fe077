/*
 * Per-session container for the AudioEntityDao. It copies the master's DAO config, gives the copy
 * its own identity scope, and registers the DAO, so session-level generic calls on AudioEntity
 * reach it.
 */
package com.evtaza.hkclass.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig audioEntityDaoConfig;

    private final AudioEntityDao audioEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from the shared config map that
        // every session of the same DaoMaster reads.
        audioEntityDaoConfig = daoConfigMap.get(AudioEntityDao.class).clone();
        audioEntityDaoConfig.initIdentityScope(type);

        audioEntityDao = new AudioEntityDao(audioEntityDaoConfig, this);

        // Maps the entity class to its DAO, so the session's generic entity methods can find the
        // DAO from an AudioEntity instance.
        registerDao(AudioEntity.class, audioEntityDao);
    }

    public AudioEntityDao getAudioEntityDao() {
        return audioEntityDao;
    }

}
