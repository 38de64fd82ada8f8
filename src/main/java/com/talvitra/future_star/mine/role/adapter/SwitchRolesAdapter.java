/*
 * Renders one role row: the avatar, the name, a sex-and-age label, and styling based on the
 * checked flag. A row with checked equal to 1 is drawn as unused. Any other value is drawn as in
 * use, and binding that row also stores its id under "accountId" in shared preferences. Taps on
 * the row and on its delete area are forwarded to the adapter's child-click listener.
 */
package com.talvitra.future_star.mine.role.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.coorlib.utils.DateUtils;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.entity.SwitchROlesEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SwitchRolesAdapter extends BaseQuickAdapter<SwitchROlesEntity.DataDTO, BaseViewHolder> {
    public SwitchRolesAdapter(List<SwitchROlesEntity.DataDTO> data) {
        super(R.layout.item_switch_roles, data);
    }

    public SwitchRolesAdapter() {
        super(R.layout.item_switch_roles);
    }

    @Override
    protected void convert(BaseViewHolder holder, SwitchROlesEntity.DataDTO item) {
        CircleImageView iVRolesVia = holder.getView(R.id.iv_roles_via);
        TextView tVRolesName = holder.getView(R.id.tv_roles_name);
        TextView tVRolesSex = holder.getView(R.id.tv_roles_sex);
        ImageView iVDelete = holder.getView(R.id.iv_delete);
        RelativeLayout rLDelete = holder.getView(R.id.rl_delete);
        CheckBox cBShowPwd = holder.getView(R.id.register_cb_showPwd);
        TextView tVRorles_State = holder.getView(R.id.tv_rorles_state);
        LinearLayout lLRoles = holder.getView(R.id.ll_roles);
        // All views are looked up first; a null item leaves them exactly as they were.
        if (null == item) {
            return;
        }

        // The stored value is only the path; the host prefix is added here before the image is
        // loaded.
        String headPortrait = "http://res.sports-club.example/res/" + item.getHeadPortrait();

        //头像
        ImageUtils.loadCircleImage(mContext, headPortrait, iVRolesVia, true);

        //姓名
        tVRolesName.setText(item.getName());

        //出生日期
        Long s = item.getBirthdayLong();
        Date d = new Date(s);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        System.out.println(sdf.format(d));


        // A sex of 1 gives "男" (male), and any other value gives "女" (female), each followed by
        // the age. A null sex fails on unboxing inside the try and is caught, as is any error from
        // getAge; in that case the label keeps whatever text it had before.
        Integer i = item.getSex();
        try {
            if (i==1){
                tVRolesSex.setText("男" + "  " + DateUtils.getAge(item.getBirthdayLong()));
            }else{
                tVRolesSex.setText("女" + "  " + DateUtils.getAge(item.getBirthdayLong()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only 1 means unused; 0, 2 or any other value takes the in-use branch.
        if (item.getChecked()==1) {
            //未使用
            cBShowPwd.setChecked(false);
            tVRorles_State.setText("未使用");
            tVRorles_State.setVisibility(View.GONE);
            tVRorles_State.setBackgroundResource(R.drawable.layout_textview_background_gray);
            lLRoles.setBackgroundResource(R.drawable.shape_gray);
        }else{
            //使用中
            SharedPreferencesUtils.put(mContext, "accountId", item.getId());
            cBShowPwd.setChecked(true);
            tVRorles_State.setText("使用中");
            tVRorles_State.setVisibility(View.VISIBLE);
            tVRorles_State.setBackgroundResource(R.drawable.layout_button_live_red);
            lLRoles.setBackgroundResource(R.drawable.shape_corner_red_two);
        }

        // Registering both ids lets the listener tell a tap on the row from a tap on its delete
        // area by view id.
        holder.addOnClickListener(R.id.ll_roles);
        holder.addOnClickListener(R.id.rl_delete);

    }
}
