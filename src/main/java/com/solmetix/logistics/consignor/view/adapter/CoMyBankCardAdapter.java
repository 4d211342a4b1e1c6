/*
 * Lists a user's bank cards plus an add-card entry in one RecyclerView. Each bean's getType value
 * picks the row kind: 1 inflates a card row bound by BankHolder, and any other value an add-card
 * row bound by BankAddHolder. Binding stores the bean as the tag of the clickable views, and the
 * single itemClickListener reads it back and branches on the view id to edit, add or open the card
 * detail screen. Whether card numbers are masked and which backgrounds rows use are settled once
 * in the constructor.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Description : 我的银行卡
 */
public class CoMyBankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<CommonWalletBankInfoBean> bankCards;

    /**
     * Receives edit and add clicks; if null, those clicks are ignored while opening card details
     * still works.
     */
    public OnBankCardActionListener listener;

    public Drawable firstBankBackground;

    public Drawable secondBankBackground;

    public Drawable otherBankBackground;

    /**
     * True for the driver role: numbers are shown masked and the holder-name line is made visible.
     */
    public boolean maskAccount;

    public CoMyBankCardAdapter(Context context,
                               List<CommonWalletBankInfoBean> bankCards,
                               OnBankCardActionListener listener) {
        this.context = context;
        this.bankCards = bankCards;
        this.listener = listener;
        maskAccount=UserRoleUtils.isDriverRole();
        loadDrawables();
    }

    /**
     * Called from the constructor, so context must already be set; the three drawables are loaded
     * once and reused on every bind.
     */
    public final void loadDrawables() {
        firstBankBackground = context.getResources().getDrawable(R.mipmap.bg_my_bank_co_blue);
        secondBankBackground = context.getResources().getDrawable(R.mipmap.bg_my_bank_co_red);
        otherBankBackground = context.getResources().getDrawable(R.mipmap.bg_my_bank_co_yellow);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder, which read the
        // list directly, are not called in that case.
        return bankCards != null ? bankCards.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // This value is what onCreateViewHolder receives, so bean types and the type == 1 check
        // there must agree.
        return bankCards.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bean is fetched before the holder kind is checked; a null entry leaves either kind
        // of row unbound.
        CommonWalletBankInfoBean bank = bankCards.get(position);
        if (holder instanceof BankHolder) {
            BankHolder bankHolder = (BankHolder) holder;
            if (bank == null) {
                return;
            }
            // The background depends only on position. Index 0 and index 1 each have their own
            // drawable, and each later row draws its own copy of a third.
            if (position == 0) {
                bankHolder.llBank.setBackground(firstBankBackground);
            } else if (position == 1) {
                bankHolder.llBank.setBackground(secondBankBackground);
            } else {
                bankHolder.llBank.setBackground(otherBankBackground.getConstantState().newDrawable(context.getResources()));
            }
            // In card rows the bank-type icon and card-type label are hidden. Only the deposit
            // bank name, the number and, when masking, the holder line are shown.
            bankHolder.ivBankType.setVisibility(View.GONE);
            bankHolder.tvBankName.setText(bank.getBank_deposit());
            bankHolder.tvBankName.setVisibility(View.VISIBLE);
            bankHolder.tvCardType.setVisibility(View.GONE);
            if (maskAccount) {
                bankHolder.tvBankCardPerson.setVisibility(View.VISIBLE);
                bankHolder.tvBankCardNumber.setText(OrderFormatter.maskCardNumber(bank.getBank_account()));
            } else {
                bankHolder.tvBankCardNumber.setText(bank.getBank_account());
                bankHolder.tvBankCardPerson.setVisibility(View.GONE);
            }
            int bankWidth = bankHolder.llBank.getWidth();

            // The card body and the edit icon share one listener and carry the same bean as tag;
            // the listener tells them apart by view id.
            bankHolder.llBank.setOnClickListener(itemClickListener);
            bankHolder.llBank.setTag(bank);
            bankHolder.ivEdit.setOnClickListener(itemClickListener);
            bankHolder.ivEdit.setTag(bank);
        } else if (holder instanceof BankAddHolder) {
            BankAddHolder bankAddHolder = (BankAddHolder) holder;
            if (bank == null) {
                return;
            }
            bankAddHolder.llAddBank.setOnClickListener(itemClickListener);
            bankAddHolder.llAddBank.setTag(bank);
            // The tip is the add_bank_tips format filled with the company name from UserRoleUtils.
            bankAddHolder.tvAddBankTips.setText(String.format(context.getString(R.string.add_bank_tips),
                    UserRoleUtils.getCompanyName()));
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view without a bean tag is ignored. Edit passes the bean and the clicked view to
            // the listener, and the add row calls onAddBankClick with no data. A card body starts
            // the detail activity with the bean under the extra key wallet_info.
            CommonWalletBankInfoBean info = (CommonWalletBankInfoBean) v.getTag();
            if (info != null) {
                switch (v.getId()) {
                    case R.id.iv_edit:
                        //编辑银行卡
                        if (listener != null) {
                            listener.onEditBankClick(info, v);
                        }
                        break;
                    case R.id.ll_add_bank:
                        if (listener != null) {
                            listener.onAddBankClick();
                        }
                        break;
                    case R.id.ll_bank:
                        Intent intent = new Intent(context,
                                CoBindBankInfoDetailActivity.class);
                        intent.putExtra("wallet_info",
                                info);
                        context.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Must match getItemViewType: only 1 gives a card row, and every other type, including an
        // unexpected one, gets the add-card layout.
        if (type == 1) {
            View view = inflater.inflate(R.layout.item_co_my_bank_card_2, parent, false);
            holder = new BankHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_co_my_bank_card, parent, false);
            holder = new BankAddHolder(view);
        }
        return holder;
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

        public BankHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class BankAddHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_add_bank_tips)
        public TextView tvAddBankTips;
        @BindView(R.id.ll_add_bank)
        public LinearLayout llAddBank;

        public BankAddHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row callbacks: onEditBankClick gets the card's bean and the clicked edit view, and
     * onAddBankClick takes no arguments.
     */
    public interface OnBankCardActionListener {
        public void onEditBankClick(CommonWalletBankInfoBean bankCard, View view);

        void onAddBankClick();
    }
}
