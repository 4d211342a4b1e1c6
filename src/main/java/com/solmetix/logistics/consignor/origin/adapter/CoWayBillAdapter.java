/*
 * Feeds a RecyclerView list of waybill rows from a caller-supplied list of CoOrderBean.DataBean,
 * with one WaitAppointVH holder per row. onBindViewHolder reads the row's status codes and hands
 * them to pickIcon for the status image and to bindDriverHead for the driver block. It also passes
 * them to bindStatusPanel, which resets every optional panel and then shows the ones that match
 * the status and the current viewMode. Clicks go through shared listener fields: each bind stores
 * the row's bean as the clicked view's tag, and the listener reads it back. The listener then
 * either forwards the bean to BillActionListener or starts an activity directly.
 */
package com.solmetix.logistics.consignor.origin.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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
import app.util.OrderFormatter;
import app.util.DateUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.GlideUtils;

import java.util.List;

/**
 * 运单列表适配器
 */
public class CoWayBillAdapter extends RecyclerView.Adapter<CoWayBillAdapter.WaitAppointVH> {

    /**
     * Used to inflate rows, read strings and colours, and start activities from the click
     * listeners.
     */
    public Context context;
    /**
     * This is the same list object the caller passed in, and appendItems and clear change it in
     * place. The caller sees those changes and must notify the adapter after changing the list
     * itself.
     */
    public List<CoOrderBean.DataBean> items;
    /**
     * The mode read by updateVisibilityMode2 and updateVisibilityMode3. Mode 2 hides the
     * sign/settle button for goods status 30, 31 and 32. Mode 3 hides the operate area in the
     * fallback and abnormal branches, the sign-for button for status 21, and the refuse/agree bar.
     * It stays 0, which hides nothing, until setViewMode is called.
     */
    public int viewMode;
    /**
     * May be null. Every forwarding listener checks it first; the driver-head and appeal clicks do
     * not use it.
     */
    public BillActionListener listener;

    public Resources resources;
    // 运单状态icon
    public Drawable defaultIcon;
    /**
     * Each drawable is decoded once and shared by all rows. The cancel, refuse and finished icons
     * all come from one resource.
     */
    public Drawable acceptedIcon;
    public Drawable loadedIcon;
    public Drawable unloadedIcon;
    public Drawable signIcon;

    public Drawable abnormalIcon;
    public Drawable cancelIcon;
    public Drawable refuseIcon;
    public Drawable finishedIcon;
    public Drawable abnormalFlagIcon;
    /**
     * The approval drawables style the appeal panel in bindApprovalStatus. The rejected set is
     * used for review status 3 and the pending set for any other value.
     */
    public Drawable approvalPendingIcon;
    public Drawable approvalPendingArrow;
    public Drawable approvalRejectedIcon;
    public Drawable approvalRejectedArrow;
    public Drawable approvalRejectedTriangle;
    public Drawable approvalPendingTriangle;
    public Drawable approvalRejectedBackground;
    public Drawable approvalPendingBackground;

