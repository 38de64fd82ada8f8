package com.talvitra.future_star.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import butterknife.internal.DebouncingOnClickListener;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import org.robolectric.util.ReflectionHelpers;

/**
 * Taps and types as a user does: lays the window out first and refuses a view that is not shown, has no
 * size, or (for typing) is not an EditText. Idles the main looper after each tap.
 */
public final class Touch {
  private Touch() {}

  public static void tap(Activity activity, int id) {
    tap(find(activity, id));
  }

  public static void tap(View view) {
    reachable(view);
    // A user's taps are seconds apart: the app's one-second double-tap guard and ButterKnife's debounce (whose
    // re-enabling post a looper reset between tests can drop) let each one through.
    ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
    ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Drags the view down from its top by half its height and lets go, as a pull to refresh does. */
  public static void pullDown(View list) {
    tap(list);
    long t = SystemClock.uptimeMillis();
    float x = list.getWidth() / 2f, y = list.getHeight() / 4f;
    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * list.getHeight() / 20f, 0));
    }
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + list.getHeight() / 2f, 0));
  }

  public static void type(Activity activity, int id, CharSequence text) {
    type(find(activity, id), text);
  }

  public static void type(View view, CharSequence text) {
    reachable(view);
    if (!(view instanceof EditText)) throw new AssertionError(name(view) + " is not an EditText");
    view.requestFocus();
    ((EditText) view).setText(text);
  }

  private static View find(Activity activity, int id) {
    View view = activity.findViewById(id);
    if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
    return view;
  }

  /** Lays out the view's window (a screen-sized pass where it waits for one) and checks it can be seen. */
  private static void reachable(View view) {
    shadowOf(Looper.getMainLooper()).idle();
    View root = view.getRootView();
    if (root.getWidth() == 0 || root.isLayoutRequested()) {
      android.util.DisplayMetrics m = view.getResources().getDisplayMetrics();
      root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }
    if (!view.isShown()) throw new AssertionError(name(view) + " is not shown");
    if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(name(view) + " has no size");
  }

  private static String name(View view) {
    return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
        : view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
  }
}
