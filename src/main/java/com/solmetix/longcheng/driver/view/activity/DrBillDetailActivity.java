/*
 * Shows one waybill for a driver and offers an action fitting its status. WaybillDetailPresenter2
 * loads the order by the "order_id" extra. Its results arrive in `onDetailListLoaded`, which fills
 * the status timeline, and in `onDetailWayBillUpdated`, which fills the number, the account, the
 * fees and the bottom buttons. A separate ReceiptPresenter handles confirming loading and opening
 * the bank-card binding; a success reported through `onReceived` closes the screen. EventBus
 * events and new intents reload the same order, and every reload rebuilds the buttons through
 * `refreshButtons`.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrDriverningDetailListBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.driver.view.adapter.DrDriverningDetailAdapter;

import app.config.AppConfig2;
import app.driver.contract2.DriverningListView;
import app.driver.presenter2.ReceiptPresenter;
import app.driver.presenter3.WaybillDetailPresenter2;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for WaybillDetailPresenter2 and as the listener for ReceiptPresenter's receive
 * results.
 */
public class DrBillDetailActivity extends BaseActivity implements DriverningListView,
        ReceiptPresenter.ReceiveListener {
    @BindView(R.id.tv_btn_wait)
    public TextView tvBtnWait;
    @BindView(R.id.tv_btn_bottom_confirm)
    public TextView tvBtnBottomConfirm;
    @BindView(R.id.ll_btn_bindCard)
    public LinearLayout llBtnBindCard;
    @BindView(R.id.ll_btn)
    public LinearLayout llBtn;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.rl_orderDetail)
    public RelativeLayout rlOrderDetail;
    @BindView(R.id.tv_priceUnit)
    public TextView tvPriceUnit;
    @BindView(R.id.tv_totalFee)
    public TextView tvTotalFee;
    @BindView(R.id.tv_oilFee)
    public TextView tvOilFee;
    @BindView(R.id.tv_accountName)
    public TextView tvAccountName;
    @BindView(R.id.ll_account)
    public LinearLayout llAccount;
    @BindView(R.id.tv_billNumTitle)
    public TextView tvBillNumTitle;
    @BindView(R.id.tv_drivingOrderNum)
    public TextView tvDrivingOrderNum;

    @BindView(R.id.tv_copy)
    public TextView tvCopy;

    /**
     * Null until the first successful load. Click handlers check it, because the user can tap
     * before data arrives.
     */
    public DrWayBillBean wayBill;
    public DrDriverningDetailAdapter detailAdapter;
    public List<DrDriverningDetailListBean> detailList;
    public UserInfoBean userInfo;
    /**
     * Taken from the "order_id" extra in `onRetry` and `onNewIntent`, and reused whenever an event
     * asks for a reload.
     */
    public int orderId;
    /**
     * Created in `initView4` and destroyed in `onDestroy`. It is separate from the `presenter`
     * returned by `createPresenter`.
     */
    public ReceiptPresenter receiptPresenter;

    @Override
    public BasePresenter createPresenter() {
        return new WaybillDetailPresenter2(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initView4() {
        setLeftImage(R.drawable.zbl_back);
        setTitle(R.string.waybill_detail);
        // The button bar stays hidden until a waybill is loaded; `refreshButtons` shows it again.
        llBtn.setVisibility(View.GONE);

        getIntent().getStringExtra("from");
        RoleUtils.getRoleType();
        receiptPresenter = new ReceiptPresenter(this);
        receiptPresenter.setReceiveListener(this);
        // The adapter must exist before `initListener` attaches its item listener to it.
        initRecycleView();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Falls back to 0 when the intent has no "order_id", and 0 is passed to the presenter as
        // is.
        orderId = getIntent().getIntExtra("order_id", 0);
        ((WaybillDetailPresenter2) presenter).loadOrderInfo(orderId);
    }

    @Override
    public void initListener() {
        super.initListener();
        detailAdapter.setListener(new DrDriverningDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The rows exist before any data is loaded, so a tap that comes before the waybill
                // has arrived is ignored.
                if (wayBill == null) {
                    return;
                }
                // Row index 2 opens DrReceiptSubmitActivity tagged "change_receipt". Index 3 opens
                // DrLoadUnloadReceiptActivity tagged "change_load". Both pass the current waybill
                // as "bean". Other rows do nothing.
                if (position == 2) {
                    Intent intent = new Intent(DrBillDetailActivity.this, DrReceiptSubmitActivity.class);
                    intent.putExtra("tag", "change_receipt");
                    intent.putExtra("bean", wayBill);
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(DrBillDetailActivity.this, DrLoadUnloadReceiptActivity.class);
                    intent.putExtra("tag", "change_load");
                    intent.putExtra("bean", wayBill);
                    startActivity(intent);
                }
            }
        });
    }

    public final void initRecycleView() {
        detailList = new ArrayList<>();
        // Builds one row per entry of `orderStatusList`. `statusInfoNoList` and
        // `statusInfoCompleteList` must each be at least as long, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < AppConfig2.orderStatusList.length; i++) {
            DrDriverningDetailListBean bean = new DrDriverningDetailListBean();
            bean.setOrderStatus(AppConfig2.orderStatusList[i]);
            bean.setStatusInfo_no(AppConfig2.statusInfoNoList[i]);
            bean.setStatusInfo_complete(AppConfig2.statusInfoCompleteList[i]);
            detailList.add(bean);
        }
        // Starts with the stage set to the last index, which is 4 for a five-entry status list.
        // `onDetailListLoaded` later replaces both the list and the stage.
        detailAdapter = new DrDriverningDetailAdapter(this, detailList, AppConfig2.orderStatusList.length - 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(detailAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.logInfo("TAG111", "onNewIntent");
        super.onNewIntent(intent);
        // Replacing the stored intent makes later `getIntent()` calls, such as the one in
        // `onRetry`, see the new order instead of the old one.
        setIntent(intent);

        intent.getStringExtra("from");

        // An activity that is already open and gets a new intent reloads the new order here.
        orderId = intent.getIntExtra("order_id", 0);
        RoleUtils.getRoleType();

        ((WaybillDetailPresenter2) presenter).loadOrderInfo(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder event) {
        // Any of these three events reloads the current `orderId`. Other ContentHolder contents
        // are ignored.
        if ("event_process_change".equals(event.getContent())
                || "event_assign_success".equals(event.getContent())
                || "event_bind_or_unbind_bank_success".equals(event.getContent())
        ) {
            ((WaybillDetailPresenter2) presenter).loadOrderInfo(orderId);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true makes the base class register this activity with EventBus, which lets
        // `refreshData` receive events.
        return true;
    }

    @Override
    public void onReceived() {
        // Once receipt confirmation succeeds, the activity closes.
        finish();
    }

    @Override
    public void onReceiveFailed() {}

    @Override
    public void onDestroy() {
        // This presenter was created outside `createPresenter`, so it is released here before the
        // base class tears down.
        if ((receiptPresenter != null)) {
            receiptPresenter.destroy();
            receiptPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetailListLoaded(List<DrDriverningDetailListBean> list, int stage) {
        // The adapter gets both the new rows and the stage chosen by the presenter.
        detailAdapter.updateData(list, stage);
    }

    @Override
    public void onDetailWayBillUpdated(String stage, DrWayBillBean wayBill) {
        // The field is assigned before the null check. A null result therefore also clears the
        // waybill that the click handlers read.
        this.wayBill = wayBill;
        if (wayBill == null) {
            return;
        }
        tvDrivingOrderNum.setText(wayBill.getShipping_note_number());

        //有账号信息才显示
        if (TextUtils.isEmpty(this.wayBill.getCarrier_name())) {
            llAccount.setVisibility(View.GONE);
        } else {
            llAccount.setVisibility(View.VISIBLE);
            // The account line combines the carrier name with a masked form of the carrier's phone
            // number, made by `PhoneFormatter.maskPhone`.
            tvAccountName.setText(getResources().getString(R.string.account, this.wayBill.getCarrier_name(),
                    PhoneFormatter.maskPhone(this.wayBill.getCarrier_phone())));
        }

        // The unit price is rounded to two decimals before it is put into the
        // `amount_info_content` string.
        tvPriceUnit.setText(getResources().getString(R.string.amount_info_content, OrderFormatUtils.formatTwoDecimals(wayBill.getUnit_price())));
        OrderFormatUtils.setRoundedAmount(tvOilFee, wayBill.getTotal_oil_card_fee());
        // The total is worked out from the whole waybill by `getTotalFreight`, not read from a
        // single field.
        OrderFormatUtils.setRoundedAmount(tvTotalFee, OrderFormatUtils.getTotalFreight(wayBill));

        refreshButtons(wayBill);
    }

    /**
     * 更新底部按钮布局
     */
    public void refreshButtons(final DrWayBillBean wayBill) {
        // Shows the bar and then resets every button to hidden with its default text. Each status
        // below turns on only what it needs, so nothing from an earlier status stays on screen.
        llBtn.setVisibility(View.VISIBLE);
        tvBtnWait.setVisibility(View.GONE);
        tvBtnWait.setText(currentActivity.getString(R.string.wait_confirm_load_send));
        tvBtnBottomConfirm.setVisibility(View.GONE);
        tvBtnBottomConfirm.setText(currentActivity.getString(R.string.confirm_load));
        llBtnBindCard.setVisibility(View.GONE);

        switch (wayBill.getOrder_detail_status()) {
            // Status 0 shows "confirm load". The click reads the activity's current `wayBill` at
            // click time, not the tag, and does nothing if the presenter has been destroyed or the
            // waybill cleared.
            case 0:
                tvBtnBottomConfirm.setVisibility(View.VISIBLE);
                tvBtnBottomConfirm.setText(currentActivity.getString(R.string.confirm_load));
                tvBtnBottomConfirm.setTag(wayBill);
                tvBtnBottomConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(receiptPresenter!=null && DrBillDetailActivity.this.wayBill!=null){
                            receiptPresenter.receiveWayBill(DrBillDetailActivity.this.wayBill,
                                    DrBillDetailActivity.this.wayBill.getOrder_id());
                        }
                    }
                });
                break;
            // Statuses 21 and 22 differ only in the waiting text shown once a bank card is bound.
            // Without a card, the bind-card button appears instead.
            case 21:
                setupBindCardButton(llBtnBindCard, tvBtnWait, currentActivity.getString(R.string.wait_confirm_load_send), wayBill);
                break;
            case 22:
                setupBindCardButton(llBtnBindCard, tvBtnWait, currentActivity.getString(R.string.to_install_oil_card), wayBill);
                break;
            // Status 13 opens DrReceiptSubmitActivity with the waybill taken from the button's
            // tag. It is started without a "bean" extra when the tag is null.
            case 13:
                tvBtnBottomConfirm.setVisibility(View.VISIBLE);
                tvBtnBottomConfirm.setText(currentActivity.getString(R.string.go_onload_receipt));
                tvBtnBottomConfirm.setTag(wayBill);
                tvBtnBottomConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DrWayBillBean bean = (DrWayBillBean) v.getTag();
                        Intent intent = new Intent(currentActivity, DrReceiptSubmitActivity.class);
                        if (bean != null) {
                            intent.putExtra("bean", bean);
                        }
                        currentActivity.startActivity(intent);
                    }
                });
                break;
            // Status 12 shows only a waiting message and no action.
            case 12:
                tvBtnWait.setVisibility(View.VISIBLE);
                tvBtnWait.setText(currentActivity.getString(R.string.wait_load_from_company));
                break;
            // Statuses 31 and 32 show no buttons; the bar stays visible but empty after the reset
            // above.
            case 31:
            case 32:
                break;
            default:
                tvBtnWait.setVisibility(View.GONE);
                tvBtnBottomConfirm.setVisibility(View.GONE);
                llBtnBindCard.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads "user_info" from ConfigStore again on each call. When nothing is stored, a new
     * UserInfoBean is used and its `isBindBankCard()` decides the branch.
     */
    public final void setupBindCardButton(LinearLayout llBtnBindCard, TextView tvBtnWait, String text, final DrWayBillBean wayBill) {
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        if (!userInfo.isBindBankCard()) {
            llBtnBindCard.setVisibility(View.VISIBLE);
            llBtnBindCard.setTag(wayBill);
            llBtnBindCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the card is bound, the "event_bind_or_unbind_bank_success" event makes
                    // `refreshData` reload the order, which rebuilds these buttons.
                    receiptPresenter.openBindBank();
                }
            });
        } else {
            tvBtnWait.setVisibility(View.VISIBLE);
            tvBtnWait.setText(text);
        }
    }

    @OnClick({R.id.rl_orderDetail, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_orderDetail:
                // Opening the detail needs the loaded waybill's vehicle waybill id, so taps before
                // loading are ignored.
                if (wayBill == null) {
                    return;
                }
                openBillDetail();
                break;
            case R.id.tv_copy:
                // The toast reports the boolean returned by `copyText` for the number currently
                // shown.
                if (PhoneFormatter.copyText(this, tvDrivingOrderNum.getText().toString())) {
                    showToast(getResources().getString(R.string.driving_order_num_copy_success));
                } else {
                    showToast(getResources().getString(R.string.driving_order_num_copy_fail));
                }
                break;
            default:
                break;
        }
    }

    public final void openBillDetail() {
        Intent intent = new Intent(this, DrBillDetailInfoActivity.class);
        // The detail screen gets the vehicle waybill id under "order_id", not this screen's
        // `orderId`.
        intent.putExtra("order_id", wayBill.getVehicle_waybill_id());
        intent.putExtra("from", "tag_dr_order_detail");
        startActivity(intent);
    }


}
