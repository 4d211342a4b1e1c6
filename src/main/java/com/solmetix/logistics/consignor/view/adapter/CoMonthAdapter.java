/*
 * Shows a list of month numbers as tappable rows and tracks one selected month. onBindViewHolder
 * formats each number with the month string resource, enlarges the selected row's text, shows its
 * line view and stores the month as the row's tag. The shared click listener reads that tag back,
 * updates selectedMonth, reports it to OnMonthSelectListener and rebinds every row. The row
 * background color is fixed once in the constructor from the user's role.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;

import app.util.UserRoleUtils;

import java.util.List;

/**
 * Description : 年月选择
 */
public class CoMonthAdapter extends RecyclerView.Adapter<CoMonthAdapter.MonthViewHolder> {

    public Context context;

    public List<Integer> months;

    /**
     * Month whose row is drawn highlighted; it is compared by value with each entry, so if it
     * matches none, every row is drawn plain.
     */
    public int selectedMonth;

    public OnMonthSelectListener listener;

    public int backgroundColor;

    public CoMonthAdapter(Context context,
                          List<Integer> months,
                          OnMonthSelectListener listener,
                          int selectedMonth) {
        this.context = context;
        this.months = months;
        this.selectedMonth = selectedMonth;
        this.listener = listener;
        // The role is read only here, so a role change after construction does not recolor rows.
        if (UserRoleUtils.isDriverRole()) {
            backgroundColor = context.getResources().getColor(R.color.color_approval_reason_text_2);
        } else {
            backgroundColor = context.getResources().getColor(R.color.color_car_type_text);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        if (months.size() > 0) {
            Integer month = months.get(position);
            holder.tvMonth.setText(String.format(context.getString(R.string.month),
                    month));
            // Example: with selectedMonth 5 and entries 4, 5, 6, only the 5 row gets text size 14
            // and a visible line. The others get size 11 and an invisible line that still keeps
            // its space.
            if (selectedMonth == month) {
                holder.tvMonth.setTextSize(14);
                holder.tvLine.setVisibility(View.VISIBLE);
            } else {
                holder.tvMonth.setTextSize(11);
                holder.tvLine.setVisibility(View.INVISIBLE);
            }
            holder.llMonth.setOnClickListener(monthClickListener);
            holder.llMonth.setTag(month);
            holder.llMonth.setBackgroundColor(backgroundColor);
        }
    }

    public View.OnClickListener monthClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a listener, clicks do nothing, not even moving the highlight. Tapping the
            // month already selected returns early, so the listener hears only real changes.
            // Otherwise the new value is stored before the listener is told, and then all rows are
            // rebound to move the highlight.
            if (listener != null) {
                int tempMonth = (int) v.getTag();
                if (selectedMonth == tempMonth) {
                    return;
                }
                selectedMonth = (int) v.getTag();
                listener.onMonthSelected(selectedMonth);
                notifyDataSetChanged();
            }
        }
    };

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MonthViewHolder(LayoutInflater.from(context).inflate(R.layout.item_co_month, parent,
                false));
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month)
        public TextView tvMonth;
        @BindView(R.id.tv_line)
        public TextView tvLine;
        @BindView(R.id.ll_month)
        public LinearLayout llMonth;

        public MonthViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnMonthSelectListener {
        void onMonthSelected(Integer data);
    }
}
