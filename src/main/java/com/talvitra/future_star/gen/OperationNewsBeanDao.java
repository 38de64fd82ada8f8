/*
 * Stores OperationNewsBean objects, each holding two int values (local_max_id and net_min_id), in
 * the OPERATION_NEWS_BEAN table through greenDAO's AbstractDao. The entity has no primary key, so
 * its key type is Void and every key method returns null or false. Rows therefore cannot be looked
 * up by key and are reached only by querying their column values. Field order 0, 1 is kept
 * throughout: in createTable, in bindValues parameters 1 and 2, and in cursor columns offset and
 * offset+1.
 */
package com.talvitra.future_star.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talvitra.future_star.coorlib.db.OperationNewsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class OperationNewsBeanDao extends AbstractDao<OperationNewsBean, Void> {

    public static final String TABLENAME = "OPERATION_NEWS_BEAN";

    /**
     * Properties of entity OperationNewsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Neither property is flagged as primary key, which is why the DAO's key type is Void.
         */
        public final static Property Local_max_id = new Property(0, int.class, "local_max_id", false, "LOCAL_MAX_ID");
        public final static Property Net_min_id = new Property(1, int.class, "net_min_id", false, "NET_MIN_ID");
    }


    public OperationNewsBeanDao(DaoConfig config) {
        super(config);
    }

    public OperationNewsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Both columns are INTEGER NOT NULL, and no key column is declared; SQLite still keeps its
        // hidden rowid for each row, but nothing here reads it.
        db.execSQL("CREATE TABLE " + constraint + "\"OPERATION_NEWS_BEAN\" (" +
                "\"LOCAL_MAX_ID\" INTEGER NOT NULL ," + // 0: local_max_id
                "\"NET_MIN_ID\" INTEGER NOT NULL );"); // 1: net_min_id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPERATION_NEWS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OperationNewsBean entity) {
        // No null checks are needed because both fields are primitive ints, so both parameters are
        // bound on every call.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getLocal_max_id());
        stmt.bindLong(2, entity.getNet_min_id());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OperationNewsBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getLocal_max_id());
        stmt.bindLong(2, entity.getNet_min_id());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read at any offset.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public OperationNewsBean readEntity(Cursor cursor, int offset) {
        // For an offset of 3, local_max_id comes from cursor column 3 and net_min_id from column
        // 4.
        OperationNewsBean entity = new OperationNewsBean( //
                cursor.getInt(offset + 0), // local_max_id
                cursor.getInt(offset + 1)  // net_min_id
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, OperationNewsBean entity, int offset) {
        entity.setLocal_max_id(cursor.getInt(offset + 0));
        entity.setNet_min_id(cursor.getInt(offset + 1));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Void updateKeyAfterInsert(OperationNewsBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(OperationNewsBean entity) {
        // Always null; together with hasKey returning false, this makes every entity keyless, even
        // after an insert.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(OperationNewsBean entity) {
        return false;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
