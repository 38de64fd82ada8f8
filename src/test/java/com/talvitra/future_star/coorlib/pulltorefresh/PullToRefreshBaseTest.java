package com.talvitra.future_star.coorlib.pulltorefresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.match.view.MatchLiveDefinitionAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表在顶部/底部时竖直拖动，按 Mode 回调下拉刷新或上拉加载
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshBaseTest {

    private PullToRefreshRecyclerView refreshView;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        refreshView = new PullToRefreshRecyclerView(activity);
        RecyclerView recyclerView = refreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new MatchLiveDefinitionAdapter(Arrays.asList("标清", "高清")));
        activity.setContentView(refreshView);
        refreshView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        refreshView.layout(0, 0, 480, 800);
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> view) {
                calls.add("down");
                view.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> view) {
                calls.add("up");
                view.onRefreshComplete();
            }
        });
    }

    /**
     * 从 fromY 竖直拖到 toY 再松手
     */
    private void drag(float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        refreshView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 240, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10;
            refreshView.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, 240, y, 0));
        }
        refreshView.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, 240, toY, 0));
    }

    @Test
    public void pullFromStartOnlyRefreshesOnPullDown() {
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        drag(200, 600);
        drag(600, 200);
        assertEquals(Arrays.asList("down"), calls);
    }

    @Test
    public void bothModesLoadMoreOnPullUp() {
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        drag(600, 200);
        drag(200, 600);
        assertEquals(Arrays.asList("up", "down"), calls);
    }

    @Test
    public void disabledCallsNothing() {
        refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        drag(200, 600);
        drag(600, 200);
        assertEquals(new ArrayList<String>(), calls);
    }
}
