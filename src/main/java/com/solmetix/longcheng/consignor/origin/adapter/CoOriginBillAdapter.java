/*
 * Shows consignor order beans as rows in a RecyclerView, with one item_co_order_bill_list layout
 * per bean. onBindViewHolder fills the text from the bean through the formatting helpers. It then
 * calls the bind methods, which decide from the bean's status numbers whether the pay button, the
 * platform badge and the effect-date or expiry strips are shown. Each clickable view gets the bean
 * as its tag, and a shared listener per action reads the tag back and forwards it to the
 * ActionListener. The list is the caller's own instance, so addData and clearData change it in
 * place.
 */
package com.solmetix.longcheng.consignor.origin.adapter;

import android.content.Context;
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

import app.util2.DateParser;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;

import java.util.List;

/**
 * 厂家运单列表
 */
public class CoOriginBillAdapter extends RecyclerView.Adapter<CoOriginBillAdapter.WaitAppointVH> {

    /**
     * Loaded once in the constructor and shared by every row; getStatusDrawable chooses among
     * them.
     */
    public Drawable openDrawable;
    public Drawable closedDrawable;
    public Drawable pendingDrawable;
    public Resources resources;
    public Context context;
    /**
     * Assigned without copying in the constructor, so changes made here and by the caller are seen
     * by both.
     */
    public List<CoOrderBean.DataBean> dataList;
    /**
     * May be null; every click listener checks it before forwarding, so clicks are then ignored.
     */
    public ActionListener actionListener;

    public CoOriginBillAdapter(Context context, List<CoOrderBean.DataBean> dataList, ActionListener actionListener) {
        this.context = context;
        this.dataList = dataList;
        this.actionListener = actionListener;
        // resources must be set before the getDrawable calls below, which read it.
        resources = context.getResources();
        openDrawable = getDrawable(R.mipmap.ddjcbt);
        closedDrawable = getDrawable(R.mipmap.bh);
        pendingDrawable = getDrawable(R.mipmap.wjczt);
    }

    /**
     * A null list adds nothing but still triggers a full rebind.
     */
    public void addData(List<CoOrderBean.DataBean> benList) {
        if (benList != null) {
            dataList.addAll(benList);
        }
        notifyDataSetChanged();
    }

    /**
     * No notify happens here, so the view keeps its old rows until a later addData, even one with
     * null, calls notifyDataSetChanged.
     */
    public void clearData() {
        dataList.clear();
    }

    public final Drawable getDrawable(int statusId) {
        return resources.getDrawable(statusId);
    }

