/*
 * Draws one bar per entry of daily freight, sizing each filled bar by that day's freight divided
 * by maxValue and giving each column the width passed in. Tapping a column with non-zero freight
 * makes it the only selected entry and refreshes the chart. Binding a selected entry recolours its
 * bar and opens a FreightChartPopup near it. That popup either opens the per-day statistics screen
 * or, on dismiss, clears every selection and refreshes again. The select flags on the beans are
 * the state shared by binding, the click listener and the popup.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrFreightChartBean;
import com.solmetix.longcheng.driver.view.activity.DrFreightStatisticsByDayActivity;

import app.util2.NumberUtils;
import app.util.ScreenUtils;
import app.popup.FreightChartPopup;

import java.util.List;

public class DrBarChartAdapter extends RecyclerView.Adapter<DrBarChartAdapter.MonthViewHolder> {

    public List<DrFreightChartBean> dataList;
    public Context context;
    public double maxValue;
    public int itemWidth;

    public DrBarChartAdapter(Context context, List<DrFreightChartBean> monthlyBillList, double maxValue, int itemWidth) {
        this.context = context;
        this.dataList = monthlyBillList;
        this.maxValue = maxValue;
        this.itemWidth = itemWidth;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MonthViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dr_bar_chart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        if (dataList.size() > 0) {
            DrFreightChartBean bean = dataList.get(position);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.percentLayout.getLayoutParams();
            PercentLayoutHelper.PercentLayoutInfo info = ((PercentRelativeLayout.LayoutParams) holder.realPercent.getLayoutParams()).getPercentLayoutInfo();

            // A zero maxValue would divide by zero, so every bar is drawn empty in that case;
            // otherwise a day of 250 with maxValue 1000 fills 0.25 of the percent layout's height.
            if (NumberUtils.isZero(maxValue)) {
                info.heightPercent = 0.0F;
            } else {
                info.heightPercent = (float) (bean.getDay_freight() / maxValue);
            }

            // The percent layout is narrowed to 3 dp, the outer column takes itemWidth with
            // wrap_content height (-2), and requestLayout makes the changed percent take effect.
            params.width = ScreenUtils.dpToPx(context, 3.0F);
            holder.llParent.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, -2));
            holder.percentLayout.setLayoutParams(params);
            holder.realPercent.requestLayout();

            // The selected colour and the popup both follow the bean's select flag, so the popup
            // opens during binding, after the click listener's refresh rebinds the rows.
            if (bean.isSelect()) {
                holder.realPercent.setBackgroundColor(ContextCompat.getColor(context, R.color.color_approval_reason_text_2));
                showPopup(holder, bean);
            } else {
                holder.realPercent.setBackgroundColor(ContextCompat.getColor(context, R.color.color_real_percent_bg_2));
            }
            holder.llParent.setOnClickListener(itemClickListener);
            // The bean is stored in the view's tag so that the one shared listener can tell which
            // entry was tapped.
            holder.llParent.setTag(bean);
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DrFreightChartBean bean = (DrFreightChartBean) v.getTag();
            // Days with zero freight ignore taps, so an empty bar can never be selected.
            if (!NumberUtils.isZero(bean.getDay_freight())) {
                for (DrFreightChartBean drFreightChartBean : dataList) {
                    drFreightChartBean.setSelect(false);
                }
                bean.setSelect(true);
                notifyDataSetChanged();
            }
        }
    };

    public class MonthViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.whole_percent)
        public View wholePercent;

        @BindView(R.id.real_percent)
        public View realPercent;

        @BindView(R.id.percent_layout)
        public PercentRelativeLayout percentLayout;

        @BindView(R.id.ll_parent)
        public LinearLayout llParent;

        public MonthViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public final void showPopup(MonthViewHolder holder, DrFreightChartBean monthlyBill) {
        FreightChartPopup monthPopup = new FreightChartPopup(context, monthlyBill, new FreightChartPopup.FreightChartListener() {
            @Override
            public void onChartClick() {
                Intent intent = new Intent(context, DrFreightStatisticsByDayActivity.class);
                // The entry's settle time is passed as the current_date extra.
                intent.putExtra("current_date",monthlyBill.getSettle_time());
                context.startActivity(intent);
            }

            @Override
            public void dismiss() {
                // Dismissing clears all selections and refreshes, so no bar stays highlighted and
                // no later bind reopens the popup.
                for (DrFreightChartBean drFreightChartBean : dataList) {
                    drFreightChartBean.setSelect(false);
                }
                notifyDataSetChanged();
            }
        });
        monthPopup.showNearView(holder.llParent);
    }
}
