/*
 * Shows freight orders in a RecyclerView, one row per CoOrderBean.DataBean, and routes taps to
 * other screens. Each bind fills the goods type, weight, fee, the loading and unloading addresses,
 * and the loading and settlement times. It then calls bindDriverInfo, which fills the driver block
 * and picks either the evaluate button or the evaluated label. Clickable areas carry their bean as
 * a view tag and share listeners that open CoEvaluateActivity or CoBillDetailActivity with the
 * vehicle waybill id. Taps on the driver head go to the OnDriverHeadClickListener instead.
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

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.logistics.consignor.view.activity.CoEvaluateActivity;

import app.util.GlideUtils;
import app.util.OrderFormatter;

import java.util.List;

public class CoFreightStatisticsAdapter extends RecyclerView.Adapter<CoFreightStatisticsAdapter.EvaluateVH> {


    public Context context;
    /**
     * Held by reference and changed in place by appendOrders and clearOrders. It must therefore be
     * a mutable, non-null list; a fixed-size or immutable list would throw on addAll or clear.
     */
    public List<CoOrderBean.DataBean> orders;


    public CoFreightStatisticsAdapter(Context context, List<CoOrderBean.DataBean> orders) {
        this.context = context;
        this.orders = orders;

    }

    /**
     * A null page adds nothing but still redraws every row. For example, 10 shown orders plus a
     * page of 5 make getItemCount return 15.
     */
    public void appendOrders(List<CoOrderBean.DataBean> list) {
        if (list != null) this.orders.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the caller's list itself, not a copy, and redraws, so the caller's own reference is
     * emptied too.
     */
    public void clearOrders() {
        orders.clear();
        notifyDataSetChanged();
    }

    public interface OnDriverHeadClickListener {
        void onDriverHeadClick(CoOrderBean.DataBean dataBean);
    }

    /**
     * Stays null until setListener is called; the head image click checks for null, so taps do
     * nothing without one.
     */
    public OnDriverHeadClickListener listener;

    public void setListener(OnDriverHeadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public EvaluateVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EvaluateVH(LayoutInflater.from(context).inflate(R.layout.item_co_freight_statistics, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(EvaluateVH holder, int position) {
        // The size check covers an empty list. A null entry is skipped without touching the row's
        // views.
        if (orders.size() > 0) {
            CoOrderBean.DataBean dataBean = orders.get(position);
            if (dataBean != null) {
                int status = dataBean.getStatus();
                // The shared listener reads the bean back from the tag, so the tag is set on every
                // bind; this lets a reused holder open the waybill it shows now.
                holder.llWaybillGoodType.setOnClickListener(goodsTypeClickListener);
                holder.llWaybillGoodType.setTag(dataBean);
                // The text is OrderFormatter.firstNonEmpty applied to the goods type and then the
                // goods detail.
                holder.tvCoGoodsType.setText(OrderFormatter.firstNonEmpty(dataBean.getGoods_type(), dataBean.getGoods_detail()));
                holder.tvCoTotalWeight.setText(OrderFormatter.formatTotalWeight(context,dataBean));
                OrderFormatter.setYuanMoney(holder.tvCoTotalFee, dataBean.getTotal_fee());
                // City, county and location are joined with no separator. Java string
                // concatenation writes a null part as the text null.
                holder.tvUpGoodsAddress.setText(dataBean.getLoad_goods_1_city()
                        + dataBean.getLoad_goods_1_county()
                        + dataBean.getLoad_goods_1_location()
                );
                holder.tvDownGoodsAddress.setText(dataBean.getUpload_goods_1_city()
                        + dataBean.getUpload_goods_1_county()
                        + dataBean.getUpload_goods_1_location()
                );
                //显示装货时间
                holder.llGoodsTime.setVisibility(View.VISIBLE);
                // R.string.goods_time is used as a String.format pattern with the load time as its
                // argument.
                holder.tvGoodsTime.setText(String.format(context.getString(R.string.goods_time), dataBean.getLoad_time()));


                //显示结算时间
                holder.llDrGoodsTime.setVisibility(View.VISIBLE);
                // R.string.dr_goods_time is formatted the same way with the settlement time.
                holder.tvDrGoodsTime.setText(String.format(context.getString(R.string.dr_goods_time), dataBean.getSettle_time()));


                // The driver address area also opens the bill detail, through its own tag and
                // shared listener.
                holder.layoutDriverItemAddress.setOnClickListener(driverAddressClickListener);
                holder.layoutDriverItemAddress.setTag(dataBean);
                bindDriverInfo(holder, dataBean, status);


            }
        }
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Shows the driver block for every order and loads the head image through GlideUtils. It hides
     * the car number when there is none, and shows exactly one of the evaluate button and the
     * evaluated label, chosen by detail status.
     */
    public final void bindDriverInfo(EvaluateVH holder, CoOrderBean.DataBean dataBean, int status) {
        holder.clCoDriverInfo.setVisibility(View.VISIBLE);
        GlideUtils.loadPlainImageDefault(
                context,
                dataBean.getDriver_headimg_url(),
                holder.ivDriverHead);
        holder.tvDriverName.setText(dataBean.getDriver_name());
        String carNumber = dataBean.getNumber_license();
        // TextUtils.isEmpty treats both null and an empty string as empty. The else branch makes
        // the view visible again for a reused holder that had hidden it.
        if (TextUtils.isEmpty(carNumber)) {
            holder.tvCarNum.setVisibility(View.GONE);
        } else {
            holder.tvCarNum.setVisibility(View.VISIBLE);
            holder.tvCarNum.setText(carNumber);
        }
        // Detail status 42 shows the evaluated label, which opens the bill detail. Any other value
        // shows the evaluate button, which opens CoEvaluateActivity. Each branch hides the other
        // view, so a recycled row never shows both.
        if (dataBean.getDetail_status() == 42) {
            holder.tvEvaluated.setVisibility(View.VISIBLE);
            holder.tvEvaluated.setOnClickListener(evaluatedClickListener);
            holder.tvEvaluated.setTag(dataBean);
            holder.tvEvaluateBtn.setVisibility(View.GONE);

        } else {
            holder.tvEvaluateBtn.setVisibility(View.VISIBLE);
            holder.tvEvaluateBtn.setOnClickListener(evaluateButtonClickListener);
            holder.tvEvaluateBtn.setTag(dataBean);
            holder.tvEvaluated.setVisibility(View.GONE);
        }
        // A new listener per bind captures this row's bean directly instead of reading a tag.
        holder.ivDriverHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDriverHeadClick(dataBean);
                }
            }
        });
    }

    public class EvaluateVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_co_goods_type)
        public TextView tvCoGoodsType;//货物类型
        @BindView(R.id.tv_co_total_weight)
        public TextView tvCoTotalWeight;//货物重量
        @BindView(R.id.tv_co_total_fee)
        public TextView tvCoTotalFee;//运费
        @BindView(R.id.tv_co_fee_type)
        public TextView tvCoFeeType;//费用类型
        @BindView(R.id.ll_fee_type)
        public LinearLayout llFeeType;//费用类型区域
        @BindView(R.id.ll_goods_detail)
        public LinearLayout llGoodsDetail;//货物详细
        @BindView(R.id.ll_waybill_good_type)
        public RelativeLayout llWaybillGoodType;//货物类型信息
        @BindView(R.id.tv_up_goods_address_2)
        public TextView tvUpGoodsAddress;//装货地点
        @BindView(R.id.tv_goods_time)
        public TextView tvGoodsTime;//装货时间
        @BindView(R.id.ll_goods_time)
        public LinearLayout llGoodsTime;//装货时间区域
        @BindView(R.id.tv_down_goods_address)
        public TextView tvDownGoodsAddress;//卸货地点
        @BindView(R.id.tv_dr_goods_time)
        public TextView tvDrGoodsTime;//结算时间
        @BindView(R.id.ll_dr_goods_time)
        public LinearLayout llDrGoodsTime;//结算时间区域

        @BindView(R.id.layout_driver_item_address)
        public LinearLayout layoutDriverItemAddress;
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;
        @BindView(R.id.tv_evaluate_btn)
        public TextView tvEvaluateBtn;
        @BindView(R.id.tv_evaluated)
        public TextView tvEvaluated;
        @BindView(R.id.barrier1_2)
        public Barrier barrier1;
        @BindView(R.id.tv_driver_name_2)
        public TextView tvDriverName;
        @BindView(R.id.tv_car_num)
        public TextView tvCarNum;
        @BindView(R.id.cl_co_driver_info)
        public ConstraintLayout clCoDriverInfo;
        @BindView(R.id.co_wait_parent_layout)
        public LinearLayout coWaitParentLayout;


        public EvaluateVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Created once per adapter and shared by all rows. It reads the bean from the tapped view's
     * tag, and a null tag makes the tap do nothing.
     */
    public View.OnClickListener evaluateButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
            if (dataBean != null) {
                Intent evaluate = new Intent(context, CoEvaluateActivity.class);
                // The key here is vehicleWaybill, while the bill detail listeners use
                // vehicleWaybillId; each key must match what its started activity reads.
                evaluate.putExtra("vehicleWaybill", dataBean.getVehicle_waybill_id());
                context.startActivity(evaluate);
            }
        }
    };
    /**
     * The goods type area, the evaluated label and the driver address area all run the same steps:
     * read the tagged bean and open CoBillDetailActivity with its waybill id.
     */
    public View.OnClickListener goodsTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
            if (dataBean != null) {
                Intent intent = new Intent(context, CoBillDetailActivity.class);
                intent.putExtra("vehicleWaybillId", dataBean.getVehicle_waybill_id());
                context.startActivity(intent);
            }
        }
    };
    /**
     * Reached only from the evaluated label, which bindDriverInfo shows for detail status 42.
     */
    public View.OnClickListener evaluatedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
            if (dataBean != null) {
                Intent intent = new Intent(context, CoBillDetailActivity.class);
                intent.putExtra("vehicleWaybillId", dataBean.getVehicle_waybill_id());
                context.startActivity(intent);
            }
        }
    };

    /**
     * Bound to layoutDriverItemAddress in onBindViewHolder, with that row's bean as the tag.
     */
    public View.OnClickListener driverAddressClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
            if (dataBean != null) {
                Intent intent = new Intent(context, CoBillDetailActivity.class);
                intent.putExtra("vehicleWaybillId", dataBean.getVehicle_waybill_id());
                context.startActivity(intent);
            }
        }
    };
}
