/*
 * Shows a centred dialog with an order's premium details: a statement built from the insured
 * vehicle count, and a premium total formatted to two decimals with a currency unit. The
 * constructor binds views, stores the order, attaches an InsurancePolicyPresenter with this dialog
 * as its view, and then fills the texts. Binding has to come before filling, because bindFeeValues
 * writes to the bound TextViews. As the presenter's view it passes loading, toast and failure
 * callbacks to the host BaseActivity, and it opens a loaded policy's download URL. Dismissing also
 * unbinds the views, at most once.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import app.util.ScreenUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.dialog.CenterDialog;

//保费详情弹窗
public class CoOriginBillPremiumsFeeDetailDialog extends CenterDialog implements InsurancePolicyView {

    public CoOrderBean.DataBean dataBean;
    //保费信息
    @BindView(R.id.tvEntrustFeeValue)
    public TextView tvEntrustFeeValue;
    @BindView(R.id.tvInsureFeeValue)
    public TextView tvInsureFeeValue;
    //知道了
    @BindView(R.id.tvKnowBtn)
    public TextView tvKnowBtn;
    @BindView(R.id.llRootLayout)
    public LinearLayout llRootLayout;

    public InsurancePolicyPresenter presenter;
    public Unbinder unbinder;

    /**
     * The order of steps matters: the views must be bound before bindFeeValues uses them, and the
     * presenter is attached before anything could report back to it.
     */
    public CoOriginBillPremiumsFeeDetailDialog(Context context, CoOrderBean.DataBean dataBean) {
        // Delegates with the R.style.Dialog theme; ButterKnife.bind on the next line then looks up
        // the required views and fails if one is missing from the layout.
        this(context, R.style.Dialog);
        unbinder = ButterKnife.bind(this);
        this.dataBean = dataBean;
        presenter = new InsurancePolicyPresenter();
        presenter.attachView(this);
        bindFeeValues();
        llRootLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public CoOriginBillPremiumsFeeDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_dialog_origin_bill_premiums_fee_detail;
    }

    @Override
    public void initViews() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The width is the screen width minus 32 dp and the height wraps its content; for example,
        // a 1080 px screen where 32 dp comes to 96 px gives a 984 px dialog. Unlike the callbacks
        // below, this cast has no instanceof check, so context must be a BaseActivity here.
        window.setLayout(ScreenUtils.getScreenWidth((BaseActivity) context) - ScreenUtils.dp2px(32), RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void showLoading() {
        // These presenter callbacks work only when the dialog sits on a BaseActivity; with any
        // other context, loading, toasts and failures are silently dropped.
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
    public void showToast(String msg) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showToast(msg);
        }
    }

    @Override
    public void onFail(String errCode, ApiError error) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).onFail(errCode, error);
        }
    }

    public void onSuccess(String data) {
    }

    @Override
    public void onInsurancePolicyLoaded(CoInsurancePolicyBean data) {
        // A null result or an empty download URL shows a centred "policy empty" toast; otherwise
        // the URL is handed to whichever app handles ACTION_VIEW for it.
        if (data != null && !StringUtils.isEmpty(data.getDown_url())) {
            Uri uri = Uri.parse(data.getDown_url());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } else {
            ToastUtils.showCenterToast(context, context.getString(R.string.co_insurance_policy_empty));
        }
    }

    public final void bindFeeValues() {
        // With no order the layout's default texts stay in place.
        if (dataBean != null) {

            tvEntrustFeeValue.setText(context.getString(R.string.co_origin_bill_premium_statement,
                    dataBean.getInsured_vehicle_num()));

            // The two waybill premiums, for the source and for the vehicle, are combined by
            // NumberUtils.add3, and the result is formatted with two decimal places into the
            // unit_yuan_with_value string.
            double totalPremiums = NumberUtils.add3(dataBean.getSource_waybill_premiums(),
                    dataBean.getVehicle_waybill_premiums());
            tvInsureFeeValue.setText(context.getString(R.string.unit_yuan_with_value, NumberUtils.formatDouble(totalPremiums, 2)));
        }
    }

    @OnClick({R.id.tvKnowBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The "know" button is the only click target, and it just closes the dialog.
            case R.id.tvKnowBtn:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        // The null check and the reset below make repeated dismiss calls safe, because a binder's
        // unbind throws IllegalStateException when it is called a second time.
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
