/*
 * Renders CcieEntity records as evaluation rows of the item_estate layout: name, grade, place and
 * score lines, the plan picture, and a certificate button styled by certificate type. The button
 * and the row container are registered for child clicks, which CcieZOLFragment handles by
 * position.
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
 * 评测
 */
public class CcieZolAdapter extends BaseQuickAdapter<CcieEntity, BaseViewHolder> {
  public CcieZolAdapter(List<CcieEntity> data) {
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
    // Only type 1 makes the button red and clickable; any other value greys it out and disables
    // clicking, with the label unchanged.
    if (item.getCertificateType() == 1) {
      tvWatch.setBackgroundResource(R.drawable.background_red_filleted_corner);
      tvWatch.setText("查看证书");
      tvWatch.setClickable(true);
    } else {
      tvWatch.setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
      tvWatch.setText("查看证书");
      tvWatch.setClickable(false);
    }
    // An empty field yields an empty line, not a bare label.
    tvGrade.setText(TextUtils.isEmpty(item.getBelongName()) ? "" : "评测等级:  " + item.getBelongName());
    tvTime.setText(TextUtils.isEmpty(item.getPlanName()) ? "" : "评测名称:  " + item.getPlanName());
    // An empty picture path leaves only the fixed resource base URL for the loader.
    ImageUtils.load_186_146_Image(mContext, "http://res.sports.example/res/" + (TextUtils.isEmpty(item.getPlanPicUrl()) ? "" : item.getPlanPicUrl()), ivPhoto);
    tvPlace.setText(TextUtils.isEmpty(item.getPlanPlace()) ? "" : "评测地点:  " + item.getPlanPlace());
    // Unlike the training adapter, the score shown here is the same getPlanScore value that is
    // tested.
    tvScore.setText(!TextUtils.isEmpty(item.getPlanScore()) ? "获得成绩： " + item.getPlanScore() : "");
  }
}
