/*
 * Shows the bank cards bound to the current wallet, with driver or consignor wording, and lets the
 * user add a card or unbind one after entering a payment password. WalletInfoPresenter loads the
 * wallet; onWalletInfoLoaded stores it, and showBankCards rebuilds bankCardList for the adapter.
 * Unbinding runs in order: onEditBankClick records the card's account and shows a one-item popup,
 * that item opens a password dialog, and onPasswordComplete sends the password and account through
 * UnbindBankCardPresenter. The wallet is reloaded after an unbind succeeds, after an unbind fails,
 * and on a bind-success event.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonWalletBankInfoBean;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.common.view.activity.CoBindBankInfoActivity;
import com.solmetix.logistics.common.view.activity.DrBindBankInfoActivity;
import com.solmetix.logistics.consignor.view.adapter.CoMyBankCardAdapter;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;

import api.callback.CancelListView;
import api.callback.WalletInfoView;
import app.consignor.presenter.UnbindBankCardPresenter;
import app.consignor.presenter.WalletInfoPresenter;
import app.event.CodeHolder;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;
import app.decoration.LinearSpacingDecoration;
import app.popup.ListPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoMyBankCardActivity extends BaseActivity implements WalletInfoView, CancelListView, CommonPassWordDialog.PasswordCompleteListener, CoMyBankCardAdapter.OnBankCardActionListener {
    @BindView(R.id.tv_add_btn)
    public TextView tvAddBtn;
    @BindView(R.id.ll_add_bank)
    public LinearLayout llAddBank;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.tv_add_bank_tips)
    public TextView tvAddBankTips;

    /**
     * Set in initViews from the user's role. It chooses the title, the popup and toast texts, and
     * which bind screen opens.
     */
    public boolean isDriver;

    public CoMyBankCardAdapter bankCardAdapter;

    public UnbindBankCardPresenter bankCardPresenter;

    /**
     * Latest wallet from onWalletInfoLoaded, passed as the wallet_info extra to the bind screens.
     * It is null until the first load returns.
     */
    public CommonWalletInfoBean walletInfo;

    /**
     * Handed to bankCardAdapter at setup. showBankCards clears and refills this same list, then
     * notifies the adapter.
     */
    public List<CommonWalletBankInfoBean> bankCardList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_my_bank_card;
    }

    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        // Only a failed unbind reloads the cards, with a loading indicator; other failures are
        // left to the base handling.
        if (tag.equals("/api/v1/pay/unbind_bank_card")) {
            refreshBankCards(true);
        }
    }

    @Override
    public void initViews() {
        isDriver = UserRoleUtils.isDriverRole();
        if (isDriver) {
            setTitle(R.string.co_my_bank_card_title_2);
        } else {
            setTitle(R.string.co_my_bank_card_title);
        }
        refreshBankCards(true);

        // The list and the add-card layout both start hidden; showBankCards makes the list visible
        // once data arrives.
        llAddBank.setVisibility(View.GONE);
        recycleView.setVisibility(View.GONE);
        hideRightText();

        setupRecyclerView();
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels; // 获取屏幕宽度
        ScreenUtils.dpToPx(this, 32.0F);
    }


    /**
     * 展示银行卡集合
     */
    public final void showBankCards(CommonWalletInfoBean walletInfo) {
        // A null wallet or a null card list leaves the screen unchanged, even when the flag says
        // no card is bound.
        if (walletInfo == null || walletInfo.getBind_bank_cards() == null) {
            return;
        }


        // No card bound: the list shows a single type 2 row, which is the add-card entry.
        if (walletInfo.getIs_bind_bank_card() == 0) {
            recycleView.setVisibility(View.VISIBLE);
            llAddBank.setVisibility(View.GONE);
            bankCardList.clear();
            CommonWalletBankInfoBean showModel = new CommonWalletBankInfoBean();
            showModel.setType(2);
            bankCardList.add(showModel);
        } else {
            recycleView.setVisibility(View.VISIBLE);
            llAddBank.setVisibility(View.GONE);
            bankCardList.clear();

            for (int i = 0; i < walletInfo.getBind_bank_cards().size(); i++) {
                CommonWalletBankInfoBean bean = walletInfo.getBind_bank_cards().get(i);
                bean.setType(1);
                bankCardList.add(bean);
            }

            // Example: two bound cards give the rows type 1, type 1, type 2. Three or more cards
            // get no add row.
            if (bankCardList.size() < 3) {
                // 添加一条 用来显示添加银行卡的
                CommonWalletBankInfoBean showModel = new CommonWalletBankInfoBean();
                showModel.setType(2);
                bankCardList.add(showModel);

            }
        }

        bankCardAdapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter createPresenter() {
        bankCardPresenter = new UnbindBankCardPresenter();
        bankCardPresenter.attachView(this);
        return new WalletInfoPresenter();
    }

    @Override
    public void onWalletInfoLoaded(String tag, CommonWalletInfoBean walletInfo) {
        this.walletInfo = walletInfo;
        showBankCards(walletInfo);
    }

    /**
     * Account of the card whose menu was opened last. unbindBankCard sends it, so onEditBankClick
     * must set it before the password is completed.
     */
    public String selectedBankAccount;

    @Override
    public void onAddBankClick() {
        // Same role-based choice as onViewClicked: drivers get DrBindBankInfoActivity and everyone
        // else gets CoBindBankInfoActivity.
        Intent intent = new Intent(activity, isDriver ? DrBindBankInfoActivity.class : CoBindBankInfoActivity.class);
        intent.putExtra("wallet_info", walletInfo);
        startActivity(intent);
    }

    @Override
    public void onEditBankClick(CommonWalletBankInfoBean bankInfo, View anchorView) {
        List<String> orderData = new ArrayList<>();
        if (isDriver) {
            orderData.add(getString(R.string.co_my_bank_card_text));
        } else {
            orderData.add(getString(R.string.co_my_bank_card_text_2));
        }
        selectedBankAccount = bankInfo.getBank_account();
        ListPopup listPopup = new ListPopup(activity, new ListPopup.OnListItemClickListener() {

            @Override
            public void onItemClick3(View itemView, int position) {
                // orderData holds one entry, so position 0 is the unbind action. It asks for the
                // password before any request is made.
                if (position == 0) { // 解绑银行卡
                    passwordDialog = new CommonPassWordDialog(activity, CoMyBankCardActivity.this);
                    if (isDriver) {
                        passwordDialog.setDialogTitle(activity.getString(R.string.co_my_bank_card_text));
                    } else {
                        passwordDialog.setDialogTitle(activity.getString(R.string.co_my_bank_card_text_2));
                    }
                    passwordDialog.showContentTips(activity.getString(R.string.co_my_bank_card_text_3));
                    passwordDialog.show();
                }
            }
        }, orderData);
        listPopup.setContentWidth(100);
        listPopup.setArrowMargin(ScreenUtils.dpToPx(this, 36.0F));
        listPopup.showAsDropDown(anchorView, 0, 0);
    }

    public CommonPassWordDialog passwordDialog;

    @Override
    public void onPasswordComplete(String password) {
        // The unbind request is sent first; the dialog is dismissed only if one was created.
        unbindBankCard(password);
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }

    @Override
    public void onItemsCancelled(String tag, List<String> bankAccountList) {
        if (isDriver) {
            ToastUtils.showShortToast(activity, getString(R.string.co_my_bank_card_items_cancelled_toast_2));
        } else {
            ToastUtils.showShortToast(activity, getString(R.string.co_my_bank_card_items_cancelled_toast));
        }
        EventBus.getDefault().post(new CodeHolder("event_un_bind_bank_success"));
        refreshBankCards(true);
    }

    @OnClick({R.id.tv_add_btn, R.id.ll_add_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_btn:
            case R.id.ll_add_bank:
                if (isDriver) {
                    Intent intent = new Intent(activity, DrBindBankInfoActivity.class);
                    intent.putExtra("wallet_info", walletInfo);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, CoBindBankInfoActivity.class);
                    intent.putExtra("wallet_info", walletInfo);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder codeHolder) {
        // A bind-success event reloads the cards without a loading indicator; any other code is
        // ignored.
        if ("event_bind_bank_success".equals(codeHolder.getCode())) {
            refreshBankCards(false);
        }
    }

    public final void refreshBankCards(boolean showLoading) {
        // Does nothing unless the inherited presenter is a WalletInfoPresenter.
        if (presenter != null && presenter instanceof WalletInfoPresenter) {
            ((WalletInfoPresenter) presenter).setShowLoading(showLoading);
            ((WalletInfoPresenter) presenter).loadWalletInfo();
        }
    }

    public final void setupRecyclerView() {
        bankCardAdapter = new CoMyBankCardAdapter(activity, bankCardList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);

        recycleView.setLayoutManager(manager);
        // Rows are spaced by a LinearSpacingDecoration with a spacing argument of 16. Nested
        // scrolling is turned off so the list scrolls with its parent.
        recycleView.addItemDecoration(
                new LinearSpacingDecoration(this,
                        16, manager));
        recycleView.setAdapter(bankCardAdapter);
        recycleView.setNestedScrollingEnabled(false);
    }

    public final void unbindBankCard(String password) {
        // If bankCardPresenter is null, the request is skipped without notice.
        if (bankCardPresenter != null) {
            bankCardPresenter.unbindBankCard(password, selectedBankAccount);
        }
    }
}
