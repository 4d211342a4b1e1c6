/*
 * Fills each row of the consignor's waybill list from a CoOrderBean.DataBean. onBindViewHolder
 * reads the bill's status codes and waybill source, picks a status icon and formats the goods and
 * address text. It then calls bindEntrustStatus, bindDriverInfo and bindSignSettle, which choose
 * the sections a recycled row shows. Each clickable view gets a shared listener field and the bill
 * as its tag; a click reads the tag, then calls the BillActionListener or starts an activity. The
 * role field hides certain buttons; bindEntrustStatus, bindApprovalStatus and bindSignSettle first
 * reset the states they may change.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.activity.CoAppealInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrDriverDetailInfoActivity;

import app.util.NumberUtils;
import app.util.PhoneCaller;
import app.util.OrderFormatter;
import app.util.ToastUtils;
import app.util.GlideUtils;

import java.util.List;

/**
 * 货主运单
 */
public class CoBaseBillAdapter extends RecyclerView.Adapter<CoBaseBillAdapter.WaitAppointVH> {
    /**
     * The same list object the constructor received, not a copy, so addBills and clearBills change
     * the caller's list too. getItemCount and onBindViewHolder read this list directly.
     */
    public List<CoOrderBean.DataBean> bills;
    /**
     * Used for inflating rows, reading strings and colors, showing toasts and starting activities
     * from the click listeners.
     */
    public Context context;
    /**
     * May be null. Before calling it, each listener that reports a bill action checks for null and
     * does nothing if it is.
     */
    public BillActionListener listener;
    public Resources resources;

    /**
     * context must not be null, because its resources are read immediately to load every status
     * and approval drawable once, for all rows.
     */
    public CoBaseBillAdapter(Context context, List<CoOrderBean.DataBean> bills, BillActionListener listener) {
        this.context = context;
        this.bills = bills;
        this.listener = listener;
        // Must be set before the loadDrawable calls below, because loadDrawable reads this field.
        resources = context.getResources();
        defaultIcon = loadDrawable(R.drawable.icon_cg_wait_accept);
        acceptedIcon = loadDrawable(R.drawable.icon_dr_accept);
        loadingIcon = loadDrawable(R.drawable.icon_jz);
        unloadingIcon = loadDrawable(R.drawable.icon_xc);
        receiptIcon = loadDrawable(R.drawable.icon_cg_confirm_receipt);
        signIcon = loadDrawable(R.drawable.icon_cg_confirm_sign_receipt);
        // transitIcon, transitDoneIcon and finishedIcon load the same drawable resource, so detail
        // statuses 41, 42 and 61 all show the same image.
        transitIcon = loadDrawable(R.drawable.icon_dr_transport);
        transitDoneIcon = loadDrawable(R.drawable.icon_dr_transport);
        abnormalIcon = loadDrawable(R.drawable.icon_dr_appeal_ex);
        abnormalRefusedIcon = loadDrawable(R.drawable.icon_dr_appeal_ex_rejected);
        finishedIcon = loadDrawable(R.drawable.icon_dr_transport);
        pendingApprovalIcon = loadDrawable(R.drawable.icon_cg_pending_approval);
        pendingApprovalArrow = loadDrawable(R.drawable.icon_orange_arrow);
        rejectedApprovalIcon = loadDrawable(R.drawable.icon_cg_rejected_approval);
        rejectedApprovalArrow = loadDrawable(R.drawable.icon_red_arrow);
    }

