/*
 * Shows a driver's waybills as RecyclerView rows. onCreateViewHolder inflates item_dr_waybill into
 * a StatisticsVH whose views ButterKnife binds, and onBindViewHolder fills goods, freight,
 * addresses, times and consignor from the DrWayBillBean at that position. RoleUtils.getRoleType()
 * and whether the waybill's driver id equals its captain id decide whether the row shows the
 * evaluate views or the driver-info block. The waybills list is held by reference, and addWayBills
 * and clear change it in place and notify the adapter. Clicks on the row, the evaluate button and
 * the consignor avatar go to the optional WayBillClickListener with the position the row was bound
 * at.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrWayBillBean;

import app.util2.ImageLoader;
import app.util2.OrderFormatUtils;
import app.util2.RoleUtils;
import app.util2.WaybillUtils;

import java.util.List;

/**
 * desc   : 运单列表
 */
public class DrFreightStatisticsAdapter extends RecyclerView.Adapter<DrFreightStatisticsAdapter.StatisticsVH> {
    public Context context;
    /**
     * Held by reference rather than copied, so addWayBills and clear also change the caller's
     * list, and getItemCount always follows its current size.
     */
    public List<DrWayBillBean> waybills;

    public DrFreightStatisticsAdapter(Context context, List<DrWayBillBean> waybills) {
        this.context = context;
        this.waybills = waybills;
    }

    /**
     * Appends a page of waybills after the current last row. Example: 10 rows plus 5 new ones
     * gives start 10 and notifies rows 10 through 14 as inserted and then as changed; an empty
     * page notifies a range of 0.
     */
    public void addWayBills(List<DrWayBillBean> waybills) {

        // start must be read before addAll, because getItemCount grows as soon as the list does.
        int start = getItemCount();
        this.waybills.addAll(waybills);

        notifyItemRangeInserted(start, getItemCount() - start);
        notifyItemRangeChanged(start, getItemCount() - start);
    }

