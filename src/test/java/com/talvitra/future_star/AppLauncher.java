/*
 * Runs the app from its real launcher, with canned answers from a TSV file, and walks it to
 * MainActivity. The answers are given to StandIn before anything is built, because start-up calls
 * fire while the splash is set up. Each later screen comes from next(), which builds whatever
 * activity the previous screen started. show() prints each step, and the run ends with the
 * recorded requests and a screenshot.
 */
package com.talvitra.future_star;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Start the app": mvn -Pstart test. Not a *Test class, so plain `mvn test` skips it. Launches the manifest's
 * launcher (SplashActivity, with the real MyApplication) against the backend stand-in, which answers from
 * stubs/start/answers.tsv; accepts the agreement, passes the guide, shows MainActivity, prints the visible texts
 * and the requests the app made, and saves target/start/MainActivity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void start() throws Exception {
        for (String line : Files.readAllLines(Paths.get("stubs/start/answers.tsv"), StandardCharsets.UTF_8)) {
            // The limit of 3 keeps tabs inside the JSON body in the third field:
            // "GET<tab>/path<tab>{...}" gives method, path and body. Lines with fewer fields, or
            // starting with #, are skipped.
            String[] f = line.split("\t", 3);
            if (f.length == 3 && !line.startsWith("#")) standIn.json(f[0], f[1], f[2]);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Takes the class from the manifest's launch intent instead of naming it, so a change of
        // launcher is followed.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(cls, launch).setup().get();
        // Runs the work queued on the main looper, so the agreement dialog exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        show(splash);

        // Assumes the agreement is the most recently created dialog.
        Dialog agreement = ShadowDialog.getLatestDialog();
        Touch.tap(agreement.findViewById(R.id.tv_dialog_ensure));             // 同意
        Activity guide = next(splash);
        show(guide);
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);   // the last guide page
        Touch.tap(guide.findViewById(R.id.tv_start));                         // 立即体验
        Activity main = next(guide);
        long settle = System.nanoTime() + 1_000_000_000L;                     // let the start-up calls land
        // The condition turns true one second after settle was taken, so this waits about that
        // long, with 10_000 as the upper bound.
        Ui.idleUntil(() -> System.nanoTime() > settle, 10_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));     // the frames that lay the screen out
        show(main);
        for (StandIn.Recorded r : standIn.requests()) System.out.println("   stand-in: " + r);
        File png = Ui.savePng(Ui.capture(main), new File("target/start/" + main.getClass().getSimpleName() + ".png"));
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call moves one screen
     * forward. If nothing was started, intent is null and the lookup throws NullPointerException.
     */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class the intent names but that cannot be loaded fails the run as an assertion.
            throw new AssertionError(e);
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        for (String line : Ui.visibleTexts(activity)) System.out.println("   " + line);
        // The latest dialog may already be dismissed, such as the agreement after its tap, so it
        // is printed only while still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            for (String line : Ui.visibleTexts(dialog.getWindow().getDecorView())) System.out.println("   " + line);
        }
    }
}
