/*
 * Supplies photo cells to an AdapterView from a list of string maps. For each cell it loads the
 * map's url entry, prefixed with a fixed base address, into a rounded image view. Cells are reused
 * through a holder stored in the view's tag, so findViewById runs only when a cell is first
 * inflated.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClubPhotosAdapter extends BaseAdapter {
    private Context context;
    private List<HashMap<String, String>> list = new ArrayList<>();
    private int status;

    public ClubPhotosAdapter(Context context, List<HashMap<String, String>> list) {
        // The caller's list replaces the initial empty one, and getCount and getView read it
        // directly, so it must not be null.
        this.list = list;
        this.context = context;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list order does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_club_photos, null);
            holder.iv_big = (RoundedImageView) convertView.findViewById(R.id.iv_photo);
            // Storing the holder in the tag lets a recycled convertView reach its image view
            // without another lookup.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // For an entry with url p/2.png, the address is the base followed by p/2.png; a missing
        // key yields null, which isEmpty treats as empty, so only the base is requested.
        String url = "http://res.club-media.example/res/" + (TextUtils.isEmpty(list.get(position).get("url")) ? "" : list.get(position).get("url"));
        ImageUtils.loadNormalImage(context, url, holder.iv_big);
        return convertView;
    }

    static
    class ViewHolder {
        ImageView iv_big;
    }
}
