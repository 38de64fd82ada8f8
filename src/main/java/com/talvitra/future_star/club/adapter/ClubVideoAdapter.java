/*
 * Supplies video thumbnail cells to an AdapterView, using the same item_club_photos layout as the
 * photo adapter but with the play icon shown. Each cell loads the map's url entry, prefixed with a
 * fixed base address, through the video loader. Cells are reused through a holder stored in the
 * view's tag.
 */
package com.talvitra.future_star.club.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.List;

public class ClubVideoAdapter extends BaseAdapter {
    private Context context;
    private List<HashMap<String,String>> mList;

   public ClubVideoAdapter(Context context, List<HashMap<String, String>> list) {
       this.context = context;
       this.mList = list;
    }
    @Override
    public int getCount() {
        // Both branches return the list size, so an empty list gives zero cells; the list must not
        // be null.
        return mList.size()==0?0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_club_photos,null);
            holder.mImageView = (RoundedImageView) convertView.findViewById(R.id.iv_photo);
            holder.mIvPlay = (ImageView) convertView.findViewById(R.id.iv_play);

            // The play icon is made visible only when a cell is first inflated; reused cells keep
            // that state, so every cell shows it.
            holder.mIvPlay.setVisibility(View.VISIBLE);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // An entry with url v/3.jpg loads the base followed by v/3.jpg; a missing or empty value
        // loads the base address alone.
        String url = "http://res.club-media.example/res/" + (TextUtils.isEmpty(mList.get(position).get("url")) ? "" : mList.get(position).get("url"));
        // loadNormalImagevideo here, instead of loadNormalImage, is the only difference in how
        // images are loaded between this adapter and the photo adapter.
        ImageUtils.loadNormalImagevideo(context, url, holder.mImageView);
        return convertView;
    }


    static class ViewHolder{
        ImageView mImageView,mIvPlay;
    }
}
