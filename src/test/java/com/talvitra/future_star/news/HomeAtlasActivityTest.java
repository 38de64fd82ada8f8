/*
 * Opens gallery post 41 with navigation type 2 against a canned detail answer and waits for both
 * photos to be laid out. It then checks the title and the HTML loaded into the web view, taps the
 * second photo, and checks the intent that starts the viewer.
 */
package com.talvitra.future_star.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

/** A photo-gallery post, opened as a home list row opens it: title, its HTML text, its photos; a photo opens the viewer. */
@RunWith(RobolectricTestRunner.class)
public class HomeAtlasActivityTest {
    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void showsTheGalleryWithItsHtmlTextAndAPhotoOpensTheViewer() throws Exception {
        standIn.json("GET", "/content/media/getDetailForApp/41", "{\"code\":200,\"data\":{\"id\":41,\"mediaTitle\":\"决赛瞬间\","
                + "\"coverImage\":\"m/41.jpg\",\"shareUrl\":\"https://share.example/m/41\",\"likeCount\":5,\"shareCount\":2,"
                + "\"createTime\":\"2024-05-02 18:00:00\",\"mediaText\":\"<p>冠军诞生</p>\","
                + "\"mediaFiles\":[{\"url\":\"m/41-1.jpg\"},{\"url\":\"m/41-2.jpg\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeAtlasActivity.class)
                .putExtra("newsId", 41).putExtra("navigationType", "2");
        HomeAtlasActivity screen = Robolectric.buildActivity(HomeAtlasActivity.class, intent).setup().get();
        RecyclerView photos = screen.findViewById(R.id.recyclerView_photo_atlas);
        // A child count of 2 matches the two mediaFiles entries; waiting for it ensures that
        // getChildAt(1) below exists.
        Ui.idleUntil(() -> photos.getChildCount() == 2, 10_000);

        assertTrue(Ui.visibleTexts(screen).toString().contains("决赛瞬间"));
        // The HTML text reaches the web view through loadDataWithBaseURL; the data must contain
        // the paragraph and no literal null.
        String page = shadowOf(screen.mWvMediaDetail).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<p>冠军诞生</p>") && !page.contains("null"));

        Touch.tap(photos.getChildAt(1));
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The tapped photo's index, 1, is passed as currentPosition, and urls holds one map per
        // photo with its path under the url key.
        assertEquals(1, viewer.getIntExtra("currentPosition", -1));
        List<HashMap<String, String>> urls = (List<HashMap<String, String>>) viewer.getSerializableExtra("urls");
        assertEquals("m/41-2.jpg", urls.get(1).get("url"));
    }
}
