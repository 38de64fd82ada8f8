/*
 * Drives real requests through ProvincePresenter and SwitchRolesModel against the StandIn rule.
 * That rule answers each method and path with the JSON queued for it, in queue order, and records
 * what was sent. The tests check how OkHttpFramework reacts to the "code" field. A "302" carries a
 * new token, which is saved, and the same request is sent again with it; "401" and "500" pass the
 * server's msg to the error callback. A replayed 302 keeps the form body of the POST that got it,
 * even when a GET started in between.
 */
package com.talvitra.future_star.coorlib.network.okhttpframework.frameworkimpl;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.mine.role.mvp.SwitchRolesModel;
import com.talvitra.future_star.teaching.mvp.ProvinceContract;
import com.talvitra.future_star.teaching.mvp.ProvinceModel;
import com.talvitra.future_star.teaching.mvp.ProvincePresenter;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Ui;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** OkHttpFramework's handling of the member_web "code" field, through the city presenter (HttpExecutor.executeGET). */
@RunWith(RobolectricTestRunner.class)
public class OkHttpFrameworkTest {
    /**
     * City dictionary path that presenter.onCity requests with GET.
     */
    private static final String CITY = "/future_star_member_web/common/dicCode/api/city";

    /**
     * Rule instance; each test queues its answers here before starting a request.
     */
    @Rule public final StandIn standIn = new StandIn();

    /**
     * Set on the callback thread and polled by Ui.idleUntil, hence atomic holders; whichever of
     * result or error is set first ends a wait.
     */
    private final AtomicReference<JSONObject> result = new AtomicReference<>();
    private final AtomicReference<String> error = new AtomicReference<>();
    private final ProvincePresenter presenter = new ProvincePresenter(new ProvinceContract.View() {
        @Override public void onCitySuccess(JSONObject r) { result.set(r); }
        @Override public void onCityError(String s) { error.set(s); }
    }, new ProvinceModel());

    @Test
    public void code302SavesTheNewTokenAndReplaysWithIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        UserInfoEntity user = new UserInfoEntity();
        user.setToken("old-tok");
        // Saves the old token so the first request carries it in its token header.
        UserPropertyUtils.saveData(app, user);
        // The first answer asks for a token swap with 302; the second, served to the replay, is a
        // normal code 0 list with one city.
        standIn.json("GET", CITY, "{\"code\":\"302\",\"token\":\"new-tok\"}")
                .json("GET", CITY, "{\"code\":\"0\",\"data\":[{\"code\":\"110100\",\"name\":\"北京\"}]}");

        presenter.onCity();
        // Runs the looper for up to 10 s until either callback has fired.
        Ui.idleUntil(() -> result.get() != null || error.get() != null, 10_000);

        assertEquals("北京", result.get().getJSONArray("data").getJSONObject(0).getString("name"));
        List<StandIn.Recorded> sent = standIn.requests("GET", CITY);
        // Exactly two GETs: the original and one replay, with no further retries.
        assertEquals(2, sent.size());
        assertEquals("old-tok", sent.get(0).header("token"));
        assertEquals("new-tok", sent.get(1).header("token"));
        // The token from the 302 answer is what UserPropertyUtils holds afterwards.
        assertEquals("new-tok", UserPropertyUtils.getToken(app));
    }

    @Test
    public void codes401And500GoToTheErrorWithTheServerMessage() throws Exception {
        // Two answers queued for the same path serve the two onCity calls in turn.
        standIn.json("GET", CITY, "{\"code\":\"401\",\"msg\":\"登录已过期\"}")
                .json("GET", CITY, "{\"code\":\"500\",\"msg\":\"服务器异常\"}");

        presenter.onCity();
        Ui.idleUntil(() -> error.get() != null, 10_000);
        assertEquals("登录已过期", error.get());

        // Cleared so the second wait sees only the new error, not the first one.
        error.set(null);
        presenter.onCity();
        Ui.idleUntil(() -> error.get() != null, 10_000);
        assertEquals("服务器异常", error.get());
        // Neither failing code reached onCitySuccess.
        assertEquals(null, result.get());
    }

    @Test
    public void a302IsReplayedAsTheFormPostThatGotItThoughAGetStartedSince() throws Exception {
        String check = "/future_star_member_web/app/account/updateCheck";
        // The two POST answers go to updateCheck and its replay; the GET answer serves
        // presenter.onCity, which is started after the POST.
        standIn.json("POST", check, "{\"code\":\"302\",\"token\":\"new-tok\"}").json("POST", check, "{\"code\":\"200\"}")
                .json("GET", CITY, "{\"code\":\"0\",\"data\":[]}");
        AtomicReference<JSONObject> switched = new AtomicReference<>();
        // Account 31 is sent as the form field accountId.
        new SwitchRolesModel().updateCheck(31, new BaseCallBack() {
            @Override public void onRequesting() { }
            @Override public void onSuccess(JSONObject r) { switched.set(r); }
            @Override public void onError(String s) { error.set(s); }
            @Override public void onErrorForOthers(String s) { error.set(s); }
        });
        presenter.onCity();
        // Waits for both successes, or stops at the first error.
        Ui.idleUntil(() -> (switched.get() != null && result.get() != null) || error.get() != null, 10_000);

        assertEquals(null, error.get());
        List<StandIn.Recorded> sent = standIn.requests("POST", check);
        assertEquals(2, sent.size());
        // The replay is the POST with its original form body, not the later GET.
        assertEquals("accountId=31", sent.get(1).body);
    }
}
