/*
 * Route path strings in the form "/group/Name" for news screens. Most are under /news, and two are
 * in the /app group.
 */
package com.talvitra.future_star.coorlib.router.priority;

public class NewsRouter {

  public static final String HomeNews_Details =  "/news/NewsDetailsActivity";//新闻详情
  public static final String All_News_Comment =  "/news/AllNewsCommentActivity";//全部评论
  public static final String Comment_Details = "/news/CommentDetailsActivity";//评论详情
  public static final String Reply_NewsComment_Activity = "/news/ReplyNewsCommentActivity";//回复活动
  /**
   * Search sits under /app rather than /news, so its route belongs to a different group than the
   * news screens.
   */
  public static final String Search_News = "/app/SearchActivity";//搜索
  public static final String Vote_Activity_H5 = "/news/VoteActivityH5";//投票活动
  public static final String Advertis_Activity_H5 = "/news/AdvertisActivityH5";//广告

  public static final String Addcolumns_News = "/news/AddcolumnsActivity";//添加column
  public static final String ATLAS_DETAILS =  "/news/AtlasDetailsActivity";//图集
  public static final String NEWS_Atlas = "/news/AtlasActivity";//列表图集

  public static final String SeeNews_Activity_H5 = "/news/SeeNewsActivityH5";//戳新闻活动
  /**
   * The main screen is also an /app route, shared with search rather than the news group.
   */
  public static final String APP_MAIN = "/app/MainActivity";//APP主页
}
