/*
 * greenDAO mapping between AudioEntity objects and the AUDIO_ENTITY table. createTable and
 * dropTable manage the schema, and DaoMaster calls them. The bindValues overloads write an entity
 * into an insert or update statement, and the readEntity and readKey methods rebuild one from a
 * cursor row. Column order is fixed and shared everywhere: _id, SUBJECT_ID, SCORE, PATH map to
 * cursor offsets 0 to 3 and to bind positions 1 to 4. Any new column must be added in the same
 * place in all of them.
 */
package com.evtaza.hkclass.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AUDIO_ENTITY".
 */
public class AudioEntityDao extends AbstractDao<AudioEntity, Long> {

    public static final String TABLENAME = "AUDIO_ENTITY";

    /**
     * Properties of entity AudioEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, so it must match both the CREATE
         * TABLE order and the cursor offsets used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SubjectId = new Property(1, int.class, "subjectId", false, "SUBJECT_ID");
        public final static Property Score = new Property(2, int.class, "score", false, "SCORE");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
    }

    public AudioEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SUBJECT_ID is UNIQUE, so inserting a second entity with a subjectId already stored
        // violates the constraint and the insert fails.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SUBJECT_ID\" INTEGER NOT NULL UNIQUE ," + // 1: subjectId
                "\"SCORE\" INTEGER NOT NULL ," + // 2: score
                "\"PATH\" TEXT);"); // 3: path
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioEntity entity) {
        // Clearing resets every parameter to NULL. Values from an earlier entity therefore cannot
        // remain at positions 1 or 4 when this entity's id or path is null.
        stmt.clearBindings();

        Long id = entity.getId();
        // For an entity (null, 7, 90, null), only positions 2=7 and 3=90 are bound. _id stays
        // NULL, so AUTOINCREMENT assigns it, and PATH is stored as NULL.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSubjectId());
        stmt.bindLong(3, entity.getScore());

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSubjectId());
        stmt.bindLong(3, entity.getScore());

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the cursor index of the _id column, so with offset 0 the key comes from
        // column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AudioEntity readEntity(Cursor cursor, int offset) {
        // SUBJECT_ID and SCORE are NOT NULL, so they are read with getInt without a null check.
        // _id and PATH can be NULL and are mapped to Java null.
        AudioEntity entity = new AudioEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // subjectId
                cursor.getInt(offset + 2), // score
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // path
        );
        return entity;
    }

    @Override
    protected final Long updateKeyAfterInsert(AudioEntity entity, long rowId) {
        // Stores the row id SQLite assigned, so the caller's entity gains the key that was left
        // unbound on insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public void readEntity(Cursor cursor, AudioEntity entity, int offset) {
        // Refills an existing instance in place, with the same column-to-field mapping and null
        // handling as the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubjectId(cursor.getInt(offset + 1));
        entity.setScore(cursor.getInt(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public Long getKey(AudioEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AudioEntity entity) {
        // Unlike getKey, this expects a non-null entity; the result is true only after the entity
        // has an id, for example after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
