/*
 * Holds one news entry in eighteen fields and serves two roles. getItemType picks a layout code
 * for MultiItemEntity from typeid and showmode, and the Parcelable methods let the object travel
 * through a Parcel. writeToParcel and the protected Parcel constructor must stay in lockstep,
 * writing and reading the eighteen fields in the same order with matching types. CREATOR rebuilds
 * instances through that constructor. The remaining members are plain getters and setters with no
 * checks.
 */
package com.talvitra.future_star.coorlib.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvitra.future_star.coorlib.baseAdapter.entity.MultiItemEntity;

/**********
 *新闻首页实体对象
 ***********/
public class NewsBean implements MultiItemEntity, Parcelable {
    private int news_id;
    private int comment_number;
    private int isad;
    private int isclose;
    private String tagid;
    private int options;
    private String pic_url;
    private String referenceweb;
    private int showmode;
    private String title;
    private int typeid;
    private String video_url;
    private String main_body;
    private String chained_url;
    private int classifyid;
    private long issue_time;
    /**
     * This is a boxed Long, so it can be null. It is parcelled with writeValue and readValue,
     * which keep a null intact where writeLong could not.
     */
    private Long reid;
    private int readNum;

    /**
     * The parameter order follows the parcel order, with readNum before reid, which differs from
     * the field declaration order above.
     */
    public NewsBean(int news_id, int comment_number, int isad, int isclose, String tagid, int options, String pic_url, String referenceweb, int showmode,
                    String title, int typeid, String video_url, String main_body, String chained_url, int classifyid, long issue_time, int readNum, Long reid) {
        this.news_id = news_id;
        this.comment_number = comment_number;
        this.isad = isad;
        this.isclose = isclose;
        this.tagid = tagid;
        this.options = options;
        this.pic_url = pic_url;
        this.referenceweb = referenceweb;
        this.showmode = showmode;
        this.title = title;
        this.typeid = typeid;
        this.video_url = video_url;
        this.main_body = main_body;
        this.chained_url = chained_url;
        this.classifyid = classifyid;
        this.issue_time = issue_time;
        this.readNum = readNum;
        this.reid = reid;
    }

    public NewsBean() {
    }

    /**
     * TYPE_1 and TYPE_2 are static but not final, so assigning to them elsewhere changes what
     * getItemType returns for every instance; TYPE_3 and TYPE_4 are constants. Together the four
     * hold the codes 0 to 3 that getItemType returns.
     */
    static public int TYPE_1 = 0;
    static public int TYPE_2 = 1;
    public static final int TYPE_3 = 2;
    public static final int TYPE_4 = 3;


    // Maps typeid (and showmode for typeid 1) to the list item layout type
    @Override
    public int getItemType() {
        // Worked cases: typeid 1 with showmode 1 gives TYPE_1 (0), and with showmode 2 gives
        // TYPE_2 (1). Typeid 1 with any other showmode, such as 0, gives TYPE_3 (2). For every
        // other typeid, showmode is ignored.
        if (1 == getTypeid()) {
            if (1 == getShowmode()) {
                return TYPE_1;
            } else if (2 == getShowmode()) {
                return TYPE_2;
            }
            return TYPE_3;

        } else if (2 == getTypeid()) {
            return TYPE_3;

        } else if (3 == getTypeid()) {
            return TYPE_2;

        } else if (4 == getTypeid()) {
            return TYPE_4;

        }
        // This is the fallback for any typeid outside 1 to 4, including 0 on a default-constructed
        // bean, so an unknown type still gets layout code 0.
        return TYPE_1;
    }

    public int getNews_id() {
        return news_id;
    }

    public void setNews_id(int news_id) {
        this.news_id = news_id;
    }

    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    public int getIsad() {
        return isad;
    }

    public void setIsad(int isad) {
        this.isad = isad;
    }

    public int getIsclose() {
        return isclose;
    }

    public void setIsclose(int isclose) {
        this.isclose = isclose;
    }

    public String getTagid() {
        return tagid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getReferenceweb() {
        return referenceweb;
    }

    public void setReferenceweb(String referenceweb) {
        this.referenceweb = referenceweb;
    }

    public int getShowmode() {
        return showmode;
    }

    public void setShowmode(int showmode) {
        this.showmode = showmode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }


    public String getMain_body() {
        return main_body;
    }

    public void setMain_body(String main_body) {
        this.main_body = main_body;
    }

    public String getChained_url() {
        return chained_url;
    }

    public void setChained_url(String chained_url) {
        this.chained_url = chained_url;
    }

    public int getClassifyid() {
        return classifyid;
    }

    public void setClassifyid(int classifyid) {
        this.classifyid = classifyid;
    }

    public long getIssue_time() {
        return issue_time;
    }

    public void setIssue_time(long issue_time) {
        this.issue_time = issue_time;
    }

    public Long getReid() {
        return reid;
    }

    public void setReid(Long reid) {
        this.reid = reid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.news_id);
        dest.writeInt(this.comment_number);
        dest.writeInt(this.isad);
        dest.writeInt(this.isclose);
        dest.writeString(this.tagid);
        dest.writeInt(this.options);
        dest.writeString(this.pic_url);
        dest.writeString(this.referenceweb);
        dest.writeInt(this.showmode);
        dest.writeString(this.title);
        dest.writeInt(this.typeid);
        dest.writeString(this.video_url);
        dest.writeString(this.main_body);
        dest.writeString(this.chained_url);
        dest.writeInt(this.classifyid);
        dest.writeLong(this.issue_time);
        dest.writeInt(this.readNum);
        dest.writeValue(this.reid);
    }


    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    protected NewsBean(Parcel in) {
        this.news_id = in.readInt();
        this.comment_number = in.readInt();
        this.isad = in.readInt();
        this.isclose = in.readInt();
        this.tagid = in.readString();
        this.options = in.readInt();
        this.pic_url = in.readString();
        this.referenceweb = in.readString();
        this.showmode = in.readInt();
        this.title = in.readString();
        this.typeid = in.readInt();
        this.video_url = in.readString();
        this.main_body = in.readString();
        this.chained_url = in.readString();
        this.classifyid = in.readInt();
        this.issue_time = in.readLong();
        this.readNum = in.readInt();
        // readValue returns Object, hence the cast. A null written by writeValue comes back as
        // null.
        this.reid = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this static field, which Android uses to unparcel NewsBean
     * objects by delegating to the protected Parcel constructor. newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<NewsBean> CREATOR = new Parcelable.Creator<NewsBean>() {
        @Override
        public NewsBean createFromParcel(Parcel source) {
            return new NewsBean(source);
        }

        @Override
        public NewsBean[] newArray(int size) {
            return new NewsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled fields is a file descriptor.
        return 0;
    }
}
