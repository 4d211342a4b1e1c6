/*
 * Adds the oil card fee and a chosen time to the shared checkable waybill row. The parent binds
 * the common fields, then bindFeeAndTime writes the fee in yuan and the time that timeOf picks
 * from filterTimeType.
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
 * Checkable list of waybills whose oil card fee is unpaid (CoSelectBillPayOilFeeActivity). Each
 * row shows the oil card fee and the time picked by filterTimeType (1 publish, 2 accept, 3 load,
 * 4 unload, 5 receipt, 6 sign-for).
 */
public class CoSelectOilFeeListAdapter extends CheckableWaybillListAdapter<CoSelectOilFeeListAdapter.OilFeeVH> {

    /**
     * The field is public and not final, so a screen may change it, but rows already shown keep
     * their old time until they are rebound.
     */
    public int filterTimeType;

    public CoSelectOilFeeListAdapter(Context context, List<CoOrderBean.DataBean> dataList, int filterTimeType) {
        super(context, dataList);
        this.filterTimeType = filterTimeType;
    }

    @Override
    public OilFeeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView attaches the row itself.
        return new OilFeeVH(LayoutInflater.from(context).inflate(R.layout.item_co_select_bill_batch_list, parent, false));
    }

    @Override
    protected void bindFeeAndTime(OilFeeVH holder, CoOrderBean.DataBean bean) {
        OrderFormatter.setYuanMoney(holder.tvGoodsTotalFee, bean.getTotal_oil_card_fee());
        holder.tvTime.setText(OrderFormatter.formatMonthDayTime(timeOf(bean)));
    }

    public final String timeOf(CoOrderBean.DataBean bean) {
        switch (filterTimeType) {
            case 1:
                return bean.getPublish_time();
            case 2:
                return bean.getAccept_time();
            case 3:
                return bean.getLoad_time();
            case 4:
                return bean.getUnload_time();
            case 5:
                return bean.getReceipt_time();
            case 6:
                return bean.getSign_for_time();
            // Any code outside 1 to 6 falls back to an empty string, which is then passed to
            // formatMonthDayTime. For example, filterTimeType 0 gives every row an empty time
            // input.
            default:
                return "";
        }
    }

    public static class OilFeeVH extends WaybillVH {
        public TextView tvGoodsTotalFee;

        public OilFeeVH(View itemView) {
            super(itemView);
            tvGoodsTotalFee = itemView.findViewById(R.id.tv_goods_total_fee);
        }
    }
}
