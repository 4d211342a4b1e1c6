/*
 * Lists the consignor's orders as bills that can be selected for an invoice application. Each row
 * shows the goods, weight, fee, load and unload addresses and settlement time, using
 * OrderFormatter. The bill bean is stored as the tag on three of the row's views, and two
 * listeners, each shared by every row, read it back from the clicked view. The select icon flips
 * the bean's itemChecked flag, redraws the list and reports the bill to BillSelectListener. A tap
 * on the row opens CoBillDetailActivity for that waybill. addBills appends to the held list and
 * clearBills empties it.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.activity.CoBillDetailActivity;

import app.util.OrderFormatter;

import java.util.List;

/**
 * 货主应用-申请开发票列表
 */

public class CoInvoiceApplyForAdapter extends RecyclerView.Adapter<CoInvoiceApplyForAdapter.InvoiceBillVH> {


    public Context context;
    public List<CoOrderBean.DataBean> bills;
    public BillSelectListener listener;
    /**
     * Both icons are loaded once in the constructor and shared by every row, so a bind only swaps
     * the drawable reference.
     */
    public Drawable checkedIcon;
    public Drawable uncheckedIcon;
    /**
     * Finds the bill through the clicked view's tag. When no listener is set, nothing happens at
     * all, and the checked flag is not flipped either.
     */
    public View.OnClickListener selectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != listener) {
                CoOrderBean.DataBean order = (CoOrderBean.DataBean) v.getTag();
                if (null != order) {
                    order.setItemChecked(!order.isItemChecked());
                    // The full refresh redraws the icon from the flipped flag. The listener is
                    // called after that, so it receives the bean with its new checked state.
                    notifyDataSetChanged();
                    listener.onBillSelected(order);
                }
            }
        }
    };
    /**
     * Needs no listener, only the context to start the detail screen. A view without a bill tag
     * does nothing.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean order = (CoOrderBean.DataBean) v.getTag();
            if (null != order) {
                Intent intentBillDetail = new Intent(context, CoBillDetailActivity.class);
                // Joining the id to "" turns it into a String whatever type the getter returns.
                // For example, 1024 becomes "1024".
                intentBillDetail.putExtra("vehicleWaybillId", "" + order.getVehicle_waybill_id());
                context.startActivity(intentBillDetail);
            }

        }
    };

    public CoInvoiceApplyForAdapter(Context context, List<CoOrderBean.DataBean> bills) {
        this.context = context;
        this.bills = bills;
        checkedIcon = context.getDrawable(R.mipmap.img_selected_blue_radius_8);
        uncheckedIcon = context.getDrawable(R.mipmap.img_no_select_gey_radius_8);
    }

    public void setListener(BillSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Appends to the held list, which is the constructor's own list. A null page adds nothing but
     * still redraws every row.
     */
    public void addBills(List<CoOrderBean.DataBean> bills) {

        if (null != bills) {
            this.bills.addAll(bills);
        }
        notifyDataSetChanged();
    }

    public void clearBills() {
        this.bills.clear();
        notifyDataSetChanged();
    }

    @Override
    public InvoiceBillVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InvoiceBillVH(LayoutInflater.from(context)
                .inflate(R.layout.item_co_invoice_apply_for, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(InvoiceBillVH viewHolder, int position) {
        if (bills.size() > 0) {

            CoOrderBean.DataBean bill = bills.get(position);
            if (null != bill) {
                // Goods type and goods detail are both passed to OrderFormatter.firstNonEmpty,
                // which picks the text that is shown.
                viewHolder.tvCoGoodsType.setText(OrderFormatter.firstNonEmpty(bill.getGoods_type(), bill.getGoods_detail()));
                viewHolder.tvCoTotalWeight.setText(OrderFormatter.formatTotalWeight(context, bill));
                OrderFormatter.setYuanMoney(viewHolder.tvCoTotalFee, bill.getTotal_fee());
                // The address is the city, county and location joined with no separator. Any part
                // that is null appears as the text "null".
                viewHolder.tvUpGoodsAddress.setText(bill.getLoad_goods_1_city() + bill.getLoad_goods_1_county() + bill.getLoad_goods_1_location());
                viewHolder.tvGoodsTime.setText(String.format(context.getString(R.string.goods_time),
                        OrderFormatter.formatDateRange(bill.getLoad_goods_1_start_time(), bill.getLoad_goods_1_end_time())));
                viewHolder.tvDownGoodsAddress.setText(bill.getUpload_goods_1_city()
                        + bill.getUpload_goods_1_county() + bill.getUpload_goods_1_location());
                // Rows in this list always hide the loading-time row and show the settlement-time
                // row.
                viewHolder.llGoodsTime.setVisibility(View.GONE);
                viewHolder.llDrGoodsTime.setVisibility(View.VISIBLE);
                viewHolder.tvDrGoodsTime.setText(String.format(context.getString(R.string.dr_goods_time),
                        bill.getSettle_time()));
                viewHolder.layoutDriverItemAddress.setTag(bill);

                viewHolder.llInvoiceApplyFor.setOnClickListener(itemClickListener);
                viewHolder.llInvoiceApplyFor.setTag(bill);

                // The icon is set from the bean's flag at every bind, so a recycled holder shows
                // the state of the bill it now holds, not of the one it held before.
                if (bill.isItemChecked()) {
                    viewHolder.ivInvoiceSelect.setImageDrawable(checkedIcon);
                } else {
                    viewHolder.ivInvoiceSelect.setImageDrawable(uncheckedIcon);
                }
                viewHolder.ivInvoiceSelect.setOnClickListener(selectClickListener);
                viewHolder.ivInvoiceSelect.setTag(bill);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The bill list must not be null: this method, addBills and clearBills all use it without
        // a check.
        return bills.size();
    }

    public class InvoiceBillVH extends RecyclerView.ViewHolder {
        @BindView(R.id.ivInvoiceSelect)
        public ImageView ivInvoiceSelect;
        @BindView(R.id.tvCoGoodsType)
        public TextView tvCoGoodsType;
        @BindView(R.id.tvCoTotalWeight)
        public TextView tvCoTotalWeight;
        @BindView(R.id.tvCoTotalFee)
        public TextView tvCoTotalFee;
        @BindView(R.id.tvCoFeeType)
        public TextView tvCoFeeType;
        @BindView(R.id.llFeeType)
        public LinearLayout llFeeType;
        @BindView(R.id.llGoodsDetail)
        public LinearLayout llGoodsDetail;
        @BindView(R.id.tvUpGoodsAddress)
        public TextView tvUpGoodsAddress;
        @BindView(R.id.tvGoodsTime)
        public TextView tvGoodsTime;
        @BindView(R.id.llGoodsTime)
        public LinearLayout llGoodsTime;
        @BindView(R.id.tvDownGoodsAddress)
        public TextView tvDownGoodsAddress;
        @BindView(R.id.tvDrGoodsTime)
        public TextView tvDrGoodsTime;
        @BindView(R.id.llDrGoodsTime)
        public LinearLayout llDrGoodsTime;
        @BindView(R.id.layoutDriverItemAddress)
        public LinearLayout layoutDriverItemAddress;
        @BindView(R.id.llInvoiceApplyFor)
        public LinearLayout llInvoiceApplyFor;

        public InvoiceBillVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface BillSelectListener {
        void onBillSelected(CoOrderBean.DataBean bill);
    }
}
