/*
 * Lists orders waiting to be placed as RecyclerView rows showing goods, weight, fee, and the
 * loading and unloading addresses and contacts. onBindViewHolder fills each row from the orders
 * list, attaches one shared listener for each kind of tap, and stores either the order bean or a
 * phone string in the tapped view's tag. The listeners read the tag back and either dial the
 * number through CallHelper or forward the bean to the OnPublishActionListener given to the
 * constructor. addOrders and clearOrders change the list in place and redraw every row.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.util2.OrderFormatUtils;
import app.util2.CallHelper;

import java.util.List;

/**
 * 货主 待下单（立即发单、指定司机）
 */
public class CoWaitPublishAdapter extends RecyclerView.Adapter<CoWaitPublishAdapter.PublishAppointVH> {
    /**
     * Held by reference, so addOrders and clearOrders change the caller's list; it must be
     * non-null and mutable, and it may contain null entries.
     */
    public List<CoOrderBean.DataBean> orders;
    /**
     * May be null, in which case every bean-forwarding click does nothing.
     */
    public OnPublishActionListener listener;
    public Context context;

    public CoWaitPublishAdapter(Context context, List<CoOrderBean.DataBean> orders, OnPublishActionListener listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
    }

    /**
     * A null batch adds nothing but still triggers a full redraw.
     */
    public void addOrders(List<CoOrderBean.DataBean> beans) {
        if (beans != null) {
            this.orders.addAll(beans);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list itself, so the caller's reference sees it empty too.
     */
    public void clearOrders() {
        this.orders.clear();
        notifyDataSetChanged();
    }

    /**
     * Each callback receives the order bean of the tapped row, coming from the operate entry, the
     * whole row or the publish-now button.
     */
    public interface OnPublishActionListener {
        void onOperate(CoOrderBean.DataBean orderBean);

        void onParentClick(CoOrderBean.DataBean orderBean);

        void onPublishNow(CoOrderBean.DataBean orderBean);
    }

    @NonNull
    @Override
    public PublishAppointVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the parent still supplies layout params, and the RecyclerView
        // attaches the row itself.
        return new PublishAppointVH(
                LayoutInflater.from(context).inflate(R.layout.item_co_wait_publish, parent, false));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final PublishAppointVH holder, int position) {
        if (orders.size() > 0) {
            CoOrderBean.DataBean bean = orders.get(position);
            // A null entry hides the row, so no earlier order stays shown or tappable.
            holder.itemView.setVisibility(bean == null ? View.INVISIBLE : View.VISIBLE);
            if (bean != null) {
                holder.tvCoGoodsType.setText(OrderFormatUtils.firstNonEmpty(bean.getGoods_type(), bean.getGoods_detail()));
                holder.tvCoTotalWeight.setText(OrderFormatUtils.formatTotalWeight(context, bean));
                OrderFormatUtils.setRoundedAmount(holder.tvCoTotalFee, bean.getTotal_fee());

                // Tags are rewritten on every bind because holders are reused; a stale tag would
                // report the order that was shown before.
                holder.llOperate.setOnClickListener(operateClickListener);
                holder.llOperate.setTag(bean);

                // Each address joins city, county and location in that order with no separator,
                // for the loading point and for the first unloading point.
                String upGoodsAddress = bean.getLoad_goods_city() + bean.getLoad_goods_county() + bean.getLoad_goods_location();
                String unloadGoods1Address = bean.getUpload_goods_1_city() + bean.getUpload_goods_1_county() + bean.getUpload_goods_1_location();
                holder.tvUpGoodsAddress.setText(upGoodsAddress);
                holder.tvLoadGoods1Owner.setText(bean.getLoad_goods_contact_name());
                holder.tvLoadGoods1Phone.setText(bean.getLoad_goods_contact_phone());
                holder.llLoadGoodsOwner.setOnClickListener(phoneClickListener);
                // This tag is the phone string rather than the bean, and phoneClickListener casts
                // it back to String.
                holder.llLoadGoodsOwner.setTag(bean.getLoad_goods_contact_phone());

                holder.tvDownGoodsAddress.setText(unloadGoods1Address);
                holder.tvUnloadGoods1Owner.setText(bean.getUpload_goods_1_contact_name());
                holder.tvUnloadGoods1Phone.setText(bean.getUpload_goods_1_contact_phone());
                holder.llUnloadGoodsOwner.setOnClickListener(phoneClickListener);
                holder.llUnloadGoodsOwner.setTag(bean.getUpload_goods_1_contact_phone());

                holder.tvImmediatePublishBtn.setOnClickListener(publishNowClickListener);
                holder.tvImmediatePublishBtn.setTag(bean);

                holder.coWaitParentLayout.setOnClickListener(parentClickListener);
                holder.coWaitParentLayout.setTag(bean);
            }
        }
    }

    /**
     * A view without a phone tag is ignored; otherwise each tap builds a new CallHelper on the
     * adapter's context.
     */
    public View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String phone = (String) v.getTag();
            if (phone == null) {
                return;
            }
// 拨打电话
            CallHelper helper = new CallHelper(context);
            helper.callPhone("" + phone);
        }
    };

    public View.OnClickListener parentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set by onBindViewHolder is passed on without a null check.
            CoOrderBean.DataBean orderBean = (CoOrderBean.DataBean) v.getTag();

            if (listener != null) {
                listener.onParentClick(orderBean);
            }
        }
    };

    public View.OnClickListener publishNowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean orderBean = (CoOrderBean.DataBean) v.getTag();

            if (listener != null) {
                listener.onPublishNow(orderBean);
            }
        }
    };

    /**
     * Forwards the bean tagged on the operate entry, and reads nothing when no listener is set.
     */
    public View.OnClickListener operateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                CoOrderBean.DataBean orderBean = (CoOrderBean.DataBean) v.getTag();
                listener.onOperate(orderBean);
            }
        }
    };

    /**
     * ButterKnife.bind in the constructor fills each field from the matching id in
     * item_co_wait_publish.
     */
    public class PublishAppointVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_status)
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
        @BindView(R.id.tv_load_goods1_owner)
        public TextView tvLoadGoods1Owner;
        @BindView(R.id.tv_load_goods1_phone)
        public TextView tvLoadGoods1Phone;
        @BindView(R.id.iv_load_goods1_phone)
        public ImageView ivLoadGoods1Phone;
        @BindView(R.id.ll_load_goods_owner)
        public LinearLayout llLoadGoodsOwner;
        @BindView(R.id.tv_down_goods_address)
        public TextView tvDownGoodsAddress;
        @BindView(R.id.tv_unload_goods1_owner)
        public TextView tvUnloadGoods1Owner;
        @BindView(R.id.tv_unload_goods1_phone)
        public TextView tvUnloadGoods1Phone;
        @BindView(R.id.iv_unload_goods1_phone)
        public ImageView ivUnloadGoods1Phone;
        @BindView(R.id.ll_unload_goods_owner)
        public LinearLayout llUnloadGoodsOwner;
        @BindView(R.id.layout_driver_item_address)
        public LinearLayout layoutDriverItemAddress;
        @BindView(R.id.tv_immediate_publish_btn)
        public TextView tvImmediatePublishBtn;
        @BindView(R.id.co_wait_parent_layout)
        public LinearLayout coWaitParentLayout;

        public PublishAppointVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
