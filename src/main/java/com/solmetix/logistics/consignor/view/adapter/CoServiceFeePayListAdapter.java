package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;

import app.util.OrderFormatter;

import java.util.List;

/**
 * Checkable list of waybills whose service fee is unpaid (CoServiceFeePayListActivity). The
 * checked state lives on each bean (isItemChecked), so the screen reads the selection from its
 * own list; a tap flips it and tells the listener.
 */
public class CoServiceFeePayListAdapter extends RecyclerView.Adapter<CoServiceFeePayListAdapter.ServiceFeeVH> {

    public Context context;
    /** Held by reference: addData and clearData change the caller's list. */
    public List<CoOrderBean.DataBean> dataList;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    public OnCheckedChangeListener listener;

    public CoServiceFeePayListAdapter(Context context, List<CoOrderBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        checkedDrawable = context.getResources().getDrawable(R.mipmap.chose_bg_true_black_shape);
        uncheckedDrawable = context.getResources().getDrawable(R.mipmap.dp);
    }

    public void addData(List<CoOrderBean.DataBean> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public ServiceFeeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceFeeVH(LayoutInflater.from(context).inflate(R.layout.item_co_service_fee_pay_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ServiceFeeVH holder, int position) {
        CoOrderBean.DataBean bean = dataList.get(position);
        if (bean == null) {
            return;
        }
        holder.tvLoadAddress.setText(bean.getLoad_goods_1_location());
        holder.tvUploadAddress.setText(bean.getUpload_goods_1_location());
        holder.tvDriverName.setText(bean.getDriver_name());
        holder.tvCarNum.setText(bean.getNumber_license());
        holder.tvGoodsType.setText(bean.getGoods_type());
        holder.tvGoodsWeight.setText(OrderFormatter.formatTotalWeight(context, bean));
        OrderFormatter.setYuanMoney(holder.tvServiceFeeValue, bean.getTotal_service_fee());
        holder.tvTime.setText(context.getString(R.string.co_bill_complete_unload, bean.getDriver_name(),
                OrderFormatter.formatMonthDayTime(bean.getUnload_time())));
        holder.llSelectParent.setTag(bean);
        holder.llSelectParent.setOnClickListener(itemClickListener);
        holder.ivSelectBillCheck.setImageDrawable(bean.isItemChecked() ? checkedDrawable : uncheckedDrawable);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean bean = (CoOrderBean.DataBean) v.getTag();
            if (bean != null) {
                bean.setItemChecked(!bean.isItemChecked());
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        }
    };

    public class ServiceFeeVH extends RecyclerView.ViewHolder {
        public ImageView ivSelectBillCheck;
        public TextView tvLoadAddress;
        public TextView tvUploadAddress;
        public TextView tvDriverName;
        public TextView tvCarNum;
        public TextView tvGoodsType;
        public TextView tvGoodsWeight;
        public TextView tvTime;
        public TextView tvServiceFeeValue;
        public RelativeLayout llSelectParent;

        public ServiceFeeVH(View itemView) {
            super(itemView);
            ivSelectBillCheck = itemView.findViewById(R.id.iv_select_bill_check);
            tvLoadAddress = itemView.findViewById(R.id.tv_load_address);
            tvUploadAddress = itemView.findViewById(R.id.tv_upload_address);
            tvDriverName = itemView.findViewById(R.id.tv_driver_name);
            tvCarNum = itemView.findViewById(R.id.tv_car_num);
            tvGoodsType = itemView.findViewById(R.id.tv_goods_type);
            tvGoodsWeight = itemView.findViewById(R.id.tv_goods_weight);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvServiceFeeValue = itemView.findViewById(R.id.tv_service_fee_value);
            llSelectParent = itemView.findViewById(R.id.ll_select_parent);
        }
    }

    public interface OnCheckedChangeListener {
        void onSelectionChanged();
    }
}
