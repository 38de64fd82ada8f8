/*
 * Runs a report download through a real DownloadService bound in-process, against a registered
 * file of 3000 zero bytes. The activity starts the download from its url extra and shows the open
 * button once the download is done. A later DOWNLOADING event posted on the default EventBus must
 * not cause another request. The open button then launches the viewer with the saved file.
 */
package com.talvitra.future_star.match.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.talvitra.future_star.match.bean.DownloadProgressEvent;
import com.talvitra.future_star.match.service.DownloadService;
import com.talvitra.future_star.teaching.train.CoursewareInfoActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** A match report is downloaded with its size shown in bytes, a late progress event starts nothing, and it opens. */
@RunWith(RobolectricTestRunner.class)
public class NetDownLoadActivityTest {
    private static final String FILE = "/res/report/31-pbp.pdf";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void downloadsOnceShowsTheSizeAndOpensTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // The service is created by Robolectric and its binder is registered for bindService, so
        // the activity binds to this very instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
        standIn.answer("GET", FILE, 200, "application/pdf", new byte[3000]);

        Intent start = new Intent(app, NetDownLoadActivity.class).putExtra("url", "report/31-pbp.pdf")
                .putExtra("originalName", "report/31-pbp.pdf").putExtra("title", "PBP进度表");
        NetDownLoadActivity screen = Robolectric.buildActivity(NetDownLoadActivity.class, start).setup().get();
        Ui.idleUntil(() -> screen.openBtn.getVisibility() == View.VISIBLE, 10_000);
        // 3000 bytes / 1024 = 2.9297, shown as 2.93KB for both the received size and the total
        // size.
        assertEquals("下载中...(2.93KB/2.93KB)", screen.stateTv.getText().toString());

        DownloadProgressEvent late = new DownloadProgressEvent();
        late.setState(DownloadService.STATE_DOWNLOADING);
        EventBus.getDefault().post(late);
        // The sleep gives any background download thread time to send a request before the
        // requests are counted.
        Thread.sleep(1000);
        Ui.idleUntil(() -> true, 1_000);
        assertEquals(1, standIn.requests("GET", FILE).size());

        Touch.tap(screen.openBtn);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CoursewareInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PBP进度表", next.getStringExtra("title"));
        // The file extra names the downloaded file on disk, and its 3000-byte length matches the
        // registered answer.
        assertEquals(3000, new File(next.getStringExtra("file")).length());
    }
}
