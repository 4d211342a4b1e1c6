/*
 * Shows order beans in a RecyclerView as checkable rows whose time column depends on timeType. The
 * adapter keeps the caller's list itself, and appendData and clearData change that list in place
 * and redraw every row. Each bind tags the row's click area with its bean, and the one shared
 * click listener flips that bean's isItemChecked flag, redraws, and calls the
 * OnCheckChangeListener. The checked state therefore lives in the beans and survives row
 * recycling. Views of each row are looked up through ButterKnife when a holder is created.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.util2.OrderFormatUtils;

import java.util.List;

public class CoSelectBillBatchListAdapter extends RecyclerView.Adapter<CoSelectBillBatchListAdapter.SelectBillBatchVH> {

    public Context context;
    public List<CoOrderBean.DataBean> dataList;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    /**
     * Selects which timestamp bindTime shows; see that method for the mapping of values 1 to 6.
     */
    public int timeType;
    public OnCheckChangeListener listener;

    public CoSelectBillBatchListAdapter(Context context, List<CoOrderBean.DataBean> dataList,int timeType) {
        this.context = context;
        this.dataList = dataList;
        this.timeType = timeType;
        // Both icons are loaded once here and shared by every row, so context must be non-null at
        // construction.
        checkedDrawable = this.context.getResources().getDrawable(R.mipmap.camera_check_blue);
        uncheckedDrawable = this.context.getResources().getDrawable(R.mipmap.dr_driverning_no);
    }

    /**
     * Adds to the list held since construction, so that list must accept addAll; a null argument
     * only triggers the full redraw.
     */
    public void appendData(List<CoOrderBean.DataBean> listData){
        if(listData != null){
            dataList.addAll(listData);
        }
        notifyDataSetChanged();
    }

    public void clearData(){
        dataList.clear();
        notifyDataSetChanged();
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(SelectBillBatchVH holder, int position) {
        if (dataList.size() <= 0){
            return;
        }
        CoOrderBean.DataBean bean = dataList.get(position);
        // A null entry returns before any view is set, so a recycled row keeps the text and icon
        // it showed for its previous bean.
        if (bean == null){
            return;
        }
        holder.tvLoadAddress.setText(bean.getLoad_goods_location());
        holder.tvUploadAddress.setText(bean.getUpload_goods_1_location());
        holder.tvDriverName.setText(bean.getDriver_name());
        holder.tvCarNum.setText(bean.getNumber_license());
        holder.tvGoodsType.setText(bean.getGoods_type());
        holder.tvGoodsWeight.setText(OrderFormatUtils.formatGoodsWeight(context, bean));

        OrderFormatUtils.setRoundedAmount(holder.tvGoodsTotalFee, bean.getTotal_fee());
        bindTime(holder, bean);
        // One listener serves all rows; the tag, replaced on every bind, tells it which bean a
        // recycled row now shows.
        holder.llSelectParent.setOnClickListener(itemClickListener);
        holder.llSelectParent.setTag(bean);

        // The icon is set in both branches because a recycled holder may still show the other
        // state.
        if (bean.isItemChecked()){
            holder.ivSelectBillCheck.setImageDrawable(checkedDrawable);
        }else {
            holder.ivSelectBillCheck.setImageDrawable(uncheckedDrawable);
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null){
                return;
            }
            CoOrderBean.DataBean bean = (CoOrderBean.DataBean)tag;
            if (bean != null){
                // Flips the flag on the bean itself, so unchecked becomes checked and the reverse,
                // then redraws every row so onBindViewHolder picks the new icon. The listener runs
                // after the change, so it sees the updated flags.
                bean.setItemChecked(!bean.isItemChecked());
                notifyDataSetChanged();
                if (listener != null){
                    listener.onCheckChanged();
                }
            }
        }
    };

    @Override
    public SelectBillBatchVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectBillBatchVH(LayoutInflater.from(context).inflate(R.layout.item_co_select_bill_batch_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class SelectBillBatchVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select_bill_check)
        public ImageView ivSelectBillCheck;
        @BindView(R.id.tv_load_address)
        public TextView tvLoadAddress;
        @BindView(R.id.tv_upload_address)
        public TextView tvUploadAddress;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_car_num)
        public TextView tvCarNum;
        @BindView(R.id.tv_goods_type)
        public TextView tvGoodsType;
        @BindView(R.id.tv_goods_weight)
        public TextView tvGoodsWeight;
        @BindView(R.id.tv_goods_total_fee)
        public TextView tvGoodsTotalFee;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.ll_select_parent)
        public RelativeLayout llSelectParent;

        public SelectBillBatchVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnCheckChangeListener{
        void onCheckChanged();
    }

    public void setListener(OnCheckChangeListener onCheckChangeListener){
        this.listener = onCheckChangeListener;
    }

    /**
     * Maps timeType to one timestamp of the bean: 1 publish, 2 accept, 3 load, 4 unload, 5
     * receipt, 6 sign-for. For example, timeType 3 passes getLoad_time() to formatDateTimeShort,
     * and any other value passes the empty string.
     */
    public final void bindTime(SelectBillBatchVH holder, CoOrderBean.DataBean dataBean) {
        String timeString = "";
        if (timeType == 5) {
            timeString = dataBean.getReceipt_time();
        } else if (timeType == 4) {
            timeString = dataBean.getUnload_time();
        } else if (timeType == 3) {
            timeString = dataBean.getLoad_time();
        } else if (timeType == 2) {
            timeString = dataBean.getAccept_time();
        } else if (timeType == 1) {
            timeString = dataBean.getPublish_time();
        } else if (timeType == 6) {
            timeString = dataBean.getSign_for_time();
        }
        holder.tvTime.setText(OrderFormatUtils.formatDateTimeShort(timeString));
    }
}
