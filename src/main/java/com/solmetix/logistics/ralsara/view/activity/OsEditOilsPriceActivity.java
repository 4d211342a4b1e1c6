/*
 * Edits the price of one station fuel, either at once or from a scheduled effective time. The fuel
 * record arrives as a serialized intent extra and fills the read-only price labels. If the record
 * already has a scheduled update, its pending price and time are restored and scheduled mode is
 * selected. Two mode tabs show or hide the time rows, and the time row opens a date-time picker
 * that writes both the time label and effectTime. Every mode switch, time pick and amount edit
 * re-evaluates whether confirm is enabled. Confirm shows loading and hands the fuel id, new price,
 * mode flag and time text to FuelPresenter; on success the screen closes.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.ralsara.bean.OSOilsBean;
import com.solmetix.logistics.ralsara.bean.OSOilsListBean;

import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import contract.FuelView;
import app.ralsara.presenter.FuelPresenter;
import app.util.DateUtils;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.util.TextUtil;
import app.ui.dialog.DateTimePicker;

import java.util.List;

public class OsEditOilsPriceActivity extends BaseActivity implements FuelView {
    public static final String TAG = OsEditOilsPriceActivity.class.getName();
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.et_oils_amount)
    public EditText etOilsAmount;
    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.tv_effect_time_now)
    public TextView tvEffectTimeNow;
    @BindView(R.id.tv_effect_time_setting)
    public TextView tvEffectTimeSetting;
    @BindView(R.id.tv_effect_time)
    public TextView tvEffectTime;
    @BindView(R.id.ll_effect_time_title)
    public LinearLayout llEffectTimeTitle;
    @BindView(R.id.ll_effect_time)
    public LinearLayout llEffectTime;
    @BindView(R.id.tv_current_oils)
    public TextView tvCurrentOils;
    @BindView(R.id.tv_current_price)
    public TextView tvCurrentPrice;
    @BindView(R.id.tv_pricing_type)
    public TextView tvPricingType;
    @BindView(R.id.btn_confirm)
    public TextView btnConfirm;

    /**
     * Kept between picker openings so that the previous picker can be released before a new one is
     * built.
     */
    public DateTimePicker timePicker;
    /**
     * Chosen effective time in epoch milliseconds. 0 means none chosen or a stored time that could
     * not be parsed, and showEffectTimePicker replaces it with the current time before using it.
     */
    public long effectTime;
    /**
     * Fuel record read from the intent in reloadData; the confirm branch later takes its fuel id
     * from here.
     */
    public OSOilsBean oilBean;

    @Override
    public int getLayoutId() {
        return R.layout.oil_station_activity_edit_oils_price;
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(TAG, "initView()");
        hideTitleBar();
        StatusBarHelper.applyStatusBar(activity, "#00000000", false, false);
        // The title bar is hidden and the status bar made transparent, so this placeholder view is
        // sized to the real status-bar height to keep content below it.
        ViewGroup.LayoutParams lp = tvStatusBar.getLayoutParams();
        lp.height = ScreenUtils.getStatusBarHeight(activity);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(lp);
    }

    @Override
    public void reloadData() {
        oilBean = (OSOilsBean) getIntent().getSerializableExtra("intent_oil_station_data");
        if (oilBean != null) {
            tvCurrentOils.setText(oilBean.getFuel_short_name() + " " + oilBean.getFuel_type());
            // The stored price string is parsed and turned back into text, so it shows in Java's
            // double form; for example "7.50" is displayed as 7.5.
            double currentPrice = NumberUtils.parseDoubleSafe(oilBean.getPrice());
            tvCurrentPrice.setText(TextUtil.buildBoldStyledText(20, 12, currentPrice + "",
                    oilBean.getPricing_type()));
            tvPricingType.setText(oilBean.getPricing_type());

            // A flag of 0 means no pending scheduled update, so the immediate tab is chosen.
            // performClick runs through onViewClicked, which reuses its panel toggling and its
            // confirm-button refresh.
            if (oilBean.getIs_timing_update() == 0) {
                tvEffectTimeNow.performClick();
            } else {
                tvEffectTime.setText(oilBean.getTake_effect_time());
                // The pending price goes through the same parse-and-print round trip, so a stored
                // "8.20" appears in the field as 8.2.
                etOilsAmount.setText(NumberUtils.parseDoubleSafe(oilBean.getUpdate_price()) + "");
                try {
                    // A stored time that fails to parse falls back to 0, which
                    // showEffectTimePicker later replaces with the current time.
                    effectTime = DateUtils.parseMillisOptionalTime(oilBean.getTake_effect_time(), true);
                } catch (Exception e) {
                    effectTime = 0;
                }
                tvEffectTimeSetting.performClick();
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new FuelPresenter();
    }

    @Override
    public void loadData() {
        super.loadData();
        // From here on, every edit to the amount re-checks whether confirm may be enabled.
        etOilsAmount.addTextChangedListener(amountWatcher);
    }

    public TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button is re-evaluated before the decimal helper runs, and the helper also
            // receives the field itself.
            updateConfirmButton();
            if (OrderFormatter.trimDecimalInput(s, etOilsAmount) == null) {
                return;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @OnClick({R.id.iv_back_white, R.id.btn_confirm, R.id.tv_effect_time_now, R.id.tv_effect_time_setting, R.id.ll_effect_time})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.tv_effect_time_now:
                // Immediate mode hides both effective-time rows. The time label keeps its text,
                // but isInputValid ignores it while this tab is selected.
                tvEffectTimeNow.setSelected(true);
                tvEffectTimeSetting.setSelected(false);
                llEffectTimeTitle.setVisibility(View.GONE);
                llEffectTime.setVisibility(View.GONE);
                updateConfirmButton();
                break;
            case R.id.tv_effect_time_setting:
                tvEffectTimeNow.setSelected(false);
                tvEffectTimeSetting.setSelected(true);
                llEffectTimeTitle.setVisibility(View.VISIBLE);
                llEffectTime.setVisibility(View.VISIBLE);
                updateConfirmButton();
                break;
            case R.id.ll_effect_time:
                showEffectTimePicker();
                break;
            case R.id.btn_confirm:
                // Mode flag sent to the presenter: 1 when the scheduled tab is selected, otherwise
                // 0. The time label's text is sent in both modes, so with flag 0 it may be empty
                // or an earlier value.
                int priceType = tvEffectTimeSetting.isSelected() ? 1 : 0;
                // Loading stays up until onFuelPriceUpdated or onFail dismisses it.
                showLoading();
                ((FuelPresenter) presenter).updateFuelPrice(
                        oilBean.getOil_station_fuel_id(),
                        etOilsAmount.getText().toString().trim(),
                        priceType,
                        tvEffectTime.getText().toString()
                );
                break;
        }
    }

    public final void showEffectTimePicker() {
        long currentTime = System.currentTimeMillis();
        // 86400000 ms is one day, so the latest selectable moment is 7200 days after now.
        long maxTime = System.currentTimeMillis() + 86400000L * 7200;

        // Any earlier picker is released before a new one replaces it in the field.
        if (timePicker != null) {
            timePicker.release();
            timePicker = null;
        }
        timePicker = new DateTimePicker(activity,
                new DateTimePicker.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(long timeMillis) {
                        // 使用DateUtils统一格式化
                        tvEffectTime.setText(DateUtils.formatMillisOptionalTime(timeMillis,true));
                        effectTime = timeMillis;
                        updateConfirmButton();
                    }
                }, currentTime, maxTime);
        timePicker.setShowDate(true);
        timePicker.setShowTime(true);
        timePicker.setShowSeconds(false);
        timePicker.setLoopEnabled(true);
            // 验证生效时间
        if (effectTime == 0 || effectTime < currentTime || effectTime > maxTime) {
            effectTime = System.currentTimeMillis();
        }
        timePicker.setSelectedTime(effectTime == 0 ? System.currentTimeMillis() : effectTime);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFuelPriceUpdated() {
        // Success path: dismisses the loading shown by the confirm branch and closes without
        // returning a result.
        dismissLoading();
        finish();
    }


    @Override
    public void onFail(String throwable, ApiError apiError) {
        // On failure the screen stays open with the entered values, so confirm can be pressed
        // again.
        super.onFail(throwable, apiError);
        dismissLoading();
    }

    /**
     * Requires amount text, and in scheduled mode effective-time text as well. For example, an
     * amount of 8.2 with the scheduled tab selected and no time picked returns false.
     */
    public final boolean isInputValid() {
        if (StringUtils.isEmpty(etOilsAmount.getText().toString())) {
            return false;
        }
        if (tvEffectTimeSetting.isSelected() && StringUtils.isEmpty(tvEffectTime.getText().toString())) {
            return false;
        }
        return true;
    }

    public final void updateConfirmButton() {
        if (isInputValid()) {
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setEnabled(false);
        }
    }

    /**
     * FuelView callbacks that this screen does not use are left empty.
     */
    @Override
    public void showFuels(List<OSOilsBean> fuels) {

    }

    @Override
    public void onFuelAdded() {

    }

    @Override
    public void onFuelDeleted() {

    }

    @Override
    public void showFuelList(List<OSOilsListBean> fuels) {

    }
}
