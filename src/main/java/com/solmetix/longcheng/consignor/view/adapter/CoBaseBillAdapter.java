/*
 * Shows a list of consignor order records as cards, one inflated row per record, and turns taps on
 * parts of a card into callbacks or screen launches. onBindViewHolder reads the status fields of a
 * record and hands them to section binders. These pick the status icon, the entrust label, the
 * driver card, and the sign/settle, approval or reason area. Holders are reused, so the binders
 * reset the visibility and enabled state they later change. Taps go to one shared listener per
 * action, which reads the record from the tapped view's tag set on each bind, and the mode field
 * hides some controls when it is 2 or 3.
 */
package com.solmetix.longcheng.consignor.view.adapter;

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

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoAppealInfoActivity;
import com.solmetix.longcheng.driver.view.activity.DrDriverDetailInfoActivity;

import app.util2.CallHelper;
import app.util2.NumberUtils;
import app.util2.ImageLoader;
import app.util2.OrderFormatUtils;
import app.util2.ToastUtils;

import java.util.List;

/**
 * The adapter works on the caller's own list object. Adding and clearing change that list in
 * place, so the caller sees the same contents.
 */
public class CoBaseBillAdapter extends RecyclerView.Adapter<CoBaseBillAdapter.WaitAppointVH> {

    public Context context;
    public List<CoOrderBean.DataBean> bills;

    /**
     * Kept so that drawables and strings are read without going back to the context each time.
     */
    public Resources resources;

    /**
     * The icons are loaded once in the constructor, and the same Drawable objects are set on every
     * row that needs them.
     */
    public Drawable waitAppointDrawable;
    public Drawable loadingIcon;
    public Drawable transportIcon;
    public Drawable unloadIcon;
    public Drawable abnormalIcon;
    public Drawable unloadedIcon;
    public Drawable defaultIcon;
    public Drawable cancelledIcon;

    public Drawable norBillIcon;
    public Drawable reasonBillIcon;
    public Drawable historyIcon;


    public Drawable approvalRejectedIcon;
    public Drawable approvedIcon;
    public Drawable approvedArrow;
    public Drawable approvalRejectedArrow;
    /**
     * Can be null. The listeners that call it check for null first, so those taps then do nothing;
     * the driver, approval and phone taps don't use it.
     */
    public OnBillActionListener listener;


    /**
     * Loads every drawable up front. These icon fields are the ones chosen later by pickStatusIcon
     * and bindApprovalStatus.
     */
    public CoBaseBillAdapter(Context context, List<CoOrderBean.DataBean> bills, OnBillActionListener listener) {
        this.context = context;
        this.bills = bills;
        this.listener = listener;
        resources = context.getResources();
        waitAppointDrawable = getDrawable(R.mipmap.co_img_transport_load_status);
        transportIcon = getDrawable(R.mipmap.co_img_transport_unload_status);
        loadingIcon = getDrawable(R.mipmap.co_img_transport_receipt_status);
        abnormalIcon = getDrawable(R.mipmap.co_img_wait_signfor_status);
        cancelledIcon = getDrawable(R.mipmap.co_img_wait_settle_status);
        defaultIcon = getDrawable(R.mipmap.co_img_wait_appoint_status);
        unloadIcon = getDrawable(R.mipmap.co_img_expired_status);
        unloadedIcon = getDrawable(R.mipmap.co_img_expired_status);
        norBillIcon = getDrawable(R.mipmap.co_img_wait_approval_status);
        reasonBillIcon = getDrawable(R.mipmap.co_img_already_canceled_status);
        historyIcon = getDrawable(R.mipmap.co_img_expired_status);

        approvalRejectedIcon = getDrawable(R.mipmap.co_img_wait_approval);
        approvalRejectedArrow = getDrawable(R.mipmap.arrow_right_24);
        approvedIcon = getDrawable(R.mipmap.co_img_approval_failed);
        approvedArrow = getDrawable(R.mipmap.img_arrow_right_red);
    }


    /**
     * Appends to the list given at construction and then redraws every row. A null argument adds
     * nothing but still triggers the full refresh.
     */
    public void addItems(List<CoOrderBean.DataBean> bills) {
        if (bills != null) {
            this.bills.addAll(bills);
        }
        notifyDataSetChanged();
    }


