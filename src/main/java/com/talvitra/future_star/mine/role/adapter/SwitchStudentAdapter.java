/*
 * Renders the rows for the student picker: the avatar, the name and a sex-and-age label, all on
 * the same gray background. Unlike SwitchRolesAdapter, it shows no in-use state and has no delete
 * target. Only the row itself is registered for child clicks.
 */
package com.talvitra.future_star.mine.role.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.coorlib.utils.DateUtils;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.SwitchROlesEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SwitchStudentAdapter extends BaseQuickAdapter<SwitchROlesEntity.DataDTO, BaseViewHolder> {
    public SwitchStudentAdapter(List<SwitchROlesEntity.DataDTO> data) {
        super(R.layout.item_switch_student, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SwitchROlesEntity.DataDTO item) {
        CircleImageView iVRolesVia = holder.getView(R.id.iv_roles_via);
        TextView tVRolesName = holder.getView(R.id.tv_roles_name);
        TextView tVRolesSex = holder.getView(R.id.tv_roles_sex);
        //头像
        String headPortrait = "http://res.sports-club.example/res/" + item.getHeadPortrait();
        ImageUtils.loadCircleImage(mContext, headPortrait, iVRolesVia, true);

        RelativeLayout lLRoles = holder.getView(R.id.ll_roles);

        //姓名
        tVRolesName.setText(item.getName());

        //出生日期
        Long s = item.getBirthdayLong();
        Date d = new Date(s);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        System.out.println(sdf.format(d));


        // The rule matches SwitchRolesAdapter: 1 gives male and anything else gives female. A
        // failure from getAge or from a null sex is caught and leaves the previous label text.
        Integer i = item.getSex();
        try {
            if (i == 1) {
                tVRolesSex.setText("男" + "  " + DateUtils.getAge(item.getBirthdayLong()));
            } else {
                tVRolesSex.setText("女" + "  " + DateUtils.getAge(item.getBirthdayLong()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every row gets the same gray background, because this list marks no row as in use.
        lLRoles.setBackgroundResource(R.drawable.shape_gray);

        // The activity's listener checks for this id to return the tapped student.
        holder.addOnClickListener(R.id.ll_roles);

    }
}
