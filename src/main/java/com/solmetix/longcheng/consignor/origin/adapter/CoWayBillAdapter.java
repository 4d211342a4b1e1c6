/*
 * Shows a list of consignor waybill rows in a RecyclerView and turns taps on them into callbacks
 * or screen launches. onCreateViewHolder inflates item_co_way_bill and WaitAppointVH binds its
 * views. onBindViewHolder then picks a status icon, fills the fee and unit-price text and the
 * driver block, and sets which status, fee-change and refuse/agree sections show, based on status,
 * detail_status, is_abnormal and apply_status. Clickable views carry their row's bean as the view
 * tag, and shared listener fields read it back to call BillActionListener or start an activity.
 * displayMode hides some controls in modes 2 and 3.
 */
package com.solmetix.longcheng.consignor.origin.adapter;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoAppealInfoActivity;
import com.solmetix.longcheng.driver.view.activity.DrDriverDetailInfoActivity;

import app.util2.StringUtils;
import app.util2.OrderFormatUtils;
import app.util2.ToastUtils;
import app.util2.DateParser;
import app.util2.ImageLoader;
import app.util2.NumberUtils;

import java.util.List;

           /**
            * Uses a single row type; each position is bound to a WaitAppointVH.
            */
           public class CoWayBillAdapter extends RecyclerView.Adapter<CoWayBillAdapter.WaitAppointVH>  {
                 /**
                  * Used to inflate rows, show toasts, load images and start activities from click
                  * handlers.
                  */
                 public Context context;

                 /**
                  * Holds the same list object that was passed to the constructor. addData and
                  * clearData change it in place, so the caller's list changes too.
                  */
                 public List<CoOrderBean.DataBean> bills;

                 /**
                  * May be null. The handlers that forward to it skip the call in that case, while
                  * the driver-head and approval handlers do not use it.
                  */
                 public BillActionListener listener;
                 public Resources resources;

                 /**
                  * Drawables are loaded once in the constructor and shared by all rows, so the
                  * same Drawable instance is set on many ImageViews.
                  */
                 public Drawable defaultIcon;
                 public Drawable iconStatus11;
                 public Drawable iconStatus12;
                 public Drawable iconStatus13;
                 public Drawable iconStatus21;
                 public Drawable iconStatus30to32;
                 public Drawable iconStatus41;
                 public Drawable iconStatus42;
                 public Drawable iconStatus61;
                 public Drawable iconAbnormal;

                 /**
                  * Read only by bindApprovalStatus, which picks the pass or failed set depending
                  * on whether review_status is 3.
                  */
                 public Drawable approvalFailedIcon;
                 public Drawable approvalFailedArrow;
                 public Drawable approvalPassIcon;
                 public Drawable approvalPassArrow;
                 public Drawable approvalPassTriangle;
                 public Drawable approvalFailedTriangle;
                 public Drawable approvalPassBackground;
                 public Drawable approvalFailedBackground;
                 /**
                  * Starts at 0. Only 2 and 3 are tested, by hideIfMode2 and hideIfMode3; any other
                  * value leaves the affected views visible.
                  */
                 public int displayMode;

                 /**
                  * resources must be assigned before any loadDrawable call, because loadDrawable
                  * reads that field; moving the assignment below the loads would throw
                  * NullPointerException.
                  */
                 public CoWayBillAdapter(Context context, List<CoOrderBean.DataBean> bills, BillActionListener listener) {
               this.context = context;
               this.bills = bills;
               this.listener = listener;
               this.resources = context.getResources();

               defaultIcon = loadDrawable(R.mipmap.co_img_wait_appoint_status);
               iconStatus11 = loadDrawable(R.mipmap.co_img_transport_load_status);
               iconStatus12 = loadDrawable(R.mipmap.co_img_transport_unload_status);
               iconStatus13 = loadDrawable(R.mipmap.co_img_transport_receipt_status);
               iconStatus21 = loadDrawable(R.mipmap.co_img_wait_signfor_status);
               iconStatus30to32 = loadDrawable(R.mipmap.co_img_wait_settle_status);
               // Detail statuses 41, 42 and 61 load the same resource id, so they show the same
               // picture.
               iconStatus41 = loadDrawable(R.mipmap.co_img_expired_status);
                iconStatus42 = loadDrawable(R.mipmap.co_img_expired_status);
                loadDrawable(R.mipmap.co_img_wait_approval_status);
                loadDrawable(R.mipmap.co_img_already_canceled_status);
                iconStatus61 = loadDrawable(R.mipmap.co_img_expired_status);
               iconAbnormal = loadDrawable(R.mipmap.co_img_exception_status);

                 // Approval drawables used by bindApprovalStatus for the detail_status 30 row
                 // state.
                 approvalFailedIcon = loadDrawable(R.mipmap.co_img_wait_approval);
                 approvalFailedArrow = loadDrawable(R.mipmap.arrow_right_24);
                 approvalPassIcon = loadDrawable(R.mipmap.co_img_approval_failed);
                 approvalPassArrow = loadDrawable(R.mipmap.img_arrow_right_red);
                 approvalPassTriangle = loadDrawable(R.drawable.shape_triangle_up_e2142d);
                 approvalFailedTriangle = loadDrawable(R.drawable.shape_triangle_up_grey_f7f8fa);
                 approvalPassBackground = loadDrawable(R.drawable.shape_solid_4_e2142d);
                 approvalFailedBackground = loadDrawable(R.drawable.shape_solid_4_f7f8fa);
             }

        /**
         * Inflates with attachToRoot false so RecyclerView attaches the row itself. viewType is
         * ignored because the adapter has one row kind.
         */
        @Override
            public WaitAppointVH onCreateViewHolder(ViewGroup parent, int viewType) {
       View inflate = LayoutInflater.from(context).inflate(R.layout.item_co_way_bill, parent, false);
           return new WaitAppointVH(inflate);
            }

        @Override
            public void onBindViewHolder(WaitAppointVH holder, int position) {
        if (bills.size()>0){
            CoOrderBean.DataBean bean = bills.get(position);
            if (bean != null) {
                      int status = bean.getStatus();
                      int detail_status = bean.getDetail_status();
                      int is_abnormal = bean.getIs_abnormal();
                      int apply_status = bean.getApply_status();
                      int vehicle_waybill_source = bean.getVehicle_waybill_source();
                      // The icon depends on is_abnormal and detail_status only; see
                      // resolveStatusIcon.
                      holder.ivGoodsStatus.setImageDrawable(resolveStatusIcon(status, detail_status, is_abnormal, apply_status));
                      // The row's fee comes from calcFeeWithRoadLoss on the whole bean, not from a
                      // single field.
                      double calfee = OrderFormatUtils.calcFeeWithRoadLoss(bean);
                    OrderFormatUtils.setRoundedAmount(holder.tvFee, calfee);
                    holder.tvGoodsPriceValue.setText(OrderFormatUtils.formatUnitPrice(context, bean));
                    bindDriverHead(holder, bean);
                    // Must run on every bind: it first resets the visibility of each section it
                    // controls, which undoes state left by the row this holder showed before.
                    bindOperateState(holder, bean, status, detail_status, is_abnormal, apply_status);
                    // Listeners are shared adapter fields. The tag set next tells them which bean
                    // this row shows, and it is reset on each bind so a recycled holder reports
                    // its current bean.
                    holder.tvSignSettleBtn.setOnClickListener(signSettleClickListener);
                    holder.tvSignSettleBtn.setTag(bean);
                    holder.coWaitParentLayout.setOnClickListener(parentLayoutClickListener);
                    holder.coWaitParentLayout.setTag(bean);
               }
          }
    }

                 @Override
                 public int getItemCount() {
         return bills.size();
    }
                 /**
                  * Only stores the mode. Rows already on screen keep their old visibility until
                  * they are bound again, for example after a notify call.
                  */
                 public void setDisplayMode(int displayMode) {
       this.displayMode = displayMode;
    }
          /**
           * Opens DrDriverDetailInfoActivity for the tapped row, passing the bean's driver id as
           * "driver_id". A null tag does nothing.
           */
          public View.OnClickListener driverHeadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                 CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
               if (dataBean != null){
                        Intent intent = new Intent(context, DrDriverDetailInfoActivity.class);
                    //传司机的id
                   intent.putExtra("driver_id",dataBean.getDriver_id());
                    context.startActivity(intent);
             }
              }
      };
