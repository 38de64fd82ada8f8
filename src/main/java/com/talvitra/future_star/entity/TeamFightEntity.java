/*
 * Holds one match's data (ids, game and stage names, two teams with names and logos, two integer
 * scores, status flags, stream and playback addresses, titles and artwork) so it can be passed
 * between Android components as a Parcelable. Setters store values as given, and each String
 * getter turns a stored null into an empty string, so callers never see null from them.
 * writeToParcel and the protected Parcel constructor must list the same 32 fields in the same
 * order, because a Parcel is read back strictly in sequence. CREATOR is the hook the platform
 * calls to rebuild an instance, and describeContents reports no special contents.
 */
package com.talvitra.future_star.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamFightEntity implements Parcelable {

    /**
     * IsFollow and the four Strings below it (Ftr, Mtr, Pbp, Omr) are the only fields that
     * writeToParcel and the Parcel constructor skip, so a copy rebuilt from a parcel holds 0 here
     * and null in those four, which their getters then report as "".
     */
    private int IsFollow;
    private String Ftr;
    private String Mtr;
    private String Pbp;
    private String Omr;
    /**
     * From RoomID down to Background, the fields are declared in the exact order in which they are
     * written to and read from a parcel, which makes it easy to check the two methods against this
     * list.
     */
    private String RoomID;
    private int TeamFightID;
    private int GameID;
    private String GameName;
    private int MMatchNo;
    private String MTime;
    private String MTime3;
    private String MRound;
    private String StageName;
    private String MTeamIDA;
    private String TFullNameA;
    private String TeamLogoA;
    private String MTeamIDB;
    private String TFullNameB;
    private String TeamLogoB;
    /**
     * Plain ints with no null mapping: a value that was never set reads back as 0, the same as a
     * real zero.
     */
    private int SAHalf;
    private int SBHalf;
    private int IsOnTop;
    private int IsComplete;
    private int IsSource;
    private String StreamPullRTMP;
    private String StreamPullHLS;
    private String StreamPullHDL;
    private String StreamPullSnapshot;
    private String StreamPlayback;
    private String StreamPlayback480;
    private String StreamPlayback720;
    private int TeamFightType;
    private String Title1;
    private String Title2;
    private String Logo;
    private String Background;

    public int getIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(int isFollow) {
        IsFollow = isFollow;
    }

    public String getFtr() {
        // The null-to-"" mapping used by every String getter means an unset value and a value set
        // to "" look the same to callers; for example, after setFtr(null), getFtr() returns "".
        return Ftr==null?"":Ftr;
    }

    public void setFtr(String ftr) {
        Ftr = ftr;
    }

    public String getMtr() {
        return Mtr==null?"":Mtr;
    }

    public void setMtr(String mtr) {
        Mtr = mtr;
    }

    public String getPbp() {
        return Pbp==null?"":Pbp;
    }

    public void setPbp(String pbp) {
        Pbp = pbp;
    }

    public String getOmr() {
        return Omr==null?"":Omr;
    }

    public void setOmr(String omr) {
        Omr = omr;
    }

    /**
     * Static accessor for CREATOR; it returns the same single Creator instance that the platform
     * finds through the public field.
     */
    public static Creator<TeamFightEntity> getCREATOR() {
        return CREATOR;
    }

    public String getRoomID() {
        return RoomID==null?"":RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public int getTeamFightID() {
        return TeamFightID;
    }

    public void setTeamFightID(int teamFightID) {
        TeamFightID = teamFightID;
    }

    public int getGameID() {
        return GameID;
    }

    public void setGameID(int gameID) {
        GameID = gameID;
    }

    public String getGameName() {
        return GameName==null?"":GameName;
    }

    public void setGameName(String gameName) {
        GameName = gameName;
    }

    public int getMMatchNo() {
        return MMatchNo;
    }

    public void setMMatchNo(int MMatchNo) {
        this.MMatchNo = MMatchNo;
    }

    public String getMTime() {
        return MTime==null?"":MTime;
    }

    public void setMTime(String MTime) {
        this.MTime = MTime;
    }

    public String getMTime3() {
        return MTime3==null?"":MTime3;
    }

    public void setMTime3(String MTime3) {
        this.MTime3 = MTime3;
    }

    public String getMRound() {
        return MRound==null?"":MRound;
    }

    public void setMRound(String MRound) {
        this.MRound = MRound;
    }

    public String getStageName() {
        return StageName==null?"":StageName;
    }

    public void setStageName(String stageName) {
        StageName = stageName;
    }

    public String getMTeamIDA() {
        return MTeamIDA==null?"":MTeamIDA;
    }

    public void setMTeamIDA(String MTeamIDA) {
        this.MTeamIDA = MTeamIDA;
    }

    public String getTFullNameA() {
        return TFullNameA==null?"":TFullNameA;
    }

    public void setTFullNameA(String TFullNameA) {
        this.TFullNameA = TFullNameA;
    }

    public String getTeamLogoA() {
        return TeamLogoA==null?"":TeamLogoA;
    }

    public void setTeamLogoA(String teamLogoA) {
        TeamLogoA = teamLogoA;
    }

    public String getMTeamIDB() {
        return MTeamIDB==null?"":MTeamIDB;
    }

    public void setMTeamIDB(String MTeamIDB) {
        this.MTeamIDB = MTeamIDB;
    }

    public String getTFullNameB() {
        return TFullNameB==null?"":TFullNameB;
    }

    public void setTFullNameB(String TFullNameB) {
        this.TFullNameB = TFullNameB;
    }

    public String getTeamLogoB() {
        return TeamLogoB==null?"":TeamLogoB;
    }

    public void setTeamLogoB(String teamLogoB) {
        TeamLogoB = teamLogoB;
    }

    public int getSAHalf() {
        return SAHalf;
    }

    public void setSAHalf(int SAHalf) {
        this.SAHalf = SAHalf;
    }

    public int getSBHalf() {
        return SBHalf;
    }

    public void setSBHalf(int SBHalf) {
        this.SBHalf = SBHalf;
    }

    public int getIsOnTop() {
        return IsOnTop;
    }

    public void setIsOnTop(int isOnTop) {
        IsOnTop = isOnTop;
    }

    public int getIsComplete() {
        return IsComplete;
    }

    public void setIsComplete(int isComplete) {
        IsComplete = isComplete;
    }

    public int getIsSource() {
        return IsSource;
    }

    public void setIsSource(int isSource) {
        IsSource = isSource;
    }

    public String getStreamPullRTMP() {
        return StreamPullRTMP==null?"":StreamPullRTMP;
    }

    public void setStreamPullRTMP(String streamPullRTMP) {
        StreamPullRTMP = streamPullRTMP;
    }

    public String getStreamPullHLS() {
        return StreamPullHLS==null?"":StreamPullHLS;
    }

    public void setStreamPullHLS(String streamPullHLS) {
        StreamPullHLS = streamPullHLS;
    }

    public String getStreamPullHDL() {
        return StreamPullHDL==null?"":StreamPullHDL;
    }

    public void setStreamPullHDL(String streamPullHDL) {
        StreamPullHDL = streamPullHDL;
    }

    public String getStreamPullSnapshot() {
        return StreamPullSnapshot==null?"":StreamPullSnapshot;
    }

    public void setStreamPullSnapshot(String streamPullSnapshot) {
        StreamPullSnapshot = streamPullSnapshot;
    }

    public String getStreamPlayback() {
        return StreamPlayback==null?"":StreamPlayback;
    }

    public void setStreamPlayback(String streamPlayback) {
        StreamPlayback = streamPlayback;
    }

    public String getStreamPlayback480() {
        return StreamPlayback480==null?"":StreamPlayback480;
    }

    public void setStreamPlayback480(String streamPlayback480) {
        StreamPlayback480 = streamPlayback480;
    }

    public String getStreamPlayback720() {
        return StreamPlayback720==null?"":StreamPlayback720;
    }

    public void setStreamPlayback720(String streamPlayback720) {
        StreamPlayback720 = streamPlayback720;
    }

    public int getTeamFightType() {
        return TeamFightType;
    }

    public void setTeamFightType(int teamFightType) {
        TeamFightType = teamFightType;
    }

    public String getTitle1() {
        return Title1==null?"":Title1;
    }

    public void setTitle1(String title1) {
        Title1 = title1;
    }

    public String getTitle2() {
        return Title2==null?"":Title2;
    }

    public void setTitle2(String title2) {
        Title2 = title2;
    }

    public String getLogo() {
        return Logo==null?"":Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getBackground() {
        return Background==null?"":Background;
    }

    public void setBackground(String background) {
        Background = background;
    }

    /**
     * Leaves every int at 0 and every String at null, so String getters return "" until a setter
     * runs.
     */
    public TeamFightEntity() {
    }

    /**
     * Constructor for creating the Parcelable
     *
     * @param in Parcel to read from
     */
    protected TeamFightEntity(Parcel in) {
        // Each read takes the next value from the parcel, so this list must match writeToParcel
        // one for one in both order and type; if one value is moved or left out, every later field
        // is filled from the wrong slot. A null String that was written comes back here as null.
        RoomID = in.readString();
        TeamFightID = in.readInt();
        GameID = in.readInt();
        GameName = in.readString();
        MMatchNo = in.readInt();
        MTime = in.readString();
        MTime3 = in.readString();
        MRound = in.readString();
        StageName = in.readString();
        MTeamIDA = in.readString();
        TFullNameA = in.readString();
        TeamLogoA = in.readString();
        MTeamIDB = in.readString();
        TFullNameB = in.readString();
        TeamLogoB = in.readString();
        // The five ints from SAHalf to IsSource sit between TeamLogoB and StreamPullRTMP in the
        // stream; they must stay in that position on both sides.
        SAHalf = in.readInt();
        SBHalf = in.readInt();
        IsOnTop = in.readInt();
        IsComplete = in.readInt();
        IsSource = in.readInt();
        StreamPullRTMP = in.readString();
        StreamPullHLS = in.readString();
        StreamPullHDL = in.readString();
        StreamPullSnapshot = in.readString();
        StreamPlayback = in.readString();
        StreamPlayback480 = in.readString();
        StreamPlayback720 = in.readString();
        TeamFightType = in.readInt();
        Title1 = in.readString();
        Title2 = in.readString();
        Logo = in.readString();
        Background = in.readString();
    }

    /**
     * Flatten this object in to a Parcel
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 32 values in a fixed sequence that the Parcel constructor reads back in the same
        // order. Any field added here must be added at the same position there. The flags argument
        // is ignored, and null Strings are written as null without being mapped to "".
        dest.writeString(RoomID);
        dest.writeInt(TeamFightID);
        dest.writeInt(GameID);
        dest.writeString(GameName);
        dest.writeInt(MMatchNo);
        dest.writeString(MTime);
        dest.writeString(MTime3);
        dest.writeString(MRound);
        dest.writeString(StageName);
        dest.writeString(MTeamIDA);
        dest.writeString(TFullNameA);
        dest.writeString(TeamLogoA);
        dest.writeString(MTeamIDB);
        dest.writeString(TFullNameB);
        dest.writeString(TeamLogoB);
        dest.writeInt(SAHalf);
        dest.writeInt(SBHalf);
        dest.writeInt(IsOnTop);
        dest.writeInt(IsComplete);
        dest.writeInt(IsSource);
        dest.writeString(StreamPullRTMP);
        dest.writeString(StreamPullHLS);
        dest.writeString(StreamPullHDL);
        dest.writeString(StreamPullSnapshot);
        dest.writeString(StreamPlayback);
        dest.writeString(StreamPlayback480);
        dest.writeString(StreamPlayback720);
        // TeamFightType is the only int between the playback addresses and the titles; it must
        // stay in this position to match the read at the same point in the constructor.
        dest.writeInt(TeamFightType);
        dest.writeString(Title1);
        dest.writeString(Title2);
        dest.writeString(Logo);
        dest.writeString(Background);
    }

    /**
     * Parcelable interface must also have a static field called CREATOR, which is an object implementing the
     * Parcelable.Creator interface. Used to un-marshal or de-serialize object from a Parcel.
     */
    public static final Creator<TeamFightEntity> CREATOR = new Creator<TeamFightEntity>() {
        // Delegates to the protected Parcel constructor, which code outside this class and package
        // cannot call directly.
        @Override
        public TeamFightEntity createFromParcel(Parcel in) {
            return new TeamFightEntity(in);
        }

        @Override
        public TeamFightEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the platform fills it
            // in afterwards.
            return new TeamFightEntity[size];
        }
    };

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor or other special object; only ints and
        // Strings are written.
        return 0;
    }

}
