/*
 * Lets the user pick one of a station's fuels and submit a price for it. reloadData reads the
 * station id from the intent and asks FuelPresenter for the fuel list, which showFuelList stores
 * in oilsList. Tapping the choose row opens OilSelectDialog over that same list, with the current
 * pick marked; choosing an item sets selectedOilId, the name and the pricing type. Confirm checks
 * that a fuel is chosen and a price entered, then calls addFuel; onFuelAdded shows a toast and
 * closes the screen. The confirm button is re-enabled or disabled after load, after each selection
 * and after each price edit.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.annotation.SuppressLint;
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
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.ralsara.bean.OSOilsBean;
import com.solmetix.logistics.ralsara.bean.OSOilsListBean;

import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import contract.FuelView;
import app.ralsara.presenter.FuelPresenter;
import app.ralsara.dialog.OilSelectDialog;
import app.util.LogUtil;
import app.util.OrderFormatter;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加新油品界面
 */
public class OsAddNewOilsActivity extends BaseActivity implements FuelView {
    /**
     * Tag passed to LogUtil in initViews.
     */
    public static final String TAG = OsAddNewOilsActivity.class.getName();

    @BindView(R2.id.ivBackWhite)
    public ImageView ivBackWhite;
    @BindView(R2.id.tvStatusBar)
    public TextView tvStatusBar;
    @BindView(R2.id.tvChooseOils)
    public TextView tvChooseOils;
    @BindView(R2.id.tvPricingType)
    public TextView tvPricingType;
    @BindView(R2.id.etOilsPrice)
    public EditText etOilsPrice;
    @BindView(R2.id.btnConfirm)
    public TextView btnConfirm;

    /**
     * Fuels offered for the station, replaced wholesale by showFuelList; the dialog is given this
     * list, markSelectedOil rewrites its checked flags, and positions reported by the dialog index
     * into it.
     */
    public List<OSOilsListBean> oilsList = new ArrayList<>();

    /**
     * The start value is overwritten in reloadData by the intent extra, which becomes 0 when the
     * extra is absent; the same id is sent with addFuel.
     */
    public long ralsaRaId = 3;
    /**
     * -1 means nothing chosen; confirm refuses to submit while this is negative.
     */
    public int selectedOilId = -1;
    /**
     * Shown in tvPricingType when a chosen fuel has an empty pricing type; read from resources in
     * reloadData.
     */
    public String defaultPricingType;

    @Override
    public BasePresenter createPresenter() {
        return new FuelPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.os_activity_add_oil;
    }

    @Override
    public void showFuels(List<OSOilsBean> oilsBeans) {
        // Not used in this activity
    }

    @Override
    public void showFuelList(List<OSOilsListBean> oilsListBeans) {
        dismissLoading();
        // Clearing before adding makes a repeated query replace the list instead of appending
        // duplicates.
        oilsList.clear();
        oilsList.addAll(oilsListBeans);
    }

    @Override
    public void onFuelAdded() {
        dismissLoading();
        ToastUtils.showShortToast(activity, activity.getString(R.string.os_toast_add_oils_success));
        finish();
    }

    @Override
    public void onFuelPriceUpdated() {

    }

    @Override
    public void onFuelDeleted() {

    }

    @Override
    public void reloadData() {
        ralsaRaId = getIntent().getLongExtra("intent_oil_station_id", 0);
        defaultPricingType = getResources().getString(R.string.os_pricing_type_local);

        // Without the extra the id is 0, so the query is skipped, oilsList stays empty, and
        // tapping the choose row only shows the load-error toast.
        if (ralsaRaId > 0) {
            showLoading();
            ((FuelPresenter) presenter).queryFuelList(ralsaRaId);
        }
        
        // Runs right after the query is started, not when it returns, so the button reflects the
        // field texts as they stand now.
        updateConfirmButton();
    }

    @Override
    public void loadData() {
        super.loadData();

        // Each edit of the price re-evaluates whether confirm is enabled.
        etOilsPrice.addTextChangedListener(priceWatcher);
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(TAG, "initView()");

        hideTitleBar();
        StatusBarHelper.applyStatusBar(activity, "#00000000", false, false);
        // tvStatusBar is sized to the status bar's height and acts as a spacer, so content under
        // the transparent status bar starts below it.
        ViewGroup.LayoutParams params = tvStatusBar.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(activity);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(params);
    }

