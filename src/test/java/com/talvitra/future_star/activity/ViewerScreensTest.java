/*
 * Drives the banner web page and the photo viewer with the intents their callers build, then
 * checks what each one shows, loads and saves. The web page test reads the title view and the last
 * address the WebView shadow loaded, then taps back. The photo test first answers one image path
 * through the standIn rule and grants both storage permissions. It then opens the viewer on the
 * second photo, checks that the page counter follows the pager, saves the first photo, and checks
 * the toast and the host of the save request.
 */
package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talvitra.future_star.R;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Pages that show what another screen hands them: the banner web page and the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class ViewerScreensTest {
    /**
     * Each test registers answers on this rule before opening a screen, then reads the requests it
     * recorded by method and path.
     */
    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void bannerWebPageShowsItsTitleAndLoadsItsAddressAndBackCloses() {
        // As HomeFragment opens a banner of jump type 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("url", "https://www.sports-app.example/activity/spring.html").putExtra("title", "春季联赛");
        // setup() takes the activity through create, start and resume, so the title is bound and
        // the page load has been issued before the checks run.
        WebviewActivity screen = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();

        assertEquals("春季联赛", ((TextView) screen.findViewById(R.id.top_title_bar_title)).getText().toString());
        assertEquals("https://www.sports-app.example/activity/spring.html",
                shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
        // Back is expected to finish the screen, which shows through isFinishing rather than
        // through a started activity.
        Touch.tap(screen, R.id.top_title_bar_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void photoViewerCountsThePagesAndSavesTheShownPhoto() throws Exception {
        // Only the first photo's path gets an answer, and its bytes come back typed as image/jpeg
        // for the save to write.
        standIn.answer("GET", "/res/club/a.jpg", 200, "image/jpeg", new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        // Both storage permissions are granted before the save tap, so the save is not stopped by
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As HomeAtlasActivity opens it: the gallery's maps with "url", and the tapped position.
        ArrayList<HashMap<String, String>> urls = new ArrayList<>();
        // The first address is relative and the second is absolute, so the viewer meets both forms
        // in one list.
        for (String url : new String[]{"club/a.jpg", "http://res.sports-backend.example/res/club/b.jpg"}) {
            HashMap<String, String> photo = new HashMap<>();
            photo.put("url", url);
            urls.add(photo);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("urls", urls).putExtra("currentPosition", 1);
        // currentPosition 1 opens the viewer on the second of the two photos.
        PhotoViewActivity screen = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        TextView count = screen.findViewById(R.id.tv_image_count);
        // The counter reads position plus one over the photo count: 1 + 1 over 2 gives "2/2".
        assertEquals("2/2", count.getText().toString());

        ((ViewPager) screen.findViewById(R.id.view_pager_photo)).setCurrentItem(0);
        // Paging to item 0 gives 0 + 1 over 2, which is "1/2", so the counter tracks page changes
        // and the save below acts on the first photo.
        assertEquals("1/2", count.getText().toString());
        // The save word sits in the row the binding listens on (rela_save_image_photo).
        Touch.tap(screen, R.id.rela_save_image_photo);
        // The test polls for up to ten seconds until any toast appears, because the save reports
        // back later rather than within the tap.
        Ui.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10_000);

        // The toast text says the picture was saved to the album.
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // The pager's own image load asks the media host; the save asks the resource host.
        assertEquals(1, standIn.requests("GET", "/res/club/a.jpg").stream()
                .filter(r -> "res.sports-backend.example".equals(r.header("Host"))).count());
    }
}
