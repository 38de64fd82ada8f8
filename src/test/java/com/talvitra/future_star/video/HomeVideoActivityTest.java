/*
 * Opens HomeVideoActivity with newsId 42 while StandIn answers the detail request with two media
 * files, then waits for both playlist rows. It checks that the title and first file name show and
 * that the player holds the first file. It then taps the second row and checks the player's full
 * URL.
 */
package com.talvitra.future_star.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A news video, opened as a home list row opens it: the first file plays, a tapped playlist row plays that file. */
@RunWith(RobolectricTestRunner.class)
public class HomeVideoActivityTest {
    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void playsTheFirstFileAndATappedPlaylistRow() throws Exception {
        // The detail path ends in the newsId extra, 42.
        standIn.json("GET", "/content/media/getDetailForApp/42", "{\"code\":200,\"data\":{\"id\":42,\"mediaTitle\":\"赛后采访\","
                + "\"coverImage\":\"m/42.jpg\",\"shareUrl\":\"https://share.example/m/42\",\"likeCount\":5,\"shareCount\":2,"
                + "\"createTime\":\"2024-05-02 18:00:00\",\"mediaText\":\"\",\"mediaFiles\":["
                + "{\"url\":\"v/1.mp4\",\"name\":\"上半场\",\"coverImage\":\"v/1.jpg\"},{\"url\":\"v/2.mp4\",\"name\":\"下半场\",\"coverImage\":\"v/2.jpg\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeVideoActivity.class)
                .putExtra("newsId", 42).putExtra("navigationType", "2");
        HomeVideoActivity screen = Robolectric.buildActivity(HomeVideoActivity.class, intent).setup().get();
        RecyclerView playlist = screen.findViewById(R.id.recycle_video);
        Ui.idleUntil(() -> playlist.getChildCount() == 2, 10_000);

        String shown = Ui.visibleTexts(screen).toString();
        assertTrue(shown, shown.contains("赛后采访") && shown.contains("上半场"));
        // mediaFiles URLs are relative; the player gets them behind a resource base, which the
        // last assertion spells out in full.
        assertTrue(screen.videoplayer.url, screen.videoplayer.url.endsWith("/res/v/1.mp4"));

        Touch.tap(playlist.getChildAt(1).findViewById(R.id.relative));
        // Checked at once after the tap, so the switch to the second file must happen
        // synchronously.
        assertEquals("http://res.videoapp.example/res/v/2.mp4", screen.videoplayer.url);
    }
}
