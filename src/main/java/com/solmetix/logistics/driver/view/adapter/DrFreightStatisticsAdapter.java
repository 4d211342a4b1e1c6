/*
 * Lists freight waybills as cards. Each card shows goods type, weight, freight, load and unload
 * addresses and times, and the consignor, plus either a driver block or evaluation badges, chosen
 * per row. The adapter keeps the caller's list and changes it in place through appendWaybills and
 * clearWaybills, and each change is followed by a RecyclerView notification. onBindViewHolder
 * fills a StatisticsVH from one DrWayBillBean. It then chooses between driver info and badges
 * using the current role code and the bean's ids, delegating to bindDriverInfo and
 * updateEvaluateVisibility. Taps on the card, the evaluate label and the consignor avatar are
 * forwarded, with the bound position, to an optional OnStatisticsClickListener.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.annotation.SuppressLint;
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

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrWayBillBean;

import app.util.OrderFormatter;
import app.util.UserRoleUtils;
import app.util.AppHelper;
import app.util.GlideUtils;

import java.util.List;

public class DrFreightStatisticsAdapter extends RecyclerView.Adapter<DrFreightStatisticsAdapter.StatisticsVH> {
    /**
     * This is the same list object the caller passed in. appendWaybills and clearWaybills modify
     * it, so it must support addAll and clear, and the caller's reference sees every change.
     */
    public List<DrWayBillBean> waybills;
    public Context context;
    /**
     * This listener is optional. Each click handler checks it for null, so taps are ignored until
     * setOnStatisticsClickListener supplies one.
     */
    public OnStatisticsClickListener onStatisticsClickListener;
    public DrFreightStatisticsAdapter(Context context,List<DrWayBillBean> waybills){
        this.context = context;
        this.waybills = waybills;
    }
    public class StatisticsVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_arrow)
        public ImageView ivArrow;//箭头
        @BindView(R.id.tv_goods_type)
        public TextView tvGoodsType;//货物类型
        @BindView(R.id.tv_goods_widget)
        public TextView tvGoodsWidget;//货物重量
        @BindView(R.id.tv_freight)
        public TextView tvFreight;//运费
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;//司机头像
        @BindView(R.id.tv_driver_name_2)
        public TextView tvDriverName;//司机名字
        @BindView(R.id.tv_license_num)
        public TextView tvLicenseNum;//车牌号
        @BindView(R.id.iv_load_tag1)
        public ImageView ivLoadTag1;//装货点1图标
        @BindView(R.id.tv_load_adress1)
        public TextView tvLoadAdress1;//装货地址1
        @BindView(R.id.iv_load_time1)
        public ImageView ivLoadTime1;//装货时间1
        @BindView(R.id.tv_load_time1)
        public TextView tvLoadTime1;//装货时间1
        @BindView(R.id.tv_xuxian)
        public TextView tvXuxian;//虚线
        @BindView(R.id.cl_load_address1)
        public ConstraintLayout clLoadAddress1;//装货地址布局1
        @BindView(R.id.iv_upload_tag1)
        public ImageView ivUploadTag1;//卸货点1图标
        @BindView(R.id.tv_upload_adress1)
        public TextView tvUploadAdress1;//卸货地址1
        @BindView(R.id.iv_upload_time1)
        public ImageView ivUploadTime1;//卸货时间1
        @BindView(R.id.tv_upload_time1)
        public TextView tvUploadTime1;//卸货时间1
        @BindView(R.id.cl_upload_address1)
        public ConstraintLayout clUploadAddress1;//卸货地址布局1
        @BindView(R.id.tv_evaluate)
        public TextView tvEvaluate;
        @BindView(R.id.tv_evaluate_complete)
        public TextView tvEvaluateComplete;
        @BindView(R.id.iv_consignor_head)
        public ImageView ivConsignorHead;//货主头像
        @BindView(R.id.tv_consignor_name)
        public TextView tvConsignorName;//货主名字
        @BindView(R.id.tv_consignor_type)
        public TextView tvConsignorType;//货主类型
        @BindView(R.id.ll_driver_info)
        public LinearLayout llDriverInfo;
        public StatisticsVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * *在列表末尾追加数据
     */
    public void appendWaybills(List<DrWayBillBean> data){
        // The size before adding is the first new position. For example, 10 rows plus 5 new ones
        // gives currentPos 10 and a count of 15 - 10 = 5, covering positions 10 to 14. An empty
        // data list gives a count of 0.
        int currentPos = getItemCount();
        waybills.addAll(data);
        notifyItemRangeInserted(currentPos,getItemCount() - currentPos);
        notifyItemRangeChanged(currentPos,getItemCount()-currentPos);
    }

    /**
     * *清空全部数据
     */
    public void clearWaybills(){
        waybills.clear();
        // Every row is gone, so the whole list is redrawn, and getItemCount then returns 0.
        notifyDataSetChanged();
    }


    @Override
    public DrFreightStatisticsAdapter.StatisticsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrFreightStatisticsAdapter.StatisticsVH(LayoutInflater.from(context).inflate(R.layout.item_dr_freight_statistics,parent,false));
    }

    @Override
    public void onBindViewHolder(StatisticsVH holder, @SuppressLint("RecyclerView") final int position) {
        // Text fields are written on every bind, so a reused holder shows only this row's values.
        // The role branches below likewise set llDriverInfo, tvEvaluate and tvEvaluateComplete on
        // every path.
        holder.tvGoodsType.setText(waybills.get(position).getGoods_type());
        holder.tvGoodsWidget.setText(context.getResources().getString(R.string.order_format_text_6,
                OrderFormatter.formatTwoDecimals(waybills.get(position).getTotal_weight())));

        // A flag of 1 shows OrderFormatter's empty hint instead of an amount. Any other value
        // shows freight plus other fees. For example, 100.5 + 20 passes 120.5 to
        // formatTwoDecimals, and the result fills R.string.all_rmb.
        if(waybills.get(position).getIs_protect_freight()==1){
            OrderFormatter.setEmptyHint(context,holder.tvFreight);
        }else{
            holder.tvFreight.setText(context.getResources().getString(R.string.all_rmb,
                    OrderFormatter.formatTwoDecimals(waybills.get(position).getTotal_freight()
                            +waybills.get(position).getTotal_other_fee())));
        }

        //装货地址1
        holder.tvLoadAdress1.setText(waybills.get(position).getLoad_goods_1_province()+waybills.get(position).getLoad_goods_1_city()
                +waybills.get(position).getLoad_goods_1_county()+waybills.get(position).getLoad_goods_1_location());
        //卸货地址1
        holder.tvUploadAdress1.setText(waybills.get(position).getUpload_goods_1_province()
                +waybills.get(position).getUpload_goods_1_city()+waybills.get(position).getUpload_goods_1_county()
                +waybills.get(position).getUpload_goods_1_location());
        //装货时间1
        holder.tvLoadTime1.setText(context.getResources().getString(R.string.goods_time,
                waybills.get(position).getLoad_time()));
        //卸货时间1
        holder.tvUploadTime1.setText(context.getResources().getString(R.string.dr_goods_time,
                waybills.get(position).getSettle_time()));
        //货主头像
        GlideUtils.loadRoundedImageDefault(context,
                waybills.get(position).getUser_headimg_url(),holder.ivConsignorHead);
        //货主类型
        if(waybills.get(position).getIs_company()==1){
            // When is_company is 1, the row shows the company name with R.string.consignor_type.
            // Any other value shows the user name with consignor_type_2.
            holder.tvConsignorName.setText(waybills.get(position).getCompany_name());
            holder.tvConsignorType.setText(context.getResources().getString(R.string.consignor_type));
        }else {
            holder.tvConsignorName.setText(waybills.get(position).getUser_name());
            holder.tvConsignorType.setText(context.getResources().getString(R.string.consignor_type_2));
        }
        //按当前角色类型区分
        if (UserRoleUtils.getRoleTypeCode().equals("2")){
            // This branch is reached only for role code "2". When the waybill's driver id equals
            // its captain id, the row behaves like the other-role case: it shows evaluation badges
            // and hides the driver block. Otherwise it shows the driver block and hides both
            // badges.
            if(waybills.get(position).getDriver_id()
                    == waybills.get(position).getCaptain_id()){
                updateEvaluateVisibility(holder, waybills.get(position).getOrder_detail_status());
                holder.llDriverInfo.setVisibility(View.GONE);
            }else{
                bindDriverInfo(holder, waybills.get(position));
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvEvaluateComplete.setVisibility(View.GONE);
            }
        }else{
            updateEvaluateVisibility(holder, waybills.get(position).getOrder_detail_status());
            holder.llDriverInfo.setVisibility(View.GONE);
        }
        // Listeners are reattached on every bind and capture this call's position, so callbacks
        // receive the index the row had when it was last bound. A GONE view takes no taps, so this
        // callback fires only where updateEvaluateVisibility showed tvEvaluate.
        holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onStatisticsClickListener != null){
                    onStatisticsClickListener.onEvaluateClick(v,position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onStatisticsClickListener != null){
                    onStatisticsClickListener.onItemClick(v,position);
                }
            }
        });

        holder.ivConsignorHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onStatisticsClickListener != null){
                    onStatisticsClickListener.onHeadClick(v,position);
                }
            }
        });
    }

    /**
     * Makes the driver block visible and fills the avatar, name and plate from the waybill. The
     * caller hides the evaluation badges itself.
     */
    public final void bindDriverInfo(StatisticsVH holder, DrWayBillBean waybill){
        holder.llDriverInfo.setVisibility(View.VISIBLE);
        //司机头像
        GlideUtils.loadPlainImageDefault(context,
                waybill.getDriver_headimg_url(),holder.ivDriverHead);
        //司机名字
        holder.tvDriverName.setText(waybill.getDriver_name());
        //车牌号
        holder.tvLicenseNum.setText(waybill.getNumber_license());
    }

    /**
     * Both badges are hidden first, so only the matching case can show one. AppHelper.mapModeCode
     * turns the order status into the code switched on: 9 shows tvEvaluate, 10 shows
     * tvEvaluateComplete, and any other value leaves both hidden.
     */
    public final void updateEvaluateVisibility(StatisticsVH holder, int orderStatus){
        holder.tvEvaluate.setVisibility(View.GONE);
        holder.tvEvaluateComplete.setVisibility(View.GONE);
        switch (AppHelper.mapModeCode(orderStatus)){
            //展示评价入口
            case 9:
                holder.tvEvaluate.setVisibility(View.VISIBLE);
                break;

            //展示评价完成
            case 10:
                holder.tvEvaluateComplete.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return waybills.size();
    }

    /**
     * Each callback receives the tapped view and the position captured at bind time.
     */
    public interface OnStatisticsClickListener{
        void onItemClick(View v,int pos);
        void onEvaluateClick(View v,int pos);
        void onHeadClick(View v,int pos);
    }

    /**
     * Replaces any earlier listener. Passing null stops forwarding, because every handler checks
     * for null.
     */
    public void setOnStatisticsClickListener(OnStatisticsClickListener onStatisticsClickListener){
        this.onStatisticsClickListener = onStatisticsClickListener;
    }
}
