/*
 * Shows order beans as selectable rows, each with driver or carrier name, plate, captain label,
 * pricing type, fee, signing time and a check icon. The icon follows each bean's checked flag.
 * Tapping a row flips that flag on the bean itself, rebinds the whole list and calls an optional
 * SelectionListener. Callers therefore read the selection back from the same list they passed in.
 * addData and clearData change that shared list in place.
 */
package com.solmetix.logistics.consignor.origin.adapter;

import android.annotation.SuppressLint;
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

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;

import app.util.DateUtils;
import app.util.GlideUtils;
import app.util.OrderFormatter;

import java.util.List;

/**
  * @brief 货主端选择待结算订单adapter
  */
public class CoSelectBillBatchListAdapterNew extends RecyclerView.Adapter<CoSelectBillBatchListAdapterNew.SelectBillBatchVH> {
    public Context context;
    /**
     * The caller's list is stored by reference here, so addAll and clear below change the caller's
     * list too, and the item checked flags live on these beans.
     */
    public List<CoOrderBean.DataBean> beans;
    public Resources resources;

    //选中与未选中图标
    public Drawable checkedDrawable;
    /**
     * Both icons are loaded once in the constructor and shared by every row.
     */
    public Drawable uncheckedDrawable;
    //为1时显示承运人名称
    public int bill_type;
    /**
     * bill_type equal to 1 shows the carrier name in the name field; any other value shows the
     * driver name.
     */
    public CoSelectBillBatchListAdapterNew(Context context, List<CoOrderBean.DataBean> beans, int orderNumberStatus,int bill_type) {
        this.context = context;
        this.beans = beans;
        this.resources = context.getResources();
        this.bill_type = bill_type;
        checkedDrawable = context.getResources().getDrawable(R.mipmap.bill_list_selected);
        uncheckedDrawable = context.getResources().getDrawable(R.mipmap.bill_list_unselect);
    }

    /**
     * A null list adds nothing but still triggers a full redraw.
     */
    public void addData(List<CoOrderBean.DataBean> beans) {
        if (beans != null) {
            this.beans.addAll(beans);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        beans.clear();
        notifyDataSetChanged();
    }

    public final String getString(int res) {
        return resources.getString(res);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(SelectBillBatchVH holder, final int position) {
        // Every view is set only when the bean at this position is not null; a null bean leaves
        // the recycled holder showing its previous contents.
        if (beans.size() > 0) {
            final CoOrderBean.DataBean bean = beans.get(position);
            if (bean != null) {
                bindDriverInfo(holder, bean);
                bindCompleteInfo(holder, bean);


                //点击切换选中状态
                holder.llSelectParent.setOnClickListener(itemClickListener);
                holder.llSelectParent.setTag(bean);

                // Both branches set an icon because holders are reused; skipping one would leave a
                // stale check state from an earlier row.
                if (bean.isItemChecked()) {
                    holder.ivSelectBillCheck.setImageDrawable(checkedDrawable);
                } else {
                    holder.ivSelectBillCheck.setImageDrawable(uncheckedDrawable);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public SelectBillBatchVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row correct layout params while
        // leaving attachment to RecyclerView.
        return new SelectBillBatchVH(LayoutInflater.from(context).inflate(R.layout.item_co_recycle_select_bill_batch, parent, false));
    }

    /*选择框监听*/
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the bean stored during bind; a view without a tag yields null and the
            // click is ignored.
            CoOrderBean.DataBean bean = (CoOrderBean.DataBean) view.getTag();
            if (bean != null) {
                // Flipping the flag and then redrawing everything is what updates the icon, since
                // onBindViewHolder reads the flag.
                bean.setItemChecked(!bean.isItemChecked());
                notifyDataSetChanged();
                // The listener is optional and fires only after the flag has changed, so it sees
                // the new selection.
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged();
                }
            }
        }
    };

    /**
     * Set through setSelectionListener; stays null until then.
     */
    public SelectionListener selectionListener;

    public interface SelectionListener {
        void onSelectionChanged();
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public class SelectBillBatchVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select_bill_check) public ImageView ivSelectBillCheck;
        @BindView(R.id.iv_driver_head) public ImageView ivDriverHead;
        @BindView(R.id.ll_driver_head) public LinearLayout llDriverHead;
        @BindView(R.id.tv_driver_name) public TextView tvDriverName;
        @BindView(R.id.tv_car_num) public TextView tvCarNum;
        @BindView(R.id.tv_fleet) public TextView tvFleet;
        @BindView(R.id.tv_pricing_type) public TextView tvPricingType;
        @BindView(R.id.tv_fee) public TextView tvFee;
        @BindView(R.id.ll_fee_info) public LinearLayout llFeeInfo;
        @BindView(R.id.cl_co_driver_info) public LinearLayout clCoDriverInfo;
        @BindView(R.id.tv_complete_date) public TextView tvCompleteDate;
        @BindView(R.id.tv_complete_status) public TextView tvCompleteStatus;
        @BindView(R.id.ll_select_parent) public RelativeLayout llSelectParent;

        public SelectBillBatchVH(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields through the generated binding class for this
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 绑定司机信息
     */
    public final void bindDriverInfo(SelectBillBatchVH holder, CoOrderBean.DataBean bean) {
        GlideUtils.loadPlainImageDefault(context, bean.getDriver_headimg_url(), holder.ivDriverHead);
        // Example: with bill_type 1 a row shows the carrier name; with bill_type 0 or 2 it shows
        // the driver name.
        if(bill_type==1){
            holder.tvDriverName.setText(bean.getCarrier_name());
        }else{
            holder.tvDriverName.setText(bean.getDriver_name());
        }
        holder.tvCarNum.setText(bean.getNumber_license());
        // Captain rows get the captain label; all others get the fleet-name-absent label.
        if (bean.isCaptain()) {
            holder.tvFleet.setText(resources.getString(R.string.captain));
        } else {
            holder.tvFleet.setText(resources.getString(R.string.fleet_name_null));
        }

        int pricingType = bean.getPricing_type();
        // Pricing type 1 and 2 get their own labels; any other value, such as 0, falls back to the
        // generic pricing label.
        if (pricingType == 1) {
            holder.tvPricingType.setText(resources.getString(R.string.pricing_type_1));
        } else if (pricingType == 2) {
            holder.tvPricingType.setText(resources.getString(R.string.pricing_type_2));
        } else {
            holder.tvPricingType.setText(resources.getString(R.string.pricing_type));
        }

        // The fee text is written by OrderFormatter rather than set directly here.
        OrderFormatter.setYuanMoney(holder.tvFee, bean.getTotal_fee());
    }

    /**
     * 绑定完成信息
     */
    public final void bindCompleteInfo(SelectBillBatchVH holder, CoOrderBean.DataBean bean) {
        // The sign-time line uses the driver name whatever bill_type is, together with the unload
        // time formatted by DateUtils.
        holder.tvCompleteDate.setText(resources.getString(R.string.order_sign_time, bean.getDriver_name(), DateUtils.formatMonthDayTime(bean.getUnload_time())));
        // Every row gets the same signed status label; nothing here reads the bean's status.
        holder.tvCompleteStatus.setText(getString(R.string.order_type_signed));
    }
}
