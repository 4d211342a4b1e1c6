/*
 * Shows the user's bank card, either as a one-item list with a "more" menu that offers unbinding,
 * or as an "add card" placeholder when none is bound. initView picks the role and starts the load.
 * The main presenter, a BankCardPresenter, delivers the result to onBankCardLoaded, and
 * showWalletInfo then switches between the two layouts. Unbinding goes through a second presenter,
 * UnbindBankCardPresenter. On success the activity toasts, broadcasts an EventBus event and
 * reloads. If the unbind call fails, it just reloads. A bind event from elsewhere also triggers a
 * silent reload.
 */
package com.solmetix.longcheng.common.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.common.view.adapter.CommonMyBankCardAdapter;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.mvp.BasePresenter;
import app.event2.ContentHolder;
import app.net.error.ApiError;
import app.util.ScreenUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.RoleUtils;
import app.ui.callback.ListPageView;
import app.ui.callback.MyBankCardView;
import app.consignor.presenter2.UnbindBankCardPresenter;
import app.consignor.presenter2.BankCardPresenter;
import app.decoration.LinearSpacingDecoration;
import app.popup.ListPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CommonMyBankCardActivity extends BaseActivity implements MyBankCardView, ListPageView {

    /**
     * The last loaded bean, or null before the first load; it is passed to the bind screens and
     * supplies the card id for unbinding.
     */
    public CommonWalletInfoBean walletInfo;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.tv_add_btn)
    public TextView tvAddBtn;
    @BindView(R.id.tv_add_bank_tips)
    public TextView tvAddBankTips;
    @BindView(R.id.ll_add_bank)
    public LinearLayout llAddBank;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    /**
     * Set once in initView; it picks the titles, texts, toasts, popup item and bind screen used
     * throughout.
     */
    public boolean isDriverRole;

    public CommonMyBankCardAdapter bankCardAdapter;

    /**
     * Holds at most one entry, because showWalletInfo clears it before adding the single loaded
     * bean.
     */
    public List<CommonWalletInfoBean> bankCards = new ArrayList<>();
    /**
     * Separate from the main presenter, which must stay a BankCardPresenter for loadWalletInfo to
     * do anything.
     */
    public UnbindBankCardPresenter cardPresenter;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and wires the @OnClick handler for this activity's layout.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder conHolder) {
        if ("event_bind_bank".equals(conHolder.getContent())) {
            loadWalletInfo(false);
        }
    }

    @Override
    public void onBankCardLoaded(String url, CommonWalletInfoBean bean) {
        walletInfo = bean;
        // The bean is stored before it is shown, so later clicks and unbinds use the latest data.
        showWalletInfo(bean);
    }

    /**
     * A null bean changes nothing, so the screen keeps whatever state it had before.
     */
    public final void showWalletInfo(CommonWalletInfoBean walletInfo) {
        if (walletInfo != null) {
            walletInfo.getIs_bind_bank_card();
            // A null or empty bank account counts as "no card", whatever the other fields say.
            if (StringUtils.isEmpty(walletInfo.getBank_account())) {
                //没有绑定银行卡
                recycleView.setVisibility(View.GONE);
                llAddBank.setVisibility(View.VISIBLE);
                // Removing the right text also removes the "more" menu, so unbinding can't be
                // offered when there is no card.
                hideRightText();

            } else {
                //绑定过银行卡
                recycleView.setVisibility(View.VISIBLE);
                llAddBank.setVisibility(View.GONE);
                bankCards.clear();
                // The list always ends up with exactly this one bean.
                bankCards.add(walletInfo);
                // A new adapter is built over bankCards each time a card is shown; initRecycleView
                // guards against stacking item decorations.
                initRecycleView();
                bankCardAdapter.notifyDataSetChanged();
                // Installs the "more" right text only once a card is present.
                showMoreMenu();
            }
        }
    }


    @Override
    public void onFail(String url, ApiError result) {
        // The base handling runs first; only a failed unbind reloads, with a loading indicator, so
        // the screen shows the server's current card state.
        super.onFail(url, result);
        if (url.equals("/api/v1/pay/unbind_bank_card")) {
            loadWalletInfo(true);
        }
    }

    @Override
    public void onListLoadedPage(String url, List<String> beans) {
        // Used here as the success callback of the unbind request; the returned list is not read.
        if (isDriverRole) {
            ToastUtils.showToast(currentActivity, getString(R.string.toast_unbind_drive_card_success));
        } else {
            ToastUtils.showToast(currentActivity, getString(R.string.toast_unbind_card_success));
        }
        // Uses a different event name from the one refreshData listens for, so this broadcast does
        // not trigger a second reload here.
        EventBus.getDefault().post(new ContentHolder("event_un_bind_bank"));
        loadWalletInfo(true);
    }


    @OnClick({R.id.tv_add_btn, R.id.ll_add_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_bank:
            case R.id.tv_add_btn:
                // Both the placeholder row and its button open a role-specific bind screen;
                // walletInfo may still be null if no load has completed.
                if (isDriverRole) {
                    Intent intent1 = new Intent(currentActivity, DrBindBankInfoActivity.class);
                    intent1.putExtra("wallet_info", walletInfo);
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(currentActivity, CoBindBankInfoActivity.class);
                    intent.putExtra("wallet_info", walletInfo);
                    startActivity(intent);
                }
                break;

        }
    }


    @Override
    public BasePresenter createPresenter() {
        // The unbind presenter is attached here. The returned BankCardPresenter becomes
        // presenter and is the one loadWalletInfo uses.
        cardPresenter = new UnbindBankCardPresenter();
        // Attaching this activity as its view lets the unbind presenter report success or failure
        // back to these callbacks.
        cardPresenter.attachView(this);
        return new BankCardPresenter();
    }


    /*
     * 加载更多菜单
     * */
    public final void showMoreMenu() {
        setRightTextWithColor(getString(R.string.more), R.color.co_f9bb28, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示更多选择
                List<String> moreList = new ArrayList<>();
                // The menu always has one item, so position 0 is the only choice the popup can
                // report.
                if (isDriverRole) {
                    moreList.add(getString(R.string.unbind_dr_bank_card));
                } else {
                    moreList.add(getString(R.string.unbind_co_bank_card));
                }

                ListPopup popView = new ListPopup(currentActivity, new ListPopup.OnListItemClickListener() {
                    @Override
                    public void onItemClick3(View view, int position) {
                        if (position == 0) {
                            CoConfirmDialog confirmDialog = new CoConfirmDialog(currentActivity, 0, new CoConfirmDialog.ConfirmListener() {

                                @Override
                                public void onDialogConfirm(int confirmId) {

                                    //删除
                                    if (walletInfo != null) {
                                        // The card id comes from the latest loaded bean; if no
                                        // bean is loaded, confirming does nothing.
                                        unbindCard(walletInfo.getBank_card_id());
                                    }
                                }

                                @Override
                                public void onDialogCancel(int confirmCancel) {

                                }
                            });
                            confirmDialog.setContent(currentActivity.getString(R.string.sure_to_unbind_card));
                            confirmDialog.setThinkAgainText(currentActivity.getString(R.string.keep));
                            confirmDialog.setCancelText(currentActivity.getString(R.string.add_address));
                            confirmDialog.setIconRes(R.drawable.shape_solid_right_bottom_16_red);
                            confirmDialog.show();
                        }

                    }
                }, moreList);
                // Drops the popup below the right text, 8dp lower, converted to pixels for the
                // current screen.
                popView.showAsDropDown(rightText, 0, ScreenUtils.dpToPx(currentActivity, 8.0F));
            }
        });
    }

    @Override
    public void initView() {
        // The role is stored by the assignment in the condition and then read by every other
        // method.
        if ((isDriverRole = RoleUtils.isIndividualRole())) {
            setTitle(R.string.my_bank_card_tv);
        } else {
            setTitle(R.string.my_bank_card_co_tv);
        }

        // The placeholder texts are set up front so they are ready if the load reports no card.
        updateAddBankView();
        //加载数据
        loadWalletInfo(true);
        // Both areas start hidden, and showWalletInfo reveals exactly one of them once a non-null
        // bean arrives.
        llAddBank.setVisibility(View.GONE);
        recycleView.setVisibility(View.GONE);
    }

    public final void updateAddBankView() {
        if (isDriverRole) {
            ivAdd.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.dr_ic_loading_fail));
            tvAddBtn.setText(getString(R.string.add_dr_bank_card));
            tvAddBankTips.setText(getString(R.string.no_dr_bank_card_tips));
        } else {
            ivAdd.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.co_ic_empty_box));
            tvAddBtn.setText(getString(R.string.add_bank_card_btn));
            // The user's name is filled into the tips template through String.format.
            tvAddBankTips.setText(String.format(getString(R.string.add_bank_card_note_tips), RoleUtils.getUserName()));
        }
    }

    /**
     * 加载选择的银行卡
     */
    public final void loadWalletInfo(boolean isShow) {
        // Does nothing unless the main presenter is a BankCardPresenter.
        if (presenter != null && presenter instanceof BankCardPresenter) {
            ((BankCardPresenter) presenter).setShowLoading(isShow);
            ((BankCardPresenter) presenter).requestBankCardInfo();
        }

    }

    /**
     * Builds a new adapter over the shared bankCards list and attaches it with a vertical linear
     * layout.
     */
    public final void initRecycleView() {
        //列表展示
        bankCardAdapter = new CommonMyBankCardAdapter(currentActivity, bankCards);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(manager);
        // Without this check, each reload that finds a card would add one more spacing decoration.
        if (recycleView.getItemDecorationCount() == 0) {
            recycleView.addItemDecoration(new LinearSpacingDecoration(this, 16, manager));
        }
        recycleView.setAdapter(bankCardAdapter);
        // Nested scrolling is turned off so the list does not scroll separately from its parent.
        recycleView.setNestedScrollingEnabled(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_activity_bank_card;
    }

    @Override
    public boolean isEventBusEnabled() {
        // refreshData is an EventBus subscriber, so this activity asks for EventBus support.
        return true;
    }


    public final void unbindCard(int bankCardId) {
        // If the unbind presenter has not been created, the request is dropped silently.
        if (cardPresenter != null) {
            cardPresenter.unbindBankCard(bankCardId);
        }
    }


}
