/*
 * Lists orders for batch selection, each row showing addresses, driver or carrier name, car
 * number, goods, weight, total fee and one chosen timestamp. The checked state lives on each
 * CoOrderBean.DataBean through isItemChecked. Tapping a row flips that flag, redraws the list and
 * then tells the OnSelectionChangedListener, which can read selections back from the beans.
 * addItems and clearItems change the list given to the constructor in place.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;

import app.util.OrderFormatter;

import java.util.List;

/**
 * Description : 批量选择运单
 *
 */
public class CoSelectBillBatchListAdapter extends RecyclerView.Adapter<CoSelectBillBatchListAdapter.SelectBillBatchVH> {

    public Context context;

    /**
     * This is the caller's list itself, not a copy. It must be non-null and mutable, since
     * addItems, clearItems and getItemCount use it directly.
     */
    public List<CoOrderBean.DataBean> items;

    /**
     * Picks which order time a row shows; see bindTime.
     */
    public int timeType;

    /**
     * When 1, rows show the carrier name instead of the driver name.
     */
    public int userRole;

  /**
   * Loaded once in the constructor and set on every row whose bean is checked; uncheckedDrawable
   * covers the rest.
   */
  public Drawable checkedDrawable;

  public Drawable uncheckedDrawable;

    public OnSelectionChangedListener listener;


    public CoSelectBillBatchListAdapter(Context context, List<CoOrderBean.DataBean> items, int timeType, int userRole) {
        this.context = context;
        this.items = items;
        this.timeType = timeType;
        this.userRole = userRole;
      checkedDrawable = context.getResources().getDrawable(R.mipmap.camera_check_blue);
      uncheckedDrawable = context.getResources().getDrawable(R.mipmap.dr_driverning_no);
    }


    /**
     * A null argument adds nothing but still triggers a full redraw.
     */
    public void addItems(List<CoOrderBean.DataBean> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull SelectBillBatchVH holder, int position) {
        if (items.size() > 0) {
            CoOrderBean.DataBean item = items.get(position);
            if (item == null) {
                return;
            }
            holder.tvLoadAddress.setText(item.getLoad_goods_1_location());
            holder.tvUploadAddress.setText(item.getUpload_goods_1_location());
            if (userRole == 1) {
                holder.tvDriverName.setText(item.getCarrier_name());
            } else {
                holder.tvDriverName.setText(item.getDriver_name());
            }
            holder.tvCarNum.setText(item.getNumber_license());
            holder.tvGoodsType.setText(item.getGoods_type());


            holder.tvGoodsWeight.setText(OrderFormatter.formatTotalWeight(context, item));
            OrderFormatter.setYuanMoney(holder.tvGoodsTotalFee, item.getTotal_fee());
            bindTime(holder, item);
            holder.llSelectParent.setOnClickListener(itemClickListener);
            holder.llSelectParent.setTag(item);
            // The icon is set on every bind, so a recycled row does not keep the previous order's
            // check state.
            if (item.isItemChecked()) {
              holder.ivSelectBillCheck.setImageDrawable(checkedDrawable);
            } else {
              holder.ivSelectBillCheck.setImageDrawable(uncheckedDrawable);
            }
        }
    }

    /**
     * Example: timeType 3 shows getLoad_time and 6 shows getSign_for_time. A value outside 1 to 6
     * leaves time as the empty string, which is still passed to formatMonthDayTime.
     */
    public final void bindTime(SelectBillBatchVH holder, CoOrderBean.DataBean item) {
        String time = "";
        if (timeType == 5) {
            time = item.getReceipt_time();
        } else if (timeType == 4) {
            time = item.getUnload_time();
        } else if (timeType == 3) {
            time = item.getLoad_time();
        } else if (timeType == 2) {
            time = item.getAccept_time();
        } else if (timeType == 1) {
            time = item.getPublish_time();
        }else if (timeType==6){
            time=item.getSign_for_time();
        }
        holder.tvTime.setText(OrderFormatter.formatMonthDayTime(time));
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean info = (CoOrderBean.DataBean) v.getTag();
            if (info != null) {
                // The flag is flipped on the bean before the redraw, so the rebind shows the new
                // icon and the listener then sees the updated selection.
                info.setItemChecked(!info.isItemChecked());
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        }
    };

    @NonNull
    @Override
    public SelectBillBatchVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectBillBatchVH(LayoutInflater.from(context).inflate(R.layout.item_co_select_bill_batch_list, parent
                ,
                false));
    }

    @Override
    public int getItemCount() {
        return items.size();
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

        public SelectBillBatchVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May be left unset; clicks then still toggle selection without any callback.
     */
    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }
}
