/*
 * Shows a single-choice list of receive-order modes, each row with a title, an info line and a
 * select icon. The adapter keeps selectedPosition, and binding compares each row to it to pick the
 * selected or unselected icon. A row tap stores the tapped index, redraws every row and then tells
 * the registered listener. setItems and setSelectedPosition change this state from outside and
 * also redraw everything.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.DrReceiveOrderModeBean;

import java.util.List;

public class DrReceiveOrderModeAdapter extends RecyclerView.Adapter<DrReceiveOrderModeAdapter.DrReceiveOrderModeVH> {

    public Context        context;
    public List<DrReceiveOrderModeBean>   items;
    /**
     * Index of the chosen row. As an int field it starts at 0, so the first row shows as selected
     * until something else is picked.
     */
    public int selectedPosition;

    public DrReceiveOrderModeAdapter(Context context, List<DrReceiveOrderModeBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull DrReceiveOrderModeVH holder, int position) {
        holder.tvTypeTitle.setText(items.get(position).getType());
        holder.tvTypeInfo.setText(items.get(position).getInfo());
        // Both branches set an icon because holders are reused, so a row must overwrite the icon
        // left by its previous position.
        if (selectedPosition == position) {
            holder.ivSelect.setImageResource(R.mipmap.svg_select);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.svg_unselect);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // Redrawing all rows is what moves the selected icon off the previously chosen
                // row.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public DrReceiveOrderModeVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrReceiveOrderModeVH(LayoutInflater.from(context).inflate(R.layout.dr_item_receive_order, parent, false));
    }

    public void setItems(List<DrReceiveOrderModeBean> mItems) {
        // Copies into the list object given to the constructor rather than replacing it, so that
        // list changes too.
        items.clear();
        items.addAll(mItems);
        notifyDataSetChanged();
    }

    /**
     * Changes the selection without calling the listener.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DrReceiveOrderModeVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        public ImageView ivSelect;
        @BindView(R.id.tv_type_title)
        public TextView  tvTypeTitle;
        @BindView(R.id.tv_type_info)
        public TextView  tvTypeInfo;


        public DrReceiveOrderModeVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