    /**
     * Loads every drawable eagerly, so context must not be null and each resource must exist. A
     * missing resource fails here, not during binding.
     */
    public CoWayBillAdapter(Context context, List<CoOrderBean.DataBean> items, BillActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // 定义icon 内容
        this.resources = context.getResources();
        this.defaultIcon = loadDrawable(R.mipmap.co_img_wait_appoint_status);
        this.acceptedIcon = loadDrawable(R.mipmap.co_img_transport_load_status);
        this.loadedIcon = loadDrawable(R.mipmap.co_img_transport_unload_status);
        this.unloadedIcon = loadDrawable(R.mipmap.co_img_transport_receipt_status);
        this.signIcon = loadDrawable(R.mipmap.co_img_wait_signfor_status);
        this.abnormalIcon = loadDrawable(R.mipmap.co_img_wait_settle_status);
        this.cancelIcon = loadDrawable(R.mipmap.co_img_expired_status);
        this.refuseIcon = loadDrawable(R.mipmap.co_img_expired_status);
        loadDrawable(R.mipmap.co_img_wait_approval_status);
        loadDrawable(R.mipmap.co_img_already_canceled_status);
        approvalPendingIcon = loadDrawable(R.mipmap.co_img_wait_approval);

        approvalPendingArrow = loadDrawable(R.mipmap.arrow_right_24);
        approvalRejectedIcon = loadDrawable(R.mipmap.co_img_approval_failed);
        approvalRejectedArrow = loadDrawable(R.mipmap.img_arrow_right_red);

        approvalRejectedTriangle = loadDrawable(R.drawable.shape_triangle_up_e2142d);
        approvalPendingTriangle = loadDrawable(R.drawable.shape_triangle_up_grey_f7f8fa);
        approvalRejectedBackground = loadDrawable(R.drawable.shape_solid_4_e2142d);
        approvalPendingBackground = loadDrawable(R.drawable.shape_solid_4_f7f8fa);
        this.finishedIcon = loadDrawable(R.mipmap.co_img_expired_status);

        this.abnormalFlagIcon = loadDrawable(R.mipmap.co_img_exception_status);
    }

