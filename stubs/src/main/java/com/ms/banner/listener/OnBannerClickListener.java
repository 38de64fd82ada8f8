// Stand-in for the Banner library (com.ms:banner), which Maven Central does not serve: told the
// banner's data list and the position of the page that was tapped.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {

    void onBannerClick(List datas, int position);
}
