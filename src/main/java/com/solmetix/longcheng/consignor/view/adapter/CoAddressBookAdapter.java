/*
 * Shows saved addresses in a RecyclerView and reports taps on a row, or on its edit area, to an
 * OnAddressActionListener given at construction. The adapter keeps the list passed to its
 * constructor; setAddresses empties that list, copies the new entries in and redraws all rows.
 * onBindViewHolder fills each row and creates fresh click listeners that capture the row's address
 * bean. modifiable decides whether the edit area is shown.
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
import com.solmetix.logistics.bean.CoAddressBookBean;

import java.util.List;

public class CoAddressBookAdapter extends RecyclerView.Adapter<CoAddressBookAdapter.AddressBookViewHolder> {
    public Context context;
    public List<CoAddressBookBean> addresses;
    public OnAddressActionListener listener;
    public boolean modifiable; // 是否显示编辑功能


    public CoAddressBookAdapter(Context context, List<CoAddressBookBean> addresses , OnAddressActionListener listener){
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override
    public AddressBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressBookViewHolder(LayoutInflater.from(context).inflate(R.layout.item_adddress_book,parent,false));
    }

    /**
     * Clears the held list in place rather than replacing the reference, so any other code holding
     * the constructor's list sees the new contents too.
     */
    public void setAddresses(List<CoAddressBookBean> addresses) {
        this.addresses.clear();
        this.addresses.addAll(addresses);
        this.notifyDataSetChanged();
    }

    /**
     * Only stores the flag; rows already shown keep their edit area until they are bound again.
     */
    public void setModifiable(boolean modifiable) {
        this.modifiable = modifiable;
    }

    @Override
    public void onBindViewHolder(AddressBookViewHolder holder, int position) {
        // The size check skips binding when the list is empty; positions from RecyclerView stay
        // below getItemCount, which is the list size.
        if (addresses.size() > 0){
            CoAddressBookBean address = addresses.get(position);
            holder.tvName.setText(address.getContact_name());
            holder.tvPhone.setText(address.getContact_phone());
            // Province, city and location are joined with no separator, so "A", "B" and "C" become
            // "ABC".
            holder.tvAddress.setText(String.format("%s%s%s",address.getProvince(),address.getCity(),address.getLocation()));
            if (modifiable){
                holder.llModify.setVisibility(View.VISIBLE);
            }else {
                holder.llModify.setVisibility(View.GONE);
            }
            // An address_type of 2 gets the gray location icon; every other value, including 0 or
            // 1, gets the green one.
            if (address.getAddress_type() == 2){
               holder.ivAddressType.setImageDrawable(context.getResources().getDrawable(R.drawable.location_gray_icon));
            }else {
                holder.ivAddressType.setImageDrawable(context.getResources().getDrawable(R.drawable.location_green_icon));
            }

            // New listeners are made on every bind, so each one captures the address of the row
            // being bound and a recycled holder reports its current address. A null listener makes
            // both taps do nothing.
            holder.rlItemAddLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!= null){
                        listener.onAddressClick(address);
                    }
                }
            });

            holder.llModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onModifyClick(address);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public interface OnAddressActionListener{
        void onAddressClick(CoAddressBookBean address);
        void onModifyClick(CoAddressBookBean address);
    }

    public class AddressBookViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_address_type)
        public ImageView ivAddressType;
        @BindView(R.id.tv_name)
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
        public AddressBookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
