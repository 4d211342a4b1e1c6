/*
 * Shows an order's insurance figures (insured amount, premium rate and total premiums) in a
 * centred dialog and lets the user open the policy document. The constructor binds the views,
 * attaches an InsurancePolicyPresenter with this dialog as its view, and fills the figures from
 * the order bean. Tapping the check link asks the presenter for the policy of the order's vehicle
 * waybill. The presenter answers through onInsurancePolicyLoaded and through the loading and error
 * callbacks, which are forwarded to the host activity.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoInsurancePolicyBean;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.ui.callback.InsurancePolicyView;
import app.consignor.presenter2.InsurancePolicyPresenter;
import app.net.error.ApiError;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.dialog.CenterDialog;

public class CoBillPremiumsFeeDetailDialog extends CenterDialog implements InsurancePolicyView {
    @BindView(R.id.tv_entrust_fee_value)
    public TextView tvEntrustFeeValue;
    @BindView(R.id.tv_entrust_fee_radio_value)
    public TextView tvEntrustFeeRadioValue;
    @BindView(R.id.tv_insure_fee_value)
    public TextView tvInsureFeeValue;


    @BindView(R.id.tv_insure_check)
    public TextView tvInsureCheck;
    @BindView(R.id.tv_know_btn)
    public TextView tvKnowBtn;
    @BindView(R.id.ll_root_layout)
    public LinearLayout llRootLayout;

    public Unbinder unbinder;

    public CoOrderBean.DataBean orderData;

    public InsurancePolicyPresenter presenter;


    public CoBillPremiumsFeeDetailDialog(Context context, CoOrderBean.DataBean orderData) {
        // Delegates to the theme constructor first. Binding must follow it and must come before
        // fillFeeValues() and the layer-type call, because both read bound fields that stay null
        // until ButterKnife.bind runs.
        this(context, R.style.SmsCodeRoleDialogStyle);
        unbinder = ButterKnife.bind(this);
        this.orderData = orderData;
        presenter = new InsurancePolicyPresenter();
        presenter.attachView(this);
        fillFeeValues();

        this.llRootLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }


    public CoBillPremiumsFeeDetailDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_bill_promeiums_fee_detail;
    }

    @Override
    public void initViews() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Casts the context to BaseActivity without a check, so this dialog needs a BaseActivity
        // host. The width is the screen width less 32 dp: if dp2px(32) returns 96, a 1080 px wide
        // screen gives a 984 px wide dialog. The height follows the content.
        window.setLayout(ScreenUtils.getScreenWidth((BaseActivity) context) - ScreenUtils.dp2px(32), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        // unbinder is nulled after the first unbind so that a second dismiss() does not hit the
        // "Bindings already cleared" exception.
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onInsurancePolicyLoaded(CoInsurancePolicyBean data) {
        // A null result or an empty download URL leads to a toast. Otherwise the URL goes to
        // whatever app handles ACTION_VIEW for it.
        if (data != null && !StringUtils.isEmpty(data.getDown_url())) {
            Uri uri = Uri.parse(data.getDown_url());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } else {
            ToastUtils.showCenterToast(context, context.getString(R.string.text_0502_generate_folderty));
        }

    }

    @Override
    public void showLoading() {
        // The loading and error callbacks below reach the host only when it is a BaseActivity;
        // with any other context they do nothing.
        if (this.context instanceof BaseActivity) {
            ((BaseActivity) this.context).showLoading();
        }

    }

    @Override
    public void dismissLoading() {
        if (this.context instanceof BaseActivity) {
            ((BaseActivity) this.context).dismissLoading();
        }
    }

    @Override
    public void onFail(String message, ApiError error) {
        if (this.context instanceof BaseActivity) {
            ((BaseActivity) this.context).onFail(message, error);
        }

    }

    @Override
    public void showToast(String message) {
        if (this.context instanceof BaseActivity) {
            ((BaseActivity) this.context).showToast(message);
        }

    }



    public final void fillFeeValues() {
        // With no order data the text views keep whatever the layout holds. The insured amount is
        // divided by OrderFormatUtils.limitValue before formatting, and the premium rate is shown
        // as given.
        if (orderData != null) {
            tvEntrustFeeValue.setText(String.format(context.getString(R.string.text_tone),
                    NumberUtils.divide3(orderData.getTotal_insured_amount(),
                            OrderFormatUtils.limitValue)));
            tvEntrustFeeRadioValue.setText(String.format(context.getString(R.string.text_0307_in_yuan), String.valueOf(orderData.getPremiums_rate())));

            OrderFormatUtils.setRoundedAmount(tvInsureFeeValue, orderData.getTotal_premiums());
        }
    }

    @OnClick({R.id.tv_know_btn, R.id.tv_insure_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_know_btn:
                dismiss();
                break;
            case R.id.tv_insure_check:
                // A tap reaches the presenter only when canTriggerClick() allows it and both the
                // presenter and the order exist; otherwise it does nothing.
                if (OrderFormatUtils.canTriggerClick()) {
                    if (presenter != null && orderData != null) {
                        presenter.loadPolicy(orderData.getVehicle_waybill_id());
                    }
                }
                break;
        }
    }
}