/**
 * Dispatches on the tagged bean's detail_status. Values 21, 31 and 32 go to the matching listener
 * method, 30 shows a centered toast, and any other value does nothing. For example, a bean with
 * detail_status 32 calls onStatus32Action.
 */
public View.OnClickListener signSettleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                 if (listener != null){
                        CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
                    if (dataBean != null){
                               int detail_status = dataBean.getDetail_status();
                              if(detail_status==21){
                                    listener.onStatus21Action(dataBean);
                               }else if (detail_status==30){
                                        ToastUtils.showCenterToast(context,context.getString(R.string.co_way_bill_click_toast));
                              }else if (detail_status==31){
                                        listener.onStatus31Action(dataBean);
                               }else if (detail_status==32){
                                        listener.onStatus32Action(dataBean);
                              }

                      }
               }
          }
      };
/**
 * Passes the tag to onRefuse as it is, without a null check. bindOperateState sets this handler
 * only for abnormal rows with apply_status 1.
 */
public View.OnClickListener refuseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                if (listener != null){
                       CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
                    listener.onRefuse(dataBean);
               }
           }
      };
/**
 * Same pattern as the refuse handler: the tag is forwarded to onAgree even if it is null.
 */
public View.OnClickListener agreeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                if (listener != null){
                       CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
                    listener.onAgree(dataBean);
               }
          }
      };
