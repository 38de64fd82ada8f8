/*
 * Lists invoiceable course orders page by page through CourseInvoicePresenter. requestData always
 * asks for pageNum and pageSize. Pull-down resets to page 1. Pull-up advances a page only while
 * loadMore is true. selectOrderSuccess replaces or appends the rows and recomputes loadMore, and
 * selectOrderError steps pageNum back so the same page is retried. Tapping a row opens
 * ApplyInvoicingActivity with that order.
 */
package com.talvitra.future_star.invoice;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.InvoiceCheckEntity;
import com.talvitra.future_star.invoice.adapter.CourseInvoiceAdapter;
import com.talvitra.future_star.invoice.mvp.CourseInvoiceContract;
import com.talvitra.future_star.invoice.mvp.CourseInvoiceModel;
import com.talvitra.future_star.invoice.mvp.CourseInvoicePresenter;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 可开票的课程订单，分页加载；点一条进入 ApplyInvoicingActivity 为该订单申请开票。
 * 申请提交成功后由 ApplyInvoicingActivity 经 sCourseInvoiceActivity 关闭本页。
 */
public class CourseInvoiceActivity extends BaseViewActivity implements CourseInvoiceContract.View {
    /**
     * Points at the most recently created instance, set in initView so another screen can reach
     * and finish it.
     */
    public static CourseInvoiceActivity sCourseInvoiceActivity;

    TopTitleBar topBarActivityAllMember;
    PullToRefreshRecyclerView rvCourseInvoice;
    RecyclerView mRecyclerView;
    CourseInvoiceAdapter mAdapter;
    List<InvoiceCheckEntity> mList;
    CourseInvoicePresenter mPresenter;
    /**
     * The 1-based page of the latest request. It moves up before a pull-up request and back down
     * on failure, so after a failed pull-up it again names the last page that loaded.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    /**
     * 某页不足 pageSize 条即为最后一页，之后上拉不再请求
     */
    private boolean loadMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_invoice;
    }

    @Override
    protected void initView() {
        // Set here, before any request, so the reference exists as soon as the screen is shown.
        sCourseInvoiceActivity = this;
        topBarActivityAllMember = findViewById(R.id.topBar_activity_allMember);
        rvCourseInvoice = findViewById(R.id.rv_course_invoice);
        topBarActivityAllMember.setTitle("课程开票");
        topBarActivityAllMember.setIsShowBac(true);
        mPresenter = new CourseInvoicePresenter(this, new CourseInvoiceModel());
        mList = new ArrayList<>();
        mRecyclerView = rvCourseInvoice.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // BOTH enables pull-down refresh and pull-up paging, and bindListener handles each
        // direction.
        rvCourseInvoice.setMode(PullToRefreshBase.Mode.BOTH);
        mAdapter = new CourseInvoiceAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setNewData(mList);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
    }

    @Override
    protected void initData() {
        // The blocking dialog appears only for the first load. Both result callbacks close it, and
        // later loads show only the pull indicator.
        LodDialogClass.showCustomCircleProgressDialog(context);
        requestData();
    }

    private void requestData() {
        mPresenter.selectOrder(pageNum, pageSize);
    }

    @Override
    protected void bindListener() {
        rvCourseInvoice.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Resetting to 1 makes selectOrderSuccess clear the old rows before adding the new
                // ones.
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore) {
                    pageNum++;
                    requestData();
                } else {
                    // Even when nothing is requested, the pull-up has to be ended here, or it
                    // stays in its refreshing state.
                    rvCourseInvoice.onRefreshComplete();
                }
            }
        });
        // 适配器只给整行 ll_invoice 注册了子控件点击
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(CourseInvoiceActivity.this, ApplyInvoicingActivity.class);
                // The tapped order is passed under the key "mEntity". position indexes mList,
                // which holds the adapter's rows.
                intent.putExtra("mEntity", mList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void selectOrderSuccess(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        rvCourseInvoice.onRefreshComplete();
        // 与开票记录同一接口组，列表在 page.list
        JSONArray data = jsonObject.getJSONObject("page").getJSONArray("list");
        List<InvoiceCheckEntity> page = JSONArray.parseArray(data.toString(), InvoiceCheckEntity.class);
        // Page 1, from the first load or a pull-down, replaces the rows; any later page appends.
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(page);
        mAdapter.notifyDataSetChanged();
        // With pageSize 10, a page of 7 rows sets loadMore to false and later pull-ups stop
        // requesting. A full page of 10 keeps it true, and the next pull-up asks for pageNum + 1
        // even if that page turns out empty.
        loadMore = page.size() >= pageSize;
        // Passes true once the last page has been reached.
        PullfreshIndicator.initIndicator(rvCourseInvoice, !loadMore);
    }

    @Override
    public void selectOrderError(String msg) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // For example, a pull-up moves pageNum from 2 to 3; if that request fails, it returns to 2
        // and the next pull-up retries page 3. A failed page-1 load keeps pageNum at 1 and leaves
        // the current rows on screen.
        if (pageNum > 1) {
            pageNum--;
        }
        rvCourseInvoice.onRefreshComplete();
        ToastUtils.showShort(context, msg);
    }
}
