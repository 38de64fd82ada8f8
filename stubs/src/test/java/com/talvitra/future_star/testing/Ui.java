package com.talvitra.future_star.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowDialog;

/** Robolectric helpers: wait for async work, list visible texts, screenshot to PNG. */
public final class Ui {
  private Ui() {}

  /**
   * Runs main-looper tasks until {@code done} holds, e.g. an OkHttp callback that a background thread
   * posted through a Handler. (Paused looper mode: nothing posted to the main looper runs until idled.)
   */
  public static void idleUntil(BooleanSupplier done, long maxMillis) throws InterruptedException {
    long deadline = System.nanoTime() + maxMillis * 1_000_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      if (System.nanoTime() > deadline) throw new AssertionError("main looper: not done after " + maxMillis + " ms");
      Thread.sleep(10);
    }
  }

  /**
   * The list of a screen's PullToRefreshRecyclerView once it is shown with two rows; until its first page lands a
   * skeleton may stand in its place, so it is looked up anew each time.
   */
  public static RecyclerView shownList(Activity screen, int id) throws InterruptedException {
    RecyclerView[] list = new RecyclerView[1];
    idleUntil(() -> {
      PullToRefreshRecyclerView pull = screen.findViewById(id);
      list[0] = pull == null ? null : pull.getRefreshableView();
      return list[0] != null && list[0].findViewHolderForAdapterPosition(1) != null;
    }, 10_000);
    return list[0];
  }

  /** The first shown TextView (Button, ...) under {@code root} whose text is {@code text}, or null. */
  public static View shownText(View root, String text) {
    if (!root.isShown()) return null;
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = shownText(((ViewGroup) root).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The showing dialog whose shown texts include {@code text}, or null. */
  public static Dialog shownDialog(String text) {
    for (Dialog d : ShadowDialog.getShownDialogs())
      if (d.isShowing() && visibleTexts(d.getWindow().getDecorView()).toString().contains(text)) return d;
    return null;
  }

  /** "ClassName id=... : text" for every shown TextView (Button, EditText, ...) under the decor view. */
  public static List<String> visibleTexts(Activity activity) {
    return visibleTexts(activity.getWindow().getDecorView());
  }

  public static List<String> visibleTexts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (!v.isShown()) return;
    if (v instanceof TextView) {
      String id = v.getId() == View.NO_ID ? "" : " id=" + v.getResources().getResourceEntryName(v.getId());
      CharSequence t = ((TextView) v).getText();
      CharSequence hint = ((TextView) v).getHint();
      out.add(v.getClass().getSimpleName() + id + ": \"" + t + "\"" + (t.length() == 0 && hint != null ? " hint=\"" + hint + "\"" : ""));
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }

  /** Software-draws the decor view (needs @GraphicsMode(NATIVE) for real pixels). */
  public static Bitmap capture(Activity activity) {
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    return bitmap;
  }

  public static File savePng(Bitmap bitmap, File file) throws IOException {
    file.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("PNG encode failed");
    }
    return file;
  }
}
