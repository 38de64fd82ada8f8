/*
 * Persists NewsBean objects in the SQLite table NEWS_BEAN through greenDAO's AbstractDao, keyed by
 * a nullable Long held in reid and stored in the _id column. createTable and dropTable manage the
 * schema. The two bindValues overloads write an entity's fields into statement parameters 1 to 18
 * in the same order the columns are declared. The readEntity overloads and readKey read those
 * fields back from a cursor at offset through offset + 17, and the Properties ordinals follow the
 * same order, so adding or moving a column means changing all of these places together.
 */
package com.talvitra.future_star.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talvitra.future_star.coorlib.db.NewsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class NewsBeanDao extends AbstractDao<NewsBean, Long> {

    /**
     * Table name, the same quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "NEWS_BEAN";

    public NewsBeanDao(DaoConfig config) {
        super(config);
    }

    public NewsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the IF NOT EXISTS clause makes this do nothing when the table already
     * exists; with false, running it on an existing table fails. The column order here sets bind
     * positions 1 to 18 and cursor offsets 0 to 17 used below. _id is INTEGER PRIMARY KEY, so
     * SQLite treats it as the rowid and assigns a value when it is left NULL on insert.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_BEAN\" (" +
                "\"NEWS_ID\" INTEGER NOT NULL ," +
                "\"COMMENT_NUMBER\" INTEGER NOT NULL ," +
                "\"ISAD\" INTEGER NOT NULL ," +
                "\"ISCLOSE\" INTEGER NOT NULL ," +
                "\"TAGID\" TEXT," +
                "\"OPTIONS\" INTEGER NOT NULL ," +
                "\"PIC_URL\" TEXT," +
                "\"REFERENCEWEB\" TEXT," +
                "\"SHOWMODE\" INTEGER NOT NULL ," +
                "\"TITLE\" TEXT," +
                "\"TYPEID\" INTEGER NOT NULL ," +
                "\"VIDEO_URL\" TEXT," +
                "\"MAIN_BODY\" TEXT," +
                "\"CHAINED_URL\" TEXT," +
                "\"CLASSIFYID\" INTEGER NOT NULL ," +
                "\"ISSUE_TIME\" INTEGER NOT NULL ," +
                "\"READ_NUM\" INTEGER NOT NULL ," +
                "\"_id\" INTEGER PRIMARY KEY );");
    }

    /**
     * With ifExists false, dropping a table that is not there raises an SQL error; with true it
     * does nothing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsBean entity) {
        // The statement can be reused between entities, so bindings are cleared first; otherwise a
        // string or key skipped below because it is null would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
        // Primitive fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(1, entity.getNews_id());
        stmt.bindLong(2, entity.getComment_number());
        stmt.bindLong(3, entity.getIsad());
        stmt.bindLong(4, entity.getIsclose());

        // A null string is simply not bound, so its parameter stays NULL after clearBindings.
        String tagid = entity.getTagid();
        if (tagid != null) {
            stmt.bindString(5, tagid);
        }
        stmt.bindLong(6, entity.getOptions());

        String pic_url = entity.getPic_url();
        if (pic_url != null) {
            stmt.bindString(7, pic_url);
        }

        String referenceweb = entity.getReferenceweb();
        if (referenceweb != null) {
            stmt.bindString(8, referenceweb);
        }
        stmt.bindLong(9, entity.getShowmode());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
        stmt.bindLong(11, entity.getTypeid());

        String video_url = entity.getVideo_url();
        if (video_url != null) {
            stmt.bindString(12, video_url);
        }

        String main_body = entity.getMain_body();
        if (main_body != null) {
            stmt.bindString(13, main_body);
        }

        String chained_url = entity.getChained_url();
        if (chained_url != null) {
            stmt.bindString(14, chained_url);
        }
        stmt.bindLong(15, entity.getClassifyid());
        // issue_time is bound as a long and read back with getLong, while the other numeric fields
        // are ints.
        stmt.bindLong(16, entity.getIssue_time());
        stmt.bindLong(17, entity.getReadNum());

        // When reid is null, _id stays NULL, so an insert gets a fresh rowid from SQLite, which
        // updateKeyAfterInsert then copies into the entity; a non-null reid is written as the
        // row's key.
        Long reid = entity.getReid();
        if (reid != null) {
            stmt.bindLong(18, reid);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the plain Android SQLiteStatement;
     * any change to one must be mirrored in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getNews_id());
        stmt.bindLong(2, entity.getComment_number());
        stmt.bindLong(3, entity.getIsad());
        stmt.bindLong(4, entity.getIsclose());

        String tagid = entity.getTagid();
        if (tagid != null) {
            stmt.bindString(5, tagid);
        }
        stmt.bindLong(6, entity.getOptions());

        String pic_url = entity.getPic_url();
        if (pic_url != null) {
            stmt.bindString(7, pic_url);
        }

        String referenceweb = entity.getReferenceweb();
        if (referenceweb != null) {
            stmt.bindString(8, referenceweb);
        }
        stmt.bindLong(9, entity.getShowmode());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
        stmt.bindLong(11, entity.getTypeid());

        String video_url = entity.getVideo_url();
        if (video_url != null) {
            stmt.bindString(12, video_url);
        }

        String main_body = entity.getMain_body();
        if (main_body != null) {
            stmt.bindString(13, main_body);
        }

        String chained_url = entity.getChained_url();
        if (chained_url != null) {
            stmt.bindString(14, chained_url);
        }
        stmt.bindLong(15, entity.getClassifyid());
        stmt.bindLong(16, entity.getIssue_time());
        stmt.bindLong(17, entity.getReadNum());

        Long reid = entity.getReid();
        if (reid != null) {
            stmt.bindLong(18, reid);
        }
    }

    /**
     * The key is the last column, so it is read from offset + 17, and a NULL _id comes back as
     * null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17);
    }

    @Override
    public NewsBean readEntity(Cursor cursor, int offset) {
        // Offsets follow the createTable column order. String columns and the key are checked with
        // isNull so that NULL becomes null, while int and long columns are read directly. For
        // example, with offset 3, where three other columns come first in the row, TITLE is read
        // from index 3 + 9 = 12.
        NewsBean entity = new NewsBean(
                cursor.getInt(offset + 0),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.getInt(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.getInt(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
                cursor.getInt(offset + 14),
                cursor.getLong(offset + 15),
                cursor.getInt(offset + 16),
                cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewsBean entity, int offset) {
        // Refills an existing entity in place with the same offsets as the constructor path above,
        // including overwriting reid.
        entity.setNews_id(cursor.getInt(offset + 0));
        entity.setComment_number(cursor.getInt(offset + 1));
        entity.setIsad(cursor.getInt(offset + 2));
        entity.setIsclose(cursor.getInt(offset + 3));
        entity.setTagid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOptions(cursor.getInt(offset + 5));
        entity.setPic_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReferenceweb(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShowmode(cursor.getInt(offset + 8));
        entity.setTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTypeid(cursor.getInt(offset + 10));
        entity.setVideo_url(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMain_body(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChained_url(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setClassifyid(cursor.getInt(offset + 14));
        entity.setIssue_time(cursor.getLong(offset + 15));
        entity.setReadNum(cursor.getInt(offset + 16));
        entity.setReid(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
    }

    @Override
    protected final Long updateKeyAfterInsert(NewsBean entity, long rowId) {
        // Receives the rowid SQLite produced for the insert; storing it in reid makes getKey
        // return it and hasKey return true afterwards.
        entity.setReid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewsBean entity) {
        // Returns null both for a null entity and for an entity whose reid has not been set.
        if (entity != null) {
            return entity.getReid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewsBean entity) {
        // Needs a non-null entity, since getReid is called directly; it returns true only once
        // reid holds a value.
        return entity.getReid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update operations for this entity type.
        return true;
    }

    /**
     * Properties of entity NewsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal and must equal the cursor offset used in readEntity,
         * the fourth marks the primary key, and the last is the column name from createTable.
         */
        public final static Property News_id = new Property(0, int.class, "news_id", false, "NEWS_ID");
        public final static Property Comment_number = new Property(1, int.class, "comment_number", false, "COMMENT_NUMBER");
        public final static Property Isad = new Property(2, int.class, "isad", false, "ISAD");
        public final static Property Isclose = new Property(3, int.class, "isclose", false, "ISCLOSE");
        public final static Property Tagid = new Property(4, String.class, "tagid", false, "TAGID");
        public final static Property Options = new Property(5, int.class, "options", false, "OPTIONS");
        public final static Property Pic_url = new Property(6, String.class, "pic_url", false, "PIC_URL");
        public final static Property Referenceweb = new Property(7, String.class, "referenceweb", false, "REFERENCEWEB");
        public final static Property Showmode = new Property(8, int.class, "showmode", false, "SHOWMODE");
        public final static Property Title = new Property(9, String.class, "title", false, "TITLE");
        public final static Property Typeid = new Property(10, int.class, "typeid", false, "TYPEID");
        public final static Property Video_url = new Property(11, String.class, "video_url", false, "VIDEO_URL");
        public final static Property Main_body = new Property(12, String.class, "main_body", false, "MAIN_BODY");
        public final static Property Chained_url = new Property(13, String.class, "chained_url", false, "CHAINED_URL");
        public final static Property Classifyid = new Property(14, int.class, "classifyid", false, "CLASSIFYID");
        public final static Property Issue_time = new Property(15, long.class, "issue_time", false, "ISSUE_TIME");
        public final static Property ReadNum = new Property(16, int.class, "readNum", false, "READ_NUM");
        /**
         * The only property flagged as primary key; its field name reid maps to the column _id.
         */
        public final static Property Reid = new Property(17, Long.class, "reid", true, "_id");
    }

}
