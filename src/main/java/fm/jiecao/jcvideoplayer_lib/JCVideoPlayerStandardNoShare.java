package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 项目自己的播放器：JCVideoPlayerStandard，外加能隐藏左上角返回键的 setBack。
 */
public class JCVideoPlayerStandardNoShare extends JCVideoPlayerStandard {

    private boolean showBack = true;

    public JCVideoPlayerStandardNoShare(Context context) {
        super(context);
    }

    public JCVideoPlayerStandardNoShare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否显示返回键。全屏时播放器会另建一个实例，那个实例照常显示返回键。
     */
    public void setBack(boolean show) {
        this.showBack = show;
        backButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        if (!showBack) {
            backButton.setVisibility(View.GONE);
        }
    }
}
