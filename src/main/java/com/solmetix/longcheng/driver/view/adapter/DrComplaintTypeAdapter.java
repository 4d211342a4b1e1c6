/*
 * Lists complaint types as single-choice rows, each with a radio icon, a name and a divider
 * between rows. The adapter keeps the highlighted row in selectedPosition. A tap only reports its
 * position through OnTypeClickListener, so the caller has to call setSelectedPosition to move the
 * highlight.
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
import com.solmetix.logistics.bean.CommonComplaintTypeBean;

import app.util2.RoleUtils;

import java.util.List;

public class DrComplaintTypeAdapter extends RecyclerView.Adapter<DrComplaintTypeAdapter.TypeVH> {

    public Context context;
    public List<CommonComplaintTypeBean> types;

    public DrComplaintTypeAdapter(Context context, List<CommonComplaintTypeBean> types) {
        this.context = context;
        this.types = types;
    }

    /**
     * Appends to the shared types list and rebinds all rows, which also moves the hidden divider
     * to the new last row.
     */
    public void addItems(List<CommonComplaintTypeBean> list) {
        this.types.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TypeVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_complaint_text, parent, false);
        return new TypeVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeVH holder, final int position) {
        holder.tvName.setText(types.get(position).getName());
        // For the selected row, RoleUtils.isIndividualRole() chooses between two selected images.
        // Unselected rows always get icon_radio_select.
        if (position == selectedPosition) {
            if (RoleUtils.isIndividualRole()) {
                holder.ivStatus.setImageResource(R.mipmap.icon_radio_selected_driver);
            }else {
                holder.ivStatus.setImageResource(R.mipmap.icon_radio_selected);
            }
        }else {
            holder.ivStatus.setImageResource(R.mipmap.icon_radio_select);
        }
        // Only the last row hides its divider, and the else branch shows it again for reused
        // holders.
        if (position == getItemCount() - 1) {
            holder.tvDivider.setVisibility(View.GONE);
        }else {
            holder.tvDivider.setVisibility(View.VISIBLE);
        }
        // The click handler reports the position the row was bound at, and the listener is read at
        // click time, so a tap before setListener does nothing.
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
    public int getItemCount() {
        return types.size();
    }

    /**
     * Starts at 0 as an int field default, so the first row shows as selected until
     * setSelectedPosition is called.
     */
    public int selectedPosition;

    /**
     * Refreshes every row, so both the old and the new selected rows are redrawn.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public class TypeVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        public ImageView ivStatus;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_divider)
        public TextView tvDivider;
        public TypeVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setListener is called; the row click handler checks it before calling.
     */
    public OnTypeClickListener listener;

    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    public interface OnTypeClickListener {
        void onItemClick(View view, int position);
    }
}
