package com.talvitra.future_star.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Ui;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The APK download of the update dialogs (MainActivity, SettingActivity): DownloadUtil.getInstance().download(url, dir, listener). */
@RunWith(RobolectricTestRunner.class)
public class DownloadUtilTest {
    @Rule public final StandIn standIn = new StandIn();
    @Rule public final TemporaryFolder tmp = new TemporaryFolder();

    private final AtomicReference<String> saved = new AtomicReference<>();
    private final AtomicBoolean failed = new AtomicBoolean();
    private final List<Integer> progress = new CopyOnWriteArrayList<>();
    private final DownloadUtil.OnDownloadListener listener = new DownloadUtil.OnDownloadListener() {
        @Override public void onDownloadSuccess(String savePath) { saved.set(savePath); }
        @Override public void onDownloading(int p) { progress.add(p); }
        @Override public void onDownloadFailed() { failed.set(true); }
    };

    @Test
    public void writesTheServedFileIntoTheFolderWithProgress() throws Exception {
        byte[] apk = new byte[300 * 1024];
        new Random(7).nextBytes(apk);
        standIn.answer("GET", "/res/app/future_star_2.1.0.apk", 200, "application/vnd.android.package-archive", apk);
        File dir = new File(tmp.getRoot(), "future_star");

        DownloadUtil.getInstance().download("http://res.sports-app.example/res/app/future_star_2.1.0.apk", dir.getAbsolutePath(), listener);
        Ui.idleUntil(() -> saved.get() != null || failed.get(), 10_000);

        File file = new File(dir, "future_star_2.1.0.apk");
        assertFalse(failed.get());
        assertEquals(file.getAbsolutePath(), saved.get());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertTrue("progress calls: " + progress, progress.size() > 2);
        for (int i = 1; i < progress.size(); i++) {
            assertTrue("rising: " + progress, progress.get(i) > progress.get(i - 1));
        }
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        assertEquals(1, standIn.requests("GET", "/res/app/future_star_2.1.0.apk").size());
    }

    @Test
    public void aMissingFileEndsInFailedAndWritesNothing() throws Exception {
        File dir = new File(tmp.getRoot(), "future_star");

        DownloadUtil.getInstance().download("http://res.sports-app.example/res/app/gone.apk", dir.getAbsolutePath(), listener);
        Ui.idleUntil(() -> saved.get() != null || failed.get(), 10_000);

        assertTrue(failed.get());
        assertNull(saved.get());
        assertTrue(progress.isEmpty());
        assertFalse(new File(dir, "gone.apk").exists());
    }
}
