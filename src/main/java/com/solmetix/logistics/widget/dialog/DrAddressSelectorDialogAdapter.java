/*
 * Shows a list of address entries, each row showing its area name, with one selected row drawn in
 * a different background and white text. A click on any row goes to the listener together with the
 * adapter's level and that row's position. updateAddresses refills the list in place, sets the
 * selected position and redraws every row, so the highlight follows the new selection.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonChildAddressBean;

import java.util.List;

public class DrAddressSelectorDialogAdapter extends RecyclerView.Adapter<DrAddressSelectorDialogAdapter.DrAddressSelectorVH> {

    public OnItemClickListener itemClickListener;
    public Context context;
    public int level = 0;
    /**
     * -1 matches no row position, so nothing is highlighted until updateAddresses passes a real
     * index.
     */
    public int selectedPosition = -1;
    public List<CommonChildAddressBean> addressList;

    public DrAddressSelectorDialogAdapter(Context context, List<CommonChildAddressBean> addressList, int level) {
        this.context = context;
        this.addressList = addressList;
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    @NonNull
    @Override
    public DrAddressSelectorVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrAddressSelectorVH(LayoutInflater.from(context)
                .inflate(R.layout.layout_dr_address_selector_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DrAddressSelectorVH holder, int position) {

        holder.tvInfo.setText(addressList.get(position).getArea_name());
        // Both branches set background and text colour because a recycled holder keeps the styling
        // of the row it showed before.
        if (position == selectedPosition) {
            holder.itemView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_dr_address_added_bg, null));
            holder.tvInfo.setTextColor(context.getResources().getColor(R.color.colorWhiteffffff));
        } else {
            holder.itemView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_dr_address_add_bg, null));
            holder.tvInfo.setTextColor(context.getResources().getColor(R.color.colorBlack000000));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListener != null) {
                    // The position is captured at bind time. A new listener is attached on every
                    // bind, so a full redraw from updateAddresses refreshes it.
                    itemClickListener.onItemClick(v, level, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * selectedPosition is not checked against the new list size. An index past the end simply
     * highlights no row.
     */
    public void updateAddresses(List<CommonChildAddressBean> addresses, int selectedPosition) {

        // The list given to the constructor is cleared and refilled rather than replaced, so a
        // caller holding that list sees the change. If addresses is that same list, clear empties
        // it before addAll and the adapter ends up empty.
        addressList.clear();
        addressList.addAll(addresses);
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int level, int position);
    }

    public class DrAddressSelectorVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tvInfo)
        public TextView tvInfo;

        public DrAddressSelectorVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
