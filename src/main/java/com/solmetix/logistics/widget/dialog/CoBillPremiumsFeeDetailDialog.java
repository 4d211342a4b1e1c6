/*
 * Shows the insurance amounts of one order in a centered dialog and lets the user open the policy
 * document. The constructor binds the views, stores the order data, attaches an
 * InsurancePolicyPresenter to itself and fills the three fee texts from that data. Tapping
 * tv_insureCheck asks the presenter to load the policy for the order's vehicle waybill id. The
 * presenter answers through the InsurancePolicyView callbacks here, which either hand the returned
 * download link to an ACTION_VIEW intent or show a not-found toast. Dismissing the dialog unbinds
 * the views.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoInsurancePolicyBean;
import com.solmetix.logistics.bean.CoOrderBean;

import api.callback.InsurancePolicyView;
import app.consignor.presenter.InsurancePolicyPresenter;
import app.net.error.ApiError;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.ui.dialog.CenterDialogBase;

/**
 * @describe:保险费用显示
 */
public class CoBillPremiumsFeeDetailDialog extends CenterDialogBase implements InsurancePolicyView {


    @BindView(R.id.tv_entrustFeeValue)
    public TextView tvEntrustFeeValue;
    @BindView(R.id.tv_entrustFeeRadioValue)
    public TextView tvEntrustFeeRadioValue;
    @BindView(R.id.tv_insureFeeValue)
    public TextView tvInsureFeeValue;
    @BindView(R.id.tv_insureCheck)
    public TextView tvInsureCheck;
    @BindView(R.id.tv_know_btn)
    public TextView tvKnowBtn;
    @BindView(R.id.ll_root_layout)
    public LinearLayout llRootLayout;


    public CoOrderBean.DataBean billData;
    public InsurancePolicyPresenter presenter;


    /**
     * Order matters here: the views must be bound before refreshFees writes to them and before
     * llRootLayout is touched, or both calls hit null fields.
     */
    public CoBillPremiumsFeeDetailDialog(Context context, CoOrderBean.DataBean billData) {
        this(context, R.style.base_dailog);
        unbinder9 = ButterKnife.bind(this);
        this.billData = billData;
        presenter = new InsurancePolicyPresenter();
        presenter.attachView(this);
        refreshFees();
        llRootLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Can be called again after the order data changes, but only before dismiss, because dismiss
     * nulls the bound TextViews; with null billData it does nothing and the layout's own texts
     * remain.
     */
    public final void refreshFees() {
        if (this.billData != null) {
            double ensureFee = NumberUtils.divide2(billData.getTotal_insured_amount(), OrderFormatter.defaultLimit);
            tvEntrustFeeValue.setText(String.format(context.getString(R.string.unit_y_and_wan), ensureFee));
            tvEntrustFeeRadioValue.setText(String.format(context.getString(R.string.premium_rate_v), String.valueOf(billData.getPremiums_rate())));
            OrderFormatter.setYuanMoney(tvInsureFeeValue, billData.getTotal_premiums());
        }
    }


    public CoBillPremiumsFeeDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_bill_premiums_fee_detail_dialog_layout;
    }


    @Override
    public void initView() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Casts context to BaseActivity without a check, so this dialog expects to be created from
        // one; the width is the screen width minus 32 dp.
        dialogWindow.setLayout(ScreenUtils.getScreenWidth((BaseActivity) context) - ScreenUtils.dp2px(32), ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @OnClick({R.id.tv_know_btn, R.id.tv_insureCheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_insureCheck:
                // On top of the listener's debounce, isNotRapidClick adds its own throttle, and a
                // missing presenter or missing order data makes the tap do nothing.
                if (OrderFormatter.isNotRapidClick() && presenter != null && billData != null) {
                    presenter.loadInsurancePolicy(billData.getVehicle_waybill_id());
                }
                break;
            case R.id.tv_know_btn:
                // The overridden dismiss also unbinds, so no view field may be used after this.
                dismiss();
                break;
        }
    }

    @Override
    public void showLoading() {
        // Loading, toast and failure reports reach the user only when the dialog was created from
        // a BaseActivity; otherwise they are dropped.
        if (context instanceof BaseActivity)
            ((BaseActivity) context).showLoading();
    }

    @Override
    public void dismissLoading() {
        if (context instanceof BaseActivity)
            ((BaseActivity) context).dismissLoading();
    }

    @Override
    public void showToast(String message) {
        if (context instanceof BaseActivity)
            ((BaseActivity) context).showToast(message);
    }

    @Override
    public void onFail(String msg, ApiError mState) {
        if (context instanceof BaseActivity)
            ((BaseActivity) context).onFail(msg, mState);
    }

    @Override
    public void onSuccess(String msg) {
    }

    @Override
    public void onInsurancePolicyLoaded(CoInsurancePolicyBean bean) {
        // A null result and a result with an empty download link are both treated as no policy
        // found.
        if (bean == null || StringUtils.isEmpty(bean.getDown_url()))
            ToastUtils.showToast(context, context.getString(R.string.no_policy_find));
        else {
            Uri uri = Uri.parse(bean.getDown_url());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.context.startActivity(intent);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check and reset make repeated dismiss calls harmless, since a second unbind
        // would throw IllegalStateException.
        if (unbinder9 != null) {
            unbinder9.unbind();
            unbinder9 = null;
        }
    }

    public Unbinder unbinder9;
}
