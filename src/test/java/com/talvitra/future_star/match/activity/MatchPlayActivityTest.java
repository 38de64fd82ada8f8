/*
 * Opens MatchPlayActivity with a fight's extras and answers its detail request with JSON whose
 * liveStatus chooses what the screen shows. It reads the player's videoPath field to see which
 * stream the player was given. A replay (status 3) starts at 1080 and switches when another
 * quality is picked in the landscape controller. A live fight (2) plays the HLS pull URL, and a
 * fight not started (1) shows the teams, the no-source text and a share sheet. On the second tab,
 * a PBP report not yet downloaded leads through a confirm dialog to NetDownLoadActivity.
 */
package com.talvitra.future_star.match.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.SharePopupWindow;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A fight: replay and live streams handed to the player, stream quality, share, and its report files. */
@RunWith(RobolectricTestRunner.class)
public class MatchPlayActivityTest {
    /**
     * Fight detail path; open asserts that its query carries the fightId extra.
     */
    private static final String DETAIL = "/competition/competitionLive/getCompetitionFightLiveForApp";
    /**
     * Replay detail: liveStatus 3 with three playback qualities and a PBP report path.
     */
    private static final String REPLAY = "{\"code\":200,\"data\":{\"fightId\":31,\"liveStatus\":\"3\",\"liveName\":\"决赛回放\","
            + "\"teamNameA\":\"南京队\",\"teamNameB\":\"苏州队\",\"pbp\":\"report/31-pbp.pdf\","
            + "\"playbackUrlDpi1080\":\"https://v.example/31-1080.m3u8\",\"playbackUrlDpi720\":\"https://v.example/31-720.m3u8\","
            + "\"playbackUrlDpi480\":\"https://v.example/31-480.m3u8\"}}";

    @Rule public final StandIn standIn = new StandIn();

    private MatchPlayActivity open(String detail) throws Exception {
        standIn.json("GET", DETAIL, detail);
        // Extras the screen is started with; fightId 31 must reach the detail query.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MatchPlayActivity.class)
                .putExtra("groupNo", "A").putExtra("matchId", "8").putExtra("fightId", "31").putExtra("fieldSequence", "1");
        MatchPlayActivity screen = Robolectric.buildActivity(MatchPlayActivity.class, start).setup().get();
        // The screen is ready once the detail was requested and both tabs exist.
        Ui.idleUntil(() -> standIn.request("GET", DETAIL) != null && screen.tbActivityMatchLive.getTabCount() == 2, 10_000);
        assertTrue(standIn.request("GET", DETAIL).query.contains("fightId=31"));
        return screen;
    }

    private static String playing(MatchPlayActivity screen) {
        // The player keeps the URL it was handed in the private field videoPath, read here by
        // reflection.
        return ReflectionHelpers.getField(screen.pvActivityMatchLive, "videoPath");
    }

    @Test
    public void replayPlaysTheFullQualityAndAPickedQualitySwitchesTheStream() throws Exception {
        MatchPlayActivity screen = open(REPLAY);
        // With no quality picked, the replay starts on the 1080 URL.
        assertEquals("https://v.example/31-1080.m3u8", playing(screen));

        // A tap built from raw down and up events, 50 ms apart at the same point, on the media
        // controller before its buttons are used.
        long t = SystemClock.uptimeMillis();
        screen.mcActivityMatchLive.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        screen.mcActivityMatchLive.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        // Full screen brings up the landscape controller, which holds the quality button.
        Touch.tap(screen, R.id.iv_layout_mediaVideoPortraitController_fullScreen);
        Touch.tap(screen, R.id.tv_layout_mediaVideoLandController_quality);
        RecyclerView qualities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_popup_matchLive_definition);
        // One row per playback URL: 1080, 720 and 480.
        Ui.idleUntil(() -> qualities.getChildCount() == 3, 2_000);
        // Row 1 is the 720 stream, labelled 高清 on the quality button.
        Touch.tap(qualities.getChildAt(1));

        assertEquals("https://v.example/31-720.m3u8", playing(screen));
        assertEquals("高清", ((TextView) screen.findViewById(R.id.tv_layout_mediaVideoLandController_quality)).getText().toString());
    }

    @Test
    public void liveFightPlaysThePullStream() throws Exception {
        // liveStatus 2 is a live fight, so the player is given streamPullHls instead of a playback
        // URL.
        MatchPlayActivity screen = open("{\"code\":200,\"data\":{\"fightId\":31,\"liveStatus\":\"2\",\"liveName\":\"决赛直播\","
                + "\"streamPullHls\":\"https://live.example/31.m3u8\"}}");
        assertEquals("https://live.example/31.m3u8", playing(screen));
    }

    @Test
    public void fightNotStartedShowsTheTeamsAndSharesByWeChatOnlyWithTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage read and write are granted up front, so the share tap runs with both held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // liveStatus 1 with no stream URLs gives the not-started layout, which shows both team
        // names.
        MatchPlayActivity screen = open("{\"code\":200,\"data\":{\"fightId\":31,\"liveStatus\":\"1\",\"liveName\":\"决赛\","
                + "\"teamNameA\":\"南京队\",\"teamNameB\":\"苏州队\"}}");
        String shown = Ui.visibleTexts(screen).toString();
        // 无直播源 is the no-source text on that layout.
        assertTrue(shown, shown.contains("南京队") && shown.contains("苏州队") && shown.contains("无直播源"));

        Touch.tap(screen, R.id.iv_layout_mediaPlayerNotStart_share);
        PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
        // The share button opens the app's own SharePopupWindow, and it is showing.
        assertTrue(sheet instanceof SharePopupWindow && sheet.isShowing());
        // WeChat share runs on a worker thread; with no WeChat app its toast still reaches the screen.
        Touch.tap(sheet.getContentView().findViewById(R.id.rl_weixin));
        // The toast comes from that worker's result, so the test waits for it rather than checking
        // at once.
        Ui.idleUntil(() -> "未发现微信,不能进行分享".equals(ShadowToast.getTextOfLatestToast()), 10_000);
    }

    @Test
    public void aReportNotYetDownloadedOpensTheDownloadScreen() throws Exception {
        MatchPlayActivity screen = open(REPLAY);
        // Tab 1 holds the report entries, among them the PBP one.
        Touch.tap(screen.tbActivityMatchLive.getTabAt(1).view);
        Touch.tap(screen, R.id.txt_match_pbp);
        // Confirming the dialog asks for the download.
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ensure));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NetDownLoadActivity.class.getName(), next.getComponent().getClassName());
        // The pbp path from the detail is passed unchanged as url, with the title PBP进度表.
        assertEquals("report/31-pbp.pdf", next.getStringExtra("url"));
        assertEquals("PBP进度表", next.getStringExtra("title"));
    }
}
