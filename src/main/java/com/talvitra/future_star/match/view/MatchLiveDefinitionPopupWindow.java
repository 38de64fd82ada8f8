/*
 * Shows a popup that is 200dp wide and as tall as the screen, listing three fixed definition
 * labels in a vertical RecyclerView, and reports the tapped row's position to a listener. The
 * constructor inflates the layout, finds the list, fills it through initData and lets outside
 * touches dismiss the popup. The listener can be set at any time, because it is read only when a
 * row is tapped.
 */
package com.talvitra.future_star.match.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.utils.DensityUtils;
import com.talvitra.future_star.coorlib.utils.statusBar.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播选择清晰度
 */
public class MatchLiveDefinitionPopupWindow extends PopupWindow {
    private Context mContext;
    private RecyclerView rv;


    public MatchLiveDefinitionPopupWindow(Context context) {
        // The width is 200dp converted to pixels for this device's density, and the height is the
        // full screen height.
        super(View.inflate(context, R.layout.popup_window_match_live_definition, null),
                DensityUtils.dp2px(context, 200.0F), ScreenUtils.getScreenHeight(context));
        this.mContext = context;
        rv = getContentView().findViewById(R.id.rv_popup_matchLive_definition);
        initData();
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup dismisses it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);

    }

    private void initData() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> list = new ArrayList<>();
        list.add("超清");
        list.add("高清");
        list.add("标清");
        MatchLiveDefinitionAdapter adapter = new MatchLiveDefinitionAdapter(list);
        rv.setAdapter(adapter);
        adapter.bindToRecyclerView(rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the index is passed, in list order: tapping the second row reports 1. With
                // no listener set, the tap does nothing.
                if (null != chooseDefinitionInterface) {
                    chooseDefinitionInterface.chooseDefinition(position);
                }
            }
        });
    }

    private ChooseDefinitionInterface chooseDefinitionInterface;

    public void setChooseDefinitionInterface(ChooseDefinitionInterface chooseDefinitionInterface) {
        this.chooseDefinitionInterface = chooseDefinitionInterface;
    }

    public interface ChooseDefinitionInterface {
        void chooseDefinition(int position);
    }
}
