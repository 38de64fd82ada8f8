/*
 * Lists courseware entries and opens each one according to its file extension. Each entry is a map
 * holding a display name under "coursewareName" and a link under "coursewareUrl". Binding sets the
 * button label from the extension and installs a click handler that repeats the same checks to
 * pick the screen. Images go to a photo viewer and videos to a player. A PDF opens in a local
 * reader if it is already in the public Downloads folder, and in a download screen otherwise;
 * anything else goes straight to the download screen. The Context given at construction starts
 * every one of these activities.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.club.ClubVideoPlayActivity;
import com.talvitra.future_star.coorlib.constants.ConstantUtils;
import com.talvitra.future_star.match.activity.NetDownLoadActivity;
import com.talvitra.future_star.teaching.train.CoursewareInfoActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoursewareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Rows are read straight from this list. The constructor replaces the empty default with the
     * caller's list, and getItemCount treats null as no rows.
     */
    private List<HashMap<String, String>> mDataList = new ArrayList<>();

    public CoursewareAdapter(Context context, List<HashMap<String, String>> mDataList) {
        this.context = context;
        this.mDataList = mDataList;
    }

    public void addOnItemCLickListenerdownload(OnItemClickListenerdownload listener) {
        this.clickListenerdownload = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the RecyclerView rather than the inflater adds the row to the
        // parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_courseware, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HashMap<String, String> map = mDataList.get(i);
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        myViewHolder.tvCourseware.setText(map.get("coursewareName"));
        // The checks are case-sensitive suffix matches, so "clip.MP4" falls through to the plain
        // download label; every map must hold a non-null coursewareUrl.
        if (map.get("coursewareUrl").endsWith(".mp4") || map.get("coursewareUrl").endsWith(".png") || map.get("coursewareUrl").endsWith(".jpg")) {
            // The three labels mean view, download and view, and download.
            myViewHolder.download.setText("查看");
        } else if (map.get("coursewareUrl").endsWith(".pdf")) {
            myViewHolder.download.setText("下载并查看");
        } else {
            myViewHolder.download.setText("下载");
        }
        Log.e("caicai", map.get("coursewareUrl"));
        // A fresh listener is set on each bind and captures this row's map, so a recycled button
        // always acts on the entry it now shows.
        myViewHolder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.get("coursewareUrl").endsWith(".png") || map.get("coursewareUrl").endsWith(".jpg")) {
                    //查看图片
                    Log.e("caicai", map.get("coursewareUrl"));
                    // The photo viewer takes a list of maps keyed "url"; here it gets a one-item
                    // list and starts at index 0.
                    List<HashMap<String, String>> urls = new ArrayList<>();
                    HashMap<String, String> stringHashMap = new HashMap<>();
                    stringHashMap.put("url", map.get("coursewareUrl"));

                    urls.add(stringHashMap);
                    Intent intent = new Intent();
                    intent.putExtra("urls", (Serializable) urls);
                    intent.putExtra("currentPosition", 0);
                    intent.setClass(context, PhotoViewActivity.class);
                    context.startActivity(intent);
                } else if (map.get("coursewareUrl").endsWith(".pdf")) {
                    //查看PDF
                    String fileName = "/" + ConstantUtils.All_handball + map.get("coursewareUrl").substring((map.get("coursewareUrl").lastIndexOf("/") + 1));
                    // The local copy is looked for at this Downloads path plus "/",
                    // ConstantUtils.All_handball and the URL's last path segment, e.g.
                    // ".../docs/plan.pdf" gives Downloads + "/" + All_handball + "plan.pdf".
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                    File file = new File(path + fileName);
                    Log.e("caicai", "" + file.exists());
                    // An existing file opens directly by its absolute path. Otherwise the download
                    // screen receives the URL, the display name as originalName and a page title
                    // meaning courseware viewing.
                    if (file.exists()) {
                        Intent intent = new Intent();
                        intent.setClass(context, CoursewareInfoActivity.class);
                        intent.putExtra("file", file.getAbsolutePath());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, NetDownLoadActivity.class);
                        intent.putExtra("url", map.get("coursewareUrl"));
                        intent.putExtra("originalName", map.get("coursewareName"));
                        intent.putExtra("title", "课件阅览");
                        context.startActivity(intent);
                    }
                } else if (map.get("coursewareUrl").endsWith(".mp4")) {
                    Intent intent = new Intent();
                    // The player gets an empty cover picture URL and the courseware link as the
                    // video.
                    intent.putExtra("picUrl", "");
                    intent.putExtra("videoUrl", map.get("coursewareUrl"));
                    intent.setClass(context, ClubVideoPlayActivity.class);
                    context.startActivity(intent);
                } else {
                    // Unknown extensions skip the local-file check that PDFs get and always go to
                    // the download screen.
                    Intent intent = new Intent(context, NetDownLoadActivity.class);
                    intent.putExtra("url", map.get("coursewareUrl"));
                    intent.putExtra("originalName", map.get("coursewareName"));
                    intent.putExtra("title", "课件阅览");
                    context.startActivity(intent);
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;

    }

    public interface OnItemClickListenerdownload {
        void onItemClickadddownload(String pdfpath);
    }

    private OnItemClickListenerdownload clickListenerdownload;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_courseware_list)
        ImageView mIvCourseWare;
        @BindView(R.id.tv_courseware_list)
        TextView tvCourseware;
        @BindView(R.id.relative)
        RelativeLayout relative;
        @BindView(R.id.download)
        TextView download;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
