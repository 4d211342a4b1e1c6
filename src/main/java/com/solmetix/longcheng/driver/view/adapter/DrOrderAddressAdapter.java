/*
 * Lists customer addresses as a vertical timeline: each row has a marker with connecting lines
 * above and below it, plus the address text. The address list is held as given and read on every
 * bind, so changes the caller makes to it show after the next refresh.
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
import com.solmetix.longcheng.bean.CustomerAddressBean;

import java.util.List;

public class DrOrderAddressAdapter extends RecyclerView.Adapter<DrOrderAddressAdapter.DrUnloadAddressVH> {
    private Context context;               //上下文
    private List<CustomerAddressBean> addresses;

    public DrOrderAddressAdapter(Context context, List<CustomerAddressBean> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @NonNull
    @Override
    public DrUnloadAddressVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DrUnloadAddressVH vh = new DrUnloadAddressVH(LayoutInflater.from(context).inflate(R.layout.item_dr_order_address, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull DrUnloadAddressVH holder, int i) {
        CustomerAddressBean data = addresses.get(i);
        // Holders are recycled, so both lines are reset to visible before the last-row check.
        // Otherwise a row that was once last would keep its bottom line hidden.
        holder.tvLineTop.setVisibility(View.VISIBLE);
        holder.tvLineBottom.setVisibility(View.VISIBLE);
        // On the last row the bottom line becomes INVISIBLE rather than GONE, so it still takes up
        // its space in the layout.
        if (i == getItemCount() - 1)
            holder.tvLineBottom.setVisibility(View.INVISIBLE);
        holder.tvAddress.setText(data.getAddress());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null != addresses ? addresses.size() : 0;
    }

    public class DrUnloadAddressVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_line_top)
        TextView tvLineTop;
        @BindView(R.id.iv_circle)
        ImageView ivCircle;
        @BindView(R.id.tv_line_bottom)
        TextView tvLineBottom;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public DrUnloadAddressVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
