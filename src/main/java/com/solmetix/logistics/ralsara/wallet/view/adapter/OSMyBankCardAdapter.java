/*
 * Shows a list of wallet bank card beans in a RecyclerView, one card layout per item, styled for a
 * wallet list or a detail page by showDetail. onCreateViewHolder inflates the row and BankHolder
 * binds its views. onBindViewHolder fills them from the bean at that position and stores the bean
 * as the card's tag. The single shared itemClickListener reads that tag back and, in list mode
 * only, opens the bank detail screen. The background is cached, so refreshBankBackground must run
 * again after showDetail changes.
 */
package com.solmetix.logistics.ralsara.wallet.view.adapter;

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

import java.util.List;

/**
 * 描述：加油站银行卡列表适配器
 */
public class OSMyBankCardAdapter extends RecyclerView.Adapter<OSMyBankCardAdapter.BankHolder> {
  /**
   * Read on every bind and count. A null list shows zero rows, but a null entry inside the list is
   * still bound.
   */
  public List<CommonWalletBankInfoBean> bankList;
  public Context context;
  public boolean showDetail;//在钱包页面还是详情页面,样式不同
  /**
   * Shared drawable set as every card's background. It is picked from showDetail by
   * refreshBankBackground, not on each bind.
   */
  public Drawable bankBackground;

  public OSMyBankCardAdapter(Context context, List<CommonWalletBankInfoBean> bankList) {
    this.context = context;
    this.bankList = bankList;
    this.showDetail = false;
    refreshBankBackground();
  }


  /**
   * 根据是否在详情页面更新银行卡背景
   */
  public final void refreshBankBackground() {
    if (showDetail) {
      bankBackground = context.getResources().getDrawable(R.mipmap.bg_my_bank_dr);
    } else {
      bankBackground = context.getResources().getDrawable(R.mipmap.bg_my_bank_co);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull BankHolder holder, int position) {
    final CommonWalletBankInfoBean bankInfo = bankList.get(position);
    // A null entry clears the row's text and tag, then returns.
    if (bankInfo == null) {
      holder.tvBankName.setText("");
      holder.tvBankCardNumber.setText("");
      holder.tvBankCardPerson.setText("");
      holder.llBank.setTag(null);
      return;
    }
    //银行卡背景图
    holder.llBank.setBackground(bankBackground);
    holder.ivBankType.setVisibility(View.GONE);//银行logo隐藏
    //银行卡名称
    holder.tvBankName.setText(bankInfo.getBank_deposit());
    holder.tvBankName.setVisibility(View.VISIBLE);
    //不显示卡类型
    holder.tvCardType.setVisibility(View.GONE);
    //显示银行卡账号和归属类型(根据是否是详情页面)
    if (showDetail) {//显示个人银行卡详情
      holder.tvBankCardPerson.setText(String.format(context.getString(R.string.bank_card_person), bankInfo.getMerch_name()));
      holder.tvBankCardPerson.setVisibility(View.VISIBLE);
      // Detail mode shows the card number through OrderFormatter.maskCardNumber and puts
      // merch_name into the bank_card_person string. List mode shows the account exactly as stored
      // and hides the person line.
      holder.tvBankCardNumber.setText(OrderFormatter.maskCardNumber(bankInfo.getBank_account()));
    } else {
      holder.tvBankCardNumber.setText(bankInfo.getBank_account());
      holder.tvBankCardPerson.setVisibility(View.GONE);
    }
    // The tag carries the bean to the shared listener, so a click needs no position lookup. A row
    // bound from a null entry keeps a null tag, and its clicks do nothing.
    holder.llBank.setOnClickListener(itemClickListener);
    holder.llBank.setTag(bankInfo);
  }

  @NonNull
  @Override
  public BankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new BankHolder(LayoutInflater.from(context).inflate(R.layout.item_os_my_bank_card, parent, false));
  }

  @Override
  public int getItemCount() {
    return bankList != null ? bankList.size() : 0;
  }


  public View.OnClickListener itemClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      final CommonWalletBankInfoBean bankInfo = (CommonWalletBankInfoBean) v.getTag();
      // Opens the detail screen only in list mode and only for a row whose tag holds a bean.
      if (bankInfo != null && !showDetail) {
        Intent intent = new Intent(context, CoBindBankInfoDetailActivity.class);
        // The bean is sent under the key wallet_info. The putExtra overload that accepts it
        // requires the bean to be Serializable or Parcelable.
        intent.putExtra("wallet_info", bankInfo);
        context.startActivity(intent);
      }
    }
  };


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

    public BankHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
