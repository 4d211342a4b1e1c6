/*
 * Lists consignor orders, one row per CoOrderBean.DataBean, showing goods type, total weight, fee,
 * load and unload addresses. When a driver name is present, it also shows the driver's photo, name
 * and plate. onBindViewHolder fills the row and then calls bindDriverInfo for the driver block.
 * Two row areas carry the item as their view tag and share one click listener, which reads that
 * tag back to open CoBillDetailActivity for the order's vehicle waybill id.
 */
package com.solmetix.logistics.consignor.view.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.activity.CoBillDetailActivity;

import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.GlideUtils;

import java.util.List;

public class CoBlockBillsListAdapter extends RecyclerView.Adapter<CoBlockBillsListAdapter.EvaluateVH> {
    public Context context;
    public List<CoOrderBean.DataBean> dataList;

    public CoBlockBillsListAdapter(Context context, List<CoOrderBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public EvaluateVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent; RecyclerView attaches the returned view itself.
        final View mView = LayoutInflater.from(context).inflate(R.layout.item_co_wait_layout, null, false);
        return new EvaluateVH(mView);
    }

    public void clearData() {
        // Clears the very list the constructor received, so the caller's list is emptied too, then
        // redraws all rows.
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(@NonNull EvaluateVH holder, int position) {
        // Returns early only for an empty list; otherwise position must be within dataList's
        // bounds.
        if (dataList.size() <= 0) {
            return;
        }
        final CoOrderBean.DataBean itemData = dataList.get(position);
        if (itemData == null) {
            return;
        }
        final int orderLogisitcsStatus = itemData.getStatus();

        // The shared listener reads the tag set on the view. Both the listener and the tag are
        // reset on every bind so they follow the item now shown in a recycled row.
        holder.llWaybillGoodType.setOnClickListener(itemClickListener);
        holder.llWaybillGoodType.setTag(itemData);
        holder.tvCoGoodsType.setText(OrderFormatter.firstNonEmpty(itemData.getGoods_type(),itemData.getGoods_detail()));
        holder.tvCoTotalWeight.setText(OrderFormatter.formatTotalWeight(context,itemData));
        OrderFormatter.setYuanMoney(holder.tvCoTotalFee, itemData.getTotal_fee());
        // Each address is city, county and location joined with no separator.
        holder.tvUpGoodsAddress.setText(itemData.getLoad_goods_1_city()+itemData.getLoad_goods_1_county()+itemData.getLoad_goods_1_location());
        holder.tvDownGoodsAddress.setText(itemData.getUpload_goods_1_city()+itemData.getUpload_goods_1_county()+itemData.getUpload_goods_1_location());
        // Both time rows are hidden for every item in this list.
        holder.llGoodsTime.setVisibility(View.GONE);
        holder.llDrGoodsTime.setVisibility(View.GONE);
        holder.layoutDriverItemAddress.setOnClickListener(itemClickListener);
        holder.layoutDriverItemAddress.setTag(itemData);
        bindDriverInfo(holder, itemData, orderLogisitcsStatus);

    }


    public final void bindDriverInfo(@NonNull EvaluateVH holder, CoOrderBean.DataBean itemData, int orderLogisitcsStatus) {
        String driverName = itemData.getDriver_name();
        // An empty driver name hides the whole driver block, photo and plate included. Otherwise,
        // the plate line alone is hidden when the plate is empty.
        if (StringUtils.isEmpty(driverName)) {
            holder.llDriverInfo.setVisibility(View.GONE);
        } else {
            holder.llDriverInfo.setVisibility(View.VISIBLE);
            GlideUtils.loadPlainImageDefault(context, itemData.getDriver_headimg_url(), holder.ivDriverHead);
            holder.tvDriverName.setText(itemData.getDriver_name());
            String carNo = itemData.getNumber_license();
            if (TextUtils.isEmpty(carNo)) {
                holder.tvCarNum.setVisibility(View.GONE);
            } else {
                holder.tvCarNum.setVisibility(View.VISIBLE);
                holder.tvCarNum.setText(carNo);
            }
        }
    }

    /**
     * Created once with the adapter, so every row shares this single listener and items are told
     * apart only by the view's tag.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final CoOrderBean.DataBean tagVal = (CoOrderBean.DataBean) v.getTag();
            // A view without a tag does nothing.
            if (tagVal == null) {
                return;
            }
            // No new-task flag is added, so starting the activity this way relies on context being
            // an Activity.
            Intent intent = new Intent(context, CoBillDetailActivity.class);
            intent.putExtra("vehicleWaybillId", tagVal.getVehicle_waybill_id());
            context.startActivity(intent);
        }
    };


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Row holder for item_co_wait_layout. Its annotated fields are filled through the binding
     * class when ButterKnife.bind runs in the constructor, and each id must exist in that layout.
     */
    public class EvaluateVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_co_goods_type)
        public TextView tvCoGoodsType;
        @BindView(R.id.tv_co_total_weight)
        public TextView tvCoTotalWeight;
        @BindView(R.id.tv_co_total_fee)
        public TextView tvCoTotalFee;
        @BindView(R.id.tv_co_fee_type)
        public TextView tvCoFeeType;
        @BindView(R.id.ll_feeType)
        public LinearLayout llFeeType;
        @BindView(R.id.ll_goods_detail)
        public LinearLayout llGoodsDetail;
        @BindView(R.id.ll_waybill_good_type)
        public RelativeLayout llWaybillGoodType;
        @BindView(R.id.tv_upGoodsAddress)
        public TextView tvUpGoodsAddress;
        @BindView(R.id.tv_goods_time)
        public TextView tvGoodsTime;
        @BindView(R.id.ll_goodsTime)
        public LinearLayout llGoodsTime;
        @BindView(R.id.tv_downGoodsAddress)
        public TextView tvDownGoodsAddress;
        @BindView(R.id.tv_dr_goods_time)
        public TextView tvDrGoodsTime;
        @BindView(R.id.ll_drGoods_time)
        public LinearLayout llDrGoodsTime;
        @BindView(R.id.layout_driver_item_address)
        public LinearLayout layoutDriverItemAddress;
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;

        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_carNum)
        public TextView tvCarNum;
        @BindView(R.id.ll_driver_info)
        public LinearLayout llDriverInfo;
        @BindView(R.id.co_wait_parent_layout)
        public LinearLayout coWaitParentLayout;

        public EvaluateVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
