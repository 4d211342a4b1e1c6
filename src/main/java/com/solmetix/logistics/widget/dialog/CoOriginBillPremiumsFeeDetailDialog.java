/*
 * Shows a centred dialog with two figures taken from one order: a count of insured vehicles and
 * the sum of two premiums. The constructor binds views, stores the order, attaches an
 * insurance-policy presenter as its view and fills the texts. Loading, toast and failure callbacks
 * are forwarded to the host activity when the context is a BaseActivity. When the presenter
 * delivers a policy with a download URL, the dialog opens it with an ACTION_VIEW intent, and
 * dismissing unbinds the views once.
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
import app.ui.dialog.CenterDialogBase;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

public class CoOriginBillPremiumsFeeDetailDialog extends CenterDialogBase implements InsurancePolicyView {

    @BindView(R.id.tvEntrustFeeValue)
    public TextView tvEntrustFeeValue;
    @BindView(R.id.tvInsureFeeValue)
    public TextView tvInsureFeeValue;
    @BindView(R.id.tvKnowBtn)
    public TextView tvKnowBtn;
    @BindView(R.id.llRootLayout)
    public LinearLayout llRootLayout;
    public CoOrderBean.DataBean billData;
    public InsurancePolicyPresenter presenter;


    public CoOriginBillPremiumsFeeDetailDialog(Context context, CoOrderBean.DataBean dataBean) {
        // The theme constructor runs first; binding must then precede bindFeeValues and
        // setLayerType, which both write to bound views.
        this(context, R.style.DialogTheme);
        unbinder = ButterKnife.bind(this);
        this.billData = dataBean;
        presenter = new InsurancePolicyPresenter();
        presenter.attachView(this);
        bindFeeValues();
        // Forces software rendering for the root layout only.
        llRootLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public final void bindFeeValues() {
        // With no order the texts stay as the layout defines them.
        if (billData == null) {
            return;
        }
        tvEntrustFeeValue.setText(context.getString(R.string.snddx_wt_num, billData.getInsured_vehicle_num()));
        // For example, premiums 12.5 and 7.3 give 19.8, which is shown with scale 2 through the
        // rmb_final_value string.
        double totalFee = NumberUtils.add2(billData.getSource_waybill_premiums(), billData.getVehicle_waybill_premiums());
        tvInsureFeeValue.setText(context.getString(R.string.rmb_final_value, NumberUtils.formatScale(totalFee,2)));
    }

    @OnClick({R.id.tvKnowBtn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvKnowBtn) {
            dismiss();
        }
    }

    /**
     * Sets only the theme; it neither binds views nor creates the presenter, which the order
     * constructor does after calling it.
     */
    public CoOriginBillPremiumsFeeDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Width is the screen width minus 32dp and height wraps content; context must be a
        // BaseActivity for this cast.
        window.setLayout(ScreenUtils.getScreenWidth((BaseActivity) context) - ScreenUtils.dp2px(32), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_dialog_origin_bill_premiums_fee_detail;
    }

    @Override
    public void showToast(String msg) {
        // Forwarded only when the context is a BaseActivity, otherwise the message is dropped; the
        // loading and failure callbacks below follow the same rule.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showToast(msg);
        }
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onInsurancePolicyLoaded(CoInsurancePolicyBean bean) {
        // A null bean or an empty download URL shows the failure toast and opens nothing.
        if (bean == null || StringUtils.isEmpty(bean.getDown_url())) {

            ToastUtils.showToast(context, context.getString(R.string.co_get_insurance_faile));
            return;
        }
        Uri uri = Uri.parse(bean.getDown_url());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }

    }

    @Override
    public void dismissLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissLoading();
        }

    }

    @Override
    public void onFail(String msg, ApiError error) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).onFail(msg, error);
        }

    }

    public Unbinder unbinder;


    @Override
    public void dismiss() {
        super.dismiss();
        // The null check makes a second dismiss skip unbind, which would throw; after the first
        // dismiss the bound view fields are null.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
