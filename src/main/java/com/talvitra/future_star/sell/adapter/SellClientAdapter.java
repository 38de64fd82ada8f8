/*
 * Fills each item_sell_client row from a ClientListBean, writing name, sex, age, school, class,
 * entry time and up to two contacts into views that MyViewHolder looks up once when the row view
 * is created. Rows are recycled, so every branch either sets or clears its view, and the contact
 * sections are shown or hidden for each bean so that one client's data cannot stay visible on
 * another client's row. Age comes from the first ten characters of the birthday string, parsed as
 * a date and passed to GetAgeByBirthday.
 */
package com.talvitra.future_star.sell.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.sell.bean.ClientListBean;
import com.talvitra.future_star.utils.GetAgeByBirthday;
import com.talvitra.future_star.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The second type argument ties convert to MyViewHolder, so the cached view fields can be used
 * there without casts.
 */
public class SellClientAdapter extends BaseQuickAdapter<ClientListBean, SellClientAdapter.MyViewHolder> {

    /**
     * Every row uses the item_sell_client layout, and dataList is handed to the base adapter as
     * the rows' data.
     */
    public SellClientAdapter(List<ClientListBean> dataList) {
        super(R.layout.item_sell_client, dataList);
    }

    @Override
    protected void convert(MyViewHolder holder, ClientListBean bean) {
        // A null bean returns before any view is touched, so the row keeps whatever it showed
        // last.
        if (bean == null) {
            return;
        }
        holder.tv_name.setText(bean.getName());
        // Only "1" shows 男; every other value, including an empty or missing one, shows 女.
        if("1".equals(bean.getSex())){
            holder.tv_sex.setText("男");
        }else {
            holder.tv_sex.setText("女");
        }
        // The pattern matches the ten-character date prefix that is cut from the birthday below.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // When the birthday is empty, tv_age is cleared during this bind.
        if (!TextUtils.isEmpty(bean.getBirthday())){
            // The birthday must be at least ten characters long, and only its "yyyy-MM-dd" part is
            // kept, so a value such as "yyyy-MM-dd HH:mm:ss" loses its time of day.
            String str =bean.getBirthday().toString().substring(0,10);
            LogUtils.e("年龄大小"+str);
            Date date = null;
            try {
                // If parsing throws, the stack trace is printed and date stays null when it is
                // passed on.
                date = format.parse(str);
            } catch (Exception exception1) {
                exception1.printStackTrace();
            }
            int index;
            index = GetAgeByBirthday.getAgeByBirth(date);
            // A negative result is clamped to zero, so for example -1 is shown as "0岁".
            if(index<0){
                index=0;
            }
            holder.tv_age.setText(String.valueOf(index)+"岁");
        }else {
            holder.tv_age.setText("");
        }
        holder.tv_address.setText(bean.getSchool());
        holder.tv_calss.setText(bean.getClassInfo());
        // The first 16 characters of createDate are shown, which keeps a "yyyy-MM-dd HH:mm:ss"
        // value up to the minutes; createDate must be non-null and at least that long.
        holder.tv_time.setText("录入时间："+bean.getCreateDate().substring(0,16));
        // The contact block appears only when the list has at least one entry; a null or empty
        // list hides the whole block.
        if(bean.getContactList()!=null&&bean.getContactList().size()>0){
            holder.ll_guardian.setVisibility(View.VISIBLE);
            // Each contact field is written when it is non-empty and cleared otherwise.
            if(!TextUtils.isEmpty(bean.getContactList().get(0).getName())){
                holder.tv_one_guardian_name.setText("第一联系人姓名: "+bean.getContactList().get(0).getName());
            }else {
                holder.tv_one_guardian_name.setText("");
            }
            if(!TextUtils.isEmpty(bean.getContactList().get(0).getPhone())){
                holder.tv_one_guardian_phone.setText("电话: "+bean.getContactList().get(0).getPhone());
            }else {
                holder.tv_one_guardian_phone.setText("");
            }
            if(!TextUtils.isEmpty(bean.getContactList().get(0).getRelation())){
                holder.tv_one_guardian_relation.setText("关系: "+bean.getContactList().get(0).getRelation());
            }else {
                holder.tv_one_guardian_relation.setText("");
            }
            // Only the first two contacts are shown, and any further entries are ignored.
            if(bean.getContactList().size()>1){
                holder.ll_two_guardian.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(bean.getContactList().get(1).getName())){
                    holder.tv_two_guardian_name.setText("第二联系人姓名: "+bean.getContactList().get(1).getName());
                }else {
                    holder.tv_two_guardian_name.setText("");
                }
                if(!TextUtils.isEmpty(bean.getContactList().get(1).getPhone())){
                    holder.tv_two_guardian_phone.setText("电话: "+bean.getContactList().get(1).getPhone());
                }else {
                    holder.tv_two_guardian_phone.setText("");
                }
                if(!TextUtils.isEmpty(bean.getContactList().get(1).getRelation())){
                    holder.tv_two_guardian_relation.setText("关系: "+bean.getContactList().get(1).getRelation());
                }else {
                    holder.tv_two_guardian_relation.setText("");
                }
            }else {
                // Hiding is needed because the recycled row may have shown a second contact for an
                // earlier client.
                holder.ll_two_guardian.setVisibility(View.GONE);
            }
        }else {
            holder.ll_guardian.setVisibility(View.GONE);
        }
    }

    /**
     * The views are looked up once per row view here, so convert only writes text and visibility.
     */
    public class MyViewHolder extends BaseViewHolder {
        TextView tv_name;
        TextView tv_sex;
        TextView tv_age;
        TextView tv_address;
        TextView tv_calss;
        TextView tv_one_guardian_name;
        TextView tv_one_guardian_phone;
        TextView tv_one_guardian_relation;
        TextView tv_two_guardian_name;
        TextView tv_two_guardian_phone;
        TextView tv_two_guardian_relation;
        TextView tv_time;
        LinearLayout ll_two_guardian;
        LinearLayout ll_guardian;
        TextView tv_view_log;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_sex=itemView.findViewById(R.id.tv_sex);
            tv_age=itemView.findViewById(R.id.tv_age);
            tv_address=itemView.findViewById(R.id.tv_address);
            tv_calss=itemView.findViewById(R.id.tv_calss);
            tv_one_guardian_name=itemView.findViewById(R.id.tv_one_guardian_name);
            tv_one_guardian_phone=itemView.findViewById(R.id.tv_one_guardian_phone);
            tv_one_guardian_relation=itemView.findViewById(R.id.tv_one_guardian_relation);
            tv_two_guardian_name=itemView.findViewById(R.id.tv_two_guardian_name);
            tv_two_guardian_phone=itemView.findViewById(R.id.tv_two_guardian_phone);
            tv_two_guardian_relation=itemView.findViewById(R.id.tv_two_guardian_relation);
            tv_time=itemView.findViewById(R.id.tv_time);
            ll_two_guardian=itemView.findViewById(R.id.ll_two_guardian);
            ll_guardian=itemView.findViewById(R.id.ll_guardian);
        }
    }
}
