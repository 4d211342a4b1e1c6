/*
 * Shows the user's bound bank card, or an add-card prompt when none is bound, and lets the user
 * unbind the card after entering a payment password. Two presenters share the activity: the one
 * returned by createPresenter loads wallet info into onWalletInfoLoaded, which drives
 * bindWalletInfo, while a second one, attached by hand, sends the unbind request and answers
 * through onItemsCancelled or onFail. Unbind success, unbind failure and bind-success events from
 * EventBus all end in refreshBankCardList, so each change is redrawn from a fresh wallet load. The
 * driver-role flag, read in initViews, picks titles, texts, images and the bind screen to open.
 */
package com.solmetix.logistics.common.view.activity;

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
import com.solmetix.logistics.common.view.adapter.CommonMyBankCardAdapter;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;

import app.net.error.ApiError;
import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.decoration.LinearSpacingDecoration;
import app.popup.ListPopup;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;
import api.callback.CancelListView;
import api.callback.WalletInfoView;
import app.consignor.presenter.UnbindBankCardPresenter;
import app.consignor.presenter.WalletInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonMyBankCardActivity extends BaseActivity implements WalletInfoView, CancelListView, CommonPassWordDialog.PasswordCompleteListener {

    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.tv_add_bank_tips)
    public TextView tvAddBankTips;
    @BindView(R.id.ll_add_bank)
    public LinearLayout llAddBank;
    @BindView(R.id.tv_add_btn)
    public TextView tvAddBtn;
    /**
     * Set in initViews from the stored user role; true selects the driver texts, image, bind
     * screen and unbind messages.
     */
    public boolean isDriverRole;
    /**
     * Holds at most one card, the first one in the loaded wallet info; it is cleared and refilled
     * on each load that reports a bound card.
     */
    public List<CommonWalletBankInfoBean> bankCards = new ArrayList<>();
    public CommonMyBankCardAdapter adapter;
    public CommonPassWordDialog passwordDialog;
    public CommonWalletInfoBean walletInfo;
    public UnbindBankCardPresenter bankCardPresenter;
    /**
     * Account of the displayed card, sent with the unbind request; while it is empty
     * unbindBankCard sends nothing.
     */
    public String bankAccount = "";

    /**
     * The unbind presenter is attached here by hand, while the wallet-info presenter is returned
     * so the base class stores it as presenter, which refreshBankCardList later casts back.
     */
    @Override
    public BasePresenter createPresenter() {
        bankCardPresenter = new UnbindBankCardPresenter();
        bankCardPresenter.attachView(this);
        return new WalletInfoPresenter();
    }

    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        // The base class handles the error first; only a failure of the unbind request, matched by
        // its tag, triggers a reload with the loading indicator so the list is redrawn from the
        // server's current state.
        if (tag.equals("/api/v1/pay/unbind_bank_card")) {
            refreshBankCardList(true);
        }
    }

    @Override
    public void initViews() {
        // The role must be read before updateAddBankView, which chooses its image and texts from
        // it.
        isDriverRole = UserRoleUtils.isDriverRole();
        if (isDriverRole) {
            setTitle(R.string.my_bank_card);
        } else {
            setTitle(R.string.add_bank_card);
        }
        updateAddBankView();
        //加载网络数据显示
        refreshBankCardList(true);
        // Both the add prompt and the list start hidden; bindWalletInfo shows one of them once
        // wallet info arrives.
        llAddBank.setVisibility(View.GONE);
        recycleView.setVisibility(View.GONE);
    }

    /**
     * Acts only when the base presenter is the wallet-info presenter, and sets the loading flag
     * before the load starts: the bind-success event reloads quietly with false, while the first
     * load and both unbind outcomes pass true.
     */
    public final void refreshBankCardList(boolean showLoading) {
        if (presenter != null && presenter instanceof WalletInfoPresenter) {
            ((WalletInfoPresenter) presenter).setShowLoading(showLoading);
            ((WalletInfoPresenter) presenter).loadWalletInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onWalletInfoLoaded(String tag, CommonWalletInfoBean result) {
        // Kept so the add buttons can pass it to the bind screen as the "wallet_info" extra.
        walletInfo = result;
        bindWalletInfo(result);
    }

    /**
     * A null info changes nothing. A bind flag of 0 shows the add prompt and removes the title
     * bar's right text; any other value shows the list and the More menu, even when the card list
     * is null or empty, in which case the list has no rows and bankAccount keeps its earlier
     * value.
     */
    public final void bindWalletInfo(CommonWalletInfoBean info) {
        if (info != null) {
            if (info.getIs_bind_bank_card() == 0) {
                recycleView.setVisibility(View.GONE);
                llAddBank.setVisibility(View.VISIBLE);
                hideRightText();
            } else {
                recycleView.setVisibility(View.VISIBLE);
                llAddBank.setVisibility(View.GONE);

                //取第一张银行卡
                bankCards.clear();
                if (info.getBind_bank_cards() != null && info.getBind_bank_cards().size() > 0) {
                    bankCards.add(info.getBind_bank_cards().get(0));
                    // Copies the wallet-level merchant name onto the card bean, so the single row
                    // carries it.
                    bankCards.get(0).setMerch_name(info.getMerch_name());
                    bankAccount = bankCards.get(0).getBank_account();
                }
                // A new adapter is built on every bound-card load and set on the list, replacing
                // the previous one.
                setupRecyclerView();
                adapter.notifyDataSetChanged();
                showMoreMenu();
            }
        }
    }

    public final void setupRecyclerView() {
        adapter = new CommonMyBankCardAdapter(activity, bankCards);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        // Without this check each reload would stack another 16-unit spacing decoration on the
        // list.
        if (recycleView.getItemDecorationCount() == 0) {
            recycleView.addItemDecoration(new LinearSpacingDecoration(this, 16, layoutManager));
        }
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);
    }

    /**
     * The More text opens a one-item popup; item 0 opens a password dialog with this activity as
     * its listener, so a finished password reaches onPasswordComplete and then the unbind request.
     */
    public final void showMoreMenu() {
        setRightTextWithColor(getString(R.string.more), R.color.colorPrimary, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> data = new ArrayList<String>();
                if (isDriverRole) {
                    data.add(getString(R.string.unbind_bank_tips1));
                } else {
                    data.add(getString(R.string.unbind_bank_tips2));
                }
                ListPopup menu = new ListPopup(activity, new ListPopup.OnListItemClickListener() {
                    @Override
                    public void onItemClick3(View view, int position) {
                        if (position == 0) {
                            //输入支付密码
                            passwordDialog = new CommonPassWordDialog(activity, CommonMyBankCardActivity.this);
                            if (isDriverRole) {
                                passwordDialog.setDialogTitle(activity.getString(R.string.unbind_bank_tips1));
                            } else {
                                passwordDialog.setDialogTitle(activity.getString(R.string.unbind_bank_tips2));
                            }
                            passwordDialog.showContentTips(activity.getString(R.string.unbind_bank_input_password));
                            passwordDialog.show();
                        }
                    }
                }, data);
                // The popup is dropped below the right text, offset by 8 dp converted to pixels
                // for the screen density.
                menu.setContentWidth(110);
                menu.showAsDropDown(rightText, 0, ScreenUtils.dp2px(activity, 8.0F));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_my_bank_card;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    /**
     * Fills the add prompt before any data loads; the non-driver tip inserts the company name into
     * a format string.
     */
    public final void updateAddBankView() {
        if (isDriverRole) {
            ivAdd.setImageDrawable(activity.getResources().getDrawable(R.drawable.a_y_show_default_logo3x));
            tvAddBtn.setText(getString(R.string.add_card_btn_tips1));
            tvAddBankTips.setText(getString(R.string.add_bank_tips1));
        } else {
            ivAdd.setImageDrawable(activity.getResources().getDrawable(R.drawable.a_y_default_company2x));
            tvAddBtn.setText(getString(R.string.add_card_btn_tips));
            tvAddBankTips.setText(String.format(getString(R.string.add_bank_tips), UserRoleUtils.getCompanyName()));
        }
    }

    /**
     * The whole prompt area and its button both open the role's bind screen with the last loaded
     * wallet info, which is still null if no load has finished.
     */
    @OnClick({R.id.tv_add_btn, R.id.ll_add_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_bank:
            case R.id.tv_add_btn:
                if (isDriverRole) {
                    Intent intent = new Intent(activity, DrBindBankInfoActivity.class);
                    intent.putExtra("wallet_info", walletInfo);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, CoBindBankInfoActivity.class);
                    intent.putExtra("wallet_info", walletInfo);
                    startActivity(intent);
                }
                break;
        }

    }

    /**
     * Runs on the main thread because it reloads views; events arrive because isEventBusEnabled
     * returns true, and only the bind-success code is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder code) {
        if ("event_bind_bank_success".equals(code.getCode())) {
            refreshBankCardList(false);
        }
    }


    /**
     * No request is sent while no card account is known, for example before the first bound-card
     * load.
     */
    public final void unbindBankCard(String tradePassword) {
        if (bankCardPresenter != null && !StringUtils.isEmpty(bankAccount)) {
            bankCardPresenter.unbindBankCard(tradePassword, bankAccount);
        }
    }

    @Override
    public void onPasswordComplete(String password) {
        unbindBankCard(password);
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }

    @Override
    public void onItemsCancelled(String tag, List<String> musicPlayingList) {
        if (isDriverRole) {
            ToastUtils.showShortToast(activity, getString(R.string.unbind_bank_tips3));
        } else {
            ToastUtils.showShortToast(activity, getString(R.string.unbind_bank_tips4));
        }
        EventBus.getDefault().post(new CodeHolder("event_un_bind_bank_success"));
        refreshBankCardList(true);
    }
}