    /**
     * Removes every row and refreshes the whole list.
     */
    public void clear() {
        // This also empties the caller's list, since the adapter holds that same object.
        bills.clear();
        notifyDataSetChanged();
    }


    /**
     * Uses the Resources lookup that takes no theme. Every icon field comes through here once, in
     * the constructor.
     */
    public final Drawable getDrawable(int id) {
        return resources.getDrawable(id);
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @NonNull
    @Override
    public CoBaseBillAdapter.WaitAppointVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent with attach set to false, so the row gets the parent's
        // layout params while RecyclerView does the attaching. The holder constructor then binds
        // every view field.
        return new CoBaseBillAdapter.WaitAppointVH(LayoutInflater.from(context).inflate(R.layout.item_co_base_bill, viewGroup, false));
    }

    /**
     * Display mode read by hideInModeTwo and hideInModeThree. A value of 2 hides the sign/settle
     * button for detail statuses 30 to 32. A value of 3 hides the receipt button, the refuse/agree
     * pair and, on some paths, the operate area. Any other value, including the default 0, shows
     * them.
     */
    public int mode;

    /**
     * Doesn't refresh anything, so visible rows follow the new mode only after they are bound
     * again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }


    @Override
    public void onBindViewHolder(@NonNull CoBaseBillAdapter.WaitAppointVH viewHolder, int i) {
        // Guards against an empty list. A null entry at position i binds nothing, so its holder
        // keeps whatever it showed before.
        if (bills.size() > 0) {
            CoOrderBean.DataBean data = bills.get(i);
            if (data != null) {

                // These five status values drive every section binder below.
                int status = data.getStatus();
                int detailStatus = data.getDetail_status();
                int isAbnormal = data.getIs_abnormal();
                int applyStatus = data.getApply_status();
                int vehicleWaybillSource = data.getVehicle_waybill_source();

                viewHolder.ivGoodsStatus.setImageDrawable(pickStatusIcon(status, detailStatus, isAbnormal, applyStatus));
                viewHolder.tvCoGoodsType.setText(OrderFormatUtils.firstNonEmpty(data.getGoods_type(), data.getGoods_detail()));
                viewHolder.tvCoTotalWeight.setText(OrderFormatUtils.formatTotalWeight(context, data));
                OrderFormatUtils.setRoundedAmount(viewHolder.tvCoTotalFee, data.getTotal_fee());
                StringBuffer upAddress = new StringBuffer();
                // The load address is city, county and location joined with no separator.
                upAddress.append(data.getLoad_goods_city()).append(data.getLoad_goods_county()).append(data.getLoad_goods_location());
                viewHolder.tvUpGoodsAddress.setText(upAddress.toString());
                String goodStart = data.getLoad_goods_start_time();
                String goodEnd = data.getLoad_goods_end_time();
                String time = OrderFormatUtils.formatTimeRange(goodStart, goodEnd);
                String goodTime = String.format(context.getString(R.string.goods_time), time);
                viewHolder.tvGoodsTime.setText(goodTime);
                // Always shown here, so a reused holder never keeps a hidden time row.
                viewHolder.llGoodsTime.setVisibility(View.VISIBLE);
                String customerAddress = OrderFormatUtils.getCustomerFullAddress(data);
                viewHolder.tvDownGoodsAddress.setText(customerAddress);
                // The listener and tag are set again on every bind, so a reused holder reports
                // this row's record and not the one it showed before.
                viewHolder.layoutDriverItemAddress.setOnClickListener(addressClickListener);
                viewHolder.layoutDriverItemAddress.setTag(data);
                // The three binders touch separate views, so their order doesn't change the
                // result.
                bindEntrustStatus(viewHolder, vehicleWaybillSource, detailStatus);
                bindDriverSection(viewHolder, data, vehicleWaybillSource, status);
                bindSignSettleSection(viewHolder, data, status, detailStatus, isAbnormal, applyStatus);
                // The tap handler reads the detail status from this tagged record again to pick
                // which callback runs.
                viewHolder.ivSignSettleBtn.setOnClickListener(signSettleClickListener);
                viewHolder.ivSignSettleBtn.setTag(data);
            }
        }
    }

    /**
     * 物资状态图标
     */
    public final Drawable pickStatusIcon(int status, int detailStatus, int isAbnormal, int applyStatus) {
        // When isAbnormal is 0, the icon follows detailStatus. For example, 31 gives
        // cancelledIcon, and an unlisted value such as 50 falls back to defaultIcon. For any other
        // isAbnormal, detailStatus is ignored: applyStatus 4 gives reasonBillIcon and anything
        // else, such as 2, gives norBillIcon.
        if (isAbnormal == 0) {
            if (detailStatus == 0 || detailStatus == 1) {
                return defaultIcon;
            } else if (detailStatus == 11) {
                return waitAppointDrawable;
            } else if (detailStatus == 12) {
                return transportIcon;
            } else if (detailStatus == 13) {
                return loadingIcon;
            } else if (detailStatus == 21) {
                return abnormalIcon;
            } else if (detailStatus == 31 || detailStatus == 32 || detailStatus == 30) {
                return cancelledIcon;
            } else if (detailStatus == 41) {
                return unloadIcon;
            } else if (detailStatus == 42) {
                return unloadedIcon;
            } else if (detailStatus == 61) {
                return historyIcon;
            } else {
                return defaultIcon;
            }
        } else {
            if (applyStatus == 4) {
                return reasonBillIcon;
            } else {
                return norBillIcon;
            }
        }
    }

