/*
 * Builds on the standard player. init appends a battery/time layout and a share icon to the top
 * bar and keeps them in public fields, so pages can hide them. showBack holds the choice made by
 * setBack, and setUp applies it again once the parent set-up has run.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 项目自己的播放器：JCVideoPlayerStandard，外加能隐藏左上角返回键的 setBack，
 * 以及顶栏里的分享键 shareButton 和电量/时间栏 batteryTimeLayout（5.5.4 的库里没有，页面按需隐藏）。
 */
public class JCVideoPlayerStandardNoShare extends JCVideoPlayerStandard {

    public ImageView shareButton;
    public LinearLayout batteryTimeLayout;
    /**
     * Starts as true, so the back button keeps the parent's visibility until setBack(false) is
     * called.
     */
    private boolean showBack = true;

    public JCVideoPlayerStandardNoShare(Context context) {
        super(context);
    }

    public JCVideoPlayerStandardNoShare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 父类构造时调用：在顶栏标题后面加上电量/时间栏和分享键。
     */
    @Override
    public void init(Context context) {
        super.init(context);
        batteryTimeLayout = new LinearLayout(context);
        // A width of 0 with weight 1 gives this layout the leftover width of a horizontal bar,
        // which pushes shareButton, added next, to the far end.
        topContainer.addView(batteryTimeLayout, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        shareButton = new ImageView(context);
        shareButton.setImageResource(com.talvitra.future_star.R.mipmap.ic_match_player_share);
        topContainer.addView(shareButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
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
        // This only hides the button. When showBack is true, it is left as super.setUp set it.
        if (!showBack) {
            backButton.setVisibility(View.GONE);
        }
    }
}
