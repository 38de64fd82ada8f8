// Stand-in for DanmakuFlameMaster's view (master.flame.danmaku.ui.widget), which Maven Central does not
// serve. The danmaku renderer is not rebuilt: this plain view draws nothing; show() and hide() set its
// visibility and release() ends it.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    /**
     * Only hides the view, unlike the library's release(), which also stops its drawing thread.
     */
    public void release() {
        setVisibility(INVISIBLE);
    }
}
