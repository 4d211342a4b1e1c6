/*
 * Draws one vertical bar per data item in a RecyclerView. Each bar's filled height is that item's
 * fee as a fraction of totalFee. Tapping a bar whose fee is nonzero and whose order count is
 * positive makes it the only selected item and redraws the list. Binding a selected item colours
 * its bar and opens a fee popup anchored on it. Closing the popup clears every selection and
 * redraws, while the popup's fee action opens the per-day statistics screen for the item's date.
 * Selection state lives on the shared dataList beans.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoStatisticsBean;
import com.solmetix.longcheng.consignor.view.activity.CoFreightStatisticsByDayActivity;

import app.util2.NumberUtils;
import app.util.ScreenUtils;
import app.popup.OrderFeePopup;

import java.util.List;

public class CoBarChartAdapter extends RecyclerView.Adapter<CoBarChartAdapter.MonthViewHolder> {
    public Context context;
    public List<CoStatisticsBean.DataBean> dataList;
    /**
     * Divisor for every item's fee. When it is zero, every bar gets zero height.
     */
    public double totalFee;
    /**
     * Width in pixels given to each item's outer layout.
     */
    public int itemWidth;

    public CoBarChartAdapter(Context context, List<CoStatisticsBean.DataBean> dataList, double totalFee, int itemWidth) {
        this.context = context;
        this.dataList = dataList;
        this.totalFee = totalFee;
        this.itemWidth = itemWidth;
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        if (dataList.size() > 0) {
            CoStatisticsBean.DataBean bean = dataList.get(position);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.percentLayout.getLayoutParams();
            PercentRelativeLayout.LayoutParams pcrLayoutParam = (PercentRelativeLayout.LayoutParams) holder.realPercent.getLayoutParams();
            // The percent info is edited in place, so the new height only takes effect on the next
            // layout pass, which requestLayout below asks for.
            PercentLayoutHelper.PercentLayoutInfo attrs = pcrLayoutParam.getPercentLayoutInfo();
            // The bar's height is this item's share of the total fee
            if (NumberUtils.isZero(totalFee)) {
                attrs.heightPercent = 0;
            } else {
                // Example: a fee of 250 with totalFee 1000 gives heightPercent 0.25, a bar a
                // quarter of the full height.
                attrs.heightPercent = (float) (bean.getOrder_total_fee() / totalFee);
            }
            // The bar column is fixed at 3 dp, converted to pixels by ScreenUtils.dpToPx.
            layoutParams.width = ScreenUtils.dpToPx(context, 3);

            LinearLayout.LayoutParams parentLayoutParam = new LinearLayout.LayoutParams(
                    itemWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            holder.llParent.setLayoutParams(parentLayoutParam);
            holder.percentLayout.setLayoutParams(layoutParams);
            // Needed because heightPercent changed without new layout params being set on
            // realPercent itself.
            holder.realPercent.requestLayout();

            // The popup is shown on every bind of a selected item. Selection is cleared only when
            // the popup is dismissed.
            if (bean.isSelect()) {
                holder.realPercent.setBackgroundColor(context.getResources().getColor(R.color.text_color));
                showFeePopup(holder, bean);
            } else {
                holder.realPercent.setBackgroundColor(context.getResources().getColor(R.color.gray_bg));
            }
            // The bean travels as the view's tag so the single shared listener knows which item
            // was tapped.
            holder.llParent.setOnClickListener(itemClickListener);
            holder.llParent.setTag(bean);
        }
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.co_layout_barchart_item, parent, false);
        MonthViewHolder viewHolder = new MonthViewHolder(view);
        return viewHolder;
    }

    /**
     * Builds a new popup for this item and shows it at the item's outer layout. The callbacks read
     * dataList and dataBean when they fire, not when the popup is built.
     */
    public final void showFeePopup(MonthViewHolder holder, CoStatisticsBean.DataBean dataBean) {
        OrderFeePopup popup = new OrderFeePopup(context, dataBean, new OrderFeePopup.OrderFeeCallback() {
            @Override
            public void onFeeClick() {
                Intent intent = new Intent(context, CoFreightStatisticsByDayActivity.class);
                intent.putExtra("current_date", dataBean.getDate());
                context.startActivity(intent);
            }

            @Override
            public void dismiss() {
                // All flags are cleared before notifyDataSetChanged so the rebind does not open
                // the popup again.
                for (CoStatisticsBean.DataBean dataBean : dataList) {
                    dataBean.setSelect(false);
                }
                notifyDataSetChanged();
            }
        });
        popup.showAtAnchor(holder.llParent);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.whole_percent)
        public View wholePercent;
        @BindView(R.id.real_percent)
        public View realPercent;
        @BindView(R.id.percent_layout)
        public PercentRelativeLayout percentLayout;
        @BindView(R.id.ll_parent)
        public LinearLayout llParent;

        public MonthViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared by all rows. It reads the tapped bean from the view's tag set in onBindViewHolder.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoStatisticsBean.DataBean dataBean = (CoStatisticsBean.DataBean) v.getTag();
            // Items with zero fee or no orders can't be selected. The order count is parsed as an
            // int, so a non-numeric value throws NumberFormatException.
            if (!NumberUtils.isZero(dataBean.getOrder_total_fee()) &&
                    Integer.parseInt(dataBean.getOrder_total_count()) > 0) {
                // Every item is deselected first, so at most one item is selected after the tap.
                for (CoStatisticsBean.DataBean data : dataList) {
                    data.setSelect(false);
                }
                dataBean.setSelect(true);
                notifyDataSetChanged();
            }
        }
    };
}
