/*
 * Lists the invoice mailing addresses, showing each address's contact name, phone and location.
 * The editMode flag decides whether a row shows the arrow or the modify panel. A tap on the row
 * layout passes that row's bean to the AddressSelectListener. updateAddresses replaces the
 * contents of the held list in place and then redraws every row.
 */
package com.solmetix.logistics.consignor.view.adapter;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;

import java.util.List;

/**
 * 货主应用-发票/邮箱-收件地址列表
 */

public class CoInvoiceAddressAdapter extends RecyclerView.Adapter<CoInvoiceAddressAdapter.InvoiceAddressViewHolder> {


    public Context context;
    public List<CoInvoiceAddressBean> addresses;
    public AddressSelectListener listener;
    /**
     * Read only while a row is being bound. setEditMode only stores the flag, so rows already on
     * screen keep their look until something rebinds them, such as updateAddresses or a notify
     * call.
     */
    public boolean editMode;

    public CoInvoiceAddressAdapter(Context context, List<CoInvoiceAddressBean> addresses, AddressSelectListener listener) {
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override
    public InvoiceAddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InvoiceAddressViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_co_invoice_address, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(InvoiceAddressViewHolder viewHolder, int position) {
        if (addresses.size() > 0) {

            CoInvoiceAddressBean address = addresses.get(position);
            viewHolder.tvName.setText(address.getContact_name());
            viewHolder.tvPhone.setText(address.getContact_phone());
            viewHolder.tvAddress.setText(address.getLocation());
            // Exactly one of the arrow and the modify panel is visible on each row: the panel in
            // edit mode and the arrow otherwise.
            if (editMode) {
                viewHolder.ivArrow.setVisibility(View.GONE);
                viewHolder.llModify.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivArrow.setVisibility(View.VISIBLE);
                viewHolder.llModify.setVisibility(View.GONE);
            }
            // A new listener is made at every bind and captures this row's bean, so a recycled
            // holder reports the address it currently shows.
            viewHolder.rlItemAddLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps on the row are ignored.
                    if (null != listener) {
                        listener.onAddressSelected(address);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Unlike the image adapter, this does not check for null, so the list passed to the
        // constructor must not be null.
        return addresses.size();
    }

    public void updateAddresses(List<CoInvoiceAddressBean> addresses) {
        // Clears and refills the same list object the constructor received, so the caller's list
        // changes too. If the argument is that same list, clear empties it first and the adapter
        // ends up with no rows.
        this.addresses.clear();
        this.addresses.addAll(addresses);
        this.notifyDataSetChanged();
    }

    public void setEditMode(boolean edit) {
        this.editMode = edit;
    }

    public class InvoiceAddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvPhone)
        public TextView tvPhone;
        @BindView(R.id.tvAddress)
        public TextView tvAddress;
        @BindView(R.id.rlItemAddLayout)
        public RelativeLayout rlItemAddLayout;
        @BindView(R.id.ivArrow)
        public ImageView ivArrow;
        @BindView(R.id.llModify)
        public LinearLayout llModify;

        public InvoiceAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface AddressSelectListener {
        void onAddressSelected(CoInvoiceAddressBean address);
    }

}
