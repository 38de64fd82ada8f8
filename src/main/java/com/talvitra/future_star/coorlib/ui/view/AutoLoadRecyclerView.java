package com.talvitra.future_star.coorlib.ui.view;

/**
 * This class has no members or behaviour.
 */
public class AutoLoadRecyclerView {
}
