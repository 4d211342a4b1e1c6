/*
 * Lists balance-change records in a RecyclerView and opens a matching detail screen when a row is
 * tapped. The record's numeric type drives both halves. onBindViewHolder picks an icon and a title
 * for it, and the shared click listener picks the activity to start and the extra to pass. Icons
 * are loaded once in the constructor and reused by every row. Each bound row stores its record as
 * the row container's tag, and that tag is the only way the listener finds which record was
 * tapped.
 */
package com.solmetix.logistics.common.view.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonMoneyHistoryBean;
import com.solmetix.logistics.common.view.activity.CommonCashOutDetailActivity;
import com.solmetix.logistics.common.view.activity.CommonInvestMoneyDetailActivity;
import com.solmetix.logistics.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.logistics.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrInvoiceCashbackDetailsActivity;

import app.util.OrderFormatter;

import java.util.List;

public class CommonMoneyHistoryAdapter extends RecyclerView.Adapter<CommonMoneyHistoryAdapter.HistoryVH> {

    /**
     * Used for inflating rows, reading resources and starting detail activities.
     */
    public Context context;
    /**
     * The list is stored as passed, not copied, and getItemCount calls size on it, so it must not
     * be null.
     */
    public List<CommonMoneyHistoryBean> items;

    /**
     * Types 3 and 10 and any unknown type all use iconBill; the other fields each serve one type.
     */
    public Drawable iconInvest, iconCashOut, iconTransport, iconOrder, iconType4, iconBill, iconCoBill, iconRebate, iconReward, iconType11, iconType12, iconType13, iconType14, iconType15;

    /**
     * One listener is shared by every row. Types 2, 3, 8, 9, 12, 13 and 15 open
     * DrBillDetailInfoActivity with relation_id as order_id. Types 5 and 7 open
     * CoBillDetailActivity. Types 1 and 6 pass the whole record, and type 14 passes cmb_bill_id.
     * Any other type, such as 4, 10 or 11, does nothing on tap.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The record comes from the tag set in onBindViewHolder; a view with no tag is
            // ignored.
            CommonMoneyHistoryBean bean = (CommonMoneyHistoryBean) v.getTag();
            if (bean != null) {
                int type = bean.getType();
                // these record types open the bill detail screen
                if (type == 3 || type == 2
                        || type == 8 || type == 9
                        || type == 15 || type == 13 || type == 12) {
                    Intent intent = new Intent(context, DrBillDetailInfoActivity.class);
                    intent.putExtra("order_id", bean.getRelation_id());
                    context.startActivity(intent);
                } else if (type == 5) {
                    Intent intent = new Intent(context, CoBillDetailActivity.class);
                    // The empty-string prefix turns the id into a String extra. The order_id extra
                    // above keeps the getter's own type, so the two screens must read their extras
                    // differently.
                    intent.putExtra("vehicleWaybillId", "" + bean.getRelation_id());
                    context.startActivity(intent);
                } else if (type == 1) {

                    Intent intent = new Intent(context, CommonInvestMoneyDetailActivity.class);
                    // Passing the whole record needs CommonMoneyHistoryBean to be Serializable or
                    // Parcelable, since putExtra has no overload for a plain Object.
                    intent.putExtra("historyBean", bean);
                    context.startActivity(intent);

                } else if (type == 6) {

                    Intent intent = new Intent(context, CommonCashOutDetailActivity.class);
                    intent.putExtra("historyBean", bean);
                    context.startActivity(intent);

                } else if (type == 7) {

                    // Type 7 opens the same screen with the same extra as type 5.
                    Intent intent = new Intent(context, CoBillDetailActivity.class);
                    intent.putExtra("vehicleWaybillId", "" + bean.getRelation_id());
                    context.startActivity(intent);

                }
                else if (type == 14) {
                    Intent intent = new Intent(context, DrInvoiceCashbackDetailsActivity.class);
                    // Type 14 is keyed by cmb_bill_id rather than relation_id, and it is sent as a
                    // String.
                    intent.putExtra("cmb_bill_id", "" + bean.getCmb_bill_id());
                    context.startActivity(intent);
                }
            }
        }
    };

    public CommonMoneyHistoryAdapter(Context context, List<CommonMoneyHistoryBean> items) {
        this.context = context;
        this.items = items;
        loadIcons();
    }

    /**
     * Runs from the constructor after context is set; each Drawable is fetched once and shared by
     * every row that shows that type.
     */
    public final void loadIcons() {
        Resources res = context.getResources();
        iconInvest = res.getDrawable(R.mipmap.ic_invest);
        iconCashOut = res.getDrawable(R.mipmap.ic_cash_out);
        iconTransport = res.getDrawable(R.mipmap.ic_transport);
        iconOrder = res.getDrawable(R.mipmap.ic_order);
        iconType4 = res.getDrawable(R.mipmap.icon_history_4);
        iconBill = res.getDrawable(R.mipmap.ic_bill);
        iconCoBill = res.getDrawable(R.mipmap.ic_co_bill);
        iconRebate = res.getDrawable(R.mipmap.ic_reback);
        iconReward = res.getDrawable(R.mipmap.ic_reward);
        iconType11 = res.getDrawable(R.mipmap.icon_type_11);
        iconType12 = res.getDrawable(R.mipmap.ic_type_12);
        iconType13 = res.getDrawable(R.mipmap.ic_type_13);
        iconType14 = res.getDrawable(R.mipmap.icon_hturn_invoice);
        iconType15 = res.getDrawable(R.mipmap.ic_type_15);
    }


