/*
 * Shows bill batch summaries as selectable cards where at most one card is checked at a time. Each
 * bound row stores its summary bean as the card's tag. The shared click listener reads that tag,
 * rewrites the checked flag on every bean in the list, redraws all rows and then tells the
 * registered SelectionListener. The checked state lives only in the beans, so callers read the
 * selection from the same list they passed in.
 */
package com.solmetix.logistics.consignor.view.adapter;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoBillBatchSummaryBean;

import app.util.OrderFormatter;

import java.util.List;

public class CoBillBatchSignSummaryListAdapter extends RecyclerView.Adapter<CoBillBatchSignSummaryListAdapter.BillBatchSummaryVH> {

    //订单汇总实体
    public List<CoBillBatchSummaryBean> summaries;
    public Context context;
    /**
     * Loaded once in the constructor and shared by every row for the check icon; the row
     * backgrounds, by contrast, are loaded anew on each bind.
     */
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    /**
     * Optional; while it is null, selection changes are only redrawn, not reported.
     */
    public SelectionListener listener;

    public interface SelectionListener {
        void onSelectionChanged();
    }

    public CoBillBatchSignSummaryListAdapter(Context context, List<CoBillBatchSummaryBean> summaries) {
        this.context = context;
        this.summaries = summaries;
        checkedDrawable = context.getResources().getDrawable(R.mipmap.co_driverning_current);
        uncheckedDrawable = context.getResources().getDrawable(R.mipmap.dr_driverning_no);
    }

    /**
     * Empties the caller's own list, since the constructor keeps the reference it was given rather
     * than making a copy.
     */
    public void clear() {
        summaries.clear();
        notifyDataSetChanged();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(BillBatchSummaryVH holder, int position) {
        if (summaries.size() > 0) {
            CoBillBatchSummaryBean flashing = summaries.get(position);
            if (flashing != null) {
                holder.tvBillCountTitle.setText(context.getString(R.string.bill_count_title));
                holder.tvBillFeeTitle.setText(context.getString(R.string.bill_fee_title));
                // Type 1 gets the second status title and the car image; every other type value,
                // including 0, falls to the third title and the other image.
                if (flashing.getType() == 1) {
                    holder.tvStatusTitle.setText(context.getString(R.string.status_title_2));
                    holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_sign_car));
                } else {
                    holder.tvStatusTitle.setText(context.getString(R.string.status_title_3));
                    holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_sign_w_v));
                }

                holder.tvCoSettlePayBillValue.setText(String.valueOf(flashing.getNums()));
                OrderFormatter.setYuanLabel(holder.tvCoWaitSettleFeesValue, flashing.getTotal_fee());

                holder.llParentLayout.setOnClickListener(itemClickListener);
                // The tag carries the bean to itemClickListener, which has no row position of its
                // own.
                holder.llParentLayout.setTag(flashing);

                // Both branches set the icon and the background, so a recycled holder never keeps
                // the look of the row it showed before.
                if (flashing.isChecked()) {
                    holder.ivOrderBillCheck.setImageDrawable(checkedDrawable);
                    holder.llParentLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_stoke_8_blue_solid_ebf2ff));
                } else {
                    holder.ivOrderBillCheck.setImageDrawable(uncheckedDrawable);
                    holder.llParentLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
                }
            }

        }
    }

    //单选
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoBillBatchSummaryBean flashingTrackingBean = (CoBillBatchSummaryBean) v.getTag();
            if (flashingTrackingBean != null) {
                for (CoBillBatchSummaryBean sum : summaries) {
                    // Beans are matched by identity, not equals. Example: with A, B and C where B
                    // is checked, tapping B unchecks all three; tapping C instead leaves only C
                    // checked.
                    if (sum == flashingTrackingBean) {
                        sum.setChecked(!flashingTrackingBean.isChecked());
                    } else {
                        sum.setChecked(false);
                    }
                }
                // The whole list is rebound because any other row may have lost its check. The
                // listener runs after the beans are updated, so it sees the new selection.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        }
    };

    @Override
    public BillBatchSummaryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_co_bill_batch_sign_summary_list, parent, false);
        return new BillBatchSummaryVH(mView);
    }

    @Override
    public int getItemCount() {
        return summaries.size();
    }

    public class BillBatchSummaryVH extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_order_bill_check)
        public ImageView ivOrderBillCheck;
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
        @BindView(R.id.ll_parent_layout)
        public RelativeLayout llParentLayout;
        @BindView(R.id.iv_status)
        public ImageView ivStatus;

        public BillBatchSummaryVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }
}
