// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner), which Maven Central does not serve:
// told the position of the banner page that was tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
