/*
 * Shows news rows built from string maps and opens a detail screen when a row is tapped. Each row
 * shows a title, a cover image, a formatted time, a viewer count and a like count. The list is the
 * caller's own list, kept by reference, so the owner adds or clears rows in it and then calls
 * notifyDataSetChanged. The same mediaFileType substring tests decide both whether the like count
 * shows and which of three activities a tap starts.
 */
package com.talvitra.future_star.news;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.utils.Dateconvert;
import com.talvitra.future_star.utils.StringUtils;
import com.talvitra.future_star.video.HomeVideoActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to load cover images and to start the detail activities, so it must be a context
     * that can start an activity.
     */
    private Context context;
    /**
     * The empty list is replaced in the constructor; the argument is stored, not copied, so later
     * changes the owner makes appear after a notify.
     */
    private List<HashMap<String, String>> data = new ArrayList<>();


    public HomeNewsAdapter(Context context, List<HashMap<String, String>> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent so its layout params apply, but not attached, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_news, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Keys read from the row map: informationTitle, coverImage, createTime, mediaFileType,
        // viewerCount and likeCount here, and id and navigationType in the click handler.
        final HashMap<String, String> map = data.get(i);
        ViewHolder viewHolder1 = ((ViewHolder) viewHolder);
        viewHolder1.itemSingleTitleTxt.setText(map.get("informationTitle"));
        Log.e("caicai", StringUtils.isHttpOrHttpsphoto(map.get("coverImage"))+"?x-oss-process=img/s/500/500");
        // The cover URL goes through StringUtils.isHttpOrHttpsphoto, and a fixed query string is
        // then appended before loading into the rounded image view.
        ImageUtils.loadNormalImage(context, StringUtils.isHttpOrHttpsphoto(map.get("coverImage"))+"?x-oss-process=img/s/500/500", viewHolder1.itemSingleShowPic);
        try {
            ((ViewHolder) viewHolder).itemSingleTiemTxt.setText(Dateconvert.convertISODateToChineseFormat(map.get("createTime")));
        } catch (ParseException e) {
            // On a ParseException only the stack trace is printed, and the time view keeps the
            // text it already had, which in a recycled holder belongs to an earlier row.
            e.printStackTrace();
        }
        // A value containing mp4 (video) or jpeg, png or jpg (image) hides the like count; any
        // other value shows it. For example, "image/png" fails the mp4 test, passes the png test
        // and hides it.
        if (map.get("mediaFileType").contains("mp4")){
            viewHolder1.itemSingleCommentTxt.setVisibility(View.GONE);
        }else{
            if (map.get("mediaFileType").contains("jpeg") || map.get("mediaFileType").contains("png") || map.get("mediaFileType").contains("jpg")){
                viewHolder1.itemSingleCommentTxt.setVisibility(View.GONE);
            }else{
                viewHolder1.itemSingleCommentTxt.setVisibility(View.VISIBLE);
            }
        }

        // viewerCount goes into the comment-from view and likeCount into the comment view, whose
        // visibility was set just above.
        viewHolder1.itemSingleCommentFrom.setText(map.get("viewerCount") );
        viewHolder1.itemSingleCommentTxt.setText(map.get("likeCount"));
        // The video icon and its background are hidden on every row, mp4 rows included.
        viewHolder1.imgVideo.setVisibility(View.GONE);
        viewHolder1.relaBackgroundVideo.setVisibility(View.GONE);

        // The listener captures this bind's map, and each rebind replaces the listener, so a
        // recycled row opens the item it currently shows.
        viewHolder1.relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (map.get("mediaFileType").contains("mp4")){
                    Log.e("caicai",map.get("navigationType"));
                    Intent intent = new Intent(context, HomeVideoActivity.class);
                    // Integer.valueOf throws NumberFormatException when id is missing or not a
                    // whole number, so every row map needs a numeric id.
                    intent.putExtra("newsId", Integer.valueOf(map.get("id")));
                    intent.putExtra("navigationType", map.get("navigationType"));
                    context.startActivity(intent);
                }else{
                    // Image types open the atlas screen, and everything else falls through to the
                    // article screen; each gets the same two extras.
                    if (map.get("mediaFileType").contains("jpeg") || map.get("mediaFileType").contains("png") || map.get("mediaFileType").contains("jpg")){
                        Log.e("caicai",map.get("navigationType"));
                        Intent intent = new Intent(context, HomeAtlasActivity.class);
                        intent.putExtra("newsId", Integer.valueOf(map.get("id")));
                        intent.putExtra("navigationType", map.get("navigationType"));
                        context.startActivity(intent);
                    }else{
                        Log.e("caicai",map.get("navigationType"));
                        Intent intent = new Intent(context, HomeNewsActivity.class);
                        intent.putExtra("newsId", Integer.valueOf(map.get("id")));
                        intent.putExtra("navigationType", map.get("navigationType"));
                        context.startActivity(intent);
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size on each call, so rows the owner adds are counted after a
        // notify.
        return data.size();
    }

    /**
     * Looks up each row's views once per inflated layout, so binding does no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemSingleTitleTxt;
        TextView itemSingleContentTxt;
        TextView itemSingleCommentFrom;
        TextView itemSingleCommentTxt;
        TextView itemSingleTiemTxt;
        RadiuImageView itemSingleShowPic;
        ImageView imgVideo;
        RelativeLayout relaBackgroundVideo;
        RelativeLayout relative;

        public ViewHolder(View itemView) {
            super(itemView);
            itemSingleTitleTxt = (TextView) itemView.findViewById(R.id.item_single_title_txt);
            itemSingleContentTxt = (TextView) itemView.findViewById(R.id.item_single_content_txt);
            itemSingleCommentFrom = (TextView) itemView.findViewById(R.id.item_single_comment_from);
            itemSingleCommentTxt = (TextView) itemView.findViewById(R.id.item_single_comment_txt);
            itemSingleTiemTxt = (TextView) itemView.findViewById(R.id.item_single_tiem_txt);
            itemSingleShowPic = (RadiuImageView) itemView.findViewById(R.id.item_single_show_pic);
            imgVideo = (ImageView) itemView.findViewById(R.id.img_video);
            relaBackgroundVideo = (RelativeLayout) itemView.findViewById(R.id.rela_background_video);
            relative = (RelativeLayout) itemView.findViewById(R.id.relative);
        }
    }
}
