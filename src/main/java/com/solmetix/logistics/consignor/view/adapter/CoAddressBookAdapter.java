/*
 * Lists address book entries and reports taps to an OnAddressActionListener. Each row shows the
 * contact name, the phone, a joined address, an icon chosen by address type, and a modify area
 * visible only when editable is set. Tapping the row reports a selection, and tapping the modify
 * area reports a modify request. Both go through the listener field, which the constructor sets.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoAddressBookBean;

import java.util.List;

//地址本列表
public class CoAddressBookAdapter extends RecyclerView.Adapter<CoAddressBookAdapter.AddressBookViewHolder> {
    /**
     * The list is held by reference. replaceAddresses clears and refills this same list, so the
     * caller's list changes with it.
     */
    public List<CoAddressBookBean> addresses;
    public Context context;


    public CoAddressBookAdapter(Context context, List<CoAddressBookBean> res, OnAddressActionListener listener) {
        this.context = context;
        this.addresses = res;
        this.listener = listener;
    }

    @Override
    public AddressBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressBookViewHolder(LayoutInflater.from(context).inflate(R.layout.item_co_address_book, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressBookViewHolder holder, int position) {
        if (addresses.size() > 0) {
            CoAddressBookBean address = addresses.get(position);
            holder.tvName.setText(address.getContact_name());
            holder.tvPhone.setText(address.getContact_phone());
            // The three parts are joined with no separator, and String.format prints a null part
            // as "null". Province "A", city "B" and location "C" give "ABC".
            holder.tvAddress.setText(String.format("%s%s%s", address.getProvince(), address.getCity(), address.getLocation()));
            // Visibility is set both ways each time because a recycled row keeps the state of its
            // last bind.
            if (editable) {
                holder.llModify.setVisibility(View.VISIBLE);
            } else {
                holder.llModify.setVisibility(View.GONE);
            }
            // Type 2 picks img_address_type_upload. Every other type, including 0, picks
            // img_address_type_load.
            if (address.getAddress_type() == 2) {
                holder.ivAddressType.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_address_type_upload));
            } else {
                holder.ivAddressType.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_address_type_load));
            }
            // A new listener is made on each bind and captures this row's bean, so a recycled row
            // never reports the entry it showed before.
            holder.rlItemAddLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at tap time, so taps are ignored while listener is null.
                    if (listener != null) {
                        listener.onAddressSelected(address);
                    }
                }
            });
            holder.llModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddressModify(address);
                    }
                }
            });
        }
    }

    public void replaceAddresses(List<CoAddressBookBean> res) {
        // Because the list is cleared first, res must be a different list from addresses, or the
        // refill adds nothing.
        this.addresses.clear();
        this.addresses.addAll(res);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public class AddressBookViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_address_type)
        public ImageView ivAddressType;
        @BindView(R.id.tv_name_2)
        public TextView tvName;
        @BindView(R.id.tv_phone)
        public TextView tvPhone;
        @BindView(R.id.iv_edit)
        public ImageView ivEdit;
        @BindView(R.id.ll_modify)
        public LinearLayout llModify;

        @BindView(R.id.tv_address)
        public TextView tvAddress;

        @BindView(R.id.rl_item_add_layout)
        public RelativeLayout rlItemAddLayout;




        public AddressBookViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAddressActionListener {
        void onAddressSelected(CoAddressBookBean address);
        void onAddressModify(CoAddressBookBean address);
    }

    /**
     * The constructor sets this field, but it is public and can be replaced later. The row
     * listeners pick up the current value when tapped.
     */
    public OnAddressActionListener listener;


    /**
     * This flag is read only in onBindViewHolder, so setEditable alone does not refresh rows
     * already shown.
     */
    public boolean editable;

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
