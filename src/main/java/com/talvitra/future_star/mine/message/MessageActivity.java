/*
 * Shows the user's message list and lets them clear every message at once. initView builds the
 * presenter, the list layout and a skeleton placeholder. initData opens a progress dialog and
 * requests the list, whose success callback refills mList and installs a fresh adapter. Clearing
 * joins all loaded ids into one comma-separated string and sends a single delete. On success the
 * list is requested again, so the screen reloads from the server instead of editing mList locally.
 * Each request opens the circular progress dialog and each callback closes it.
 */
package com.talvitra.future_star.mine.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.MessageEntity;
import com.talvitra.future_star.mine.message.mvp.MessageContract;
import com.talvitra.future_star.mine.message.mvp.MessageModel;
import com.talvitra.future_star.mine.message.mvp.MessagePresenter;
import com.talvitra.future_star.mine.setting.MessageSettingActivity;
import com.talvitra.future_star.view.TopTitleBar;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MessageActivity extends BaseViewActivity implements MessageContract.View {
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;

    /**
     * mList holds the rows from the last successful load. It is both the adapter's data and the
     * source of ids for deletion.
     */
    MessageAdapter mAdapter;
    List<MessageEntity> mList;
    private Integer province;
    private Integer pageNum = 1, pageSize = 10;

    MessagePresenter mPresenter;
    SkeletonScreen skeletonScreen;

    private boolean loadMore = true;

    @BindView(R.id.tv_open)
    TextView tvOpen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        topBarActivityAllMember.setTitle("我的消息");
        topBarActivityAllMember.setIsShowBac(true);
        topBarActivityAllMember.setRightShow(true);
        topBarActivityAllMember.setRightText("清除消息");
        mList = new ArrayList<>();
        mPresenter = new MessagePresenter(this, new MessageModel());
        rvMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The skeleton stands in for the rows until the first list callback, success or error,
        // hides it.
        skeletonScreen = Skeleton.bind(rvMessage)
                .load(R.layout.item_message_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
    }

    @Override
    protected void initData() {

        LodDialogClass.showCustomCircleProgressDialog(context);
        requestData();

    }

    private void requestData() {
       // Requests page 1 with a page size of 99999, so one response is meant to carry the whole
       // list. The same call serves the first load and the reload after a delete.
       mPresenter.onMessageList(pageNum, 99999);
    }

    @Override
    protected void bindListener() {
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageActivity.this, MessageSettingActivity.class);
                startActivity(intent);
            }
        });
        topBarActivityAllMember.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog opens only when rows are loaded; otherwise a toast says there
                // is nothing to clear.
                if (mList != null && mList.size() > 0) {
                    CommonDialog otherLoginDialog = new CommonDialog(MessageActivity.this);


                    otherLoginDialog.setContent("确定删除全部消息?");
                    otherLoginDialog.setCancel("取消");
                    otherLoginDialog.setEnsure("删除");
                    otherLoginDialog.setCancelable(false);
                    otherLoginDialog.setCanceledOnTouchOutside(false);
                    otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deletedData();
                            otherLoginDialog.dismiss();
                        }
                    });
                    otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            otherLoginDialog.dismiss();
                        }
                    });
                    otherLoginDialog.show();


                } else {
                    ToastUtils.showLong(context, "没有可清除的消息");
                }
            }
        });
    }

    private void deletedData() {
        List<String> list=new ArrayList<>();
        for (int i= 0;i<mList.size();i++){
            if(i!=mList.size()-1){
                list.add(mList.get(i).getId()+",");
            }else{
                list.add(mList.get(i).getId()+"");
            }
        }
        // Puts a comma only between ids. For example, ids 3, 7 and 9 give 3,7,9, and a single
        // message gives just its id.
        StringBuilder sb  = new StringBuilder();
        for (int i = 0; i < mList.size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(mList.get(i).getId());
        }
        String deletedStr = sb.toString();
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.onMessageDelete(deletedStr);
    }

    @Override
    public void onMessageListSeccuss(JSONObject object) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        // Expects the rows under data.list. If either key is absent, a method is called on null
        // and throws a NullPointerException.
        List<MessageEntity> list = JSONArray.parseArray(object.getJSONObject("data").getJSONArray("list").toString(), MessageEntity.class);
        if (list == null) {
            return;
        }
        // Clearing and refilling mList, rather than replacing it, keeps the same list object that
        // deletedData reads from.
        if (mList != null) {
            mList.clear();
        }
        mList.addAll(list);
        // A new adapter with the no-data layout as its empty view is created on every successful
        // load. A reload after clearing therefore shows that layout when the list comes back
        // empty.
        mAdapter = new MessageAdapter(mList);
        rvMessage.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rvMessage);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessageListError(String msg) {
        // The skeleton is hidden on error too, so a failed first load does not keep showing
        // placeholder rows.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onMessageDeleteSeccuss(JSONObject object) {
        // No rows are removed locally; the list is fetched again and replaced by the next list
        // callback.
        LodDialogClass.closeCustomCircleProgressDialog();
        requestData();
    }

    @Override
    public void onMessageDeleteError(String msg) {
        ToastUtils.showShort(context,msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }
}
