package com.talvitra.future_star.coorlib.ui.view;

import android.widget.PopupWindow;

/**
 * Adds nothing to PopupWindow.
 */
public class PhotoPopupWindow extends PopupWindow {
}
