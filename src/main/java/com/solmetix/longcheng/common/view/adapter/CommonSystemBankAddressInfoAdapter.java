/*
 * Lists DrBankCardRecordBean records as single-choice rows in a RecyclerView. Each row shows the
 * record's getLname text, and a check icon appears only on the row whose index equals
 * selectedPosition. A tap reads the row index from the view tag, moves the selection and redraws
 * every row. It then reports the chosen record to the registered OnAddressSelectListener.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrBankCardRecordBean;

import java.util.List;

public class CommonSystemBankAddressInfoAdapter extends RecyclerView.Adapter<CommonSystemBankAddressInfoAdapter.AddressVH> {

    public List<DrBankCardRecordBean> addresses;

    public Context context;

    /**
     * Starts at 0, so the first row shows the check icon before any tap.
     */
    public int selectedPosition;
    public OnAddressSelectListener listener;

    /**
     * Item中的点击事件
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unboxes the Integer position stored on this view in onBindViewHolder; the tag is set
            // together with the listener, so every clickable row carries one.
            int currentPosition = (int) v.getTag();
            selectedPosition = currentPosition;
            // Rebinding all rows moves the icon: the old row hides it and the new one shows it.
            notifyDataSetChanged();
            // The callback runs only when a listener is registered and the list is non-null.
            if (listener != null && addresses != null) {
                listener.onAddressSelected(addresses.get(selectedPosition));
            }
        }
    };

    public CommonSystemBankAddressInfoAdapter(List<DrBankCardRecordBean> addresses, Context context) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public void onBindViewHolder(AddressVH holder, int position) {
        if (addresses != null && addresses.size() > 0) {
            DrBankCardRecordBean address = addresses.get(position);
            // The address line is always hidden, so rows show the name only.
            holder.adress.setVisibility(View.GONE);
            holder.name.setText(address.getLname());
            // Both branches set visibility because a recycled holder keeps the icon state of the
            // row it showed before.
            if (selectedPosition == position) {
                holder.ivLocationSelect.setVisibility(View.VISIBLE);
            } else {
                holder.ivLocationSelect.setVisibility(View.GONE);
            }
            holder.llAddressParent.setTag(position);
            holder.llAddressParent.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public AddressVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressVH(LayoutInflater.from(context).inflate(R.layout.item_common_system_bank_address_info, parent, false));
    }

    public class AddressVH extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.adress)
        public TextView adress;
        @BindView(R.id.ll_address)
        public LinearLayout llAddress;
        @BindView(R.id.iv_location_select)
        public ImageView ivLocationSelect;

        @BindView(R.id.ll_address_parent)
        public RelativeLayout llAddressParent;

        public AddressVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAddressSelectListener {
        void onAddressSelected(DrBankCardRecordBean bean);
    }

}
