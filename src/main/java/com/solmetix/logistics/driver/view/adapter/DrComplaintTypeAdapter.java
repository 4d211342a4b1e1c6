/*
 * Shows complaint types as a single-choice list. Each row shows the type's name and either a
 * selected or an unselected icon, plus a divider on every row except the last. The selected row is
 * held in selectedPosition, which starts at 0, so the first row is marked until
 * setSelectedPosition is called. A row click only reaches the listener, so moving the mark is up
 * to the caller, through setSelectedPosition. The list given to the constructor is kept and
 * changed in place by addItems.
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
import com.solmetix.logistics.bean.CommonComplaintTypeBean;

import app.util.UserRoleUtils;

import java.util.List;

/**
 *  投诉类型
 */
public class DrComplaintTypeAdapter extends RecyclerView.Adapter<DrComplaintTypeAdapter.TypeVH> {
    public Context context;
    public List<CommonComplaintTypeBean> items;
    /**
     * Defaults to 0, so row 0 shows as selected before any call to setSelectedPosition; a value
     * outside 0 to size-1 marks no row.
     */
    public int selectedPosition;

    public ComplaintTypeClickListener listener;

    public DrComplaintTypeAdapter(Context context, List<CommonComplaintTypeBean> items) {
        this.context = context;
        this.items = items;

    }

    /**
     * Appends to the same list the constructor received, so that list must support addAll; every
     * row is then redrawn.
     */
    public void addItems(List<CommonComplaintTypeBean> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(TypeVH holder, final int position) {
        holder.tvName.setText(items.get(position).getName());
        if (position == selectedPosition) {
            // Only the selected icon depends on the user's role; the unselected icon is the same
            // for all roles.
            if (UserRoleUtils.isDriverRole()) {
                holder.ivStatus.setImageResource(R.mipmap.dr_ic_ordercz_selected);
            } else {
                holder.ivStatus.setImageResource(R.mipmap.btn_all_goods_orderd);
            }
        } else {
            holder.ivStatus.setImageResource(R.mipmap.dr_ic_order_cancle_noselected);
        }
        // For example, with 4 items only position 3 hides its divider; the else branch matters
        // because a recycled view may still have it hidden.
        if (position == getItemCount() - 1) {
            holder.tvDivider.setVisibility(View.GONE);
        } else {
            holder.tvDivider.setVisibility(View.VISIBLE);
        }

        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is captured when the row is bound. It stays correct because
                    // every list change here calls notifyDataSetChanged, which rebinds all rows.
                    // The listener field is read at click time, so a listener set after binding
                    // still gets clicks.
                    listener.onItemClick(view, position);
                }
            }
        });

    }


    @Override
    public TypeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrComplaintTypeAdapter.TypeVH(LayoutInflater.from(context)
                .inflate(R.layout.dr_recycle_item_complaint_type, parent, false));
    }


    /**
     * item点击回调接口
     */
    public interface ComplaintTypeClickListener {
        void onItemClick(View itemView, int position);
    }

    public void setOnItemClickListener(ComplaintTypeClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TypeVH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_status)
        public ImageView ivStatus;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_divider)
        public TextView tvDivider;


        public TypeVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full redraw is used so that both the previously selected row and the new one update
        // their icons.
        notifyDataSetChanged();
    }
}
