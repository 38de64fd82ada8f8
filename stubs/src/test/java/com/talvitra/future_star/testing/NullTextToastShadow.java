package com.talvitra.future_star.testing;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Test set-up (robolectric.properties): a device's Toast.makeText takes a null text, which the app's
 * ToastUtils passes before it calls setText; Robolectric's ShadowToast throws on it. This shadow lets the
 * null through as an empty text, so the later setText decides what the toast shows.
 */
@Implements(Toast.class)
public class NullTextToastShadow extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
