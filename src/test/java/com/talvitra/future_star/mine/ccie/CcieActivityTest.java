/*
 * Opens the certificates screen, switches to its third tab and checks that the tab's list is
 * filled from one registered certificate list. The stored accountId and the tab's category are
 * sent with the list request. Rows show labelled plan fields, and a row's tv_apply button opens
 * the photo viewer on that certificate's picture.
 */
package com.talvitra.future_star.mine.ccie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My certificates (我的证书): the evaluation page lists its certificates; one opens its picture. */
@RunWith(RobolectricTestRunner.class)
public class CcieActivityTest {
    private static final String LIST = "/future_star_member_web/certificateRecord/certificateRecordList";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void evaluationCertificateOpensItsPicture() throws Exception {
        // accountId is read from SharedPreferences, so it must be stored before the activity is
        // built for the request to carry accountId=7.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 7);
        standIn.json("POST", LIST, "{\"code\":\"0\",\"success\":true,\"page\":{\"list\":["
                + "{\"certificateType\":1,\"certificateUrl\":\"cert/61.png\",\"planName\":\"U12 体能评测\",\"belongName\":\"二级\",\"planPlace\":\"北京体育馆\",\"planScore\":\"86\",\"createTime\":\"2024-05-01 10:00:00\"},"
                + "{\"certificateType\":2,\"planName\":\"U14 技术评测\",\"belongName\":\"三级\",\"planPlace\":\"天津体育中心\",\"createTime\":\"2024-06-01 10:00:00\"}]}}");
        CcieActivity screen = Robolectric.buildActivity(CcieActivity.class).setup().get();
        // Tab index 2, the third tab, is the evaluation page.
        Touch.tap(((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(2).view);
        RecyclerView list = ((PullToRefreshRecyclerView) screen.findViewById(R.id.zol_train)).getRefreshableView();
        Ui.idleUntil(() -> list.getChildCount() == 2, 10_000);
        String shown = Ui.visibleTexts(list).toString();
        assertTrue(shown, shown.contains("评测名称:  U12 体能评测") && shown.contains("评测地点:  天津体育中心") && shown.contains("获得成绩： 86"));
        // Several posts to this path can be recorded, so the check passes if any one of them
        // carries both category=5 and accountId=7.
        assertTrue(standIn.request("POST", LIST).body, standIn.requests("POST", LIST).stream().anyMatch(r -> r.body.contains("category=5") && r.body.contains("accountId=7")));

        Touch.tap(list.getChildAt(0).findViewById(R.id.tv_apply));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), next.getComponent().getClassName());
        // The viewer gets a list of urls; its first entry is certificateUrl joined to the resource
        // host's /res/ base.
        assertEquals("http://res.sports.example/res/cert/61.png", next.getStringArrayListExtra("urls").get(0));
    }
}
