/*
 * Binds a list of waiting orders (CoOrderBean.DataBean) to RecyclerView rows showing goods type,
 * weight, fee, and the loading and unloading addresses with their contacts. Each row's bean is
 * stored as the tag of its clickable views, and three shared listeners read it back and forward it
 * to the OnOrderActionListener given at construction: the operate area, the immediate-publish
 * button and the whole row. Tapping a contact area dials the phone number stored as that view's
 * tag. addOrders and clearOrders change the constructor's list in place and redraw every row.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;

import app.util.OrderFormatter;
import app.util.PhoneCaller;

import java.util.List;

/**
 * 描述：等待发布
 * <p>
 */
public class CoWaitPublishAdapter extends RecyclerView.Adapter<CoWaitPublishAdapter.PublishAppointVH> {

    private Context context;
    private List<CoOrderBean.DataBean> orders;
    private OnOrderActionListener listener;

    public CoWaitPublishAdapter(Context context, List<CoOrderBean.DataBean> orders, OnOrderActionListener listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
    }

    /**
     * A null list is skipped, but the redraw still happens, so calling this with null only
     * refreshes the rows.
     */
    public void addOrders(List<CoOrderBean.DataBean> orders) {
        if (orders != null) {
            this.orders.addAll(orders);
        }
        notifyDataSetChanged();
    }

    public void clearOrders() {
        // Empties the list passed to the constructor, so the caller's reference sees it empty too.
        this.orders.clear();
        notifyDataSetChanged();
    }

    @Override
    public PublishAppointVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PublishAppointVH(LayoutInflater.from(context).inflate(R.layout.item_co_wait_publish, parent, false));
    }


    @Override
    public void onBindViewHolder(PublishAppointVH holder, int position) {
        if (orders.size() > 0) {
            CoOrderBean.DataBean bean = orders.get(position);
            // A null entry hides the row and returns early, so no earlier order stays shown or tappable.
            if (bean == null) {
                holder.itemView.setVisibility(View.INVISIBLE);
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);
            // Goods type and goods detail are both passed to OrderFormatter.firstNonEmpty, in that
            // order, to pick the goods text.
            holder.tvCoGoodsType.setText(OrderFormatter.firstNonEmpty(bean.getGoods_type(), bean.getGoods_detail()));

            holder.tvCoTotalWeight.setText(OrderFormatter.formatTotalWeight(context, bean));

            OrderFormatter.setYuanMoney(holder.tvCoTotalFee, bean.getTotal_fee());

            holder.llOperate.setOnClickListener(operateClickListener);
            holder.llOperate.setTag(bean);

            // City, county and location are joined with no separator, and string concatenation
            // turns a null part into the text "null".
            holder.tvUpGoodsAddress.setText(bean.getLoad_goods_1_city() + bean.getLoad_goods_1_county() + bean.getLoad_goods_1_location());
            holder.tvLoadGoods1Owner.setText(bean.getLoad_goods_1_contact_name());
            holder.tvLoadGoods1Phone.setText(bean.getLoad_goods_1_contact_phone());
            holder.llLoadGoodsOwner.setOnClickListener(phoneClickListener);
            // The contact phone becomes the tag that phoneClickListener reads back; a null phone
            // makes the tap do nothing.
            holder.llLoadGoodsOwner.setTag(bean.getLoad_goods_1_contact_phone());

            holder.tvDownGoodsAddress.setText(bean.getUpload_goods_1_city() + bean.getUpload_goods_1_county() + bean.getUpload_goods_1_location());
            holder.tvUnloadGoods1Owner.setText(bean.getUpload_goods_1_contact_name());
            holder.tvUnloadGoods1Phone.setText(bean.getUpload_goods_1_contact_phone());
            holder.llUnloadGoodsOwner.setOnClickListener(phoneClickListener);
            holder.llUnloadGoodsOwner.setTag(bean.getUpload_goods_1_contact_phone());

            //立即发布
            holder.tvImmediatePublishBtn.setOnClickListener(publishClickListener);
            // Bean tags on the button and on the outer layout let the publish and row handlers
            // report the order without looking up its position.
            holder.tvImmediatePublishBtn.setTag(bean);

            holder.coWaitParentLayout.setOnClickListener(itemClickListener);
            holder.coWaitParentLayout.setTag(bean);
        }

    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    class PublishAppointVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_status)
        ImageView ivGoodsStatus;
        @BindView(R.id.ll_operate)
        LinearLayout llOperate;
        @BindView(R.id.tv_co_goods_type)
        TextView tvCoGoodsType;
        @BindView(R.id.tv_co_total_weight)
        TextView tvCoTotalWeight;
        @BindView(R.id.tv_co_total_fee)
        TextView tvCoTotalFee;
        @BindView(R.id.tv_co_fee_type)
        TextView tvCoFeeType;
        @BindView(R.id.ll_fee_type)
        LinearLayout llFeeType;
        @BindView(R.id.ll_goods_detail)
        LinearLayout llGoodsDetail;
        @BindView(R.id.tv_up_goods_address)
        TextView tvUpGoodsAddress;
        @BindView(R.id.tv_load_goods1_owner)
        TextView tvLoadGoods1Owner;
        @BindView(R.id.tv_load_goods1_phone)
        TextView tvLoadGoods1Phone;
        @BindView(R.id.iv_load_goods1_phone)
        ImageView ivLoadGoods1Phone;
        @BindView(R.id.ll_load_goods_owner)
        LinearLayout llLoadGoodsOwner;
        @BindView(R.id.tv_down_goods_address)
        TextView tvDownGoodsAddress;
        @BindView(R.id.tv_unload_goods1_owner)
        TextView tvUnloadGoods1Owner;
        @BindView(R.id.tv_unload_goods1_phone)
        TextView tvUnloadGoods1Phone;
        @BindView(R.id.iv_unload_goods1_phone)
        ImageView ivUnloadGoods1Phone;
        @BindView(R.id.ll_unload_goods_owner)
        LinearLayout llUnloadGoodsOwner;
        @BindView(R.id.layout_driver_item_address)
        LinearLayout layoutDriverItemAddress;
        @BindView(R.id.tv_immediate_publish_btn)
        TextView tvImmediatePublishBtn;
        @BindView(R.id.co_wait_parent_layout)
        LinearLayout coWaitParentLayout;

        PublishAppointVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the three row actions; each receives the bean bound to the tapped row.
     */
    public interface OnOrderActionListener {
        void onOperate(CoOrderBean.DataBean order);

        void onItemClick2(CoOrderBean.DataBean order);

        void onImmediatePublish(CoOrderBean.DataBean order);
    }

    private View.OnClickListener operateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Here the tag is read only when a listener exists, while the other two handlers read
            // it first; either order gives the same result.
            if (listener != null) {
                CoOrderBean.DataBean order = (CoOrderBean.DataBean) v.getTag();
                listener.onOperate(order);
            }
        }
    };

    private View.OnClickListener publishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean order = (CoOrderBean.DataBean) v.getTag();
            if (listener != null) {
                listener.onImmediatePublish(order);
            }
        }
    };

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean order = (CoOrderBean.DataBean) v.getTag();
            if (listener != null) {
                listener.onItemClick2(order);
            }
        }
    };

    /**
     * 拨号
     */
    private View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the contact phone set in onBindViewHolder, and null means there is
            // nothing to dial.
            String phone = (String) v.getTag();
            if (phone == null) {
                return;
            }
            // A new PhoneCaller is built from the adapter's context on each tap.
            PhoneCaller phoneCaller = new PhoneCaller(context);
            phoneCaller.callPhone("" + phone);
        }
    };


}
