/*
 * Lists months in a RecyclerView and tracks which one is selected. The adapter keeps the selected
 * month itself. onBindViewHolder enlarges and underlines the matching row. The shared click
 * listener changes the selection, reports it through OnMonthSelectedListener and redraws every
 * row. The row background colour is chosen once in the constructor from the user's role.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;

import app.util2.RoleUtils;

import java.util.List;

/**
 * 月份列表适配器
 */
public class CoMonthAdapter extends RecyclerView.Adapter<CoMonthAdapter.MonthViewHolder> {
    public Context context;
    public List<Integer> items;
    public int selectedMonth;//当前选中的月份
    public OnMonthSelectedListener listener;//选中指定月份的监听
    public int backgroundColor;

    public CoMonthAdapter(Context context, List<Integer> items, OnMonthSelectedListener listener, int selectedMonth) {
        this.context = context;
        this.items = items;
        this.selectedMonth = selectedMonth;
        this.listener = listener;
        // Evaluated only once, so a role change after construction does not recolour rows until a
        // new adapter is made.
        backgroundColor = RoleUtils.isIndividualRole() ?
                this.context.getResources().getColor(R.color.color_approval_reason_text_2) :
                this.context.getResources().getColor(R.color.color_car_type_text);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        if (items.size() <= 0) {
            return;
        }
        Integer item = items.get(position);
        holder.tvMonth.setText(String.format(context.getString(R.string.month), item));
        //根据选中状态设置不同的文字字体大小和下划线的显示
        if (selectedMonth == item) {
            holder.tvMonth.setTextSize(14f);
            holder.tvLine.setVisibility(View.VISIBLE);
        }
        else {
            holder.tvMonth.setTextSize(11f);
            // INVISIBLE rather than GONE keeps the underline's space in the row layout.
            holder.tvLine.setVisibility(View.INVISIBLE);
        }
        holder.llMonth.setOnClickListener(itemClickListener);
        holder.llMonth.setTag(item);
        holder.llMonth.setBackgroundColor(backgroundColor);
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthViewHolder(LayoutInflater.from(context).inflate(R.layout.item_co_month, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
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

    /**
     * item点击监听
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no listener, clicks change nothing, not even the highlighted month.
            if (listener != null) {
                int month = (int) v.getTag();
                if (selectedMonth == month) {
                    //重复点击当前月份不做切换操作
                    return;
                }
                selectedMonth = (int) v.getTag();
                // The listener is told before the rows are redrawn. selectedMonth is already
                // updated, so a listener reading the adapter sees the new value.
                listener.onMonthSelected(selectedMonth);
                notifyDataSetChanged();
            }
        }
    };

    public interface OnMonthSelectedListener {
        /**
         * 选择对应月份时的回调
         */
        void onMonthSelected(Integer month);
    }
}