    @Override
    public StatisticsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches the row itself.
        return new StatisticsVH(LayoutInflater.from(context).inflate(R.layout.item_dr_waybill, parent, false));
    }

    @Override
    public void onBindViewHolder(StatisticsVH holder, final int position) {
        holder.tvGoodsType.setText(waybills.get(position).getGoods_type());
        holder.tvGoodsWidget.setText(context.getResources().getString(R.string.tv_total_num, OrderFormatUtils.formatTwoDecimals(waybills.get(position).getTotal_weight())));
        // The freight shown is total freight plus other fees, formatted to two decimals; for
        // example, 1200 and 35.5 display as 1235.50 inside the tv_freight text.
        holder.tvFreight.setText(context.getResources().getString((R.string.tv_freight), OrderFormatUtils.formatTwoDecimals(waybills.get(position).getTotal_freight() + waybills.get(position).getTotal_other_fee())));
        // The loading address joins province, city, county and location with no separators, while
        // the unloading address is built by WaybillUtils.
        holder.tvLoadAdress1.setText(waybills.get(position).getLoad_goods_province() + waybills.get(position).getLoad_goods_city() + waybills.get(position).getLoad_goods_county() + waybills.get(position).getLoad_goods_location());
        holder.tvUploadAdress1.setText(WaybillUtils.getCustomerFullAddress(waybills.get(position)));
        holder.tvLoadTime1.setText(context.getResources().getString((R.string.string_03), waybills.get(position).getLoad_time()));
        holder.tvUploadTime1.setText(context.getResources().getString((R.string.string_07), waybills.get(position).getSettle_time()));

        ImageLoader.loadRoundedImageDefault(context, waybills.get(position).getUser_headimg_url(), holder.ivConsignorHead);
        // An is_company value of 1 shows the company name with the string_92 label; any other
        // value shows the user's name with the string_07_1 label.
        if (waybills.get(position).getIs_company() == 1) {
            holder.tvConsignorName.setText(waybills.get(position).getCompany_name());
            holder.tvConsignorType.setText(context.getResources().getString((R.string.string_92)));
        } else {
            holder.tvConsignorName.setText(waybills.get(position).getUser_name());
            holder.tvConsignorType.setText(context.getResources().getString((R.string.string_07_1)));
        }
        // For role type "2", a waybill whose driver is also its captain gets the evaluate handling
        // and no driver block. Any other driver gets the driver block with both evaluate views
        // hidden. All other roles always get the evaluate handling.
        if (RoleUtils.getRoleType().equals("2")) {
            if (waybills.get(position).getDriver_id() == waybills.get(position).getCaptain_id()) {
                updateEvaluateVisibility(holder, waybills.get(position).getOrder_detail_status());
                holder.llDriverInfo.setVisibility(View.GONE);
            } else {
                bindDriverInfo(holder, waybills.get(position));
                // Both evaluate views are hidden explicitly because a recycled holder may still
                // show them from an earlier row.
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvEvaluateComplete.setVisibility(View.GONE);
            }
        } else {
            updateEvaluateVisibility(holder, waybills.get(position).getOrder_detail_status());
            holder.llDriverInfo.setVisibility(View.GONE);
        }
        // Each click handler captures the position at bind time and passes that position to the
        // listener; nothing is reported while no listener is set.
        holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvaluateClick(v, position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
        holder.ivConsignorHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onHeadClick(view, position);
                }
            }
        });
    }

    /**
     * 是否显示评价按钮
     */
    public final void updateEvaluateVisibility(StatisticsVH holder, int statusLevel) {
        // 初始隐藏
        holder.tvEvaluate.setVisibility(View.GONE);
        // Both views are hidden first so a recycled row never keeps one visible from a previous
        // waybill.
        holder.tvEvaluateComplete.setVisibility(View.GONE);

        // The status is first mapped by WaybillUtils.mapLevelThreeCode. Code 9 shows the evaluate
        // button, code 10 shows the evaluated label, and any other code leaves both hidden.
        switch (WaybillUtils.mapLevelThreeCode(statusLevel)) {
            case 9:
                holder.tvEvaluate.setVisibility(View.VISIBLE);
                break;
            case 10:
                holder.tvEvaluateComplete.setVisibility(View.VISIBLE);
                break;
            default:
                // 不显示
        }
    }

    @Override
    public int getItemCount() {
        return waybills.size();
    }

    public class StatisticsVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_arrow)
        public ImageView ivArrow;

        @BindView(R.id.tv_goods_type)
        public TextView tvGoodsType;
        @BindView(R.id.tv_goods_widget)
        public TextView tvGoodsWidget;
        @BindView(R.id.tv_freight)
        public TextView tvFreight;


        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_license_num)
        public TextView tvLicenseNum;


        @BindView(R.id.iv_load_tag1)
        public ImageView ivLoadTag1;

        @BindView(R.id.tv_load_adress_1)
        public TextView tvLoadAdress1;
        @BindView(R.id.iv_load_time_1)
        public ImageView ivLoadTime1;
        @BindView(R.id.tv_load_time_1)
        public TextView tvLoadTime1;
        @BindView(R.id.tv_xuxian)
        public TextView tvXuxian;
        @BindView(R.id.cl_load_address1)
        public ConstraintLayout clLoadAddress1;


        @BindView(R.id.iv_upload_tag1)
        public ImageView ivUploadTag1;
        @BindView(R.id.tv_upload_adress1)
        public TextView tvUploadAdress1;
        @BindView(R.id.iv_upload_time1)
        public ImageView ivUploadTime1;
        @BindView(R.id.tv_upload_time_1)
        public TextView tvUploadTime1;
        @BindView(R.id.cl_upload_address_1)
        public ConstraintLayout clUploadAddress1;

        @BindView(R.id.tv_evaluate)
        public TextView tvEvaluate;
        @BindView(R.id.tv_evaluate_complete)
        public TextView tvEvaluateComplete;

        @BindView(R.id.iv_consignor_head)
        public ImageView ivConsignorHead;
        @BindView(R.id.tv_consignor_name)
        public TextView tvConsignorName;
        @BindView(R.id.tv_consignor_type)
        public TextView tvConsignorType;

        @BindView(R.id.ll_driver_info)
        public LinearLayout llDriverInfo;

        public StatisticsVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * May stay null; every click handler checks for it before calling.
     */
    public WayBillClickListener listener;

    public void setListener(WayBillClickListener listener) {
        this.listener = listener;
    }

    /**
     * Makes the driver block visible and fills it with the driver's avatar, name and license
     * number from the given waybill.
     */
    public final void bindDriverInfo(StatisticsVH vh, DrWayBillBean item) {
        vh.llDriverInfo.setVisibility(View.VISIBLE);
        ImageLoader.loadImageDefault(context, item.getDriver_headimg_url(), vh.ivDriverHead);
        vh.tvDriverName.setText(item.getDriver_name());
        vh.tvLicenseNum.setText(item.getNumber_license());
    }

    /**
     * Empties the shared list and redraws everything, which leaves zero rows.
     */
    public void clear() {
        waybills.clear();
        notifyDataSetChanged();
    }

    /**
     * Each callback gets the clicked view and the row position captured when that row was last
     * bound.
     */
    public interface WayBillClickListener {
        void onItemClick(View view, int pos);

        void onEvaluateClick(View view, int pos);

        void onHeadClick(View view, int pos);
    }
}
