/*
 * Shows video entries as tappable cards built from a list of string maps, each card with a title,
 * a cover image and a selected badge. Binding picks a cover field, toggles the badge from the
 * isselect flag, and wires the card so that a tap on an unselected entry reports its position to
 * the registered OnItemClickListener. The adapter only reads isselect, on bind and on tap. It
 * never changes the flag itself.
 */
package com.talvitra.future_star.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnItemClickListener clickListener;
    private List<HashMap<String, String>> data = new ArrayList<>();

    public VideoAdapter(Context context, List<HashMap<String, String>> data) {
        this.context = context;
        this.data = data;
    }

       /**
        * Only one listener is kept, and a later call replaces it. It must be set before any
        * unselected card is tapped, since the tap handler calls it directly.
        */
       public void addOnItemCLickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HashMap<String, String> map = data.get(position);
        ViewHolder manages = (ViewHolder) holder;
        manages.item_single_title_txt.setText(map.get("name"));
        String cover;
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to coverImage1. For
        // example, coverImage "" with coverImage1 "a.jpg" gives "a.jpg".
        if(TextUtils.isEmpty(map.get("coverImage"))){
            cover= map.get("coverImage1");
        }else {
            cover= map.get("coverImage");
        }



        ImageUtils.load_186_146_Image(context, StringUtils.isHttpOrHttpsphoto(StringUtils.isHttpOrHttpsphoto(cover)), manages.item_single_show_pic);

        // isselect is compared as text and must not be null. Only "true" shows the badge, and any
        // other value hides it with GONE, which also frees its layout space.
        if(map.get("isselect").equals("true")){
            manages.select.setVisibility(View.VISIBLE);
        }else {
            manages.select.setVisibility(View.GONE);
        }

        manages.relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an entry whose flag is exactly "false" reports a tap, so selected cards
                // ignore clicks. The flag is read from the captured map at tap time, so changes
                // made to that map after binding count.
                if(map.get("isselect").equals("false")){
                    // This is the position captured at bind time, not the holder's current adapter
                    // position.
                    clickListener.onItemClick(position);
                }


            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Views are looked up by id once, when the holder is created, and each bind reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView select;
        TextView item_single_title_txt;
        RadiuImageView item_single_show_pic;
        RelativeLayout relative;
        public ViewHolder(View view) {
            super(view);
            relative=(RelativeLayout) view.findViewById(R.id.relative);
            item_single_title_txt = (TextView) view.findViewById(R.id.item_single_title_txt);
            item_single_show_pic = (RadiuImageView) view.findViewById(R.id.item_single_show_pic);
            select = (TextView) view.findViewById(R.id.select);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
