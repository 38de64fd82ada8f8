/*
 * Maps CircleInfo objects to rows of the CIRCLE_INFO SQLite table and back, through hooks that the
 * greenDAO AbstractDao base class calls. Properties fixes each field's ordinal and column name.
 * That ordinal is the column's position in createTable and its cursor index (offset plus ordinal)
 * in readKey and both readEntity methods. Plus one, it is also the parameter index in both
 * bindValues overloads, so all five must change together. The row key is the nullable Long index
 * stored in "_id"; updateKeyAfterInsert writes back the row id SQLite assigns when it was null.
 */
package com.talvitra.future_star.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talvitra.future_star.coorlib.db.CircleInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CIRCLE_INFO".
*/
public class CircleInfoDao extends AbstractDao<CircleInfo, Long> {

    /**
     * The SQL strings in createTable and dropTable spell the table name out rather than reading
     * this constant, so renaming the table means editing all three.
     */
    public static final String TABLENAME = "CIRCLE_INFO";

    /**
     * Properties of entity CircleInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key. It is a Long rather than a long
         * so an unsaved entity can carry null and let SQLite choose the key.
         */
        public final static Property Index = new Property(0, Long.class, "index", true, "_id");
        public final static Property EnshrineStatus = new Property(1, int.class, "enshrineStatus", false, "ENSHRINE_STATUS");
        public final static Property IsTodaySelect = new Property(2, int.class, "isTodaySelect", false, "IS_TODAY_SELECT");
        /**
         * LaseReplyTime (ordinal 3, long, INTEGER NOT NULL) and LastReplyTime (ordinal 16, String,
         * nullable TEXT) are separate columns with different types; binding or reading one never
         * touches the other.
         */
        public final static Property LaseReplyTime = new Property(3, long.class, "laseReplyTime", false, "LASE_REPLY_TIME");
        public final static Property CreaterImg = new Property(4, String.class, "createrImg", false, "CREATER_IMG");
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(6, String.class, "creater", false, "CREATER");
        public final static Property CreaterImage = new Property(7, String.class, "createrImage", false, "CREATER_IMAGE");
        public final static Property CreaterLevel = new Property(8, String.class, "createrLevel", false, "CREATER_LEVEL");
        public final static Property CreaterName = new Property(9, String.class, "createrName", false, "CREATER_NAME");
        public final static Property FileUrls = new Property(10, String.class, "fileUrls", false, "FILE_URLS");
        /**
         * Id (ordinal 11, column "ID") is an ordinary nullable TEXT column, not the key. Key
         * lookups go through index, so a search on this value needs a query condition on
         * Properties.Id.
         */
        public final static Property Id = new Property(11, String.class, "id", false, "ID");
        public final static Property Info = new Property(12, String.class, "info", false, "INFO");
        public final static Property InfoAts = new Property(13, String.class, "infoAts", false, "INFO_ATS");
        public final static Property IsRecommend = new Property(14, int.class, "isRecommend", false, "IS_RECOMMEND");
        public final static Property IsSticky = new Property(15, int.class, "isSticky", false, "IS_STICKY");
        public final static Property LastReplyTime = new Property(16, String.class, "lastReplyTime", false, "LAST_REPLY_TIME");
        public final static Property Name = new Property(17, String.class, "name", false, "NAME");
        public final static Property OriginalCreater = new Property(18, String.class, "originalCreater", false, "ORIGINAL_CREATER");
        public final static Property OriginalId = new Property(19, String.class, "originalId", false, "ORIGINAL_ID");
        public final static Property OriginalcreaterName = new Property(20, String.class, "originalcreaterName", false, "ORIGINALCREATER_NAME");
        public final static Property PostBarId = new Property(21, String.class, "postBarId", false, "POST_BAR_ID");
        public final static Property PostBarName = new Property(22, String.class, "postBarName", false, "POST_BAR_NAME");
        public final static Property PostNum = new Property(23, int.class, "postNum", false, "POST_NUM");
        public final static Property ReaderNum = new Property(24, int.class, "readerNum", false, "READER_NUM");
        public final static Property SupportNum = new Property(25, int.class, "supportNum", false, "SUPPORT_NUM");
        public final static Property SupportStatus = new Property(26, int.class, "supportStatus", false, "SUPPORT_STATUS");
        public final static Property TranspondInfo = new Property(27, String.class, "transpondInfo", false, "TRANSPOND_INFO");
        public final static Property TranspondInfoAts = new Property(28, String.class, "transpondInfoAts", false, "TRANSPOND_INFO_ATS");
        public final static Property TranspondNmu = new Property(29, int.class, "transpondNmu", false, "TRANSPOND_NMU");
        public final static Property Type = new Property(30, String.class, "type", false, "TYPE");
        public final static Property VideoUrls = new Property(31, String.class, "videoUrls", false, "VIDEO_URLS");
        public final static Property DelTime = new Property(32, String.class, "delTime", false, "DEL_TIME");
        public final static Property ReplyNum = new Property(33, int.class, "replyNum", false, "REPLY_NUM");
        public final static Property DeleteStatus = new Property(34, int.class, "deleteStatus", false, "DELETE_STATUS");
        /**
         * EnshrineTime has the last ordinal, 35, so a row has 36 columns. A new property would
         * take ordinal 36, bind parameter 37 and cursor column offset + 36.
         */
        public final static Property EnshrineTime = new Property(35, String.class, "enshrineTime", false, "ENSHRINE_TIME");
    }


    /**
     * Builds the DAO from a config alone; DaoSession uses the two-argument form below instead.
     */
    public CircleInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession calls this with its own cloned config and itself, so the DAO works inside that
     * session's identity scope.
     */
    public CircleInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "CIRCLE_INFO"
        // (...). Running it against a database that already has the table then does nothing
        // instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Properties ordinals, because readEntity reads by
        // position. Primitive fields are INTEGER NOT NULL and object fields are nullable, matching
        // which parameters bindValues may leave unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"CIRCLE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: index
                "\"ENSHRINE_STATUS\" INTEGER NOT NULL ," + // 1: enshrineStatus
                "\"IS_TODAY_SELECT\" INTEGER NOT NULL ," + // 2: isTodaySelect
                "\"LASE_REPLY_TIME\" INTEGER NOT NULL ," + // 3: laseReplyTime
                "\"CREATER_IMG\" TEXT," + // 4: createrImg
                "\"CREATE_TIME\" TEXT," + // 5: createTime
                "\"CREATER\" TEXT," + // 6: creater
                "\"CREATER_IMAGE\" TEXT," + // 7: createrImage
                "\"CREATER_LEVEL\" TEXT," + // 8: createrLevel
                "\"CREATER_NAME\" TEXT," + // 9: createrName
                "\"FILE_URLS\" TEXT," + // 10: fileUrls
                "\"ID\" TEXT," + // 11: id
                "\"INFO\" TEXT," + // 12: info
                "\"INFO_ATS\" TEXT," + // 13: infoAts
                "\"IS_RECOMMEND\" INTEGER NOT NULL ," + // 14: isRecommend
                "\"IS_STICKY\" INTEGER NOT NULL ," + // 15: isSticky
                "\"LAST_REPLY_TIME\" TEXT," + // 16: lastReplyTime
                "\"NAME\" TEXT," + // 17: name
                "\"ORIGINAL_CREATER\" TEXT," + // 18: originalCreater
                "\"ORIGINAL_ID\" TEXT," + // 19: originalId
                "\"ORIGINALCREATER_NAME\" TEXT," + // 20: originalcreaterName
                "\"POST_BAR_ID\" TEXT," + // 21: postBarId
                "\"POST_BAR_NAME\" TEXT," + // 22: postBarName
                "\"POST_NUM\" INTEGER NOT NULL ," + // 23: postNum
                "\"READER_NUM\" INTEGER NOT NULL ," + // 24: readerNum
                "\"SUPPORT_NUM\" INTEGER NOT NULL ," + // 25: supportNum
                "\"SUPPORT_STATUS\" INTEGER NOT NULL ," + // 26: supportStatus
                "\"TRANSPOND_INFO\" TEXT," + // 27: transpondInfo
                "\"TRANSPOND_INFO_ATS\" TEXT," + // 28: transpondInfoAts
                "\"TRANSPOND_NMU\" INTEGER NOT NULL ," + // 29: transpondNmu
                "\"TYPE\" TEXT," + // 30: type
                "\"VIDEO_URLS\" TEXT," + // 31: videoUrls
                "\"DEL_TIME\" TEXT," + // 32: delTime
                "\"REPLY_NUM\" INTEGER NOT NULL ," + // 33: replyNum
                "\"DELETE_STATUS\" INTEGER NOT NULL ," + // 34: deleteStatus
                "\"ENSHRINE_TIME\" TEXT);"); // 35: enshrineTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table succeeds silently; with false, SQLite
        // reports an error. Dropping the table removes all of its rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CIRCLE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CircleInfo entity) {
        // The statement may be reused across entities. Clearing first ensures that a null string
        // skipped below is stored as NULL, not as the value bound for the previous entity.
        stmt.clearBindings();
 
        Long index = entity.getIndex();
        // A null index leaves parameter 1 as NULL. For an INTEGER PRIMARY KEY column, SQLite then
        // assigns a new row id, which updateKeyAfterInsert copies back into the entity.
        if (index != null) {
            stmt.bindLong(1, index);
        }
        // Parameter indexes are ordinal plus one because statement parameters count from 1; for
        // example, enshrineStatus, ordinal 1, goes to parameter 2. Primitive getters are always
        // bound, which satisfies the NOT NULL columns.
        stmt.bindLong(2, entity.getEnshrineStatus());
        stmt.bindLong(3, entity.getIsTodaySelect());
        stmt.bindLong(4, entity.getLaseReplyTime());
 
        // Each String is bound only when non-null; otherwise its parameter keeps the NULL left by
        // clearBindings, which the TEXT column accepts.
        String createrImg = entity.getCreaterImg();
        if (createrImg != null) {
            stmt.bindString(5, createrImg);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        String creater = entity.getCreater();
        if (creater != null) {
            stmt.bindString(7, creater);
        }
 
        String createrImage = entity.getCreaterImage();
        if (createrImage != null) {
            stmt.bindString(8, createrImage);
        }
 
        String createrLevel = entity.getCreaterLevel();
        if (createrLevel != null) {
            stmt.bindString(9, createrLevel);
        }
 
        String createrName = entity.getCreaterName();
        if (createrName != null) {
            stmt.bindString(10, createrName);
        }
 
        String fileUrls = entity.getFileUrls();
        if (fileUrls != null) {
            stmt.bindString(11, fileUrls);
        }
 
        // Parameter 12 carries id into the TEXT "ID" column, which is separate from the row key
        // bound at parameter 1.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(12, id);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(13, info);
        }
 
        String infoAts = entity.getInfoAts();
        if (infoAts != null) {
            stmt.bindString(14, infoAts);
        }
        // isRecommend and isSticky are ordinals 14 and 15, hence parameters 15 and 16; ints widen
        // to long for bindLong with no loss.
        stmt.bindLong(15, entity.getIsRecommend());
        stmt.bindLong(16, entity.getIsSticky());
 
        String lastReplyTime = entity.getLastReplyTime();
        if (lastReplyTime != null) {
            stmt.bindString(17, lastReplyTime);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(18, name);
        }
 
        String originalCreater = entity.getOriginalCreater();
        if (originalCreater != null) {
            stmt.bindString(19, originalCreater);
        }
 
        String originalId = entity.getOriginalId();
        if (originalId != null) {
            stmt.bindString(20, originalId);
        }
 
        String originalcreaterName = entity.getOriginalcreaterName();
        if (originalcreaterName != null) {
            stmt.bindString(21, originalcreaterName);
        }
 
        String postBarId = entity.getPostBarId();
        if (postBarId != null) {
            stmt.bindString(22, postBarId);
        }
 
        String postBarName = entity.getPostBarName();
        if (postBarName != null) {
            stmt.bindString(23, postBarName);
        }
        // postNum, readerNum, supportNum and supportStatus, ordinals 23 to 26, fill parameters 24
        // to 27 without a null check, because they are primitives.
        stmt.bindLong(24, entity.getPostNum());
        stmt.bindLong(25, entity.getReaderNum());
        stmt.bindLong(26, entity.getSupportNum());
        stmt.bindLong(27, entity.getSupportStatus());
 
        String transpondInfo = entity.getTranspondInfo();
        if (transpondInfo != null) {
            stmt.bindString(28, transpondInfo);
        }
 
        String transpondInfoAts = entity.getTranspondInfoAts();
        if (transpondInfoAts != null) {
            stmt.bindString(29, transpondInfoAts);
        }
        // transpondNmu, ordinal 29, binds at parameter 30, between the two nullable transpond
        // strings and type.
        stmt.bindLong(30, entity.getTranspondNmu());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(31, type);
        }
 
        String videoUrls = entity.getVideoUrls();
        if (videoUrls != null) {
            stmt.bindString(32, videoUrls);
        }
 
        String delTime = entity.getDelTime();
        if (delTime != null) {
            stmt.bindString(33, delTime);
        }
        // replyNum and deleteStatus are ordinals 33 and 34, so they bind at parameters 34 and 35.
        stmt.bindLong(34, entity.getReplyNum());
        stmt.bindLong(35, entity.getDeleteStatus());
 
        // enshrineTime is ordinal 35, so it binds at the last parameter, 36.
        String enshrineTime = entity.getEnshrineTime();
        if (enshrineTime != null) {
            stmt.bindString(36, enshrineTime);
        }
    }

    /**
     * Performs the same bindings on a raw Android SQLiteStatement. Both overloads must keep
     * identical indexes, or inserts through the two paths would write fields into different
     * columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CircleInfo entity) {
        // Clearing first ensures that skipped nulls bind as NULL, not as the previous entity's
        // values, just as in the other overload.
        stmt.clearBindings();
 
        Long index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(1, index);
        }
        stmt.bindLong(2, entity.getEnshrineStatus());
        stmt.bindLong(3, entity.getIsTodaySelect());
        // laseReplyTime is already a long and is bound whole at parameter 4.
        stmt.bindLong(4, entity.getLaseReplyTime());
 
        String createrImg = entity.getCreaterImg();
        if (createrImg != null) {
            stmt.bindString(5, createrImg);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        String creater = entity.getCreater();
        if (creater != null) {
            stmt.bindString(7, creater);
        }
 
        String createrImage = entity.getCreaterImage();
        if (createrImage != null) {
            stmt.bindString(8, createrImage);
        }
 
        String createrLevel = entity.getCreaterLevel();
        if (createrLevel != null) {
            stmt.bindString(9, createrLevel);
        }
 
        String createrName = entity.getCreaterName();
        if (createrName != null) {
            stmt.bindString(10, createrName);
        }
 
        String fileUrls = entity.getFileUrls();
        if (fileUrls != null) {
            stmt.bindString(11, fileUrls);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(12, id);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(13, info);
        }
 
        String infoAts = entity.getInfoAts();
        if (infoAts != null) {
            stmt.bindString(14, infoAts);
        }
        stmt.bindLong(15, entity.getIsRecommend());
        stmt.bindLong(16, entity.getIsSticky());
 
        String lastReplyTime = entity.getLastReplyTime();
        if (lastReplyTime != null) {
            stmt.bindString(17, lastReplyTime);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(18, name);
        }
 
        String originalCreater = entity.getOriginalCreater();
        if (originalCreater != null) {
            stmt.bindString(19, originalCreater);
        }
 
        String originalId = entity.getOriginalId();
        if (originalId != null) {
            stmt.bindString(20, originalId);
        }
 
        String originalcreaterName = entity.getOriginalcreaterName();
        if (originalcreaterName != null) {
            stmt.bindString(21, originalcreaterName);
        }
 
        String postBarId = entity.getPostBarId();
        if (postBarId != null) {
            stmt.bindString(22, postBarId);
        }
 
        String postBarName = entity.getPostBarName();
        if (postBarName != null) {
            stmt.bindString(23, postBarName);
        }
        stmt.bindLong(24, entity.getPostNum());
        stmt.bindLong(25, entity.getReaderNum());
        stmt.bindLong(26, entity.getSupportNum());
        stmt.bindLong(27, entity.getSupportStatus());
 
        String transpondInfo = entity.getTranspondInfo();
        if (transpondInfo != null) {
            stmt.bindString(28, transpondInfo);
        }
 
        String transpondInfoAts = entity.getTranspondInfoAts();
        if (transpondInfoAts != null) {
            stmt.bindString(29, transpondInfoAts);
        }
        stmt.bindLong(30, entity.getTranspondNmu());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(31, type);
        }
 
        String videoUrls = entity.getVideoUrls();
        if (videoUrls != null) {
            stmt.bindString(32, videoUrls);
        }
 
        String delTime = entity.getDelTime();
        if (delTime != null) {
            stmt.bindString(33, delTime);
        }
        stmt.bindLong(34, entity.getReplyNum());
        stmt.bindLong(35, entity.getDeleteStatus());
 
        String enshrineTime = entity.getEnshrineTime();
        if (enshrineTime != null) {
            // Last parameter, 36, for ordinal 35, matching the other overload.
            stmt.bindString(36, enshrineTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 0; for example, with offset 5 it is read from column 5.
        // A NULL _id yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CircleInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the CircleInfo constructor's parameter order. Each object column is
        // checked with isNull so a NULL becomes null, while primitive columns are read directly
        // because the schema forbids NULL there. For example, with offset 0, createrName comes
        // from column 9.
        CircleInfo entity = new CircleInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // index
            cursor.getInt(offset + 1), // enshrineStatus
            cursor.getInt(offset + 2), // isTodaySelect
            cursor.getLong(offset + 3), // laseReplyTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createrImg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // creater
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createrImage
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createrLevel
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createrName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fileUrls
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // info
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // infoAts
            cursor.getInt(offset + 14), // isRecommend
            cursor.getInt(offset + 15), // isSticky
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // lastReplyTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // name
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // originalCreater
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // originalId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // originalcreaterName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // postBarId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // postBarName
            cursor.getInt(offset + 23), // postNum
            cursor.getInt(offset + 24), // readerNum
            cursor.getInt(offset + 25), // supportNum
            cursor.getInt(offset + 26), // supportStatus
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // transpondInfo
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // transpondInfoAts
            cursor.getInt(offset + 29), // transpondNmu
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // type
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // videoUrls
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // delTime
            cursor.getInt(offset + 33), // replyNum
            cursor.getInt(offset + 34), // deleteStatus
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // enshrineTime
        );
        // Returns a new instance each call; reusing an existing one is what the three-argument
        // readEntity below is for.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CircleInfo entity, int offset) {
        // Overwrites every field of an existing instance from the current row, the in-place
        // counterpart of the constructor form. It uses the same offset + ordinal positions, so
        // both readEntity methods must be edited together.
        entity.setIndex(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnshrineStatus(cursor.getInt(offset + 1));
        entity.setIsTodaySelect(cursor.getInt(offset + 2));
        // The long column is read with getLong, as it is in the constructor form.
        entity.setLaseReplyTime(cursor.getLong(offset + 3));
        entity.setCreaterImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreater(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreaterImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreaterLevel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreaterName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFileUrls(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The TEXT "ID" value at ordinal 11 goes to setId; the key was already set from column
        // offset + 0 above.
        entity.setId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setInfo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setInfoAts(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsRecommend(cursor.getInt(offset + 14));
        entity.setIsSticky(cursor.getInt(offset + 15));
        entity.setLastReplyTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOriginalCreater(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOriginalId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setOriginalcreaterName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPostBarId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPostBarName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPostNum(cursor.getInt(offset + 23));
        entity.setReaderNum(cursor.getInt(offset + 24));
        entity.setSupportNum(cursor.getInt(offset + 25));
        entity.setSupportStatus(cursor.getInt(offset + 26));
        entity.setTranspondInfo(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setTranspondInfoAts(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // transpondNmu is an int column at ordinal 29, read without a null check like the other
        // primitives.
        entity.setTranspondNmu(cursor.getInt(offset + 29));
        entity.setType(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setVideoUrls(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setDelTime(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setReplyNum(cursor.getInt(offset + 33));
        entity.setDeleteStatus(cursor.getInt(offset + 34));
        entity.setEnshrineTime(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
    /**
     * Called after an insert with the row id SQLite assigned. Storing it in index gives the entity
     * a key, so later update or delete calls can find the row; for example, a null index inserted
     * as row 7 leaves index equal to 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(CircleInfo entity, long rowId) {
        entity.setIndex(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CircleInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getIndex();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CircleInfo entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null one. It returns
        // false while the entity has not yet been given a key.
        return entity.getIndex() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing instances to be refreshed through the setter-based
        // readEntity rather than only built anew.
        return true;
    }
    
}
