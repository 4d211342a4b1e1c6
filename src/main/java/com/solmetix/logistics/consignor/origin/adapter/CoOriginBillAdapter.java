/*
 * Shows a list of order records as cards inflated from item_co_origin_bill, one
 * CoOrderBean.DataBean per row. Each bind writes formatted text into the holder through
 * OrderFormatter and DateUtils. It also picks the status icon and the visibility of the pay,
 * platform, modify, start and expiry blocks from waybill_status, open_status, show_place and
 * is_delay_edit. Click listeners are single shared fields: each bind stores the row's record as
 * the clicked view's tag, and the listener forwards that tag to OriginBillActionListener.
 */
package com.solmetix.logistics.consignor.origin.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;

import app.util.DateUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;

import java.util.List;

public class CoOriginBillAdapter extends RecyclerView.Adapter<CoOriginBillAdapter.WaitAppointVH> {

    public Context context;
    /**
     * Held by reference rather than copied, so the caller's list and the adapter's rows are the
     * same data; appendData and clearData change the caller's list too.
     */
    public List<CoOrderBean.DataBean> dataList;
    /**
     * May be null; every click listener checks it before forwarding.
     */
    public OriginBillActionListener listener;
    /**
     * The three icons are loaded once in the constructor and returned by getStatusDrawable, so no
     * bind has to load them.
     */
    public Drawable defaultDrawable;
    public Drawable openStatusDrawable;
    public Drawable waybillDrawable;
    public Resources resources;

    public CoOriginBillAdapter(Context context, List<CoOrderBean.DataBean> data, OriginBillActionListener listener) {
        this.context = context;
        this.dataList = data;
        this.listener = listener;
        // resources must be set before the loadDrawable calls below, because loadDrawable reads
        // this field.
        resources = context.getResources();
        defaultDrawable = loadDrawable(R.mipmap.img_open_ing);
        openStatusDrawable = loadDrawable(R.mipmap.img_close_ing);
        waybillDrawable = loadDrawable(R.mipmap.img_wait_pay_yellow);
    }

    public final Drawable loadDrawable(@DrawableRes int drawableId) {
        return resources.getDrawable(drawableId);
    }

    /**
     * waybillState is tested first, so a waybillState of 0 selects waybillDrawable whatever
     * open_status is. Otherwise an open_status of 0 selects openStatusDrawable and any other value
     * selects defaultDrawable. For example, (open 0, waybill 1) gives openStatusDrawable and (1,
     * 1) gives defaultDrawable.
     */
    public final Drawable getStatusDrawable(int open_status, int waybillState) {
        Drawable statusDrawable = null;

        if (waybillState == 0) {
            statusDrawable = waybillDrawable;
        } else if (open_status == 0) {
            statusDrawable = openStatusDrawable;
        } else {
            statusDrawable = defaultDrawable;
        }


        return statusDrawable;
    }

