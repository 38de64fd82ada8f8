/*
 * Stores OperationNewsBean objects in the two-column OPERATION_NEWS_BEAN table through greenDAO's
 * AbstractDao, with no primary key, so the key type is Void. bindValues writes local_max_id and
 * net_min_id into parameters 1 and 2. The readEntity overloads read them back from cursor offsets
 * 0 and 1, and the Properties ordinals follow the same order. Each key method returns null or
 * false, so no row is identified by key through this class.
 */
package com.talvitra.future_star.greendao.gen;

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

    public OperationNewsBeanDao(DaoConfig config) {
        super(config);
    }

    public OperationNewsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Both columns are NOT NULL and no key column is declared, so SQLite keeps only its hidden
        // rowid, which this class never reads.
        db.execSQL("CREATE TABLE " + constraint + "\"OPERATION_NEWS_BEAN\" (" +
                "\"LOCAL_MAX_ID\" INTEGER NOT NULL ," +
                "\"NET_MIN_ID\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPERATION_NEWS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OperationNewsBean entity) {
        // Both fields are primitives and always bound, so clearing only resets the statement
        // before reuse.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getLocal_max_id());
        stmt.bindLong(2, entity.getNet_min_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OperationNewsBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getLocal_max_id());
        stmt.bindLong(2, entity.getNet_min_id());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }

    @Override
    public OperationNewsBean readEntity(Cursor cursor, int offset) {
        // Offsets 0 and 1 follow the createTable column order; a cursor positioned on a joined row
        // passes its own offset, for example offset 4 reads NET_MIN_ID from index 5.
        OperationNewsBean entity = new OperationNewsBean(
                cursor.getInt(offset + 0),
                cursor.getInt(offset + 1)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OperationNewsBean entity, int offset) {
        entity.setLocal_max_id(cursor.getInt(offset + 0));
        entity.setNet_min_id(cursor.getInt(offset + 1));
    }

    @Override
    protected final Void updateKeyAfterInsert(OperationNewsBean entity, long rowId) {
        // The rowid from an insert is discarded because the entity has no field to hold it.
        return null;
    }

    @Override
    public Void getKey(OperationNewsBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(OperationNewsBean entity) {
        // Always false, consistent with the missing key column.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity OperationNewsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 must match the cursor offsets in readEntity and the bind positions
         * minus one.
         */
        public final static Property Local_max_id = new Property(0, int.class, "local_max_id", false, "LOCAL_MAX_ID");
        public final static Property Net_min_id = new Property(1, int.class, "net_min_id", false, "NET_MIN_ID");
    }

}
