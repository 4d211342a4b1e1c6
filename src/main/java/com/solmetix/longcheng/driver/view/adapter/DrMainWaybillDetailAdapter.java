/*
 * Lists a waybill's addresses in a RecyclerView, one row per DrMainWaybillDetailAdressBean. Each
 * row gets a loading or unloading icon chosen by isUpAdress, the address type and name, and a
 * connector line below it except on the last row. The addresses list is shared with the caller;
 * replaceAddresses empties it, copies the new entries in and redraws every row.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrMainWaybillDetailAdressBean;

import java.util.List;

/**
 * desc   :运单地址清单
 */
public class DrMainWaybillDetailAdapter extends RecyclerView.Adapter<DrMainWaybillDetailAdapter.DrMainWaybillDetailVH> {
    public Context context;
    public List<DrMainWaybillDetailAdressBean> addresses;

    public DrMainWaybillDetailAdapter(Context context, List<DrMainWaybillDetailAdressBean> data) {
        this.context = context;
        this.addresses = data;
    }

    @Override
    public DrMainWaybillDetailVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrMainWaybillDetailVH(LayoutInflater.from(context).inflate(R.layout.item_dr_main_waybill_detail_adress, parent,false));
    }

    @Override
    public void onBindViewHolder(DrMainWaybillDetailVH holder, int position) {
        // isUpAdress true selects the loading icon; false selects the unloading icon.
        if (addresses.get(position).isUpAdress()) {
            holder.ivTag.setImageResource(R.mipmap.icon_load_waybill);
        } else {
            holder.ivTag.setImageResource(R.mipmap.icon_upload_waybill);
        }
        holder.tvAdressType.setText(addresses.get(position).getAdressType());
        holder.tvAdress.setText(addresses.get(position).getAdressName());

        // The connector is hidden on the last row so it only joins consecutive addresses. It is
        // set in both branches because holders are recycled. With 3 addresses, rows 0 and 1 show
        // it and row 2 hides it.
        if (position == (addresses.size() - 1))
            holder.tvXuxian.setVisibility(View.GONE);
        else
            holder.tvXuxian.setVisibility(View.VISIBLE);
    }

    /**
     * Content is replaced in place rather than swapped, so the caller's list ends up with the new
     * entries, and a full refresh covers any change in count.
     */
    public void replaceAddresses(List<DrMainWaybillDetailAdressBean> list) {
        addresses.clear();
        addresses.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public class DrMainWaybillDetailVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tag)
        public ImageView ivTag;
        @BindView(R.id.tv_adress_type)
        public TextView tvAdressType;
        @BindView(R.id.tv_adress)
        public TextView tvAdress;
        @BindView(R.id.tv_xuxian)
        public TextView tvXuxian;

        public DrMainWaybillDetailVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
