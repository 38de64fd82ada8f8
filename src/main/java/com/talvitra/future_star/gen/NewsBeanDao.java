/*
 * Maps NewsBean objects to rows of the NEWS_BEAN SQLite table through greenDAO's AbstractDao,
 * using the Long reid field as the key stored in the _id primary-key column. The ordinals in
 * Properties fix one field order that every method follows: createTable declares the columns in
 * that order, bindValues binds field n to statement parameter n+1, and both readEntity methods
 * read field n from cursor column offset+n. After an insert, updateKeyAfterInsert writes the new
 * row id into reid, so getKey and hasKey then see a key. Adding or moving a column means changing
 * all of these places together.
 */
package com.talvitra.future_star.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talvitra.future_star.coorlib.db.NewsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class NewsBeanDao extends AbstractDao<NewsBean, Long> {

    public static final String TABLENAME = "NEWS_BEAN";

    /**
     * Properties of entity NewsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 17 are the column positions used by createTable, bindValues and
         * readEntity; only Reid is flagged as primary key and maps to _id, which is why it sits
         * last at position 17.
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
         * Reid is a boxed Long so that null can mean the row has no id yet, letting SQLite choose
         * one on insert.
         */
        public final static Property Reid = new Property(17, Long.class, "reid", true, "_id");
    }


    public NewsBeanDao(DaoConfig config) {
        super(config);
    }

    public NewsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "NEWS_BEAN"
        // (...), so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // int and long fields become INTEGER NOT NULL because a primitive can never be null, while
        // String fields are nullable TEXT; _id is INTEGER PRIMARY KEY, which SQLite treats as the
        // row id.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_BEAN\" (" +
                "\"NEWS_ID\" INTEGER NOT NULL ," + // 0: news_id
                "\"COMMENT_NUMBER\" INTEGER NOT NULL ," + // 1: comment_number
                "\"ISAD\" INTEGER NOT NULL ," + // 2: isad
                "\"ISCLOSE\" INTEGER NOT NULL ," + // 3: isclose
                "\"TAGID\" TEXT," + // 4: tagid
                "\"OPTIONS\" INTEGER NOT NULL ," + // 5: options
                "\"PIC_URL\" TEXT," + // 6: pic_url
                "\"REFERENCEWEB\" TEXT," + // 7: referenceweb
                "\"SHOWMODE\" INTEGER NOT NULL ," + // 8: showmode
                "\"TITLE\" TEXT," + // 9: title
                "\"TYPEID\" INTEGER NOT NULL ," + // 10: typeid
                "\"VIDEO_URL\" TEXT," + // 11: video_url
                "\"MAIN_BODY\" TEXT," + // 12: main_body
                "\"CHAINED_URL\" TEXT," + // 13: chained_url
                "\"CLASSIFYID\" INTEGER NOT NULL ," + // 14: classifyid
                "\"ISSUE_TIME\" INTEGER NOT NULL ," + // 15: issue_time
                "\"READ_NUM\" INTEGER NOT NULL ," + // 16: readNum
                "\"_id\" INTEGER PRIMARY KEY );"); // 17: reid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsBean entity) {
        // Clearing first matters because null strings and a null reid are skipped below; without
        // it, a reused statement would keep the previous entity's values in those slots.
        stmt.clearBindings();
        // The parameter index is the property ordinal plus one, so news_id (ordinal 0) goes to
        // parameter 1 and reid (ordinal 17) to parameter 18.
        stmt.bindLong(1, entity.getNews_id());
        stmt.bindLong(2, entity.getComment_number());
        stmt.bindLong(3, entity.getIsad());
        stmt.bindLong(4, entity.getIsclose());

        // A null string is simply not bound, so after clearBindings its parameter stays NULL,
        // which the nullable TEXT column accepts.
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

        // A null reid leaves parameter 18 as NULL, so SQLite assigns the next row id; a non-null
        // reid inserts or replaces with that exact id.
        Long reid = entity.getReid();
        if (reid != null) {
            stmt.bindLong(18, reid);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsBean entity) {
        // Same bindings as the DatabaseStatement overload, but on a raw Android SQLiteStatement;
        // the two must be kept identical.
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

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+17 is _id, where offset is the first column of this entity in the cursor;
        // for a plain query offset is 0, so _id is read from column 17.
        return cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17);
    }

    /**
     * @inheritdoc
     */
    @Override
    public NewsBean readEntity(Cursor cursor, int offset) {
        // Primitive columns are read directly because they are NOT NULL; the TEXT columns and _id
        // are checked with isNull first so a stored NULL comes back as null.
        NewsBean entity = new NewsBean( //
                cursor.getInt(offset + 0), // news_id
                cursor.getInt(offset + 1), // comment_number
                cursor.getInt(offset + 2), // isad
                cursor.getInt(offset + 3), // isclose
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tagid
                cursor.getInt(offset + 5), // options
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pic_url
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // referenceweb
                cursor.getInt(offset + 8), // showmode
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // title
                cursor.getInt(offset + 10), // typeid
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // video_url
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // main_body
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // chained_url
                cursor.getInt(offset + 14), // classifyid
                cursor.getLong(offset + 15), // issue_time
                cursor.getInt(offset + 16), // readNum
                cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17) // reid
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, NewsBean entity, int offset) {
        // Refills an existing object in place with the same column-to-field mapping as the
        // constructor above; every field is overwritten, including reid.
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

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(NewsBean entity, long rowId) {
        // rowId is the id SQLite gave the new row; because _id is INTEGER PRIMARY KEY it equals
        // the stored _id, so copying it into reid ties the object to its row.
        entity.setReid(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(NewsBean entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getReid();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(NewsBean entity) {
        // True once reid is set, whether by the caller or by updateKeyAfterInsert after an insert.
        return entity.getReid() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
