/*
 * Lists consignor orders, showing each one's driver name, licence number and total fee, with a buy
 * button per row. The adapter holds the caller's list by reference, so addData and clearData
 * change that same list and then refresh every row. A click on a row's button is sent to
 * OnInsureBillClickListener along with the bean for that row, which is carried as the button's
 * tag.
 */
package com.solmetix.logistics.consignor.origin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;

import app.util.OrderFormatter;

import java.util.List;

public class CoCanInsureListBillAdapter extends RecyclerView.Adapter<CoCanInsureListBillAdapter.InsureListHolder> {
    public Context context;
    public List<CoOrderBean.DataBean> data;
    public OnInsureBillClickListener listener;

    public CoCanInsureListBillAdapter(Context context, List<CoOrderBean.DataBean> data, OnInsureBillClickListener listener) {
        this.context = context;
        // Stored by reference, not copied; the caller's list and the adapter's rows stay the same
        // collection.
        this.data = data;
        this.listener = listener;
    }

    public void addData(List<CoOrderBean.DataBean> list) {
        // A null list adds nothing, but the adapter still notifies and redraws the current rows.
        if (list != null)
            data.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Notifies at once so the shown rows match the emptied list.
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public CoCanInsureListBillAdapter.InsureListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InsureListHolder(LayoutInflater.from(context).inflate(R.layout.item_insure_list_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(CoCanInsureListBillAdapter.InsureListHolder holder, int position) {
        // With an empty list, getItemCount returns 0 and no bind happens, so this guard only
        // matters if the list shrinks without a notify. A null bean at a position leaves the
        // recycled row showing its old content.
        if (data.size() > 0) {
            CoOrderBean.DataBean bean = data.get(position);
            if (bean != null) {
                holder.tvDriverName.setText(bean.getDriver_name());
                holder.tvDriverLicense.setText(bean.getNumber_license());
                OrderFormatter.setFeeText(holder.tvTotalFee, bean.getTotal_fee());
                // All rows share one listener; the tag is reset on every bind, so a recycled row
                // always reports its current bean.
                holder.tvBuyVehicleBill.setOnClickListener(clickListener);
                holder.tvBuyVehicleBill.setTag(bean);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * With no listener registered, the click is ignored. The tag is cast back to the bean type set
     * in onBindViewHolder.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                CoOrderBean.DataBean bean = (CoOrderBean.DataBean) v.getTag();
                listener.onBillClick(bean);
            }
        }
    };

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public class InsureListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_driver_license)
        public TextView tvDriverLicense;
        @BindView(R.id.tv_total_fee)
        public TextView tvTotalFee;
        @BindView(R.id.tv_buy_vehicle_bill)
        public TextView tvBuyVehicleBill;

        public InsureListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the order bean of the row whose buy button was tapped.
     */
    public interface OnInsureBillClickListener {
        void onBillClick(CoOrderBean.DataBean bean);
    }
}
