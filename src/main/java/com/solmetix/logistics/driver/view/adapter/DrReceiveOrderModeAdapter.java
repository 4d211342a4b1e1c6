/*
 * Lists receive-order modes as single-choice rows and marks the row at selectedPosition with the
 * selected icon. Tapping a row stores its position, rebinds every row so the old mark is cleared,
 * then reports the choice to the listener. selectPosition sets the mark from code without calling
 * the listener.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrReceiveOrderModeBean;

import java.util.List;

public class DrReceiveOrderModeAdapter extends RecyclerView.Adapter<DrReceiveOrderModeAdapter.DrReceiveOrderModeVH> {
    public Context context;
    public List<DrReceiveOrderModeBean> items;
    public ModeSelectListener listener;
    /**
     * Starts at 0, so the first row is drawn selected until another is chosen; a value outside the
     * list marks no row.
     */
    public int selectedPosition;

    public DrReceiveOrderModeAdapter(Context context, List<DrReceiveOrderModeBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public DrReceiveOrderModeVH onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new DrReceiveOrderModeVH(LayoutInflater.from(context).inflate(R.layout.item_dr_receive_order_mode, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DrReceiveOrderModeVH viewHolder, final int position) {
        viewHolder.tvTypeTitle.setText(items.get(position).getType());
        viewHolder.tvTypeInfo.setText(items.get(position).getInfo());

        // Both branches set an icon, because a recycled holder keeps the icon from its last bind.
        if (selectedPosition == position) {
            viewHolder.ivSelect.setImageResource(R.mipmap.img_mode_select);
        } else {
            viewHolder.ivSelect.setImageResource(R.mipmap.img_mode_normal);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the full refresh so the rebind draws the new mark and removes the
                // old one.
                selectedPosition = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onModeSelected(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears and refills the list given to the constructor, so the caller's list changes too.
     * selectedPosition is kept, so the same index stays marked in the new items.
     */
    public void replaceItems(List<DrReceiveOrderModeBean> itemList) {
        items.clear();
        items.addAll(itemList);
        notifyDataSetChanged();
    }

    public void selectPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setListener(ModeSelectListener listener) {
        this.listener = listener;
    }

    public class DrReceiveOrderModeVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        public ImageView ivSelect;
        @BindView(R.id.tv_type_title)
        public TextView tvTypeTitle;
        @BindView(R.id.tv_type_info)
        public TextView tvTypeInfo;

        public DrReceiveOrderModeVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ModeSelectListener {
        void onModeSelected(View view, int position);
    }


}
