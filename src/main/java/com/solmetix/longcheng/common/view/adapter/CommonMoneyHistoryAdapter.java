/*
 * Shows a wallet's money history as a RecyclerView list, one row per CommonMoneyHistoryBean, and
 * opens a detail screen when a row is tapped. The bean's integer type picks the row's icon and
 * title during binding. The same type picks the target activity in the shared click listener,
 * which finds the bean through the tag set on llItemParent. The eight icons are loaded once in the
 * constructor and reused by every row. items is held by reference, so changes the caller makes to
 * it show only after the adapter is notified.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.solmetix.longcheng.bean.CommonMoneyHistoryBean;
import com.solmetix.longcheng.common.view.activity.CommonCashOutDetailActivity;
import com.solmetix.longcheng.common.view.activity.CommonInvestMoneyDetailActivity;
import com.solmetix.longcheng.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.longcheng.driver.view.activity.DrBillDetailInfoActivity;

import app.util2.OrderFormatUtils;

import java.util.List;

public class CommonMoneyHistoryAdapter extends RecyclerView.Adapter<CommonMoneyHistoryAdapter.HistoryVH> {

    public Context context;
    public List<CommonMoneyHistoryBean> items;

    /**
     * One shared Drawable per row type; the same instance is set on every ImageView that shows
     * that type.
     */
    public Drawable investIcon, cashOutIcon, transportIcon,
            rechargeIcon, billIcon, withdrawIcon, commissionIcon, refundIcon;

    public CommonMoneyHistoryAdapter(Context context, List<CommonMoneyHistoryBean> items) {
        this.context = context;
        this.items = items;

        loadIcons();
    }

    /**
     * Called from the constructor after context is assigned; calling it before that assignment
     * would dereference a null context.
     */
    public final void loadIcons() {
        Resources lib = context.getResources();
        investIcon = lib.getDrawable(R.mipmap.common_icon_withdraw_apply_wallet);
        cashOutIcon = lib.getDrawable(R.mipmap.img_cash_out_history);
        transportIcon = lib.getDrawable(R.mipmap.common_icon_wallet_transport);
        rechargeIcon = lib.getDrawable(R.mipmap.common_icon_wallet_recharge);
        billIcon = lib.getDrawable(R.mipmap.common_icon_footer_money);
        withdrawIcon = lib.getDrawable(R.mipmap.common_icon_wallet_withdraw);
        commissionIcon = lib.getDrawable(R.mipmap.common_icon_wallet_co_mission);
        refundIcon = lib.getDrawable(R.mipmap.common_icon_wallet_refund);
    }


    @Override
    public void onBindViewHolder(HistoryVH holder, int position) {
        // With an empty list, getItemCount is 0 and RecyclerView binds no positions. This guard
        // therefore matters only if items is emptied without notifying the adapter.
        if (items.size() > 0) {
            CommonMoneyHistoryBean itemBean = items.get(position);
            // A recycled holder may still show the driver line from an earlier type-5 row, so it
            // is hidden first and only the type-5 branch below shows it again.
            holder.llTransportDriver.setVisibility(View.GONE);
            if (itemBean != null) {
                // Types 1, 2, 3, 5, 6, 7, 8 and 9 each get their own icon and string resource. Any
                // other value, for example 4, falls to the last branch, which uses the bill icon
                // and an empty title.
                int itemBeanType = itemBean.getType();
                if (itemBeanType == 3) {
                    holder.ivType.setImageDrawable(billIcon);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.common_bill_history));
                } else if (itemBeanType == 2) {
                    holder.ivType.setImageDrawable(rechargeIcon);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.common_wallet_recharge));
                } else if (itemBeanType == 5) {
                    holder.ivType.setImageDrawable(transportIcon);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.common_transport_ship));
                    holder.llTransportDriver.setVisibility(View.VISIBLE);
                    // Only transport rows show the bean's description, as the driver text.
                    holder.tvTransportDriver.setText(itemBean.getDescription());
                } else if (itemBeanType == 1) {
                    holder.ivType.setImageDrawable(investIcon);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.common_invest_account));
                } else if (itemBeanType == 6) {
                    holder.ivType.setImageDrawable(cashOutIcon);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.cash_out));
                } else if (itemBeanType == 7) {
                    holder.ivType.setImageDrawable(withdrawIcon);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.common_apply_withdraw));
                } else if (itemBeanType == 8) {
                    holder.ivType.setImageDrawable(commissionIcon);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.common_driver_apply_commission));
                } else if (itemBeanType == 9) {
                    holder.ivType.setImageDrawable(refundIcon);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.common_invoice_refund));
                } else {
                    holder.ivType.setImageDrawable(billIcon);
                    holder.tvTypeTitle.setText("");
                }
                // Only change_type 1 gets the plus sign; every other value, including 0, is shown
                // with the minus sign.
                if (itemBean.getChange_type() == 1) {
                    holder.tvMoneyUnit.setText(context.getResources().getString(R.string.common_plus));
                } else {
                    holder.tvMoneyUnit.setText(context.getResources().getString(R.string.common_minus));
                }
                holder.tvMoney.setText(itemBean.getChange_amount());
                holder.tvTime.setText(OrderFormatUtils.formatShortTime(itemBean.getCreated_at()));

                // The listener is one shared instance, so the tag written next is what tells it
                // which bean was tapped. The tag is rewritten on every bind, so a recycled row
                // never opens its previous item.
                holder.llItemParent.setOnClickListener(itemClickListener);
                holder.llItemParent.setTag(itemBean);
                // not last item show divider line
                if (position == items.size() - 1) {
                    holder.tvLine.setVisibility(View.GONE);
                } else {
                    holder.tvLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Routes by the same type codes as onBindViewHolder. Types 2, 3, 8 and 9 open
     * DrBillDetailInfoActivity with the raw relation id as order_id. Types 5 and 7 open
     * CoBillDetailActivity with the relation id turned into a String as vehicleWaybillId. Types 1
     * and 6 hand the whole bean over as historyBean, so the bean class must be Parcelable or
     * Serializable. Any other type, including those shown with an empty title, opens nothing.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view whose tag was never set yields null here, and the tap is ignored.
            CommonMoneyHistoryBean item = (CommonMoneyHistoryBean) v.getTag();
            if (item != null) {
                int itemBeanType = item.getType();
                if (itemBeanType == 3 || itemBeanType == 2 || itemBeanType == 8 || itemBeanType == 9) {
                    Intent drDetailIntent = new Intent(context, DrBillDetailInfoActivity.class);
                    drDetailIntent.putExtra("order_id", item.getRelation_id());
                    context.startActivity(drDetailIntent);
                } else if (itemBeanType == 5) {
                    Intent coDetailIntent = new Intent(context, CoBillDetailActivity.class);
                    coDetailIntent.putExtra("vehicleWaybillId", item.getRelation_id() + "");
                    context.startActivity(coDetailIntent);
                }else if(itemBeanType == 1) {
                    Intent investDetailIntent = new Intent(context, CommonInvestMoneyDetailActivity.class);
                    investDetailIntent.putExtra("historyBean", item);
                    context.startActivity(investDetailIntent);
                } else if(itemBeanType == 6) {
                    Intent cashOutDetailIntent = new Intent(context, CommonCashOutDetailActivity.class);
                    cashOutDetailIntent.putExtra("historyBean", item);
                    context.startActivity(cashOutDetailIntent);
                } else if(itemBeanType == 7){
                    Intent coDetailIntent = new Intent(context, CoBillDetailActivity.class);
                    coDetailIntent.putExtra("vehicleWaybillId", item.getRelation_id() + "");
                    context.startActivity(coDetailIntent);
                }
            }
        }
    };

    @Override
    public HistoryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params;
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.common_transport_money_history_item, parent, false);
        return new HistoryVH(view);
    }

    @Override
    public int getItemCount() {
        // Unlike getItemCount in CommonMyBankCardAdapter, this reads items without a null check,
        // so items must never be null.
        return items.size();
    }

    /**
     * Inner, non-static holder whose fields ButterKnife.bind fills from the row view when the
     * holder is built. Every id listed must exist in common_transport_money_history_item, or
     * binding throws.
     */
    public class HistoryVH extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_parent)
        public LinearLayout llItemParent;
        @BindView(R.id.iv_type)
        public ImageView ivType;
        @BindView(R.id.tv_type_title)
        public TextView tvTypeTitle;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.tv_money_unit)
        public TextView tvMoneyUnit;
        @BindView(R.id.tv_money)
        public TextView tvMoney;
        @BindView(R.id.tv_transport_driver)
        public TextView tvTransportDriver;
        @BindView(R.id.tv_time_title)
        public TextView tvTimeTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.ll_transport_driver)
        public LinearLayout llTransportDriver;

        @BindView(R.id.tv_line)
        public TextView tvLine;

        public HistoryVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
