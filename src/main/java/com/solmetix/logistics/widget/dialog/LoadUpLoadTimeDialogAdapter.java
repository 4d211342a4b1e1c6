/*
 * Feeds a list of time strings into a RecyclerView, one row each, highlighting the row equal to
 * selectedTime and greying all rows while disabled. A tap on a row reports type, position and text
 * to the listener, stores that text as selectedTime and redraws every row so only the new choice
 * is highlighted. type controls how text is shown and, for 2, forces a white row background.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;

import java.util.List;

/**
 * 时间适配器
 *
 */

public class LoadUpLoadTimeDialogAdapter extends RecyclerView.Adapter<LoadUpLoadTimeDialogAdapter.LoadUpLoadTimeDialogViewHolder> {

    public Context context;
    public List<String> times;
    /**
     * Each row's text is compared with this by string equality, and a tap updates it.
     */
    public String selectedTime;
    // 今天
    public String todayTime;

    public OnTimeSelectListener listener;
    // 禁用状态
    public boolean disabled;

    public int type;

    public boolean hideYear;


    public interface OnTimeSelectListener {
        void onTimeSelected(int type, int position, String time);
    }

    public LoadUpLoadTimeDialogAdapter(Context context, List<String> times, OnTimeSelectListener listener) {

        this.context = context;
        this.times = times;
        this.listener = listener;
    }

    public LoadUpLoadTimeDialogAdapter(Context context, int type, String todayTime, String selectedTime, List<String> times, OnTimeSelectListener listener) {
        this(context, times, listener);
        this.type = type;
        this.selectedTime = selectedTime;
        this.todayTime = todayTime;
    }

    /**
     * Checks run in order and the first match wins. A value equal to todayTime becomes the today
     * label for type 1 and the tomorrow label for any other type, so the later rules never touch
     * it.
     */
    public final String formatTime(String time) {

        if (time.equals(todayTime)) {
            if (type == 1) {
                return context.getString(R.string.tips_today);
            } else {
                return context.getString(R.string.tips_tomorrow);
            }
        }

        // Drops the first five characters, so a ten-character value shows as five characters.
        // Setting hideYear to true keeps the full text.
        if (time.contains("-") && type == 1 && !hideYear) {
            return time.substring(5, time.length());
        }
        // Only the displayed text changes; the listener still receives the original value.
        if (type == 2 && time.contains("23:59")) {
            return time.replace("23:59", "24:00");
        }
        return time;
    }


    /**
     * Only an isDate of true refreshes the rows at once. Otherwise the new state shows as rows are
     * next bound.
     */
    public void setDisabled(boolean disabled, boolean isDate) {
        this.disabled = disabled;
        if (isDate) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(LoadUpLoadTimeDialogViewHolder holder, final int position) {

        if (times.size() > 0) {
            final String time = times.get(position);
            holder.tvTime.setText(formatTime(time));

            if (disabled) {
                // A disabled item view delivers no clicks, so no selection can change while the
                // adapter is disabled.
                holder.itemView.setEnabled(false);
                holder.layoutParent.setBackgroundColor(context.getResources().getColor(R.color.private_dark_gray));
                holder.tvTime.setTextColor(context.getResources().getColor(R.color.private_gray));
                holder.tvTime.setTextSize(16);
            } else {
                holder.itemView.setEnabled(true);
                if (time.equals(selectedTime)) {
                    holder.layoutParent.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.tvTime.setTextColor(context.getResources().getColor(R.color.black));
                    holder.tvTime.setTextSize(20);
                } else {
                    holder.layoutParent.setBackgroundColor(context.getResources().getColor(R.color.private_dark_gray));
                    holder.tvTime.setTextColor(context.getResources().getColor(R.color.private_gray));
                    holder.tvTime.setTextSize(16);
                }
            }

            // This runs after the styling above, so type 2 rows always get a white background
            // while text color and size still follow the selected and disabled rules.
            if (type == 2) {
                holder.layoutParent.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without a listener, taps do nothing at all, including the highlight change.
                    if (listener != null && !TextUtils.isEmpty(time)) {
                        listener.onTimeSelected(type, position, time);

                        selectedTime = time;
                        // A full refresh is needed because the previously highlighted row has to
                        // be restyled too.
                        notifyDataSetChanged();
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return times.size();
    }

    public class LoadUpLoadTimeDialogViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.layout_parent)
        public LinearLayout layoutParent;

        public LoadUpLoadTimeDialogViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public LoadUpLoadTimeDialogAdapter.LoadUpLoadTimeDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new LoadUpLoadTimeDialogAdapter.LoadUpLoadTimeDialogViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_view_time_item, parent, false));
    }
}
