package com.talvitra.future_star.coorlib.baseAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.mine.setting.adapter.TagAdapter;
import com.talvitra.future_star.teaching.teachadapter.ResultsBulletinAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表的行由适配器的 convert 填充，条目点击和子控件点击报告数据中的位置（不含头布局）
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseQuickAdapterTest {

    private RecyclerView showList(BaseQuickAdapter<?, ?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        return recyclerView;
    }

    private void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 1600);
    }

    @Test
    public void tagRowsBindAndClicksReportDataPositionBehindHeader() {
        TagAdapter adapter = new TagAdapter(new ArrayList<>(Arrays.asList("篮球", "手球", "足球")));
        RecyclerView recyclerView = showList(adapter);
        adapter.addHeaderView(new TextView(recyclerView.getContext()));
        final List<String> events = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) -> events.add("item " + a.getData().get(position)));
        adapter.setOnItemChildClickListener((a, view, position) -> events.add(
                (view.getId() == R.id.iv_undergo ? "delete " : "other ") + a.getData().get(position)));
        layout(recyclerView);

        // 第 0 行是头布局，数据从第 1 行开始
        View second = recyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("手球", ((TextView) second.findViewById(R.id.tv_undergo)).getText().toString());
        second.findViewById(R.id.iv_undergo).performClick();
        recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();

        assertEquals(Arrays.asList("delete 手球", "item 足球"), events);
    }

    @Test
    public void innerButterKnifeHolderIsCreatedAndFilled() {
        ResultsBulletinAdapter adapter = new ResultsBulletinAdapter(Arrays.asList("张三", "李四"));
        RecyclerView recyclerView = showList(adapter);
        layout(recyclerView);

        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            assertTrue(holder instanceof ResultsBulletinAdapter.ResultsBulletinViewHolder);
            assertEquals(adapter.getData().get(i),
                    ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
        }
    }
}
