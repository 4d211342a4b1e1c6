/*
 * Shows a consignor's bills in a RecyclerView after an invoice claim, one row per order bean.
 * onCreateViewHolder inflates the row, and its holder binds the row's views. onBindViewHolder
 * fills in goods, weight, fee, load and unload addresses and times, then updateInvoiceStatus picks
 * which status mark is shown. Each row's address block carries its bean as a view tag, and one
 * shared click listener reads that tag to open the bill detail screen.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoBillDetailActivity;

import app.util2.OrderFormatUtils;

import java.util.List;

/**
 * 货主-发票申领-发票申领成功界面的订单列表适配器
 */
public class CoInvoiceSuccessBillAdapter extends RecyclerView.Adapter<CoInvoiceSuccessBillAdapter.InvoiceBillVH> {
    public Context context;
    /**
     * The same list object the caller passed in, kept without copying, so edits made here and by
     * the caller reach both.
     */
    public List<CoOrderBean.DataBean> bills;

    public CoInvoiceSuccessBillAdapter(Context context, List<CoOrderBean.DataBean> bills) {
        this.context = context;
        this.bills = bills;
    }

    /**
     * Appends to the end of the current list. A null argument adds nothing, but the whole list is
     * still redrawn.
     */
    public void addData(List<CoOrderBean.DataBean> bills) {
        if (bills != null) {
            this.bills.addAll(bills);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        // Empties the shared list itself, then redraws, so getItemCount returns zero.
        bills.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(InvoiceBillVH holder, int position) {
        if (bills.size() <= 0) {
            return;
        }
        CoOrderBean.DataBean bean = bills.get(position);
        // A null entry returns before any view is set, so the holder's views keep what they showed
        // at its previous binding.
        if (bean == null) {
            return;
        }
        holder.tvCoGoodsType.setText(OrderFormatUtils.firstNonEmpty(bean.getGoods_type(), bean.getGoods_detail()));
        holder.tvCoTotalWeight.setText(OrderFormatUtils.formatTotalWeight(context, bean));
        OrderFormatUtils.setRoundedAmount(holder.tvCoTotalFee, bean.getTotal_fee());
        holder.tvUpGoodsAddress.setText(bean.getLoad_goods_city() + bean.getLoad_goods_county() + bean.getLoad_goods_location());
        // Both time rows are made visible on every bind, because holders are reused across
        // positions.
        holder.llGoodsTime.setVisibility(View.VISIBLE);
        // The goods_time string receives the load time as its format argument. The dr_goods_time
        // line below does the same with the settle time.
        holder.tvGoodsTime.setText(String.format(context.getString(R.string.goods_time), bean.getLoad_time()));
        holder.tvDownGoodsAddress.setText(bean.getUpload_goods_1_city() + bean.getUpload_goods_1_county() + bean.getUpload_goods_1_location());
        // The listener is the adapter's single shared instance. The tag set next is what tells it
        // which bean this row belongs to. The tag is set again on each bind, so a reused holder
        // points at its current bean.
        holder.layoutDriverItemAddress.setOnClickListener(itemClickListener);
        holder.layoutDriverItemAddress.setTag(bean);
        holder.llDrGoodsTime.setVisibility(View.VISIBLE);
        holder.tvDrGoodsTime.setText(String.format(context.getString(R.string.dr_goods_time), bean.getSettle_time()));
        updateInvoiceStatus(holder,bean);
    }

    @Override
    public InvoiceBillVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvoiceBillVH(LayoutInflater.from(context).inflate(R.layout.item_co_invoice_success_bill, parent, false));
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public class InvoiceBillVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_co_goods_type)
        public TextView tvCoGoodsType;
        @BindView(R.id.tv_co_total_weight)
        public TextView tvCoTotalWeight;
        @BindView(R.id.tv_co_total_fee)
        public TextView tvCoTotalFee;
        @BindView(R.id.tv_co_fee_type)
        public TextView tvCoFeeType;
        @BindView(R.id.ll_fee_type)
        public LinearLayout llFeeType;
        @BindView(R.id.ll_goods_detail)
        public LinearLayout llGoodsDetail;
        @BindView(R.id.tv_invoice_status)
        public TextView tvInvoiceStatus;
        @BindView(R.id.tv_up_goods_address)
        public TextView tvUpGoodsAddress;
        @BindView(R.id.tv_goods_time)
        public TextView tvGoodsTime;
        @BindView(R.id.ll_goods_time)
        public LinearLayout llGoodsTime;
        @BindView(R.id.tv_down_goods_address)
        public TextView tvDownGoodsAddress;
        @BindView(R.id.tv_dr_goods_time)
        public TextView tvDrGoodsTime;
        @BindView(R.id.ll_dr_goods_time)
        public LinearLayout llDrGoodsTime;
        @BindView(R.id.layout_driver_item_address)
        public LinearLayout layoutDriverItemAddress;
        @BindView(R.id.iv_invoice_success)
        public ImageView ivInvoiceSuccess;

        public InvoiceBillVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击item跳转到运单详情界面
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the bean stored by onBindViewHolder. A view without one is ignored.
            CoOrderBean.DataBean bean = (CoOrderBean.DataBean) v.getTag();
            if (bean != null) {
                Intent intent = new Intent(context, CoBillDetailActivity.class);
                // The waybill id is turned into text by string concatenation and sent under the
                // key vehicleWaybillId.
                intent.putExtra("vehicleWaybillId", "" + bean.getVehicle_waybill_id());
                context.startActivity(intent);
            }
        }
    };

    public final void updateInvoiceStatus(InvoiceBillVH holder, CoOrderBean.DataBean bean) {
        //根据开票状态显示不同的标志
        if (bean.getInvoice_status() == 1) {
            holder.tvInvoiceStatus.setVisibility(View.VISIBLE);
            holder.ivInvoiceSuccess.setVisibility(View.GONE);
        }
        else if (bean.getInvoice_status() == 2){
            holder.tvInvoiceStatus.setVisibility(View.GONE);
            holder.ivInvoiceSuccess.setVisibility(View.VISIBLE);
        }
        else {
            holder.tvInvoiceStatus.setVisibility(View.GONE);
            holder.ivInvoiceSuccess.setVisibility(View.GONE);
        }
    }
}
