/*
 * Lists DrBankCardRecordBean entries by their Lname and marks one row as selected with an icon. A
 * tap stores that row's position in selectedPosition, rebinds every row so only the new one shows
 * the icon, and then hands the chosen record to the listener set through setListener. Row 0 starts
 * selected, but the listener is told only about taps.
 */
package com.solmetix.logistics.common.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrBankCardRecordBean;

import java.util.List;

public class CommonSystemBankAddressInfoAdapter extends RecyclerView.Adapter<CommonSystemBankAddressInfoAdapter.AddressVH> {

    public Context context;
    /**
     * 选中下标
     */
    public int selectedPosition = 0;

    public OnAddressSelectListener listener;
    public List<DrBankCardRecordBean> records;

    public CommonSystemBankAddressInfoAdapter(List<DrBankCardRecordBean> records, Context context) {
        this.context = context;
        this.records = records;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressVH holder, int position) {
        if (records != null && records.size() > 0) {
            DrBankCardRecordBean bean = records.get(position);
            // For every bound row the address line is hidden, so only the name is visible.
            holder.adress.setVisibility(View.GONE);
            holder.name.setText(bean.getLname());
            if (selectedPosition == position) {
                holder.ivLocationSelect.setVisibility(View.VISIBLE);
            } else {
                holder.ivLocationSelect.setVisibility(View.GONE);
            }
            // The shared listener has no other link to its row, so the position is stored as the
            // tag; it is the position at bind time.
            holder.llAddressParent.setTag(position);
            holder.llAddressParent.setOnClickListener(itemClickListener);
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener is attached only in onBindViewHolder, right after an Integer position
            // is set as the tag, so the unboxing cast holds for each view it is on.
            int pos = (int) v.getTag();
            selectedPosition = pos;
            // A full refresh rebinds the previously selected row, wherever it is, so it hides its
            // icon.
            notifyDataSetChanged();
            if (listener != null && records != null) {
                listener.onAddressSelected(records.get(selectedPosition));
            }
        }
    };

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public AddressVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_common_system_bank_address_info, parent, false);
        return new AddressVH(view);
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

    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAddressSelectListener {

        void onAddressSelected(DrBankCardRecordBean bean);
    }
}
