/*
 * Hosts two MatchPlayerFragment instances in a ViewPager inside a bare AppCompatActivity to check
 * lazy loading. The page beside the current one has its view but no rows until it is selected.
 * Selecting it again does not add more rows.
 */
package com.talvitra.future_star.match.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talvitra.future_star.R;
import com.talvitra.future_star.match.adapter.FragmentPagerWithTitleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * 比赛页的“球员”Tab（BaseLazyFragmentPlus）放在 ViewPager 里：预加载的相邻页只建好视图，
 * 切到该页时才加载数据（填入球员行），之后来回切换不再重复加载。
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPlayerFragmentTest {

    /**
     * Runs the main looper's queued tasks, which is where fragment transactions and page changes
     * complete under Robolectric.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offscreenTabLoadsOnlyWhenSelectedAndOnlyOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        MatchPlayerFragment first = new MatchPlayerFragment();
        MatchPlayerFragment second = new MatchPlayerFragment();
        pager.setAdapter(new FragmentPagerWithTitleAdapter(activity.getSupportFragmentManager(),
                Arrays.<Fragment>asList(first, second), Arrays.asList("球员", "阵容")));
        idle();

        // One load fills six rows in LLOnstageA. The first page is current, so it is loaded at
        // once.
        assertEquals(6, first.LLOnstageA.getChildCount());
        // 相邻页视图已建好并绑定，但还没加载
        assertEquals(0, second.LLOnstageA.getChildCount());

        pager.setCurrentItem(1);
        idle();
        assertEquals(6, second.LLOnstageA.getChildCount());
        TextView firstName = second.LLOnstageA.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("王一A0", firstName.getText().toString());

        pager.setCurrentItem(0);
        idle();
        pager.setCurrentItem(1);
        idle();
        // The count is still 6 after going back and forth; a repeated load that appended its rows
        // would leave 12.
        assertEquals(6, second.LLOnstageA.getChildCount());
        assertEquals(6, first.LLOnstageA.getChildCount());
    }
}
