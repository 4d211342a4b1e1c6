/*
 * Shows a wallet's bank cards as a RecyclerView list, one row per CommonWalletBankInfoBean, and
 * opens CoBindBankInfoDetailActivity for a tapped card. The constructor reads the user role once
 * into isMasked. That flag picks the card background in updateBackground, decides in
 * onBindViewHolder whether the number is masked and the holder name shown, and makes taps do
 * nothing. Each row carries its bean as the view tag, so one shared click listener can tell which
 * card was tapped.
 */
package com.solmetix.logistics.common.view.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.solmetix.logistics.bean.CommonWalletBankInfoBean;
import com.solmetix.logistics.common.view.activity.CoBindBankInfoDetailActivity;

import app.util.OrderFormatter;
import app.util.UserRoleUtils;

import java.util.List;

/**
 * @Description:      钱包我的银行卡
 */
public class CommonMyBankCardAdapter extends RecyclerView.Adapter<CommonMyBankCardAdapter.BankHolder> {

    /**
     * Read by position in onBindViewHolder; a null list counts as empty, and null entries are
     * bound as blank rows.
     */
    public List<CommonWalletBankInfoBean> bankList;
    public Context context;
    public Drawable cardBackground;
    public boolean isMasked;

    /**
     * One listener instance serves every row and depends on onBindViewHolder having stored the
     * row's bean in the tag; a row whose tag was cleared for a null entry is ignored, and with
     * isMasked set no row opens anything.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommonWalletBankInfoBean bean = (CommonWalletBankInfoBean) v.getTag();
            if (bean == null) {
                return;
            }
            if (isMasked) {
                return;
            }
            Intent intent = new Intent(context, CoBindBankInfoDetailActivity.class);
            // The bean travels under the key wallet_info, so the detail activity has to read it
            // back with that same key.
            intent.putExtra("wallet_info", bean);
            context.startActivity(intent);
        }
    };


    public CommonMyBankCardAdapter(Context context, List<CommonWalletBankInfoBean> bankList) {
        this.context = context;
        this.bankList = bankList;
        this.isMasked = UserRoleUtils.isDriverRole();
        // Must run after isMasked is assigned, because the drawable it picks depends on that flag.
        updateBackground();
    }

    /**
     * cardBackground is cached; each row draws its own copy of it. If isMasked changes, call this
     * again and rebind, or rows keep the old background.
     */
    public final void updateBackground() {
        if (isMasked) {
            cardBackground = context.getResources().getDrawable(R.mipmap.bg_my_bank_dr);
        } else {
            cardBackground = context.getResources().getDrawable(R.mipmap.bg_my_bank_co);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BankHolder holder, int position) {
        // A null entry clears the row's text and tag.
        CommonWalletBankInfoBean bean = bankList.get(position);
        if (bean != null) {
            // The copy shares image data with the cached drawable but has its own bounds and
            // state; setting the single cached drawable on many rows would let each row overwrite
            // the bounds the others use.
            holder.llBank.setBackground(cardBackground.getConstantState().newDrawable(context.getResources()));
            holder.ivBankType.setVisibility(View.GONE);
            holder.tvBankName.setText(bean.getBank_deposit());
            holder.tvBankName.setVisibility(View.VISIBLE);
            holder.tvCardType.setVisibility(View.GONE);

            if (isMasked) {
                holder.tvBankCardPerson.setText(String.format(context.getString(R.string.bank_card_person), bean.getMerch_name()));
                holder.tvBankCardPerson.setVisibility(View.VISIBLE);
                // Only the masked branch passes the account through OrderFormatter.maskCardNumber;
                // the unmasked branch shows the raw value.
                holder.tvBankCardNumber.setText(OrderFormatter.maskCardNumber(bean.getBank_account()));
            } else {
                holder.tvBankCardNumber.setText(bean.getBank_account());
                holder.tvBankCardPerson.setVisibility(View.GONE);
            }

            holder.llBank.setOnClickListener(itemClickListener);
            holder.llBank.setTag(bean);
        } else {
            // A null entry resets only the three texts and the tag; background, visibility and the
            // click listener stay as the recycled holder last had them, and the null tag makes a
            // tap return early.
            holder.tvBankName.setText("");
            holder.tvBankCardNumber.setText("");
            holder.tvBankCardPerson.setText("");
            holder.llBank.setTag(null);
        }
    }

    @NonNull
    @Override
    public BankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BankHolder(LayoutInflater.from(context).inflate(R.layout.item_os_my_bank_card, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it.
        return bankList != null ? bankList.size() : 0;
    }

    public class BankHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bank_type)
        public ImageView ivBankType;
        @BindView(R.id.tv_bindding)
        public TextView tvBindding;
        @BindView(R.id.iv_edit)
        public ImageView ivEdit;
        @BindView(R.id.tv_bank_name)
        public TextView tvBankName;
        @BindView(R.id.tv_card_type)
        public TextView tvCardType;
        @BindView(R.id.tv_bank_card_number)
        public TextView tvBankCardNumber;
        @BindView(R.id.tv_bank_card_person)
        public TextView tvBankCardPerson;
        @BindView(R.id.ll_bank)
        public RelativeLayout llBank;

        public BankHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
