/*
 * Looks up the eight views of a news row by ID and assigns them to the matching fields of
 * NewsAdapter.MyViewHolder. unbind nulls those fields again so the holder stops referring to the
 * views.
 */
package com.talvitra.future_star.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class NewsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.MyViewHolder target;

  /**
   * findRequiredViewAsType throws if a view is missing or has another type. The item_home_news
   * layout must therefore contain all eight IDs with these widget classes. The quoted field name
   * is used in that error message.
   */
  public NewsAdapter$MyViewHolder_ViewBinding(NewsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.itemSingleTitleTxt = Utils.findRequiredViewAsType(source, R.id.item_single_title_txt, "field 'itemSingleTitleTxt'", TextView.class);
    target.itemSingleContentTxt = Utils.findRequiredViewAsType(source, R.id.item_single_content_txt, "field 'itemSingleContentTxt'", TextView.class);
    target.itemSingleCommentFrom = Utils.findRequiredViewAsType(source, R.id.item_single_comment_from, "field 'itemSingleCommentFrom'", TextView.class);
    target.itemSingleCommentTxt = Utils.findRequiredViewAsType(source, R.id.item_single_comment_txt, "field 'itemSingleCommentTxt'", TextView.class);
    target.itemSingleTiemTxt = Utils.findRequiredViewAsType(source, R.id.item_single_tiem_txt, "field 'itemSingleTiemTxt'", TextView.class);
    target.itemSingleShowPic = Utils.findRequiredViewAsType(source, R.id.item_single_show_pic, "field 'itemSingleShowPic'", ImageView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.relaBackgroundVideo = Utils.findRequiredViewAsType(source, R.id.rela_background_video, "field 'relaBackgroundVideo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.MyViewHolder target = this.target;
    // The target reference doubles as the bound flag. It is nulled before the fields, so calling
    // unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleTitleTxt = null;
    target.itemSingleContentTxt = null;
    target.itemSingleCommentFrom = null;
    target.itemSingleCommentTxt = null;
    target.itemSingleTiemTxt = null;
    target.itemSingleShowPic = null;
    target.imgVideo = null;
    target.relaBackgroundVideo = null;
  }
}
