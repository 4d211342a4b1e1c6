/*
 * Shows settlement summary cards, one per bean. Each card has a pending or paid title and icon
 * chosen by the bean's type, the bill count and the fee total. Tapping a card toggles its checked
 * flag and unchecks every other card, so at most one card is checked afterwards; the list is then
 * redrawn and the optional SummaryCheckListener is told. The four icons are loaded once in the
 * constructor and shared by every row. Checked state lives on the beans of the caller's list,
 * which clearItems empties.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.CoBillBatchSummaryBean;

import app.util2.OrderFormatUtils;

import java.util.List;

public class CoBillBatchSettleSummaryListAdapter extends RecyclerView.Adapter<CoBillBatchSettleSummaryListAdapter.BillBatchSummaryVH> {

    public Context context;
    public List<CoBillBatchSummaryBean> dataList;

    /**
     * Loaded once here and reused for every row instead of reading resources on each bind.
     */
    public Drawable checkedIcon;
    public Drawable uncheckedIcon;

    public Drawable doneIcon;
    public Drawable waitingIcon;

    public SummaryCheckListener listener;

    public CoBillBatchSettleSummaryListAdapter(Context context, final List<CoBillBatchSummaryBean> dataList) {
        this.context = context;
        this.dataList = dataList;

        checkedIcon = this.context.getResources().getDrawable(R.mipmap.ic_selected);
        uncheckedIcon = this.context.getResources().getDrawable(R.mipmap.ic_unselected);

        doneIcon = this.context.getResources().getDrawable(R.mipmap.co_ic_payment_done);
        waitingIcon = this.context.getResources().getDrawable(R.mipmap.co_ic_wait_payment);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(BillBatchSummaryVH holder, int position) {
        if (dataList.size() > 0) {
            CoBillBatchSummaryBean bean = dataList.get(position);
            if (bean != null) {
                // Type 0 shows the waiting title and icon. Any other value shows the done pair.
                if (bean.getType() == 0) {
                    holder.tvStatusTitle.setText(context.getString(R.string.co_wait_payment));
                    holder.ivStatus.setImageDrawable(waitingIcon);
                } else {
                    holder.tvStatusTitle.setText(context.getString(R.string.co_payment_done));
                    holder.ivStatus.setImageDrawable(doneIcon);
                }

                holder.tvCoSettlePayBillValue.setText(String.valueOf(bean.getNums()));
                OrderFormatUtils.setTextValue(holder.tvCoWaitSettleFeesValue, bean.getTotal_fee_sum());
                // The bean is stored as the tag so the shared click listener can tell which card
                // was tapped.
                holder.llParentLayout.setOnClickListener(itemClickListener);
                holder.llParentLayout.setTag(bean);
                // Both branches set the icon and the background, so a recycled card never keeps
                // the previous item's look.
                if (bean.isChecked()) {
                    holder.ivOrderBillCheck.setImageDrawable(checkedIcon);
                    holder.llParentLayout.setBackground(context.getResources().getDrawable(R.drawable.co_shape_checked_bg));
                } else {
                    holder.ivOrderBillCheck.setImageDrawable(uncheckedIcon);
                    holder.llParentLayout.setBackground(context.getResources().getDrawable(R.drawable.co_shape_unchecked_bg));
                }
            }
        }
    }

    @Override
    public BillBatchSummaryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.co_layout_bill_summary_item, parent, false);
        BillBatchSummaryVH holder = new BillBatchSummaryVH(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class BillBatchSummaryVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_bill_check)
        public ImageView ivOrderBillCheck;
        @BindView(R.id.tv_status_title)
        public TextView tvStatusTitle;
        @BindView(R.id.tv_co_settlePayBill_value)
        public TextView tvCoSettlePayBillValue;
        @BindView(R.id.tv_co_wait_settle_fees_value)
        public TextView tvCoWaitSettleFeesValue;
        @BindView(R.id.iv_status)
        public ImageView ivStatus;
        @BindView(R.id.ll_parent_layout)
        public RelativeLayout llParentLayout;

        public BillBatchSummaryVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoBillBatchSummaryBean summaryBean = (CoBillBatchSummaryBean) v.getTag();
            if (summaryBean != null) {
                for (CoBillBatchSummaryBean bean : dataList) {
                    // Reference comparison matches the tapped bean itself. Example: with card A
                    // checked, tapping B sets A false and B true; tapping B again sets B false and
                    // leaves no card checked.
                    if (bean == summaryBean) {
                        bean.setChecked(!summaryBean.isChecked());
                    } else {
                        bean.setChecked(false);
                    }
                }
                // The listener runs after the flags change, so it can read the new checked state
                // from the list.
                notifyDataSetChanged();

                if (listener!=null){
                    listener.onCheckChanged();
                }
            }
        }
    };

    /**
     * Empties the list object the caller passed in, not a copy, so the caller's list is cleared
     * too.
     */
    public void clearItems() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * The listener may stay null. Clicks then only update the beans and redraw.
     */
    public void setListener(SummaryCheckListener listener) {
        this.listener = listener;
    }

    public interface SummaryCheckListener {
        void onCheckChanged();
    }
}
