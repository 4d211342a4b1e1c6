/*
 * Draws a horizontal row of daily freight bars, where each bar's filled height is that day's
 * freight as a fraction of maxFreight. Each row's bean is stored as its tag, so the shared click
 * listener can mark exactly one bean selected and redraw. Binding a selected bean paints it
 * highlighted and opens a popup for that day. Confirming the popup opens the per-day statistics
 * screen with the bean's settle time, and closing it clears every selection in the shared beans
 * list.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrFreightChartBean;
import com.solmetix.logistics.driver.view.activity.DrFreightStatisticsByDayActivity;

import app.ui.popup.FreightChartPopup;
import app.util.NumberUtils;
import app.util.ScreenUtils;

import java.util.List;

public class DrBarChartAdapter extends RecyclerView.Adapter<DrBarChartAdapter.MonthViewHolder> {
    public Context context;
    public List<DrFreightChartBean> freightBeans;
    /**
     * Freight value that maps to a full-height bar; when it is zero, every bar is drawn empty.
     */
    public double maxFreight;
    public int itemWidth;

    public DrBarChartAdapter(Context context, List<DrFreightChartBean> freightBeans, double maxFreight, int itemWidth) {
        this.context = context;
        this.freightBeans = freightBeans;
        this.maxFreight = maxFreight;
        this.itemWidth = itemWidth;
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_dr_bar_chart,parent,false);
        return new MonthViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        if (freightBeans.size() <= 0){
            return;
        }
        DrFreightChartBean chartBean = freightBeans.get(position);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.percentLayout.getLayoutParams();
        // The percent info belongs to realPercent's params, so heightPercent sizes the inner bar
        // relative to percentLayout, not percentLayout itself.
        androidx.percentlayout.widget.PercentLayoutHelper.PercentLayoutInfo info = ((PercentRelativeLayout.LayoutParams)holder.realPercent.getLayoutParams()).getPercentLayoutInfo();

        if (NumberUtils.isZero(maxFreight)){
            info.heightPercent = 0;
        }else{
            // For example, a day freight of 250 with maxFreight 1000 gives 0.25, a bar filling a
            // quarter of its column; no clamp is applied.
            info.heightPercent = (float) (chartBean.getDay_freight() / maxFreight);
        }

        params.width = ScreenUtils.dpToPx(context,3);

        // Each row takes the width passed to the constructor, so the caller sets the spacing of
        // the chart.
        holder.llParent.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        holder.percentLayout.setLayoutParams(params);
        // Changing heightPercent on the existing info object does not lay the view out again by
        // itself, so requestLayout is needed for the new height to appear.
        holder.realPercent.requestLayout();

        if (chartBean.isSelect()){
            holder.realPercent.setBackgroundColor(ContextCompat.getColor(context, R.color.color_approval_reason_text_2));
            // The popup opens from inside binding, so every rebind of a selected row calls
            // showDayStatistics again.
            showDayStatistics(holder,chartBean);
        }else{
            holder.realPercent.setBackgroundColor(ContextCompat.getColor(context, R.color.color_real_percent_bg_2));
        }
        holder.llParent.setOnClickListener(selectClickListener);
        holder.llParent.setTag(chartBean);
    }

    @Override
    public int getItemCount() {
        return freightBeans.size();
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.percent_layout)
        public PercentRelativeLayout percentLayout;

        @BindView(R.id.ll_parent)
        public LinearLayout llParent;
        @BindView(R.id.whole_percent)
        public View wholePercent;

        @BindView(R.id.real_percent)
        public View realPercent;

        public MonthViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public View.OnClickListener selectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Depends on onBindViewHolder having set the tag to the row's bean; a tap on a day
            // with zero freight is ignored and the current selection stays.
            DrFreightChartBean chartBean = (DrFreightChartBean) v.getTag();
            if (NumberUtils.isZero(chartBean.getDay_freight())){
                return;
            }
            for (DrFreightChartBean freightBean: freightBeans){
                freightBean.setSelect(false);
            }
            chartBean.setSelect(true);
            // A full refresh is used because both the previously selected row and the newly
            // selected row change colour.
            notifyDataSetChanged();
        }
    };

    public final void showDayStatistics(MonthViewHolder holder, final DrFreightChartBean chartBean){
        FreightChartPopup popup = new FreightChartPopup(context, chartBean, new FreightChartPopup.Listener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(context, DrFreightStatisticsByDayActivity.class);
                intent.putExtra("current_date",chartBean.getSettle_time());
                context.startActivity(intent);
            }

            @Override
            public void dismiss() {
                for (DrFreightChartBean freightBean: freightBeans){
                    freightBean.setSelect(false);
                }
                notifyDataSetChanged();
            }
        });

       popup.showAtAnchor(holder.llParent);
    }
}
