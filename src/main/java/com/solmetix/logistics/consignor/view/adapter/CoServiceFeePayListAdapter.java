/*
 * Adds the service fee and an unload line to the shared checkable waybill row. The parent binds
 * the common fields, then calls bindFeeAndTime for these two values.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;

import app.util.OrderFormatter;

import java.util.List;

/**
 * Checkable list of waybills whose service fee is unpaid (CoServiceFeePayListActivity). Each row
 * shows the service fee and the driver's unload time.
 */
public class CoServiceFeePayListAdapter extends CheckableWaybillListAdapter<CoServiceFeePayListAdapter.ServiceFeeVH> {

    public CoServiceFeePayListAdapter(Context context, List<CoOrderBean.DataBean> dataList) {
        super(context, dataList);
    }

    @Override
    public ServiceFeeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates its own row layout, which must hold every id that WaybillVH looks up plus
        // tv_service_fee_value.
        return new ServiceFeeVH(LayoutInflater.from(context).inflate(R.layout.item_co_service_fee_pay_list, parent, false));
    }

    @Override
    protected void bindFeeAndTime(ServiceFeeVH holder, CoOrderBean.DataBean bean) {
        OrderFormatter.setYuanMoney(holder.tvServiceFeeValue, bean.getTotal_service_fee());
        // Fills co_bill_complete_unload with the driver's name as the first argument and the
        // formatted unload time as the second. The time is always the unload time; there is no
        // filter choice here, unlike the oil fee list.
        holder.tvTime.setText(context.getString(R.string.co_bill_complete_unload, bean.getDriver_name(),
                OrderFormatter.formatMonthDayTime(bean.getUnload_time())));
    }

    public static class ServiceFeeVH extends WaybillVH {
        public TextView tvServiceFeeValue;

        public ServiceFeeVH(View itemView) {
            super(itemView);
            tvServiceFeeValue = itemView.findViewById(R.id.tv_service_fee_value);
        }
    }
}