    @NonNull
    @Override
    public HistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets the parent's layout params while RecyclerView
        // does the attaching itself.
        return new HistoryVH(LayoutInflater.from(context).inflate(R.layout.layout_item_record_detail_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryVH holder, int position) {
        // RecyclerView does not bind positions when getItemCount is 0, so this guard only skips
        // work on an empty list.
        if (items.size() > 0) {
            CommonMoneyHistoryBean bean = items.get(position);
            // Holders are recycled and only type 5 shows the driver row, so it is hidden first on
            // every bind. Without this reset, a reused holder would keep showing a previous
            // record's driver line.
            holder.llTransportDriver.setVisibility(View.GONE);
            if (bean != null) {
                // Each known type gets its own title string. An unknown type, such as 16, gets
                // iconBill and an empty title, so no earlier row's title is left behind.
                int type = bean.getType();
                if (type == 3) {
                    holder.ivType.setImageDrawable(iconBill);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.review_bill_list_finish));
                } else if (type == 2) {
                    holder.ivType.setImageDrawable(iconOrder);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.flow_order_reward));
                } else if (type == 5) {
                    holder.ivType.setImageDrawable(iconTransport);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.transport_cost));
                    holder.llTransportDriver.setVisibility(View.VISIBLE);
                    holder.tvTransportDriver.setText(bean.getDescription());
                } else if (type == 1) {
                    holder.ivType.setImageDrawable(iconInvest);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.invest_money));
                } else if (type == 6) {
                    holder.ivType.setImageDrawable(iconCashOut);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.cash_out));
                } else if (type == 7) {
                    holder.ivType.setImageDrawable(iconCoBill);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.co_bill));
                } else if (type == 8) {
                    holder.ivType.setImageDrawable(iconRebate);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.rebate));
                } else if (type == 9) {
                    holder.ivType.setImageDrawable(iconReward);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.cancel_penalty));
                } else if (type == 4) {
                    holder.ivType.setImageDrawable(iconType4);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.bill_currency_exchange));
                } else if (type == 10) {
                    holder.ivType.setImageDrawable(iconBill);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.user_money_lock));
                } else if (type == 11) {
                    holder.ivType.setImageDrawable(iconType11);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.refund));
                } else if (type == 12) {
                    holder.ivType.setImageDrawable(iconType12);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.youka));
                } else if (type == 13) {
                    holder.ivType.setImageDrawable(iconType13);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.cmt_income));
                } else if (type == 14) {
                    holder.ivType.setImageDrawable(iconType14);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.co_freightinvoice));
                } else if (type == 15) {
                    holder.ivType.setImageDrawable(iconType15);
                    holder.tvTypeTitle.setText(context.getResources().getString(R.string.con_ad_pull));
                } else {
                    holder.ivType.setImageDrawable(iconBill);
                    holder.tvTypeTitle.setText("");
                }
                // Only change_type 1 shows the add unit; every other value, including 0, shows the
                // reduce unit.
                if (bean.getChange_type() == 1) {
                    holder.tvMoneyUnit.setText(context.getResources().getString(R.string.unit_money_add));
                } else {
                    holder.tvMoneyUnit.setText(context.getResources().getString(R.string.unit_money_reduce));
                }
                holder.tvMoney.setText(bean.getChange_amount());
                holder.tvTime.setText(OrderFormatter.formatShortDateTime(bean.getCreated_at()));
                // Listener and tag are set on every bind, so a recycled holder always opens the
                // record it currently shows.
                holder.llItemParent.setOnClickListener(itemClickListener);
                holder.llItemParent.setTag(bean);

                // Only the last row hides its divider; with 5 items, position 4 hides it and
                // positions 0 to 3 show it. Both branches are needed because recycled holders keep
                // their old visibility.
                if (position == items.size() - 1) {
                    holder.tvLine.setVisibility(View.GONE);
                } else {
                    holder.tvLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Reads the live list size, so callers must notify the adapter after changing items.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HistoryVH extends RecyclerView.ViewHolder {
        @BindView(R.id.ivType)
        public ImageView ivType;
        @BindView(R.id.tvTypeTitle)
        public TextView tvTypeTitle;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvMoneyUnit)
        public TextView tvMoneyUnit;
        @BindView(R.id.tvMoney)
        public TextView tvMoney;
        @BindView(R.id.tvTransportDriver)
        public TextView tvTransportDriver;
        @BindView(R.id.tvTimeTitle)
        public TextView tvTimeTitle;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.ll_item_parent)
        public LinearLayout llItemParent;
        @BindView(R.id.llTransportDriver)
        public LinearLayout llTransportDriver;
        @BindView(R.id.tvLine)
        public TextView tvLine;


        public HistoryVH(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from this row's views; an id missing from
            // layout_item_record_detail_list throws here, when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
