/*
 * RecyclerView adapter listing time strings for a selection dialog, styling each row as disabled,
 * selected or plain. formatTime rewrites only the displayed label, depending on dateType,
 * todayText and showDate, while the raw string is what the listener receives and what selectedTime
 * stores. A tap reports dateType, position and raw time to OnTimeSelectListener, records the time
 * as selectedTime and rebinds every row so the highlight moves. setDisabled greys out the whole
 * list, rebinding only when asked.
 */
package com.solmetix.longcheng.widget.dialog;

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

import com.solmetix.longcheng.R;

import java.util.List;

public class LoadUpLoadTimeDialogAdapter extends RecyclerView.Adapter<LoadUpLoadTimeDialogAdapter.LoadUpLoadTimeDialogViewHolder> {

    public Context context;
    public List<String> times;
    /**
     * Compared with equals against each row's string; null matches no row, so nothing is
     * highlighted.
     */
    public String selectedTime;
    public String todayText;
    public OnTimeSelectListener listener;
    // 日期类型
    public int dateType;
    public boolean isDisabled;
    /**
     * Only read in formatTime; while false, dateType 1 strings containing a dash lose their first
     * five characters.
     */
    public boolean showDate;

    public LoadUpLoadTimeDialogAdapter(Context context, List<String> times, OnTimeSelectListener listener) {
        this.context = context;
        this.times = times;
        this.listener = listener;
    }

    public LoadUpLoadTimeDialogAdapter(Context context, int dateType, String todayText, String selectedTime, List<String> data, OnTimeSelectListener listener) {
        this(context, data, listener);

        this.dateType = dateType;
        this.selectedTime = selectedTime;
        this.todayText = todayText;
    }

    /**
     * With isNotifyDataSetChanged false, visible rows keep their old styling until the next
     * rebind.
     */
    public void setDisabled(boolean isDisabled, boolean isNotifyDataSetChanged) {
        this.isDisabled = isDisabled;
        if (isNotifyDataSetChanged)
            notifyDataSetChanged();
    }

    @Override
    public LoadUpLoadTimeDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LoadUpLoadTimeDialogViewHolder(LayoutInflater.from(context).inflate(R.layout.item_load_up_load_time_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(LoadUpLoadTimeDialogViewHolder holder, final int position) {
        if (times.size() > 0) {
            final String time = times.get(position);
            holder.tvTime.setText(formatTime(time));
            // A disabled item view does not deliver clicks, so the listener set below is not
            // reached while the list is disabled.
            if (isDisabled) {
                holder.itemView.setEnabled(false);
                holder.layoutParent.setBackgroundColor(context.getResources().getColor(R.color.color_layout_parent_bg));
                holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_status_text));
                holder.tvTime.setTextSize(16);
            } else {
                holder.itemView.setEnabled(true);
                if (time.equals(selectedTime)) {
                    holder.layoutParent.setBackgroundColor(context.getResources().getColor(R.color.color_layout_parent_bg_2));
                    holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_car_type_text));
                    holder.tvTime.setTextSize(20);
                } else {
                    holder.layoutParent.setBackgroundColor(context.getResources().getColor(R.color.color_layout_parent_bg));
                    holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_status_text));
                    holder.tvTime.setTextSize(16);
                }
            }

            // Applied after the styling above, so with dateType 2 every row gets the selected
            // background while text colour and size still follow the selection.
            if (dateType == 2)
                holder.layoutParent.setBackgroundColor(context.getResources().getColor(R.color.color_layout_parent_bg_2));

            // position is captured at bind time; the notifyDataSetChanged after each selection
            // rebinds all rows and refreshes it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty string is ignored: no callback and the selection stays where it
                    // was.
                    if (listener != null && !TextUtils.isEmpty(time)) {
                        listener.onTimeSelected(dateType, position, time);
                        selectedTime = time;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public final String formatTime(String time) {
        // A string equal to todayText is replaced by one of two string resources, chosen by
        // whether dateType is 1.
        if (time.equals(todayText)) {
            if (dateType == 1)
                return context.getString(R.string.load_up_load_time_dialog_text_2);
            else
                return context.getString(R.string.load_up_load_time_dialog_text);
        }

        if (time.contains("-") && dateType == 1 && !showDate) {
            // Example: "ABCD-EF" becomes "EF".
            return time.substring(5, time.length());
        }

        if (dateType == 2 && time.contains("23:59")) {
            // Example with dateType 2: "22:00-23:59" is shown as "22:00-24:00".
            return time.replace("23:59", "24:00");
        }
        return time;
    }

    @Override
    public int getItemCount() {
        return times.size();
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(int dateType, int position, String time);
    }

    public class LoadUpLoadTimeDialogViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_parent)
        public LinearLayout layoutParent;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public LoadUpLoadTimeDialogViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
