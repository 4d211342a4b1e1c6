/*
 * Shows order beans as selectable rows for batch settlement and keeps each row's checked flag
 * inside its bean. Each bind fills the driver avatar, name and plate, a captain or follower label,
 * a pricing-type label, the rounded total fee and a completion line, and then draws the check icon
 * from the bean's flag. Tapping a row reads the bean back from the row's tag, flips its flag,
 * redraws every row and calls the selection listener. The adapter keeps the caller's list
 * reference, so addData and clearData change that same list.
 */
package com.solmetix.longcheng.consignor.origin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.util2.DateParser;
import app.util2.ImageLoader;
import app.util2.OrderFormatUtils;

import java.util.List;

/**
 * @desc 选择运单批量结算
 */
public class CoSelectBillBatchListAdapterNew extends RecyclerView.Adapter<CoSelectBillBatchListAdapterNew.SelectBillBatchVH> {
    /**
     * Used for inflating rows, loading images and reading strings.
     */
    public Context context;
    /**
     * Stores the caller's list reference, not a copy, so it must be non-null, because getItemCount
     * calls size on it.
     */
    public List<CoOrderBean.DataBean> dataList;
    public OnSelectionChangedListener selectListener;
    /**
     * Both icons are loaded once in the constructor and shared by every row.
     */
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;

    /**
     * Sets resources here so that getString works before any row is bound.
     */
    public CoSelectBillBatchListAdapterNew(Context context, List<CoOrderBean.DataBean> dataList, int type) {
        this.context = context;
        this.dataList = dataList;
        resources = context.getResources();
        checkedDrawable = context.getResources().getDrawable(R.drawable.select_btn);
        uncheckedDrawable = context.getResources().getDrawable(R.drawable.select_no);
    }

    public void setSelectListener(OnSelectionChangedListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 增加新的数据
     */
    public void addData(List<CoOrderBean.DataBean> list) {
        // A null list adds nothing but still triggers a full redraw.
        if (null != list) dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void clearData() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectBillBatchVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_bill_batch, parent, false);
        return new SelectBillBatchVH(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull SelectBillBatchVH holder, int position) {
        // Skips binding when the list is empty; a null bean at a position leaves that row's views
        // as they were.
        if (dataList.size() > 0) {
            CoOrderBean.DataBean bean = dataList.get(position);
            if (bean != null) {
                bindDriverInfo(holder, bean);
                bindCompleteInfo(holder, bean);
                // Every row shares one listener, and the tag set next tells it which bean was
                // tapped.
                holder.llSelectParent.setOnClickListener(itemClickListener);
                holder.llSelectParent.setTag(bean);
                // The icon is set on every bind, so a recycled holder never keeps the previous
                // row's check state.
                if (bean.isItemChecked()) {
                    holder.ivSelectBillCheck.setImageDrawable(checkedDrawable);
                } else {
                    holder.ivSelectBillCheck.setImageDrawable(uncheckedDrawable);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor.
     */
    public class SelectBillBatchVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select_bill_check)
        public ImageView ivSelectBillCheck;
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;
        @BindView(R.id.ll_driver_head)
        public LinearLayout llDriverHead;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_car_num)
        public TextView tvCarNum;
        @BindView(R.id.tv_fleet)
        public TextView tvFleet;
        @BindView(R.id.tv_pricing_type)
        public TextView tvPricingType;
        @BindView(R.id.tv_fee)
        public TextView tvFee;
        @BindView(R.id.ll_fee_info)
        public LinearLayout llFeeInfo;
        @BindView(R.id.cl_co_driver_info)
        public LinearLayout clCoDriverInfo;
        @BindView(R.id.tv_complete_date)
        public TextView tvCompleteDate;
        @BindView(R.id.tv_complete_status)
        public TextView tvCompleteStatus;
        @BindView(R.id.ll_select_parent)
        public RelativeLayout llSelectParent;

        public SelectBillBatchVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps the pricing type to a label: 1 gives the bucket-and-weight string, 2 gives the bucket
     * string, and any other value, 0 included, gives the weight string.
     */
    public final void bindDriverInfo(@NonNull SelectBillBatchVH holder, CoOrderBean.DataBean bean) {
        ImageLoader.loadImageDefault(context, bean.getDriver_headimg_url(),
                holder.ivDriverHead);
        holder.tvDriverName.setText(bean.getDriver_name());
        holder.tvCarNum.setText(bean.getNumber_license());
        Resources r = context.getResources();
        if (bean.isCaptain()) {
            holder.tvFleet.setText(r.getString(R.string.captain));
        } else {
            holder.tvFleet.setText(r.getString(R.string.follow_driver));
        }
        int pricingType = bean.getPricing_type();
        if (pricingType == 1) {
            holder.tvPricingType.setText(r.getString(R.string.price_with_bucket_weight));
        } else if (pricingType == 2) {
            holder.tvPricingType.setText(r.getString(R.string.price_with_bucket));
        } else {
            holder.tvPricingType.setText(r.getString(R.string.price_with_weight));
        }
        // Formatting of the total fee is left to OrderFormatUtils.setRoundedAmount.
        OrderFormatUtils.setRoundedAmount(holder.tvFee, bean.getTotal_fee());
    }

    /**
     * The date line fills the bill_complete string with the driver name and the unload time as
     * month, day, hour and minute; the status line is always has_payment.
     */
    public final void bindCompleteInfo(@NonNull SelectBillBatchVH holder, CoOrderBean.DataBean bean) {
        holder.tvCompleteDate.setText(context.getResources().getString(R.string.bill_complete,
                bean.getDriver_name(),
                DateParser.formatMonthDayHourMinute(bean.getUnload_time())));
        holder.tvCompleteStatus.setText(getString(R.string.has_payment));
    }

    /**
     * Reads through the resources field set in the constructor.
     */
    public final String getString(int resId) {
        return resources.getString(resId);
    }

    public Resources resources;

    /**
     * Passes no arguments, so a listener must scan the beans' checked flags to learn the current
     * selection.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    /**
     * A row whose tag is not a bean is ignored; otherwise the flag flips, all rows redraw so the
     * icon updates, and then the listener runs.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean bean = (CoOrderBean.DataBean) v.getTag();
            if (null != bean) {
                bean.setItemChecked(!bean.isItemChecked());
                notifyDataSetChanged();
                if (selectListener != null) selectListener.onSelectionChanged();
            }
        }
    };
}
