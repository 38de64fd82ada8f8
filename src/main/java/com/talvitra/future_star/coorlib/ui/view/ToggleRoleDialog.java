/*
 * A confirmation dialog whose title, message, optional course line, ok label, message text size
 * and ok action are stored by setters and applied to the bound views only when show runs. So the
 * setters must be called before show, and later changes appear only on the next show. An empty
 * title or course hides its view. An empty cancel or ensure text falls back to the matching string
 * resource. Without an ensure listener, the ok button simply dismisses the dialog.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;

public class ToggleRoleDialog extends Dialog {

    @BindView(R.id.title_dialog)
    TextView titleDialog;
    @BindView(R.id.msg_dialog)
    TextView msgDialog;
    @BindView(R.id.ok_dialog)
    Button okDialog;
    @BindView(R.id.tv_course)
    TextView tvCourse;

    private final Context mContext;
    private String title; //标题
    private String content;     //内容
    private String cancel;     //取消的文字
    private String ensure;     //确定的文字

    /**
     * -1 means no size was chosen. setTextSize skips any value at or below 0 and keeps the
     * layout's size.
     */
    private float textSize = -1;

    public ToggleRoleDialog(Context context) {
        super(context, R.style.dialog_untran);
        mContext = context;
        setContentView(R.layout.dialog_info_pop);
        // Binding must come after setContentView, because the views are looked up in the dialog
        // window.
        ButterKnife.bind(this);

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });
    }

    /**
     * The default ok action, used when no ensure listener was given.
     */
    private View.OnClickListener onClickListenerDismiss = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
    private String course;

    public void setOnClickListenerEnsure(View.OnClickListener onClickListenerEnsure) {
        this.onClickListenerEnsure = onClickListenerEnsure;
    }

    public void setOnClickListenerCancel(View.OnClickListener onClickListenerCancel) {
        this.onClickListenerCancel = onClickListenerCancel;
    }

    private View.OnClickListener onClickListenerCancel;
    private View.OnClickListener onClickListenerEnsure;

    public void setTitle(String title) {
        this.title = title;
    }


    public void setCourse(String course) {
        this.course = course;
    }

    public void setEnsure(String ensure) {
        this.ensure = ensure;
    }

    public void setContentTextSize(float size) {
        this.textSize = size;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    /**
     * Applies the stored values on every call, so a reused dialog shows any changed values.
     * super.show runs last so the views are filled before the dialog appears.
     */
    @Override
    public void show() {
        //隐藏title，与设置为“取消”与“确定”
        if(TextUtils.isEmpty(title)){
            titleDialog.setVisibility(View.GONE);
        }else {
            titleDialog.setVisibility(View.VISIBLE);
            setTextViewTxt(titleDialog, title);
        }

        if (TextUtils.isEmpty(cancel)) {
            // The fallback is written back into the field, so it persists for later shows.
            cancel = mContext.getString(R.string.cancel);
        }
        if (TextUtils.isEmpty(ensure)) {
            ensure = mContext.getString(R.string.ensure);
        }
        // A null or empty message clears the message view instead of keeping the layout's text.
        setTextViewTxt(msgDialog, content);
        if (TextUtils.isEmpty(course)) {
            tvCourse.setVisibility(View.GONE);
        }else {
            tvCourse.setVisibility(View.VISIBLE);
            setTextViewTxt(tvCourse, course);
        }
        setTextViewTxt(okDialog, ensure);

        setTextSize(msgDialog,textSize);
        setButtonOnClickListener(okDialog,onClickListenerEnsure);
        super.show();
    }

    private void setButtonOnClickListener(TextView okDialog, View.OnClickListener onClickListenerEnsure) {
        if(okDialog == null){
            return;
        }
        // Replaces the button's earlier listener on each show. A null ensure listener falls back
        // to plain dismiss.
        okDialog.setOnClickListener(onClickListenerEnsure == null?onClickListenerDismiss:onClickListenerEnsure);
    }

    private void setTextViewTxt(TextView view, String txt) {
        if (view == null) {
            return;
        }
        // Null text becomes an empty string, so the view is cleared explicitly.
        view.setText(TextUtils.isEmpty(txt) ? "" : txt);
    }

    private void setTextSize(TextView view, float textSize) {
        if(view == null){
            return;
        }
        if(textSize<=0){
            return;
        }
        view.setTextSize(textSize);
    }
}
