/*
 * Shows a bottom popup where the user picks a colour tag, then a size tag under that colour, then
 * a quantity, and hands the result to a SpecificationListener. Callers construct it, set the
 * listener, pass product data with listData and then call showPopupWindow, which dims the host
 * window; the dismiss listener undims it. initData fills the colour tags and calls setPosition,
 * which rebuilds the size tags for one colour index. The last chosen colour and size indexes are
 * stored in shared preferences and restored on the next build. Both colour and size must count as
 * selected before selectStatus enables the next, minus and add buttons.
 */
package com.talvitra.future_star.mine.shopping.popupWindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesZ;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.mine.shopping.bean.DetailsBean;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SpecificationPopupWindow extends PopupWindow {
    private Activity mContext;
    /**
     * When false, backgroundAlpha leaves the host window untouched, so neither showing nor
     * dismissing dims or undims it.
     */
    private boolean changeBackground = true;
    private SpecificationListener listener;
    @BindView(R.id.add_number)
    TextView add;
    @BindView(R.id.minus_number)
    TextView minus;
    @BindView(R.id.color)
    TextView color;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.icon)
    RadiuImageView icon;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.repertory)
    TextView repertory;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.color_tag)
    TagFlowLayout colorTag;
    @BindView(R.id.size_tag)
    TagFlowLayout sizeTag;
    @BindView(R.id.change_number)
    TextView change_number;
    @BindView(R.id.tv_course_sum)
    TextView tv_course_sum;
    /**
     * Quantity being chosen. listData, minus and colour taps keep it at 1 or more, but tapping a
     * size whose stock is 0 sets it to 0.
     */
    Integer changeNumber = 1;
    private String selectColor;
    private String selectSize;
    private String selectNumber;
    /**
     * Ids passed to the listener. colorId and spuId come from the chosen colour entry; sizeId
     * comes from the chosen size entry, or from the first size entry when no size was restored.
     */
    private int colorId;
    private int sizeId;
    private int spuId;
    /**
     * Stock of the chosen size entry, read when a size is restored or tapped.
     */
    Integer number = 0;
    private DetailsBean mBean;
    /**
     * Both flags must be true for selectStatus to enable the buttons and for closing or dismissal
     * to report the choice.
     */
    private boolean colorSelect = false;
    private boolean sizeSelect = false;
    private boolean isSave;
    /**
     * Inflates the layout and binds its views before anything else touches them. initData returns
     * at once here because no product has been given yet, so listData must be called before the
     * popup shows data.
     */
    public SpecificationPopupWindow(final Activity context) {
        super(View.inflate(context, R.layout.popview_specification_item, null),
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this,getContentView());
        this.mContext = context;
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.popWindowAnimation);
        this.setOnDismissListener(new OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                // Restores full opacity. When a listener is set and both colour and size count as
                // selected, it also reports the current choice with next set to false. This runs
                // on every dismissal, including the ones started from onClick.
                if (mContext != null) {
                    backgroundAlpha(1f);
                    if (listener != null) {
                        dismiss();
                        if (colorSelect&&sizeSelect){
                            listener.onItemClicked(selectColor,selectSize, change_number.getText().toString(),colorId,sizeId,spuId,tv_course_sum.getText().toString(), false);
                        }

                    }
                }
            }
        });
        initData();
    }

    public void setChangeBackground(boolean changeBackground) {
        this.changeBackground = changeBackground;
    }

    /**
     * Takes the product and the starting quantity. Zero or a negative value becomes 1, so 0 gives
     * 1 and 3 stays 3. It rebuilds every label and tag, so it can be called again with new data.
     */
    public void listData(DetailsBean bean,int number){
        changeNumber=number;
        if (number<=0){
            changeNumber=1;
        }
        mBean=bean;
        initData();
    }



    // 列表的item点击事件监听对象
    public interface SpecificationListener {
        void onItemClicked(String color,String size,String number,int colorId,int sizeId,int spuId,String tv_course_sum,boolean next);
    }

    /**
     * Fills the header from the product and shows the product-level price until a size replaces
     * it. Colour tags are built only when skuName is non-empty; otherwise the tags keep whatever
     * an earlier build left.
     */
    private void initData(){
        if (mBean==null){
            return;
        }
        if (mBean.getPicList() !=null && mBean.getPicList().size()>0){
            // The header image is the first picture's url appended to the fixed resource prefix.
            String img_url="http://res.example/res/"+mBean.getPicList().get(0).getUrl();
            Glide.with(mContext).load(img_url).into(icon);
        }
        color.setText(mBean.getParameter1());
        size.setText(mBean.getParameter2());
        tv_course_sum.setText(""+mBean.getPrice());
        change_number.setText(""+changeNumber);
        isSave=true;
        // Applies the button state left by any earlier build, before the colour tags below
        // recompute colorSelect.
        selectStatus();
        List<String> clolorDatas =new ArrayList<>();
        if (mBean.getSkuName() != null&&mBean.getSkuName().size()>0){
            for (int i=0;i<mBean.getSkuName().size();i++){
                clolorDatas.add(mBean.getSkuName().get(i).getParameter());
            }
            // Each tag is a TextView inflated from the shared tag layout; the size tags use the
            // same layout.
            TagAdapter<String> colorAdapter =new TagAdapter<String>(clolorDatas){
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv= (TextView) LayoutInflater.from(mContext).inflate(R.layout.shopping_buy_size_item_tag,parent,false);
                    tv.setText(s);
                    return tv;
                }
            };
            colorTag.setAdapter(colorAdapter);
            // Restores the last colour index, kept under the preference key "position" across
            // popups. An index past this product's colour list is treated as not saved.
            int position1= SharedPreferencesZ.getInfoInt(mContext,"position",-1);
            if (position1>=clolorDatas.size()){
                position1=-1;
            }
            if (position1>-1){
                colorAdapter.setSelectedList(position1);
                colorSelect=true;
            }else {
                colorSelect=false;
            }
            selectStatus();
            // Builds the size tags for the restored colour, or for the first colour when none was
            // saved, so stock, model and ids are filled even with no colour selected.
            setPosition(position1>-1?position1:0);
            // Uses the colour name restored just above, or the first colour name when nothing was
            // saved.
            selectColor=clolorDatas.get(position1>-1?position1:0);
            // A colour tap stores its index for the next build, resets the quantity to 1 and
            // rebuilds the size tags for that colour. The image changes only when that colour has
            // a non-empty cover url.
            colorTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                            selectColor=clolorDatas.get(position);
                            SharedPreferencesZ.putInfoInt(mContext,"position",position);
                            changeNumber=1;
                            change_number.setText(""+changeNumber);
                            setPosition(position);
                        if (!TextUtils.isEmpty(mBean.getSkuName().get(position).getCoverUrl())){
                            String img_url="http://res.example/res/"+mBean.getSkuName().get(position).getCoverUrl();
                            Glide.with(mContext).load(img_url).into(icon);
                        }
                    return false;
                }
            });
            colorTag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // sizeSelect is set false before both branches test it, so every change of
                    // colour selection, picking or clearing, stores -1 as the saved size index. A
                    // size must then be chosen again.
                    isSave=false;
                    sizeSelect=false;
                    if (!selectPosSet.isEmpty()){
                    colorSelect=true;
                    if (!sizeSelect){
                        SharedPreferencesZ.putInfoInt(mContext,"position1",-1);
                    }

                    }else {
                        colorSelect=false;
                        if (!sizeSelect){
                            SharedPreferencesZ.putInfoInt(mContext,"position1",-1);
                        }
                    }
                    selectStatus();
                }
            });
        }

    }

    /**
     * Rebuilds the size tags for the colour at position and updates stock, model, ids and price.
     * position must be a valid index into mBean.getSkuName(). When that colour has no size
     * entries, the size tags are made INVISIBLE, which keeps their space, and colorId, spuId,
     * stock and model keep their earlier values.
     */
    private void setPosition(int position){
        List<String> skuNames=new ArrayList<>();
        if (mBean.getSkuName().get(position).getSkuEntities() !=null&&mBean.getSkuName().get(position).getSkuEntities().size()>0){
            sizeTag.setVisibility(View.VISIBLE);
            // Stock and model start from the colour entry and are replaced below if a size is
            // restored.
            repertory.setText(""+mBean.getSkuName().get(position).getNumber());
            model.setText(""+mBean.getSkuName().get(position).getModel());
            colorId=mBean.getSkuName().get(position).getId();
            spuId=mBean.getSkuName().get(position).getSpuId();
            for (int i=0;i<mBean.getSkuName().get(position).getSkuEntities().size();i++){
                skuNames.add(mBean.getSkuName().get(position).getSkuEntities().get(i).getParameter());
            }
            TagAdapter<String> sizeAdapter =new TagAdapter<String>(skuNames){
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv= (TextView) LayoutInflater.from(mContext).inflate(R.layout.shopping_buy_size_item_tag,parent,false);
                    tv.setText(s);
                    return tv;
                }
            };
            sizeTag.setAdapter(sizeAdapter);
            // The saved size index, key "position1", is reused. An index past this colour's size
            // list is treated as not saved.
            int position2= SharedPreferencesZ.getInfoInt(mContext,"position1",-1);
            if (position2>=skuNames.size()){
                position2=-1;
            }
            // A restored size counts as selected only if its stock is above zero. For example, a
            // saved index 2 whose entry has number 0 still fills stock, model and price, but next
            // stays disabled.
            if (position2>-1){

                selectSize=mBean.getSkuName().get(position).getSkuEntities().get(position2).getParameter();
                number=mBean.getSkuName().get(position).getSkuEntities().get(position2).getNumber();
                repertory.setText(""+mBean.getSkuName().get(position).getSkuEntities().get(position2).getNumber());
                model.setText(""+mBean.getSkuName().get(position).getSkuEntities().get(position2).getModel());
                sizeId=mBean.getSkuName().get(position).getSkuEntities().get(position2).getId();
                tv_course_sum.setText(mBean.getSkuName().get(position).getSkuEntities().get(position2).getWebPrice());
                if (number== 0) {
                    sizeSelect=false;
                }else {
                    sizeSelect = true;
                    sizeId = mBean.getSkuName().get(position).getSkuEntities().get(position2).getId();
                }
                sizeAdapter.setSelectedList(position2);
            }else {
                sizeSelect=false;
                // With no restored size, sizeId still points at the first size entry even though
                // sizeSelect stays false.
                sizeId=mBean.getSkuName().get(position).getSkuEntities().get(0).getId();
            }
            selectStatus();
            // Uses the size name restored above, or the first size name when nothing was saved.
            selectSize=skuNames.get(position2>-1?position2:0);
            sizeTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position1, FlowLayout parent) {
                    LogUtils.e("测试数据position1()"+position1);

                        SharedPreferencesZ.putInfoInt(mContext,"position1",position1);
                        selectSize=mBean.getSkuName().get(position).getSkuEntities().get(position1).getParameter();
                        number=mBean.getSkuName().get(position).getSkuEntities().get(position1).getNumber();
                        repertory.setText(""+mBean.getSkuName().get(position).getSkuEntities().get(position1).getNumber());
                        model.setText(""+mBean.getSkuName().get(position).getSkuEntities().get(position1).getModel());
                        sizeId=mBean.getSkuName().get(position).getSkuEntities().get(position1).getId();
                    tv_course_sum.setText(mBean.getSkuName().get(position).getSkuEntities().get(position1).getWebPrice());
                    // The quantity restarts at 1 for a size in stock, or at 0 when its stock is 0;
                    // for example, stock 5 gives 1 and stock 0 gives 0.
                    if (number>0){
                        changeNumber=1;
                        change_number.setText(""+changeNumber);
                    }else {
                        changeNumber=0;
                        change_number.setText(""+changeNumber);
                    }

                    return false;
                }
            });
            sizeTag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // Keeps the last index the set yields; with one tag selected, that is the
                        // chosen size. An empty set leaves -1, which is not used as an index
                        // because of the isEmpty check.
                        int selectList = -1;
                        for (Integer k : selectPosSet) {
                            selectList = k;
                        }
                        if (!selectPosSet.isEmpty()){
                            if (mBean.getSkuName().get(position).getSkuEntities().get(selectList).getNumber()>0){
                                sizeSelect = true;
                            }else {
                                sizeSelect = false;
                            }

                        }else {
                            sizeSelect = false;
                        }
                        selectStatus();
                    }

            });
        }else {
            sizeTag.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Enables next, minus and add only when a colour and an in-stock size both count as selected.
     * setClickable(false) stops those views from handling taps, so onClick is not reached from
     * them.
     */
    private void selectStatus(){
        if (colorSelect && sizeSelect){
            next.setBackgroundResource(R.drawable.specification_next_shappe);
            next.setClickable(true);
            minus.setClickable(true);
            add.setClickable(true);

        }else {
            next.setBackgroundResource(R.drawable.specification_next_shappe_false);
            next.setClickable(false);
            minus.setClickable(false);
            add.setClickable(false);
        }
    }

    // 设置窗口背景透明度, 0~1: 1f 完全不透明, 0f 完全透明
    public void backgroundAlpha(float bgAlpha) {
        if (!changeBackground) {
            return;
        }
        // Changes the alpha of the host activity's window. A value of 1f also clears
        // FLAG_DIM_BEHIND, and any other value sets it.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1f) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * 在父视图所在窗口的底部弹出
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // Dims the host to 0.8 before showing; the dismiss listener sets it back to 1f.
        backgroundAlpha(0.8f);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.next,R.id.minus_number,R.id.add_number,R.id.close_pop})
    public void onClick(View v) {
        // While offline, every button, close included, only shows a toast.
        if (!NetStatusUtils.isConnected(mContext)) {
            ToastUtils.showShort(mContext, "网络错误,请检查网络后重试");
            return;
        }
        switch (v.getId()){

            case R.id.next:
                if (listener != null) {
                    // Without a login token, it offers the login prompt instead of continuing.
                    if (TextUtils.isEmpty(UserPropertyUtils.getToken(mContext))) {
                        initLogin();
                        return;
                    }
                    if (TextUtils.isEmpty(repertory.getText().toString())){
                        return;
                    }
                    // The quantity is checked against the stock shown on screen. For example, 4
                    // against stock 3 shows the shortage toast and keeps the popup open.
                    if (changeNumber > Integer.parseInt(repertory.getText().toString())){
                        ToastUtil.show("库存不足");
                        return;
                    }
                    // dismiss() runs the dismiss listener first, so when both are selected the
                    // listener gets a call with next false before this call with true.
                    dismiss();
                    listener.onItemClicked(selectColor,selectSize,change_number.getText().toString(),colorId,sizeId,spuId,tv_course_sum.getText().toString(),true);
                }
                break;
            case R.id.minus_number:
                // The quantity never drops below 1. From 1 it goes to 0 and is set back to 1, so
                // the shown number stays unchanged.
                changeNumber--;

                if (changeNumber <1){
                    changeNumber= 1;
                }else {
                    change_number.setText(""+changeNumber);
                }
                break;
            case R.id.add_number:
                if (TextUtils.isEmpty(repertory.getText().toString())){
                    return;
                }
                // Stops at the shown stock: with stock 3 and quantity 3 it shows a toast instead
                // of stepping to 4.
                if (changeNumber >= Integer.parseInt(repertory.getText().toString())){
                    ToastUtil.show("已达到库存上限");
                }else {
                    changeNumber++;
                    change_number.setText(""+changeNumber);
                }
                break;
            case R.id.close_pop:
                if (listener != null) {
                    dismiss();
                    // Closing reports with next false only when both colour and size count as
                    // selected.
                    if (colorSelect && sizeSelect){
                    listener.onItemClicked(selectColor,selectSize,change_number.getText().toString(),colorId,sizeId,spuId,tv_course_sum.getText().toString(),false);
                    }
                }
                break;

        }
    }
    /**
     * Asks the user to log in. Confirming opens LoginActivity with the extra anew set to 1;
     * cancelling only closes the dialog.
     */
    private void initLogin() {
        CommonDialog dialog = new CommonDialog(mContext);
        dialog.setContent("请登录账号");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(mContext, LoginActivity.class);
                intent.putExtra("anew",1);
                mContext.startActivity(intent);
            }
        });
        dialog.setOnClickListenerCancel(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Until a listener is set, next and close do nothing and dismissal reports nothing.
     */
    public void setOnSpecificationListener(SpecificationListener listener) {
        this.listener = listener;
    }
}
