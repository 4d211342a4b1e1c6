/*
 * Lists saved contact addresses, showing each one's contact name, formatted phone number and full
 * address, with an icon that starts a call to that contact. The adapter holds the caller's list by
 * reference; addData and clearData change that list and redraw every row. Each bind joins the four
 * address parts into one string, with nulls turned into empty text.
 */
package com.solmetix.logistics.consignor.origin.adapter;

import android.annotation.SuppressLint;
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
import com.solmetix.logistics.bean.CoFlexibleAddressBean;

import app.util.PhoneCaller;
import app.util.PhoneFormatter;
import app.util.StringUtils;

import java.util.List;

public class CoFlexibleAddressAdapter extends RecyclerView.Adapter<CoFlexibleAddressAdapter.FlexibleAddressVH> {
    public Context context;
    public List<CoFlexibleAddressBean> data;

    public CoFlexibleAddressAdapter(Context context, List<CoFlexibleAddressBean> data) {
        this.context = context;
        // Stored by reference; changes made through addData and clearData also change the caller's
        // list.
        this.data = data;
    }

    public void addData(List<CoFlexibleAddressBean> list) {
        // Expects a non-null list, since addAll of a null collection throws NullPointerException
        // under the Collection contract.
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public CoFlexibleAddressAdapter.FlexibleAddressVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FlexibleAddressVH(LayoutInflater.from(context).inflate(R.layout.item_co_flexible_address, parent, false));
    }

    @Override
    public void onBindViewHolder(CoFlexibleAddressAdapter.FlexibleAddressVH holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvName.setText(StringUtils.nullToEmpty(data.get(position).getContact_name()));
        holder.tvPhone.setText(PhoneFormatter.format(StringUtils.nullToEmpty(data.get(position).getContact_phone())));
        // The parts are joined with no separators, and a null part becomes empty. For example,
        // province "A", city null, county "C" and location "D" give "ACD".
        String address = StringUtils.nullToEmpty(data.get(position).getProvince());
        address = address + StringUtils.nullToEmpty(data.get(position).getCity());
        address = address + StringUtils.nullToEmpty(data.get(position).getCounty());
        address = address + StringUtils.nullToEmpty(data.get(position).getLocation());
        holder.tvAddress.setText(address);
        // The listener captures the position from the time of binding and reads that entry's phone
        // number when tapped; the number passed to callPhone is not run through nullToEmpty.
        holder.ivContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PhoneCaller(context).callPhone(data.get(position).getContact_phone());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Static, so the holder keeps no reference to its adapter; it only binds the four row views.
     */
    public static class FlexibleAddressVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_phone)
        public TextView tvPhone;
        @BindView(R.id.iv_contact)
        public ImageView ivContact;

        public FlexibleAddressVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