/**
 * Fires for taps on the row root; the listener receives the bound bean, or null if no tag was set.
 */
public View.OnClickListener parentLayoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                CoOrderBean.DataBean bean = (CoOrderBean.DataBean) v.getTag();
              if (listener!=null){
                        listener.onParentClick(bean);
               }
          }
      };
/**
 * Set on llOperate for every row, whatever its state.
 */
public View.OnClickListener operateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                if (listener!=null){
                       CoOrderBean.DataBean bean = (CoOrderBean.DataBean) v.getTag();
                    listener.onOperate(bean);
                }
           }
      };
/**
 * Opens CoAppealInfoActivity with the bean under the extra "bill". For putExtra to accept it,
 * DataBean must be Serializable or Parcelable. When bindApprovalStatus disables the approval
 * container, taps there do not reach this handler.
 */
public View.OnClickListener approvalClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
           CoOrderBean.DataBean bean = (CoOrderBean.DataBean) v.getTag();
         Intent intent = new Intent(context, CoAppealInfoActivity.class);
             intent.putExtra("bill", bean);
           context.startActivity(intent);
         }
     };

                 /**
                  * Appends to the shared list. A null argument adds nothing but still triggers a
                  * full refresh.
                  */
                 public void addData(List<CoOrderBean.DataBean> list) {
       if (list!=null){
             bills.addAll(list);
        }
        notifyDataSetChanged();
     }

                 /**
                  * Notifies at once so the shown rows match the emptied list.
                  */
                 public void clearData() {
       // Empties the caller's list object too, since bills is not a copy.
       bills.clear();
       notifyDataSetChanged();
    }

                 /**
                  * A non-static inner class, so each holder keeps a reference to the adapter. Its
                  * fields are public because WaitAppointVH_ViewBinding writes them directly.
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
             // Fills the @BindView fields below from itemView. If a required id is missing from
             // item_co_way_bill, this throws while the holder is being created.
             ButterKnife.bind(this,itemView);
        }
    }

                 /**
                  * Fills the driver section, then makes the driver-head block open the driver
                  * detail screen for this row's bean.
                  */
                 public final void bindDriverHead(WaitAppointVH holder, CoOrderBean.DataBean bean){
        bindDriverSection(holder,bean);
        holder.llDriverHead.setOnClickListener(driverHeadClickListener);

        holder.llDriverHead.setTag(bean);

     }
                 /**
                  * detail_status 0 or 2 hides the whole driver block; any other value shows and
                  * fills it. For example, detail_status 11 fills name, plate, fleet and pricing
                  * labels.
                  */
                 public final void bindDriverSection(WaitAppointVH holder, CoOrderBean.DataBean bean) {
       if (bean.getDetail_status()!=0&&bean.getDetail_status()!=2){
         bindDriverInfo(holder,bean);
       }else {
           holder.clCoDriverInfo.setVisibility(View.GONE);
      }
    }
                 public final void bindDriverInfo(WaitAppointVH holder,CoOrderBean.DataBean bean) {
        // Set VISIBLE explicitly because a recycled holder may still have the block GONE from a
        // row in state 0 or 2.
        holder.clCoDriverInfo.setVisibility(View.VISIBLE);
       ImageLoader.loadImageDefault(context, bean.getDriver_headimg_url(), holder.ivDriverHead);
        // The plate view is hidden when the license number is empty, but its text is still set on
        // the next lines.
        if (StringUtils.isEmpty(bean.getNumber_license())){
              holder.tvCarNum.setVisibility(View.GONE);
       }else {
              holder.tvCarNum.setVisibility(View.VISIBLE);
       }
        holder.tvDriverName.setText(bean.getDriver_name());
        holder.tvCarNum.setText(bean.getNumber_license());
       // captain selects the fleet string, otherwise fleet_2. bindOperateState may later hide
       // tvFleet for status 0.
       boolean captain = bean.isCaptain();
       if (captain){
           holder.tvFleet.setText(resources.getString(R.string.fleet));
       }else {
           holder.tvFleet.setText(resources.getString(R.string.fleet_2));
        }
       // pricing_type 1 shows pricing_type_3, 2 shows pricing_type_2, and any other value,
       // including 0, shows pricing_type.
       int pricing_type = bean.getPricing_type();
       if ( pricing_type==1){
            holder.tvPricingType.setText(resources.getString(R.string.pricing_type_3));
       }else if ( pricing_type==2){
            holder.tvPricingType.setText(resources.getString(R.string.pricing_type_2));
       }else {
           holder.tvPricingType.setText(resources.getString(R.string.pricing_type));
        }
    }
                 /**
                  * Implemented by the screen that owns the list. Each method receives the bean
                  * taken from the tapped view's tag.
                  */
                 public interface BillActionListener {
          void onRefuse(CoOrderBean.DataBean item);

        void onAgree(CoOrderBean.DataBean item);

        void onParentClick(CoOrderBean.DataBean item);

        void onOperate(CoOrderBean.DataBean item);
               void onStatus21Action(CoOrderBean.DataBean item);

       void onStatus31Action(CoOrderBean.DataBean item);

       void onStatus32Action(CoOrderBean.DataBean item);
      }

    /**
     * The first lines reset every section this method controls to a default, because each branch
     * changes only some of them. Abnormal rows (is_abnormal not 0) branch on apply_status. Other
     * rows test status 0 first and then detail_status. Listeners and tags for llOperate and the
     * approval container are attached after the branches, for every row.
     */
    public final void bindOperateState(WaitAppointVH holder, CoOrderBean.DataBean bean, int status, int detailStatus, int isAbnormal, int applyStatus) {
        holder.llCoSignSettle.setVisibility(View.VISIBLE);
        holder.tvSignSettleBtn.setVisibility(View.GONE);
        holder.llCoUpdateFee.setVisibility(View.GONE);
        holder.llCoWaitDriverAgree.setVisibility(View.GONE);
        holder.llOperate.setVisibility(View.VISIBLE);
        holder.llCoApprovalStatus.setVisibility(View.GONE);
        holder.llRefuseAgreeLayout.setVisibility(View.GONE);
        holder.llCoBillReason.setVisibility(View.GONE);
        holder.tvFleet.setVisibility(View.VISIBLE);
        holder.tvSignSettleBtn.setEnabled(true);
        holder.llCoApprovalStatus.setEnabled(true);
        // Resets the text color because the abnormal branch changes it, and a recycled holder
        // would otherwise keep that color.
        holder.tvCompleteStatus.setTextColor(resources.getColor(R.color.color_user_role_text));
        if (isAbnormal == 0) {
            // This tests status, not detailStatus, so a row with status 0 takes this branch
            // whatever its detail_status is.
            if (status == 0) {
                int source = bean.getVehicle_waybill_source();
                    // Source 2 puts the fixed text co_way_bill_text_9 where other rows show the
                    // assigning user's name; both use the creation time.
                    if (source ==2){
                        String txsj = loadString(R.string.co_way_bill_text_9);
                        holder.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date,txsj, DateParser.formatMonthDayHourMinute(bean.getCreated_at())));
                    }else {
                        holder.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date,bean.getAssign_user_name(), DateParser.formatMonthDayHourMinute(bean.getCreated_at())));
                    }
                holder.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_3));
                holder.tvSignSettleBtn.setVisibility(View.GONE);
                holder.tvFleet.setVisibility(View.GONE);
            } else if (detailStatus == 11) {
                holder.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date,bean.getDriver_name(), DateParser.formatMonthDayHourMinute(bean.getAccept_time())));
                holder.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_7));
                holder.tvSignSettleBtn.setVisibility(View.GONE);
            } else if (detailStatus == 12) {
                holder.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date,bean.getDriver_name(), DateParser.formatMonthDayHourMinute(bean.getLoad_time())));
                holder.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_5));
                holder.tvSignSettleBtn.setVisibility(View.GONE);
            } else if (detailStatus == 13) {
                holder.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date,bean.getDriver_name(), DateParser.formatMonthDayHourMinute(bean.getUnload_time())));
                holder.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_8));
                holder.tvSignSettleBtn.setVisibility(View.GONE);
            } else if (detailStatus == 21) {
                holder.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date,bean.getDriver_name(), DateParser.formatMonthDayHourMinute(bean.getUnload_time())));
                holder.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_8));
                holder.tvSignSettleBtn.setText(loadString(R.string.co_way_bill_text_2));
                hideIfMode3(holder.tvSignSettleBtn);
            } else if (detailStatus == 31) {
                holder.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date,bean.getDriver_name(), DateParser.formatMonthDayHourMinute(bean.getUnload_time())));
                holder.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_8));
                holder.tvSignSettleBtn.setText(loadString(R.string.co_way_bill_text));
                holder.tvSignSettleBtn.setVisibility(View.VISIBLE);
                hideIfMode2(holder.tvSignSettleBtn);
            } else if (detailStatus == 32) {
                holder.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date,bean.getDriver_name(), DateParser.formatMonthDayHourMinute(bean.getUnload_time())));
                holder.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_8));
                holder.tvSignSettleBtn.setText(loadString(R.string.co_way_bill_text));
                holder.tvSignSettleBtn.setVisibility(View.VISIBLE);
                hideIfMode2(holder.tvSignSettleBtn);
            } else if (detailStatus == 30) {
                holder.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date,bean.getDriver_name(), DateParser.formatMonthDayHourMinute(bean.getUnload_time())));
                holder.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_8));
                holder.tvSignSettleBtn.setText(loadString(R.string.co_way_bill_text));
                holder.tvSignSettleBtn.setVisibility(View.VISIBLE);
                holder.llCoApprovalStatus.setVisibility(View.VISIBLE);
                holder.tvSignSettleBtn.setEnabled(false);
                bindApprovalStatus(holder, bean);
                hideIfMode2(holder.tvSignSettleBtn);
            } else {
                hideIfMode3(holder.llOperate);
                holder.llCoSignSettle.setVisibility(View.GONE);
            }
        } else {
            hideIfMode3(holder.llOperate);
            holder.llCoBillReason.setVisibility(View.VISIBLE);
            holder.tvReason.setText(bean.getReason());
            holder.llRefuseAgreeLayout.setVisibility(View.GONE);
            holder.tvCompleteStatus.setTextColor(resources.getColor(R.color.color_approval_reason_text_2));
            if (applyStatus == 4) {
                holder.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date,bean.getApply_user_name(), DateParser.formatMonthDayHourMinute(bean.getApply_time())));
                holder.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_4));
                holder.tvSignSettleBtn.setVisibility(View.GONE);
            } else if (applyStatus == 3) {
                holder.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date,bean.getApply_user_name(), DateParser.formatMonthDayHourMinute(bean.getApply_time())));
                holder.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_6));
                holder.tvSignSettleBtn.setVisibility(View.GONE);
                holder.llCoBillReason.setVisibility(View.GONE);
                holder.llCoUpdateFee.setVisibility(View.VISIBLE);
                double total_freight = bean.getOrder_total_freight();
                double other_fee = bean.getOrder_total_other_fee();
                double total_fee = NumberUtils.add3(total_freight, other_fee);
                OrderFormatUtils.setRoundedAmount(holder.tvUpdateTotalFee, total_fee);
                OrderFormatUtils.setRoundedAmount(holder.tvUpdateTransportFee, total_freight);
                OrderFormatUtils.setRoundedAmount(holder.tvUpdateOtherFee, other_fee);
                OrderFormatUtils.setRoundedAmount(holder.tvUpdateOilCarFee, bean.getOrder_total_oil_card_fee());
                holder.llCoWaitDriverAgree.setVisibility(View.VISIBLE);
            } else if (applyStatus == 2) {
                holder.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date,bean.getApply_user_name(), DateParser.formatMonthDayHourMinute(bean.getApply_time())));
                holder.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_4));
                holder.llCoWaitDriverAgree.setVisibility(View.VISIBLE);
                holder.tvSignSettleBtn.setVisibility(View.GONE);
            } else if (applyStatus == 1) {
                holder.tvCompleteDate.setText(resources.getString(R.string.co_bill_status_date,bean.getApply_user_name(), DateParser.formatMonthDayHourMinute(bean.getApply_time())));
                holder.tvCompleteStatus.setText(loadString(R.string.co_way_bill_text_4));
                holder.tvSignSettleBtn.setVisibility(View.GONE);
                hideIfMode3(holder.llRefuseAgreeLayout);
                holder.tvRefuse.setOnClickListener(refuseClickListener);
                holder.tvRefuse.setTag(bean);
                holder.tvAgree.setOnClickListener(agreeClickListener);
                holder.tvAgree.setTag(bean);
            } else {
                holder.llCoSignSettle.setVisibility(View.GONE);
                holder.llCoBillReason.setVisibility(View.GONE);
            }
       }
       holder.llOperate.setOnClickListener(operateClickListener);
        holder.llOperate.setTag(bean);
       holder.llCoApprovalStatus.setOnClickListener(approvalClickListener);
        holder.llCoApprovalStatus.setTag(bean);
     }

    /**
     * bindOperateState calls this for detail_status 30. It covers four cases:
     * exception_desc_status 1 or not, combined with review_status 3 or not. The arrow is made
     * visible first because one case hides it. That same case disables the container, and the
     * reset in bindOperateState re-enables it on the next bind.
     */
    public final void bindApprovalStatus(WaitAppointVH holder, CoOrderBean.DataBean bean) {
        holder.ivApprovalArrow.setVisibility(View.VISIBLE);
        int reviewStatus = bean.getReview_status();
        int exceptionDescStatus = bean.getException_desc_status();
        if (exceptionDescStatus == 1) {
            if (reviewStatus == 3) {
                holder.ivApprovalStatusIcon.setImageDrawable(approvalPassIcon);
                holder.ivApprovalArrow.setImageDrawable(approvalPassArrow);
                holder.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text_2));
                holder.tvApprovalReason.setText(context.getString(R.string.co_failed_approval_appealed_title));
                holder.ivApprovalTriangle.setImageDrawable(approvalPassTriangle);
                holder.llApprovalFailed.setBackground(approvalPassBackground);

            } else {
                holder.ivApprovalStatusIcon.setImageDrawable(approvalFailedIcon);
                holder.ivApprovalArrow.setImageDrawable(approvalFailedArrow);
                holder.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text));
                holder.tvApprovalReason.setText(context.getString(R.string.approval_reason_3));
                holder.ivApprovalTriangle.setImageDrawable(approvalFailedTriangle);
                holder.llApprovalFailed.setBackground(approvalFailedBackground);
            }
        } else {
            if (reviewStatus == 3) {
                holder.ivApprovalStatusIcon.setImageDrawable(approvalPassIcon);
                holder.ivApprovalArrow.setImageDrawable(approvalPassArrow);
                holder.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text_2));
                holder.tvApprovalReason.setText(context.getString(R.string.approval_reason));
                holder.ivApprovalTriangle.setImageDrawable(approvalPassTriangle);
                holder.llApprovalFailed.setBackground(approvalPassBackground);
            } else {
                holder.ivApprovalStatusIcon.setImageDrawable(approvalFailedIcon);
                holder.ivApprovalArrow.setImageDrawable(approvalFailedArrow);
                // Only the case where exception_desc_status is not 1 and review_status is not 3
                // hides the arrow and disables the approval tap.
                holder.tvApprovalReason.setText(context.getString(R.string.approval_reason_2));
                holder.tvApprovalReason.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text));
                holder.ivApprovalArrow.setVisibility(View.GONE);
                holder.llCoApprovalStatus.setEnabled(false);
                holder.ivApprovalTriangle.setImageDrawable(approvalFailedTriangle);
                holder.llApprovalFailed.setBackground(approvalFailedBackground);
            }
        }
    }

    /**
     * A non-zero isAbnormal takes precedence over any detailStatus. status and applyStatus are
     * accepted but not read. Examples: abnormal 0 with detail 31 gives iconStatus30to32, detail 99
     * gives defaultIcon, and abnormal 1 with detail 11 gives iconAbnormal.
     */
    public final Drawable resolveStatusIcon(int status, int detailStatus, int isAbnormal, int applyStatus) {
        if (isAbnormal == 0) {
            if (detailStatus == 0 || detailStatus == 1) {
                return defaultIcon;
            } else if (detailStatus == 11) {
                return iconStatus11;
            } else if (detailStatus == 12) {
                return iconStatus12;
            } else if (detailStatus == 13) {
                return iconStatus13;
            } else if (detailStatus == 21) {
                return iconStatus21;
            } else if (detailStatus == 30 || detailStatus == 31 || detailStatus == 32) {
                return iconStatus30to32;
            } else if (detailStatus == 41) {
                return iconStatus41;
            } else if (detailStatus == 42) {
                return iconStatus42;
            } else if (detailStatus == 61) {
                return iconStatus61;
            } else {
                return defaultIcon;
            }
        } else {
            return iconAbnormal;
        }
    }

    /**
     * Depends on resources already being assigned, which the constructor does before its first
     * call.
     */
    public final Drawable loadDrawable(int id) {
       return resources.getDrawable(id);
    }

    public final String loadString(int id) {
        return resources.getString(id);
    }

    // Hidden in display mode 3, shown otherwise
      public final void hideIfMode3(View view) {
        // Also sets VISIBLE in other modes, so calling it can re-show a view that the reset in
        // bindOperateState hid, as it does for the refuse/agree layout.
        if (displayMode == 3) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    // Hidden in display mode 2, shown otherwise
      public final void hideIfMode2(View view) {
        // As with hideIfMode3, this shows the view in every mode except 2, overriding any earlier
        // GONE.
        if (displayMode == 2) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    }
