// Stand-in for the Skeleton library (com.ethanhua:skeleton), which Maven Central does not serve:
// Skeleton.bind(view) starts the builder of a placeholder screen for that view.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
