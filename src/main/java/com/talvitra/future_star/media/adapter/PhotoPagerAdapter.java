/*
 * Pager adapter that shows a list of image URLs as full-size ImageViews, one page each, and
 * reports taps back through a listener. instantiateItem turns a relative path into a full URL,
 * escapes it, and starts a GIF or normal image load into a new ImageView. It then adds that view
 * to the container, and destroyItem removes it again. setOnItemClickListener should be called
 * before a page can be tapped.
 */
package com.talvitra.future_star.media.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.ImageUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private AppCompatActivity activity;
    /**
     * Kept from the constructor but not read by any method here.
     */
    private ArrayList<Boolean> saves;
    private OnItemClickListener mOnItemClickListener;

    public PhotoPagerAdapter(List<String> imageUrls, AppCompatActivity activity, ArrayList<Boolean> saves) {
        this.imageUrls = imageUrls;
        this.activity = activity;
        this.saves = saves;
    }

    @Override
    public int getCount() {

        // A null URL list gives no pages.
        return imageUrls != null ? imageUrls.size() : 0;


    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the ImageView itself, so matching is by
        // identity.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces every page to be rebuilt after notifyDataSetChanged, so a changed URL list is
        // always reflected.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = imageUrls.get(position);
        // Only strings containing an http or https scheme are left as they are; anything else is
        // treated as a path under the fixed base address.
        if (!(url.contains("http://") || url.contains("https://"))) {
            url = String.format("%s", "http://media-b.example/" + url);
        }
        try {
            // Encodes everything, then turns the URL separators back and turns "%25" back into
            // "%", so existing escapes are not encoded twice: "a b.jpg" becomes "a+b.jpg" then
            // "a%20b.jpg", while "x%20y" becomes "x%2520y" then "x%20y" again.
            url = URLEncoder.encode(url, "UTF-8").replace("+", "%20").replace("%3A", ":").replace("%2F", "/")
                    .replace("%3F", "?").replace("%3D", "=").replace("%26", "&").replace("%25", "%");//转义url
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ImageView img = new ImageView(activity);
        // Shows the local banner image as a placeholder until the load finishes.
        img.setImageResource(R.mipmap.home_banner);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        Log.e("caicai", url);
        // The check runs on the escaped URL, so a name ending in "gif" goes to the GIF loader and
        // anything else to the normal loader.
        if (url.endsWith("gif")) {

            ImageUtils.loadGifImage(activity, url, img);
        } else {
            ImageUtils.loadOpenNormalImage(activity, url, img);
        }


        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured position is the page index, so the listener learns which image was
                // tapped.
                mOnItemClickListener.onButtonClicked(view, position);
            }
        });
        container.addView(img);
        return img;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onButtonClicked(View view, int position);
    }
}
