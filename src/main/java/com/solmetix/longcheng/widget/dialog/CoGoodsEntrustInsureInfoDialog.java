/*
 * Shows a bottom dialog where the user enters the insured value per vehicle for a bill, then works
 * out the total insured value, the per-vehicle premium and the premium subtotal from a configured
 * rate and the bill's vehicle count. The constructor loads the numbers from the bill and config,
 * binds the views, fills them, and only then attaches the text watcher, which redoes the sums on
 * every edit. A tap on the submit button runs the range and agreement checks in onViewClicked and
 * then submitInsure. Without password checking, the figures go back through InsureCallback. With
 * it, a wallet status refresh opens a password dialog, and the presenter pays. The presenter
 * reports back through the ListSearchView methods, which post refresh events and close the dialog.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.common.view.activity.WebViewActivity;
import app.util.KeyboardUtils;

import app.config.CommonConfigHelper;
import app.consignor.presenter2.PremiumsPayPresenter;
import app.ui.callback.ListSearchView;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.home.presenter2.WalletStatusPresenter;
import app.net.error.ApiError;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util2.ToastUtils;
import app.dialog.BaseDialog;
import app.popup.MessagePopup;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CoGoodsEntrustInsureInfoDialog extends BaseDialog implements ListSearchView {

    @BindView(R.id.closed_img)
    ImageView closedImg;
    @BindView(R.id.tv_insure_price_title)
    TextView tvInsurePriceTitle;
    @BindView(R.id.et_insure_price_unit_fee)
    EditText etInsurePriceUnitFee;
    @BindView(R.id.tv_insure_price_unit)
    TextView tvInsurePriceUnit;
    @BindView(R.id.tv_count_title)
    TextView tvCountTitle;
    @BindView(R.id.tv_insure_count_value)
    TextView tvInsureCountValue;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_co_insure_subtotal_fee)
    TextView tvCoInsureSubtotalFee;
    @BindView(R.id.iv_insure_subtotal_fee_tips)
    ImageView ivInsureSubtotalFeeTips;
    @BindView(R.id.iv_insure_agree)
    ImageView ivInsureAgree;
    @BindView(R.id.tv_insure_agree_content)
    TextView tvInsureAgreeContent;
    @BindView(R.id.tv_immediately_insure_btn)
    TextView tvImmediatelyInsureBtn;
    @BindView(R.id.ll_co_select_goods)
    LinearLayout llCoSelectGoods;

    /**
     * Source of the vehicle counts, the stored insured amounts, and the waybill ids used for
     * payment.
     */
    private CoOrderBean.DataBean bill;
    /**
     * Released and nulled in dismiss, so dismissing twice never calls unbind twice; a second
     * unbind throws.
     */
    private Unbinder unbinder33;
    /**
     * Only the three-argument constructor sets this. When true, submitting goes through wallet and
     * password payment instead of the callback, and the range and agreement checks apply even at a
     * zero amount.
     */
    private boolean needPasswordCheck;
    /**
     * Created only together with needPasswordCheck. dismiss nulls it, which also stops a pending
     * wallet check from opening the password dialog.
     */
    private PremiumsPayPresenter presenter;
    private WalletStatusPresenter passwordChecker;

    private int vehicleCount;                  // 保险车辆数
    private double insuredAmountPerVehicle;     // 每车保险金额
    private double totalInsuredAmount;          // 总保险货值
    private double insureRate = 0.0;              // 保费费率
    private String insureRateText;                  // 保费费率文案
    private double insureFeePerVehicle;        // 单车保费
    private double insureSubtotalFee;           // 保费小计

    private boolean agreed;                     // 同意条款
    /**
     * Held so the password completion listener can close it after starting payment.
     */
    private CommonPassWordDialog passWordDialog;

    // 监听输入变化
    private TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // When filterDecimal returns null, the edit is ignored and every derived amount keeps
            // its previous value.
            if (OrderFormatUtils.filterDecimal(s, etInsurePriceUnitFee) == null) {
                return;
            }
            String result = etInsurePriceUnitFee.getText().toString();
            // A trailing dot is stripped before parsing, so typing "12." is treated as 12 while
            // the user is still entering decimals.
            if (!TextUtils.isEmpty(result) && result.lastIndexOf(".") == (result.length() - 1)) {
                result = result.substring(0, result.length() - 1);
            }
            // An empty field counts as zero, so clearing it resets the total, the fee and the
            // subtotal.
            if (TextUtils.isEmpty(result)) {
                result = "0";
            }
            // The total and the subtotal both scale with vehicleCount, and the fee is derived from
            // the new amount and insureRate, so all four stay consistent with the field.
            insuredAmountPerVehicle = NumberUtils.toDouble(result);
            totalInsuredAmount = NumberUtils.multiply3(insuredAmountPerVehicle, vehicleCount);
            insureFeePerVehicle = NumberUtils.multiplyByTenThousand(insuredAmountPerVehicle, insureRate);
            insureSubtotalFee = NumberUtils.multiply3(insureFeePerVehicle, vehicleCount);
            OrderFormatUtils.setRoundedAmount(tvCoInsureSubtotalFee, insureSubtotalFee);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Leaves needPasswordCheck false and creates no presenter, so submitting can only report
     * through the callback.
     */
    public CoGoodsEntrustInsureInfoDialog(Context context, CoOrderBean.DataBean bean) {
        this(context, R.style.BillBuyDialogTheme, bean);
    }

    /**
     * The presenter gets this dialog as its view, so its results arrive in the ListSearchView
     * methods below.
     */
    public CoGoodsEntrustInsureInfoDialog(Context context, CoOrderBean.DataBean bean, boolean needPasswordCheck) {
        this(context, R.style.BillBuyDialogTheme, bean);
        this.needPasswordCheck = needPasswordCheck;
        presenter = new PremiumsPayPresenter();
        presenter.attachView(this);
        passwordChecker = new WalletStatusPresenter(context);
    }

    /**
     * Order matters: the numbers load before binding, views are filled after binding, and the
     * watcher is added last so the text set by updateViews does not run the recalculation.
     */
    public CoGoodsEntrustInsureInfoDialog(Context context, int themeResId, CoOrderBean.DataBean bill) {
        super(context, themeResId);
        this.context = context;
        this.bill = bill;
        loadInsureData();
        unbinder33 = ButterKnife.bind(this);
        updateViews();
        etInsurePriceUnitFee.addTextChangedListener(priceWatcher);
    }

    /**
     * Stops with a toast when no vehicles are left to insure. Otherwise the wallet status is
     * refreshed, and the password dialog opens only if the listener reports true while the
     * presenter is still attached.
     */
    private void checkThenPay() {
        if (vehicleCount <= 0) {
            ToastUtils.showCenterToast(context, context.getString(R.string.actual_cant_insure));
            return;
        }
        if (passwordChecker != null) {
            passwordChecker.setStatusListener(new WalletStatusPresenter.WalletStatusListener() {
                @Override
                public void onStatusChanged(boolean b) {
                    if (b && presenter != null){
                        showPassWordDialog();
                    }
                }
            });
            passwordChecker.requestRefresh();
        }
    }

    private void updateViews() {
        // A zero amount leaves the field empty so its hint shows, and the cursor is then put at
        // the end of the text.
        if (NumberUtils.isZero(insuredAmountPerVehicle)) {
            etInsurePriceUnitFee.setText("");
        } else {
            OrderFormatUtils.setDoubleText(etInsurePriceUnitFee, insuredAmountPerVehicle);
        }
        etInsurePriceUnitFee.setSelection(etInsurePriceUnitFee.getText().toString().length());
        OrderFormatUtils.setHintWithSize(etInsurePriceUnitFee, context.getString(R.string.insure_price_range), 14);
        tvInsureCountValue.setText(String.valueOf(vehicleCount));
        OrderFormatUtils.setRoundedAmount(tvCoInsureSubtotalFee, insureSubtotalFee);
        setupAgreementText();
        updateAgreeIcon();
    }

    private void loadInsureData() {
        insureRateText = CommonConfigHelper.getInsureRate();
        insureRate = NumberUtils.toDouble(insureRateText);
        // For an origin bill, only vehicles not yet assigned are insured; for example, 10 required
        // and 4 assigned gives 6. Other bills use the full required count.
        if (bill.isOriginBill()) {
            vehicleCount = bill.getRequired_vehicle_num() - bill.getAssigned_vehicle_num();
        } else {
            vehicleCount = bill.getRequired_vehicle_num();
        }
        // Stored amounts are divided by limitValue here and multiplied by the same factor again
        // before payment in showPassWordDialog.
        insuredAmountPerVehicle = NumberUtils.divide3(bill.getInsured_amount_per_vehicle(), OrderFormatUtils.limitValue);      // 每车保险金额
        totalInsuredAmount = NumberUtils.divide3(bill.getTotal_insured_amount(), OrderFormatUtils.limitValue); // 总保险货值
        insureFeePerVehicle = NumberUtils.multiplyByTenThousand(insuredAmountPerVehicle, insureRate);    // 单车保费
        insureSubtotalFee = NumberUtils.multiply3(insureFeePerVehicle, vehicleCount);
        // The agreement is preset as accepted only when the bill already yields a non-zero
        // premium.
        agreed = !NumberUtils.isZero(insureSubtotalFee);
    }

    private void submitInsure() {
        // canTriggerClick gates rapid repeated taps.
        if (!OrderFormatUtils.canTriggerClick()) {
            return;
        }
        if (needPasswordCheck){
            checkThenPay();
        }else {
            // With no callback set, nothing happens and the dialog stays open.
            if (callback != null) {
                callback.onInsure(insuredAmountPerVehicle, totalInsuredAmount, insureFeePerVehicle, insureSubtotalFee, insureRate);
                KeyboardUtils.hideKeyboard(etInsurePriceUnitFee);
                dismiss();
            }
        }
    }

    /**
     * Empty: payment success is handled in onListSearched and onListRefreshed.
     */
    @Override
    public void onSuccess(String msg) {
    }

    @Override
    public void showLoading() {
        // Loading, toast and failure calls are forwarded only when the host context is a
        // BaseActivity; otherwise they are dropped.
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
    public void onFail(String message, ApiError error) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).onFail(message, error);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_goods_entrust_insure_info;
    }

    @Override
    public void onListSearched(String trim, List<String> items) {
        ToastUtils.showCenterToast(context, context.getString(R.string.text_operation_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_detail"));
        EventBus.getDefault().post(new RemarkHolder("event_finish_buy_bill_list"));
        dismiss();
    }

    @Override
    public void onListRefreshed(String s, List<String> list) {
        ToastUtils.showCenterToast(context, context.getString(R.string.text_operation_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_detail"));
        EventBus.getDefault().post(new RemarkHolder("event_finish_buy_bill_list"));
        dismiss();
    }

    /**
     * Receives, in order, the per-vehicle amount, total amount, per-vehicle fee, subtotal and
     * rate, in the units this dialog works in (before multiplying by limitValue).
     */
    public interface InsureCallback {
        void onInsure(double insuredAmountPerVehicle, double totalInsuredAmount, double insureFeePerVehicle, double insureSubtotalFee, double insureRate);
    }

    private void updateAgreeIcon() {
        if (agreed) {
            ivInsureAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_org));
        } else {
            ivInsureAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_check_uncheck));
        }
    }

    /**
     * Public and optional; when null, submitInsure does nothing in callback mode.
     */
    public InsureCallback callback;

    public void setInsureCallback(InsureCallback callback) {
        this.callback = callback;
    }

    private void setupAgreementText() {
        // The four strings are joined with no separators, so the fixed span offsets below only
        // cover the two titles while the resources keep the lengths those offsets assume.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String agreePrefix = context.getString(R.string.text_i_agree_to);
        String agreementTitle = context.getString(R.string.text_insure_agreement);
        String joinWord = context.getString(R.string.text_with);
        String noticeTitle = context.getString(R.string.text_insure_notice);
        builder.append(agreePrefix);
        builder.append(agreementTitle);
        builder.append(joinWord);
        builder.append(noticeTitle);
        // Opens the agreement page in WebViewActivity with a title and url extra, drawn in the
        // link colour without underline.
        ClickableSpan agreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", context.getResources().getString(R.string.text_insure_agreement));
                intent.putExtra("url", "https://static.freight-app.example/common-agreement/insure_terms.html");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.color_2CCAAC));
            }
        };
        ClickableSpan notice = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", context.getResources().getString(R.string.text_insure_notice));
                intent.putExtra("url", "https://static.freight-app.example/common-agreement/insure_notice.html");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.color_2CCAAC));
            }
        };
        // 两段协议链接按固定下标标出
        builder.setSpan(agreement, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the end of the notice span join it,
        // unlike the agreement span.
        builder.setSpan(notice, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        tvInsureAgreeContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvInsureAgreeContent.setText(builder);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder33 != null) {
            unbinder33.unbind();
            unbinder33 = null;
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Anchors the window at the bottom, full width and as tall as its content.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//显示在底部
        dialogWindow.setWindowAnimations(R.style.BillBuyDialogWithWindowAnimation);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void showPassWordDialog() {
        // The amount shown to the user is the absolute subtotal.
        passWordDialog = new CommonPassWordDialog(context, Math.abs(insureSubtotalFee), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                if (presenter != null && bill != null) {
                    // An origin bill pays by waybill id with the per-vehicle and total amounts;
                    // other bills pay by vehicle waybill id with the total only. Both scale
                    // amounts back by limitValue.
                    if (bill.isOriginBill()){
                        presenter.payWaybillPremiums(bill.getWaybill_id(), NumberUtils.multiply3(insuredAmountPerVehicle,OrderFormatUtils.limitValue),
                                NumberUtils.multiply3(totalInsuredAmount,OrderFormatUtils.limitValue), insureRate, insureFeePerVehicle, insureSubtotalFee, password);
                    }else {
                        presenter.payPremiums(bill.getVehicle_waybill_id(), NumberUtils.multiply3(totalInsuredAmount,OrderFormatUtils.limitValue), insureSubtotalFee, insureRate, password);
                    }
                    // The password dialog is closed only when payment was actually started.
                    if (passWordDialog != null) {
                        passWordDialog.dismiss();
                    }
                }
            }
        });
        passWordDialog.hideContentTips();
        passWordDialog.show();
    }

    @OnClick({R.id.closed_img, R.id.iv_insure_agree, R.id.tv_immediately_insure_btn, R.id.iv_insure_subtotal_fee_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.iv_insure_agree:
                // Toggling flips only the flag and icon; submission reads it later.
                agreed = !agreed;
                updateAgreeIcon();
                break;
            case R.id.iv_insure_subtotal_fee_tips:
                // Fills the tip text with the raw rate string from config, not the parsed value.
                new MessagePopup(context, String.format(context.getString(R.string.notification_insure_fee_tips), insureRateText))
                        .showAtAnchor(ivInsureSubtotalFeeTips);
                break;
            case R.id.tv_immediately_insure_btn:
                // In callback mode with a zero or negative amount, both checks are skipped, so the
                // caller can submit without insurance.
                if (needPasswordCheck || insuredAmountPerVehicle > 0) {
                    // 保险金额范围(3 - 15)
                    if (insuredAmountPerVehicle < 3 || insuredAmountPerVehicle > 15) {
                        ToastUtils.showCenterToast(context, context.getString(R.string.insure_price_range));
                        return;
                    }
                    if (!agreed) {
                        ToastUtils.showCenterToast(context, context.getString(R.string.text_insure_user_notice));
                        return;
                    }
                }
                submitInsure();
                break;
            default:
                break;
        }
    }
}
