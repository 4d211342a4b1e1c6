/*
 * Lists the addresses of a waybill in order. Each row gets a blue or red tag image from
 * isUpAdress, the address type and name, and a tvXuxian view that is hidden only on the last row.
 * replaceAddresses refills the list in place and redraws every row.
 */
package com.solmetix.logistics.driver.view.adapter;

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
import com.solmetix.logistics.bean.DrMainWaybillDetailAdressBean;

import java.util.List;

public class DrTransportAddressAdapter extends RecyclerView.Adapter<DrTransportAddressAdapter.DrTranportAddressVH> {
    public Context context;
    public List<DrMainWaybillDetailAdressBean> addresses;

    public DrTransportAddressAdapter(Context context, List<DrMainWaybillDetailAdressBean> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public DrTranportAddressVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DrTranportAddressVH(LayoutInflater.from(context).inflate(R.layout.item_dr_transport_address, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DrTranportAddressVH vh, int position) {
        // Both branches set an image, since a recycled holder keeps the one from its last bind.
        if (addresses.get(position).isUpAdress()) {
            vh.ivTag.setImageResource(R.mipmap.img_circle_blue);
        } else {
            vh.ivTag.setImageResource(R.mipmap.img_circle_red);
        }
        vh.tvAdressType.setText(addresses.get(position).getAdressType());
        vh.tvAdress.setText(addresses.get(position).getAdressName());
        // Example: with three addresses, rows 0 and 1 show tvXuxian and row 2 hides it. The else
        // branch undoes a hide left on a recycled holder.
        if (position == addresses.size() - 1) {
            vh.tvXuxian.setVisibility(View.GONE);
        } else {
            vh.tvXuxian.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * Works on the list passed to the constructor. If that same list is passed back in, clear()
     * empties it before addAll, and the adapter ends up empty.
     */
    public void replaceAddresses(List<DrMainWaybillDetailAdressBean> addressList) {
        this.addresses.clear();
        this.addresses.addAll(addressList);
        notifyDataSetChanged();
    }

    public class DrTranportAddressVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tag)
        public ImageView ivTag;
        @BindView(R.id.tv_adress_type)
        public TextView tvAdressType;
        @BindView(R.id.tv_adress)
        public TextView tvAdress;
        @BindView(R.id.tv_xuxian)
        public TextView tvXuxian;

        public DrTranportAddressVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
