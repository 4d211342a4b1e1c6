/*
 * Shows DrDistributionBean records as selectable rows of item_dr_oil_distribution_new, with a
 * check mark from the bean's selected flag, driver and plate, addresses, goods type, weight, a
 * summed oil amount and an optional settlement time. The caller's list is kept and changed in
 * place by addBeans and clearBeans, each of which redraws all rows. Each bind tags the row with
 * its position, and the shared clickListener reports that position to an ItemClickListener, so the
 * caller resolves the record in the same list.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrDistributionBean;

import app.util.DateUtils;
import app.util.NumberUtils;
import app.util.StringUtils;
import app.util.TextUtil;

import java.util.List;

/**
 * Description: 司机派发页面adapter
 */
public class DrOilDistributionNewAdapter extends RecyclerView.Adapter<DrOilDistributionNewAdapter.DrDistributionItemHolder> {
    public List<DrDistributionBean> beans;
    public Context context;
    /**
     * Receives only the tapped row's position.
     */
    public ItemClickListener listener;

    public DrOilDistributionNewAdapter(Context context, List<DrDistributionBean> beans, ItemClickListener listener) {
        this.context = context;
        this.beans = beans;
        this.listener = listener;
    }

    public void addBeans(List<DrDistributionBean> list) {
        if (list != null) {
            this.beans.addAll(list);
        }
        // A null list adds nothing, yet all rows are still rebound.
        notifyDataSetChanged();
    }

    public void clearBeans() {
        beans.clear();
        notifyDataSetChanged();
    }

    @Override
    public DrDistributionItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DrDistributionItemHolder(LayoutInflater.from(context).inflate(R.layout.item_dr_oil_distribution_new, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(DrDistributionItemHolder viewHolder, int position) {
        DrDistributionBean bean = beans.get(position);
        if (bean != null) {
            // The check mark is drawn from the bean on every bind, so flipping the bean's flag and
            // redrawing is enough to update it.
            viewHolder.ivCheck.setSelected(bean.isSelected());
            // Both branches set visibility because a reused holder may carry a GONE state from a
            // previous record.
            if (StringUtils.isEmpty(bean.getNumber_license())) {
                viewHolder.tvCarNum.setVisibility(View.GONE);
            } else {
                viewHolder.tvCarNum.setVisibility(View.VISIBLE);
            }
            viewHolder.tvDriverName.setText(bean.getDriver_name());
            viewHolder.tvCarNum.setText(bean.getNumber_license());
            viewHolder.tvUpGoodsAddress.setText(context.getString(R.string.address, bean.getLoad_goods_1_city(), bean.getLoad_goods_1_county(), bean.getLoad_goods_1_location()));
            viewHolder.tvDownGoodsAddress.setText(buildUnloadAddress(bean));
            viewHolder.tvGoods.setText(StringUtils.nullToEmpty(bean.getGoods_type()));
            // A null weight becomes an empty string before trailing zeros are stripped, and
            // R.string.t is appended.
            String weight = NumberUtils.stripTrailingZeros2(StringUtils.nullToEmpty(bean.getTotal_weight()))
                    + context.getResources().getString(R.string.t);
            viewHolder.tvWeight.setText(weight);
            // total_oil_card_fee and oil_award are parsed with parseDoubleSafe and added with
            // add2. String.valueOf of a double always carries a decimal point, for example 350.0
            // becomes "350.0", and that text goes to stripTrailingZeros2.
            double oilPrice = NumberUtils.add2(NumberUtils.parseDoubleSafe(bean.getTotal_oil_card_fee()),
                    NumberUtils.parseDoubleSafe(bean.getOil_award()));
            // The currency sign and amount are passed with the two size values 16 and 22 to
            // TextUtil.buildSizedText.
            viewHolder.tvOilFee.setText(TextUtil.buildSizedText(16, 22, "¥", NumberUtils.stripTrailingZeros2(String.valueOf(oilPrice))));
            // An empty settle time hides the line; setting VISIBLE in the other branch undoes that
            // on a reused holder.
            if (StringUtils.isEmpty(bean.getSettle_time())) {
                viewHolder.tvSettleTime.setVisibility(View.GONE);
            } else {
                viewHolder.tvSettleTime.setVisibility(View.VISIBLE);
                // The server time in "yyyy-MM-dd HH:mm:ss" is rewritten to the second pattern, and
                // R.string.final_settle is appended.
                String settleTime = DateUtils.reformatDate(bean.getSettle_time(),
                        "yyyy-MM-dd HH:mm:ss", "MM\u6708dd\u65e5 HH:mm:ss")
                        + context.getResources().getString(R.string.final_settle);
                viewHolder.tvSettleTime.setText(settleTime);
            }
            viewHolder.itemView.setOnClickListener(clickListener);
            // The tag is the position at bind time; it stays correct because every change made
            // here calls notifyDataSetChanged, which rebinds each shown row.
            viewHolder.itemView.setTag(position);
        }
    }

    /**
     * Load types 2 and 4 use the second unloading point's fields; any other value uses the first.
     * The three parts are joined with no separators.
     */
    public final String buildUnloadAddress(DrDistributionBean bean) {
        StringBuilder builder = new StringBuilder();
        if (bean.getLoad_type() == 2 || bean.getLoad_type() == 4) {
            builder.append(bean.getUpload_goods_2_city());
            builder.append(bean.getUpload_goods_2_county());
            builder.append(bean.getUpload_goods_2_location());
        } else {
            builder.append(bean.getUpload_goods_1_city());
            builder.append(bean.getUpload_goods_1_county());
            builder.append(bean.getUpload_goods_1_location());
        }
        return builder.toString();
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return beans != null ? beans.size() : 0;
    }


    /**
     * Fields are filled by ButterKnife.bind through the generated _ViewBinding class.
     */
    public class DrDistributionItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check)
        public ImageView ivCheck;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_car_num_2)
        public TextView tvCarNum;
        @BindView(R.id.tv_up_goods_address)
        public TextView tvUpGoodsAddress;
        @BindView(R.id.tv_down_goods_address_2)
        public TextView tvDownGoodsAddress;
        @BindView(R.id.tv_goods)
        public TextView tvGoods;
        @BindView(R.id.tv_weight)
        public TextView tvWeight;
        @BindView(R.id.tv_settleTime)
        public TextView tvSettleTime;
        @BindView(R.id.tv_oilFee)
        public TextView tvOilFee;

        public DrDistributionItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by all rows; it unboxes the Integer tag set in onBindViewHolder.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            listener.onItemClick(position);
        }
    };


    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