    @Override
    public int getItemCount() {
        // Reads dataList directly; clearData empties it without notifying, so the displayed rows
        // change only at the next notify, such as the one in appendData.
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(final WaitAppointVH vh, int position) {
        // Returns before touching the holder when the list is empty or the record is null, so such
        // a row keeps whatever the recycled holder last showed.
        if (dataList.size() <= 0) {
            return;
        }
        final CoOrderBean.DataBean dataBean = dataList.get(position);
        if (dataBean == null) {
            return;
        }

        int open_status = dataBean.getOpen_status();
        int showPlace = dataBean.getShow_place();
        int waybillState = dataBean.getWaybill_status();
        int remainderVehicleNum = dataBean.getRemainderVehicleNum();

        //打开状态
        vh.ivOpenStatus.setImageDrawable(getStatusDrawable(open_status, waybillState));
        //物品名称
        vh.tvCoGoodsType.setText(dataBean.getGoods_detail());
        //货物总重量
        vh.tvCoTotalWeight.setText(OrderFormatter.formatUnitWeight(context, dataBean, remainderVehicleNum));
        //货物总金额
        OrderFormatter.setYuanMoney(vh.tvTotalFee, OrderFormatter.calcTotalAmount(dataBean, remainderVehicleNum));
        //货物单价
        vh.tvGoodsPriceValue.setText(OrderFormatter.getUnitPriceText(context, dataBean));

        //创建时间
        vh.tvTime.setText(DateUtils.toMonthDayMinute(dataBean.getCreated_at()));
        //已调度车辆 / 总需车辆
        bindTotalCar(vh.tvTotalCar, dataBean);
        //上车地址
        vh.tvUpGoodsAddress.setText(OrderFormatter.getLoadCityAddress(dataBean));

        //下车地址
        if (dataBean.getIs_flexible() == 1) {
            // An is_flexible value of 1 shows a fixed pending string in place of the unloading
            // address. Both branches set text, color and typeface, because a reused holder would
            // otherwise keep the previous row's style.
            vh.tvDownGoodsAddress.setText(context.getResources().getString(R.string.co_main_waybill_pending));
            vh.tvDownGoodsAddress.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text));
            vh.tvDownGoodsAddress.setTypeface(null, Typeface.NORMAL);
        } else {
            String goodsAddress = OrderFormatter.getUploadAddress(dataBean);
            vh.tvDownGoodsAddress.setText(goodsAddress);
            vh.tvDownGoodsAddress.setTextColor(context.getResources().getColor(R.color.color_name_text));
            vh.tvDownGoodsAddress.setTypeface(null, Typeface.BOLD);
        }

        //整体点击
        vh.llOriginBillParentLayout.setOnClickListener(itemClickListener);
        // One listener instance serves all rows, so this tag is what tells it which record was
        // clicked; it must be refreshed on every bind.
        vh.llOriginBillParentLayout.setTag(dataBean);
        //设置状态
        bindPlatformStatus(vh, showPlace, open_status);
        // The pay block is visible only when waybill_status is 0, the same value that selects
        // waybillDrawable and hides the modify block.
        bindImmediatePayButton(vh, dataBean);

