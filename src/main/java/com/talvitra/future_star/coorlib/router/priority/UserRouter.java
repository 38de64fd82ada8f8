/*
 * Route path constants for user account screens, all under the /users group. The values are
 * compile-time constants and are inlined into any code that references them. Constant names and
 * path segments do not always match, so check the string itself when targeting a screen.
 */
package com.talvitra.future_star.coorlib.router.priority;

public class UserRouter {
    public static final String USER_LOGIN = "/users/LoginActivity";//登陆界面
    public static final String USER_FEED_BACK = "/users/FeedBackActivity";//反馈界面
    public static final String USER_MY_ACCOUNT = "/users/MyAccountActivity";//我的账户
    public static final String USER_MY_ACCOUNT_HISTORY = "/users/MyPayHistoryActivity";//我的账户--》交易记录
    public static final String USER_BIND_PHONE = "/users/BindPhoneActivity";//绑定手机
    public static final String USER_CHANGE_PHONE = "/users/ChangePhoneActivity";//更换手机
    public static final String USER_VIP_CENTER = "/users/VipCenterActivity";// VIP中心
    /**
     * Two personal center constants point to different paths, PersonalCenterActivity and
     * PersonCenterActivity, so pick the one whose string matches the target screen.
     */
    public static final String USER_PERSONALCENTER = "/users/PersonalCenterActivity";// 个人中心
    public static final String USER_PERSON_CENTER = "/users/PersonCenterActivity";// 个人中心
    public static final String USER_BLACK_LIST = "/users/BlackListActivity";//黑名单
    public static final String USER_MY_SPORT = "/users/UserMySportActivity";//我的运动
    public static final String USER_SETTING = "/users/SettingActivity";//设置
    /**
     * Unlike most values here, this path has no Activity suffix, so it must be matched as
     * /users/EducationInfo exactly.
     */
    public static final String USER_EDUCATION_INFO = "/users/EducationInfo";//学历信息
    public static final String USER_CREATE_TEAM = "/users/UserCreateTeamActivity";//创建球队
    public static final String USER_MY_POST = "/users/MyPostBarActivity";//我的帖吧
    public static final String USER_REVISE_PWD = "/users/RevisePwdActivity";//修改密码
    public static final String USER_VERIFY_PHONE = "/users/VerifyPhoneActivity";//验证手机号
    /**
     * The name says resetting, but the path targets FindPwdActivity.
     */
    public static final String USER_RESETTING_PWD = "/users/FindPwdActivity";//重设密码
    public static final String USER_THIRD_SETTING = "/users/ThirdSettingActivity";//绑定第三方账号
    public static final String USER_MY_MESSAGE = "/users/MyMessageActivity";//我的消息
    public static final String USER_MYINFO = "/users/MyInfoActivity";//我的信息
    /**
     * These two message routes differ only by the New suffix on the second path.
     */
    public static final String USER_MY_MESSAGE_COMMON = "/users/MyMessageCommonActivity";
    public static final String USER_MY_MESSAGE_COMMON2 = "/users/MyMessageCommonActivityNew";
    public static final String USER_LOGINMAIN = "/users/LoginMainActivity";//登陆入口界面
    public static final String USER_REGISTER = "/users/RegisterActivity";//注册
    /**
     * SignInActivity is a separate route from both LoginActivity and LoginMainActivity.
     */
    public static final String USER_SIGN_IN = "/users/SignInActivity";
    public static final String USER_PERFECT_INFO = "/users/PerfectInfoActivity";//完善个人信息
    public static final String USER_SECURITY_MANAGER= "/users/SecurityManagerActivity";//安全管理
    public static final String USER_PLAYER_CONFIRM_H5= "/users/PlayersConfirmH5";//球员确认

    /**
     * The name refers to sport details, but the path is TeamManagerActivity.
     */
    public static final String USER_SPORT_DETAILS_MY = "/users/TeamManagerActivity";//我的球队详情
    public static final String USER_ALL_POST = "/users/MyAllPostActivity";//我的全部帖子
    public static final String USER_MY_SYSTEM_MESSAGE = "/users/MySystemMessageActivity";//系统消息
    public static final String USER_MY_SYSTEM_MESSAFE_DETAILS = "/users/MySystemDetailsActivity";//详情
    public static final String USER_MY_GUESS = "/users/MyGuessActivity";//我的竞猜
    public static final String USER_SPORT_TEAM = "/users/SportTeamActivity";//查看更多球队信息
    /**
     * These three use a My_ prefix instead of USER_, yet their paths are still under /users.
     */
    public static final String My_ATTENTION = "/users/MyAttentionActivity";//我的关注
    public static final String My_FANS = "/users/MyFansActivity";//我的粉丝
    public static final String My_Collect = "/users/MyCollectActivity";//我的收藏
    public static final String USER_ABOUT_US = "/users/AboutUsActivity";//关于我们
    public static final String USER_TEAM_INFO_DETAIL = "/users/TeamInfoDetailActivity";//详情
    public static final String USER_TEAM_DYNAMIC_DETAILS = "/users/TeamDynamicDetailsActivity";//详情
    /**
     * The invitation code page and the bind-invitation-code page below are separate routes,
     * MyInvitationActivity and InvitationCodeActivity.
     */
    public static final String My_INVITATION = "/users/MyInvitationActivity";//我的邀请码
    public static final String USER_MY_SYSTEM_INVITAIONCODE = "/users/InvitationCodeActivity";//我的邀请码--绑定邀请码

}
