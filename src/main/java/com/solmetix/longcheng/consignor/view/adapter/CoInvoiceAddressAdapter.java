/*
 * Shows invoice addresses in a RecyclerView and reports which one the user taps. Each row is
 * inflated from the item layout, and ButterKnife fills the holder's view fields. onBindViewHolder
 * copies name, phone and location into them and switches the arrow or the modify controls by
 * editMode. A tap on a row passes that row's bean to the listener. replaceAddresses swaps the
 * contents of the shared list in place and redraws every row.
 */
package com.solmetix.longcheng.consignor.view.adapter;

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
import com.solmetix.logistics.bean.CoInvoiceAddressBean;

import java.util.List;

public class CoInvoiceAddressAdapter extends RecyclerView.Adapter<CoInvoiceAddressAdapter.InvoiceAddressViewHolder> {


    /**
     * This is the same list instance the caller passed in, so later changes by either side show up
     * here, and getItemCount reads its size directly.
     */
    public List<CoInvoiceAddressBean> addresses;
    public Context context;
    public OnAddressSelectListener listener;
    /**
     * Read only at bind time; it is false until setEditMode is called.
     */
    public boolean editMode;

    public CoInvoiceAddressAdapter(Context context,
                                   List<CoInvoiceAddressBean> addresses,
                                   OnAddressSelectListener listener) {
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override
    public InvoiceAddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets the parent supply layout params while the
        // RecyclerView itself adds the view later.
        View invoiceAddressView = LayoutInflater.from(context).inflate(R.layout.item_co_invoice_address, viewGroup, false);
        return new InvoiceAddressViewHolder(invoiceAddressView);
    }

    @Override
    public void onBindViewHolder(InvoiceAddressViewHolder viewHolder, final int position) {
        // When the list is empty nothing is bound, which keeps get(position) from throwing if a
        // bind arrives after the list was emptied.
        if (addresses.size() > 0) {
            final CoInvoiceAddressBean address = addresses.get(position);
            viewHolder.tvName.setText(address.getContact_name());
            viewHolder.tvPhone.setText(address.getContact_phone());
            viewHolder.tvAddress.setText(address.getLocation());

            // In edit mode the modify controls replace the arrow
            if (editMode) {
                viewHolder.ivArrow.setVisibility(View.GONE);
                viewHolder.llModify.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivArrow.setVisibility(View.VISIBLE);
                viewHolder.llModify.setVisibility(View.GONE);
            }

            // A fresh listener is set on every bind and captures this row's bean, so a recycled
            // view always reports the address it currently shows; a null listener makes the tap do
            // nothing.
            viewHolder.rlItemAddLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddressSelected(address);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * The list is cleared before the copy, so passing the adapter's own list instance leaves it
     * empty; any other list replaces the rows in its order.
     */
    public void replaceAddresses(List<CoInvoiceAddressBean> addresses) {
        this.addresses.clear();
        this.addresses.addAll(addresses);
        notifyDataSetChanged();
    }

    public interface OnAddressSelectListener {
        void onAddressSelected(CoInvoiceAddressBean address);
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

        public InvoiceAddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * No redraw happens here, so the caller must notify the adapter afterwards for rows already on
     * screen to switch between arrow and modify controls.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
