package com.talvitra.future_star.handballteach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stack C (Retrofit + RxJava): the teaching levels screen posts its form with the token header and lists the answer. */
@RunWith(RobolectricTestRunner.class)
public class HandBallLeveActivityTest {
    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void levelsArePostedWithTokenAndListed() throws Exception {
        UserInfoEntity user = new UserInfoEntity();
        user.setToken("tok-r");
        UserPropertyUtils.saveData(RuntimeEnvironment.getApplication(), user);
        standIn.json("POST", "/future_star_web/app/teachType/selectType",
                "{\"data\":[{\"label\":\"入门\",\"value\":7},{\"label\":\"进阶\",\"value\":8}]}");

        HandBallLeveActivity screen = Robolectric.buildActivity(HandBallLeveActivity.class).setup().get();
        RecyclerView list = ((PullToRefreshRecyclerView) screen.findViewById(R.id.ptrrv_find_hand_ball_leve)).getRefreshableView();
        Ui.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2, 10_000);

        assertEquals("进阶", ((TextView) list.getChildAt(1).findViewById(R.id.leve_label)).getText().toString());
        StandIn.Recorded sent = standIn.request("POST", "/future_star_web/app/teachType/selectType");
        assertFalse(sent.tls);
        assertEquals("api.server.example", sent.header("Host"));
        assertEquals("tok-r", sent.header("token"));
        List<String> fields = Arrays.asList(sent.body.split("&"));
        assertTrue(sent.body, fields.contains("platform=android") && fields.contains("pId="));

        Touch.tap(list.getChildAt(1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HandBallTeachActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("进阶", next.getStringExtra("label"));
        assertEquals(8L, next.getLongExtra("value", 0));
    }
}
