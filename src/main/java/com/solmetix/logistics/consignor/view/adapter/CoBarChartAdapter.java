/*
 * Draws one vertical bar per fee entry, setting the inner bar's height to that entry's fee as a
 * fraction of maxTotalFee. Selection lives in each entry's select flag inside dataList: a tap on
 * an entry with a nonzero fee and a positive order count makes it the only selected one and
 * rebinds every row. Binding a selected row recolours its bar and opens a popup anchored to the
 * row. The popup's confirm opens the daily detail screen for that entry's date, and its dismissal
 * clears all flags and rebinds again.
 */
package com.solmetix.logistics.consignor.view.adapter;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoStatisticsBean;
import com.solmetix.logistics.consignor.view.activity.CoFreightStatisticsByDayActivity;

import app.ui.popup.StatisticsPopup;
import app.util.NumberUtils;
import app.util.ScreenUtils;

import java.util.List;

/**
 * @desc 运费统计柱状图
 */
public class CoBarChartAdapter extends RecyclerView.Adapter<CoBarChartAdapter.MonthViewHolder> {

    public Context context;
    public List<CoStatisticsBean.DataBean> dataList;
    /**
     * Denominator for every bar's height; when it is zero every bar gets height 0 instead of
     * dividing by zero.
     */
    public double maxTotalFee;
    public int itemWidth;

    public CoBarChartAdapter(Context context, List<CoStatisticsBean.DataBean> dataList, double maxTotalFee, int itemWidth) {
        this.context = context;
        this.dataList = dataList;
        this.maxTotalFee = maxTotalFee;
        this.itemWidth = itemWidth;
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        if (dataList.size() > 0) {
            final CoStatisticsBean.DataBean dataBean = dataList.get(position);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.percentLayout.getLayoutParams();
            PercentRelativeLayout.LayoutParams layoutParam = (PercentRelativeLayout.LayoutParams) holder.realPercent.getLayoutParams();
            PercentLayoutHelper.PercentLayoutInfo info = layoutParam.getPercentLayoutInfo();
            if (NumberUtils.isZero(maxTotalFee)) {
                info.heightPercent = 0;
            } else {
                // Example: a fee of 250 with maxTotalFee 1000 gives heightPercent 0.25, a bar a
                // quarter as tall as its container.
                info.heightPercent = (float) (dataBean.getOrder_total_fee() / maxTotalFee);
            }
            // The bar container is held at 3 dp wide, while the whole row takes itemWidth pixels
            // on the next line.
            layoutParams.width = ScreenUtils.dpToPx(context, 3);
            holder.llParent.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
            holder.percentLayout.setLayoutParams(layoutParams);
            // The percent info was changed in place on the existing params, so a layout pass must
            // be requested for the new height to show.
            holder.realPercent.requestLayout();
            if (dataBean.isSelect()) {
                holder.realPercent.setBackgroundColor(context.getResources().getColor(R.color.color_user_role_text));
                // The popup opens from binding, so it appears when the click's
                // notifyDataSetChanged rebinds this row.
                showPopup(holder, dataBean);
            } else {
                holder.realPercent.setBackgroundColor(context.getResources().getColor(R.color.color_real_percent_bg));
            }
            // The entry rides on the row as its tag so the one shared listener knows which entry
            // was tapped.
            holder.llParent.setOnClickListener(itemClickListener);
            holder.llParent.setTag(dataBean);
        }
    }

    //每日运费详情Popup
    public final void showPopup(MonthViewHolder holder, final CoStatisticsBean.DataBean dataBean) {
        // Confirm passes the entry's date as the "current_date" extra; dismiss clears every select
        // flag, so the rebind restores the normal colour and opens no further popup.
        StatisticsPopup popup = new StatisticsPopup(context, dataBean, new StatisticsPopup.Listener() {
            @Override
            public void onConfirm() {
                //跳转运费统计每日详情页面
                Intent intent = new Intent(context, CoFreightStatisticsByDayActivity.class);
                intent.putExtra("current_date", dataBean.getDate());
                context.startActivity(intent);
            }

            @Override
            public void dismiss() {
                for (CoStatisticsBean.DataBean bean : dataList) {
                    bean.setSelect(false);
                }
                notifyDataSetChanged();
            }
        });
        popup.showAtAnchor(holder.llParent);
    }


    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoStatisticsBean.DataBean dataBean = (CoStatisticsBean.DataBean) v.getTag();
            // The order count arrives as text, and a value that is not an integer makes parseInt
            // throw here. Entries with no fee or no orders are ignored and never become selected.
            if (!NumberUtils.isZero(dataBean.getOrder_total_fee()) && Integer.parseInt(dataBean.getOrder_total_count()) > 0) {
                //有运单数量而且运费不等于0，才能选中
                for (CoStatisticsBean.DataBean bean : dataList) {
                    bean.setSelect(false);
                }
                dataBean.setSelect(true);
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_dr_bar_chart, parent, false);
        return new MonthViewHolder((item));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class MonthViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_parent)
        public LinearLayout llParent;
        @BindView(R.id.percent_layout)
        public PercentRelativeLayout percentLayout;
        @BindView(R.id.whole_percent)
        public View wholePercent;
        @BindView(R.id.real_percent)
        public View realPercent;

        public MonthViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
