package com.talvitra.future_star.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stack C (Retrofit + RxJava): the teaching-level request exactly as HandBallLeveActivity makes it. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitUtilTest {
    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void teachLevelsArePostedWithTokenHeaderAndHandedOnAsText() throws Exception {
        UserInfoEntity user = new UserInfoEntity();
        user.setToken("tok-r");
        UserPropertyUtils.saveData(RuntimeEnvironment.getApplication(), user);
        standIn.json("POST", "/future_star_web/app/teachType/selectType", "{\"data\":[{\"label\":\"入门\",\"value\":\"7\"}]}");
        AtomicReference<String> got = new AtomicReference<>();
        AtomicReference<String> bad = new AtomicReference<>();

        PostMap postMap = PostMap.getInstance();
        postMap.setKeyValue("pId", null);
        RetrofitUtil.apiService().getTeachLeveOne(postMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver() {
                    @Override public void onSuccess(String response) { got.set(response); }
                    @Override public void onExceptionJson(String msg) { bad.set(msg); }
                });
        Ui.idleUntil(() -> got.get() != null || bad.get() != null, 10_000);

        assertNull(bad.get());
        assertEquals("入门", JSON.parseObject(got.get()).getJSONArray("data").getJSONObject(0).getString("label"));
        StandIn.Recorded sent = standIn.request("POST", "/future_star_web/app/teachType/selectType");
        assertFalse(sent.tls);
        assertEquals("api.server.example", sent.header("Host"));
        assertEquals("tok-r", sent.header("token"));
        List<String> fields = Arrays.asList(sent.body.split("&"));
        assertTrue(sent.body, fields.contains("platform=android") && fields.contains("pId="));
    }
}
