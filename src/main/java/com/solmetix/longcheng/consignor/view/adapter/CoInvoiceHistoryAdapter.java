/*
 * Lists a consignor's invoice history. Each row shows the creation date, the invoice amount
 * formatted with the currency string, and a status. Status 0 is shown in the pending color and
 * every other value in the done color. Both colors are resolved once in the constructor. A tap on
 * the row's detail area reads the history bean from the view tag and opens the detail screen with
 * that invoice's id. clearHistories empties the shared list and redraws.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.CoInvoiceHistoryBean;
import com.solmetix.longcheng.consignor.view.activity.CoInvoiceHistoryDetailActivity;

import java.util.List;

public class CoInvoiceHistoryAdapter extends RecyclerView.Adapter<CoInvoiceHistoryAdapter.HistoryVH> {

    public Context context;
    public List<CoInvoiceHistoryBean> histories;
    /**
     * Both colors are resolved once from resources at construction and reused on every bind
     * instead of being looked up per row.
     */
    public int pendingColor;
    public int doneColor;

    public CoInvoiceHistoryAdapter(Context context, List<CoInvoiceHistoryBean> histories) {
        this.context = context;
        this.histories = histories;
        doneColor = context.getResources().getColor(R.color.color_user_role_text);
        pendingColor = context.getResources().getColor(R.color.color_status_text_2);
    }

    /**
     * Clears the list passed to the constructor, so the caller's reference is emptied as well.
     */
    public void clearHistories() {
        this.histories.clear();
        notifyDataSetChanged();
    }

    @Override
    public HistoryVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_co_invoice_history, viewGroup, false);
        return new HistoryVH(v);
    }

    @Override
    public void onBindViewHolder(HistoryVH viewHolder, int i) {
        // Nothing is bound while the list is empty, which keeps get(i) from throwing if a bind
        // arrives after clearing.
        if (histories.size() > 0) {
            CoInvoiceHistoryBean bean = histories.get(i);
            viewHolder.tvInvoiceDate.setText(bean.getCreated_at());
            // The all_rmb format string receives the amount as its argument, so the format must
            // have a placeholder that fits the amount's type.
            viewHolder.tvApplyInvoiceCost.setText(String.format(context.getString(R.string.all_rmb), bean.getInvoice_amount()));
            viewHolder.tvRealityInvoiceCost.setText(String.format(context.getString(R.string.all_rmb), bean.getInvoice_amount()));
            // Status 0 is shown as pending, anything else as finished
            if (bean.getStatus() == 0) {
                viewHolder.tvInvoiceStatus.setText(context.getString(R.string.invoice_status_2));
                viewHolder.tvInvoiceStatus.setTextColor(pendingColor);
            } else {
                viewHolder.tvInvoiceStatus.setText(context.getString(R.string.invoice_status));
                viewHolder.tvInvoiceStatus.setTextColor(doneColor);
            }

            // One shared listener serves all rows; the bean stored as the tag below tells it which
            // invoice was tapped.
            viewHolder.llInvoiceDetail.setOnClickListener(onItemClickListener);
            viewHolder.llInvoiceDetail.setTag(bean);

        }
    }

    /**
     * The consignor invoice id is put under the key invoice_id, which the detail screen must read
     * with the same key and type.
     */
    public View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoInvoiceHistoryBean bean = (CoInvoiceHistoryBean) v.getTag();
            if (bean != null) {
                Intent intent = new Intent(context, CoInvoiceHistoryDetailActivity.class);
                intent.putExtra("invoice_id", bean.getConsignor_invoice_id());
                context.startActivity(intent);
            }
        }
    };

    @Override
    public int getItemCount() {
        return histories.size();
    }

    /**
     * Fields are filled by ButterKnife in the constructor, so they are usable as soon as the
     * holder exists; some, such as the invoice title, are never written by this adapter.
     */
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

        public HistoryVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
