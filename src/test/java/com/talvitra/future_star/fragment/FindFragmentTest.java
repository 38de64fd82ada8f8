/*
 * Adds FindFragment to a plain FragmentActivity and walks a table of twelve tiles. Each tile is
 * checked for its label and then tapped, and the activity it started is compared with the expected
 * class. Every start is consumed as it is checked, so each tile is judged only by its own tap.
 */
package com.talvitra.future_star.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talvitra.future_star.R;
import com.talvitra.future_star.certificate.QueryCertificateActivity;
import com.talvitra.future_star.club.ClubAllActivity;
import com.talvitra.future_star.fragment.find.CourseActivity;
import com.talvitra.future_star.fragment.find.EvaluationActivity;
import com.talvitra.future_star.fragment.find.FindMatchActivity;
import com.talvitra.future_star.fragment.find.ServiceActivity;
import com.talvitra.future_star.fragment.find.TrainingActivity;
import com.talvitra.future_star.handballteach.HandBallLeveActivity;
import com.talvitra.future_star.media.MediaActivity;
import com.talvitra.future_star.mine.shopping.ShoppingActivity;
import com.talvitra.future_star.sell.SellActivity;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Find tab: each tile shows its name and a touch opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    @Test
    public void eachTileOpensItsScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so the tile views can be found right
        // after this line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FindFragment()).commitNow();
        // Each row holds a view id, the label the tile must show and the activity a tap must
        // start. The 客户 and 销售 tiles both lead to SellActivity.
        Object[][] tiles = {
                {R.id.rl_match, "赛事", FindMatchActivity.class}, {R.id.rl_club, "会员单位", ClubAllActivity.class},
                {R.id.rl_train, "培训", TrainingActivity.class}, {R.id.rl_course, "课程", CourseActivity.class},
                {R.id.rl_evaluation, "评测", EvaluationActivity.class}, {R.id.rl_service, "服务", ServiceActivity.class},
                {R.id.rl_mall, "商城", ShoppingActivity.class}, {R.id.rl_venue, "媒体库", MediaActivity.class},
                {R.id.rl_teach, "教学", HandBallLeveActivity.class},
                {R.id.rl_query_certificate, "证书查询", QueryCertificateActivity.class},
                {R.id.rl_coach, "客户", SellActivity.class}, {R.id.rl_sell, "销售", SellActivity.class}};
        for (Object[] tile : tiles) {
            View view = host.findViewById((Integer) tile[0]);
            // The label is searched for between quotes, which relies on the printed text list
            // quoting each text and keeps a label from matching part of a longer one.
            assertTrue(tile[1] + " " + Ui.visibleTexts(view), Ui.visibleTexts(view).toString().contains("\"" + tile[1] + "\""));
            Touch.tap(view);
            // getNextStartedActivity consumes the start, so the next tile's check cannot see this
            // one.
            assertEquals(tile[1].toString(), ((Class<?>) tile[2]).getName(),
                    shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
