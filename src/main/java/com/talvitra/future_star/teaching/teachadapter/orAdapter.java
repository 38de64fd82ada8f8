/*
 * Shows a list of strings in a RecyclerView, one row per element, each row holding a single text
 * view that ButterKnife binds. The adapter keeps the caller's list by reference, so changes to it
 * appear only after the caller notifies the adapter.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;

import java.util.List;

import org.apache.http.util.TextUtils;

public class orAdapter extends RecyclerView.Adapter<orAdapter.ViewHolder> {

    List<String> data;

    public orAdapter(List<String> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tarin_tage, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Apache's TextUtils.isEmpty is true for null as well as for an empty string, so a null
        // element shows as empty text.
        holder.tvCourseType.setText(TextUtils.isEmpty(data.get(position)) ? "" : data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_type)
        TextView tvCourseType;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvCourseType from the inflated row, so it is set before onBindViewHolder
            // writes to it.
            ButterKnife.bind(this,itemView);
        }
    }
}
