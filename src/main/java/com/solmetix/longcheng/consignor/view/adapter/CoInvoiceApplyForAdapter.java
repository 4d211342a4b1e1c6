/*
 * Lists waybill orders that can be selected for an invoice request. Each row shows goods type,
 * weight, rounded fee, the load and unload addresses, the load time range and the settle time,
 * plus a check icon. The row bean is kept as a view tag, so the two shared click listeners know
 * which order was tapped. Tapping the row opens the bill detail screen. Tapping the icon flips the
 * bean's checked flag, redraws, and tells the listener set through setListener. Selection state
 * lives in the beans themselves, not in the adapter.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoBillDetailActivity;

import app.util2.OrderFormatUtils;

import java.util.List;

public class CoInvoiceApplyForAdapter extends RecyclerView.Adapter<CoInvoiceApplyForAdapter.InvoiceBillVH> {
    public Context context;
    public List<CoOrderBean.DataBean> beans;
    /**
     * Both icons are loaded once in the constructor and shared by all rows; only the image chosen
     * for each row changes.
     */
    public Drawable checkedIcon;
    public Drawable uncheckedIcon;
    public OnBillCheckListener listener;

    public CoInvoiceApplyForAdapter(Context context, List<CoOrderBean.DataBean> beans) {
        this.context = context;
        this.beans = beans;
        // context must be non-null here because the drawables are fetched at construction.
        this.checkedIcon = context.getDrawable(R.mipmap.img_selected_blue_radius_8);
        this.uncheckedIcon = context.getDrawable(R.mipmap.img_no_select_gey_radius_8);
    }

    /**
     * A null list adds nothing but still redraws. Other lists are added after the existing beans,
     * which suits paging by appending each new page.
     */
    public void appendBeans(List<CoOrderBean.DataBean> beans) {
        if (beans != null) {
            this.beans.addAll(beans);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list given to the constructor, so the caller's own reference is emptied as well.
     */
    public void clearBeans() {
        this.beans.clear();
        notifyDataSetChanged();
    }

    @Override
    public InvoiceBillVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View billView = LayoutInflater.from(context).inflate(R.layout.item_co_invoice_apply_for, viewGroup, false);
        return new InvoiceBillVH(billView);
    }

    @Override
    public void onBindViewHolder(InvoiceBillVH viewHolder, final int position) {
        if (beans.size() > 0) {
            final CoOrderBean.DataBean bean = beans.get(position);

            if (bean != null) {
                // Shows the goods type, or the goods detail when the type is empty, as chosen by
                // the utility.
                viewHolder.tvCoGoodsType.setText(OrderFormatUtils.firstNonEmpty(bean.getGoods_type(), bean.getGoods_detail()));
                viewHolder.tvCoTotalWeight.setText(OrderFormatUtils.formatTotalWeight(context, bean));
                OrderFormatUtils.setRoundedAmount(viewHolder.tvCoTotalFee, bean.getTotal_fee());
                // The three parts are joined with no separator, and Java string concatenation
                // turns a null part into the text "null".
                viewHolder.tvUpGoodsAddress.setText(bean.getLoad_goods_city()
                        + bean.getLoad_goods_county()
                        + bean.getLoad_goods_location());
                viewHolder.tvGoodsTime.setText(String.format(context.getString(R.string.goods_time),
                        OrderFormatUtils.formatTimeRange(bean.getLoad_goods_start_time(), bean.getLoad_goods_end_time())));
                viewHolder.tvDownGoodsAddress.setText(bean.getUpload_goods_1_city()
                        + bean.getUpload_goods_1_county()
                        + bean.getUpload_goods_1_location());
                // This row layout always hides the load-time line and shows the settle-time line.
                viewHolder.llGoodsTime.setVisibility(View.GONE);
                viewHolder.llDrGoodsTime.setVisibility(View.VISIBLE);
                viewHolder.tvDrGoodsTime.setText(String.format(context.getString(R.string.dr_goods_time), bean.getSettle_time()));
                viewHolder.layoutDriverItemAddress.setTag(bean);
                // The same listener instance serves every row, so the bean set as the tag just
                // below is what tells it which order was tapped.
                viewHolder.llInvoiceApplyFor.setOnClickListener(onItemClickListener);
                viewHolder.llInvoiceApplyFor.setTag(bean);

                // The icon reflects the flag stored on the bean, so a selection survives recycling
                // and rebinding.
                if(bean.isItemChecked()){
                    viewHolder.ivInvoiceSelect.setImageDrawable(checkedIcon);
                }else{
                    viewHolder.ivInvoiceSelect.setImageDrawable(uncheckedIcon);
                }

                viewHolder.ivInvoiceSelect.setOnClickListener(onSelectClickListener);
                viewHolder.ivInvoiceSelect.setTag(bean);
            }
        }
    }

    /**
     * Opens the bill detail for the tapped order; the waybill id is sent as a string extra, so an
     * id of 42 arrives as "42".
     */
    public View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean bean = (CoOrderBean.DataBean) v.getTag();
            if (bean != null) {
                Intent intent = new Intent(context, CoBillDetailActivity.class);
                intent.putExtra("vehicleWaybillId", "" + bean.getVehicle_waybill_id());
                context.startActivity(intent);
            }
        }
    };

    // Toggles the tagged bill's selection and reports it to the listener
    public View.OnClickListener onSelectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no listener set the tap is ignored entirely, so the checked flag only changes
            // once setListener has been called.
            if (listener != null) {
                CoOrderBean.DataBean bean = (CoOrderBean.DataBean) v.getTag();
                if (bean != null) {
                    bean.setItemChecked(!bean.isItemChecked());
                    // The flag is flipped and the rows redrawn before the listener runs, so the
                    // listener sees the new checked state.
                    notifyDataSetChanged();
                    listener.onBillChecked(bean);
                }
            }
        }
    };

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class InvoiceBillVH extends RecyclerView.ViewHolder {

        @BindView(R.id.ivInvoiceSelect)
        public ImageView ivInvoiceSelect;
        @BindView(R.id.tvCoGoodsType)
        public TextView tvCoGoodsType;
        @BindView(R.id.tvCoTotalWeight)
        public TextView tvCoTotalWeight;
        @BindView(R.id.tvCoTotalFee)
        public TextView tvCoTotalFee;
        @BindView(R.id.tvCoFeeType)
        public TextView tvCoFeeType;
        @BindView(R.id.llFeeType)
        public LinearLayout llFeeType;
        @BindView(R.id.llGoodsDetail)
        public LinearLayout llGoodsDetail;
        @BindView(R.id.tvUpGoodsAddress)
        public TextView tvUpGoodsAddress;
        @BindView(R.id.tvGoodsTime)
        public TextView tvGoodsTime;
        @BindView(R.id.llGoodsTime)
        public LinearLayout llGoodsTime;
        @BindView(R.id.tvDownGoodsAddress)
        public TextView tvDownGoodsAddress;
        @BindView(R.id.tvDrGoodsTime)
        public TextView tvDrGoodsTime;
        @BindView(R.id.llDrGoodsTime)
        public LinearLayout llDrGoodsTime;
        @BindView(R.id.layoutDriverItemAddress)
        public LinearLayout layoutDriverItemAddress;
        @BindView(R.id.llInvoiceApplyFor)
        public LinearLayout llInvoiceApplyFor;

        public InvoiceBillVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Must be called for icon taps to work, because onSelectClickListener does nothing while this
     * is null.
     */
    public void setListener(OnBillCheckListener listener) {
        this.listener = listener;
    }

    public interface OnBillCheckListener {
        void onBillChecked(CoOrderBean.DataBean bean);
    }
}
