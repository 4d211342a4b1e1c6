/*
 * Lists order beans as checkable rows for paying service fees, showing each bean's total service
 * fee and a line built from the driver name and unload time. The caller's list is held and changed
 * in place by appendData and clearData. Each row's click area carries its bean as a tag, so the
 * shared listener can toggle that bean's isItemChecked flag, redraw all rows and notify the
 * OnCheckChangeListener. The checked state therefore lives in the beans, not in the adapter.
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
import com.solmetix.longcheng.bean.CoOrderBean;

import app.util2.OrderFormatUtils;
import app.util2.DateParser;

import java.util.List;

public class CoServiceFeePayListAdapter extends RecyclerView.Adapter<CoServiceFeePayListAdapter.SelectBillBatchVH> {

    public Context context;
    public List<CoOrderBean.DataBean> dataList;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    public OnCheckChangeListener listener;

    public CoServiceFeePayListAdapter(Context context, List<CoOrderBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // The icons are loaded once and reused by every row, so context must be non-null here.
        checkedDrawable = this.context.getResources().getDrawable(R.mipmap.camera_check_blue);
        uncheckedDrawable = this.context.getResources().getDrawable(R.mipmap.dr_driverning_no);

    }

    /**
     * Requires the constructor's list to be mutable; a null argument still redraws.
     */
    public void appendData(List<CoOrderBean.DataBean> listData){
        if(listData != null){
            dataList.addAll(listData);
        }
        notifyDataSetChanged();
    }

    public void clearData(){
        dataList.clear();
        notifyDataSetChanged();
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(SelectBillBatchVH holder, int position) {
        if (dataList.size() <= 0){
            return;
        }
        CoOrderBean.DataBean bean = dataList.get(position);
        // A null entry returns before setting views, so a recycled row keeps its previous bean's
        // content.
        if (bean == null){
            return;
        }
        holder.tvLoadAddress.setText(bean.getLoad_goods_location());
        holder.tvUploadAddress.setText(bean.getUpload_goods_1_location());
        holder.tvDriverName.setText(bean.getDriver_name());
        holder.tvCarNum.setText(bean.getNumber_license());
        holder.tvGoodsType.setText(bean.getGoods_type());
        holder.tvGoodsWeight.setText(OrderFormatUtils.formatGoodsWeight(context, bean));

        // Unlike the bill-batch list, the amount shown is getTotal_service_fee, not getTotal_fee.
        OrderFormatUtils.setRoundedAmount(holder.tvServiceFeeValue, bean.getTotal_service_fee());
        // The time row is a string resource filled with the driver name and the unload time as
        // formatted by DateParser.formatMonthDayHourMinute; no time type is consulted.
        holder.tvTime.setText(context.getString(R.string.co_bill_complete_unload, bean.getDriver_name(), DateParser.formatMonthDayHourMinute(bean.getUnload_time())));
        // The tag is reset on every bind so a recycled row's click acts on the bean it now shows.
        holder.llSelectParent.setOnClickListener(itemClickListener);
        holder.llSelectParent.setTag(bean);
        // Both branches set the icon because a recycled holder may still show the other state.
        if (bean.isItemChecked()){
            holder.ivSelectBillCheck.setImageDrawable(checkedDrawable);
        }else {
            holder.ivSelectBillCheck.setImageDrawable(uncheckedDrawable);
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null){
                return;
            }
            CoOrderBean.DataBean bean = (CoOrderBean.DataBean)tag;
            if (bean != null){
                // Toggles the bean's own flag and redraws every row so its icon follows; the
                // listener runs after the flag has changed.
                bean.setItemChecked(!bean.isItemChecked());
                notifyDataSetChanged();
                if (listener != null){
                    listener.onCheckChanged();
                }
            }
        }
    };

    @Override
    public SelectBillBatchVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectBillBatchVH(LayoutInflater.from(context).inflate(R.layout.item_co_service_fee_pay_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class SelectBillBatchVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select_bill_check)
        public ImageView ivSelectBillCheck;
        @BindView(R.id.tv_load_address)
        public TextView tvLoadAddress;
        @BindView(R.id.tv_upload_address)
        public TextView tvUploadAddress;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_car_num)
        public TextView tvCarNum;
        @BindView(R.id.tv_goods_type)
        public TextView tvGoodsType;
        @BindView(R.id.tv_goods_weight)
        public TextView tvGoodsWeight;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_service_fee_value)
        public TextView tvServiceFeeValue;
        @BindView(R.id.ll_select_parent)
        public RelativeLayout llSelectParent;

        public SelectBillBatchVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnCheckChangeListener{
        void onCheckChanged();
    }

    /**
     * The listener may stay null; clicks then only toggle and redraw.
     */
    public void setListener(OnCheckChangeListener onCheckChangeListener){
        this.listener = onCheckChangeListener;
    }
}
