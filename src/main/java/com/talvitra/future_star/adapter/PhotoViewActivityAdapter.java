/*
 * Pages through a list of maps, building one zoomable PhotoView per page from each map's "url"
 * entry. instantiateItem completes relative paths with a fixed prefix, percent-encodes the URL,
 * then picks a loader by the file ending: a GIF loader, LoadPdfTask for PDFs, or the normal image
 * loader. destroyItem removes the view, and POSITION_NONE makes every page rebuild whenever the
 * pager is notified of a change.
 */
package com.talvitra.future_star.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.view.LoadPdfTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 *
 * @Description:图片轮播自定义适配器
 */
public class PhotoViewActivityAdapter extends PagerAdapter {

    private List<HashMap<String,String>> imageUrls;
    private AppCompatActivity activity;
    private PhotoViewAttacher.OnPhotoTapListener mTapListener;

    public PhotoViewActivityAdapter(List<HashMap<String,String>> imageUrls,AppCompatActivity activity){
        this.imageUrls=imageUrls;
        this.activity=activity;
    }


    @Override
    public int getCount() {
        return imageUrls!=null?imageUrls.size():0;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = imageUrls.get(position).get("url");
        LogUtils.e("加载的图片222 =============="+url);
        // A URL with neither scheme anywhere in it counts as a relative path and gets the prefix;
        // a map without "url" makes contains throw.
        if (!url.contains("http://")&&!url.contains("https://")){
            url = "http://"+"res.sports-media.example/res/"+url;
            LogUtils.e("加载的图片11 =============="+url);

        }
        try {
            // Encoding the whole URL escapes unsafe characters, then separators and existing escapes
            // are restored so the scheme, path and query stay usable. For example "a b.jpg" becomes
            // "a%20b.jpg". On failure the unencoded URL is used.
            url = URLEncoder.encode(url,"UTF-8").replace("+", "%20").replace("%3A", ":").replace("%2F", "/")
                    .replace("%3F", "?").replace("%3D", "=").replace("%26", "&").replace("%23", "#").replace("%25", "%");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        LogUtils.e("加载的图片 =============="+url);
        PhotoView photoView = new PhotoView(activity);
        // The loader is chosen by the ending of the encoded URL, so a query after the file name,
        // as in "a.gif?x=1", falls through to the normal image loader.
        if (url.endsWith(".gif")){
            ImageUtils.loadGifImage(activity,url,photoView);
        }else if (url.endsWith(".pdf")){
            new LoadPdfTask(photoView).execute(url);
        }else {
            ImageUtils.loadshowBigNormalImage(activity,url,photoView);

        }
        // The listener is read when the page is built, so setTapListener affects only pages
        // created after the call.
        if (mTapListener != null) {
            photoView.setOnPhotoTapListener(mTapListener);
        }
        // The view itself is returned as the page key, which isViewFromObject compares by
        // identity.
        container.addView(photoView);
        return photoView;
    }

    /**
     * 设置点击的监听事件
     * @param tapListener
     */
    public void setTapListener(PhotoViewAttacher.OnPhotoTapListener tapListener) {
        mTapListener = tapListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager destroy and re-instantiate every page on
        // notifyDataSetChanged instead of keeping existing ones.
        return POSITION_NONE;
    }
}