    /**
     * Appends to the shared list and then redraws every row. A null list adds nothing but still
     * triggers the full refresh.
     */
    public void addBills(List<CoOrderBean.DataBean> list) {
        if (list != null) {
            bills.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list and refreshes the whole list.
     */
    public void clearBills() {
        // Clears the list the caller passed to the constructor, so the caller's own reference
        // becomes empty as well.
        bills.clear();
        notifyDataSetChanged();
    }

    /**
     * Implemented by the screen that hosts the list. Each method receives the bill taken from the
     * tag of the tapped view.
     */
    public interface BillActionListener {

        /**
         * 运单操作
         */
        void operateBill(CoOrderBean.DataBean bill);

        /**
         * 点击上下货地址
         */
        void onAddressClick(CoOrderBean.DataBean bill);

        /**
         * 确认签收
         */
        void confirmSignFor(CoOrderBean.DataBean bill);

        /**
         * 确认回单签收
         */
        void confirmSignSettle(CoOrderBean.DataBean bill);

        /**
         * 确认收货
         */
        void confirmReceipt(CoOrderBean.DataBean bill);

        /**
         * 同意议价
         */
        void agreeBill(CoOrderBean.DataBean bill);

        /**
         * 拒绝议价
         */
        void refuseBill(CoOrderBean.DataBean bill);
    }

    public class WaitAppointVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_status)
        public ImageView ivGoodsStatus;//单据的状态图标

        @BindView(R.id.ll_operate)
        public LinearLayout llOperate;//操作按钮，运单操作入口

        @BindView(R.id.tv_co_goods_type)
        public TextView tvCoGoodsType;//货物名称

        @BindView(R.id.tv_co_total_weight)
        public TextView tvCoTotalWeight;//总数量、总重量或总体积

        @BindView(R.id.tv_co_total_fee)
        public TextView tvCoTotalFee;//总金额

        @BindView(R.id.tv_co_fee_type)
        public TextView tvCoFeeType;//付款类型

        @BindView(R.id.ll_fee_type)
        public LinearLayout llFeeType;

        @BindView(R.id.ll_goods_detail)
        public LinearLayout llGoodsDetail;//货物信息布局

        @BindView(R.id.tv_up_goods_address)
        public TextView tvUpGoodsAddress;

        /**
         * 装货时间
         */
        @BindView(R.id.tv_goods_time)
        public TextView tvGoodsTime;

        /**
         * 装货时间布局
         */
        @BindView(R.id.ll_goods_time)
        public LinearLayout llGoodsTime;

        @BindView(R.id.tv_down_goods_address)
        public TextView tvDownGoodsAddress;

        /**
         * 卸货时间
         */
        @BindView(R.id.tv_dr_goods_time)
        public TextView tvDrGoodsTime;

        /**
         * 卸货时间布局
         */
        @BindView(R.id.ll_dr_goods_time)
        public LinearLayout llDrGoodsTime;

        @BindView(R.id.layout_driver_item_address)
        public LinearLayout layoutDriverItemAddress;//外层包装布局，包装上下货地址

        /**
         * 司机头像
         */
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;

        @BindView(R.id.iv_driver_phone)
        public ImageView ivDriverPhone;

        /**
         * 司机名字
         */
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;

        @BindView(R.id.tv_driver_order_status)
        public TextView tvDriverOrderStatus;

        /**
         * 司机车牌号
         */
        @BindView(R.id.tv_car_num)
        public TextView tvCarNum;

        /**
         * 司机运单数量
         */
        @BindView(R.id.tv_history_count)
        public TextView tvHistoryCount;

        /**
         * 司机车型+长度
         */
        @BindView(R.id.tv_car_card_type)
        public TextView tvCarCardType;

        @BindView(R.id.ll_history)
        public LinearLayout llHistory;//包装运单数量跟车型布局

        @BindView(R.id.cl_co_driver_info)
        public RelativeLayout clCoDriverInfo;//司机信息布局

        @BindView(R.id.iv_bill_icon)
        public ImageView ivBillIcon;//回单运单状态图标

        @BindView(R.id.iv_sign_settle_btn)
        public TextView ivSignSettleBtn;//签收，回单的按钮

        /**
         * 运单状态标题
         */
        @BindView(R.id.tv_sign_settle_title)
        public TextView tvSignSettleTitle;

        /**
         * 运单状态时间
         */
        @BindView(R.id.tv_sign_time)
        public TextView tvSignTime;

        @BindView(R.id.ll_co_sign_settle)
        public RelativeLayout llCoSignSettle;

        @BindView(R.id.iv_approval_status_icon)
        public ImageView ivApprovalStatusIcon;//审核状态图标

        @BindView(R.id.tv_approval_reason)
        public TextView tvApprovalReason;//审核原因

        @BindView(R.id.iv_approval_arrow)
        public ImageView ivApprovalArrow;//审核状态箭头指示

        @BindView(R.id.ll_co_approval_status)
        public RelativeLayout llCoApprovalStatus;//审核布局

        @BindView(R.id.tv_reason_ellipsize_end)
        public TextView tvReasonEllipsizeEnd;//异常原因，议价拒绝原因

        @BindView(R.id.tv_reason_more)
        public TextView tvReasonMore;//异常原因省略号展开的更多

        @BindView(R.id.tv_more_btn)
        public TextView tvMoreBtn;//议价更多

        @BindView(R.id.ll_reason_layout)
        public RelativeLayout llReasonLayout;//异常原因布局

        @BindView(R.id.tv_refuse)
        public TextView tvRefuse;//拒绝

        @BindView(R.id.tv_agree)
        public TextView tvAgree;//同意

        @BindView(R.id.ll_refuse_agree_layout)
        public RelativeLayout llRefuseAgreeLayout;//拒绝同意布局

        @BindView(R.id.tv_update_total_fee)
        public TextView tvUpdateTotalFee;//总金额

        @BindView(R.id.tv_update_transport_fee)
        public TextView tvUpdateTransportFee;//运费

        @BindView(R.id.tv_update_other_fee)
        public TextView tvUpdateOtherFee;//其它费用

        @BindView(R.id.tv_update_oil_car_fee)
        public TextView tvUpdateOilCarFee;//油卡金额

        @BindView(R.id.ll_co_update_fee)//修改费用详情布局
        public LinearLayout llCoUpdateFee;

        /**
         * 主布局
         */
        @BindView(R.id.co_wait_parent_layout)
        public LinearLayout coWaitParentLayout;

        /**
         * 委托平台中
         */
        @BindView(R.id.tv_entrust_to_platform_ing)
        public TextView tvEntrustToPlatformIng;

        public WaitAppointVH(View view) {
            super(view);
            // Runs the holder's binding class, which assigns every @BindView field below. The
            // returned Unbinder is not kept, so the holder's references are never released through
            // it.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by all rows. The bill comes from the tapped view's tag, which bindDriverInfo sets,
     * and only its driver id is passed to the detail screen under the key driver_id.
     */
    public View.OnClickListener driverInfoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CoOrderBean.DataBean bill = (CoOrderBean.DataBean) view.getTag();
            // Does nothing if the view carries no tag.
            if (bill != null) {
                Intent intent = new Intent(context, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id", bill.getDriver_id());
                context.startActivity(intent);
            }
        }
    };
    /**
     * Reads the bill from the tag set in bindSignSettle when applyStatus is 1. The bill is passed
     * on without a null check.
     */
    public View.OnClickListener refuseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                CoOrderBean.DataBean bill = (CoOrderBean.DataBean) view.getTag();
                listener.refuseBill(bill);
            }
        }
    };
    public View.OnClickListener agreeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                CoOrderBean.DataBean bill = (CoOrderBean.DataBean) view.getTag();
                listener.agreeBill(bill);
            }
        }
    };

    /**
     * Chooses the listener call from the bill's detail status. For example, 21 confirms receipt,
     * 31 confirms sign-for and 32 confirms the settlement receipt. Any other value does nothing.
     */
    public View.OnClickListener signSettleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                CoOrderBean.DataBean data = (CoOrderBean.DataBean) view.getTag();
                if (data != null) {
                    int detail_status = data.getDetail_status();
                    if (detail_status == 21) {
                        listener.confirmReceipt(data);
                    } else if (detail_status == 30) {
                        ToastUtils.showToast(context, context.getString(R.string.dr_wait_approval_text));
                    } else if (detail_status == 31) {
                        listener.confirmSignFor(data);
                    } else if (detail_status == 32) {
                        listener.confirmSignSettle(data);
                    }
                }
            }
        }
    };

    public View.OnClickListener addressClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CoOrderBean.DataBean data = (CoOrderBean.DataBean) view.getTag();
            // The tag is passed on even if it is null. The address block's tag is set on every
            // bind, though.
            if (listener != null) {
                listener.onAddressClick(data);
            }
        }
    };

    public View.OnClickListener operateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                CoOrderBean.DataBean bill = (CoOrderBean.DataBean) view.getTag();
                listener.operateBill(bill);
            }
        }
    };

    /**
     * Opens the appeal info screen for the bill. Unlike the listeners above, this one does not go
     * through BillActionListener and does not check for a null tag.
     */
    public View.OnClickListener approvalClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CoOrderBean.DataBean data = (CoOrderBean.DataBean) view.getTag();
            Intent intent = new Intent(context, CoAppealInfoActivity.class);
            // The bill is passed whole under the key bill. This putExtra overload compiles only if
            // DataBean is Parcelable or Serializable.
            intent.putExtra("bill", data);
            context.startActivity(intent);
        }
    };

    public View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CoOrderBean.DataBean bill = (CoOrderBean.DataBean) view.getTag();
            PhoneCaller phoneCaller = new PhoneCaller(context);
            // Concatenating an empty string turns the phone value into a String whatever its
            // declared type, as callPhone expects.
            phoneCaller.callPhone(bill.getDriver_phone() + "");
        }
    };

    /**
     * Status icons loaded once in the constructor and shared by every row; getStatusIcon only
     * picks among them.
     */
    public Drawable defaultIcon;//待接单
    public Drawable acceptedIcon;//已接单
    public Drawable loadingIcon;//装货
    public Drawable unloadingIcon;//卸货
    public Drawable receiptIcon;//待确认收货
    public Drawable signIcon;//待确认签收
    public Drawable transitIcon;
    public Drawable transitDoneIcon;
    public Drawable abnormalIcon;//异常
    public Drawable abnormalRefusedIcon;//异常申请被拒
    public Drawable finishedIcon;
    /**
     * 待审核状态图标
     */
    public Drawable pendingApprovalIcon;

    /**
     * 待审核状态指示
     */
    public Drawable pendingApprovalArrow;

    /**
     * 审核失败状态图标
     */
    public Drawable rejectedApprovalIcon;

    /**
     * 审核失败状态指示
     */
    public Drawable rejectedApprovalArrow;


    /**
     * Defaults to 0, in which case neither role check hides anything. setRole does not refresh the
     * list, so only rows bound after the call reflect a new role.
     */
    public int role;

    public final Drawable loadDrawable(int redId) {
        // Uses the resources field captured in the constructor. This call form does not take the
        // theme into account.
        return resources.getDrawable(redId);
    }

    @Override
    public int getItemCount() {
        // Counts every entry in the list, including null ones, which onBindViewHolder skips.
        return bills.size();
    }


    /**
     * Picks the row icon from detailStatus when isAbnormal is 0, otherwise from applyStatus. For
     * example, detailStatus 13 gives unloadingIcon, 30, 31 and 32 all give signIcon, and an
     * unlisted value such as 2 falls back to defaultIcon. With isAbnormal 1, applyStatus 4 gives
     * abnormalRefusedIcon and any other value gives abnormalIcon.
     */
    public final Drawable getStatusIcon(int status, int detailStatus, int isAbnormal, int applyStatus) {
        if (isAbnormal == 0) {
            if (detailStatus == 0) {
                return defaultIcon;
            } else if (detailStatus == 1) {
                return defaultIcon;
            } else if (detailStatus == 11) {
                return acceptedIcon;
            } else if (detailStatus == 12) {
                return loadingIcon;
            } else if (detailStatus == 13) {
                return unloadingIcon;
            } else if (detailStatus == 21) {
                return receiptIcon;
            } else if (detailStatus == 31 || detailStatus == 32 || detailStatus == 30) {
                return signIcon;
            } else if (detailStatus == 41) {
                return transitIcon;
            } else if (detailStatus == 42) {
                return transitDoneIcon;
            } else if (detailStatus == 61) {
                return finishedIcon;
            } else {
                return defaultIcon;
            }
        } else {
            // Any non-zero isAbnormal takes this branch, not only 1.
            if (applyStatus == 4) {
                return abnormalRefusedIcon;
            } else {
                return abnormalIcon;
            }
        }
    }


    public final String loadString(int resId) {
        return resources.getString(resId);
    }

    @Override
    public void onBindViewHolder(WaitAppointVH holder, int position) {
        // Skips positions outside the list. This can happen after the list is changed without a
        // notify call.
        if (bills.size() <= 0 || position >= bills.size()) {
            return;
        }
        // A null entry returns before any view is touched, so the holder keeps whatever it showed
        // for its previous position.
        CoOrderBean.DataBean bill = bills.get(position);
        if (bill == null) {
            return;
        }
        int status = bill.getStatus();
        int detailStatus = bill.getDetail_status();
        int isAbnormal = bill.getIs_abnormal();
        int applyStatus = bill.getApply_status();

        // 1 and 2 are the sources the bind methods test. bindDriverInfo treats any value other
        // than 1 like 2 when status is 0.
        int vehicleWaybillSource = bill.getVehicle_waybill_source();//运单来源

        holder.ivGoodsStatus.setImageDrawable(getStatusIcon(status, detailStatus, isAbnormal, applyStatus));
        //货物信息
        holder.tvCoGoodsType.setText(OrderFormatter.firstNonEmpty(bill.getGoods_type(), bill.getGoods_detail()));
        holder.tvCoTotalWeight.setText(OrderFormatter.formatTotalWeight(context, bill));
        // Formats the total fee as a yuan amount directly on the view.
        OrderFormatter.setYuanMoney(holder.tvCoTotalFee, bill.getTotal_fee());
        //装卸货
        holder.tvUpGoodsAddress.setText(bill.getLoad_goods_1_city() + bill.getLoad_goods_1_county() + bill.getLoad_goods_1_location());
        // The co_time string is used as a format pattern with the formatted load time range as its
        // single argument.
        holder.tvGoodsTime.setText(String.format(context.getString(R.string.co_time), OrderFormatter.formatDateRange(bill.getLoad_goods_1_start_time(), bill.getLoad_goods_1_end_time())));
        // Set on every bind so that a recycled row always shows the load time block.
        holder.llGoodsTime.setVisibility(View.VISIBLE);

        holder.tvDownGoodsAddress.setText(bill.getUpload_goods_1_city() + bill.getUpload_goods_1_county() + bill.getUpload_goods_1_location());
        // The listener reads the bill back from the tag, so the tag must be reset on every bind or
        // a recycled row would report its previous bill.
        holder.layoutDriverItemAddress.setOnClickListener(addressClickListener);
        holder.layoutDriverItemAddress.setTag(bill);

        // Runs before the driver and sign sections and affects only the entrust label, so this
        // order does not change the result.
        bindEntrustStatus(holder, vehicleWaybillSource, detailStatus);
        //绑定司机信息
        bindDriverInfo(holder, bill, vehicleWaybillSource, status);

        //绑定审核，签收，回单布局
        bindSignSettle(holder, bill, status, detailStatus, isAbnormal, applyStatus);
        // The button's listener and tag are set after bindSignSettle, so the click always sees the
        // bill bound to this position.
        holder.ivSignSettleBtn.setOnClickListener(signSettleClickListener);
        holder.ivSignSettleBtn.setTag(bill);

    }

    @Override
    public WaitAppointVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false. RecyclerView attaches the row itself, and the
        // parent still supplies the layout params.
        return new WaitAppointVH(LayoutInflater.from(context).inflate(R.layout.co_wait_list_item_layout, parent, false));
    }


    public void setRole(int role) {
        this.role = role;
    }

    /**
     * 绑定司机信息布局
     */
    public final void bindDriverInfo(WaitAppointVH holder, CoOrderBean.DataBean data, int vehicleWaybillSource, int status) {

        // Default label for the status-0 paths. bindDriverOrderStatus replaces it when it shows a
        // driver, and the other-status branch hides it.
        holder.tvDriverOrderStatus.setText(loadString(R.string.co_wait_driver_order_text));

        // For example, status 0 with source 1 and detail status 5 shows the driver through
        // bindDriverOrNone. Status 0 with source 2 and detail status 2 hides the driver block.
        if (status == 0) {
            if (vehicleWaybillSource == 1) {
                bindDriverOrNone(holder, data);
            } else {
                bindDriverOrderStatus(holder, data);
            }
        } else if (status == 6) {
            // Status 6 hides the whole driver block. Its listener and tag are still set below, but
            // a hidden view receives no clicks.
            holder.clCoDriverInfo.setVisibility(View.GONE);
        } else {//其它状态
            holder.clCoDriverInfo.setVisibility(View.VISIBLE);
            //司机头像
            GlideUtils.loadPlainImageDefault(context, data.getDriver_headimg_url(), holder.ivDriverHead);
            //司机名字
            holder.tvDriverName.setText(data.getDriver_name());
            // Hidden here, but bindDriverDetail shows it again, so a recycled row moving back to
            // status 0 gets its label back.
            holder.tvDriverOrderStatus.setVisibility(View.GONE);

            //车牌号
            holder.tvCarNum.setVisibility(View.VISIBLE);
            String numLic = data.getNumber_license();
            // An empty or null plate hides the plate view instead of showing blank text.
            if (TextUtils.isEmpty(numLic)) {
                holder.tvCarNum.setVisibility(View.GONE);
            } else {
                holder.tvCarNum.setVisibility(View.VISIBLE);
                holder.tvCarNum.setText(numLic);
            }
            // Only this branch shows the history count and vehicle type. bindDriverDetail hides
            // this block, so status-0 rows never show it.
            holder.llHistory.setVisibility(View.VISIBLE);
            //历史单数
            holder.tvHistoryCount.setText(String.format(context.getString(R.string.cg_driver_history_count), data.getDriver_freight_num()));
            //车型+长度
            holder.tvCarCardType.setText(OrderFormatter.joinWithSlashAndLabel(context, data.getOrder_vehicle_length(), data.getOrder_vehicle_type()));
        }

        // Set for every status so that any visible driver block opens the detail screen for this
        // row's bill.
        holder.clCoDriverInfo.setOnClickListener(driverInfoClickListener);
        holder.clCoDriverInfo.setTag(data);

        holder.ivDriverPhone.setOnClickListener(phoneClickListener);
        holder.ivDriverPhone.setTag(data);

    }

    /**
     * 绑定司机信息详情
     */
    public final void bindDriverDetail(WaitAppointVH holder, CoOrderBean.DataBean data) {
        // Shows name, avatar, status label and plate but hides the history block. Callers that
        // need a specific status text set it after this call.
        holder.clCoDriverInfo.setVisibility(View.VISIBLE);
        //司机头像
        GlideUtils.loadPlainImageDefault(context, data.getDriver_headimg_url(), holder.ivDriverHead);
        //司机名字
        holder.tvDriverName.setText(data.getDriver_name());
        holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);

        //车牌号
        String numLic = data.getNumber_license();
        if (TextUtils.isEmpty(numLic)) {
            holder.tvCarNum.setVisibility(View.GONE);
        } else {
            holder.tvCarNum.setVisibility(View.VISIBLE);
            holder.tvCarNum.setText(numLic);
        }

        holder.llHistory.setVisibility(View.GONE);
    }

    /**
     * 运单来源，委托平台中状态
     */
    public final void bindEntrustStatus(WaitAppointVH holder, int vehicleWaybillSource, int detailStatus) {
        // Reset to hidden first, because a recycled row may have shown the label. For example,
        // source 2 with detail status 2 shows it, while source 2 with detail status 11 keeps it
        // hidden.
        holder.tvEntrustToPlatformIng.setVisibility(View.GONE);
        if (vehicleWaybillSource == 2 && (detailStatus == 0 || detailStatus == 2)) {
            holder.tvEntrustToPlatformIng.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 具体状态不是0或2时显示司机信息和报单状态，否则隐藏司机信息
     */
    public final void bindDriverOrderStatus(WaitAppointVH holder, CoOrderBean.DataBean data) {
        // Detail statuses 0 and 2 hide the driver. Any other value shows the driver with the
        // position label.
        if (data.getDetail_status() != 0 && data.getDetail_status() != 2) {
            bindDriverDetail(holder, data);
            holder.tvDriverOrderStatus.setText(loadString(R.string.co_wait_driver_order_driver_position));
        } else {
            holder.clCoDriverInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定司机信息或者没有司机
     */
    public final void bindDriverOrNone(WaitAppointVH holder, CoOrderBean.DataBean data) {
        // Only detail status 0 hides the driver here. Status 2 still shows the driver, unlike in
        // bindDriverOrderStatus.
        if (data.getDetail_status() == 0) {
            holder.clCoDriverInfo.setVisibility(View.GONE);
        } else {
            bindDriverDetail(holder, data);
        }
    }

    /**
     * 审核状态
     */
    public final void bindApprovalStatus(WaitAppointVH holder, CoOrderBean.DataBean data) {

        // Made visible on every call because the pending-settle branch below hides it, and the
        // holder may be reused.
        holder.ivApprovalArrow.setVisibility(View.VISIBLE);
        int reviewStatus = data.getReview_status();//审核状态
        // An exception_desc_status of 1 selects the sign-for texts, while any other value selects
        // the settlement texts. In both cases, a review_status of 3 means rejected and anything
        // else means pending.
        if (data.getException_desc_status() == 1) {
            if (reviewStatus == 3) {//拒绝
                holder.ivApprovalStatusIcon.setImageDrawable(rejectedApprovalIcon);//审核失败图标
                holder.ivApprovalArrow.setImageDrawable(rejectedApprovalArrow);
                holder.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.bill_rejected_approval_status_color));
                holder.tvApprovalReason.setText(context.getString(R.string.co_wait_refuse_text));//审核不通过
            } else {
                holder.ivApprovalStatusIcon.setImageDrawable(pendingApprovalIcon);//待审核图标
                holder.ivApprovalArrow.setImageDrawable(pendingApprovalArrow);
                holder.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.bill_pending_approval_status_color));
                holder.tvApprovalReason.setText(context.getString(R.string.dr_wait_approval_sign_text));//待审核
            }
        } else {
            if (reviewStatus == 3) {//拒绝
                holder.ivApprovalStatusIcon.setImageDrawable(rejectedApprovalIcon);//审核失败图标
                holder.ivApprovalArrow.setImageDrawable(rejectedApprovalArrow);
                holder.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.bill_rejected_approval_status_color));
                holder.tvApprovalReason.setText(context.getString(R.string.co_wait_refuse_settle_text));//审核不通过
            } else {
                holder.ivApprovalStatusIcon.setImageDrawable(pendingApprovalIcon);//待审核图标
                holder.ivApprovalArrow.setImageDrawable(pendingApprovalArrow);

                holder.tvApprovalReason.setText(context.getString(R.string.dr_wait_approval_settle_text));//待审核
                holder.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.bill_pending_approval_status_color));
                //隐藏审核指示箭头，禁止点击
                holder.ivApprovalArrow.setVisibility(View.GONE);
                // Disabling the layout stops approvalClickListener for pending settlement reviews.
                // bindSignSettle re-enables it before each call, so this only lasts for the
                // current bind.
                holder.llCoApprovalStatus.setEnabled(false);
            }
        }
    }

    /**
     * 绑定签收，回单，议价布局
     */
    public final void bindSignSettle(WaitAppointVH holder, CoOrderBean.DataBean data, int status, int detailStatus, int isAbnormal, int applyStatus) {

        // Every view this method may hide, show or disable is first returned to its default, so
        // the outcome depends only on this bill and not on the row's previous content.
        holder.llCoSignSettle.setVisibility(View.VISIBLE);//默认操作布局和签收回单布局都是显示的
        holder.llCoUpdateFee.setVisibility(View.GONE);//议价修改后的费用详情默认不显示
        holder.llOperate.setVisibility(View.VISIBLE);
        holder.ivBillIcon.setVisibility(View.VISIBLE);//默认回单异常状态图标显示
        holder.llReasonLayout.setVisibility(View.GONE);
        holder.llRefuseAgreeLayout.setVisibility(View.GONE);

        holder.llCoApprovalStatus.setVisibility(View.GONE);//审核状态布局默认不显示
        // Only status 30 disables the button, and signSettleClickListener relies on that to skip
        // the toast path in practice.
        holder.ivSignSettleBtn.setEnabled(true);//按钮状态，待审核情况下禁用
        holder.llCoApprovalStatus.setEnabled(true);//审核布局默认可点击

        // Non-abnormal rows take their title, time and button from detailStatus. Abnormal rows
        // take them from applyStatus.
        if (isAbnormal == 0) {//没有异常时所有具体的状态

            if (detailStatus == 11) {//已接单
                holder.tvSignSettleTitle.setText(loadString(R.string.dr_accept_text));
                holder.ivSignSettleBtn.setVisibility(View.GONE);
                holder.tvSignTime.setText(OrderFormatter.formatShortDateTime(data.getAccept_time()));
            } else if (detailStatus == 12) {//装货
                holder.tvSignSettleTitle.setText(loadString(R.string.dr_load_text));
                holder.ivSignSettleBtn.setVisibility(View.GONE);

                holder.tvSignTime.setText(OrderFormatter.formatShortDateTime(data.getLoad_time()));
            } else if (detailStatus == 13) {//卸货
                holder.tvSignSettleTitle.setText(loadString(R.string.dr_unload_text));
                holder.ivSignSettleBtn.setVisibility(View.GONE);

                holder.tvSignTime.setText(OrderFormatter.formatShortDateTime(data.getUnload_time()));
            } else if (detailStatus == 21) {//待确认收货
                holder.tvSignSettleTitle.setText(loadString(R.string.dr_wait_receipt));
                holder.ivSignSettleBtn.setText(loadString(R.string.co_wait_confirm_receipt_text));
                holder.tvSignTime.setText(OrderFormatter.formatShortDateTime(data.getReceipt_time()));
                // For status 21, role 3 hides the receipt button and every other role shows it.
                setVisibleUnlessRoleThree(holder.ivSignSettleBtn);
            } else if (detailStatus == 31) {
                holder.tvSignSettleTitle.setText(loadString(R.string.dr_wait_sign_for));
                holder.ivSignSettleBtn.setText(loadString(R.string.co_sign_text));
                holder.tvSignTime.setText(OrderFormatter.formatShortDateTime(data.getSign_for_time()));
                holder.ivSignSettleBtn.setVisibility(View.VISIBLE);
                // The role check decides the final visibility: role 2 hides the sign button, even
                // though the line above showed it.
                setVisibleUnlessRoleTwo(holder.ivSignSettleBtn);
            } else if (detailStatus == 32) {
                holder.tvSignSettleTitle.setText(loadString(R.string.dr_wait_sign_for));
                holder.ivSignSettleBtn.setText(loadString(R.string.co_sign_text));
                holder.tvSignTime.setText(OrderFormatter.formatShortDateTime(data.getSign_for_time()));
                holder.ivSignSettleBtn.setVisibility(View.VISIBLE);
                setVisibleUnlessRoleTwo(holder.ivSignSettleBtn);
            } else if (detailStatus == 30) {//待审核，按钮禁用并显示审核状态
                holder.tvSignSettleTitle.setText(loadString(R.string.dr_wait_sign_for));
                holder.ivSignSettleBtn.setText(loadString(R.string.co_sign_text));
                holder.tvSignTime.setText(OrderFormatter.formatShortDateTime(data.getSign_for_time()));
                holder.ivSignSettleBtn.setVisibility(View.VISIBLE);
                holder.llCoApprovalStatus.setVisibility(View.VISIBLE);
                holder.ivSignSettleBtn.setEnabled(false);
                bindApprovalStatus(holder, data);
                setVisibleUnlessRoleTwo(holder.ivSignSettleBtn);
            } else {

                //操作按钮按角色显示，签收回单不显示
                setVisibleUnlessRoleThree(holder.llOperate);
                holder.llCoSignSettle.setVisibility(View.GONE);
            }
        } else {//有异常

            //操作按钮按角色显示
            setVisibleUnlessRoleThree(holder.llOperate);

            holder.llReasonLayout.setVisibility(View.VISIBLE);
            //绑定异常原因
            holder.tvReasonEllipsizeEnd.setText(data.getReason());
            holder.tvMoreBtn.setVisibility(View.GONE);//默认议价更多按钮不显示
            holder.ivBillIcon.setVisibility(View.GONE);//默认不显示回单异常的图标状态
            holder.llRefuseAgreeLayout.setVisibility(View.GONE);//默认不显示

            // All abnormal branches show the apply time, even those that later hide the sign
            // section.
            holder.tvSignTime.setText(OrderFormatter.formatShortDateTime(data.getApply_time()));

            // For example, applyStatus 1 shows refuse and agree unless the role is 3, and 3
            // replaces the reason with the fee breakdown. Values outside 1 to 4 hide both the sign
            // and reason sections.
            if (applyStatus == 4) {//异常申请被拒绝
                holder.tvSignSettleTitle.setText(loadString(R.string.co_wait_appeal_refused));
                holder.ivSignSettleBtn.setVisibility(View.GONE);
            } else if (applyStatus == 3) {//议价已通过，显示议价修改后的费用信息，不显示异常原因
                holder.tvSignSettleTitle.setText(loadString(R.string.co_bargain_success));
                holder.ivSignSettleBtn.setVisibility(View.GONE);
                //显示议价费用信息布局
                holder.llReasonLayout.setVisibility(View.GONE);
                holder.llCoUpdateFee.setVisibility(View.VISIBLE);

                // The total is the result of NumberUtils.add2 on freight and other fee. The oil
                // card fee is shown on its own line and is not part of that call.
                OrderFormatter.setYuanMoney(holder.tvUpdateTotalFee, NumberUtils.add2(data.getOrder_total_freight(), data.getOrder_total_other_fee()));
                OrderFormatter.setYuanMoney(holder.tvUpdateTransportFee, data.getOrder_total_freight());
                OrderFormatter.setYuanMoney(holder.tvUpdateOtherFee, data.getOrder_total_other_fee());
                OrderFormatter.setYuanMoney(holder.tvUpdateOilCarFee, data.getOrder_total_oil_card_fee());
            } else if (applyStatus == 2) {//正在议价
                holder.tvSignSettleTitle.setText(loadString(R.string.co_bargain_waiting));
                holder.ivSignSettleBtn.setVisibility(View.GONE);
            } else if (applyStatus == 1) {//显示拒绝和同意按钮
                holder.tvSignSettleTitle.setText(loadString(R.string.co_bargain_refuse));
                holder.ivSignSettleBtn.setVisibility(View.GONE);
                setVisibleUnlessRoleThree(holder.llRefuseAgreeLayout);
                // Listeners and tags are set only in this branch. In other states the layout is
                // hidden, so stale tags on it cannot be clicked.
                holder.tvRefuse.setOnClickListener(refuseClickListener);
                holder.tvRefuse.setTag(data);

                holder.tvAgree.setOnClickListener(agreeClickListener);
                holder.tvAgree.setTag(data);

            } else {//其他状态不显示签收回单和异常原因
                holder.llCoSignSettle.setVisibility(View.GONE);
                holder.llReasonLayout.setVisibility(View.GONE);
            }
        }

        // Set regardless of visibility, so whenever llOperate is shown it reports this row's bill.
        holder.llOperate.setOnClickListener(operateClickListener);
        holder.llOperate.setTag(data);

        // Bound on every row, but the layout only shows for detail status 30. It is disabled there
        // when bindApprovalStatus takes its last branch.
        holder.llCoApprovalStatus.setOnClickListener(approvalClickListener);
        holder.llCoApprovalStatus.setTag(data);

    }

    /**
     * 角色为2时隐藏，否则显示
     */
    public final void setVisibleUnlessRoleTwo(View v) {
        // Sets visibility both ways, so a recycled row always ends up in the state that matches
        // the current role.
        if (role == 2) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 角色为3时隐藏，否则显示
     */
    public final void setVisibleUnlessRoleThree(View v) {
        // Used for the operate entry, the receipt button and the refuse and agree layout. Role 3
        // hides all three.
        if (role == 3) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

}
