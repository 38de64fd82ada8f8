// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which Maven Central does not serve: which
// system bars to hide; mapped onto the served com.gyf.immersionbar.BarHide.
package com.gyf.barlibrary;

public enum BarHide {

    FLAG_HIDE_BAR(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR),
    FLAG_SHOW_BAR(com.gyf.immersionbar.BarHide.FLAG_SHOW_BAR);

    final com.gyf.immersionbar.BarHide served;

    BarHide(com.gyf.immersionbar.BarHide served) {
        this.served = served;
    }
}
