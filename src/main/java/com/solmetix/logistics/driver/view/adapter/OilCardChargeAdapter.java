/*
 * Shows oil card charge records in a RecyclerView, one row per record, with a type icon and label,
 * an amount and a creation date. The five type labels are read from string resources once in the
 * constructor and reused on every bind. The caller's list is held by reference and changed in
 * place by addCharges and clearCharges, each followed by a full redraw. A row tap passes a
 * rapid-click check, then opens the record detail screen for some types, passing the bill id as a
 * string extra.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.OilChargeBean;
import com.solmetix.logistics.driver.view.activity.OilRecordDetailsActivity;

import app.util.OrderFormatter;

import java.util.List;

/**
 * 油卡 - 充值记录列表
 */
public class OilCardChargeAdapter extends RecyclerView.Adapter<OilCardChargeAdapter.OilCardChargeVH> {
    private Context context;
    private List<OilChargeBean> charges;
    /**
     * Labels for bill types 1 to 5 in that order, resolved once here rather than on every bind.
     */
    private String labelType1,labelType2,labelType3,labelType4,labelType5;

    public OilCardChargeAdapter(Context context, List<OilChargeBean> charges) {
        this.context = context;
        this.charges = charges;
        labelType1 = context.getResources().getString(R.string.oil_charge_type_fast);
        labelType2 = context.getResources().getString(R.string.oil_charge_type_prepay);
        labelType3 = context.getResources().getString(R.string.oil_charge_type_deduct);
        labelType4 = context.getResources().getString(R.string.oil_charge_type_auto);
        labelType5 = context.getResources().getString(R.string.oil_charge_type_transfer);
    }

    @Override
    public OilCardChargeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OilCardChargeVH(LayoutInflater.from(context).inflate(R.layout.item_driver_oil_card_charge, parent, false));
    }

    /**
     * Appends after the existing records and redraws every row; a null list throws from addAll.
     */
    public void addCharges(List<OilChargeBean> list) {
        getItemCount();
        charges.addAll(list);
        notifyDataSetChanged();
    }

    public void clearCharges() {
        charges.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OilCardChargeVH holder, @SuppressLint("RecyclerView") final int position) {
        // Types 2 and 5 use format_amount_plus, while types 1, 3 and 4 use format_amount. Any
        // other type clears the icon, label and amount. The date is always set.
        switch (charges.get(position).getOil_bill_type()) {
            case 1:
                holder.ivType.setImageResource(R.mipmap.icon_oil_fast_accounting);
                holder.tvTypeName.setText(labelType1);
                // The raw amount is the format argument of the resource string; any unit text or
                // sign comes from the resource.
                holder.tvMoney.setText(context.getResources().getString(R.string.format_amount, charges.get(position).getAmount()));
                break;
            case 2:
                holder.ivType.setImageResource(R.mipmap.icon_oil_prepaid);
                holder.tvTypeName.setText(labelType2);
                holder.tvMoney.setText(context.getResources().getString(R.string.format_amount_plus, charges.get(position).getAmount()));
                break;
            case 3:
                holder.ivType.setImageResource(R.mipmap.icon_oil_deduct);
                holder.tvTypeName.setText(labelType3);
                holder.tvMoney.setText(context.getResources().getString(R.string.format_amount, charges.get(position).getAmount()));
                break;
            case 4:
                holder.ivType.setImageResource(R.mipmap.icon_oil_again);
                holder.tvTypeName.setText(labelType4);
                holder.tvMoney.setText(context.getResources().getString(R.string.format_amount, charges.get(position).getAmount()));
                break;
            case 5:
                holder.ivType.setImageResource(R.mipmap.icon_oil_balance_transfer);
                holder.tvTypeName.setText(labelType5);
                holder.tvMoney.setText(context.getResources().getString(R.string.format_amount_plus, charges.get(position).getAmount()));
                break;
            default:
                // Clearing all three views keeps a recycled holder from showing the previous
                // record's icon, label and amount.
                holder.ivType.setImageDrawable(null);
                holder.tvTypeName.setText("");
                holder.tvMoney.setText("");
                break;
        }
        holder.tvChargeDate.setText(charges.get(position).getCreated_at());

        // The tap goes on only when OrderFormatter.isNotRapidClick returns true; the record is
        // looked up by the position captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (OrderFormatter.isNotRapidClick()) {
                onChargeSelected(charges.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return charges.size();
    }


    /**
     * 点击事件 - 类型 1、2、3 打开充值记录详情
     *
     * @param charge 当前对象
     */
    private void onChargeSelected(OilChargeBean charge) {
        // Types 4, 5 and any other value ignore the tap. The id is made a String with + "", so the
        // detail screen gets a string extra under oil_bill_id: id 42 arrives as "42".
        if (charge.getOil_bill_type() == 1 || charge.getOil_bill_type() == 2 || charge.getOil_bill_type() == 3) {
            Intent intent = new Intent(context, OilRecordDetailsActivity.class);
            intent.putExtra("oil_bill_id", charge.getOil_bill_id() + "");
            context.startActivity(intent);
        }
    }

    /**
     * Static nested holder; the constructor binds all five fields through ButterKnife, tvBalance
     * included.
     */
    static class OilCardChargeVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_balance)
        TextView tvBalance;
        @BindView(R.id.tv_charge_date)
        TextView tvChargeDate;

        OilCardChargeVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
