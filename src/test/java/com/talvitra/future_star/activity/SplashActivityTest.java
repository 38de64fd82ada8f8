/*
 * Plays the first start and a later start of the app in one test, and a declined first start in
 * another. Accepting the agreement dialog opens the guide and finishes the splash. The start
 * button on the guide's third page opens the main screen, and a new splash afterwards shows no
 * dialog and starts the main screen directly. Declining finishes the splash with nothing started,
 * and the next splash shows the dialog again, so only acceptance carries over between starts.
 */
package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.talvitra.future_star.MainActivity;
import com.talvitra.future_star.R;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: the agreement dialog, the guide on first start, then the main screen; later starts go straight on. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * No answers are registered; the rule is present for any request these screens make.
     */
    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void agreeingShowsTheGuideOnceThenLaterStartsGoStraightToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        Touch.tap(agreement.findViewById(R.id.tv_dialog_ensure));
        Intent toGuide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        // Besides starting the guide, accepting also finishes the splash.
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        // Page index 2 is where the start button is tapped; idling the looper lets the page change
        // settle first.
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(guide, R.id.tv_start);
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // Clears the recorded dialogs so a null latest dialog below means the second splash showed
        // none.
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningClosesTheAppAndAsksAgainNextTime() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel));
        assertTrue(splash.isFinishing());
        // Declining starts no activity at all.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Cleared again so the dialog asserted next is the one shown by the new splash.
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
