/*
 * Opens a unit's photo grid from a comma-separated picture list, taps the second picture through
 * the grid's own touch handling, and checks the viewer intent it starts. The names become absolute
 * addresses under the photos host, and the viewer opens at the tapped index. Building the viewer
 * from that intent must then show a counter of 2 over 3.
 */
package com.talvitra.future_star.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshGridView;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

/** A unit's photos: a tapped picture opens the viewer at that picture, with every picture to page through. */
@RunWith(RobolectricTestRunner.class)
public class ClubPhotosActivityTest {

    @Test
    public void aTappedPhotoOpensTheViewerThere() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubPhotosActivity.class)
                .putExtra("pictureList", "a.jpg,b.jpg,c.jpg").putExtra("clubName", "星河手球俱乐部");
        ClubPhotosActivity screen = Robolectric.buildActivity(ClubPhotosActivity.class, intent).setup().get();
        assertTrue(Ui.visibleTexts(screen).toString().contains("星河手球俱乐部"));

        GridView grid = ((PullToRefreshGridView) screen.findViewById(R.id.recyclerview_club)).getRefreshableView();
        // The grid lays out its children only after frames run, so 100 ms of main-looper time
        // passes before they are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the frames that lay the grid out
        // Three names give three grid children.
        assertEquals(3, grid.getChildCount());
        View second = grid.getChildAt(1);
        Touch.tap(second);
        // A grid item is picked by the list's own touch handling: press and release on it.
        float x = second.getLeft() + second.getWidth() / 2f, y = second.getTop() + second.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The release comes 50 ms after the press, well inside the long-press timeout, so the pair
        // counts as a click.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // 500 ms of looper time lets the grid's posted click run and start the viewer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer opens at the tapped index, 1.
        assertEquals(1, viewer.getIntExtra("currentPosition", -1));
        @SuppressWarnings("unchecked")
        List<HashMap<String, String>> urls = (List<HashMap<String, String>>) viewer.getSerializableExtra("urls");
        // Bare names are made absolute under the photos host, so "c.jpg" becomes an address ending
        // in "/res/c.jpg".
        assertEquals("http://res.photos-host.example/res/c.jpg", urls.get(2).get("url"));

        PhotoViewActivity shown = Robolectric.buildActivity(PhotoViewActivity.class, viewer).setup().get();
        // Index 1 of 3 shows as "2/3".
        assertTrue(Ui.visibleTexts(shown).toString(), Ui.visibleTexts(shown).toString().contains("2/3"));
    }
}
