/*
 * Base RecyclerView adapter for checkable waybill rows. The constructor loads the two check
 * images. onBindViewHolder fills the shared row views, calls the subclass's bindFeeAndTime, and
 * attaches one shared click listener that toggles the bean's flag. The adapter and its screen
 * share one list, so paging through clearData and addData changes what both see.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;

import app.util.OrderFormatter;

import java.util.List;

/**
 * Checkable waybill list of CoSelectOilFeeListAdapter and CoServiceFeePayListAdapter: each row
 * shows route, driver, car and goods, and the subclass adds its fee and time. The checked state
 * lives on each bean (isItemChecked), so the screen reads the selection from its own list; a tap
 * flips it and tells the listener.
 */
public abstract class CheckableWaybillListAdapter<VH extends CheckableWaybillListAdapter.WaybillVH>
        extends RecyclerView.Adapter<VH> {

    public Context context;
    /** Held by reference: addData and clearData change the caller's list. */
    public List<CoOrderBean.DataBean> dataList;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    public OnCheckedChangeListener listener;

    public CheckableWaybillListAdapter(Context context, List<CoOrderBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // Both check images are loaded once here and reused for every row, so binding does no
        // resource lookup. getDrawable(int) is the older Resources call that takes no theme
        // argument.
        checkedDrawable = context.getResources().getDrawable(R.mipmap.chose_bg_true_black_shape);
        uncheckedDrawable = context.getResources().getDrawable(R.mipmap.dp);
    }

    /**
     * A null list skips the append but still triggers a refresh, so an empty page still redraws
     * the current rows.
     */
    public void addData(List<CoOrderBean.DataBean> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place, which also empties the screen's own reference, so a later
     * addData appends from zero.
     */
    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the row's fee and time. */
    protected abstract void bindFeeAndTime(VH holder, CoOrderBean.DataBean bean);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        CoOrderBean.DataBean bean = dataList.get(position);
        // A null row returns before any view is touched, so a recycled holder keeps whatever text
        // and check image it showed before.
        if (bean == null) {
            return;
        }
        holder.tvLoadAddress.setText(bean.getLoad_goods_1_location());
        holder.tvUploadAddress.setText(bean.getUpload_goods_1_location());
        holder.tvDriverName.setText(bean.getDriver_name());
        holder.tvCarNum.setText(bean.getNumber_license());
        holder.tvGoodsType.setText(bean.getGoods_type());
        holder.tvGoodsWeight.setText(OrderFormatter.formatTotalWeight(context, bean));
        bindFeeAndTime(holder, bean);
        // The bean itself is stored as the row's tag, so the click handler needs no position and
        // still finds the right bean after the list shifts.
        holder.llSelectParent.setTag(bean);
        holder.llSelectParent.setOnClickListener(itemClickListener);
        // The image is set on every bind, checked or not, because holders are recycled. Setting
        // only the checked case would leave stale marks on reused rows.
        holder.ivSelectBillCheck.setImageDrawable(bean.isItemChecked() ? checkedDrawable : uncheckedDrawable);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * One listener instance serves all rows and reads the bean from the tag set in
     * onBindViewHolder; a view without a tag is ignored.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean bean = (CoOrderBean.DataBean) v.getTag();
            if (bean != null) {
                // Flips the flag on the shared bean, so the screen sees the new state in its own
                // list without any data passed through the callback.
                bean.setItemChecked(!bean.isItemChecked());
                // Rebinds every row, not just the tapped one, so all check images are redrawn from
                // the beans; the listener is told only after that.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        }
    };

    /**
     * Holds the views every waybill row layout must provide. A subclass layout missing one of
     * these ids leaves that field null, and the setText call in binding then throws.
     */
    public static class WaybillVH extends RecyclerView.ViewHolder {
        public ImageView ivSelectBillCheck;
        public TextView tvLoadAddress;
        public TextView tvUploadAddress;
        public TextView tvDriverName;
        public TextView tvCarNum;
        public TextView tvGoodsType;
        public TextView tvGoodsWeight;
        public TextView tvTime;
        public RelativeLayout llSelectParent;

        public WaybillVH(View itemView) {
            super(itemView);
            ivSelectBillCheck = itemView.findViewById(R.id.iv_select_bill_check);
            tvLoadAddress = itemView.findViewById(R.id.tv_load_address);
            tvUploadAddress = itemView.findViewById(R.id.tv_upload_address);
            tvDriverName = itemView.findViewById(R.id.tv_driver_name);
            tvCarNum = itemView.findViewById(R.id.tv_car_num);
            tvGoodsType = itemView.findViewById(R.id.tv_goods_type);
            tvGoodsWeight = itemView.findViewById(R.id.tv_goods_weight);
            tvTime = itemView.findViewById(R.id.tv_time);
            llSelectParent = itemView.findViewById(R.id.ll_select_parent);
        }
    }

    /**
     * Carries no arguments, so the receiver recounts the selection from the beans in its list.
     */
    public interface OnCheckedChangeListener {
        void onSelectionChanged();
    }
}
