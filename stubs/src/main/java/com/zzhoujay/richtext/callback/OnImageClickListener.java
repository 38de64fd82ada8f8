// Stand-in for RichText (com.zzhoujay.richtext), which Maven Central does not serve: told the image
// URLs of a text and the index of the image that was tapped.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {

    void imageClicked(List<String> imageUrls, int position);
}
