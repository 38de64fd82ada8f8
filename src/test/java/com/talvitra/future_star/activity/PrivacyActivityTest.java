/*
 * Builds the agreement screen with a page address and a title in its intent, and checks what the
 * shared base activity sets up and tears down. On start the toolbar shows the title, the back
 * arrow is visible and the web view loads the address with a userid query added. The back arrow
 * finishes the screen. After destroy the bound view fields are null. A subclass with a subscriber
 * method shows that EventBus delivery lasts only while the screen is alive.
 */
package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talvitra.future_star.R;

import com.talvitra.future_star.testing.Touch;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * 协议页（BaseViewActivity 的页面）：标题栏显示启动参数中的标题，网页加载参数中的地址；
 * 基类先加载布局、绑定控件，再 initView → initData；返回箭头关闭页面；销毁时解绑控件、注销 EventBus。
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /** 带 @Subscribe 方法、自己从不注册的页面（同 MainActivity、SettingActivity 等） */
    public static class SubscribingPrivacyActivity extends PrivacyActivity {
        /**
         * Last event delivered; it keeps its old value once the screen is unregistered.
         */
        String received;

        @Subscribe
        public void onEvent(String event) {
            received = event;
        }
    }

    /**
     * Builds an intent for either class with the two extras the screen reads, LoadUrl and title.
     */
    private static Intent privacyIntent(Class<?> cls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra("LoadUrl", "https://www.sports.example/yinsi/yonghu.html");
        intent.putExtra("title", "用户协议");
        return intent;
    }

    @Test
    public void showsTitleFromIntentAndLoadsItsPageThenBackCloses() {
        ActivityController<PrivacyActivity> controller =
                Robolectric.buildActivity(PrivacyActivity.class, privacyIntent(PrivacyActivity.class)).setup();
        PrivacyActivity activity = controller.get();

        TextView title = activity.toolbar.findViewById(R.id.top_title_bar_title);
        assertEquals("用户协议", title.getText().toString());
        View back = activity.toolbar.findViewById(R.id.top_title_bar_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        // initData 用 initView 读到的地址加载网页
        assertTrue(shadowOf(activity.wvRegistInfo).getLastLoadedUrl()
                .startsWith("https://www.sports.example/yinsi/yonghu.html?userid="));

        Touch.tap(back);
        // The back tap only marks the activity as finishing; the test then drives the lifecycle to
        // destroy itself.
        assertTrue(activity.isFinishing());

        controller.pause().stop().destroy();
        // After destroy the base class has cleared its bound views, so both fields read null.
        assertNull(activity.toolbar);
        assertNull(activity.wvRegistInfo);
    }

    @Test
    public void subscriberScreenIsRegisteredWhileAliveAndUnregisteredOnDestroy() {
        ActivityController<SubscribingPrivacyActivity> controller = Robolectric.buildActivity(
                SubscribingPrivacyActivity.class, privacyIntent(SubscribingPrivacyActivity.class)).setup();
        SubscribingPrivacyActivity activity = controller.get();

        // A posted String reaches onEvent only if the base class registered this instance during
        // setup.
        EventBus.getDefault().post("LOGINOUT");
        assertEquals("LOGINOUT", activity.received);

        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
        // A post after destroy must not arrive, so received still holds LOGINOUT.
        EventBus.getDefault().post("again");
        assertEquals("LOGINOUT", activity.received);
    }
}
