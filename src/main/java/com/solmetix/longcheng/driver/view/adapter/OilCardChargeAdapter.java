/*
 * Lists oil card account records, one row per OilChargeBean, and picks an icon, a label and an
 * amount format from each record's bill type. The five type labels are read from string resources
 * once in the constructor and reused on every bind. Each bind also fills in the creation date and
 * the end balance, whatever the type. Callers load data with clearCharges and appendCharges, which
 * both change the list object passed to the constructor and redraw the whole list.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.OilChargeBean;

import java.util.List;

public class OilCardChargeAdapter extends RecyclerView.Adapter<OilCardChargeAdapter.OilCardChargeVH> {

    public Context context;
    public List<OilChargeBean> charges;

    /**
     * Labels for bill types 1 to 5 in that order, resolved from resources so binding does not look
     * them up for each row.
     */
    public String typeLabelOne, typeLabelTwo, typeLabelThree, typeLabelFour, typeLabelFive;

    public OilCardChargeAdapter(Context context, List<OilChargeBean> charges) {
        this.context = context;
        this.charges = charges;
        // The context must be able to supply resources at construction time, since all five labels
        // are fetched here.
        typeLabelOne = this.context.getResources().getString(R.string.longcheng_plugged_card_purchase);
        typeLabelTwo = this.context.getResources().getString(R.string.longcheng_plugged_recharge_details);
        typeLabelThree = this.context.getResources().getString(R.string.longcheng_plugged_platform_issuance);
        typeLabelFour = this.context.getResources().getString(R.string.longcheng_plugged_shared_transfer);
        typeLabelFive = this.context.getResources().getString(R.string.longcheng_plugged_shared_consumption);
    }

    @Override
    public void onBindViewHolder(@NonNull OilCardChargeVH holder, int position) {
        // Types 1, 3 and 4 format the amount with platform_money_purchase, and types 2 and 5 with
        // record_deposit. Any other type clears the icon, label and amount.
        switch (charges.get(position).getOil_bill_type()){
            case 1:
                holder.ivType.setImageResource(R.mipmap.iv_charge_1);
                holder.tvTypeName.setText(typeLabelOne);
                holder.tvMoney.setText(context.getResources().getString(R.string.longcheng_plugged_platform_money_purchase,
                        charges.get(position).getAmount()));
                break;
            case 2:
                holder.ivType.setImageResource(R.mipmap.iv_charge_2);
                holder.tvTypeName.setText(typeLabelTwo);
                holder.tvMoney.setText(context.getResources().getString(R.string.longcheng_plugged_record_deposit,
                        charges.get(position).getAmount()));
                break;
            // Example: a record with bill type 3 gets iv_charge_3 and typeLabelThree, and its
            // amount is inserted into the platform_money_purchase format.
            case 3:
                holder.ivType.setImageResource(R.mipmap.iv_charge_3);
                holder.tvTypeName.setText(typeLabelThree);
                holder.tvMoney.setText(context.getResources().getString(R.string.longcheng_plugged_platform_money_purchase,
                        charges.get(position).getAmount()));
                break;
            case 4:
                holder.ivType.setImageResource(R.mipmap.iv_charge_4);
                holder.tvTypeName.setText(typeLabelFour);
                holder.tvMoney.setText(context.getResources().getString(R.string.longcheng_plugged_platform_money_purchase,
                        charges.get(position).getAmount()));
                break;
            case 5:
                holder.ivType.setImageResource(R.mipmap.iv_charge_5);
                holder.tvTypeName.setText(typeLabelFive);
                holder.tvMoney.setText(context.getResources().getString(R.string.longcheng_plugged_record_deposit,
                        charges.get(position).getAmount()));
                break;
            default:
                // Resetting all three views keeps a recycled holder from showing a previous row's
                // type data when the type is unknown.
                holder.ivType.setImageDrawable(null);
                holder.tvTypeName.setText("");
                holder.tvMoney.setText("");
                break;
        }
        // Date and balance are set outside the switch, so a record of unknown type still shows
        // them.
        holder.tvChargeDate.setText(charges.get(position).getCreated_at());
        holder.tvBalance.setText(context.getResources().getString(R.string.longcheng_balance,
                charges.get(position).getEnd_balance()));
    }

    @NonNull
    @Override
    public OilCardChargeVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OilCardChargeVH(LayoutInflater.from(context).inflate(R.layout.dr_item_oil_card_charge, parent, false));
    }

    /**
     * Unlike MyOilCardListAdapter.appendStations, this refreshes every row with
     * notifyDataSetChanged rather than notifying only the inserted range.
     */
    public void appendCharges(List<OilChargeBean> charges) {
        int count = getItemCount();
        // this.charges is the field, while the bare charges is the list being appended.
        this.charges.addAll(charges);//TODO 增加到集合后getItemCount()方法才会发生改变
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place, so the next append starts again at index 0.
     */
    public void clearCharges() {
        this.charges.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return charges.size();
    }

    /**
     * Static nested holder; ButterKnife.bind fills its fields through
     * OilCardChargeAdapter$OilCardChargeVH_ViewBinding.
     */
    public static class OilCardChargeVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_type) public ImageView ivType;
        @BindView(R.id.tv_money) public TextView tvMoney;
        @BindView(R.id.tv_type_name) public TextView tvTypeName;
        @BindView(R.id.tv_balance) public TextView tvBalance;
        @BindView(R.id.tv_charge_date) public TextView tvChargeDate;

        public OilCardChargeVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
