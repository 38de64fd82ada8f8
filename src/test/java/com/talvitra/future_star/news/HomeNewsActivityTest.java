package com.talvitra.future_star.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A news article, opened as the home list opens it: it asks for that article's detail and shows it. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewsActivityTest {
    private static final String DETAIL = "/content/information/getDetailForApp/";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void showsTheDetailOfTheArticleItWasOpenedFor() throws Exception {
        standIn.json("GET", DETAIL + "15", "{\"code\":200,\"msg\":\"操作成功\",\"data\":{\"id\":15,"
                + "\"informationTitle\":\"青少年手球联赛开幕\",\"coverImage\":\"news/15.jpg\",\"shareUrl\":\"https://share.example/n/15\","
                + "\"informationSummary\":\"联赛今日开幕\",\"shareCount\":4,\"likeCount\":9,\"createTime\":\"2024-05-01 09:30:00\","
                + "\"informationText\":\"<p>正文</p>\"}}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeNewsActivity.class)
                .putExtra("newsId", 15).putExtra("navigationType", "1");
        HomeNewsActivity screen = Robolectric.buildActivity(HomeNewsActivity.class, intent).setup().get();
        Ui.idleUntil(() -> "青少年手球联赛开幕".equals(screen.tvTitle.getText().toString()), 10_000);

        List<StandIn.Recorded> asked = standIn.requests("GET", DETAIL + "15");
        assertEquals(1, asked.size());
        assertEquals("2024年05月01日 09:30", screen.tvInspectTime.getText().toString());
        String shown = Ui.visibleTexts(screen).toString();
        assertTrue(shown, shown.contains("青少年手球联赛开幕"));
    }
}
