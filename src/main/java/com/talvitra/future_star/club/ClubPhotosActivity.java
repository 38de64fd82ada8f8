/*
 * Shows a club's photos in a pull-to-refresh grid, built from intent extras: a comma-separated
 * string of picture names, plus the club name and icon for the header. onCreate binds the views
 * and then runs initView, initData and bindListener in that order. initView reads the extras and
 * splits the names into mList. initData wraps each name for the grid adapter and attaches the
 * empty-state views, and bindListener wires the back arrow and item taps. A tapped cell opens the
 * photo viewer on full addresses built from the same mList, which stays null when no names arrive.
 */
package com.talvitra.future_star.club;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvitra.future_star.R;
import com.talvitra.future_star.StatusBar.StatusBarUtil;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.club.adapter.ClubPhotosAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshGridView;
import com.talvitra.future_star.coorlib.ui.BaseActivity;
import com.talvitra.future_star.coorlib.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ClubPhotosActivity extends BaseActivity{
    @BindView(R.id.recyclerview_club)
    PullToRefreshGridView recyclerviewClub;
    @BindView(R.id.iv_back_arraw)
    ImageView ivBackArraw;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.topBar_activity_allMember)
    RelativeLayout topBarActivityAllMember;
    Unbinder mButterBind;
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;
    private static final int REQUEST_CODE = 1024;
    private static int REQUEST_PERMISSION_CODE = 1001;

    String pictureList;
    List<String> integers;
    String url;
    ClubPhotosAdapter mPhotosAdapter;

    String clubName;
    String icon;
    List<String> mList;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.black),0);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_club_photos);
        // Binding must come after setContentView and before initView, because every step below
        // reads the bound view fields.
        mButterBind = ButterKnife.bind(this);
        // initView fills mList, which initData and the click handler read, so these three calls
        // must stay in this order.
        initView();
        initData();
        bindListener();
    }

    protected void initView() {
        tvAdd.setVisibility(View.GONE);

        pictureList = getIntent().getStringExtra("pictureList");
        clubName = getIntent().getStringExtra("clubName");
        icon = getIntent().getStringExtra("icon");

        integers = new ArrayList<>();

        if (clubName != null) {
            tvClubName.setText(TextUtils.isEmpty(clubName) ? "" : clubName);
        }
        if (icon != null) {
            ImageUtils.loadCircleImage(context, TextUtils.isEmpty(icon) ? "" : icon, ivHead, true);
        }

        // picture names arrive as one comma-separated string
        if(!TextUtils.isEmpty(pictureList)){
              // The result is a fixed-size list backed by the split array, so it cannot grow or
              // shrink. split drops trailing empty strings, so "a.jpg,b.jpg," gives two names, but
              // "a.jpg,,b.jpg" keeps an empty middle entry.
              mList  = Arrays.asList(pictureList.split(","));


        }


        checkPermission();
    }



    protected void initData() {
        // With no names, no adapter is set and the grid falls back to the empty view attached
        // below.
        if(mList != null && mList.size()>0){
            // The adapter reads each picture name from a map's "url" entry.
            List<HashMap<String, String>> photos = new ArrayList<>();
            for (String name : mList) {
                HashMap<String, String> photo = new HashMap<>();
                photo.put("url", name);
                photos.add(photo);
            }
            mPhotosAdapter = new ClubPhotosAdapter(this,photos);

            recyclerviewClub.setAdapter(mPhotosAdapter);

        }


        // Enables pulling from both the top and the bottom of the grid.
        recyclerviewClub.setMode(PullToRefreshBase.Mode.BOTH);
        ((ViewGroup) recyclerviewClub.getParent()).addView(LayoutInflater.from(context).inflate(R.layout.layout_no_data_layout, null), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The grid shows this layout while it has no items, for example when the intent carried no
        // pictureList.
        recyclerviewClub.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_no_remark_data_layout, null));

    }

    protected void bindListener() {
        ivBackArraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerviewClub.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped grid position becomes the viewer's starting index.
                initViewImage(i);

            }
        });
    }

    /**
     * Taps only reach here when the grid has items, and items exist only when mList was filled, so
     * mList is non-null here.
     */
    private void initViewImage(int i) {
        ArrayList<HashMap<String, String>> imageUrls = new ArrayList<>();
        // Each name gets the same base prefix in list order, so the viewer's indexes match the
        // grid. For example, "a.jpg" becomes ".../res/a.jpg". The viewer reads each map's "url".
        for (int j = 0; j < mList.size(); j++) {
            HashMap<String, String> imageUrl = new HashMap<>();
            imageUrl.put("url", "http://res.photos-host.example/res/" + mList.get(j));
            imageUrls.add(imageUrl);
        }
        Intent intent = new Intent();
        // ArrayList and HashMap are both Serializable, so the whole list travels as one extra.
        intent.putExtra("urls", imageUrls);
        intent.putExtra("currentPosition", i);
        intent.setClass(context, PhotoViewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unbinding if onCreate ended before the bind call set this field.
        if(mButterBind != null){
            mButterBind.unbind();

        }

    }

    private void checkPermission() {
    }
}
