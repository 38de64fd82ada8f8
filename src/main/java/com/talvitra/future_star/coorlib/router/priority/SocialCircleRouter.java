/*
 * Route path constants for the social circle screens, all under the /socialCircle group. Each is a
 * compile-time constant string. Code that uses one gets the value inlined when compiled, so
 * changing a path means rebuilding every module that references it.
 */
package com.talvitra.future_star.coorlib.router.priority;

public class SocialCircleRouter {

    public static final String SOCIAL_CIRCLE_MY_CONCERN = "/socialCircle/MyConcernActivity";//我的关注
    public static final String SOCIAL_CIRCLE_DAILY_BEST = "/socialCircle/DailyBestActivity";//每日精选
    public static final String SOCIAL_CIRCLE_WHAT_WE_TALKING = //我们在说什么
            "/socialCircle/WhatWeTalkingActivity";
    public static final String SOCIAL_CIRCLE_HOT_RANKING = "/socialCircle/HotRankingActivity";//热门排行
    public static final String SOCIAL_CIRCLE_BIG_GUN_BAR = "/socialCircle/BigGunBarActivity";//大咖吧
    public static final String SOCIAL_CIRCLE_PUBLISH_COMMENT = //发表评论
            "/socialCircle/PublishCommentActivity";
    public static final String SOCIAL_CIRCLE_POST_BAR_EDIT = //编辑发帖吧
            "/socialCircle/PostBarEditActivity";
    public static final String SOCIAL_CIRCLE_POST_BAR_EDIT_INTRO = //编辑简介
            "/socialCircle/PostBarEditIntroActivity";
    public static final String SOCIAL_CIRCLE_POST_BAR_SEE_DATA = //发帖吧数据一览
            "/socialCircle/PostBarSeeDataActivity";
    public static final String SOCIAL_CIRCLE_POST_DETAILS = "/socialCircle/PostDetailsActivity";//帖子详情
    /**
     * This photo viewer constant has no SOCIAL_CIRCLE_ prefix in its name, but its path is still
     * in the /socialCircle group.
     */
    public static final String PHOTO_VIEW_ACTIVITY = "/socialCircle/PhotoViewActivity";//图片查看
    public static final String SOCIAL_CIRCLE_POST_BAR_MANAGE = //发帖吧管理
            "/socialCircle/PostBarManageActivity";
    /**
     * The @ in the comment marks the page for mentioning users; the path itself has only plain
     * letters.
     */
    public static final String SOCIAL_CIRCLE_AT_PEOPLE = "/socialCircle/AtPeopleActivity";//@用户
    public static final String SOCIAL_CIRCLE_PUBLISH_POST = "/socialCircle/PublishPostActivity";//发布帖子
}