        vh.llImmediatePayBtn.setOnClickListener(payClickListener);
        vh.llImmediatePayBtn.setTag(dataBean);
        vh.llOperate.setOnClickListener(operateClickListener);
        vh.llOperate.setTag(dataBean);
        // 打开详情
        vh.tvDetail.setOnClickListener(detailClickListener);
        vh.tvDetail.setTag(dataBean);
        // 打开状态点击
        vh.ivOpenStatus.setOnClickListener(openStatusClickListener);
        vh.ivOpenStatus.setTag(dataBean);
        // Runs last, and depending on the record it may attach a listener and tag to the start
        // view and a tag to the expiry view.
        bindModifyStatus(vh, dataBean, open_status);
    }

    @Override
    public WaitAppointVH onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_co_origin_bill, viewGroup, false);
        return new WaitAppointVH(view);
    }

    /**
     * Inner holder whose view fields are filled by the generated
     * CoOriginBillAdapter$WaitAppointVH_ViewBinding when the constructor calls ButterKnife.bind.
     */
    public class WaitAppointVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_open_status)
        public ImageView ivOpenStatus;
        @BindView(R.id.ll_operate)
        public LinearLayout llOperate;
        @BindView(R.id.iv_expire_status)
        public ImageView ivExpireStatus;
        @BindView(R.id.tv_expire)
        public TextView tvExpire;
        @BindView(R.id.ll_modify)
        public LinearLayout llModify;
        @BindView(R.id.ll_expire_status)
        public RelativeLayout llExpireStatus;
        @BindView(R.id.tv_effect_date)
        public TextView tvEffectDate;
        @BindView(R.id.ll_right)
        public LinearLayout llRight;
        @BindView(R.id.ll_goto_effect_status)
        public RelativeLayout llGotoEffectStatus;
        @BindView(R.id.ll_modify_status)
        public LinearLayout llModifyStatus;
        @BindView(R.id.tv_up_goods_address)
        public TextView tvUpGoodsAddress;
        @BindView(R.id.tv_down_goods_address)
        public TextView tvDownGoodsAddress;
        @BindView(R.id.tv_co_goods_type)
        public TextView tvCoGoodsType;
        @BindView(R.id.tv_co_total_weight)
        public TextView tvCoTotalWeight;
        @BindView(R.id.tv_detail)
        public TextView tvDetail;
        @BindView(R.id.tv_total_fee)
        public TextView tvTotalFee;
        @BindView(R.id.tv_goods_price_value)
        public TextView tvGoodsPriceValue;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_total_car)
        public TextView tvTotalCar;
        @BindView(R.id.tv_platform_status)
        public ImageView tvPlatformStatus;
        @BindView(R.id.tv_entrust_to_platform_ing)
        public TextView tvEntrustToPlatformIng;
        @BindView(R.id.ll_platform_status)
        public LinearLayout llPlatformStatus;
        @BindView(R.id.tv_immediate_pay_btn)
        public TextView tvImmediatePayBtn;
        @BindView(R.id.ll_immediate_pay_btn)
        public RelativeLayout llImmediatePayBtn;
        @BindView(R.id.ll_origin_bill_parent_layout)
        public LinearLayout llOriginBillParentLayout;

        public WaitAppointVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 绑定 已调度车辆 / 总需车辆
     */
    public final void bindTotalCar(TextView tv, CoOrderBean.DataBean value) {
        // Fills R.string.tv with the assigned and required vehicle counts, then colors characters
        // from 0 up to the digit count of the assigned number. That range covers the number only
        // if the format puts it first; with 12 assigned the span is 0 to 2.
        int assignedNum = value.getAssigned_vehicle_num();
        tv.setText(String.format(context.getString(R.string.tv), assignedNum,
                value.getRequired_vehicle_num()));
        OrderFormatter.setColorSpan(0, String.valueOf(assignedNum).length(), tv, R.color.color_user_role_text);
    }

    /**
     * 绑定状态
     */
    public final void bindPlatformStatus(WaitAppointVH vh, int showPlace, int open_status) {
        // The platform block shows only when open_status is 1 and showPlace is 2, so open_status 1
        // with showPlace 1 hides it. Both cases set visibility because holders are reused.
        if (open_status == 1 && showPlace == 2) {
            vh.llPlatformStatus.setVisibility(View.VISIBLE);
        } else {
            vh.llPlatformStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定修改状态
     */
    public final void bindModifyStatus(WaitAppointVH vh, CoOrderBean.DataBean value, int open_status) {
        // A waybill_status of 0 hides only llModifyStatus and returns, leaving the start and
        // expiry views as this holder last had them.
        int waybillStatus = value.getWaybill_status();
        if (waybillStatus == 0) {
            vh.llModifyStatus.setVisibility(View.GONE);
            return;
        }

        //先隐藏修改状态、启用状态、过期状态
        vh.llModifyStatus.setVisibility(View.GONE);
        vh.llGotoEffectStatus.setVisibility(View.GONE);
        vh.llExpireStatus.setVisibility(View.GONE);
        {
            //判断是否带“启用”按钮
            String startDate = DateUtils.toMonthDayMinute(value.getDelay_work_time());

            // 判断启用状态
            if ((value.getIs_delay_edit() == 1) && !StringUtils.isEmpty(startDate)) {
                // The start branch needs an is_delay_edit of 1 and a non-empty formatted
                // delay_work_time; it shows the modify block, the effect date and the start view.
                vh.llModifyStatus.setVisibility(View.VISIBLE);
                vh.tvEffectDate.setText(context.getString(R.string.co_bill_effect_date, startDate));
                // The bold span starts at index 4, so it lines up with the date only if
                // co_bill_effect_date puts four characters before it; an 11-character date gives
                // the range 4 to 15.
                OrderFormatter.setBoldColorSpan(4, 4 + startDate.length(), vh.tvEffectDate, R.color.color_user_role_text);

                vh.llGotoEffectStatus.setVisibility(View.VISIBLE);
                // The start view gets its listener and tag only here and every other path hides
                // it, so onGotoEffect comes only from rows bound through this branch.
                vh.llGotoEffectStatus.setOnClickListener(gotoEffectClickListener);
                vh.llGotoEffectStatus.setTag(value);

            } else {
                vh.llGotoEffectStatus.setVisibility(View.GONE);

                //截止日期
                String endDate =  DateUtils.toMonthDayMinute(value.getLoad_goods_1_end_time());

                // Otherwise the expiry block shows when open_status is 1 and
                // OrderFormatter.isWithinHalfDay accepts load_goods_1_end_time; its text uses that
                // end time formatted as endDate, with the same index-4 span rule.
                if (open_status == 1 &&
                        OrderFormatter.isWithinHalfDay(value.getLoad_goods_1_end_time())) {
                    vh.llModifyStatus.setVisibility(View.VISIBLE);
                    vh.llExpireStatus.setVisibility(View.VISIBLE);
                    vh.tvExpire.setText(context.getString(R.string.co_bill_expire_date, endDate));
                    OrderFormatter.setBoldColorSpan(4, 4 + endDate.length(), vh.tvExpire, R.color.color_foreground_color_span);
                    // The record is stored as the tag here, but this adapter attaches no click
                    // listener to llExpireStatus.
                    vh.llExpireStatus.setTag(value);
                } else {
                    vh.llModifyStatus.setVisibility(View.GONE);
                    vh.llExpireStatus.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Bind立即付款字体
     */
    public final void bindImmediatePayButton(WaitAppointVH waitAppointVH, CoOrderBean.DataBean dataBean) {
        if (dataBean.getWaybill_status() == 0) {
            waitAppointVH.llImmediatePayBtn.setVisibility(View.VISIBLE);
        } else {
            waitAppointVH.llImmediatePayBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Null input adds nothing but still calls notifyDataSetChanged, which rebinds every visible
     * row.
     */
    public void appendData(List<CoOrderBean.DataBean> data) {
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
    }

    /**
     * Each listener reads the record that onBindViewHolder last stored as the clicked view's tag
     * and casts it to CoOrderBean.DataBean; a tag of any other type would throw
     * ClassCastException.
     */
    public View.OnClickListener gotoEffectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
                listener.onGotoEffect(dataBean);
            }
        }
    };
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
            if (listener != null) {
                listener.onItemClick(dataBean);
            }
        }
    };
    public View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
                listener.onDetailClick(dataBean);
            }
        }
    };
    public View.OnClickListener openStatusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
                listener.onOpenStatusClick(dataBean);
            }
        }
    };
    public View.OnClickListener payClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
                listener.onImmediatePay(dataBean);
            }
        }
    };
    public View.OnClickListener operateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
                listener.onOperate(dataBean);
            }
        }
    };

    /**
     * Each callback receives the record bound to the clicked view; onBindViewHolder and
     * bindModifyStatus decide which view triggers which method.
     */
    public interface OriginBillActionListener {
        /**
         * 点击事件
         */
        void onItemClick(CoOrderBean.DataBean dataBean);

        /**
         * 点击详情
         */
        void onDetailClick(CoOrderBean.DataBean dataBean);

        /**
         * 点击打开状态
         */
        void onOpenStatusClick(CoOrderBean.DataBean dataBean);

        /**
         * 立即付款
         */
        void onImmediatePay(CoOrderBean.DataBean dataBean);

        /**
         * 进入有效状态
         */
        void onGotoEffect(CoOrderBean.DataBean dataBean);

        /**
         * 操作
         */
        void onOperate(CoOrderBean.DataBean dataBean);
    }
}
