/*
 * Lists the user's energy vouchers with id, amount, validity period and a status icon, and passes
 * a tapped row's position to an ItemClickListener. The constructor keeps the caller's list itself,
 * so addVouchers and clearVouchers change it in place and need a mutable list. Both then redraw
 * all rows. VoucherListVH is inflated from item_oil_energy_account and bound through ButterKnife.
 */
package com.solmetix.logistics.driver.energy.adapter;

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
import com.solmetix.logistics.bean.OilEnergyVoucherBean;

import java.util.List;

/**
 * 我的能源券适配器
 */
public class OilEnergyAccountAdapter extends RecyclerView.Adapter<OilEnergyAccountAdapter.VoucherListVH> {

    public Context context;
    public List<OilEnergyVoucherBean> vouchers;

    public OilEnergyAccountAdapter(Context context, List<OilEnergyVoucherBean> vouchers) {
        this.context = context;
        this.vouchers = vouchers;
    }

    @Override
    public void onBindViewHolder(VoucherListVH holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvVoucherId.setText(vouchers.get(position).getVoucher_id());
        holder.tvBalance.setText(vouchers.get(position).getVoucher_amount());
        // The time format string gets two arguments, the begin time and then the expire time, in
        // that order.
        holder.tvTime.setText(context.getString(R.string.time,
                vouchers.get(position).getVoucher_begin_time(),
                vouchers.get(position).getVoucher_expire_time()));
        // A status equal to the oil_energy_account_text string gets the normal icon. Any other
        // status gets the creating icon, even one that differs only in case or spacing.
        if (vouchers.get(position).getVoucher_status().equals(context.getString(R.string.oil_energy_account_text))) {
            holder.ivStatus.setImageResource(R.mipmap.img_oil_voucher_normal);
        } else {
            holder.ivStatus.setImageResource(R.mipmap.img_oil_voucher_creating);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only the position captured at bind time is reported, so the listener must
                    // look the voucher up in the list itself.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public VoucherListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VoucherListVH(LayoutInflater.from(context)
                .inflate(R.layout.item_oil_energy_account, parent, false));
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    public class VoucherListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        public ImageView ivStatus;
        @BindView(R.id.tv_voucher_id)
        public TextView tvVoucherId;
        @BindView(R.id.tv_balance)
        public TextView tvBalance;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public VoucherListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void addVouchers(List<OilEnergyVoucherBean> vouchers) {
        this.vouchers.addAll(vouchers);
        // addAll appends after the existing rows. To replace the list, call clearVouchers first.
        notifyDataSetChanged();
    }

    public void clearVouchers() {
        this.vouchers.clear();
        notifyDataSetChanged();
    }

    public ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /*条目点击事件回调接口*/
    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
