/*
 * Fills news list rows from NewsListEntity.ListBean items. Each row shows the information title, a
 * creation time converted to a Chinese-format date, and a cover image loaded from a fixed resource
 * host. The holder binds eight views, but convert writes only three of them.
 */
package com.talvitra.future_star.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.NewsListEntity;
import com.talvitra.future_star.utils.Dateconvert;

import java.text.ParseException;
import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsListEntity.ListBean, NewsAdapter.MyViewHolder> {
	public NewsAdapter(List<NewsListEntity.ListBean> data) {
		super(R.layout.item_home_news, data);

	}
	/**
	 * Holds the list last passed to setMlist. The list given to the constructor is not stored in
	 * this field.
	 */
	List<NewsListEntity.ListBean> mlist;

	public void setMlist(List<NewsListEntity.ListBean> mlist) {
		this.mlist = mlist;
		// Replacing the data goes through the base adapter's setNewData. This field only keeps a
		// reference to the argument.
		setNewData(mlist);
	}

	@Override
	protected void convert(MyViewHolder helper, NewsListEntity.ListBean entity) {
		if (entity == null) {
			return;
		}
		helper.itemSingleTitleTxt.setText(entity.getInformationTitle());
		// A ParseException from the date conversion only prints a stack trace. The time view then
		// keeps whatever text it had, possibly from a recycled row.
		try {
			helper.itemSingleTiemTxt.setText(Dateconvert.convertISODateToChineseFormat(entity.getCreateTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String ImageUrl = "http://static.example/res/" + entity.getCoverImage();
		ImageUtils.load_186_146_Image(mContext, ImageUrl, helper.itemSingleShowPic);
	}
	public class MyViewHolder extends BaseViewHolder {
		@BindView(R.id.item_single_title_txt)
		TextView itemSingleTitleTxt;
		@BindView(R.id.item_single_content_txt)
		TextView itemSingleContentTxt;
		@BindView(R.id.item_single_comment_from)
		TextView itemSingleCommentFrom;
		@BindView(R.id.item_single_comment_txt)
		TextView itemSingleCommentTxt;
		@BindView(R.id.item_single_tiem_txt)
		TextView itemSingleTiemTxt;
		@BindView(R.id.item_single_show_pic)
		ImageView itemSingleShowPic;
		@BindView(R.id.img_video)
		ImageView imgVideo;
		@BindView(R.id.rela_background_video)
		RelativeLayout relaBackgroundVideo;

		public MyViewHolder(View view) {

			super(view);
			ButterKnife.bind(this, view);

		}
	}
}
