/*
 * Walks the competition screen's chain of lookups. The matchInfoId extra selects the groups, the
 * first group selects its stages, and the first stage together with its group selects the fights.
 * Tapping another stage reloads the fights, and picking another group from a popup list reloads
 * the stages and relabels the group. The final tap on a fight sends the match, group and fight
 * identifiers to the player screen, all as strings.
 */
package com.talvitra.future_star.match.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** A competition: its groups, the stages of a group and the fights of a stage; a tapped fight opens the player. */
@RunWith(RobolectricTestRunner.class)
public class MatchBallActivityTest {
    private static final String GROUPS = "/competition/competitionGroup/getCompetitionGroupListForApp";
    private static final String STAGES = "/competition/stage/getStageListForApp";
    private static final String FIGHTS = "/competition/competitionFight/getCompetitionFightListForApp";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void groupsStagesAndFightsAndATapOpensThePlayer() throws Exception {
        // lastClickTime is static state shared with other tests, so it is reset to 0 before any
        // tap.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
        standIn.json("GET", GROUPS, "{\"code\":200,\"data\":[{\"id\":11,\"groupName\":\"男子U15组\",\"matchId\":8,\"groupNo\":\"A\"},"
                + "{\"id\":12,\"groupName\":\"女子U15组\",\"matchId\":8,\"groupNo\":\"B\"}]}");
        standIn.json("GET", STAGES, "{\"code\":200,\"data\":[{\"id\":21,\"competitionGroupId\":11,\"stageName\":\"小组赛\"},"
                + "{\"id\":22,\"competitionGroupId\":11,\"stageName\":\"决赛\"}]}");
        standIn.json("GET", FIGHTS, "{\"code\":200,\"data\":[{\"id\":31,\"teamNameA\":\"南京队\",\"teamNameB\":\"苏州队\","
                + "\"totalScoreA\":\"25\",\"totalScoreB\":\"20\",\"liveStatus\":\"3\",\"fieldSequence\":\"1\"},"
                + "{\"id\":32,\"teamNameA\":\"无锡队\",\"teamNameB\":\"常州队\",\"liveStatus\":\"2\",\"fieldSequence\":\"2\"}]}");

        Intent start = new Intent(RuntimeEnvironment.getApplication(), MatchBallActivity.class)
                .putExtra("matchInfoId", 8).putExtra("matchName", "全国青少年手球锦标赛");
        MatchBallActivity screen = Robolectric.buildActivity(MatchBallActivity.class, start).setup().get();
        // 常州队 belongs to the last fight, so seeing it means the groups, stages and fights requests
        // have all been answered and rendered.
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("常州队"), 10_000);

        assertTrue(standIn.request("GET", GROUPS).query.contains("matchId=8"));
        assertTrue(standIn.request("GET", STAGES).query.contains("competitionGroupId=11"));
        String fights = standIn.request("GET", FIGHTS).query;
        assertTrue(fights, fights.contains("stageId=21") && fights.contains("competitionGroupId=11"));
        String shown = Ui.visibleTexts(screen).toString();
        // The score joins totalScoreA and totalScoreB with a spaced colon. The two liveStatus
        // values, 3 and 2, must give the two status labels 已结束 and 正在直播.
        assertTrue(shown, shown.contains("全国青少年手球锦标赛") && shown.contains("男子U15组") && shown.contains("南京队")
                && shown.contains("25  :  20") && shown.contains("已结束") && shown.contains("正在直播"));

        // Child 1 of the horizontal strip is the second stage, 决赛 with id 22, and its first child
        // is the view that takes the tap.
        LinearLayout finals = (LinearLayout) screen.rvMatchBallHorizontal.getLinear().getChildAt(1);
        Touch.tap(finals.getChildAt(0));
        Ui.idleUntil(() -> standIn.request("GET", FIGHTS).query.contains("stageId=22"), 10_000);

        Touch.tap(screen, R.id.tv_ball_group);
        // The group picker is a PopupWindow, so its list is found through the latest popup's
        // content view rather than through the activity.
        RecyclerView groups = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_popuview_multi);
        Ui.idleUntil(() -> groups.getChildCount() == 2, 2_000);
        Touch.tap(groups.getChildAt(1));
        Ui.idleUntil(() -> standIn.request("GET", STAGES).query.contains("competitionGroupId=12"), 10_000);
        assertEquals("女子U15组", screen.mtvBallGroup.getText().toString());

        // The fights answer is unchanged, so the first row is still fight 31. groupNo B comes from
        // the group picked in the popup, and matchId 8 from the int extra is passed on as the
        // string "8".
        Touch.tap(screen.mRecyclerView.getChildAt(0));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MatchPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("fightId"));
        assertEquals("B", next.getStringExtra("groupNo"));
        assertEquals("8", next.getStringExtra("matchId"));
        assertEquals("1", next.getStringExtra("fieldSequence"));
    }
}
