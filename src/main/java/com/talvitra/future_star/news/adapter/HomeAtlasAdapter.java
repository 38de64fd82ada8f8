/*
 * Shows a list of atlas images, one per row, using the item_home_atlas_photo layout. Each row's
 * holder gets its ImageView bound through ButterKnife when it is created. convert then loads the
 * bean's URL into that view as a large image.
 */
package com.talvitra.future_star.news.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.HomeAtlasEntity;
import com.talvitra.future_star.utils.StringUtils;

import java.util.List;

public class HomeAtlasAdapter extends BaseQuickAdapter<HomeAtlasEntity.ImgListBean, HomeAtlasAdapter.MyViewHolder> {
	public HomeAtlasAdapter(List<HomeAtlasEntity.ImgListBean> data) {
		super(R.layout.item_home_atlas_photo, data);
	}

	@Override

	protected void convert(MyViewHolder helper, HomeAtlasEntity.ImgListBean bean) {
		// Null beans are skipped, so a recycled holder keeps the image of the row it showed
		// before.
		if (bean == null) {
			return;
		}
		// The raw URL passes through StringUtils.isHttpOrHttpsphoto, and its result is the URL
		// that gets loaded.
		String url = StringUtils.isHttpOrHttpsphoto(bean.getUrl());
		ImageUtils.loadBigNormalImage(mContext, url, helper.ivAtlas);
	}
	public class MyViewHolder extends BaseViewHolder {
		@BindView(R.id.iv_atlas)
		ImageView ivAtlas;

		public MyViewHolder(View view) {

			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
