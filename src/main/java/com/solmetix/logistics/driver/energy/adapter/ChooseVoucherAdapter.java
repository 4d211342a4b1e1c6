/*
 * Shows energy-card vouchers in a RecyclerView, marks the one whose id matches the chosen id, and
 * reports a tapped voucher to an ItemSelectListener. The constructor keeps the caller's list
 * itself rather than a copy. So addVouchers and clearVouchers change that list in place and need a
 * mutable one, and each then redraws every row. ListVH fills its view fields through ButterKnife
 * when onCreateViewHolder inflates a row.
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
 * 能源卡抵用券列表适配器
 */
public class ChooseVoucherAdapter extends RecyclerView.Adapter<ChooseVoucherAdapter.ListVH> {

    public List<OilEnergyVoucherBean> vouchers;
    public Context context;
    /**
     * This id is compared with each row's voucher id. If it is null, String.equals returns false,
     * so no row shows the check mark.
     */
    public String selectedVoucherId;

    public ChooseVoucherAdapter(Context context,
                                List<OilEnergyVoucherBean> vouchers,
                                String voucherId) {
        this.context = context;
        this.vouchers = vouchers;
        this.selectedVoucherId = voucherId;
    }

    @Override
    public void onBindViewHolder(ListVH holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvVoucherId.setText(vouchers.get(position).getVoucher_id());
        holder.tvSurplus.setText(context.getString(R.string.surplus,
                vouchers.get(position).getVoucher_amount())
        );
        // Rows are reused, so the icon is set in both branches. Without the GONE branch, a
        // recycled row could keep a stale check mark.
        if (vouchers.get(position).getVoucher_id().equals(selectedVoucherId)) {
            holder.ivChoose.setVisibility(View.VISIBLE);
        } else {
            holder.ivChoose.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, taps are ignored.
                if (listener != null) {
                    listener.onVoucherSelected(vouchers.get(position));
                }
            }
        });
    }

    @Override
    public ListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ListVH listVH = new ListVH(LayoutInflater.from(context)
                .inflate(R.layout.item_choose_voucher, parent, false));
        return listVH;
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }


    public void addVouchers(List<OilEnergyVoucherBean> vouchers) {
        this.vouchers.addAll(vouchers);
        // Redraws every row, not only the inserted range.
        notifyDataSetChanged();
    }

    public void clearVouchers() {
        this.vouchers.clear();
        notifyDataSetChanged();
    }

    public class ListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_voucher_id)
        public TextView tvVoucherId;
        @BindView(R.id.tv_surplus)
        public TextView tvSurplus;
        @BindView(R.id.iv_choose)
        public ImageView ivChoose;
        @BindView(R.id.view_line)
        public View viewLine;

        public ListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ItemSelectListener listener;

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /*条目点击事件回调接口*/

    public interface ItemSelectListener {
        /**
         * Receives the voucher bean itself, not its position.
         */
        void onVoucherSelected(OilEnergyVoucherBean voucher);
    }
}