    @Override
    public void onFail(String message, ApiError error) {
        super.onFail(message, error);
        // Clears the spinner started by either the fuel-list query or addFuel when that request
        // fails.
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R2.id.ivBackWhite, R2.id.llChooseOils, R2.id.btnConfirm})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.ivBackWhite) {
            finish();
        } else if (id == R.id.llChooseOils) {
            // Keeps the dialog from opening with no items, which happens when the list query
            // failed, was skipped or returned nothing.
            if (oilsList.size() == 0) {
                ToastUtils.showToast(activity, getResources().getString(R.string.os_add_oils_load_error));
                return;
            }

            OilSelectDialog oilSelectDialog = new OilSelectDialog(activity);
            
            // 标记当前已选的油品
            markSelectedOil();
            
            oilSelectDialog.setItems(oilsList);
            oilSelectDialog.setOnOilSelectListener(new OilSelectDialog.OilSelectListener() {
                @Override
                public void onOilSelected(int position) {
                    // position indexes oilsList, the same list given to setItems. For a fuel whose
                    // pricing type is null or empty, tvPricingType falls back to
                    // defaultPricingType instead of going blank.
                    selectedOilId = oilsList.get(position).getOil_fuel_id();
                    tvChooseOils.setText(StringUtils.nullToEmpty(oilsList.get(position).getFuel_name()));
                    tvPricingType.setText(StringUtils.isEmpty(oilsList.get(position).getPricing_type()) ?
                            defaultPricingType : oilsList.get(position).getPricing_type());
                    // The name just written into tvChooseOils is what lets isInputValid pass its
                    // selection check.
                    updateConfirmButton();
                }
            });
            oilSelectDialog.setTitle(R.string.os_oils_title);
            oilSelectDialog.show();
        } else if (id == R.id.btnConfirm) {
            // Checked again here because the button's enabled state looks only at tvChooseOils
            // text, not at selectedOilId.
            if (selectedOilId < 0) {
                ToastUtils.showToast(activity, getResources().getString(R.string.add_oils_not_choose));
                return;
            }
            // The price is trimmed here but not in isInputValid, so a price of only spaces enables
            // the button yet is still rejected with the input-price toast.
            if (StringUtils.isEmpty(etOilsPrice.getText().toString().trim())) {
                ToastUtils.showToast(activity, getResources().getString(R.string.os_input_oils_price));
                return;
            }

            // This loading is dismissed by onFuelAdded on success or onFail on error; the price is
            // sent as trimmed text, e.g. " 7.50 " goes out as "7.50".
            showLoading();
            ((FuelPresenter) presenter).addFuel(ralsaRaId, selectedOilId,
                    etOilsPrice.getText().toString().trim());
        }
    }

    /**
     * 标记已选的油品
     */
    public final void markSelectedOil() {
        // Only items whose id equals selectedOilId end up checked; every other item is unchecked,
        // so a mark from an earlier pick does not linger.
        for (int i = 0; i < oilsList.size(); i++) {
            oilsList.get(i).setChecked(selectedOilId == oilsList.get(i).getOil_fuel_id());
        }
    }

    /**
     * 输入验证
     */
    public final boolean isInputValid() {
        // 验证油品是否选择
        if (StringUtils.isEmpty(tvChooseOils.getText().toString())) {
            // Both checks read the raw, untrimmed text, so any character, whitespace included,
            // counts as input.
            return false;
        }
        
        // 验证价格是否输入
        if (StringUtils.isEmpty(etOilsPrice.getText().toString())) {
            return false;
        }
        
        return true;
    }

    /**
     * 更新确认按钮状态
     */
    public final void updateConfirmButton() {
        if (isInputValid()) {
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setEnabled(false);
        }
    }

    /**
     * 价格输入框监听器
     */
    public TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button is refreshed for the text as it stands in this change, before that text
            // is handed to the decimal-input helper.
            updateConfirmButton();
            
            String inputText = OrderFormatter.trimDecimalInput(s, etOilsPrice);
            if (inputText == null) {
                return;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
