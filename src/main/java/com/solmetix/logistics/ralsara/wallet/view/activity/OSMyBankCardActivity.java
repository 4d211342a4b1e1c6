/*
 * Shows the bank card bound to a wallet and lets the user unbind it after entering a payment
 * password. initViews reads the station id from the intent and asks WalletInfoPresenter for the
 * wallet info. showWalletInfo then either shows the add-card panel or fills a one-item card list
 * and adds a "more" menu. The menu's single entry opens CommonPassWordDialog, whose
 * onPasswordComplete sends the unbind through a separate UnbindBankCardPresenter. Unbind success
 * arrives in showOilStations, which shows a toast, posts an EventBus event and reloads, while a
 * bind-success event from elsewhere reaches refreshData and reloads without a loading indicator.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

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
import com.solmetix.logistics.ralsara.wallet.view.adapter.OSMyBankCardAdapter;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.ralsara.wallet.contract.RalsaRaListView;
import app.ralsara.wallet.contract.WalletInfoView;
import app.wallet.presenter.UnbindBankCardPresenter;
import app.wallet.presenter.WalletInfoPresenter;
import app.decoration.LinearSpacingDecoration;
import app.popup.ListPopup;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.util.StringUtils;
import app.util.UserRoleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class OSMyBankCardActivity extends BaseActivity implements WalletInfoView, RalsaRaListView, CommonPassWordDialog.PasswordCompleteListener {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.ll_add_bank)
    public LinearLayout llAddBank;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.tv_add_bank_tips)
    public TextView tvAddBankTips;
    @BindView(R.id.tv_add_btn)
    public TextView tvAddBtn;
    /**
     * Shared with the adapter and holds at most one card, the first one returned.
     */
    public List<CommonWalletBankInfoBean> bankCardList = new ArrayList<>();
    public OSMyBankCardAdapter bankCardAdapter;
    /**
     * The last wallet info received. It is forwarded to the bind screen and is null until a
     * response arrives.
     */
    public CommonWalletInfoBean walletInfo;
    /**
     * Chooses between the two sets of texts used for the title, the menu entry, the password
     * dialog title and the add-card panel.
     */
    public boolean hasBoundCard;
    public CommonPassWordDialog passwordDialog;
    /**
     * Account of the displayed card. unbindBankCard sends nothing while this is empty.
     */
    public String bankAccount = "";
    public UnbindBankCardPresenter walletPresenter;
    public long ralsaRaId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_co_my_bank_card;
    }

    /**
     * The returned WalletInfoPresenter is the one loadWalletInfo casts and uses. The unbind
     * presenter is created and attached to this view here, separately.
     */
    @Override
    public BasePresenter createPresenter() {
        walletPresenter = new UnbindBankCardPresenter();
        walletPresenter.attachView(this);
        return new WalletInfoPresenter();
    }


    @Override
    public void showWalletInfo(String tag, CommonWalletInfoBean data) {
        this.walletInfo = data;
        bindWalletInfo(data);
    }

    /**
     * An is_bind_bank_card value of 0 shows the add panel and hides the right text. Any other
     * value shows only the first bound card, copies the wallet's merchant name onto it, creates
     * the adapter on first use and adds the "more" menu.
     */
    public final void bindWalletInfo(CommonWalletInfoBean walletInfo) {
        if (walletInfo == null) {
            return;
        }
        if (walletInfo.getIs_bind_bank_card() == 0) {
            recycleView.setVisibility(View.GONE);
            llAddBank.setVisibility(View.VISIBLE);
            hideRightText();
        } else {
            recycleView.setVisibility(View.VISIBLE);
            llAddBank.setVisibility(View.GONE);
            bankCardList.clear();
            if (walletInfo.getBind_bank_cards() != null && walletInfo.getBind_bank_cards().size() > 0) {
                bankCardList.add(walletInfo.getBind_bank_cards().get(0));
                bankCardList.get(0).setMerch_name(walletInfo.getMerch_name());
                bankAccount = bankCardList.get(0).getBank_account();
            }
            if (bankCardAdapter == null) {
                initRecycleView();
            }
            bankCardAdapter.notifyDataSetChanged();
            showMoreMenu();
        }
    }


    /**
     * Used as the unbind success callback, and its data is ignored. The posted event code differs
     * from the one refreshData handles, so this post does not trigger a second reload here.
     */
    @Override
    public void showOilStations(String tag, List<String> data) {
        if (hasBoundCard) {
            ToastUtils.showShortToast(activity, getString(R.string.toast_unbind_success));
        } else {
            ToastUtils.showShortToast(activity, getString(R.string.toast_un_bind_success));
        }
        EventBus.getDefault().post(new CodeHolder("event_un_bind_bank_success"));
        loadWalletInfo(true);
    }

    /**
     * The instanceof check guards the cast. showLoading is false only for the reload driven by an
     * event.
     */
    public final void loadWalletInfo(boolean showLoading) {
        if (presenter != null && (presenter instanceof WalletInfoPresenter)) {
            ((WalletInfoPresenter) presenter).setShowLoading(showLoading);
            ((WalletInfoPresenter) presenter).queryWalletInfo(ralsaRaId);
        }
    }


    public final void initRecycleView() {
        bankCardAdapter = new OSMyBankCardAdapter(activity, bankCardList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OSMyBankCardActivity.this);
        recycleView.setLayoutManager(linearLayoutManager);
        // Puts a spacing of 16 between items, unlike the spacing of 1 used in the history list.
        recycleView.addItemDecoration(new LinearSpacingDecoration(this, 16, linearLayoutManager));
        recycleView.setAdapter(bankCardAdapter);
        recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * The popup's list has exactly one entry, so index 0 is its only action and opens the password
     * dialog with matching title and tip.
     */
    public final void showMoreMenu() {
        setRightTextWithColor(getString(R.string.title_more_menu), R.color.color_0e83e8, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> menuList = new ArrayList<>();
                if (hasBoundCard) {
                    menuList.add(getString(R.string.btn_menu_del_bank_cash));
                } else {
                    menuList.add(getString(R.string.btn_menu_del_bank));
                }
                ListPopup listPopup = new ListPopup(activity, new ListPopup.OnListItemClickListener() {
                    @Override
                    public void onItemClick3(View view, int index) {
                        if (index == 0) {
                            passwordDialog = new CommonPassWordDialog(activity, OSMyBankCardActivity.this);
                            if (hasBoundCard) {
                                passwordDialog.setDialogTitle(activity.getString(R.string.btn_menu_del_bank_cash));
                            } else {
                                passwordDialog.setDialogTitle(activity.getString(R.string.btn_menu_del_bank));
                            }
                            passwordDialog.showContentTips(activity.getString(R.string.dialog_del_bank_card_tips));
                            passwordDialog.show();
                        }
                    }
                }, menuList);
                listPopup.setContentWidth(110);
                // Drops the popup below the title bar's right text, offset 8 dp down, with a
                // content width of 110.
                listPopup.showAsDropDown(rightText, 0, ScreenUtils.dpToPx(activity, 8f));
            }
        });
    }

    /**
     * The non-cash tip is a format string filled with the oil company name from UserRoleUtils.
     */
    public final void updateAddBankView() {
        if (hasBoundCard) {
            ivAdd.setImageDrawable(activity.getResources().getDrawable(R.drawable.bg_item_blue));
            tvAddBtn.setText(getString(R.string.add_bank_card_btn_title_cash));
            tvAddBankTips.setText(getString(R.string.add_bank_card_tips_title_cash));
        } else {
            ivAdd.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_blue_add));
            tvAddBtn.setText(getString(R.string.add_bank_card_btn_title));
            tvAddBankTips.setText(String.format(getString(R.string.add_bank_card_tips_title), UserRoleUtils.getOilCompanyName()));
        }
    }


    /**
     * Skips the request when there is no unbind presenter or no card account.
     */
    public final void unbindBankCard(String payPassword) {
        if (walletPresenter != null && !StringUtils.isEmpty(bankAccount)) {
            walletPresenter.unbindBankCard(payPassword, bankAccount, ralsaRaId);
        }
    }


    /**
     * The dialog is dismissed right after the request is sent. The result arrives later through
     * showOilStations or onFail.
     */
    @Override
    public void onPasswordComplete(String password) {
        unbindBankCard(password);
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }


    @Override
    public void initViews() {
        hasBoundCard = false;
        if (hasBoundCard) {
            setTitle(R.string.title_step_my_bank_card_cash);
        } else {
            setTitle(R.string.title_step_my_bank_card);
        }
        // Falls back to -1 when the intent has no station id. Both panels are hidden until the
        // wallet response decides which one to show.
        ralsaRaId = getIntent().getLongExtra("intent_oil_station_id", -1L);
        updateAddBankView();
        loadWalletInfo(true);
        llAddBank.setVisibility(View.GONE);
        recycleView.setVisibility(View.GONE);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread and reacts only to the bind-success code, reloading without a
     * loading indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder codeHolder) {
        if ("event_bind_bank_success".equals(codeHolder.getCode())) {
            loadWalletInfo(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onFail(String tag, ApiError apError) {
        super.onFail(tag, apError);
        // Only a failure tagged with the unbind endpoint path reloads the wallet info, so the
        // screen reflects the card's actual state.
        if (tag.equals("/api/v1/pay/unbind_bank_card")) {
            loadWalletInfo(true);
        }
    }


    /**
     * Both views open OSBindBankInfoActivityNew with the wallet info. The station id is added only
     * in the branch where hasBoundCard is false.
     */
    @OnClick({R.id.ll_add_bank, R.id.tv_add_btn})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_add_bank || viewId == R.id.tv_add_btn) {
            Intent intent = new Intent(activity, OSBindBankInfoActivityNew.class);
            if (hasBoundCard) {
                intent.putExtra("wallet_info", walletInfo);
                startActivity(intent);
            } else {
                intent.putExtra("wallet_info", walletInfo);
                intent.putExtra("intent_oil_station_id", ralsaRaId);
                startActivity(intent);
            }
        }
    }
}
