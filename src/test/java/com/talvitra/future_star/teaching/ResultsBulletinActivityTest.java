package com.talvitra.future_star.teaching;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.talvitra.future_star.R;
import com.talvitra.future_star.testing.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The results bulletin: it opens on the evaluation notes, and its second tab shows the results list. */
@RunWith(RobolectricTestRunner.class)
public class ResultsBulletinActivityTest {
    @Test
    public void theSecondTabShowsTheResults() {
        ResultsBulletinActivity screen = Robolectric.buildActivity(ResultsBulletinActivity.class).setup().get();
        Touch.tap(screen, R.id.rl_curriculum_pc);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_results).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.swb_train).getVisibility());
    }
}
