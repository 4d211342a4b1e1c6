/*
 * Shows a list of orders as cards, one CoOrderBean.DataBean per row, and opens the order detail
 * screen when a card is tapped. onBindViewHolder writes goods type, total weight, fee and the two
 * addresses, always hides the load and unload time rows, and passes the driver section to
 * bindDriverInfo. Two views in each row share the single itemClickListener. It reads the bean
 * stored as the view's tag and starts CoBillDetailActivity with that bean's vehicle waybill id.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoBillDetailActivity;

import app.util2.ImageLoader;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;

import java.util.List;

/**
 * 运单列表
 */
public class CoBlockBillsListAdapter extends RecyclerView.Adapter<CoBlockBillsListAdapter.EvaluateVH> {
    public Context context;
    /**
     * The list is kept by reference. clearItems empties this same list, so the caller's list is
     * emptied too.
     */
    public List<CoOrderBean.DataBean> orders;


    public CoBlockBillsListAdapter(Context context, List<CoOrderBean.DataBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    public void clearItems() {
        orders.clear();
        // A full refresh follows the clear, since every row is gone.
        notifyDataSetChanged();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(EvaluateVH holder, int position) {
        if (orders.size() > 0) {
            CoOrderBean.DataBean data = orders.get(position);
            if (data != null) {
                int status = data.getStatus();

                //货物详情
                holder.llWaybillGoodType.setOnClickListener(itemClickListener);
                // The tag carries the bean to itemClickListener. Setting it on every bind keeps a
                // recycled holder from opening the previous order.
                holder.llWaybillGoodType.setTag(data);


                //货物类型
                holder.tvCoGoodsType.setText(OrderFormatUtils.firstNonEmpty(data.getGoods_type(), data.getGoods_detail()));
                //货物总重量
                holder.tvCoTotalWeight.setText(OrderFormatUtils.formatTotalWeight(context, data));
                //金额费用
                OrderFormatUtils.setRoundedAmount(holder.tvCoTotalFee, data.getTotal_fee());

                //发货地址
                holder.tvUpGoodsAddress.setText(data.getLoad_goods_city() + data.getLoad_goods_county()
                        + data.getLoad_goods_location());

                //收货地址
                holder.tvDownGoodsAddress.setText(data.getUpload_goods_1_city() + data.getUpload_goods_1_county()
                        + data.getUpload_goods_1_location());


                //装
                holder.llGoodsTime.setVisibility(View.GONE);

                //卸
                holder.llDrGoodsTime.setVisibility(View.GONE);


                //点击进入运单详情
                holder.layoutDriverItemAddress.setOnClickListener(itemClickListener);
                // The address area opens the same detail screen as the goods area, through the
                // same listener and tag.
                holder.layoutDriverItemAddress.setTag(data);

                //司机信息 有司机才展示
                bindDriverInfo(holder, data, status);

            }
        }
    }

    @Override
    public EvaluateVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EvaluateVH(LayoutInflater.from(context).inflate(R.layout.item_co_block_bills_list, null, false));
    }

    /**
     * The whole driver block depends only on the driver name: when the name is empty, the avatar,
     * name and plate are all hidden. With a name, the avatar loads through
     * ImageLoader.loadImageDefault, and the plate row shows only when the plate text is non-empty.
     */
    public final void bindDriverInfo(EvaluateVH holder, CoOrderBean.DataBean data, int status) {
        String driver_name = data.getDriver_name();
        String car_number = data.getNumber_license();
        String headimg = data.getDriver_headimg_url();
        if (StringUtils.isEmpty(driver_name)) {
            holder.llDriverInfo.setVisibility(View.GONE);
        } else {
            holder.llDriverInfo.setVisibility(View.VISIBLE);
            ImageLoader.loadImageDefault(context, headimg, holder.ivDriverHead);
            holder.tvDriverName.setText(data.getDriver_name());

            if (TextUtils.isEmpty(car_number)) {
                holder.tvCarNum.setVisibility(View.GONE);
            } else {
                holder.tvCarNum.setVisibility(View.VISIBLE);
                holder.tvCarNum.setText(car_number);
            }

        }

    }


    @Override
    public int getItemCount() {
        // Null beans are counted as rows too, and onBindViewHolder leaves those rows as the holder
        // last showed them.
        return orders.size();
    }


    /**
     * ButterKnife.bind fills these fields through CoBlockBillsListAdapter$EvaluateVH_ViewBinding,
     * and they stay set for the holder's life because the returned Unbinder is not kept.
     */
    public class EvaluateVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCoGoodsType)
        public TextView tvCoGoodsType;
        @BindView(R.id.tvCoTotalWeight)
        public TextView tvCoTotalWeight;
        @BindView(R.id.tvCoTotalFee)
        public TextView tvCoTotalFee;
        @BindView(R.id.tvCoFeeType)
        public TextView tvCoFeeType;
        @BindView(R.id.llFeeType)
        public LinearLayout llFeeType;
        @BindView(R.id.llGoodsDetail)
        public LinearLayout llGoodsDetail;
        @BindView(R.id.llWaybillGoodType)
        public RelativeLayout llWaybillGoodType;
        @BindView(R.id.tvUpGoodsAddress)
        public TextView tvUpGoodsAddress;
        @BindView(R.id.tvGoodsTime)
        public TextView tvGoodsTime;
        @BindView(R.id.llGoodsTime)
        public LinearLayout llGoodsTime;
        @BindView(R.id.tvDownGoodsAddress)
        public TextView tvDownGoodsAddress;
        @BindView(R.id.tvDrGoodsTime)
        public TextView tvDrGoodsTime;
        @BindView(R.id.llDrGoodsTime)
        public LinearLayout llDrGoodsTime;
        @BindView(R.id.layoutDriverItemAddress)
        public LinearLayout layoutDriverItemAddress;
        @BindView(R.id.ivDriverHead)
        public ImageView ivDriverHead;
        @BindView(R.id.tvDriverName)
        public TextView tvDriverName;
        @BindView(R.id.tv_carNum)
        public TextView tvCarNum;
        @BindView(R.id.ll_driver_info)
        public LinearLayout llDriverInfo;
        @BindView(R.id.coWaitParentLayout)
        public LinearLayout coWaitParentLayout;

        public EvaluateVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 跳转运单详情
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view without a tag gives null and is ignored. The cast expects a DataBean, which
            // is the only tag type this adapter sets.
            CoOrderBean.DataBean bean = (CoOrderBean.DataBean) v.getTag();
            if (bean != null) {
                Intent intent = new Intent(context, CoBillDetailActivity.class);
                // The vehicle waybill id is the only extra passed, under the key vehicleWaybillId,
                // and it is started from the adapter's context.
                intent.putExtra("vehicleWaybillId", bean.getVehicle_waybill_id());
                context.startActivity(intent);

            }
        }
    };
}
