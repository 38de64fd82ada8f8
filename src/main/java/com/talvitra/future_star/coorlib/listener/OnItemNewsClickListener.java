/*
 * Callback that receives the position of a clicked news item.
 */
package com.talvitra.future_star.coorlib.listener;

public interface OnItemNewsClickListener {
    void OnClick(int position);

}
