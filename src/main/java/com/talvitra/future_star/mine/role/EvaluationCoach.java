/*
 * Lets a user rate a course with a star rating, one or more tags from a string-array resource, and
 * free text, and submits them through EvaluationCoachPresenter. initView reads the course-hour and
 * register ids from the launching intent and the account id from shared preferences. initData then
 * fills mSelectedList before addSelectedView renders one TextView per entry into the flexbox. Each
 * tag tap rebuilds isSelectNameList and rewrites edtEvaluate as the joined selected names, two
 * spaces, then whatever the user typed after them. Submitting needs a star value and a non-empty
 * isSelectNameList; the evaluate callbacks close the progress dialog and re-enable the button.
 */
package com.talvitra.future_star.mine.role;

import android.graphics.Color;
import android.text.Selection;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.RatingBar;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.SelectedBean;
import com.talvitra.future_star.mine.role.mvp.EvaluationCoachContract;
import com.talvitra.future_star.mine.role.mvp.EvaluationCoachModel;
import com.talvitra.future_star.mine.role.mvp.EvaluationCoachPresenter;
import com.talvitra.future_star.view.TopTitleBar;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluationCoach extends BaseViewActivity implements EvaluationCoachContract.View{


    @BindView(R.id.toolbar)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.ratingbar)
    RatingBar ratingBar;
    @BindView(R.id.fbl_content)
     FlexboxLayout fblContent;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.edt_evaluate)
    EditText edtEvaluate;
    /**
     * Backing model for the tags; an entry's index in this list equals both the tag stored on its
     * TextView and that view's child index in fblContent.
     */
    private List<SelectedBean> mSelectedList = new ArrayList<>();
    /**
     * Fixed at false, so createBaseFlexItemTextView always wires tags through selectedMore,
     * allowing several tags at once.
     */
    private boolean singleSelected = false;
    EvaluationCoachPresenter mPresenter;
    private StringBuilder sb;
    Integer courseHourId;
    Integer accountId;
    /**
     * Stays null until the rating bar is clicked; the submit listener rejects a null value.
     */
    Integer star;
    Integer registerId;
    String[] assess = new String[7];
    /**
     * Names of the selected tags, replaced with a fresh list on every tag tap; userComment depends
     * on it still holding the previous selection when it runs.
     */
    ArrayList<String> isSelectNameList = new ArrayList<>();

    @Override
    protected void initView() {
        topBarActivityAllMember.setIsShowBac(true);
        topBarActivityAllMember.setTitle("课程评价");
        sb = new StringBuilder();
        int stars = ratingBar.getStars();
        mPresenter = new EvaluationCoachPresenter(this,new EvaluationCoachModel());
        // Both ids fall back to -1 when the extra is missing and are passed unchanged to evaluate.
        courseHourId = getIntent().getIntExtra("courseHourId",-1);
         registerId = getIntent().getIntExtra("registerId",-1);
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId",-1);
    }

    @Override
    protected void initData() {
        initSelected();
        addSelectedView();
    }

    @Override
    protected void bindListener() {
        // The star count is captured only in this click handler, so a rating counts only once the
        // user has clicked the bar.
        ratingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star = ratingBar.getStars();
            }
        });
        llEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(star==null){
                    ToastUtils.showShort(context,"请进行评星");
                    return;
                }
                // A tag is required; text typed into the field alone is not enough.
                if(isSelectNameList.size()==0){
                    ToastUtils.showShort(context,"请选择评价");
                    return;
                }
                // The submitted text still begins with the joined tag names that selectedMore
                // wrote into the field.
                String evaluate = edtEvaluate.getText().toString().trim();
                // Disabling the button blocks duplicate submits until evaluateSeccuss or
                // evaluateError re-enables it.
                llEvaluate.setClickable(false);
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPresenter.evaluate(courseHourId,accountId,star,evaluate,registerId);
            }
        });
    }
    /**
     * 初始化标签数据
     */
    private void initSelected() {
        String [] arryString = getResources().getStringArray(R.array.selected_type);
        for (int i = 0 ; i < arryString.length ; i ++){
            // The third constructor argument is the entry's index, matching the tag later set on
            // its TextView.
            SelectedBean item = new SelectedBean(arryString[i],false,i);
            item.setSelected(false);
            mSelectedList.add(item);
        }
    }

    /**
     * 添加标签view
     */
    private void addSelectedView() {
        fblContent.removeAllViews();
        for (int i = 0; i< mSelectedList.size(); i++){
            String mContent = mSelectedList.get(i).getName();
            // Click listeners are attached inside createBaseFlexItemTextView, so each rebuild
            // wires them again from the current selection state.
            TextView mTextView = createBaseFlexItemTextView(i);
            mTextView.setLayoutParams(createDefaultLayoutParams());
            mTextView.setText(mContent);
            mTextView.setTextSize(14);
            // 设置tag
            mTextView.setTag(i);
            fblContent.addView(mTextView);
        }
    }
    /**
     * 给FlexboxLayout添加控件
     * @param position 当前item的位置
     */
    private TextView createBaseFlexItemTextView(final int position) {
        TextView mTextView = new TextView(this);
        mTextView.setText(mSelectedList.get(position).getName());
        // Padding here and the margins from createDefaultLayoutParams are raw pixels, not dp.
        mTextView.setPadding(40,15,40,15);
        mTextView.setGravity(Gravity.CENTER);
        // Text is white in both states; only the background drawable marks selection, red when
        // selected and pink when not.
        if (mSelectedList.get(position).isSelected()){
            mTextView.setTextColor(0xffffffff);
            mTextView.setBackgroundResource(R.drawable.layout_textview_background_red);
        }else {
            mTextView.setTextColor(Color.parseColor("#ffffff"));
            mTextView.setBackgroundResource(R.drawable.layout_textview_background_pink);
        }
        if (singleSelected){
            // 单选
            dealSingle(mTextView,position);
        }else {
            // 多选
            selectedMore(mTextView,position);
        }
        return mTextView;
    }

    /**
     * 单选
     */
    private void dealSingle(final TextView mTextView, final int i) {
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pink styling is applied first and is overwritten below only when the tap selects
                // the tag.
                mTextView.setTextColor(Color.parseColor("#ffffff"));
                mTextView.setBackgroundResource(R.drawable.layout_textview_background_pink);
                int mPosition = (Integer) mTextView.getTag();
                if(mSelectedList.get(i).isSelected()){
                    mSelectedList.get(i).setSelected(false);
                }else {
                    mSelectedList.get(i).setSelected(true);
                    mTextView.setTextColor(0xffffffff);
                    mTextView.setBackgroundResource(R.drawable.layout_textview_background_red);
                    // Child index j equals the list index because addSelectedView adds the views
                    // in list order.
                    for (int j = 0 ; j <= fblContent.getChildCount() -1 ; j ++){
                        TextView textView = (TextView)fblContent.getChildAt(j);
                        int tag = (int) textView.getTag();
                        if (tag != mPosition){
                            setOtherStatus(j,false);
                        }
                    }
                }
            }
        });
    }

    /**
     * 多选
     */
    private void selectedMore(final TextView mTextView, final int i) {
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // In the deselect branch the flag is cleared first, but userComment reads
                 // isSelectNameList, which still holds the old names, so the old prefix is
                 // stripped correctly.
                 if(mSelectedList.get(i).isSelected()){
                     mSelectedList.get(i).setSelected(false);
                    mTextView.setTextColor(Color.parseColor("#ffffff"));
                     mTextView.setBackgroundResource(R.drawable.layout_textview_background_pink);
                     String comment = userComment();
                     // Rebuilt from mSelectedList, so the names follow the resource order, not the
                     // order of taps.
                     isSelectNameList = new ArrayList<>();
                     for (SelectedBean bean : mSelectedList) {
                         if (bean.isSelected()) {
                             isSelectNameList.add(bean.getName());
                         }
                     }
                     String text = CollUtil.join(isSelectNameList, ",");
                     edtEvaluate.setText(text+"  "+comment);
                     CharSequence text1 = edtEvaluate.getText();
                     // Moving the cursor to the end lets the user keep typing after the rewritten
                     // prefix.
                     if (text1 instanceof Spannable) {
                         Spannable spanText = (Spannable) text1;
                         Selection.setSelection(spanText, text1.length());
                     }
                 }else {
                     // Example: with isSelectNameList [A] and text "A  nice", tapping B gives
                     // comment "nice", rebuilds the list as [A, B] and writes "A,B  nice".
                     String comment = userComment();
                     isSelectNameList = new ArrayList<>();
                     mSelectedList.get(i).setSelected(true);
                     edtEvaluate.setText("");
                     for (SelectedBean bean : mSelectedList) {
                         if (bean.isSelected()) {
                             isSelectNameList.add(bean.getName());
                         }
                     }
                     String text = CollUtil.join(isSelectNameList, ",");
                     edtEvaluate.setText(text+"  "+comment);
                     CharSequence text1 = edtEvaluate.getText();
                     if (text1 instanceof Spannable) {
                         Spannable spanText = (Spannable) text1;
                         Selection.setSelection(spanText, text1.length());
                     }
                     mTextView.setTextColor(0xffffffff);
                     mTextView.setBackgroundResource(R.drawable.layout_textview_background_red);
                 }
            }
        });
    }

    /**
     * Returns the typed text that follows the current tag names in the edit text.
     */
    private String userComment() {
        // Rebuilds the prefix that selectedMore wrote from the current isSelectNameList, so it
        // must run before that list is replaced; if the user edited the prefix, startsWith fails
        // and the whole text is returned as the comment.
        String prefix = CollUtil.join(isSelectNameList, ",") + "  ";
        String current = edtEvaluate.getText().toString();
        return current.startsWith(prefix) ? current.substring(prefix.length()) : current;
    }

    /**
     * 单选设置其他控件的状态
     */
    private void setOtherStatus(int position,boolean flag){
        // Updates both the model flag and the child view at the same index.
        mSelectedList.get(position).setSelected(flag);
        TextView textView = (TextView)fblContent.getChildAt(position);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setBackgroundResource(R.drawable.layout_textview_background_pink);
    }

    /**
     * 设置item的间隔
     */
    private ViewGroup.LayoutParams createDefaultLayoutParams() {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins in pixels: left 12, top 20, right 20, bottom 12.
        layoutParams.setMargins(12, 20, 20, 12);
        return layoutParams;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation2;
    }

    @Override
    public void evaluateSeccuss(JSONObject json) {
        LodDialogClass.closeCustomCircleProgressDialog();
        llEvaluate.setClickable(true);
        ToastUtils.showShort(context,"评价成功");
        // Result code 1 with the launching intent tells the caller the evaluation was accepted.
        setResult(1, getIntent());
        finish();
    }

    @Override
    public void evaluateError(String msg) {
        // Shows the presenter's message and lifts the submit lock; the entered text and tags are
        // kept so the user can retry.
        ToastUtils.showShort(context,msg);
        llEvaluate.setClickable(true);
         LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void catEvaluateSeccuss(JSONObject json) {

    }

    @Override
    public void catEvaluateError(String msg) {

    }
}
