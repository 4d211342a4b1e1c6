/*
 * Runs the refuel payment screen for a driver whose details arrive as the serializable
 * "intent_data" extra. onRetry reads the station id from cache and asks the RefuelPayPresenter for
 * the station's fuels. showPayOils then fills the shared oilList, preselects the fuel whose fuel
 * number matches the driver's, and shows the driver's name and phone. The operator can pick a fuel
 * through OilPriceDialog and must enter an amount; the confirm button is enabled only while both
 * are filled. Confirming opens OSAddOilConfirmDialog, which calls payOil, and the presenter's
 * success or failure callback opens OsScanAddOilResultActivity with 1 or 2 and closes this screen.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.bean.OilPayResultBean;
import com.solmetix.logistics.ralsara.base.OsBaseActivity;
import com.solmetix.logistics.ralsara.bean.OSOilsBean;
import com.solmetix.logistics.ralsara.bean.OSScanUserBean;
import com.solmetix.logistics.ralsara.widget.dialog.OSAddOilConfirmDialog;

import app.net.error.ApiError;
import net.valroza.WebSocketManager;
import app.client.core.ralsara.base.BasePresenter;
import contract.PayResultView;
import app.ralsara.presenter.RefuelPayPresenter;
import app.ralsara.dialog.OilPriceDialog;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.OrderFormatter;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OsScanAddOilActivity extends OsBaseActivity implements PayResultView {

    private static final String TAG = OsScanAddOilActivity.class.getName();

    @BindView(R2.id.tv_status_bar)
    TextView tvStatusBar;
    @BindView(R2.id.tv_oils)
    TextView tvChooseOils;
    @BindView(R2.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R2.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R2.id.et_oils_amount)
    EditText etOilsAmount;
    @BindView(R2.id.iv_back_white)
    ImageView ivBackWhite;
    @BindView(R2.id.tv_confirm)
    TextView btnConfirm;

    private OilPriceDialog oilDialog;
    /**
     * Cleared and refilled by showPayOils rather than reassigned, so the positions reported by the
     * dialog's onOilSelected always index into this same list.
     */
    private List<OSOilsBean> oilList = new ArrayList<>();
    private long stationId;
    private OSOilsBean selectedOil;
    private OSScanUserBean scanUser;
    /**
     * -1 means no fuel chosen yet; syncOilCheckedState compares item ids against it, so while it
     * is -1 only an item whose id is -1 would be checked.
     */
    private int selectedOilId = -1;

    @Override
    public void onRetry() {
        try {
            // An empty or non-numeric cached value throws NumberFormatException and the catch sets
            // the id to 0; for example "" gives 0 and "57" gives 57.
            stationId = Long.parseLong((String) CacheUtil.getCacheValue("cache_my_oil_station_id", ""));
        } catch (Exception e) {
            stationId = 0;
        }

        if (presenter != null) {
            // The loading indicator shown here is hidden by showPayOils on success or by onFail on
            // most errors.
            showLoading();
            ((RefuelPayPresenter) presenter).requestFuel(stationId);
            ((RefuelPayPresenter) presenter).registerEventBus();
        }
    }

    @Override
    public void onPayComplete() {

    }

    @Override
    public void onPayFailed() {
        Intent intent = new Intent(this, OsScanAddOilResultActivity.class);
        // 2 makes the result screen show the failure layout, and finish removes this screen so
        // back does not return to it.
        intent.putExtra("intent_data", 2);//加油失败
        startActivity(intent);
        finish();
    }

    @Override
    public void onPayRecordUpdated() {
        // Reloads the fuel list for the station id last read in onRetry.
        if (presenter != null) {
            ((RefuelPayPresenter) presenter).requestFuel(stationId);
        }
    }

    @Override
    public void showPayResult(OilPayResultBean bean) {
        Intent intent = new Intent(this, OsScanAddOilResultActivity.class);
        // 1 is the only value the result screen treats as success.
        intent.putExtra("intent_data", 1);//加油成功
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_os_scan_add_oil;
    }

    @Override
    public void initView2() {
        LogUtil.logInfo(TAG, "initView()");
        hideToolbar();
        StatusBarHelper.applyStatusBar(activity, "#00000000", false, false);
        // The status bar is made transparent and the toolbar hidden, so this spacer view is sized
        // to the system status bar height to keep the content below it.
        ViewGroup.LayoutParams params2 = tvStatusBar.getLayoutParams();
        params2.height = ScreenUtils.getStatusBarHeight(activity);
        params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(params2);

        // Can be null if the extra is missing; in that case the confirm click returns early and
        // showPayOils skips the driver prefill.
        scanUser = (OSScanUserBean) getIntent().getSerializableExtra("intent_data");
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RefuelPayPresenter();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The watcher is attached after super.loadData, so each edit of the amount re-evaluates
        // the confirm button.
        etOilsAmount.addTextChangedListener(amountWatcher);
    }

    @Override
    public void onDestroy() {
        // Closes the WebSocketManager singleton before the base class tears down the screen.
        WebSocketManager.getInstance().close();
        super.onDestroy();
    }

    @Override
    public void onFail(String url, ApiError error) {
        // Only the pay endpoint failing with code 10003 skips this branch: no base error handling
        // runs and the loading indicator stays up. Any other pair, such as the pay URL with code
        // 500, goes to the base handler and hides the loading indicator.
        if (!url.equals("api/v1/oil_station/oil/pay") || error.getCode() != 10003) {
            super.onFail(url, error);
            dismissLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R2.id.iv_back_white, R2.id.ll_select_oils, R2.id.tv_confirm})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.iv_back_white) {
            finish();

        } else if (id == R.id.ll_select_oils) {
            // The dialog is built once on first tap and reused, so its listener is registered only
            // once.
            if (oilDialog == null) {
                oilDialog = new OilPriceDialog(activity);
                oilDialog.setListener(new OilPriceDialog.OnOilPriceListener() {
                    @Override
                    public void onOilSelected(int position) {
                        // The position indexes oilList, which is the list handed to the dialog by
                        // updateItems just before it is shown.
                        selectedOil = oilList.get(position);
                        selectedOilId = selectedOil.getId();
                        tvChooseOils.setText(selectedOil.getFuel_name());
                        updateConfirmButton();
                    }

                    @Override
                    public void onPriceChanged(String amount, OSOilsBean bean) {
                        if (presenter != null) {
                            // The loading indicator stays up until a later presenter callback,
                            // such as showPayOils or onFail, dismisses it.
                            showLoading();
                            ((RefuelPayPresenter) presenter).updatePrice(bean.getOil_station_fuel_id(), amount, 0, "");
                        }
                    }
                });
            }
            // Marks only the item whose id equals selectedOilId as checked before the list goes to
            // the dialog, so the current choice appears selected.
            syncOilCheckedState();
            oilDialog.updateItems(oilList);
            oilDialog.show();

        } else if (id == R.id.tv_confirm) {
            if (scanUser == null) {
                return;
            }

            OSAddOilConfirmDialog dialog = new OSAddOilConfirmDialog(activity, new OSAddOilConfirmDialog.OilConfirmListener() {
                @Override
                public void onConfirm() {
                    // The amount text is trimmed and parsed as a double, so "200.5" becomes 200.5,
                    // and the selected fuel's number string is parsed as an int. Both values are
                    // sent with the station id and the driver's id, plate and unique string.
                    if (presenter != null) {
                        showLoading();
                        ((RefuelPayPresenter) presenter).payOil(stationId,
                                scanUser.getDriver_id(),
                                Double.parseDouble(etOilsAmount.getText().toString().trim()),
                                Integer.parseInt(selectedOil.getFuel_no()),
                                scanUser.getNumber_license(),
                                scanUser.getUnique_str());
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            // The confirm dialog shows the entered amount with the driver's name and plate before
            // payment is sent.
            dialog.bindInfo(etOilsAmount.getText().toString().trim(), scanUser.getDriver_name(), scanUser.getNumber_license());
            dialog.show();
        }
    }

    TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit so the button tracks whether the amount field is currently empty.
            updateConfirmButton();
            //有效性检查
            if (OrderFormatter.trimDecimalInput(s, etOilsAmount) == null) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private boolean isInputComplete() {
        // True only when the fuel label and the amount field both hold text; the fuel label is
        // filled only after a fuel is selected.
        return !StringUtils.isEmpty(tvChooseOils.getText().toString()) && !StringUtils.isEmpty(etOilsAmount.getText().toString());
    }

    private void updateConfirmButton() {
        if (isInputComplete()) {
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setEnabled(false);
        }
    }

    private void syncOilCheckedState() {
        for (int i = 0; i < oilList.size(); i++) {
            oilList.get(i).setChecked(selectedOilId == oilList.get(i).getId());
        }
    }

    @Override
    public void showPayOils(List<OSOilsBean> list) {
        dismissLoading();
        // Replaces the contents in place, keeping the same list object that the dialog's positions
        // refer to.
        oilList.clear();
        oilList.addAll(list);
        if (scanUser != null) {
            for (int i = 0; i < oilList.size(); i++) {
                // The first fuel whose fuel number equals the driver's is selected, and break
                // stops at that first match. If none matches, the earlier selection and label are
                // left unchanged.
                if (scanUser.getFuel_no().equals(oilList.get(i).getFuel_no())) {
                    selectedOil = oilList.get(i);
                    tvChooseOils.setText(selectedOil.getFuel_name());
                    selectedOilId = selectedOil.getId();
                    break;
                }
            }
            tvDriverName.setText(scanUser.getDriver_name());
            tvDriverPhone.setText(scanUser.getDriver_phone());
        }
        updateConfirmButton();
        // If the dialog is open while the list reloads, its item prices are refreshed without
        // reopening it.
        if (oilDialog != null && oilDialog.isShowing()) {
            oilDialog.refreshItemPrice();
        }
    }


}
