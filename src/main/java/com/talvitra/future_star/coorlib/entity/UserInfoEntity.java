/*
 * Holds one user's profile, account, social-login and token data as an Android Parcelable,
 * together with nested education, location, experience, club and label objects. writeToParcel and
 * the Parcel constructor walk every field in one fixed sequence, and they hand nested values to
 * those values' own CREATORs or class loaders. Several list and String getters replace null with
 * an empty value, while the rest return what was stored. Two static helpers answer login questions
 * from stored preferences and utility lookups rather than from any instance's fields.
 */
package com.talvitra.future_star.coorlib.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfoEntity implements Parcelable {
    private String account;
    private String alias;
    private String another_name;
    private String authdate;
    private String birthday;
    private String city;
    private String content;
    private int empiricalvalue;
    private String first;
    private int gid;
    private String identity;
    private String identityid;
    private String headpic;
    private String imtoken;
    private int iskefu;
    private String jqkey;
    private String mailbox;
    private String name;
    private String officalstatus;
    private String password;
    private String phone;
    private String post_bar_id;
    private String qqUid;
    private String registerdate;
    private String sex;
    private String signature;
    private String invitationCode;
    /**
     * Nested collections and objects are parcelled through their own Parcelable code: lists use
     * the typed-list calls and single objects use writeParcelable.
     */
    private List<UserSchoolEntity> educations;
    private UserLocationEntity locationUsers;
    private ExperienceEntity expSvrange;
    private List<JulebuEntity> userClubs;
    private String background_pic;
    /**
     * Uses the same element type as locationUsers, so both the single location and these labels
     * are rebuilt with UserLocationEntity's CREATOR or class loader.
     */
    private List<UserLocationEntity> labelsUsers;
    private String company;
    private String sign;
    private String status;
    private String token;
    private String tzaccount;
    private int userid;
    private String user_bind_id;
    private String userauth;
    private String wbUid;
    private String wxUid;

    /**
     * Kept apart from the String status field; each has its own accessors and its own parcel slot.
     */
    private int statusX;
    /**
     * wbuid and wxuid are separate from wbUid and wxUid above and differ only in letter case. Each
     * pair is stored, set and parcelled on its own, so setting one leaves the other unchanged.
     */
    private String wbuid;
    private String wxuid;
    private int isforbid;
    /**
     * Elements are Serializable rather than Parcelable, so the parcel code moves this list with
     * writeList and readList instead of the typed-list calls used for the other lists.
     */
    private List<ListEntity> list;


    /**
     * This getter and those for invitationCode, sign and company turn null into "", while most
     * other String getters here return null as stored.
     */
    public String getBackground_pic() {
        return background_pic == null ? "" : background_pic;
    }

    public void setBackground_pic(String background_pic) {
        this.background_pic = background_pic;
    }

    /**
     * When the field is null, every call returns a fresh empty list, so adding to it changes
     * nothing stored; getLabelsUsers and getEducations behave the same way.
     */
    public List<JulebuEntity> getUserClubs() {
        return userClubs == null ? new ArrayList<>() : userClubs;
    }

    public void setUserClubs(List<JulebuEntity> userClubs) {
        this.userClubs = userClubs;
    }

    public List<UserLocationEntity> getLabelsUsers() {
        return labelsUsers == null ? new ArrayList<>() : labelsUsers;
    }

    public void setLabelsUsers(List<UserLocationEntity> labelsUsers) {
        this.labelsUsers = labelsUsers;
    }

    /**
     * May return null, as getLocationUsers may, since neither getter supplies a default.
     */
    public ExperienceEntity getExpSvrange() {
        return expSvrange;
    }

    public void setExpSvrange(ExperienceEntity expSvrange) {
        this.expSvrange = expSvrange;
    }

    public List<UserSchoolEntity> getEducations() {
        return educations == null ? new ArrayList<>() : educations;
    }

    public void setEducations(List<UserSchoolEntity> educations) {
        this.educations = educations;
    }

    public UserLocationEntity getLocationUsers() {
        return locationUsers;
    }

    public void setLocationUsers(UserLocationEntity locationUsers) {
        this.locationUsers = locationUsers;
    }

    public String getInvitationCode() {
        return invitationCode == null ? "" : invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getIsforbid() {
        return isforbid;
    }

    public void setIsforbid(int isforbid) {
        this.isforbid = isforbid;
    }

    /**
     * The plain getters from here on return the stored value, which is null for any String that
     * was never set or was parcelled as null.
     */
    public String getAccount() {
        return account;
    }

    public String getAlias() {
        return alias;
    }

    public String getAnother_name() {
        return another_name;
    }

    public String getAuthdate() {
        return authdate;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getContent() {
        return content;
    }

    public int getEmpiricalvalue() {
        return empiricalvalue;
    }

    public String getFirst() {
        return first;
    }

    public int getGid() {
        return gid;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIdentityid() {
        return identityid;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getImtoken() {
        return imtoken;
    }

    public int getIskefu() {
        return iskefu;
    }

    public String getJqkey() {
        return jqkey;
    }

    public String getMailbox() {
        return mailbox;
    }

    public String getName() {
        return name;
    }

    public String getOfficalstatus() {
        return officalstatus;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPost_bar_id() {
        return post_bar_id;
    }

    public String getQqUid() {
        return qqUid;
    }

    public String getRegisterdate() {
        return registerdate;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getTzaccount() {
        return tzaccount;
    }

    public int getUserid() {
        return userid;
    }

    public String getUser_bind_id() {
        return user_bind_id;
    }

    public String getUserauth() {
        return userauth;
    }

    public String getWbUid() {
        return wbUid;
    }

    public String getWxUid() {
        return wxUid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAnother_name(String another_name) {
        this.another_name = another_name;
    }

    public void setAuthdate(String authdate) {
        this.authdate = authdate;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmpiricalvalue(int empiricalvalue) {
        this.empiricalvalue = empiricalvalue;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIdentityid(String identityid) {
        this.identityid = identityid;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public void setImtoken(String imtoken) {
        this.imtoken = imtoken;
    }

    public void setIskefu(int iskefu) {
        this.iskefu = iskefu;
    }

    public void setJqkey(String jqkey) {
        this.jqkey = jqkey;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficalstatus(String officalstatus) {
        this.officalstatus = officalstatus;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPost_bar_id(String post_bar_id) {
        this.post_bar_id = post_bar_id;
    }

    public void setQqUid(String qqUid) {
        this.qqUid = qqUid;
    }

    public void setRegisterdate(String registerdate) {
        this.registerdate = registerdate;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTzaccount(String tzaccount) {
        this.tzaccount = tzaccount;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setUser_bind_id(String user_bind_id) {
        this.user_bind_id = user_bind_id;
    }

    public void setUserauth(String userauth) {
        this.userauth = userauth;
    }

    public void setWbUid(String wbUid) {
        this.wbUid = wbUid;
    }

    public void setWxUid(String wxUid) {
        this.wxUid = wxUid;
    }

    /**
     * Prints the fields from account to wxUid in that order and leaves out invitationCode,
     * background_pic, company, sign, statusX, wbuid, wxuid, isforbid and the nested lists and
     * objects. Most values are wrapped in quotes, including the ints empiricalvalue and gid, while
     * iskefu and userid are printed bare.
     */
    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "account='" + account + '\'' +
                ", alias='" + alias + '\'' +
                ", another_name='" + another_name + '\'' +
                ", authdate='" + authdate + '\'' +
                ", birthday='" + birthday + '\'' +
                ", city='" + city + '\'' +
                ", content='" + content + '\'' +
                ", empiricalvalue='" + empiricalvalue + '\'' +
                ", first='" + first + '\'' +
                ", gid='" + gid + '\'' +
                ", identity='" + identity + '\'' +
                ", identityid='" + identityid + '\'' +
                ", headpic='" + headpic + '\'' +
                ", imtoken='" + imtoken + '\'' +
                ", iskefu=" + iskefu +
                ", jqkey='" + jqkey + '\'' +
                ", mailbox='" + mailbox + '\'' +
                ", name='" + name + '\'' +
                ", officalstatus='" + officalstatus + '\'' +
                ", password='" + password + '\'' +
                ", phone='" + phone + '\'' +
                ", post_bar_id='" + post_bar_id + '\'' +
                ", qqUid='" + qqUid + '\'' +
                ", registerdate='" + registerdate + '\'' +
                ", sex='" + sex + '\'' +
                ", signature='" + signature + '\'' +
                ", status='" + status + '\'' +
                ", token='" + token + '\'' +
                ", tzaccount='" + tzaccount + '\'' +
                ", userid=" + userid +
                ", user_bind_id='" + user_bind_id + '\'' +
                ", userauth='" + userauth + '\'' +
                ", wbUid='" + wbUid + '\'' +
                ", wxUid='" + wxUid + '\'' +
                '}';
    }

    /**
     * A static check on stored values, not on this object's fields: it is true only when the jqkey
     * and token read through UserPropertyUtils are both non-empty and the uid is not -1. For
     * example, a non-empty jqkey and token with uid -1 give false. A null token also gives false,
     * because TextUtils.isEmpty treats null as empty.
     */
    public static boolean isLogin(Context context) {
        String jqkey = UserPropertyUtils.getJqkey(context);
        int uid = UserPropertyUtils.getUid(context);
        String token = UserPropertyUtils.getToken(context);
        return !(TextUtils.isEmpty(jqkey) || uid == -1 || TextUtils.isEmpty(token));
    }

    /**
     * IM 登录状态
     */
    public static boolean isImLogin(Context context){
        // The Object returned by SharedPreferencesUtils.get is unboxed by this cast. A stored
        // value under imLoginStatus that is not a Boolean throws ClassCastException, and a null
        // result throws NullPointerException.
        return (boolean) SharedPreferencesUtils.get(context, "imLoginStatus", false);
    }

    public int getStatusX() {
        return statusX;
    }

    public void setStatusX(int statusX) {
        this.statusX = statusX;
    }

    public String getWbuid() {
        return wbuid;
    }

    public void setWbuid(String wbuid) {
        this.wbuid = wbuid;
    }

    public String getWxuid() {
        return wxuid;
    }

    public void setWxuid(String wxuid) {
        this.wxuid = wxuid;
    }

    /**
     * Unlike the other list getters, this returns the field as is. The field is null on a new
     * instance but non-null on one rebuilt from a Parcel, because the Parcel constructor always
     * allocates it.
     */
    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }



    /**
     * Value type for the entries of list. It implements Serializable, so when the outer object is
     * parcelled, writeList sends each entry through Java serialization.
     */
    public static class ListEntity implements Serializable {
        private String loginAccount;
        private int roleType;
        private int type;

        public String getLoginAccount() {
            return loginAccount;
        }

        public void setLoginAccount(String loginAccount) {
            this.loginAccount = loginAccount;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Leaves every field at its Java default: null references and zero ints.
     */
    public UserInfoEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.alias);
        dest.writeString(this.another_name);
        dest.writeString(this.authdate);
        dest.writeString(this.birthday);
        dest.writeString(this.city);
        dest.writeString(this.content);
        dest.writeInt(this.empiricalvalue);
        dest.writeString(this.first);
        dest.writeInt(this.gid);
        dest.writeString(this.identity);
        dest.writeString(this.identityid);
        dest.writeString(this.headpic);
        dest.writeString(this.imtoken);
        dest.writeInt(this.iskefu);
        dest.writeString(this.jqkey);
        dest.writeString(this.mailbox);
        dest.writeString(this.name);
        dest.writeString(this.officalstatus);
        dest.writeString(this.password);
        dest.writeString(this.phone);
        dest.writeString(this.post_bar_id);
        dest.writeString(this.qqUid);
        dest.writeString(this.registerdate);
        dest.writeString(this.sex);
        dest.writeString(this.signature);
        dest.writeString(this.invitationCode);
        // writeTypedList records a length and then each element's own writeToParcel output. A null
        // list is marked so that createTypedArrayList returns null for it.
        dest.writeTypedList(this.educations);
        // writeParcelable stores the class name before the object, so the reader can rebuild it
        // with a class loader, and a null object comes back as null.
        dest.writeParcelable(this.locationUsers, flags);
        dest.writeParcelable(this.expSvrange, flags);
        dest.writeTypedList(this.userClubs);
        dest.writeString(this.background_pic);
        dest.writeTypedList(this.labelsUsers);
        dest.writeString(this.company);
        dest.writeString(this.sign);
        dest.writeString(this.status);
        dest.writeString(this.token);
        dest.writeString(this.tzaccount);
        dest.writeInt(this.userid);
        dest.writeString(this.user_bind_id);
        dest.writeString(this.userauth);
        dest.writeString(this.wbUid);
        dest.writeString(this.wxUid);
        // These trailing fields follow wxUid here and in the reader; appending new fields after
        // this block leaves the position of every earlier field unchanged.
        dest.writeInt(this.statusX);
        dest.writeString(this.wbuid);
        dest.writeString(this.wxuid);
        dest.writeInt(this.isforbid);
        // The list may hold ListEntity values or be null; writeList handles each element by its
        // runtime type.
        dest.writeList(this.list);
    }

    /**
     * Called by CREATOR. Each read takes the next value in the order writeToParcel wrote it, so
     * reads and writes must stay paired line for line.
     */
    protected UserInfoEntity(Parcel in) {
        this.account = in.readString();
        this.alias = in.readString();
        this.another_name = in.readString();
        this.authdate = in.readString();
        this.birthday = in.readString();
        this.city = in.readString();
        this.content = in.readString();
        this.empiricalvalue = in.readInt();
        this.first = in.readString();
        this.gid = in.readInt();
        this.identity = in.readString();
        this.identityid = in.readString();
        this.headpic = in.readString();
        this.imtoken = in.readString();
        this.iskefu = in.readInt();
        this.jqkey = in.readString();
        this.mailbox = in.readString();
        this.name = in.readString();
        this.officalstatus = in.readString();
        this.password = in.readString();
        this.phone = in.readString();
        this.post_bar_id = in.readString();
        this.qqUid = in.readString();
        this.registerdate = in.readString();
        this.sex = in.readString();
        this.signature = in.readString();
        this.invitationCode = in.readString();
        // Typed lists are rebuilt with the element class's CREATOR and end up null if null was
        // written, which the list getters hide as empty lists.
        this.educations = in.createTypedArrayList(UserSchoolEntity.CREATOR);
        // Single nested objects are read with the class loader of their declared type, so the
        // class name written by writeParcelable can be resolved.
        this.locationUsers = in.readParcelable(UserLocationEntity.class.getClassLoader());
        this.expSvrange = in.readParcelable(ExperienceEntity.class.getClassLoader());
        this.userClubs = in.createTypedArrayList(JulebuEntity.CREATOR);
        this.background_pic = in.readString();
        this.labelsUsers = in.createTypedArrayList(UserLocationEntity.CREATOR);
        this.company = in.readString();
        this.sign = in.readString();
        this.status = in.readString();
        this.token = in.readString();
        this.tzaccount = in.readString();
        this.userid = in.readInt();
        this.user_bind_id = in.readString();
        this.userauth = in.readString();
        this.wbUid = in.readString();
        this.wxUid = in.readString();
        this.statusX = in.readInt();
        this.wbuid = in.readString();
        this.wxuid = in.readString();
        this.isforbid = in.readInt();
        // A fresh list is allocated before readList fills it, so list is never null after
        // unparcelling.
        this.list = new ArrayList<ListEntity>();
        // ListEntity's class loader lets the serialized entries be resolved when they are read
        // back.
        in.readList(this.list, ListEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework calls createFromParcel to rebuild an instance from a Parcel and newArray to
     * size arrays of this type.
     */
    public static final Creator<UserInfoEntity> CREATOR = new Creator<UserInfoEntity>() {
        @Override
        public UserInfoEntity createFromParcel(Parcel source) {
            return new UserInfoEntity(source);
        }

        @Override
        public UserInfoEntity[] newArray(int size) {
            return new UserInfoEntity[size];
        }
    };
}
