/*
 * Shows invoice records in a RecyclerView, one row per CoInvoiceHistoryBean, and opens
 * CoInvoiceHistoryDetailActivity for the record whose detail area is tapped. onCreateViewHolder
 * inflates item_co_invoice_history and HistoryVH binds its views. onBindViewHolder fills the date,
 * amounts and status label, then stores the bean as the tag of the detail area. A single shared
 * click listener reads that tag back to learn which record to open. The adapter keeps the caller's
 * list itself, so edits through clearItems and edits made outside both show after a notify call.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoInvoiceHistoryBean;
import com.solmetix.logistics.consignor.view.activity.CoInvoiceHistoryDetailActivity;

import java.util.List;

/**
 * ModuleName 往来票据的Adapter
 */
public class CoInvoiceHistoryAdapter extends RecyclerView.Adapter<CoInvoiceHistoryAdapter.HistoryVH> {

    /**
     * Used for inflation, string and colour lookups, and starting the detail screen.
     */
    public Context context;
    public List<CoInvoiceHistoryBean> invoiceBeans;
    /**
     * Status colours are read once in the constructor, so each bind reuses them instead of looking
     * up resources again.
     */
    public int pendingColor;
    public int successColor;

    public CoInvoiceHistoryAdapter(Context context, List<CoInvoiceHistoryBean> invoiceBeans) {
        this.context = context;
        this.invoiceBeans = invoiceBeans;
        successColor = context.getResources().getColor(R.color.color_user_role_text);
        pendingColor=this.context.getResources().getColor(R.color.color_status_text_2);
    }

    /**
     * Empties the list given to the constructor, which is the caller's own list, and redraws every
     * row.
     */
    public void clearItems() {
        invoiceBeans.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryVH holder, int position) {
        // With an empty list nothing is bound, which matches getItemCount returning 0.
        if (invoiceBeans.size() > 0) {
            CoInvoiceHistoryBean invoiceBean = invoiceBeans.get(position);
            holder.tvInvoiceDate.setText(invoiceBean.getCreated_at());
            holder.tvApplyInvoiceCost.setText(String.format(context.getString(R.string.all_rmb), invoiceBean.getInvoice_amount()));
            holder.tvRealityInvoiceCost.setText(String.format(context.getString(R.string.all_rmb), invoiceBean.getInvoice_amount()));
            // Status 0 gets the invoice_status_2 text in pendingColor. Any other value, e.g. 1 or
            // 5, gets invoice_status in successColor. Both branches set text and colour, so a
            // recycled row loses the previous record's look.
            if (invoiceBean.getStatus() == 0) {
                holder.tvInvoiceStatus.setText(context.getString(R.string.invoice_status_2));
                holder.tvInvoiceStatus.setTextColor(pendingColor);
            } else {
                holder.tvInvoiceStatus.setText(context.getString(R.string.invoice_status));
                holder.tvInvoiceStatus.setTextColor(successColor);
            }
            // The listener is shared by all rows. The tag tells it which bean this row shows, and
            // it is set again on every bind so a recycled row opens its current record.
            holder.llInvoiceDetail.setOnClickListener(detailClickListener);
            holder.llInvoiceDetail.setTag(invoiceBean);
        }
    }

    @NonNull
    @Override
    public HistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_co_invoice_history, parent, false);
        return new HistoryVH(inflate);
    }

    @Override
    public int getItemCount() {
        return invoiceBeans.size();
    }


    public class HistoryVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bill_invoice_date)
        public TextView tvBillInvoiceDate;
        @BindView(R.id.tv_invoice_date)
        public TextView tvInvoiceDate;
        @BindView(R.id.iv_invoice_detail)
        public ImageView ivInvoiceDetail;
        @BindView(R.id.ll_invoice_detail)
        public RelativeLayout llInvoiceDetail;
        @BindView(R.id.tv_apply_invoice_cost)
        public TextView tvApplyInvoiceCost;
        @BindView(R.id.tv_real_invoice_title)
        public TextView tvRealInvoiceTitle;
        @BindView(R.id.tv_reality_invoice_cost)
        public TextView tvRealityInvoiceCost;
        @BindView(R.id.tv_invoice_status)
        public TextView tvInvoiceStatus;

        public HistoryVH(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the binding class named after this holder.
            ButterKnife.bind(this, itemView);
        }
    }

    public View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view without a bean tag does nothing when tapped.
            CoInvoiceHistoryBean tag = (CoInvoiceHistoryBean) v.getTag();
            if (tag != null) {
                Intent intent = new Intent(context, CoInvoiceHistoryDetailActivity.class);
                intent.putExtra("invoice_id", tag.getConsignor_invoice_id());
                context.startActivity(intent);
            }
        }
    };
}
