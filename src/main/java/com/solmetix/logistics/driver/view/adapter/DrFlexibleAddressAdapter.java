/*
 * Lists candidate addresses, each shown as one line of text with a choose button. Each line is
 * built from the address's province, city, county and location. Only the choose button is
 * clickable; it reports the row position to the listener. The list passed to the constructor is
 * kept and changed in place by addItems and clearItems, which both redraw every row, so the
 * caller's list always matches what is shown.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoFlexibleAddressBean;

import app.util.StringUtils;

import java.util.List;

public class DrFlexibleAddressAdapter extends RecyclerView.Adapter<DrFlexibleAddressAdapter.FlexibleAddressVH> {
    public Context context;
    public List<CoFlexibleAddressBean> items;

    public FlexibleAddressClickListener listener;

    public DrFlexibleAddressAdapter(Context context, List<CoFlexibleAddressBean> items) {
        this.context = context;
        this.items = items;

    }

    /**
     * Appends to the list the constructor received, so that list must support addAll.
     */
    public void addItems(List<CoFlexibleAddressBean> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(FlexibleAddressVH holder,@SuppressLint("RecyclerView") final int position) {
        // Null parts become empty strings and are joined with no separator. For example, province
        // "P", a null city, county "C" and location "L" give "PCL".
        String address = StringUtils.nullToEmpty(items.get(position).getProvince()) + StringUtils.nullToEmpty(items.get(position).getCity()) + StringUtils.nullToEmpty(items.get(position).getCounty()) + StringUtils.nullToEmpty(items.get(position).getLocation());
        holder.tvAddress.setText(address);
        holder.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DrFlexibleAddressAdapter.this.listener!=null) {
                    // Using the captured position is fine here, and the lint warning is
                    // suppressed, because every list change redraws all rows. The listener is read
                    // at click time, so one set after binding still gets the clicks.
                    DrFlexibleAddressAdapter.this.listener.onItemClick(position);
                }
            }
        });
    }


    @Override
    public FlexibleAddressVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FlexibleAddressVH(LayoutInflater.from(context)
                .inflate(R.layout.item_flexible_location, parent, false));
    }


    /**
     * item点击回调接口
     */
    public interface FlexibleAddressClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(FlexibleAddressClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FlexibleAddressVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.tv_choose)
        public TextView tvChoose;

        public FlexibleAddressVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
