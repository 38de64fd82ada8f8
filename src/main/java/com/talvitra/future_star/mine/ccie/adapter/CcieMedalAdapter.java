/*
 * Shows certificate and medal records as rows of the item_estate layout, using its own holder
 * whose fields ButterKnife fills at construction, so convert writes straight into them. Each row
 * gets name, grade, application time and picture. It also registers the apply button and the row
 * container for child clicks.
 */
package com.talvitra.future_star.mine.ccie.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.CcieMedalEntity;

import java.util.List;

/**
 * 证书，奖牌
 */
public class CcieMedalAdapter extends BaseQuickAdapter<CcieMedalEntity, CcieMedalAdapter.MedalViewHolder> {
  public CcieMedalAdapter(List<CcieMedalEntity> data) {
    super(R.layout.item_estate, data);
  }

  @Override
  protected void convert(MedalViewHolder helper, CcieMedalEntity item) {
    if (item == null) return;
    helper.tvTime.setText(TextUtils.isEmpty(item.getCertificateName()) ? "" : "勋章名称:  " + item.getCertificateName());
    helper.tvGrade.setText(TextUtils.isEmpty(item.getBelongName()) ? "" : "勋章等级:  " + item.getBelongName());
    // Only the first 11 characters of createTime are shown, so any non-empty value must be at
    // least 11 characters long or substring throws.
    helper.tvPlace.setText(TextUtils.isEmpty(item.getCreateTime()) ? "" : "申请时间:" + item.getCreateTime().substring(0, 11));
    // An empty certificate path leaves just the fixed resource base URL for the image loader.
    ImageUtils.load_186_146_Image(mContext, "http://res.sports.example/res/" + (TextUtils.isEmpty(item.getCertificateUrl()) ? "" : item.getCertificateUrl()), helper.ivPhoto);
    helper.addOnClickListener(R.id.tv_apply);
    helper.addOnClickListener(R.id.ll_ccie);
  }

  public class MedalViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_score)
    TextView tvScore;

    public MedalViewHolder(View view) {
      super(view);
      // Binding here is what fills the @BindView fields; without it convert would reach null
      // views.
      ButterKnife.bind(this, view);
    }
  }
}