    /**
     * 绑定司机信息
     */
    public final void bindDriverSection(CoBaseBillAdapter.WaitAppointVH viewHolder, CoOrderBean.DataBean bean, int vehicleWaybillSource, int status) {
        // Default label text. bindPendingDriverStatus replaces it in its shown case, and the
        // full-detail branch hides it; bindDriverStatusOnly keeps it.
        viewHolder.tvDriverOrderStatus.setText(getString2(R.string.driver_order_status_platform));
        // Worked cases: status 0 with source 1 and detail 0 hides the card. Status 0 with source 2
        // and detail 5 shows the short card with the appointed label. Status 6 hides the card. Any
        // other status, such as 3, shows the full card with plate and history.
        if (status == 0) {
            if (vehicleWaybillSource == 1) {
                bindDriverStatusOnly(viewHolder, bean);
            } else {
                bindPendingDriverStatus(viewHolder, bean);
            }
        } else if (status == 6) {
            viewHolder.clCoDriverInfo.setVisibility(View.GONE);
        } else {
            viewHolder.clCoDriverInfo.setVisibility(View.VISIBLE);
            ImageLoader.loadImageDefault(context, bean.getDriver_headimg_url(), viewHolder.ivDriverHead);
            viewHolder.tvDriverName.setText(bean.getDriver_name());
            viewHolder.tvDriverOrderStatus.setVisibility(View.GONE);
            viewHolder.tvCarNum.setVisibility(View.VISIBLE);
            String driverLicense = bean.getNumber_license();
            // An empty or null plate hides the plate view instead of showing blank text.
            if (TextUtils.isEmpty(driverLicense)) {
                viewHolder.tvCarNum.setVisibility(View.GONE);
            } else {
                viewHolder.tvCarNum.setVisibility(View.VISIBLE);
                viewHolder.tvCarNum.setText(driverLicense);
            }
            viewHolder.llHistory.setVisibility(View.VISIBLE);
            // The history count is the driver's freight number filled into the
            // co_history_bill_count format.
            viewHolder.tvHistoryCount.setText(String.format(context.getString(R.string.co_history_bill_count), bean.getDriver_freight_num()));
            viewHolder.tvCarCardType.setText(OrderFormatUtils.formatPair(context, bean.getOrder_vehicle_length(), bean.getOrder_vehicle_type()));
        }
        // Set on every path, including the hidden ones, so the tag always matches this row's
        // record.
        viewHolder.clCoDriverInfo.setOnClickListener(driverInfoClickListener);
        viewHolder.clCoDriverInfo.setTag(bean);
        viewHolder.ivDriverPhone.setOnClickListener(driverPhoneClickListener);
        viewHolder.ivDriverPhone.setTag(bean);
    }