    /**
     * A waybill status of 0 wins over openStatus. For example, (1, 0) gives pending, (0, 3) gives
     * closed, and (2, 1) gives open, because any nonzero openStatus selects openDrawable.
     */
    public final Drawable getStatusDrawable(int openStatus, int waybillStatus) {
        if (waybillStatus == 0) return pendingDrawable;
        return openStatus == 0 ? closedDrawable : openDrawable;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(WaitAppointVH holder, int position) {
        int openStatus, showPlace, waybillStatus, totalCar;
        if (dataList.size() > 0) {
            CoOrderBean.DataBean dataBean = dataList.get(position);
            if (dataBean != null) {

                openStatus = dataBean.getOpen_status();
                showPlace = dataBean.getShow_place();
                waybillStatus = dataBean.getWaybill_status();
                // The remaining vehicle count is what the weight text and the total fee below are
                // computed from.
                totalCar = dataBean.getRemainderVehicleNum();

                Drawable openIcon = getStatusDrawable(openStatus, waybillStatus);
                holder.ivOpenStatus.setImageDrawable(openIcon);

                holder.tvCoGoodsType.setText(dataBean.getGoods_detail());
                holder.tvCoTotalWeight.setText(OrderFormatUtils.formatUnitWeight(context, dataBean, totalCar));
                OrderFormatUtils.setRoundedAmount(holder.tvTotalFee, OrderFormatUtils.calcTotalFee(dataBean, totalCar));
                holder.tvGoodsPriceValue.setText(OrderFormatUtils.formatUnitPrice(context, dataBean));
                holder.tvTime.setText(DateParser.formatMonthDayMinute(dataBean.getCreated_at()));
                bindTotalCar(holder.tvTotalCar, dataBean);

                holder.tvUpGoodsAddress.setText(OrderFormatUtils.loadAddressDetail(dataBean));
                holder.tvDownGoodsAddress.setText(OrderFormatUtils.getUploadAddress(dataBean));

                holder.llOriginBillParentLayout.setOnClickListener(itemClickListener);
                holder.llOriginBillParentLayout.setTag(dataBean);

                // Passes the local openStatus rather than rereading it, so the badge and the
                // status icon use the same value.
                bindPlatformStatus(holder, showPlace, openStatus);
                bindImmediatePayButton(holder, dataBean);
                holder.llImmediatePayBtn.setOnClickListener(immediatePayClickListener);
                holder.llImmediatePayBtn.setTag(dataBean);

                holder.llOperate.setOnClickListener(operateClickListener);
                holder.llOperate.setTag(dataBean);

                holder.tvDetail.setOnClickListener(detailClickListener);
                holder.tvDetail.setTag(dataBean);

                holder.ivOpenStatus.setOnClickListener(statusClickListener);
                holder.ivOpenStatus.setTag(dataBean);

                // Runs last; it only changes visibility and text in the status strips and does not
                // touch the views set above.
                bindModifyStatus(holder, dataBean, openStatus);

            }

        }
    }

    /**
     * For waybill status 0, only llModifyStatus is hidden. Otherwise all three strips are first
     * set to GONE and then at most one is shown. If delayed editing is flagged and the delay date
     * formats to non-empty text, the effect-date strip is shown. Otherwise, if the order is open
     * and its load end time is within twelve hours, the expiry strip is shown.
     */
    public final void bindModifyStatus(WaitAppointVH viewHolder, CoOrderBean.DataBean dataBean, int openStatus) {
        if (dataBean.getWaybill_status() == 0) {
            viewHolder.llModifyStatus.setVisibility(View.GONE);
        } else {
            viewHolder.llModifyStatus.setVisibility(View.GONE);
            viewHolder.llGotoEffectStatus.setVisibility(View.GONE);
            viewHolder.llExpireStatus.setVisibility(View.GONE);
            String tvEffectDateString = DateParser.formatMonthDayMinute(dataBean.getDelay_work_time());
            if (dataBean.getIs_delay_edit()==1 && !StringUtils.isEmpty(tvEffectDateString)) {
                viewHolder.llModifyStatus.setVisibility(View.VISIBLE);
                viewHolder.tvEffectDate.setText(context.getString(R.string.effect_date, tvEffectDateString));
                // The bold colored range assumes the date starts at offset 4 of the formatted
                // string. For example, an 11-character date gives the range 4 to 15.
                OrderFormatUtils.boldAndColorRange(4, 4 + tvEffectDateString.length(), viewHolder.tvEffectDate, R.color.c_e15);
                viewHolder.llGotoEffectStatus.setVisibility(View.VISIBLE);
                viewHolder.llGotoEffectStatus.setOnClickListener(gotoEffectClickListener);
                viewHolder.llGotoEffectStatus.setTag(dataBean);

            } else {
                viewHolder.llGotoEffectStatus.setVisibility(View.GONE);
                String tvExpireString = DateParser.formatMonthDayMinute(dataBean.getLoad_goods_end_time());
                // tvExpireString is formatted before this test, so it is computed even when the
                // strip stays hidden.
                if (openStatus == 1 && OrderFormatUtils.isWithinTwelveHours(dataBean.getLoad_goods_end_time())) {
                    viewHolder.llModifyStatus.setVisibility(View.VISIBLE);
                    viewHolder.llExpireStatus.setVisibility(View.VISIBLE);
                    viewHolder.tvExpire.setText(context.getString(R.string.expires_in, tvExpireString));
                    OrderFormatUtils.boldAndColorRange(4, 4 + tvExpireString.length(), viewHolder.tvExpire, R.color.c_e68a70);
                    viewHolder.llExpireStatus.setTag(dataBean);

                } else {
                    viewHolder.llModifyStatus.setVisibility(View.GONE);
                    viewHolder.llExpireStatus.setVisibility(View.GONE);
                }
            }

        }
    }

    public final void bindPlatformStatus(WaitAppointVH holder, int showPlace, int openStatus) {
        // The badge is shown only for the pair openStatus 1 and showPlace 2. Any other combination
        // hides it.
        if (openStatus == 1 && showPlace == 2) {
            holder.llPlatformStatus.setVisibility(View.VISIBLE);
        } else {
            holder.llPlatformStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the assigned and required vehicle counts into the alloc_quantity format, then colors
     * the leading characters, as many as the assigned number has digits. For example, 12 assigned
     * gives the range 0 to 2. This assumes the format puts the assigned count first.
     */
    public final void bindTotalCar(TextView textView, CoOrderBean.DataBean dataBean) {
        int assignedNum = dataBean.getAssigned_vehicle_num();
        String text = String.format(context.getString(R.string.alloc_quantity), assignedNum, dataBean.getRequired_vehicle_num());
        textView.setText(text);
        OrderFormatUtils.highlightRangeColored(0, String.valueOf(assignedNum).length(), textView, R.color.c_e15);
    }

    /**
     * The pay button appears only for waybill status 0, the same case that shows pendingDrawable.
     */
    public final void bindImmediatePayButton(WaitAppointVH holder, CoOrderBean.DataBean dataBean) {
        if (dataBean.getWaybill_status() == 0) {
            holder.llImmediatePayBtn.setVisibility(View.VISIBLE);
        } else {
            holder.llImmediatePayBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public WaitAppointVH onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed only for layout parameters; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new WaitAppointVH(LayoutInflater.from(context).inflate(R.layout.item_co_order_bill_list, parent, false));
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. ButterKnife.bind in the
     * constructor fills the annotated fields from the inflated row.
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


        public WaitAppointVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One instance per action serves every row; the bean comes from the clicked view's tag, which
     * onBindViewHolder or bindModifyStatus set.
     */
    public View.OnClickListener gotoEffectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
                actionListener.onGotoEffectClick(dataBean);
            }
        }
    };

    /**
     * Reads the tag before the null check; the result is the same, since nothing is forwarded
     * without a listener.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
            if (actionListener != null) {
                actionListener.onItemClick(dataBean);
            }
        }
    };

    public View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
                actionListener.onDetailClick(dataBean);
            }
        }
    };

    public View.OnClickListener statusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
                actionListener.onStatusIconClick(dataBean);
            }
        }
    };

    public View.OnClickListener immediatePayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
                actionListener.onImmediatePayClick(dataBean);
            }
        }
    };

    public View.OnClickListener operateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
                actionListener.onOperateClick(dataBean);
            }
        }
    };

    /**
     * Each method receives the bean that was bound to the clicked row when it was last shown.
     */
    public interface ActionListener {
        void onItemClick(CoOrderBean.DataBean dataBean);

        void onDetailClick(CoOrderBean.DataBean dataBean);

        void onStatusIconClick(CoOrderBean.DataBean dataBean);

        void onImmediatePayClick(CoOrderBean.DataBean dataBean);

        void onOperateClick(CoOrderBean.DataBean dataBean);

        void onGotoEffectClick(CoOrderBean.DataBean dataBean);
    }
}
