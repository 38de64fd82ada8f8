/*
 * Shows the published score list for one training, fetched from a server endpoint into a
 * RecyclerView. onCreate reads the training id from a JSON string passed as the "data" argument.
 * initData attaches an adapter over mList and makes the first request. bindListener makes every
 * pull-to-refresh repeat that same request. Each successful response refills mList in place and
 * switches between the list and the empty-data view. A failed request or a non-200 code shows a
 * toast and the empty-data view.
 */
package com.talvitra.future_star.teaching.train;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.teaching.teachadapter.TrainResultsBulletinAdapter;
import com.talvitra.future_star.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainResultsBulletinFragment extends BaseLazyFragmentPlus {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * The parsed "data" argument; it is used only to read the training id.
     */
    private JSONObject data;

    /**
     * Identifies the training whose scores are requested; it must be set from the arguments before
     * the first request, because the request unboxes it.
     */
    private Integer trainingId;

    private TrainResultsBulletinAdapter mAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.nodatalayout)
    View nodatalayout;

    private Integer pageNum=1;
    private Integer pageSize=20;
    private boolean loadMore=true;

    /**
     * The rows shown by the adapter, each a string map with the keys id, realName, identityCard,
     * gender and score. It is cleared and refilled, never reassigned, so the adapter built over it
     * stays in use.
     */
    private List<HashMap<String, String>> mList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null) {
            // Expects a JSON object string under the key "data" whose "id" field holds the
            // training id.
            data = JSON.parseObject(bundle.getString("data"));
            trainingId = data.getInteger("id");
        }
    }

    @Override
    protected void initData() {
        // Builds the adapter over the shared mList, so later refills only need
        // notifyDataSetChanged.
        mAdapter = new TrainResultsBulletinAdapter(getActivity(),mList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        // Makes the first load here, after the adapter is set up, so the success callback finds
        // mAdapter already built.
        scoreListPublicityForApp();

    }

    private void scoreListPublicityForApp() {
        Map<String, Object> map = new HashMap<>();
        // Sends the id as a long under the parameter name "trainingId".
        map.put("trainingId",trainingId.longValue());

        UserModel userModel = new UserModel();
        // Sends the parameters to the score-list endpoint; the outcome arrives in one of the two
        // ViewCallback methods below.
        userModel.registerget(getActivity(),
                map,
                "https://api.training-portal.example/training/trainingRegistration/scoreListPublicityForApp"
                ,  new ViewCallback() {

                    @Override
                    public void success(Object result) {

                        JSONObject json = JSON.parseObject(result.toString());

                        // The server marks success with a body field code of 200; any other code
                        // takes the else branch and leaves mList as it was.
                        if (json.getInteger("code") == 200) {
                            // Clearing first makes each refresh replace the list and not append to
                            // it. For example, two refreshes that each return 5 rows still show 5
                            // rows.
                            mList.clear();
                            refreshLayout.finishRefresh();

                            // "rows" arrives as a JSON array; it is read as a string and then
                            // parsed again.
                            JSONArray rows = JSON.parseArray(json.getString("rows"));



                            // Copies only the five listed fields of each row into a new map as
                            // strings; any other fields in the row are dropped.
                            for(int i=0;i<rows.size();i++){
                                HashMap<String, String> result1 = new HashMap<>();
                                result1.put("id",rows.getJSONObject(i).getString("id"));
                                result1.put("realName",rows.getJSONObject(i).getString("realName"));
                                result1.put("identityCard",rows.getJSONObject(i).getString("identityCard"));
                                result1.put("gender",rows.getJSONObject(i).getString("gender"));
                                result1.put("score",rows.getJSONObject(i).getString("score"));
                                mList.add(result1);
                            }

                            Log.e("caicai",""+mList.size());


                            // Builds and attaches an adapter here only if none exists yet;
                            // otherwise it tells the existing one that mList changed.
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();

                                Log.e("caicai",mList.size()+"222");
                            } else {
                                mAdapter = new TrainResultsBulletinAdapter(getActivity(),mList);
                                mRecyclerView.setAdapter(mAdapter);
                            }
                            // A response with 0 rows shows the empty-data view and hides the list.
                            // With 3 rows the list is shown and the empty view is hidden.
                            if(mList.size()==0){
                                nodatalayout.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }else{
                                nodatalayout.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // On a non-200 code the server's msg is toasted. mList still holds the
                            // earlier rows, but the list is hidden behind the empty-data view.
                            ToastUtil.show(json.getString("msg"));
                            refreshLayout.finishRefresh();
                            nodatalayout.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            mAdapter.notifyDataSetChanged();
                            // Also marks the refresh layout as having no more data to load.
                            refreshLayout.finishLoadMoreWithNoMoreData();//全部加载完毕
                        }
                    }

                    @Override
                    public void fail(HwMessage result) {
                        // A transport-level failure is handled like a non-200 code: toast, stop
                        // the refresh spinner, and show the empty-data view.
                        ToastUtil.show(result.result);
                        refreshLayout.finishRefresh();
                        nodatalayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMoreWithNoMoreData();//全部加载完毕
                    }
                });

    }


    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the recyclerview, refreshLayout and nodatalayout ids that the
        // fields above bind to.
        return R.layout.fragment_train_results_bulletin;
    }

    @Override
    protected void bindListener() {
        // Each pull reruns the full request from the start. finishRefresh in either callback ends
        // the spinner.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                scoreListPublicityForApp();
            }
        });
    }



}
