/*
 * Shows a list of batch sign summaries, each row giving a status title and icon, a bill count and
 * a total fee, with single selection. Each bind stores the row's bean as the root's tag. A tap
 * reads the tag back, updates the checked flags across the whole list, redraws every row and then
 * calls the optional SelectionListener. The adapter shares its list with the caller and draws
 * selection state only from each bean's checked flag.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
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

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.CoBillBatchSummaryBean;

import app.util2.OrderFormatUtils;

import java.util.List;

/**
 * 对账单批量签收汇总列表
 */
public class CoBillBatchSignSummaryListAdapter extends RecyclerView.Adapter<CoBillBatchSignSummaryListAdapter.BillBatchSummaryVH> {

    /**
     * Stored by reference, so changes made by the caller or by clearSummaries are seen by both
     * sides.
     */
    public List<CoBillBatchSummaryBean> summaries;
    public Context context;
    public SelectionListener listener;
    /**
     * Checkbox icons are loaded once here and reused for every row; backgrounds and status icons
     * are loaded again on each bind.
     */
    public Drawable checkedIcon;
    public Drawable uncheckedIcon;

    public CoBillBatchSignSummaryListAdapter(Context context, List<CoBillBatchSummaryBean> summaries) {
        this.context = context;
        this.summaries = summaries;
        checkedIcon = this.context.getResources().getDrawable(R.mipmap.co_driverning_current);
        uncheckedIcon = this.context.getResources().getDrawable(R.mipmap.dr_driverning_no);
    }

    /**
     * Empties the caller's list itself and then redraws, so getItemCount becomes zero.
     */
    public void clearSummaries() {
        this.summaries.clear();
        notifyDataSetChanged();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull BillBatchSummaryVH holder, int position) {
        // With an empty list nothing is bound; a null entry is also skipped and its row keeps
        // whatever it last showed.
        if (summaries.size() > 0) {
            CoBillBatchSummaryBean data = summaries.get(position);
            if (null != data) {
                holder.tvBillCountTitle.setText(context.getString(R.string.bill_count_title));
                holder.tvBillFeeTitle.setText(context.getString(R.string.bill_fee_title));
                // Type 1 gets the car icon and status_title_2; every other type, for example 0 or
                // 2, gets the other icon and status_title_3.
                if (data.getType() == 1) {
                    holder.tvStatusTitle.setText(context.getString(R.string.status_title_2));
                    holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_sign_car));
                } else {
                    holder.tvStatusTitle.setText(context.getString(R.string.status_title_3));
                    holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_sign_w_v));
                }
                holder.tvCoSettlePayBillValue.setText(String.valueOf(data.getNums()));
                // The fee is written through OrderFormatUtils rather than setText directly.
                OrderFormatUtils.setTextValue(holder.tvCoWaitSettleFeesValue, data.getTotal_fee());
                holder.llParentLayout.setOnClickListener(checkClickListener);
                // The tag carries the bean to checkClickListener, which has no position of its
                // own.
                holder.llParentLayout.setTag(data);
                // Checked rows get the blue outlined background and the checked icon; others get
                // the white background, so a recycled row never keeps a stale look.
                if (data.isChecked()) {
                    holder.ivOrderBillCheck.setImageDrawable(checkedIcon);
                    holder.llParentLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_stoke_8_blue_solid_ebf2ff));
                } else {
                    holder.ivOrderBillCheck.setImageDrawable(uncheckedIcon);
                    holder.llParentLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
                }
            }
        }
    }

    // Single selection: toggles the tapped item and unchecks all others
    public View.OnClickListener checkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoBillBatchSummaryBean data = (CoBillBatchSummaryBean) v.getTag();
            if (null != data) {
                for (CoBillBatchSummaryBean summary : summaries) {
                    // Matches by reference, so only the bean taken from this row's tag counts; an
                    // equal but separate bean would be unchecked. Tapping a checked row unchecks
                    // it, leaving nothing selected.
                    if (summary == data) {
                        summary.setChecked(!data.isChecked());
                    } else {
                        summary.setChecked(false);
                    }
                }
                // A full redraw is needed because any other row may have just been unchecked.
                notifyDataSetChanged();
                // The listener is told after the flags are updated and the redraw is requested, so
                // it sees the new selection.
                if (null != listener) {
                    listener.onSelectionChanged();
                }
            }
        }
    };

    @Override
    public BillBatchSummaryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout parameters but does not attach, as RecyclerView adds
        // the view itself.
        return new BillBatchSummaryVH(LayoutInflater.from(context).inflate(R.layout.item_co_bill_batch_sign_summary_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return summaries.size();
    }


    public class BillBatchSummaryVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status_title)
        public TextView tvStatusTitle;
        @BindView(R.id.tv_bill_count_title)
        public TextView tvBillCountTitle;
        @BindView(R.id.tv_co_settle_pay_bill_value)
        public TextView tvCoSettlePayBillValue;
        @BindView(R.id.tv_bill_fee_title)
        public TextView tvBillFeeTitle;
        @BindView(R.id.tv_co_wait_settle_fees_value)
        public TextView tvCoWaitSettleFeesValue;
        @BindView(R.id.iv_status)
        public ImageView ivStatus;
        @BindView(R.id.iv_order_bill_check)
        public ImageView ivOrderBillCheck;
        @BindView(R.id.ll_parent_layout)
        public RelativeLayout llParentLayout;

        public BillBatchSummaryVH(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from the inflated row, which onBindViewHolder relies on
            // being set.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }

}
