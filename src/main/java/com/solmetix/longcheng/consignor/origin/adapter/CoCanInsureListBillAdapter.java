/*
 * Lists bills in a RecyclerView, one row each, with the driver name, licence and rounded total
 * fee. The list passed to the constructor is held and changed in place by addBills and clearBills,
 * and each call notifies the whole data set. Tapping a row's buy button hands that row's bill to
 * the OnBillClickListener, read back from the button's tag.
 */
package com.solmetix.longcheng.consignor.origin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.util2.OrderFormatUtils;

import java.util.List;

/**
 * 可投保的运单列表
 */

public class CoCanInsureListBillAdapter extends RecyclerView.Adapter<CoCanInsureListBillAdapter.InsureListHolder> {

    /**
     * The caller's own list, not a copy, so changes made here are visible to the caller. It must
     * not be null, because getItemCount reads its size.
     */
    private List<CoOrderBean.DataBean> bills;
    private Context context;
    private OnBillClickListener listener;

    public CoCanInsureListBillAdapter(Context context, List<CoOrderBean.DataBean> bills, OnBillClickListener listener) {
        this.context = context;
        this.bills = bills;
        this.listener = listener;
    }

    public interface OnBillClickListener {
        void onBillClicked(CoOrderBean.DataBean bill);
    }

    /**
     * A null argument adds nothing, but the adapter still notifies a change.
     */
    public void addBills(List<CoOrderBean.DataBean> bills) {
        if (bills != null) {
            this.bills.addAll(bills);
        }
        notifyDataSetChanged();
    }

    /**
     * Notifies at once so the shown rows match the emptied list.
     */
    public void clearBills() {
        this.bills.clear();
        notifyDataSetChanged();
    }

    /**
     * One listener is shared by every row; it finds the bill through the tag that onBindViewHolder
     * sets on the button.
     */
    private View.OnClickListener onBillClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // A null listener makes taps do nothing.
            if (null == listener) {
                return;
            }

            CoOrderBean.DataBean bill = (CoOrderBean.DataBean) view.getTag();
            listener.onBillClicked(bill);
        }
    };

    @Override
    public void onBindViewHolder(InsureListHolder holder, int position) {
        // Guard for an empty list; with an empty list getItemCount returns 0, so no row is bound.
        if (!(bills.size() > 0)) {
            return;
        }

        CoOrderBean.DataBean bill = bills.get(position);
        // A null entry returns early, so the row keeps whatever text and tag it held from an
        // earlier bind.
        if (bill == null) {
            return;
        }
        holder.tvDriverName.setText(bill.getDriver_name());
        holder.tvDriverLicense.setText(bill.getNumber_license());
        OrderFormatUtils.setRoundedAmount(holder.tvTotalFee, bill.getTotal_fee());
        // The tag is set again on each bind, so a recycled row reports the bill it now shows
        // rather than an older one.
        holder.tvBuyVehicleBill.setOnClickListener(onBillClickListener);
        holder.tvBuyVehicleBill.setTag(bill);
    }

    @Override
    public InsureListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_co_can_insure_bill, parent, false);
        InsureListHolder holder = new InsureListHolder(itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }


    /**
     * Row holder; ButterKnife fills its four views through the generated InsureListHolder binding.
     */
    protected class InsureListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_driver_name)
        TextView tvDriverName;
        @BindView(R.id.tv_driver_license)
        TextView tvDriverLicense;
        @BindView(R.id.tv_total_fee)
        TextView tvTotalFee;
        @BindView(R.id.tv_buy_vehicle_bill)
        TextView tvBuyVehicleBill;

        public InsureListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
