/*
 * Shows oil payment records in a RecyclerView, one row per bean, with driver name, phone, time, a
 * status text and a signed amount chosen from the pay status. The list given to the constructor is
 * kept by reference, so clearRecords and addRecords change the caller's list too and then redraw
 * every row. Row clicks go to the optional listener with the position captured when the row was
 * bound.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.ralsara.bean.OSOilRecorderBean;

import app.util.StringUtils;

import java.util.List;

public class OSOilRecorderListAdapter extends RecyclerView.Adapter<OSOilRecorderListAdapter.OSListVH> {

    public Context context;
    /**
     * The caller's list object, not a copy, so changes made outside show up after the next notify.
     */
    public List<OSOilRecorderBean> records;
    public OnRecorderItemClickListener listener;

    public OSOilRecorderListAdapter(Context context, List<OSOilRecorderBean> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * Empties the shared list itself, so the caller's reference also becomes empty.
     */
    public void clearRecords() {
        records.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OSListVH holder, @SuppressLint("RecyclerView")  int position) {
        OSOilRecorderBean bean = records.get(position);
        holder.tvName.setText(StringUtils.nullToEmpty(bean.getDriver_name()));
        holder.tvPhone.setText(StringUtils.nullToEmpty(bean.getPhone()));
        // Only paid records (status 1) are shown in the selected style
        boolean isColorStyle;
        // Worked cases for an amount of "50": status 1 gives "+50" with the success text, status 3
        // gives "-50" with the fail text, and any other status gives an empty price with the none
        // text.
        if (bean.getPay_status() == 1) {
            holder.tvState.setText(context.getResources().getString(R.string.string_os_state_success));
            holder.tvPrice.setText("+" + StringUtils.nullToEmpty(bean.getOil_amount()));
            isColorStyle = true;
        } else if (bean.getPay_status() == 3) {
            holder.tvState.setText(context.getResources().getString(R.string.string_os_state_fail));
            holder.tvPrice.setText("-" + StringUtils.nullToEmpty(bean.getOil_amount()));
            isColorStyle = false;
        } else {
            holder.tvState.setText(context.getResources().getString(R.string.string_os_state_none));
            holder.tvPrice.setText("");
            isColorStyle = false;
        }
        holder.tvTime.setText(bean.getCreated_at());
        // All five views share one selected flag, so a selector in the row layout can restyle the
        // whole row for paid records.
        holder.tvName.setSelected(isColorStyle);
        holder.tvPrice.setSelected(isColorStyle);
        holder.tvPhone.setSelected(isColorStyle);
        holder.tvState.setSelected(isColorStyle);
        holder.tvTime.setSelected(isColorStyle);

        // The listener is read at click time, so setListener after binding still works. The
        // position is fixed at bind time and stays correct only while list changes are followed by
        // a rebind, as the add and clear methods do.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public OSListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.os_item_oil_recorder, parent, false);
        return new OSListVH(view);
    }

    public void addRecords(List<OSOilRecorderBean> list) {
        // Appends after the existing rows; a null list throws from addAll before any redraw.
        records.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * The holder is an inner class, and ButterKnife.bind fills its annotated fields through the
     * matching binding class.
     */
    public class OSListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_phone)
        public TextView tvPhone;
        @BindView(R.id.tv_state)
        public TextView tvState;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public OSListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnRecorderItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the adapter position of a clicked row; the callee looks up the bean in the same
     * list.
     */
    public interface OnRecorderItemClickListener {

        void onItemClick(View view, int position);
    }
}