    /**
     * Builds the short driver card: head image, name and the order-status label, with the plate
     * and history rows hidden. Callers set or keep the label text.
     */
    public final void bindDriverDetail(CoBaseBillAdapter.WaitAppointVH viewHolder, CoOrderBean.DataBean bean) {
        viewHolder.clCoDriverInfo.setVisibility(View.VISIBLE);
        ImageLoader.loadImageDefault(context, bean.getDriver_headimg_url(), viewHolder.ivDriverHead);
        viewHolder.tvDriverName.setText(bean.getDriver_name());
        viewHolder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
        viewHolder.tvCarNum.setVisibility(View.GONE);
        viewHolder.llHistory.setVisibility(View.GONE);
    }


    /**
     * Hides the label first because holders are reused, then shows it only for source 2 with
     * detail status 0 or 2. For example, source 2 with detail 2 shows it, and source 1 with detail
     * 0 doesn't.
     */
    public final void bindEntrustStatus(CoBaseBillAdapter.WaitAppointVH viewHolder, int
            vehicleWaybillSource, int detailStatus) {
        viewHolder.tvEntrustToPlatformIng.setVisibility(View.GONE);
        if (vehicleWaybillSource == 2 && (detailStatus == 0 || detailStatus == 2)) {
            viewHolder.tvEntrustToPlatformIng.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Detail status 0 or 2 hides the driver card. Any other value shows the short card and
     * replaces the default label text.
     */
    public final void bindPendingDriverStatus(CoBaseBillAdapter.WaitAppointVH viewHolder, CoOrderBean.DataBean bean) {
        if (bean.getDetail_status() == 0 || bean.getDetail_status() == 2) {
            viewHolder.clCoDriverInfo.setVisibility(View.GONE);
        } else {
            bindDriverDetail(viewHolder, bean);
            viewHolder.tvDriverOrderStatus.setText(getString2(R.string.co_entrust_to_platform_appoint_ed));
        }
    }

    /**
     * Only detail status 0 hides the card here. Detail 2 still shows the short card with the
     * default label, unlike bindPendingDriverStatus.
     */
    public final void bindDriverStatusOnly(CoBaseBillAdapter.WaitAppointVH viewHolder, CoOrderBean.DataBean bean) {
        if (bean.getDetail_status() == 0) {
            viewHolder.clCoDriverInfo.setVisibility(View.GONE);
        } else {
            bindDriverDetail(viewHolder, bean);
        }
    }


    /**
     * Called only for detail status 30. The arrow is shown first because the last branch hides it.
     * Review status 3 picks the approved icon, the red arrow and the second text colour in both
     * outer branches. exception_desc_status only changes which text is shown.
     */
    public final void bindApprovalStatus(CoBaseBillAdapter.WaitAppointVH viewHolder, CoOrderBean.DataBean bean) {
        viewHolder.ivApprovalArrow.setVisibility(View.VISIBLE);
        int reviewStatus = bean.getReview_status();
        if (bean.getException_desc_status() == 1) {
            if (reviewStatus == 3) {
                viewHolder.ivApprovalStatusIcon.setImageDrawable(approvedIcon);
                viewHolder.ivApprovalArrow.setImageDrawable(approvedArrow);
                viewHolder.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text_2));
                viewHolder.tvApprovalReason.setText(context.getString(R.string.co_failed_approval_appealed_title));
            } else {
                viewHolder.ivApprovalStatusIcon.setImageDrawable(approvalRejectedIcon);
                viewHolder.ivApprovalArrow.setImageDrawable(approvalRejectedArrow);
                viewHolder.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text));
                viewHolder.tvApprovalReason.setText(context.getString(R.string.approval_reason_3));
            }
        } else {
            if (reviewStatus == 3) {
                viewHolder.ivApprovalStatusIcon.setImageDrawable(approvedIcon);
                viewHolder.ivApprovalArrow.setImageDrawable(approvedArrow);
                viewHolder.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text_2));
                viewHolder.tvApprovalReason.setText(context.getString(R.string.approval_reason));
            } else {
                viewHolder.ivApprovalStatusIcon.setImageDrawable(approvalRejectedIcon);
                viewHolder.ivApprovalArrow.setImageDrawable(approvalRejectedArrow);
                viewHolder.tvApprovalReason.setText(context.getString(R.string.approval_reason_2));
                viewHolder.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text));
                viewHolder.ivApprovalArrow.setVisibility(View.GONE);
                // This branch also disables the approval area. bindSignSettleSection enables it
                // again at the start of every bind.
                viewHolder.llCoApprovalStatus.setEnabled(false);
            }
        }

    }


    /**
     * Resets every view whose visibility or enabled state it may change before choosing a case.
     * Without this, a holder reused from another row would keep that row's layout.
     */
    public final void bindSignSettleSection(CoBaseBillAdapter.WaitAppointVH viewHolder, CoOrderBean.DataBean bean, int status, int detailStatus, int isAbnormal, int applyStatus) {
        viewHolder.llCoSignSettle.setVisibility(View.VISIBLE);
        viewHolder.llCoUpdateFee.setVisibility(View.GONE);
        viewHolder.llOperate.setVisibility(View.VISIBLE);
        viewHolder.ivBillIcon.setVisibility(View.VISIBLE);
        viewHolder.llReasonLayout.setVisibility(View.GONE);
        viewHolder.llRefuseAgreeLayout.setVisibility(View.GONE);
        viewHolder.llCoApprovalStatus.setVisibility(View.GONE);
        viewHolder.ivSignSettleBtn.setEnabled(true);
        viewHolder.llCoApprovalStatus.setEnabled(true);
        // Normal rows branch on detailStatus. Detail 11 shows the taking title with the accept
        // time and no button. Detail 21 shows the receipt button unless mode is 3. Detail 30 shows
        // a disabled button plus the approval area. An unlisted value hides the whole sign area
        // and shows the operate area unless mode is 3.
        if (isAbnormal == 0) {
            if (detailStatus == 11) {
                viewHolder.tvSignSettleTitle.setText(getString2(R.string.co_driver_order_taking));
                viewHolder.ivSignSettleBtn.setVisibility(View.GONE);
                viewHolder.tvSignTime.setText(OrderFormatUtils.formatShortTime(bean.getAccept_time()));
            } else if (detailStatus == 12) {
                viewHolder.tvSignSettleTitle.setText(getString2(R.string.co_car_load));
                viewHolder.ivSignSettleBtn.setVisibility(View.GONE);
                viewHolder.tvSignTime.setText(OrderFormatUtils.formatShortTime(bean.getLoad_time()));
            } else if (detailStatus == 13) {
                viewHolder.tvSignSettleTitle.setText(getString2(R.string.co_car_unload));
                viewHolder.ivSignSettleBtn.setVisibility(View.GONE);
                viewHolder.tvSignTime.setText(OrderFormatUtils.formatShortTime(bean.getUnload_time()));
            } else if (detailStatus == 21) {
                viewHolder.tvSignSettleTitle.setText(getString2(R.string.co_bill_receipt));
                viewHolder.ivSignSettleBtn.setText(getString2(R.string.co_way_bill_text_2));
                viewHolder.tvSignTime.setText(OrderFormatUtils.formatShortTime(bean.getReceipt_time()));
                // hideInModeThree is what makes the button visible in this branch, since no
                // earlier line here does.
                hideInModeThree(viewHolder.ivSignSettleBtn);
            } else if (detailStatus == 31) {
                viewHolder.tvSignSettleTitle.setText(getString2(R.string.co_goods_sign));
                viewHolder.ivSignSettleBtn.setText(getString2(R.string.co_way_bill_text));
                viewHolder.tvSignTime.setText(OrderFormatUtils.formatShortTime(bean.getSign_for_time()));
                // Shown first, then hidden again by hideInModeTwo when mode is 2.
                viewHolder.ivSignSettleBtn.setVisibility(View.VISIBLE);
                hideInModeTwo(viewHolder.ivSignSettleBtn);
            } else if (detailStatus == 32) {
                viewHolder.tvSignSettleTitle.setText(getString2(R.string.co_goods_sign));
                viewHolder.ivSignSettleBtn.setText(getString2(R.string.co_way_bill_text));
                viewHolder.tvSignTime.setText(OrderFormatUtils.formatShortTime(bean.getSign_for_time()));
                viewHolder.ivSignSettleBtn.setVisibility(View.VISIBLE);
                hideInModeTwo(viewHolder.ivSignSettleBtn);
            } else if (detailStatus == 30) {
                viewHolder.tvSignSettleTitle.setText(getString2(R.string.co_goods_sign));
                viewHolder.ivSignSettleBtn.setText(getString2(R.string.co_way_bill_text));
                viewHolder.tvSignTime.setText(OrderFormatUtils.formatShortTime(bean.getSign_for_time()));
                viewHolder.ivSignSettleBtn.setVisibility(View.VISIBLE);
                viewHolder.llCoApprovalStatus.setVisibility(View.VISIBLE);
                viewHolder.ivSignSettleBtn.setEnabled(false);
                bindApprovalStatus(viewHolder, bean);
                hideInModeTwo(viewHolder.ivSignSettleBtn);
            } else {
                hideInModeThree(viewHolder.llOperate);
                viewHolder.llCoSignSettle.setVisibility(View.GONE);
            }
        } else {
            // Abnormal rows show the reason block with the apply time, and applyStatus picks the
            // title. Status 3 swaps the reason block for the fee breakdown. Status 1 adds the
            // refuse/agree buttons unless mode is 3. An unlisted value hides both the sign area
            // and the reason.
            hideInModeThree(viewHolder.llOperate);
            viewHolder.llReasonLayout.setVisibility(View.VISIBLE);
            viewHolder.tvReasonEllipsizeEnd.setText(bean.getReason());
            // The more button and the refuse/agree pair start hidden, and only applyStatus 1 can
            // show the pair.
            viewHolder.tvMoreBtn.setVisibility(View.GONE);
            viewHolder.ivBillIcon.setVisibility(View.GONE);
            viewHolder.llRefuseAgreeLayout.setVisibility(View.GONE);
            viewHolder.tvSignTime.setText(OrderFormatUtils.formatShortTime(bean.getApply_time()));


            if (applyStatus == 4) {
                viewHolder.tvSignSettleTitle.setText(getString2(R.string.co_can_not_settle));
                viewHolder.ivSignSettleBtn.setVisibility(View.GONE);
            } else if (applyStatus == 3) {
                viewHolder.tvSignSettleTitle.setText(getString2(R.string.co_co_modify_fee));
                viewHolder.ivSignSettleBtn.setVisibility(View.GONE);
                viewHolder.llReasonLayout.setVisibility(View.GONE);
                viewHolder.llCoUpdateFee.setVisibility(View.VISIBLE);
                // The total shown is NumberUtils.add3 of freight and other fee. The oil card fee
                // is shown on its own and is not added in.
                OrderFormatUtils.setRoundedAmount(viewHolder.tvUpdateTotalFee, NumberUtils.add3(bean.getOrder_total_freight(), bean.getOrder_total_other_fee()));
                OrderFormatUtils.setRoundedAmount(viewHolder.tvUpdateTransportFee, bean.getOrder_total_freight());
                OrderFormatUtils.setRoundedAmount(viewHolder.tvUpdateOtherFee, bean.getOrder_total_other_fee());
                OrderFormatUtils.setRoundedAmount(viewHolder.tvUpdateOilCarFee, bean.getOrder_total_oil_card_fee());
            } else if (applyStatus == 2) {
                viewHolder.tvSignSettleTitle.setText(getString2(R.string.co_co_cancel));
                viewHolder.ivSignSettleBtn.setVisibility(View.GONE);
            } else if (applyStatus == 1) {
                viewHolder.tvSignSettleTitle.setText(getString2(R.string.co_driver_cancel));
                viewHolder.ivSignSettleBtn.setVisibility(View.GONE);

                hideInModeThree(viewHolder.llRefuseAgreeLayout);
                // The tags carry the record so the shared refuse and agree listeners know which
                // row was tapped.
                viewHolder.tvRefuse.setOnClickListener(refuseClickListener);
                viewHolder.tvRefuse.setTag(bean);

                viewHolder.tvAgree.setOnClickListener(agreeClickListener);
                viewHolder.tvAgree.setTag(bean);

            } else {
                viewHolder.llCoSignSettle.setVisibility(View.GONE);
                viewHolder.llReasonLayout.setVisibility(View.GONE);
            }
        }
        // Set on every path, including those where these areas are hidden, so the tag always
        // matches the current record.
        viewHolder.llOperate.setOnClickListener(operateClickListener);
        viewHolder.llOperate.setTag(bean);
        viewHolder.llCoApprovalStatus.setOnClickListener(approvalClickListener);
        viewHolder.llCoApprovalStatus.setTag(bean);
    }


    /**
     * Row holder. Its constructor fills every annotated field through ButterKnife, which fails
     * when the row is created if the layout lacks any of these ids.
     */
    public class WaitAppointVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_co_goods_status)
        public ImageView ivGoodsStatus;
        @BindView(R.id.ll_operate)
        public LinearLayout llOperate;
        @BindView(R.id.tv_co_goods_type)
        public TextView tvCoGoodsType;

        @BindView(R.id.tv_co_total_weight)
        public TextView tvCoTotalWeight;
        @BindView(R.id.tv_co_total_fee)
        public TextView tvCoTotalFee;
        @BindView(R.id.tv_co_fee_type)
        public TextView tvCoFeeType;
        @BindView(R.id.ll_fee_type)
        public LinearLayout llFeeType;
        @BindView(R.id.ll_goods_detail)
        public LinearLayout llGoodsDetail;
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
        @BindView(R.id.iv_driver_phone)
        public ImageView ivDriverPhone;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_driver_order_status)
        public TextView tvDriverOrderStatus;
        @BindView(R.id.tv_car_num)
        public TextView tvCarNum;
        @BindView(R.id.tv_history_count)
        public TextView tvHistoryCount;
        @BindView(R.id.tv_car_card_type)
        public TextView tvCarCardType;
        @BindView(R.id.ll_history)
        public LinearLayout llHistory;
        @BindView(R.id.cl_co_driver_info)
        public RelativeLayout clCoDriverInfo;
        @BindView(R.id.iv_bill_icon)
        public ImageView ivBillIcon;
        /**
         * Declared as a TextView because the adapter sets its text as well as its visibility.
         */
        @BindView(R.id.iv_sign_settle_btn)
        public TextView ivSignSettleBtn;
        @BindView(R.id.tv_sign_settle_title)
        public TextView tvSignSettleTitle;
        @BindView(R.id.tv_sign_time)
        public TextView tvSignTime;
        @BindView(R.id.ll_co_sign_settle)
        public RelativeLayout llCoSignSettle;
        @BindView(R.id.iv_approval_status_icon)
        public ImageView ivApprovalStatusIcon;
        @BindView(R.id.tv_approval_reason)
        public TextView tvApprovalReason;
        @BindView(R.id.iv_approval_arrow)
        public ImageView ivApprovalArrow;
        @BindView(R.id.ll_co_approval_status)
        public RelativeLayout llCoApprovalStatus;
        @BindView(R.id.tv_reason_ellipsize_end)
        public TextView tvReasonEllipsizeEnd;
        @BindView(R.id.tv_reason_more)
        public TextView tvReasonMore;
        @BindView(R.id.tv_more_btn)
        public TextView tvMoreBtn;
        @BindView(R.id.ll_reason_layout)
        public RelativeLayout llReasonLayout;
        @BindView(R.id.tv_refuse)
        public TextView tvRefuse;
        @BindView(R.id.tv_agree)
        public TextView tvAgree;
        @BindView(R.id.ll_refuse_agree_layout)
        public RelativeLayout llRefuseAgreeLayout;

        @BindView(R.id.tv_update_total_fee)
        public TextView tvUpdateTotalFee;
        @BindView(R.id.tv_update_transport_fee)
        public TextView tvUpdateTransportFee;
        @BindView(R.id.tv_update_other_fee)
        public TextView tvUpdateOtherFee;
        @BindView(R.id.tv_update_oil_car_fee)
        public TextView tvUpdateOilCarFee;
        @BindView(R.id.ll_co_update_fee)
        public LinearLayout llCoUpdateFee;
        @BindView(R.id.co_wait_parent_layout)
        public LinearLayout coWaitParentLayout;
        @BindView(R.id.tv_entrust_to_platform_ing)
        public TextView tvEntrustToPlatformIng;


        public WaitAppointVH(@NonNull View itemView) {
            super(itemView);
            // Must come after super so that itemView is already set when the views are looked up.
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * One instance is shared by all rows, and it takes the record from the tag set in
     * bindDriverSection. A null tag does nothing; otherwise it opens the driver detail screen with
     * the record's driver id under the driver_id key.
     */
    public View.OnClickListener driverInfoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean bill = (CoOrderBean.DataBean) v.getTag();
            if (bill != null) {
                Intent intent = new Intent(context, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id", bill.getDriver_id());
                context.startActivity(intent);
            }
        }
    };


    /**
     * Passes the tagged record to the listener, and does nothing when no listener was given.
     */
    public View.OnClickListener refuseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                CoOrderBean.DataBean bill = (CoOrderBean.DataBean) v.getTag();
                listener.onRefuseClick(bill);
            }
        }
    };


    /**
     * Same pattern as refusing: the tagged record goes to onAgreeClick only if a listener exists.
     */
    public View.OnClickListener agreeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                CoOrderBean.DataBean bill = (CoOrderBean.DataBean) v.getTag();
                listener.onAgreeClick(bill);
            }
        }
    };


    /**
     * Picks the callback from the record's detail status at tap time. 21 calls onReceiptClick, 30
     * shows a centred toast, 31 calls onSignClick and 32 calls onSettleClick. Any other status
     * does nothing.
     */
    public View.OnClickListener signSettleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                CoOrderBean.DataBean bill = (CoOrderBean.DataBean) v.getTag();
                if (bill != null) {
                    int detailStatus = bill.getDetail_status();
                    if (detailStatus == 21) {
                        listener.onReceiptClick(bill);
                    } else if (detailStatus == 30) {
                        ToastUtils.showCenterToast(context, context.getString(R.string.co_way_bill_click_toast));
                    } else if (detailStatus == 31) {
                        listener.onSignClick(bill);
                    } else if (detailStatus == 32) {
                        listener.onSettleClick(bill);
                    }
                }
            }
        }
    };


    /**
     * Reads the tag first, but forwards the record only when a listener was given.
     */
    public View.OnClickListener addressClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean bill = (CoOrderBean.DataBean) v.getTag();
            if (listener != null) {
                listener.onAddressClick(bill);
            }
        }
    };

    /**
     * Forwards the tapped card's record from the operate area when a listener exists.
     */
    public View.OnClickListener operateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                CoOrderBean.DataBean bill = (CoOrderBean.DataBean) v.getTag();
                listener.onOperateClick(bill);
            }
        }
    };


    /**
     * Opens the appeal screen with the whole record as the bill extra. It doesn't need the
     * listener.
     */
    public View.OnClickListener approvalClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean bill = (CoOrderBean.DataBean) v.getTag();
            Intent intent = new Intent(context, CoAppealInfoActivity.class);
            intent.putExtra("bill", bill);
            context.startActivity(intent);
        }
    };

    /**
     * Dials the phone number from the tagged record. Appending an empty string turns the value
     * into the String that callPhone takes.
     */
    public View.OnClickListener driverPhoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean billBean = (CoOrderBean.DataBean) v.getTag();
            CallHelper callHelper = new CallHelper(context);
            callHelper.callPhone(billBean.getDriver_phone() + "");
        }
    };


    /**
     * Reads strings through the Resources kept by the constructor.
     */
    public final String getString2(@StringRes int id) {
        return resources.getString(id);
    }

    /**
     * Mode 2 hides the view and any other mode shows it, so each call always sets visibility one
     * way or the other.
     */
    public final void hideInModeTwo(View view) {
        if (mode == 2) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mode 3 hides the view and any other mode shows it. On paths that never set visibility
     * themselves, this call is what shows the view.
     */
    public final void hideInModeThree(View view) {
        if (mode == 3) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks for the taps the adapter doesn't handle itself. Each one receives the record
     * tagged on the tapped view.
     */
    public interface OnBillActionListener {

        void onAddressClick(CoOrderBean.DataBean bill);

        void onRefuseClick(CoOrderBean.DataBean bill);

        void onAgreeClick(CoOrderBean.DataBean bill);

        /**
         * signSettleClickListener picks receipt, sign or settle for detail statuses 21, 31 and 32.
         */
        void onReceiptClick(CoOrderBean.DataBean bill);

        void onSignClick(CoOrderBean.DataBean bill);

        void onSettleClick(CoOrderBean.DataBean bill);

        void onOperateClick(CoOrderBean.DataBean bill);
    }



}
