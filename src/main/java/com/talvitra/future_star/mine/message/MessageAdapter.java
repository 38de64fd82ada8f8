/*
 * Renders one message row from a MessageEntity: the title, the content in bold through HTML, and a
 * time string from DateUtils. The holder binds its views with ButterKnife when it is created.
 * convert then rewrites the title, content and time for every item, so recycled rows do not keep
 * those values from earlier items.
 */
package com.talvitra.future_star.mine.message;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.coorlib.utils.DateUtils;
import com.talvitra.future_star.entity.MessageEntity;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageEntity, MessageAdapter.MessageViewHolder> {


    public MessageAdapter(List<MessageEntity> mList) {
        super(R.layout.item_message, mList);
    }


    public class MessageViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_message_tx)
        CircleImageView ivMessageTx;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void convert(MessageViewHolder helper, MessageEntity item) {
        // A null or empty title becomes an empty string, so the name field is always overwritten.
        String titleStr = TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        helper.tvName.setText(titleStr);
        // When content is empty the text view is cleared, so a recycled row does not keep the
        // previous message's content.
        if (!TextUtils.isEmpty(item.getConent())) {
            // The content goes into the markup as given, so any HTML tags it contains are
            // interpreted as well.
            Spanned contnet = Html.fromHtml("<strong>" + item.getConent() + "</strong>");
            helper.tvContent.setText(contnet);
        } else {
            helper.tvContent.setText("");
        }
        // Expects a decimal integer string. Long.parseLong throws NumberFormatException for null
        // or any other text, which stops this row from being bound.
        long date = Long.parseLong(item.getInspectTimeLong());
        String time = DateUtils.translateDate(date);
        helper.tvTime.setText(time);

    }
}
