/*
 * Shows a bottom dialog where the user confirms taking an order under the fleet agreement,
 * sometimes after ticking a box that accepts a per-vehicle split fee. When the role code is "3"
 * and the order's split status is 1, the constructor shows the split tip and asks
 * SignAgreementPresenter for the agreement check. The answer arrives in showFleetAgreeCheck and is
 * kept in checkBean. Taps on the tick box or the agreement link that come before that answer set a
 * waiting flag and are replayed when it arrives. The tick also follows agree and refuse events
 * from EventBus, and the confirm listener runs only once any required tick is set.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrFleetAgreeCheckBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.common.view.activity.WebViewActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConfig;
import app.driver.contract.FleetAgreeView;
import app.driver.presenter.SignAgreementPresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

public class FleetAgreementDialog extends BottomDialogBase implements View.OnClickListener, FleetAgreeView {
    public BaseActivity activity;
    public ImageView checkIcon, closeButton;
    public TextView agreeButton, contractButton, contentView5, confirmButton;
    public TextView splitAmountView;
    public LinearLayout splitLayout;
    public OnConfirmListener listener;
    public DrFleetAgreeCheckBean checkBean;
    public SignAgreementPresenter presenter;
    /**
     * Whether the split-fee box is ticked; it is changed by toggleAgree or by the agree/refuse
     * events.
     */
    public boolean agreed;
    /**
     * Set by a tick tap that arrived before checkBean; showFleetAgreeCheck then replays the
     * toggle.
     */
    public boolean waitingForBean;
    /**
     * Set by an agreement-link tap that arrived before checkBean; showFleetAgreeCheck then opens
     * the page.
     */
    private boolean waitingForPage;
    //是否需要勾选分摊费用协议
    public boolean requireSplitAgree;

    public FleetAgreementDialog(Context context, DrWayBillBean orderBean) {
        super(context);
        if (context instanceof  BaseActivity) {
            activity = (BaseActivity) context;
        }

        // The views are looked up here in the constructor, from contentView, before any of them is
        // configured.
        checkIcon = contentView.findViewById(R.id.iv_agree);
        agreeButton = contentView.findViewById(R.id.tv_agree);
        contractButton = contentView.findViewById(R.id.tv_contract);
        splitLayout = contentView.findViewById(R.id.ll_split_tip);
        closeButton = contentView.findViewById(R.id.iv_close);
        contentView5 = contentView.findViewById(R.id.tv_content_5);
        confirmButton = contentView.findViewById(R.id.tv_sure);
        splitAmountView = contentView.findViewById(R.id.tv_split_tip);
        checkIcon.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
        contractButton.setOnClickListener(this);

        //分摊费用时展示协议
        if (UserRoleUtils.getRoleTypeCode().equals("3") && orderBean.getSplit_status() == 1) {
            String amount = NumberUtils.formatScale(orderBean.getSplit_amount_per_vehicle(), 2);
            splitAmountView.setText(context.getString(R.string.split_agree_tip, amount));
            //金额部分着色
            int end = 61 + amount.length();
            // The colour span starts at index 61 of the formatted tip and covers the amount. For
            // example, amount "12.50" colours characters 61 to 66.
            OrderFormatter.setColorSpan(61, end, splitAmountView, R.color.color_333333);
            requireSplitAgree = true;
            splitLayout.setVisibility(View.VISIBLE);
            //获取车队协议状态
            presenter = new SignAgreementPresenter();
            // The presenter is created only on this branch. Otherwise the null checks skip
            // agreement requests, and requireSplitAgree stays false, so confirm is never blocked.
            presenter.attachView(this);
            presenter.requestSignAgreementCheck();
        } else {
            splitLayout.setVisibility(View.GONE);
        }

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // From API 24 the overload that takes a mode is used; older versions only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView5.setText(Html.fromHtml(context.getResources().getString(R.string.contract_fleet_agree_content), Html.FROM_HTML_MODE_LEGACY));
        } else {
            contentView5.setText(Html.fromHtml(context.getResources().getString(R.string.contract_fleet_agree_content)));
        }

        if ("3".equals(UserRoleUtils.getRoleTypeCode())) {
            confirmButton.setText(context.getResources().getString(R.string.order_received));
        } else {
            confirmButton.setText(context.getResources().getString(R.string.receving_order));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fleet_agreement;
    }

    public final void openAgreementPage() {
        // Opens the agreement in WebViewActivity, handing over the title, the protocol URL and the
        // current check bean.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", context.getResources().getString(R.string.fleet_contact));
        intent.putExtra("url", AppConfig.getProtocolUrl());
        intent.putExtra("bean", checkBean);
        context.startActivity(intent);
    }

    /**
     * If both flags are set, opening the page wins, and the pending toggle is dropped because both
     * flags are cleared.
     */
    @Override
    public void showFleetAgreeCheck(DrFleetAgreeCheckBean bean) {
        checkBean = bean;
        if (waitingForPage) {
            waitingForPage = false;
            waitingForBean = false;
            openAgreementPage();
        } else if (waitingForBean) {
            waitingForBean = false;
            toggleAgree();
        }
    }

    public final void refreshAgreeIcon() {
        if (agreed) {
            checkIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.driver_checkbox_checked));
        } else {
            checkIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.driver_checkbox_unchecked));
        }
    }

    public final void toggleAgree() {
        // Requires checkBean. On a first signing, an unticked box is not ticked directly: the
        // agreement page opens instead, and the tick arrives later through the agree event handled
        // by refreshData. Otherwise the box simply flips, so ticked becomes unticked and the
        // reverse.
        if (checkBean.isFirst_sign() && !agreed) {
            //首次签订车队协议
            openAgreementPage();
        } else {
            agreed = !agreed;
            refreshAgreeIcon();
        }
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener){
        listener = confirmListener;
    }

    @Override
    public void dismiss() {
        // Detaching and dropping the presenter means later clicks skip the agreement-check
        // request.
        super.dismiss();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
            case R.id.iv_agree:
                 // Taps that OrderFormatter.isNotRapidClick rejects are ignored.
                 if (!OrderFormatter.isNotRapidClick()){
                    return;
                 }
                if (checkBean == null) {
                    waitingForBean = true;
                    if (presenter != null) {
                        presenter.requestSignAgreementCheck();
                    }
                    return;
                }
                toggleAgree();
                break;
            case R.id.tv_contract:
                if (OrderFormatter.isNotRapidClick()) {
                    if (checkBean == null) {
                        waitingForPage = true;
                        if (presenter != null) {
                            presenter.requestSignAgreementCheck();
                        }
                        return;
                    }
                    openAgreementPage();
                }
                break;
            case R.id.tv_sure:
                // When the split fee must be accepted and the box is unticked, a toast is shown
                // and the dialog stays open without notifying the listener.
                if (requireSplitAgree && !agreed) {
                    ToastUtils.showToast(context, context.getString(R.string.agree_split_fee_tip));
                    return;
                }

                if (listener != null){
                    listener.onConfirm();
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void showLoading() {
        // These view callbacks go to the hosting BaseActivity; if the context was another kind,
        // they are ignored.
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override
    public void showToast(String msg) {
        if (activity != null) {
            activity.showToast(msg);
        }
    }

    @Override
    public void onSuccess(String url) {

    }

    @Override
    public void onFail(String msg, ApiError error) {
        if (activity != null) {
            activity.onFail(msg, error);
        }
    }

    @Override
    public void dismissLoading() {
        if (activity != null) {
            activity.dismissLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder event) {
        // Agree and refuse events set the tick directly rather than toggling it, so repeated
        // events give the same state.
        if ("event_agree_success".equals(event.getCode())) {
            agreed = true;
            refreshAgreeIcon();
        }
        if ("event_agree_refuse".equals(event.getCode())) {
            agreed = false;
            refreshAgreeIcon();
        }
    }

    /**
     * Opts in to EventBus delivery for refreshData, which runs on the main thread.
     */
    @Override
    public boolean usesEventBus() {
        return true;
    }

    public interface OnConfirmListener{
        public void onConfirm();
    }
}
