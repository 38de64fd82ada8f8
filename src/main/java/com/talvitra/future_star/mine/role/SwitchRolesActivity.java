/*
 * Shows the user's roles in a list and lets the user select one as the current role, delete
 * another, or open the screen that adds a role. Every request goes through SwitchRolesPresenter,
 * which answers through the success and error callbacks below. Each success that changes data ends
 * by asking for allRoles again, and onAdllROlesSuccess rebuilds the list. The adapter and the
 * callbacks share mList, while index and mIdList carry the tapped position and id from a click to
 * its later callback. A skeleton placeholder covers the list until the first load answers, and a
 * circular progress dialog stays open during each request until a callback closes it.
 */
package com.talvitra.future_star.mine.role;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.AddRoleDialog;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.WheelChooseUtils;
import com.talvitra.future_star.entity.SwitchROlesEntity;
import com.talvitra.future_star.mine.role.adapter.SwitchRolesAdapter;
import com.talvitra.future_star.mine.role.mvp.SwitchRolesContract;
import com.talvitra.future_star.mine.role.mvp.SwitchRolesModel;
import com.talvitra.future_star.mine.role.mvp.SwitchRolesPresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SwitchRolesActivity extends BaseViewActivity implements SwitchRolesContract.View {

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.tv_add_roles)
    TextView tvAddRoles;
    @BindView(R.id.rv_switch_roles)
    RecyclerView rvSwitchRoles;
    SwitchRolesPresenter mPresenter;
    /**
     * Roles in display order, with the checked role moved to index 0; adapter positions index
     * straight into this list.
     */
    List<SwitchROlesEntity.DataDTO> mList;
    List<String> accountIdList;
    SwitchRolesAdapter mAdapter;
    boolean isChange;
    /**
     * Position of the role last tapped for selection, read by onUpdateCheckSuccess once the server
     * confirms.
     */
    int index;
    @BindView(R.id.rtrsv_switch_roles)
    ScrollView rtrsvSwitchRoles;
    /**
     * Ids to delete, reused across deletions; initDelete refills it with a single id each time.
     */
    List<String> mIdList;
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    SkeletonScreen skeletonScreen;
    boolean isSign = false;
    WheelChooseUtils wheelChooseUtils = new WheelChooseUtils(this);
    int change = -1;
    private  static AddRoleDialog dialog;

    private View mView;

    @Override
    protected void initView() {
        toolbar.setTitle("切换角色");
        toolbar.setIsShowBac(true);
        mPresenter = new SwitchRolesPresenter(this, new SwitchRolesModel());
        mList = new ArrayList<>();
        accountIdList = new ArrayList<>();
        // This shimmer placeholder over llSwitch stays until the first roles callback, success or
        // error, hides it.
        skeletonScreen = Skeleton.bind(llSwitch)
                .load(R.layout.item_switch_roles_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
    }

    @Override
    protected void initData() {
    }

    private void callToInternet() {
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.allRoles();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes the list both on first display and on
        // return from AddRoleActivity.
        callToInternet();
    }

    @Override
    protected void bindListener() {
        tvAddRoles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network is checked before AddRoleActivity is opened; when offline only a
                // toast appears.
                if (NetStatusUtils.isConnected(context)) {
                    Intent intent = new Intent(SwitchRolesActivity.this,AddRoleActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.show("网路错误,请检查网络");
                }
            }
        });
    }

    @Override
    public void onAdllROlesSuccess(JSONObject object) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        SwitchROlesEntity entity = JSON.toJavaObject(object, SwitchROlesEntity.class);
        // The list is emptied in place and the old adapter notified before refilling, so the old
        // adapter is not left holding positions that no longer match.
        if (mList != null) {
            mList.clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mList.addAll(entity.getData());
        // the currently selected role is moved to the top of the list and cannot be deleted
        for (int i = 0; i < mList.size(); i++) {
            // Example: ids [5, 7, 9] with 9 checked at i = 2 become [9, 5, 7]; the entries shifted
            // right by the move were already visited, so none is skipped.
            if (mList.get(i).getChecked() == 2) {
                SwitchROlesEntity.DataDTO dto = mList.get(i);
                dto.setDeleter(false);
                mList.remove(i);
                mList.add(0, dto);
            }
        }
        // A new adapter and layout manager are set on every load, so the click listener below is
        // attached afresh each time.
        mAdapter = new SwitchRolesAdapter(mList);
        rvSwitchRoles.setLayoutManager(new LinearLayoutManager(this));
        rvSwitchRoles.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_delete:
                        // Position 0 is refused outright because the loop above places the checked
                        // role there.
                        if (position == 0) {
                            ToastUtils.showShort(context, "当前选中的角色不可以删除");
                            return;
                        }
                        CommonDialog otherLoginDialog = new CommonDialog(context);
                        otherLoginDialog.setContent("是否删除" + mList.get(position).getName());
                        otherLoginDialog.setCancel("取消");
                        otherLoginDialog.setEnsure("删除");
                        // The dialog cannot be dismissed with back or an outside touch, so the
                        // user must choose; only the delete button calls initDelete with the
                        // tapped position.
                        otherLoginDialog.setCancelable(false);
                        otherLoginDialog.setCanceledOnTouchOutside(false);
                        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                initDelete(position);
                                otherLoginDialog.dismiss();
                            }
                        });

                        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.show();
                        break;
                    case R.id.ll_roles:
                     LodDialogClass.showCustomCircleProgressDialog(context);
                        // The position must be stored before the request because the success
                        // callback has no other way to know which role was chosen.
                        index = position;
                        String token = (String) SharedPreferencesUtils.get(SwitchRolesActivity.this, "token", "");
                        Integer integer = mList.get(position).getId();
                        // The presenter call is the last step; only when it succeeds does
                        // onUpdateCheckSuccess store the role data and reload the list.
                        mPresenter.updateCheck(integer);
                    break;
                    default:
                        break;
                }
            }
        });
    }

    private void initDelete(int i) {
        if (mIdList != null) {
            mIdList.clear();
        } else {
            mIdList = new ArrayList<>();
        }
        // Only the tapped role's id is queued, so each call deletes one role.
        mIdList.add(String.valueOf(mList.get(i).getId()));

        if (NetStatusUtils.isConnected(this)) {
            LodDialogClass.showCustomCircleProgressDialog(this);
            try {
                // Arrays.toString gives "[12]" for one id, or "[12, 13]" for two, and the
                // substring strips the brackets so delIdentity receives "12" or "12, 13".
                String substring = Arrays.toString(mIdList.toArray());
                String substring1 = substring.substring(1, substring.length() - 1);
                Log.d("测试数据", "onClick: " + substring1);
                mPresenter.delIdentity(substring1);
            } catch (Exception e) {
                e.printStackTrace();
                // The progress dialog opened above is closed here so it does not stay open after
                // the failure.
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        } else {
            // When offline nothing is sent and a long toast is shown instead.
            ToastUtils.showLong(context, "没有可以删除的角色");
        }
    }

    @Override
    public void onAdllROlesError(String error) {
        // On a failed load the skeleton is hidden and the error is shown, and mList keeps whatever
        // it held before.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onUpdateCheckSuccess(JSONObject object) {
        // These preferences are read from mList before allRoles is requested, because the reload's
        // success handler clears and reorders mList and index would then point at another role.
        SharedPreferencesUtils.put(context, "accountId", mList.get(index).getId());
        SharedPreferencesUtils.put(context, "roleName", mList.get(index).getName());
        SharedPreferencesUtils.put(context, "roleSex", mList.get(index).getSex());
        SharedPreferencesUtils.put(context, "headPortrait", mList.get(index).getHeadPortrait());
        mPresenter.allRoles();
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onUpdateCheckError(String error) {
        ToastUtils.showShort(context, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onDelIdentitySuccess(JSONObject object) {
        // The progress dialog opened by initDelete is left open here, and the reload's success or
        // error callback closes it.
        change = 0;
        isChange = true;
        mPresenter.allRoles();
    }

    @Override
    public void onDelIdentityError(String error) {
        LogUtils.e("测试数据" + error);
        ToastUtils.showShort(context, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_roles;
    }


}
