/*
 * Covers the news article screen for article 15 with navigation type 1; open builds it against the
 * detail answer and waits for the title. The tests check the detail request count and the date
 * format, then loading and sending comments, and replying to and liking a comment. They also cover
 * liking and unliking the article for a reader holding a token, and the share sheet. Where two
 * answers are registered on one path, the first serves the initial load and the second serves the
 * reload that follows an action.
 */
package com.talvitra.future_star.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;

import com.talvitra.future_star.R;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;
import com.talvitra.future_star.utils.SharedPreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.List;

/** A news article, opened as the home list opens it: detail, comments, like and share. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewsActivityTest {
    /**
     * The article id is appended to this path.
     */
    private static final String DETAIL = "/content/information/getDetailForApp/";
    private static final String COMMENTS = "/future_star_web/comment/accountcomment/findByNewsId";
    private static final String LIKED = "/content/contentLikes/getByUserIdAndDetailIdForApp";
    private static final String C1 = "{\"id\":\"1\",\"operation\":1,\"likes\":2,\"content\":\"精彩比赛\",\"accountName\":\"球迷甲\",\"repayEntityList\":[]}";
    private static final String C2 = "{\"id\":\"2\",\"operation\":1,\"likes\":0,\"content\":\"加油\",\"accountName\":\"球迷乙\",\"repayEntityList\":[]}";

    @Rule public final StandIn standIn = new StandIn();

    /**
     * Only the detail answer is registered here; callers register comment or like answers before
     * calling, since the screen asks for them while it is built.
     */
    private HomeNewsActivity open() throws Exception {
        standIn.json("GET", DETAIL + "15", "{\"code\":200,\"msg\":\"操作成功\",\"data\":{\"id\":15,"
                + "\"informationTitle\":\"青少年手球联赛开幕\",\"coverImage\":\"news/15.jpg\",\"shareUrl\":\"https://share.example/n/15\","
                + "\"informationSummary\":\"联赛今日开幕\",\"shareCount\":4,\"likeCount\":9,\"createTime\":\"2024-05-01 09:30:00\","
                + "\"informationText\":\"<p>正文</p>\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeNewsActivity.class)
                .putExtra("newsId", 15).putExtra("navigationType", "1");
        HomeNewsActivity screen = Robolectric.buildActivity(HomeNewsActivity.class, intent).setup().get();
        Ui.idleUntil(() -> "青少年手球联赛开幕".equals(screen.tvTitle.getText().toString()), 10_000);
        return screen;
    }

    @Test
    public void showsTheDetailOfTheArticleItWasOpenedFor() throws Exception {
        HomeNewsActivity screen = open();

        List<StandIn.Recorded> asked = standIn.requests("GET", DETAIL + "15");
        // Exactly one detail request: opening must not fetch the article twice.
        assertEquals(1, asked.size());
        // createTime is reformatted into the Chinese year, month and day form with hours and
        // minutes, dropping the seconds.
        assertEquals("2024年05月01日 09:30", screen.tvInspectTime.getText().toString());
        String shown = Ui.visibleTexts(screen).toString();
        assertTrue(shown, shown.contains("青少年手球联赛开幕"));
    }

    @Test
    public void listsTheCommentsAndACommentSentIsSavedAndTheListReloads() throws Exception {
        // This answer serves the first comment load with two comments; the next one serves the
        // reload after saving and adds a third.
        standIn.json("POST", COMMENTS, "{\"code\":\"0\",\"page\":{\"list\":[" + C1 + "," + C2 + "]}}");
        standIn.json("POST", COMMENTS, "{\"code\":\"0\",\"page\":{\"list\":[" + C1 + "," + C2
                + ",{\"id\":\"3\",\"operation\":1,\"likes\":0,\"content\":\"写得好\",\"accountName\":\"我\",\"repayEntityList\":[]}]}}");
        standIn.json("POST", "/future_star_web/comment/accountcomment/saveComment", "{\"code\":\"0\",\"success\":true}");
        HomeNewsActivity screen = open();
        Ui.idleUntil(() -> screen.rcDown.getAdapter().getItemCount() == 2, 10_000);
        // The comment list request carries the article id in its form body.
        assertTrue(standIn.request("POST", COMMENTS).body.contains("newsId=15"));
        String shown = Ui.visibleTexts(screen).toString();
        assertTrue(shown, shown.contains("精彩比赛") && shown.contains("加油"));

        Touch.tap(screen, R.id.ll_input_discuss);
        Dialog input = ShadowDialog.getLatestDialog();
        Touch.type(input.findViewById(R.id.et_input_message), "写得好");
        Touch.tap(input.findViewById(R.id.tv_send));
        // Three items prove that the reload after saving was answered with the second
        // registration.
        Ui.idleUntil(() -> screen.rcDown.getAdapter().getItemCount() == 3, 10_000);

        String sent = URLDecoder.decode(standIn.request("POST", "/future_star_web/comment/accountcomment/saveComment").body, "UTF-8");
        assertTrue(sent, sent.contains("newsId=15") && sent.contains("content=写得好"));
        assertEquals(2, standIn.requests("POST", COMMENTS).size());
        // The input dialog is dismissed after a successful send.
        assertFalse(input.isShowing());
        assertTrue(Ui.visibleTexts(screen).toString().contains("写得好"));
    }

    @Test
    public void aCommentIsRepliedToAndLiked() throws Exception {
        standIn.json("POST", COMMENTS, "{\"code\":\"0\",\"page\":{\"list\":[" + C1 + "," + C2 + "]}}");
        standIn.json("POST", "/future_star_web/comment/accountcommentrepay/saveCommentRepay", "{\"code\":\"0\",\"success\":true}");
        standIn.json("POST", "/future_star_web/comment/accountcomment/likeComment", "{\"code\":\"0\",\"success\":true}");
        HomeNewsActivity screen = open();
        // Waits for both rows to be laid out as children, since the rows are taken by child index
        // below.
        Ui.idleUntil(() -> screen.rcDown.getChildCount() == 2, 10_000);

        // Tapping the group area of row 1 opens the reply input for the comment with id 2.
        Touch.tap(screen.rcDown.getChildAt(1).findViewById(R.id.rl_group));
        Dialog input = ShadowDialog.getLatestDialog();
        Touch.type(input.findViewById(R.id.et_input_message), "同意");
        Touch.tap(input.findViewById(R.id.tv_send));
        // A reply is followed by another fetch of the comment list, giving two list requests.
        Ui.idleUntil(() -> standIn.requests("POST", COMMENTS).size() == 2, 10_000);
        String reply = URLDecoder.decode(standIn.request("POST", "/future_star_web/comment/accountcommentrepay/saveCommentRepay").body, "UTF-8");
        assertTrue(reply, reply.contains("commentId=2") && reply.contains("content=同意"));

        // Row 0 is comment 1, loaded with operation 1; the like request checked below carries
        // operation=0, and a third list fetch follows.
        Touch.tap(screen.rcDown.getChildAt(0).findViewById(R.id.ll_like));
        Ui.idleUntil(() -> standIn.requests("POST", COMMENTS).size() == 3, 10_000);
        String like = standIn.request("POST", "/future_star_web/comment/accountcomment/likeComment").body;
        assertTrue(like, like.contains("commentId=1") && like.contains("operation=0"));
    }

    @Test
    public void aLoggedInReaderLikesThenUnlikesTheArticle() throws Exception {
        // Stored before open, so the screen runs with a token and asks for the reader's like
        // state.
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "All_handball").put("Authorization", "tok-1");
        // The first like-state answer says not liked, so the first tap posts a like; the second,
        // carrying id 77, makes the next tap delete by that id.
        standIn.json("GET", LIKED, "{\"code\":200,\"data\":{\"liked\":false}}");
        standIn.json("GET", LIKED, "{\"code\":200,\"data\":{\"liked\":true,\"id\":\"77\"}}");
        standIn.json("POST", "/content/contentLikes", "{\"code\":200,\"data\":{\"likeCount\":10,\"shareCount\":4}}");
        standIn.json("DELETE", "/content/contentLikes/77", "{\"code\":200,\"data\":{\"likeCount\":9,\"shareCount\":4}}");
        HomeNewsActivity screen = open();

        Touch.tap(screen, R.id.ll_like);
        Ui.idleUntil(() -> likeIcon(screen) == R.mipmap.like, 10_000);
        String body = standIn.request("POST", "/content/contentLikes").body;
        // The like body is JSON with detailId and navigationType as strings, taken from the intent
        // extras.
        assertTrue(body, body.contains("\"detailId\":\"15\"") && body.contains("\"navigationType\":\"1\""));
        // The count comes from likeCount 10 in the POST answer.
        assertEquals("10", screen.tvLayoutInputLike.getText().toString());

        Touch.tap(screen, R.id.ll_like);
        // The DELETE answer's likeCount of 9 replaces the shown count.
        Ui.idleUntil(() -> "9".equals(screen.tvLayoutInputLike.getText().toString()), 10_000);
        assertEquals(1, standIn.requests("DELETE", "/content/contentLikes/77").size());
    }

    /**
     * Returns the resource id the like icon's drawable was created from, or 0 when none is set, so
     * it can be compared with R.mipmap.like.
     */
    private static int likeIcon(HomeNewsActivity screen) {
        return screen.ivLayoutInputLike.getDrawable() == null ? 0
                : shadowOf(screen.ivLayoutInputLike.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theShareSheetOffersEachWayAndCancel() throws Exception {
        HomeNewsActivity screen = open();
        // Storage permissions are granted before the share tap, and the sheet is then read from
        // the latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Touch.tap(screen, R.id.ll_input_share);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String shown = Ui.visibleTexts(sheet.getContentView()).toString();
        assertTrue(shown, shown.contains("微信好友") && shown.contains("朋友圈") && shown.contains("QQ空间")
                && shown.contains("微博") && shown.contains("取消"));

        Touch.tap(sheet.getContentView().findViewById(R.id.rl_weibo));
        // The weibo entry answers with this toast and dismisses the sheet.
        assertEquals("微博分享", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
    }
}
