/*
 * Lists the user's students and returns the tapped one to the calling screen. initView creates the
 * presenter, an empty list and a skeleton placeholder. Every onResume shows a progress dialog and
 * asks the presenter for all roles, which answers through onAdllROlesSuccess or onAdllROlesError.
 * On success the list is refilled, any in-use entries move to the front, and a new
 * SwitchStudentAdapter is attached. Tapping a row finishes the screen with result code 2 and that
 * student's fields.
 */
package com.talvitra.future_star.mine.role;

import android.content.Intent;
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
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.entity.SwitchROlesEntity;
import com.talvitra.future_star.mine.role.adapter.SwitchStudentAdapter;
import com.talvitra.future_star.mine.role.mvp.SwitchRolesContract;
import com.talvitra.future_star.mine.role.mvp.SwitchRolesModel;
import com.talvitra.future_star.mine.role.mvp.SwitchRolesPresenter;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

public class SwitchStudentActivity extends BaseViewActivity implements SwitchRolesContract.View {


    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.tv_add_roles)
    TextView tvAddRoles;
    @BindView(R.id.rv_switch_roles)
    RecyclerView rvSwitchRoles;
    @BindView(R.id.rtrsv_switch_roles)
    ScrollView rtrsvSwitchRoles;
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;

    SwitchStudentAdapter mAdapter;
    /**
     * Backing list shared with the adapter, so a click position from the adapter indexes straight
     * into it.
     */
    List<SwitchROlesEntity.DataDTO> mList;
    /**
     * Course id passed on to AddRoleActivity; it stays -1 when the launching intent has no
     * "course" extra.
     */
    private int course;

    SwitchRolesPresenter mPresenter;
    SkeletonScreen skeletonScreen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_student;
    }

    @Override
    protected void initView() {
        toolbar.setIsShowBac(true);

        mPresenter = new SwitchRolesPresenter(this, new SwitchRolesModel());

        mList = new ArrayList<>();

        //骨架
        skeletonScreen = Skeleton.bind(llSwitch)
                .load(R.layout.item_switch_roles_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
    }

    @Override
    protected void initData() {
        // Read here rather than in initView so the add button's listener, bound later, sees the
        // value.
        course = getIntent().getIntExtra("course", -1);
        toolbar.setTitle("选择学员");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from AddRoleActivity shows any student
        // just added.
        callToInternet();
    }

    private void callToInternet() {
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.allRoles();
    }

    @Override
    protected void bindListener() {
        tvAddRoles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection the add screen is not opened; only a toast is shown.
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网路错误,请检查网络");
                    return;
                }
                Intent intent = new Intent(SwitchStudentActivity.this, AddRoleActivity.class);
                intent.putExtra("course", course);
                startActivity(intent);
            }
        });

    }


    /**
     * The skeleton and the progress dialog are dismissed first, so they go away before the list is
     * rebuilt.
     */
    @Override
    public void onAdllROlesSuccess(JSONObject json) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }

        LodDialogClass.closeCustomCircleProgressDialog();

        SwitchROlesEntity switchROlesEntity;
        switchROlesEntity = JSON.toJavaObject(json, SwitchROlesEntity.class);

        if (null != mList) {
            mList.clear();
        }

        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }

        // The list is cleared just above, so each response replaces the old rows instead of adding
        // to them.
        mList.addAll(switchROlesEntity.getData());

        //将使用中的学员移到列表首位
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getChecked() == 2) {
                SwitchROlesEntity.DataDTO dataDTO = mList.get(i);
                dataDTO.setDeleter(false);
                mList.remove(i);
                mList.add(0, dataDTO);

            }
        }

        // A new adapter and layout manager are attached on every success, and the click listener
        // is bound to this new adapter.
        mAdapter = new SwitchStudentAdapter(mList);
        rvSwitchRoles.setLayoutManager(new LinearLayoutManager(this));
        rvSwitchRoles.setAdapter(mAdapter);

        // 设置recycleView的item点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_roles) {
                    Intent intent = new Intent();
                    intent.putExtra("name", mList.get(position).getName());
                    intent.putExtra("sex", mList.get(position).getSex());
                    intent.putExtra("birthdayLong", mList.get(position).getBirthdayLong());
                    intent.putExtra("id", mList.get(position).getId());
                    intent.putExtra("headPortrait", mList.get(position).getHeadPortrait());
                    // The caller must check for result code 2 to read the name, sex, birthdayLong,
                    // id and headPortrait extras.
                    setResult(2, intent);
                    SwitchStudentActivity.this.finish();
                }
            }
        });

    }


    /**
     * Hides the skeleton and the dialog so the screen does not stay in its loading state after a
     * failure.
     */
    @Override
    public void onAdllROlesError(String msg) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * The contract requires these update and delete callbacks, but this screen only calls
     * allRoles, so they are empty.
     */
    @Override
    public void onUpdateCheckSuccess(JSONObject json) {

    }

    @Override
    public void onUpdateCheckError(String msg) {

    }

    @Override
    public void onDelIdentitySuccess(JSONObject json) {

    }

    @Override
    public void onDelIdentityError(String msg) {

    }
}
