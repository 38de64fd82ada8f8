/*
 * Shows selectable report reasons. Each row's checkbox takes the bean's name and checked state, a
 * text view shows its content, and clicks on the rl_report row are registered on the holder.
 */
package com.talvitra.future_star.news.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.entity.ReportBean;

import java.util.List;

public class ReportContentAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {

	public ReportContentAdapter(List<ReportBean> data) {
		super(R.layout.item_report_content, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, ReportBean reportBean) {

		CheckBox cbReport = holder.getView(R.id.checkbox_report);
		TextView tvReport = holder.getView(R.id.tv_report_content);
		RelativeLayout rlReport = holder.getView(R.id.rl_report);
		cbReport.setText(reportBean.getName());

		// The checkbox mirrors ReportBean.isStatus on every bind. A selection therefore survives
		// recycling only if it was written back to the bean.
		cbReport.setChecked(reportBean.isStatus());
		tvReport.setText(reportBean.getContent());
		holder.addOnClickListener(R.id.rl_report);
	}
}
