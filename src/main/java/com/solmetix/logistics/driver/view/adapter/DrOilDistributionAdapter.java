/*
 * Shows a list of DrDistributionBean records as rows of fragment_goods_item, with the driver's
 * avatar, plate, loading and unloading addresses and times, and oil card amount, and hands a
 * tapped row's bean to a DistributeListener. The caller's list is held as is; addBeans and
 * clearBeans change it in place and redraw every row. onBindViewHolder stores each bean as the
 * distribute button's tag and attaches one shared click listener, which reads the tag back to
 * learn which record was tapped.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrDistributionBean;

import app.util.DateUtils;
import app.util.GlideUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;

import java.util.List;

/**
 * Description: 司机派发页面adapter
 */
public class DrOilDistributionAdapter extends RecyclerView.Adapter<DrOilDistributionAdapter.DrDistributionItemHolder> {
    /**
     * The caller's list object itself, not a copy, so additions and clears here are visible
     * through the caller's reference too.
     */
    public List<DrDistributionBean> beans;
    public Context context;
    public DistributeListener listener;

    public DrOilDistributionAdapter(Context context, List<DrDistributionBean> beans, DistributeListener listener) {
        this.context = context;
        this.beans = beans;
        this.listener = listener;
    }

    /**
     * A null list appends nothing, but every row is still redrawn.
     */
    public void addBeans(List<DrDistributionBean> list) {
        if (list != null) {
            this.beans.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearBeans() {
        beans.clear();
        notifyDataSetChanged();
    }

    @Override
    public DrDistributionItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new DrDistributionItemHolder(LayoutInflater.from(context).inflate(R.layout.fragment_goods_item, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(DrDistributionItemHolder viewHolder, int position) {
        DrDistributionBean bean = beans.get(position);
        // A null bean leaves the recycled holder showing whatever its previous row bound.
        if (bean != null) {
            GlideUtils.loadPlainImageDefault(context, bean.getDriver_headimg_url(), viewHolder.ivHead);
            // Visibility is set in both branches because holders are reused; a plate hidden for
            // one record would otherwise stay hidden for the next.
            if (StringUtils.isEmpty(bean.getNumber_license())) {
                viewHolder.tvCarNum.setVisibility(View.GONE);
            } else {
                viewHolder.tvCarNum.setVisibility(View.VISIBLE);
            }
            viewHolder.tvDriverName.setText(bean.getDriver_name());
            viewHolder.tvCarNum.setText(bean.getNumber_license());
            // Fills the R.string.address format with the city, county and location of the first
            // loading point.
            viewHolder.tvUpGoodsAddress.setText(context.getString(R.string.address, bean.getLoad_goods_1_city(), bean.getLoad_goods_1_county(), bean.getLoad_goods_1_location()));
            viewHolder.tvGoodsTime.setText(context.getString(R.string.goods_time, DateUtils.formatMonthDayTime(bean.getLoad_time())));
            viewHolder.tvDownGoodsAddress.setText(buildUnloadAddress(bean));
            viewHolder.tvDrGoodsTime.setText(context.getString(R.string.dr_goods_time_2, DateUtils.formatMonthDayTime(bean.getUnload_time())));
            OrderFormatter.setYuanText(viewHolder.tvOilFee, bean.getOil_card_amount());
            // The tag is set together with the shared listener so the click can recover this row's
            // bean; rebinding a reused holder overwrites it.
            viewHolder.tvDistributionBtn.setOnClickListener(distributeClickListener);
            viewHolder.tvDistributionBtn.setTag(bean);
        }
    }

    /**
     * Load types 2 and 4 take the second unloading point's city, county and location; every other
     * value takes the first. For load_type 4 the text is the upload_goods_2 city, county and
     * location appended with no separators.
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


    public class DrDistributionItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        public ImageView ivHead;
        @BindView(R.id.tv_driverName)
        public TextView tvDriverName;
        @BindView(R.id.tv_carNum)
        public TextView tvCarNum;
        @BindView(R.id.tv_upGoodsAddress)
        public TextView tvUpGoodsAddress;
        @BindView(R.id.tv_goodsTime)
        public TextView tvGoodsTime;
        @BindView(R.id.ll_goodsTime)
        public LinearLayout llGoodsTime;
        @BindView(R.id.tv_downGoodsAddress)
        public TextView tvDownGoodsAddress;
        @BindView(R.id.tv_drGoodsTime)
        public TextView tvDrGoodsTime;
        @BindView(R.id.ll_drGoodsTime)
        public LinearLayout llDrGoodsTime;
        @BindView(R.id.layout_driver_item_address)
        public LinearLayout layoutDriverItemAddress;
        @BindView(R.id.tv_distributionBtn)
        public TextView tvDistributionBtn;
        @BindView(R.id.tv_oilFee)
        public TextView tvOilFee;
        @BindView(R.id.ll_distributionBtn)
        public RelativeLayout llDistributionBtn;

        public DrDistributionItemHolder(View view) {
            super(view);
            // All annotated fields are filled here, before onBindViewHolder first uses them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One instance serves every row; the record comes from the clicked view's tag, not from a
     * captured position.
     */
    public View.OnClickListener distributeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DrDistributionBean bean = (DrDistributionBean) v.getTag();
            // A view without a bean tag is ignored.
            if (bean != null) {
                listener.onDistributeClick(bean);
            }
        }
    };


    public interface DistributeListener {
        void onDistributeClick(DrDistributionBean distributionBean);
    }
}
