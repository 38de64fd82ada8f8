/*
 * Covers the media library and its two detail screens using registered JSON answers. The library
 * builds one tab fragment per media type and fills the first tab's grid from a list request
 * filtered by that type. A tile opens the album or the video screen with its mediaId. The album
 * screen loads the detail by an id in the path, shows a position counter and opens a viewer on
 * tap. The video screen hands its first file's url to the player, and an empty file list leaves
 * the player's url empty while the title still shows.
 */
package com.talvitra.future_star.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.media.activity.MediaPhotoActivity;
import com.talvitra.future_star.media.activity.MediaVideoActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media library: one tab per media type, a grid per type, an album and a video opened from it. */
@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {
    private static final String DETAIL = "/content/media/getDetailForApp/";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void tabsPerTypeAndGridTilesOpenAlbumOrVideo() throws Exception {
        standIn.json("GET", "/content/mediaType/getMediaTypeListForApp", "{\"code\":200,\"data\":["
                + "{\"id\":1,\"mediaTypeName\":\"赛事图集\"},{\"id\":2,\"mediaTypeName\":\"精彩视频\"}]}");
        standIn.json("GET", "/content/media/getMediaListForApp", "{\"code\":200,\"total\":2,\"rows\":["
                + "{\"id\":51,\"mediaTypeId\":1,\"coverImage\":\"m/51.jpg\"},{\"id\":52,\"mediaTypeId\":2,\"coverImage\":\"m/52.jpg\"}]}");
        MediaActivity screen = Robolectric.buildActivity(MediaActivity.class).setup().get();
        // The two registered media types must produce two fragments before the grid is looked up.
        Ui.idleUntil(() -> screen.getSupportFragmentManager().getFragments().size() == 2, 10_000);
        RecyclerView grid = ((PullToRefreshRecyclerView) screen.findViewById(R.id.pr_grid_view)).getRefreshableView();
        Ui.idleUntil(() -> grid.getAdapter().getItemCount() == 2, 10_000);

        String shown = Ui.visibleTexts(screen).toString();
        assertTrue(shown, shown.contains("赛事图集") && shown.contains("精彩视频"));
        // mediaTypeId=1 shows that the grid belongs to the first type, which is selected on start.
        assertTrue(standIn.request("GET", "/content/media/getMediaListForApp").query.contains("mediaTypeId=1"));

        // Both tiles sit in the same grid yet open different screens, so the choice is made per
        // item. The two items differ in mediaTypeId, 1 and 2.
        Touch.tap(grid.getChildAt(0));
        Intent album = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaPhotoActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(51, album.getIntExtra("mediaId", -1));
        Touch.tap(grid.getChildAt(1));
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(52, video.getIntExtra("mediaId", -1));
    }

    @Test
    public void anAlbumShowsItsPhotosAndATapOpensTheViewer() throws Exception {
        // mediaId 51 from the intent is appended to the DETAIL path, so the registered path must
        // carry it.
        standIn.json("GET", DETAIL + "51", "{\"code\":200,\"data\":{\"id\":51,\"mediaTitle\":\"决赛图集\",\"createTime\":\"2024-05-02 18:00:00\","
                + "\"mediaText\":\"\",\"mediaFiles\":[{\"url\":\"m/51-1.jpg\"},{\"url\":\"m/51-2.jpg\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPhotoActivity.class).putExtra("mediaId", 51);
        MediaPhotoActivity screen = Robolectric.buildActivity(MediaPhotoActivity.class, intent).setup().get();
        TextView counter = screen.findViewById(R.id.tv_pictureDetail_number);
        // 1/2 marks the first of the two photos in mediaFiles, and it appears only after the
        // detail has loaded.
        Ui.idleUntil(() -> "1/2".equals(counter.getText().toString()), 10_000);
        assertTrue(Ui.visibleTexts(screen).toString().contains("决赛图集"));

        // The first child of the photo pager is tapped, because the pages are views in the pager,
        // not list rows.
        Touch.tap(((ViewGroup) screen.findViewById(R.id.view_pager_photo)).getChildAt(0));
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
    }

    @Test
    public void aVideoPlaysItsFirstFile() throws Exception {
        standIn.json("GET", DETAIL + "52", "{\"code\":200,\"data\":{\"id\":52,\"mediaTitle\":\"精彩进球\",\"coverImage\":\"m/52.jpg\","
                + "\"createTime\":\"2024-05-02 18:00:00\",\"mediaText\":\"\",\"mediaFiles\":["
                + "{\"url\":\"v/52-1.mp4\",\"name\":\"第一球\",\"coverImage\":\"v/1.jpg\"},{\"url\":\"v/52-2.mp4\",\"name\":\"第二球\",\"coverImage\":\"v/2.jpg\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaVideoActivity.class).putExtra("mediaId", 52);
        MediaVideoActivity screen = Robolectric.buildActivity(MediaVideoActivity.class, intent).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("精彩进球"), 10_000);

        JCVideoPlayer player = screen.findViewById(R.id.videoplayer_media_video);
        // Only the first of the two files goes to the player, with its relative url appended to
        // the media host's /res/ base.
        assertEquals("http://res.media-app.example/res/v/52-1.mp4", player.url);
    }

    @Test
    public void aVideoWithNoFilesShowsItsTitleAndPlaysNothing() throws Exception {
        standIn.json("GET", DETAIL + "53", "{\"code\":200,\"data\":{\"id\":53,\"mediaTitle\":\"赛前发布会\","
                + "\"createTime\":\"2024-05-02 18:00:00\",\"mediaText\":\"\",\"mediaFiles\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaVideoActivity.class).putExtra("mediaId", 53);
        MediaVideoActivity screen = Robolectric.buildActivity(MediaVideoActivity.class, intent).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("赛前发布会"), 10_000);

        // With mediaFiles empty, the title still shows, but the player's url is left empty.
        assertEquals("", ((JCVideoPlayer) screen.findViewById(R.id.videoplayer_media_video)).url);
    }
}
