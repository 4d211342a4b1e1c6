/*
 * Lists the user's bank cards as RecyclerView rows and hides account details for some roles.
 * RoleUtils.isSecondaryRole is read once in the constructor into maskAccount. That flag then picks
 * the card background, decides whether the account number is masked during binding, and decides
 * whether a tap opens CoBindBankInfoDetailActivity. A role change after construction takes effect
 * only in a newly built adapter.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.common.view.activity.CoBindBankInfoDetailActivity;

import app.util2.OrderFormatUtils;
import app.util2.RoleUtils;

import java.util.List;

public class CommonMyBankCardAdapter extends RecyclerView.Adapter<CommonMyBankCardAdapter.BankHolder> {
    public boolean maskAccount;

    public Drawable cardBackground;

    public Context context;
    public List<CommonWalletInfoBean> cards;

    public CommonMyBankCardAdapter(Context context, List<CommonWalletInfoBean> cards) {
        this.context = context;
        this.cards = cards;

        // Must run before loadCardBackground, which branches on this flag.
        maskAccount = RoleUtils.isSecondaryRole();

        loadCardBackground();
    }

    /**
     * The background is chosen once; each card row draws its own copy of it.
     */
    public final void loadCardBackground() {
        if (maskAccount) {
            cardBackground = context.getResources().getDrawable(R.mipmap.main_my_bank_card_bg);
        } else {
            cardBackground = context.getResources().getDrawable(R.mipmap.kh_my_bank_card_bg);
        }
    }

    @Override
    public void onBindViewHolder(BankHolder holder, int position) {
        CommonWalletInfoBean bean = cards.get(position);
        if (bean != null) {
            // newDrawable from the constant state gives each row its own Drawable object over the
            // loaded image, so bounds or state set by one row's layout do not carry over to
            // another row.
            holder.llBank.setBackground(cardBackground.getConstantState().newDrawable(context.getResources()));
            holder.ivBankType.setVisibility(View.GONE);
            // The bank name goes through maskLastDigit for every role, not only for masked
            // accounts.
            holder.tvBankName.setText(OrderFormatUtils.maskLastDigit(bean.getBank_name()));
            holder.tvBankName.setVisibility(View.VISIBLE);
            holder.tvCardType.setVisibility(View.GONE);
            // In the masked branch the holder-name text is formatted, but the view stays hidden,
            // as in the unmasked branch. Only the card number differs between the branches:
            // maskCardNumber output here, the raw account otherwise.
            if (maskAccount) {
                holder.tvBankCardPerson.setText(String.format(context.getString(R.string.common_bank_card_mask), bean.getMerch_name()));
                holder.tvBankCardPerson.setVisibility(View.GONE);
                holder.tvBankCardNumber.setText(OrderFormatUtils.maskCardNumber(bean.getBank_account()));
            } else {
                holder.tvBankCardNumber.setText(bean.getBank_account());
                holder.tvBankCardPerson.setVisibility(View.GONE);
            }
            // The tag carries the bean to the shared listener and is replaced on each bind, so a
            // recycled row acts on its current card.
            holder.llBank.setOnClickListener(itemClickListener);
            holder.llBank.setTag(bean);
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommonWalletInfoBean item = (CommonWalletInfoBean) v.getTag();
            if (item != null) {
                // the detail page opens only for unmasked accounts
                if (!maskAccount) {
                    Intent detailIntent = new Intent(context, CoBindBankInfoDetailActivity.class);
                    // The bean is passed whole as wallet_info, so CommonWalletInfoBean must be
                    // Parcelable or Serializable.
                    detailIntent.putExtra("wallet_info", item);
                    context.startActivity(detailIntent);
                }
            }
        }
    };

    @Override
    public BankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_bank_card,
                parent, false);
        BankHolder holder = new BankHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any cards are loaded.
        return cards != null ? cards.size() : 0;
    }

    /**
     * ButterKnife.bind fills the fields below from the row view; each id must exist in
     * item_my_bank_card, or binding throws.
     */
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
