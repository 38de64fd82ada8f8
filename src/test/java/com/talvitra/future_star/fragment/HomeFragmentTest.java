/*
 * Hosts HomeFragment in a plain FragmentActivity against replies registered in answers for
 * navigation, banners, the news list and the media list. open waits until the first channel's list
 * has rendered, and next reads the last activity started. The tests cover the logged-out greeting
 * and the tap on each channel's row, the logged-in welcome that uses the stored token, and the
 * banner taps.
 */
package com.talvitra.future_star.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.news.HomeAtlasActivity;
import com.talvitra.future_star.news.HomeNewsActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.video.HomeVideoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The Home tab: greeting, banners and their targets, one list per channel, rows opening by type. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Format for one list row: id, informationTitle, mediaTitle. News rows fill the first title
     * and media rows the second, leaving the other one empty.
     */
    private static final String ROW = "{\"id\":%d,\"informationTitle\":\"%s\",\"mediaTitle\":\"%s\",\"coverImage\":\"c.jpg\","
            + "\"likeCount\":3,\"viewerCount\":8,\"createTime\":\"2024-05-01 09:30:00\"}";

    @Rule public final StandIn standIn = new StandIn();

    private FragmentActivity host;
    private HomeFragment tab;

    /**
     * Three channels: 要闻 has type 1 and detailsTypeId 11, while 图集 and 视频 have type 2 with 22 and
     * 33. Two banners: one with jumpType 6 pointing at news 15 without login, and one with
     * jumpType 2 pointing at a link that needs login. News rows have ids 15 and 16 and media rows
     * 41 and 42.
     */
    @Before
    public void answers() {
        standIn.json("GET", "/content/appNavigation/getAppNavigationListForApp", "{\"code\":200,\"data\":["
                + "{\"id\":1,\"navigationName\":\"要闻\",\"navigationType\":\"1\",\"detailsTypeId\":\"11\",\"mediaFileType\":\"\"},"
                + "{\"id\":2,\"navigationName\":\"图集\",\"navigationType\":\"2\",\"detailsTypeId\":\"22\",\"mediaFileType\":\"jpg,png\"},"
                + "{\"id\":3,\"navigationName\":\"视频\",\"navigationType\":\"2\",\"detailsTypeId\":\"33\",\"mediaFileType\":\"mp4\"}]}");
        standIn.json("GET", "/content/banner/getBannerListForApp", "{\"code\":200,\"data\":["
                + "{\"bannerName\":\"联赛开幕\",\"bannerUrl\":\"b/1.jpg\",\"jumpType\":6,\"jumpData\":\"15\",\"isLogin\":0},"
                + "{\"bannerName\":\"报名须知\",\"bannerUrl\":\"b/2.jpg\",\"jumpType\":2,\"jumpData\":\"https://web.example/a\",\"isLogin\":1}]}");
        standIn.json("GET", "/content/information/getInformationListForApp", "{\"code\":200,\"total\":2,\"rows\":["
                + String.format(ROW, 15, "联赛开幕", "") + "," + String.format(ROW, 16, "教练培训", "") + "]}");
        standIn.json("GET", "/content/media/getMediaListForApp", "{\"code\":200,\"total\":2,\"rows\":["
                + String.format(ROW, 41, "", "决赛瞬间") + "," + String.format(ROW, 42, "", "赛后采访") + "]}");
    }

    private void open() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The second news title appearing shows that the first channel's list has loaded.
        Ui.idleUntil(() -> Ui.visibleTexts(host).toString().contains("教练培训"), 10_000);
    }

    private Intent next() {
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void loggedOutTheTabGreetsListsEachChannelAndRowsOpenByType() throws Exception {
        open();
        String shown = Ui.visibleTexts(host).toString();
        assertTrue(shown, shown.contains("你好，") && shown.contains("请登录全手球！"));
        assertTrue(shown, shown.contains("要闻") && shown.contains("图集") && shown.contains("视频"));
        // The first channel's detailsTypeId, 11, is sent as informationTypeId.
        assertTrue(standIn.request("GET", "/content/information/getInformationListForApp").query.contains("informationTypeId=11"));

        // For channel i, the tap on row 1 must start opens[i] with newsId ids[i]. The news row 1
        // is id 16; the one media reply serves both the image and the video channel, so their row
        // 1 is id 42.
        Class<?>[] opens = {HomeNewsActivity.class, HomeAtlasActivity.class, HomeVideoActivity.class};
        int[] ids = {16, 42, 42};
        // Relies on the child fragments being in the same order as the tabs.
        List<Fragment> pages = tab.getChildFragmentManager().getFragments();
        TabLayout channels = host.findViewById(R.id.homepager_tablayout);
        for (int i = 0; i < 3; i++) {
            RecyclerView list = pages.get(i).getView().findViewById(R.id.recyclerview);
            // The first channel loaded in open(); the others fetch their list only once their tab
            // is selected, so the loop waits for two rows.
            if (i > 0) {
                Touch.tap(channels.getTabAt(i).view);
                Ui.idleUntil(() -> list.getChildCount() == 2, 10_000);
            }
            Touch.tap(list.getChildAt(1).findViewById(R.id.relative));
            Intent intent = next();
            assertEquals(opens[i].getName(), intent.getComponent().getClassName());
            assertEquals(ids[i], intent.getIntExtra("newsId", -1));
        }

        // The first media request comes from 图集, selected before 视频, so it carries that channel's
        // detailsTypeId, 22.
        assertTrue(standIn.requests("GET", "/content/media/getMediaListForApp").get(0).query.contains("mediaTypeId=22"));
        Touch.tap(host, R.id.ll_login_all);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void loggedInTheTabWelcomesTheUser() throws Exception {
        // A token under Authorization in the All_handball preferences is what makes the tab treat
        // the user as logged in.
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "All_handball").put("Authorization", "tok-1");
        standIn.json("GET", "/system/user/getInfo", "{\"code\":200,\"isPersonageMember\":\"0\",\"isUnitMember\":\"0\","
                + "\"user\":{\"nickName\":\"小明\",\"userType\":\"1\",\"phonenumber\":\"13800000000\"}}");
        open();
        Ui.idleUntil(() -> Ui.visibleTexts(host).toString().contains("欢迎来到全手球！"), 10_000);

        // The stored token is sent with the Bearer prefix.
        assertEquals("Bearer tok-1", standIn.request("GET", "/system/user/getInfo").header("Authorization"));
        // The nickname from getInfo is written back to the same preferences under nickName.
        assertEquals("小明", new SharedPreferencesHelper(host, "All_handball").getSharedPreference("nickName", ""));
    }

    @Test
    public void bannersOpenTheirTargetsAndAskForLoginWhereNeeded() throws Exception {
        open();
        // The banner's first child is taken to be its ViewPager, whose children are the banner
        // pages.
        ViewPager pages = (ViewPager) ((ViewGroup) host.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        assertTrue(standIn.request("GET", "/content/banner/getBannerListForApp").query.contains("bannerType=1"));

        // jumpType 6 with jumpData "15" opens HomeNewsActivity with 15 as an int newsId.
        Touch.tap(pages.getChildAt(0));
        Intent article = next();
        assertEquals(HomeNewsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(15, article.getIntExtra("newsId", -1));

        // The second banner needs login, so while logged out the tap leads to LoginActivity
        // instead of its link.
        Touch.tap(pages.getChildAt(1));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
