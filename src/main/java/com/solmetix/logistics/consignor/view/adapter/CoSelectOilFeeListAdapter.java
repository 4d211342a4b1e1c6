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
 * Checkable list of waybills whose oil card fee is unpaid (CoSelectBillPayOilFeeActivity). Each
 * row shows the oil card fee and the time picked by filterTimeType (1 publish, 2 accept, 3 load,
 * 4 unload, 5 receipt, 6 sign-for). The checked state lives on each bean (isItemChecked).
 */
public class CoSelectOilFeeListAdapter extends RecyclerView.Adapter<CoSelectOilFeeListAdapter.OilFeeVH> {

    public Context context;
    /** Held by reference: addData and clearData change the caller's list. */
    public List<CoOrderBean.DataBean> dataList;
    public int filterTimeType;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    public OnCheckedChangeListener listener;

    public CoSelectOilFeeListAdapter(Context context, List<CoOrderBean.DataBean> dataList, int filterTimeType) {
        this.context = context;
        this.dataList = dataList;
        this.filterTimeType = filterTimeType;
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
    public OilFeeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OilFeeVH(LayoutInflater.from(context).inflate(R.layout.item_co_select_bill_batch_list, parent, false));
    }

    @Override
    public void onBindViewHolder(OilFeeVH holder, int position) {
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
        OrderFormatter.setYuanMoney(holder.tvGoodsTotalFee, bean.getTotal_oil_card_fee());
        holder.tvTime.setText(OrderFormatter.formatMonthDayTime(timeOf(bean)));
        holder.llSelectParent.setTag(bean);
        holder.llSelectParent.setOnClickListener(itemClickListener);
        holder.ivSelectBillCheck.setImageDrawable(bean.isItemChecked() ? checkedDrawable : uncheckedDrawable);
    }

    public final String timeOf(CoOrderBean.DataBean bean) {
        switch (filterTimeType) {
            case 1:
                return bean.getPublish_time();
            case 2:
                return bean.getAccept_time();
            case 3:
                return bean.getLoad_time();
            case 4:
                return bean.getUnload_time();
            case 5:
                return bean.getReceipt_time();
            case 6:
                return bean.getSign_for_time();
            default:
                return "";
        }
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

    public class OilFeeVH extends RecyclerView.ViewHolder {
        public ImageView ivSelectBillCheck;
        public TextView tvLoadAddress;
        public TextView tvUploadAddress;
        public TextView tvDriverName;
        public TextView tvCarNum;
        public TextView tvGoodsType;
        public TextView tvGoodsWeight;
        public TextView tvGoodsTotalFee;
        public TextView tvTime;
        public RelativeLayout llSelectParent;

        public OilFeeVH(View itemView) {
            super(itemView);
            ivSelectBillCheck = itemView.findViewById(R.id.iv_select_bill_check);
            tvLoadAddress = itemView.findViewById(R.id.tv_load_address);
            tvUploadAddress = itemView.findViewById(R.id.tv_upload_address);
            tvDriverName = itemView.findViewById(R.id.tv_driver_name);
            tvCarNum = itemView.findViewById(R.id.tv_car_num);
            tvGoodsType = itemView.findViewById(R.id.tv_goods_type);
            tvGoodsWeight = itemView.findViewById(R.id.tv_goods_weight);
            tvGoodsTotalFee = itemView.findViewById(R.id.tv_goods_total_fee);
            tvTime = itemView.findViewById(R.id.tv_time);
            llSelectParent = itemView.findViewById(R.id.ll_select_parent);
        }
    }

    public interface OnCheckedChangeListener {
        void onSelectionChanged();
    }
}
