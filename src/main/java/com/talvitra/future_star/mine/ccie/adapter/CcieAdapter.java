/*
 * Turns each CcieEntity into a training row of the item_estate layout. Each row gets name, grade,
 * place and score lines, the plan picture, and a certificate button styled by certificate type.
 * The button and the row container are registered as child-click targets, so the owning screen's
 * item-child listener receives their taps.
 */
package com.talvitra.future_star.mine.ccie.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.CcieEntity;

import java.util.List;

/**
 * 培训
 */
public class CcieAdapter extends BaseQuickAdapter<CcieEntity, BaseViewHolder> {
  public CcieAdapter(List<CcieEntity> data) {
    super(R.layout.item_estate, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, CcieEntity item) {
    if (item == null) return;
    final TextView tvTime = helper.getView(R.id.tv_time);
    final TextView tvGrade = helper.getView(R.id.tv_grade);
    final TextView tvWatch = helper.getView(R.id.tv_apply);
    final ImageView ivPhoto = helper.getView(R.id.iv_photo);
    final TextView tvPlace = helper.getView(R.id.tv_place);
    final TextView tvScore = helper.getView(R.id.tv_score);
    helper.addOnClickListener(R.id.tv_apply);
    helper.addOnClickListener(R.id.ll_ccie);
    // Type 1 gets the red, clickable button; every other value, including 0, gets the grey one
    // with clicking switched off, and the label stays the same.
    if (item.getCertificateType() == 1) {
      tvWatch.setBackgroundResource(R.drawable.background_red_filleted_corner);
      tvWatch.setText("查看证书");
      tvWatch.setClickable(true);
    } else {
      tvWatch.setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
      tvWatch.setText("查看证书");
      tvWatch.setClickable(false);
    }
    // An empty field gives an empty line rather than a bare label.
    tvGrade.setText(TextUtils.isEmpty(item.getBelongName()) ? "" : "培训等级:  " + item.getBelongName());
    tvTime.setText(TextUtils.isEmpty(item.getPlanName()) ? "" : "培训名称:  " + item.getPlanName());
    // The picture path is appended to a fixed resource base URL; an empty path leaves only the
    // base URL for the loader.
    ImageUtils.load_186_146_Image(mContext, "http://res.sports.example/res/" + (TextUtils.isEmpty(item.getPlanPicUrl()) ? "" : item.getPlanPicUrl()), ivPhoto);
    tvPlace.setText(TextUtils.isEmpty(item.getPlanPlace()) ? "" : "培训地点:  " + item.getPlanPlace());
    // Whether the score line shows depends on getPlanScore, while the text shown is
    // getPlanScoreStr.
    tvScore.setText(!TextUtils.isEmpty(item.getPlanScore()) ? "培训成绩： " + item.getPlanScoreStr() : "");
  }
}
