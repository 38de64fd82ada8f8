// Stand-in for the Banner library (com.ms:banner), which Maven Central does not serve: makes the
// view of one banner page from its data.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {

    View createView(Context context, int position, T data);
}
