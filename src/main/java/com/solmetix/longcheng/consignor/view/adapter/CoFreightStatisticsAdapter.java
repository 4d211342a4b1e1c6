/*
 * Lists orders as rows that show goods, weight, fee, load and unload addresses and times, and the
 * driver. From a row the user can open the bill detail, rate the driver or tap the driver's photo.
 * onBindViewHolder fills in the order fields and then calls bindDriverInfo for the driver block
 * and the evaluation controls. Four click listeners are shared by all rows. Each reads the order
 * from the tapped view's tag, which the bind code sets next to the listener, and starts an
 * activity with the order's vehicle waybill id. addOrders and clearOrders change the list held
 * since construction and redraw every row.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.longcheng.consignor.view.activity.CoEvaluateActivity;

import app.util2.OrderFormatUtils;
import app.util2.ImageLoader;

import java.util.List;

public class CoFreightStatisticsAdapter extends RecyclerView.Adapter<CoFreightStatisticsAdapter.EvaluateVH> {
    /**
     * Held by reference from the constructor and changed in place by addOrders and clearOrders, so
     * it must not be null.
     */
    public List<CoOrderBean.DataBean> orders;
    public Context context;

    public CoFreightStatisticsAdapter(Context context, List<CoOrderBean.DataBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    /**
     * Appends a page of orders. A null page adds nothing but still redraws. notifyDataSetChanged
     * rebinds every row, not only the new ones.
     */
    public void addOrders(List<CoOrderBean.DataBean> orders) {
        if (orders != null) {
            this.orders.addAll(orders);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the same list the caller passed in, then redraws the now empty view.
     */
    public void clearOrders() {
        orders.clear();
        notifyDataSetChanged();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull EvaluateVH holder, int position) {
        // get is reached only when the list is non-empty. A null entry returns early and leaves
        // the holder showing whatever it showed before.
        if (orders.size() > 0) {
            CoOrderBean.DataBean order = orders.get(position);
            if (order == null) {
                return;
            }
            int currentStatus = order.getStatus();
            // The listener is shared by all rows, and the tag set next carries the order it opens.
            holder.llWaybillGoodType.setOnClickListener(goodsTypeClickListener);
            holder.llWaybillGoodType.setTag(order);
            holder.tvCoGoodsType.setText(OrderFormatUtils.firstNonEmpty(order.getGoods_type(), order.getGoods_detail()));
            holder.tvCoTotalWeight.setText(OrderFormatUtils.formatTotalWeight(context, order));
            OrderFormatUtils.setRoundedAmount(holder.tvCoTotalFee, order.getTotal_fee());
            //起点
            String upGoodsAddress = order.getLoad_goods_city() + "" + order.getLoad_goods_county() + order.getLoad_goods_location();
            holder.tvUpGoodsAddress.setText(upGoodsAddress);
            //终点
            String downGoodsAddress = order.getUpload_goods_1_city() + "" + order.getUpload_goods_1_county() + order.getUpload_goods_1_location();
            holder.tvDownGoodsAddress.setText(downGoodsAddress);
            //装货时间
            holder.llGoodsTime.setVisibility(View.VISIBLE);
            // The good_time string resource is used as a format template, and the load time fills
            // its placeholder. The unload line below does the same with the settle time.
            holder.tvGoodsTime.setText(String.format(context.getString(R.string.good_time), order.getLoad_time()));
            //卸货时间
            holder.llDrGoodsTime.setVisibility(View.VISIBLE);
            holder.tvDrGoodsTime.setText(String.format(context.getString(R.string.dis_good_time), order.getSettle_time()));

            holder.layoutDriverItemAddress.setOnClickListener(addressClickListener);
            holder.layoutDriverItemAddress.setTag(order);
            bindDriverInfo(holder, order, currentStatus);
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @NonNull
    @Override
    public EvaluateVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_co_freight_statistics_longcheng, parent, false);
        return new EvaluateVH(view);
    }

    public class EvaluateVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_co_good_type)
        public TextView tvCoGoodsType;
        @BindView(R.id.tv_co_good_weight)
        public TextView tvCoTotalWeight;
        @BindView(R.id.tv_co_freight)
        public TextView tvCoTotalFee;
        @BindView(R.id.tv_freight_type)
        public TextView tvCoFeeType;
        @BindView(R.id.ll_fee_type)
        public LinearLayout llFeeType;
        @BindView(R.id.ll_goods_detail)
        public LinearLayout llGoodsDetail;
        @BindView(R.id.ll_waybill_good_type)
        public RelativeLayout llWaybillGoodType;
        @BindView(R.id.tv_up_goods_address)
        public TextView tvUpGoodsAddress;
        @BindView(R.id.tv_goods_time)
        public TextView tvGoodsTime;
        @BindView(R.id.ll_goods_time)
        public LinearLayout llGoodsTime;
        @BindView(R.id.tv_down_goods_address)
        public TextView tvDownGoodsAddress;
        @BindView(R.id.tv_dr_goods_time)
        public TextView tvDrGoodsTime;
        @BindView(R.id.ll_dr_goods_time)
        public LinearLayout llDrGoodsTime;
        @BindView(R.id.layout_driver_item_address)
        public LinearLayout layoutDriverItemAddress;
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;
        @BindView(R.id.tv_evaluate_btn)
        public TextView tvEvaluateBtn;
        @BindView(R.id.tv_evaluated)
        public TextView tvEvaluated;
        @BindView(R.id.barrier1)
        public Barrier barrier1;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_car_num)
        public TextView tvCarNum;
        @BindView(R.id.cl_co_driver_info)
        public ConstraintLayout clCoDriverInfo;
        @BindView(R.id.co_wait_parent_layout)
        public LinearLayout coWaitParentLayout;

        public EvaluateVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setDriverHeadListener is called, so photo taps do nothing until then. It is read
     * at tap time, so setting it after rows are bound still takes effect.
     */
    public OnDriverHeadClickListener driverHeadListener;

    public void setDriverHeadListener(OnDriverHeadClickListener listener) {
        driverHeadListener = listener;
    }

    /**
     * Shows the driver block, loads the driver photo, fills in name and plate, and picks the
     * evaluation control from the order's detail status. Each branch sets the visibility of both
     * controls it switches, because holders are recycled between orders.
     */
    public final void bindDriverInfo(EvaluateVH evaluateVH, CoOrderBean.DataBean order, int currentStatus) {
        evaluateVH.clCoDriverInfo.setVisibility(View.VISIBLE);
        ImageLoader.loadImageDefault(this.context, order.getDriver_headimg_url(), evaluateVH.ivDriverHead);
        evaluateVH.tvDriverName.setText(order.getDriver_name());
        String numberLicense = order.getNumber_license();
        // TextUtils.isEmpty is true for both null and an empty string, so the plate line is hidden
        // in either case.
        if (TextUtils.isEmpty(numberLicense)) {
            evaluateVH.tvCarNum.setVisibility(View.GONE);
        } else {
            evaluateVH.tvCarNum.setVisibility(View.VISIBLE);
            evaluateVH.tvCarNum.setText(numberLicense);
        }
        // Detail status 42 shows the evaluated label, which opens the bill detail. Any other value
        // shows the evaluate button, which opens the evaluation screen. Each control gets the
        // order as its tag for the shared listener.
        if (order.getDetail_status() == 42) {//已评价
            evaluateVH.tvEvaluated.setVisibility(View.VISIBLE);
            evaluateVH.tvEvaluated.setOnClickListener(evaluatedClickListener);
            evaluateVH.tvEvaluated.setTag(order);
            evaluateVH.tvEvaluateBtn.setVisibility(View.GONE);
        } else {
            evaluateVH.tvEvaluateBtn.setVisibility(View.VISIBLE);
            evaluateVH.tvEvaluateBtn.setOnClickListener(evaluateClickListener);
            evaluateVH.tvEvaluateBtn.setTag(order);
            evaluateVH.tvEvaluated.setVisibility(View.GONE);
        }

        // A new listener is created on each bind so that it captures this row's order.
        evaluateVH.ivDriverHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (driverHeadListener != null) {
                    driverHeadListener.onDriverHeadClick(order);
                }
            }
        });
    }

    public interface OnDriverHeadClickListener {
        void onDriverHeadClick(CoOrderBean.DataBean order);
    }

    /**
     * Opens the evaluation screen. The waybill id is sent under the key vehicleWaybill, not under
     * vehicleWaybillId as in the other three listeners.
     */
    public View.OnClickListener evaluateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is set in bindDriverInfo. A view without one yields null, and the tap does
            // nothing.
            CoOrderBean.DataBean order = (CoOrderBean.DataBean) v.getTag();
            if (order != null) {
                Intent intent = new Intent(context, CoEvaluateActivity.class);
                intent.putExtra("vehicleWaybill", order.getVehicle_waybill_id());
                context.startActivity(intent);
            }
        }
    };

    /**
     * Opens the bill detail when the goods-type row is tapped, with the id sent under
     * vehicleWaybillId.
     */
    public View.OnClickListener goodsTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean order = (CoOrderBean.DataBean) v.getTag();
            if (order != null) {
                Intent intent = new Intent(context, CoBillDetailActivity.class);
                intent.putExtra("vehicleWaybillId", order.getVehicle_waybill_id());
                context.startActivity(intent);
            }
        }
    };

    /**
     * Same target and extra as goodsTypeClickListener, for a tap on the evaluated label.
     */
    public View.OnClickListener evaluatedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean order = (CoOrderBean.DataBean) v.getTag();
            if (order != null) {
                Intent intent = new Intent(context, CoBillDetailActivity.class);
                intent.putExtra("vehicleWaybillId", order.getVehicle_waybill_id());
                context.startActivity(intent);
            }
        }
    };

    /**
     * Same target and extra again, for a tap on the address block.
     */
    public View.OnClickListener addressClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean order = (CoOrderBean.DataBean) v.getTag();
            if (order != null) {
                Intent intent = new Intent(context, CoBillDetailActivity.class);
                intent.putExtra("vehicleWaybillId", order.getVehicle_waybill_id());
                context.startActivity(intent);
            }
        }
    };
}