    /**
     * A null batch adds nothing, but the list is still redrawn. notifyDataSetChanged rebinds every
     * visible row.
     */
    public void appendItems(List<CoOrderBean.DataBean> datas) {
        if (datas != null) {
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the caller's list in place, so the caller's own reference is empty afterwards too.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public final Drawable loadDrawable(int resId) {
        return resources.getDrawable(resId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 选中运单状态Icon
     * 规则：
     * 1. 正常（exception_status为0）：按运单状态 goods_status 选择Icon，其他状态使用默认Icon；
     * 2. 异常：使用异常运单Icon。
     */
    public final Drawable pickIcon(int order_status, int goods_status, int exception_status, int sign_status) {
        // 正常运单
        if (exception_status == 0) {
            // Examples: exception_status 1 with goods_status 11 skips this whole branch and gets
            // abnormalFlagIcon. exception_status 0 with goods_status 31 gets abnormalIcon. An
            // unlisted code such as 99 falls through to defaultIcon.
            if (goods_status == 0 || goods_status == 1) {
                // 接单
                return defaultIcon;
            } else if (goods_status == 11) {
                // 待装货
                return acceptedIcon;

            } else if (goods_status == 12) {
                // 已装货
                return loadedIcon;

            } else if (goods_status == 13) {
                // 已卸货
                return unloadedIcon;

            } else if (goods_status == 21) {
                // 已签收
                return signIcon;

            } else if (goods_status == 31 || goods_status == 32 || goods_status == 30) {
                // Codes 30, 31 and 32 share one icon; bindStatusPanel tells them apart by status
                // text and button.
                return this.abnormalIcon;
            } else if (goods_status == 41) {
                // 已取消
                return this.cancelIcon;

            } else if (goods_status == 42) {
                // 已拒绝
                return this.refuseIcon;

            } else if (goods_status == 61) {
                // 已完成
                return this.finishedIcon;
            } else {
                // 普通状态（系统运单，以及其他状态）
                return defaultIcon;

            }
        } else {
            // 异常状态
            return abnormalFlagIcon;

        }

    }

    public final String loadString(int resId) {
        return resources.getString(resId);
    }

    @Override
    public void onBindViewHolder(CoWayBillAdapter.WaitAppointVH viewHolder, int i) {
        // Skips binding when the list is empty. Positions come from getItemCount, so i is expected
        // to be below items.size().
        if (items.size() > 0) {
            CoOrderBean.DataBean bean = items.get(i);
            if (bean != null) {
                // 采购单状态
                int status = bean.getStatus();
                // 运单状态
                int goods_status = bean.getDetail_status();
                // 异常运单：0=正常，1非正常
                int exception_status = bean.getIs_abnormal();
                // 签收状态
                int sign_status = bean.getApply_status();
                bean.getVehicle_waybill_source();
                // 订单状态图标
                viewHolder.ivGoodsStatus.setImageDrawable(pickIcon(status, goods_status, exception_status, sign_status));
                // 订单金额状态
                OrderFormatter.setYuanMoney(viewHolder.tvFee, OrderFormatter.calcPayable(bean));
                viewHolder.tvGoodsPriceValue.setText(OrderFormatter.getUnitPriceText(context, bean));
                // 司机信息，是否有车头
                bindDriverHead(viewHolder, bean);
                // The status panel gets the same extracted codes as pickIcon, so icon and panel
                // decide from identical values. Here status is the bean's getStatus, which the
                // panel checks before goods_status.
                bindStatusPanel(viewHolder, bean, status, goods_status, exception_status, sign_status);
                // The listeners are shared instances and only the tag changes per row. That is how
                // a click on a recycled holder reaches the bean it shows now, not the one from an
                // earlier bind.
                viewHolder.tvSignSettleBtn.setOnClickListener(signSettleListener);
                viewHolder.tvSignSettleBtn.setTag(bean);

                viewHolder.coWaitParentLayout.setOnClickListener(parentLayoutListener);
                viewHolder.coWaitParentLayout.setTag(bean);
            }
        }
    }

    @Override
    public CoWayBillAdapter.WaitAppointVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; viewGroup still supplies
        // layout params for the inflated root.
        return new CoWayBillAdapter.WaitAppointVH(LayoutInflater.from(context).inflate(R.layout.item_co_way_bill,
                viewGroup, false));
    }

    /**
     * Does not redraw anything. Rows already bound keep the old mode until they are rebound, for
     * example by appendItems or clear.
     */
    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public View.OnClickListener driverHeadListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reads the bean that bindDriverHead stored as tag; a null tag is ignored.
            CoOrderBean.DataBean bean = (CoOrderBean.DataBean) view.getTag();
            if (bean != null) {
                Intent intent = new Intent(context, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id", bean.getDriver_id());
                context.startActivity(intent);
            }
        }
    };

    public View.OnClickListener refuseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The bean comes from the tag set in the apply status 1 branch of bindStatusPanel,
                // where tvRefuse and tvAgree are wired.
                CoOrderBean.DataBean bean = (CoOrderBean.DataBean) view.getTag();
                listener.refuse(bean);
            }
        }
    };
    public View.OnClickListener agreeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                CoOrderBean.DataBean bean = (CoOrderBean.DataBean) view.getTag();
                listener.agree(bean);
            }
        }
    };

    /**
     * Binds or hides the driver block, then makes the driver header open the driver detail screen
     * for this bean.
     */
    public final void bindDriverHead(CoWayBillAdapter.WaitAppointVH vh, CoOrderBean.DataBean bean) {
        bindDriverSection(vh, bean);


        vh.llDriverHead.setOnClickListener(driverHeadListener);
        vh.llDriverHead.setTag(bean);
    }

    public final void bindDriverInfo(CoWayBillAdapter.WaitAppointVH vh, CoOrderBean.DataBean bean) {
        // Visibility is set back explicitly because bindDriverSection may have hidden the block
        // for an earlier row in this recycled holder.
        vh.clCoDriverInfo.setVisibility(View.VISIBLE);
        GlideUtils.loadPlainImageDefault(context, bean.getDriver_headimg_url(), vh.ivDriverHead);
        // An empty licence number hides the plate view. The text is still set below, so a later
        // row only has to change visibility.
        if (StringUtils.isEmpty(bean.getNumber_license())) {
            vh.tvCarNum.setVisibility(View.GONE);
        } else {
            vh.tvCarNum.setVisibility(View.VISIBLE);
        }
        // 司机名称
        vh.tvDriverName.setText(bean.getDriver_name());
        // 车牌号
        vh.tvCarNum.setText(bean.getNumber_license());

        if (bean.isCaptain()) {
            vh.tvFleet.setText(this.resources.getString(R.string.fleet));
        } else {
            vh.tvFleet.setText(this.resources.getString(R.string.fleet_2));
        }

        int pricing_type = bean.getPricing_type();
        // pricing_type 1 and 2 each have their own label; any other value, including 0, gets the
        // default pricing_type string.
        if (pricing_type == 1) {
            vh.tvPricingType.setText(resources.getString(R.string.pricing_type_3));
        } else if (pricing_type == 2) {
            vh.tvPricingType.setText(resources.getString(R.string.pricing_type_2));
        } else {
            vh.tvPricingType.setText(resources.getString(R.string.pricing_type));
        }
    }

    public final void bindDriverSection(CoWayBillAdapter.WaitAppointVH vh, CoOrderBean.DataBean bean) {
        // Detail status 0 or 2 hides the driver block, and every other code binds driver data.
        // pickIcon, by contrast, groups 0 with 1.
        if (bean.getDetail_status() == 0 || bean.getDetail_status() == 2) {
            vh.clCoDriverInfo.setVisibility(View.GONE);
        } else {
            bindDriverInfo(vh, bean);
        }
    }

    /**
     * Called from bindStatusPanel only for goods status 30. An exception description status of 1
     * selects the reason texts used. Review status 3 selects the red rejected drawables and text
     * colour, and any other value the pending ones. Example: description status 0 with review
     * status 1 shows approval_reason_2, hides the arrow and disables the panel.
     */
    public final void bindApprovalStatus(CoWayBillAdapter.WaitAppointVH vh, CoOrderBean.DataBean bean) {
        // Reset first because the pending waybill branch below hides the arrow, and this holder
        // may be reused for another row.
        vh.ivApprovalArrow.setVisibility(View.VISIBLE);
        int apply_status = bean.getReview_status();
        if (bean.getException_desc_status() == 1) {
            // 异常单申诉
            if (apply_status == 3) {
                vh.ivApprovalStatusIcon.setImageDrawable(approvalRejectedIcon);
                vh.ivApprovalArrow.setImageDrawable(approvalRejectedArrow);
                vh.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text_2));
                vh.tvApprovalReason.setText(context.getString(R.string.co_failed_approval_appealed_title));
                vh.ivApprovalTriangle.setImageDrawable(approvalRejectedTriangle);
                vh.llApprovalFailed.setBackground(approvalRejectedBackground);
            } else {
                vh.ivApprovalStatusIcon.setImageDrawable(approvalPendingIcon);
                vh.ivApprovalArrow.setImageDrawable(approvalPendingArrow);
                vh.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text));
                vh.tvApprovalReason.setText(context.getString(R.string.approval_reason_3));
                vh.ivApprovalTriangle.setImageDrawable(approvalPendingTriangle);
                vh.llApprovalFailed.setBackground(approvalPendingBackground);
            }
        } else {
            // 运单申诉
            if (apply_status == 3) {
                vh.ivApprovalStatusIcon.setImageDrawable(approvalRejectedIcon);
                vh.ivApprovalArrow.setImageDrawable(approvalRejectedArrow);
                vh.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text_2));
                vh.tvApprovalReason.setText(context.getString(R.string.approval_reason));
                vh.ivApprovalTriangle.setImageDrawable(approvalRejectedTriangle);
                vh.llApprovalFailed.setBackground(approvalRejectedBackground);
            } else {
                vh.ivApprovalStatusIcon.setImageDrawable(approvalPendingIcon);
                vh.ivApprovalArrow.setImageDrawable(approvalPendingArrow);
                vh.tvApprovalReason.setText(context.getString(R.string.approval_reason_2));
                vh.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text));
                vh.ivApprovalArrow.setVisibility(View.GONE);
                // A disabled panel ignores taps. bindStatusPanel re-enables it at the start of
                // every bind, before this method runs, and that order must be kept.
                vh.llCoApprovalStatus.setEnabled(false);
                vh.ivApprovalTriangle.setImageDrawable(approvalPendingTriangle);
                vh.llApprovalFailed.setBackground(approvalPendingBackground);
            }
        }
    }

    /**
     * First resets every optional panel, the button state and the text colour to a baseline,
     * because holders are recycled and each branch turns on only what it needs. With
     * exception_status 0 the choice goes by order_status (0 first) and then by goods_status; any
     * other exception_status goes by sign_status. At the end the operate area and the appeal panel
     * get their listeners and this bean as tag.
     */
    public final void bindStatusPanel(CoWayBillAdapter.WaitAppointVH vh, CoOrderBean.DataBean bean, int order_status, int goods_status,
                                 int exception_status, int sign_status) {
        vh.llCoSignSettle.setVisibility(View.VISIBLE);
        vh.tvSignSettleBtn.setVisibility(View.GONE);
        vh.llCoUpdateFee.setVisibility(View.GONE);
        vh.llCoWaitDriverAgree.setVisibility(View.GONE);
        vh.llOperate.setVisibility(View.VISIBLE);
        // 申诉详情
        vh.llCoApprovalStatus.setVisibility(View.GONE);
        vh.llRefuseAgreeLayout.setVisibility(View.GONE);
        // 异常原因展示
        vh.llCoBillReason.setVisibility(View.GONE);
        vh.tvFleet.setVisibility(View.VISIBLE);
        vh.tvSignSettleBtn.setEnabled(true);
        vh.llCoApprovalStatus.setEnabled(true);

        // 正常运单原始状态
        vh.tvCompleteStatus.setTextColor(resources.getColor(R.color.color_user_role_text));
        if (exception_status == 0) {
            // order_status is tested before goods_status. A row with order status 0 therefore
            // shows the pending text even when its goods status is 21 or 31.
            if (order_status == 0) {
                // 待确认
                if (bean.getVehicle_waybill_source() == 2) {
                    // 自建运单
                    vh.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date, (loadString(R.string.co_way_bill_text_9)), DateUtils.formatMonthDayTime(bean.getCreated_at())));
                } else {
                    // Other sources show the assigning user's name instead of the fixed label;
                    // both use the creation time.
                    vh.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date, (bean.getAssign_user_name()), DateUtils.formatMonthDayTime(bean.getCreated_at())));
                }
                vh.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_3));
                vh.tvSignSettleBtn.setVisibility(View.GONE);
                vh.tvFleet.setVisibility(View.GONE);
            } else if (goods_status == 11) {
                // 待装货
                vh.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date, bean.getDriver_name(), DateUtils.formatMonthDayTime(bean.getAccept_time())));
                vh.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_7));
                vh.tvSignSettleBtn.setVisibility(View.GONE);
            } else if (goods_status == 12) {
                // 已装货
                vh.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date, bean.getDriver_name(), DateUtils.formatMonthDayTime(bean.getLoad_time())));
                vh.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_5));
                vh.tvSignSettleBtn.setVisibility(View.GONE);
            } else if (goods_status == 13) {
                // 已卸货
                vh.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date, bean.getDriver_name(), DateUtils.formatMonthDayTime(bean.getUnload_time())));
                vh.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_8));
                vh.tvSignSettleBtn.setVisibility(View.GONE);
            } else if (goods_status == 21) {
                // 待签收
                vh.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date, bean.getDriver_name(), DateUtils.formatMonthDayTime(bean.getUnload_time())));
                vh.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_8));
                vh.tvSignSettleBtn.setText(loadString(R.string.co_way_bill_text_2));
                // Only viewMode 3 hides the sign-for button here; mode 2 leaves it visible.
                updateVisibilityMode3(vh.tvSignSettleBtn);
            } else if (goods_status == 31) {
                // 待结算
                vh.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date, bean.getDriver_name(), DateUtils.formatMonthDayTime(bean.getUnload_time())));
                vh.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_8));
                vh.tvSignSettleBtn.setText(loadString(R.string.co_way_bill_text));
                // VISIBLE is set first and updateVisibilityMode2 may then override it. With
                // viewMode 2 the settle button ends up hidden.
                vh.tvSignSettleBtn.setVisibility(View.VISIBLE);
                updateVisibilityMode2(vh.tvSignSettleBtn);
            } else if (goods_status == 32) {
                // 待筛查
                vh.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date, bean.getDriver_name(), DateUtils.formatMonthDayTime(bean.getUnload_time())));
                vh.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_8));
                vh.tvSignSettleBtn.setText(loadString(R.string.co_way_bill_text));
                vh.tvSignSettleBtn.setVisibility(View.VISIBLE);
                updateVisibilityMode2(vh.tvSignSettleBtn);
            } else if (goods_status == 30) {
                // 待审核
                vh.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date, bean.getDriver_name(), DateUtils.formatMonthDayTime(bean.getUnload_time())));
                vh.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_8));
                vh.tvSignSettleBtn.setText(loadString(R.string.co_way_bill_text));
                vh.tvSignSettleBtn.setVisibility(View.VISIBLE);
                vh.llCoApprovalStatus.setVisibility(View.VISIBLE);
                // Shown but disabled; the appeal panel bound just below holds the action for this
                // state.
                vh.tvSignSettleBtn.setEnabled(false);
                bindApprovalStatus(vh, bean);


                updateVisibilityMode2(vh.tvSignSettleBtn);
            } else {
                // Unlisted goods codes, such as 41 or 61, hide the whole sign/settle area.
                // viewMode 3 also hides the operate area.
                updateVisibilityMode3(vh.llOperate);
                vh.llCoSignSettle.setVisibility(View.GONE);
            }
        } else {
            // For abnormal rows, viewMode 3 hides the operate area. The reason line is shown and
            // the status text switches to the second reason colour.
            updateVisibilityMode3(vh.llOperate);
            // 异常运单信息；
            // 展示操作区域；
            vh.llCoBillReason.setVisibility(View.VISIBLE);
            vh.tvReason.setText(bean.getReason());
            vh.llRefuseAgreeLayout.setVisibility(View.GONE);

            vh.tvCompleteStatus.setTextColor(resources.getColor(R.color.color_approval_reason_text_2));
            // sign_status is the bean's getApply_status. Codes 4, 2 and 1 share one status text,
            // and 3 has its own.
            if (sign_status == 4) {
                // 申请单
                vh.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date, bean.getApply_user_name(), DateUtils.formatMonthDayTime(bean.getApply_time())));
                vh.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_4));
                vh.tvSignSettleBtn.setVisibility(View.GONE);
            } else if (sign_status == 3) {
                // 营运已驳回；
                // 待完善
                vh.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date, bean.getApply_user_name(), DateUtils.formatMonthDayTime(bean.getApply_time())));
                vh.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_6));
                vh.tvSignSettleBtn.setVisibility(View.GONE);

                // Status 3 replaces the reason line with a fee breakdown. The total is freight
                // plus other fee through NumberUtils.add2, so freight 100 with other fee 20 shows
                // 120. The oil card fee is shown on its own and is not added to the total.
                vh.llCoBillReason.setVisibility(View.GONE);
                vh.llCoUpdateFee.setVisibility(View.VISIBLE);
                OrderFormatter.setYuanMoney(vh.tvUpdateTotalFee, NumberUtils.add2(bean.getOrder_total_freight(), bean.getOrder_total_other_fee()));

                OrderFormatter.setYuanMoney(vh.tvUpdateTransportFee, bean.getOrder_total_freight());
                OrderFormatter.setYuanMoney(vh.tvUpdateOtherFee, bean.getOrder_total_other_fee());
                OrderFormatter.setYuanMoney(vh.tvUpdateOilCarFee, bean.getOrder_total_oil_card_fee());
                // 司机审核label
                vh.llCoWaitDriverAgree.setVisibility(View.VISIBLE);
            } else if (sign_status == 2) {
                // 待司机确认
                vh.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date, bean.getApply_user_name(), DateUtils.formatMonthDayTime(bean.getApply_time())));
                vh.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_4));
                // 司机审核label
                vh.llCoWaitDriverAgree.setVisibility(View.VISIBLE);
                vh.tvSignSettleBtn.setVisibility(View.GONE);
            } else if (sign_status == 1) {
                // 待营运审核
                vh.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date, bean.getApply_user_name(), DateUtils.formatMonthDayTime(bean.getApply_time())));
                vh.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_4));
                vh.tvSignSettleBtn.setVisibility(View.GONE);
                // The refuse/agree bar appears only in this branch and stays hidden in viewMode 3.
                // Its buttons pass this bean to listener.refuse and listener.agree.
                updateVisibilityMode3(vh.llRefuseAgreeLayout);
                //拒绝 & 同意运费
                vh.tvRefuse.setOnClickListener(refuseListener);
                vh.tvRefuse.setTag(bean);

                vh.tvAgree.setOnClickListener(agreeListener);
                vh.tvAgree.setTag(bean);

            } else {
                // Other sign codes hide both the sign/settle area and the reason line, leaving
                // only the operate area unless viewMode 3 hid it.
                vh.llCoSignSettle.setVisibility(View.GONE);
                vh.llCoBillReason.setVisibility(View.GONE);
            }
        }
        // Set on every bind regardless of branch, so a tap on the operate area forwards the
        // current bean whenever a listener exists.
        vh.llOperate.setOnClickListener(operateListener);
        vh.llOperate.setTag(bean);

        // The appeal panel is visible only for goods status 30, but its listener and tag are set
        // on every bind.
        vh.llCoApprovalStatus.setOnClickListener(appealListener);
        vh.llCoApprovalStatus.setTag(bean);
    }

    /**
     * viewMode 2 hides the view and any other mode forces it VISIBLE, overriding whatever
     * visibility was set earlier.
     */
    public final void updateVisibilityMode2(View view) {
        if (viewMode == 2) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like updateVisibilityMode2 but hides only in mode 3.
     */
    public final void updateVisibilityMode3(View view) {
        if (viewMode == 3) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public View.OnClickListener signSettleListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (listener != null) {
                CoOrderBean.DataBean bean = (CoOrderBean.DataBean) view.getTag();

                if (bean != null) {
                    int goods_status = bean.getDetail_status();
                    // Dispatch reads the bean's detail status at click time. 21 signs for it, 30
                    // shows a toast, 31 settles and 32 confirms settlement; any other code does
                    // nothing.
                    if (goods_status == 21) {
                        // 待签收
                        listener.signFor(bean);
                    } else if (goods_status == 30) {
                        // 待审核
                        ToastUtils.showToast(context, context.getString(R.string.co_way_bill_click_toast));
                    } else if (goods_status == 31) {
                        // 待结算
                        listener.settle(bean);
                    } else if (goods_status == 32) {
                        // 待筛查
                        listener.confirmSettle(bean);
                    }
                }
            }

        }
    };

    public View.OnClickListener parentLayoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // coWaitParentLayout gets this bean as its tag in onBindViewHolder, so a tap on the
            // row opens that bill.
            CoOrderBean.DataBean bean = (CoOrderBean.DataBean) view.getTag();
            if (listener != null) {
                listener.openBill(bean);
            }
        }
    };

    // 运单操作区域
    public View.OnClickListener operateListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                CoOrderBean.DataBean bean = (CoOrderBean.DataBean) v.getTag();
                listener.operate(bean);
            }
        }
    };

    public View.OnClickListener appealListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // 运单申诉状态
            CoOrderBean.DataBean bean = (CoOrderBean.DataBean) v.getTag();
            // Starts the appeal screen directly, without going through BillActionListener, and
            // passes the row's bean under the extra key bill.
            Intent intent = new Intent(context, CoAppealInfoActivity.class);
            intent.putExtra("bill", bean);
            context.startActivity(intent);
        }
    };

    /**
     * Row actions that the host implements. The adapter chooses which one to call from the row's
     * status codes.
     */
    public interface BillActionListener {
        // 打开运单
        void openBill(CoOrderBean.DataBean bean);

        // 运单操作
        void operate(CoOrderBean.DataBean bean);

        // 签收回单操作
        void signFor(CoOrderBean.DataBean bean);

        /**
         * Called from the sign/settle button when the detail status is 31.
         */
        void settle(CoOrderBean.DataBean bean);

        /**
         * Called from the same button when the detail status is 32.
         */
        void confirmSettle(CoOrderBean.DataBean bean);

        /**
         * Called from tvRefuse, which is shown only for abnormal rows with apply status 1.
         */
        void refuse(CoOrderBean.DataBean bean);

        /**
         * Called from tvAgree, under the same condition as refuse.
         */
        void agree(CoOrderBean.DataBean bean);

    }

    /**
     * The row holder. Each field's annotation names the view ID that its binding class looks up.
     */
    public class WaitAppointVH extends RecyclerView.ViewHolder {


        @BindView(R.id.ivGoodsStatus)
        public ImageView ivGoodsStatus;


        @BindView(R.id.llOperate)
        public LinearLayout llOperate;

        @BindView(R.id.ivDriverHead)
        public ImageView ivDriverHead;

        @BindView(R.id.llDriverHead)
        public LinearLayout llDriverHead;

        @BindView(R.id.tvDriverName)
        public TextView tvDriverName;

        @BindView(R.id.tvCarNum)
        public TextView tvCarNum;

        @BindView(R.id.tvFleet)
        public TextView tvFleet;

        @BindView(R.id.tvPricingType)
        public TextView tvPricingType;

        @BindView(R.id.tvFee)
        public TextView tvFee;

        @BindView(R.id.tvGoodsPriceValue)
        public TextView tvGoodsPriceValue;

        @BindView(R.id.llFeeInfo)
        public LinearLayout llFeeInfo;

        @BindView(R.id.clCoDriverInfo)
        public LinearLayout clCoDriverInfo;

        @BindView(R.id.tvSignSettleBtn)
        public TextView tvSignSettleBtn;

        @BindView(R.id.tvCompleteDate)
        public TextView tvCompleteDate;

        @BindView(R.id.tvCompleteStatus)
        public TextView tvCompleteStatus;

        @BindView(R.id.llCoSignSettle)
        public RelativeLayout llCoSignSettle;

        @BindView(R.id.ivApprovalTriangle)
        public ImageView ivApprovalTriangle;

        @BindView(R.id.ivApprovalStatusIcon)
        public ImageView ivApprovalStatusIcon;

        @BindView(R.id.tvApprovalReason)
        public TextView tvApprovalReason;

        @BindView(R.id.ivApprovalArrow)
        public ImageView ivApprovalArrow;

        @BindView(R.id.llApprovalFailed)
        public LinearLayout llApprovalFailed;

        @BindView(R.id.llCoApprovalStatus)
        public RelativeLayout llCoApprovalStatus;

        @BindView(R.id.ivTriangleUp)
        public ImageView ivTriangleUp;

        @BindView(R.id.tvReason)
        public TextView tvReason;

        @BindView(R.id.llCoBillReason)
        public RelativeLayout llCoBillReason;

        @BindView(R.id.tvUpdateTotalFee)
        public TextView tvUpdateTotalFee;

        @BindView(R.id.tvUpdateTransportFee)
        public TextView tvUpdateTransportFee;

        @BindView(R.id.tvUpdateOtherFee)
        public TextView tvUpdateOtherFee;

        @BindView(R.id.tvUpdateOilCarFee)
        public TextView tvUpdateOilCarFee;


        @BindView(R.id.llCoUpdateFee)
        public LinearLayout llCoUpdateFee;

        @BindView(R.id.llCoWaitDriverAgree)
        public RelativeLayout llCoWaitDriverAgree;

        @BindView(R.id.tvRefuse)
        public TextView tvRefuse;

        @BindView(R.id.tvAgree)
        public TextView tvAgree;

        @BindView(R.id.llRefuseAgreeLayout)
        public RelativeLayout llRefuseAgreeLayout;

        @BindView(R.id.coWaitParentLayout)
        public LinearLayout coWaitParentLayout;

        public WaitAppointVH(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching binding class. If the layout lacks
            // an ID this throws, so creating the holder fails at once.
            ButterKnife.bind(this, itemView);
        }
    }
}
