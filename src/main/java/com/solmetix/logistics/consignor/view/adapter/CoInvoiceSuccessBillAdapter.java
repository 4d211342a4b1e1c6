/*
 * Lists waybills as CoOrderBean.DataBean rows and opens CoBillDetailActivity for the row whose
 * address block is tapped. onCreateViewHolder inflates item_co_invoice_success_bill into an
 * InvoiceBillVH. onBindViewHolder fills goods, weight, fee, load and unload places and times
 * through OrderFormatter and string resources, then calls updateInvoiceStatus to pick the status
 * view. Each row's address block carries its bean as a tag that one shared listener reads back.
 * addBills and clearBills change the list given to the constructor, then redraw all rows.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.activity.CoBillDetailActivity;

import app.util.OrderFormatter;

import java.util.List;

/**
 * ModuleName 可开票运单的Adapter
 */
public class CoInvoiceSuccessBillAdapter extends RecyclerView.Adapter<CoInvoiceSuccessBillAdapter.InvoiceBillVH> {

    public Context context;
    /**
     * This is the caller's own list, kept by reference. Edits here reach the caller, and outside
     * edits show after a notify call.
     */
    public List<CoOrderBean.DataBean> bills;

    public CoInvoiceSuccessBillAdapter(Context context, List<CoOrderBean.DataBean> bills) {
        this.context = context;
        this.bills = bills;
    }

    /**
     * Appends to the end and keeps earlier bills: 10 loaded, then 10 more, gives 20 rows. A null
     * page adds nothing but still triggers a full redraw.
     */
    public void addBills(List<CoOrderBean.DataBean> bills) {
        if (bills != null) {
            this.bills.addAll(bills);
        }
        notifyDataSetChanged();
    }

    public void clearBills() {
        bills.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceBillVH holder, int position) {
        if (bills.size() > 0) {
            CoOrderBean.DataBean dataBean = bills.get(position);
            // A null entry is skipped, and its row is not filled.
            if (dataBean != null) {
                holder.tvCoGoodsType.setText(OrderFormatter.firstNonEmpty(dataBean.getGoods_type(), dataBean.getGoods_detail()));
                holder.tvCoTotalWeight.setText(OrderFormatter.formatTotalWeight(context, dataBean));
                OrderFormatter.setYuanMoney(holder.tvCoTotalFee, dataBean.getTotal_fee());

                //装货地
                holder.tvUpGoodsAddress.setText(dataBean.getLoad_goods_1_city() + dataBean.getLoad_goods_1_county() + dataBean.getLoad_goods_1_location());
                // The time rows are made visible on every bind, so they show whatever the layout's
                // initial visibility is. The address texts are city, county and location joined
                // with no separator, and a null part appears as the text null.
                holder.llGoodsTime.setVisibility(View.VISIBLE);
                holder.tvGoodsTime.setText(String.format(context.getString(R.string.goods_time), (dataBean.getLoad_time())));


                //卸货地
                holder.tvDownGoodsAddress.setText(dataBean.getUpload_goods_1_city() + dataBean.getUpload_goods_1_county() + dataBean.getUpload_goods_1_location());
                // The tag on the address block tells the shared listener which waybill to open. It
                // is set again on every bind, so a recycled row opens its current bill.
                holder.layoutDriverItemAddress.setOnClickListener(detailClickListener);
                holder.layoutDriverItemAddress.setTag(dataBean);
                holder.llDrGoodsTime.setVisibility(View.VISIBLE);
                holder.tvDrGoodsTime.setText(String.format(context.getString(R.string.dr_goods_time), dataBean.getSettle_time()));
                // Runs last, so the status views match this bean rather than the holder's previous
                // one.
                updateInvoiceStatus(holder, dataBean);

            }

        }
    }


    @NonNull
    @Override
    public InvoiceBillVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_co_invoice_success_bill, parent, false);
        return new InvoiceBillVH(inflate);
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }


    /**
     * Invoice status 1 shows the text status view and 2 shows the success icon. Any other value,
     * e.g. 0, hides both. Every branch sets both views, since a recycled holder may still show the
     * previous bill's state.
     */
    public final void updateInvoiceStatus(@NonNull InvoiceBillVH holder, CoOrderBean.DataBean dataBean) {
        if (dataBean.getInvoice_status() == 1) {
            holder.tvInvoiceStatus.setVisibility(View.VISIBLE);
            holder.ivInvoiceSuccess.setVisibility(View.GONE);
        } else if (dataBean.getInvoice_status() == 2) {
            holder.tvInvoiceStatus.setVisibility(View.GONE);
            holder.ivInvoiceSuccess.setVisibility(View.VISIBLE);
        } else {
            holder.tvInvoiceStatus.setVisibility(View.GONE);
            holder.ivInvoiceSuccess.setVisibility(View.GONE);
        }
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

        public InvoiceBillVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Views without a bean tag are ignored.
            CoOrderBean.DataBean tag = (CoOrderBean.DataBean) v.getTag();
            if (tag != null) {
                Intent intent = new Intent(context, CoBillDetailActivity.class);
                // The id goes in as a String extra, e.g. 57 becomes "57", so the detail screen
                // must read it with getStringExtra.
                intent.putExtra("vehicleWaybillId", "" + tag.getVehicle_waybill_id());
                context.startActivity(intent);
            }
        }
    };

}
