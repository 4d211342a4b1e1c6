/*
 * Shows a bottom-anchored insurance dialog for one order. It works out a per-vehicle insured
 * amount, a vehicle count and a premium from the bill and a configured rate. The user can edit the
 * per-vehicle amount, and the premium is recomputed on each edit. On submit, the figures go either
 * to an InsureCallback or, in face-verify mode, through a wallet check and a pay-password prompt
 * that submits the premium through PremiumsPayPresenter. The numeric fields are shared state:
 * loadInsureData fills them, the text watcher overwrites them, and the click and submit paths read
 * them.
 */
package com.solmetix.logistics.widget.dialog;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.common.view.activity.WebViewActivity;
import app.util.KeyboardUtils;

import app.net.error.ApiError;
import app.config.CommonConfigHelper;
import api.callback.OrderBatchView;
import app.consignor.presenter.PremiumsPayPresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.home.presenter.WalletPresenter;
import app.ui.dialog.BaseDialog;
import app.ui.popup.TipPopup;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Also acts as the presenter's view, so loading, error and order-result callbacks arrive here and
 * are passed to the hosting activity.
 */
public class CoGoodsEntrustInsureInfoDialog extends BaseDialog implements OrderBatchView {
    @BindView(R.id.img_closed)
    public ImageView closedImg;
    @BindView(R.id.tv_insure_price_title)
    public TextView tvInsurePriceTitle;
    @BindView(R.id.et_insure_price_unit_fee)
    public EditText etInsurePriceUnitFee;
    @BindView(R.id.tv_insure_price_unit)
    public TextView tvInsurePriceUnit;
    @BindView(R.id.tv_count_title)
    public TextView tvCountTitle;
    @BindView(R.id.tv_insure_count_value)
    public TextView tvInsureCountValue;
    @BindView(R.id.tv_weight_unit)
    public TextView tvWeightUnit;
    @BindView(R.id.tv_co_insure_subtotal_fee)
    public TextView tvCoInsureSubtotalFee;
    @BindView(R.id.iv_insure_subtotal_fee_tips)
    public ImageView ivInsureSubtotalFeeTips;
    @BindView(R.id.iv_insure_agree)
    public ImageView ivInsureAgree;
    @BindView(R.id.tv_insure_agree_content)
    public TextView tvInsureAgreeContent;
    @BindView(R.id.tv_immediately_insure_btn)
    public TextView tvImmediatelyInsureBtn;
    @BindView(R.id.ll_co_select_goods)
    public LinearLayout llCoSelectGoods;

    public Unbinder unbinder;
    /**
     * Parsed from rateText; it stays 0 when the configured text does not parse, which makes every
     * premium computed from it 0 as well.
     */
    public double insureRate = 0;
    public String rateText;
    /**
     * Number of vehicles still to insure; for an origin bill it is required minus already
     * assigned, e.g. 5 required and 2 assigned give 3.
     */
    public int vehicleCount;
    /**
     * Kept in the display scale, meaning bill values divided by OrderFormatter.defaultLimit; it is
     * multiplied back by the same factor before being sent to the server.
     */
    public double insuredPerVehicle;
    public double totalInsuredAmount;
    public double unitFee;
    public double subtotalFee;
    /**
     * Whether the agreement radio is checked; submission is refused while it is false, unless the
     * validation block is skipped.
     */
    public boolean agreed;
    public InsureCallback insureCallback;
    public CoOrderBean.DataBean bill;
    /**
     * Only the constructor that takes this flag sets it, together with presenter and faceVerifier;
     * the other constructors leave it false and those two fields null.
     */
    public boolean needFaceVerify;
    public WalletPresenter faceVerifier;
    public PremiumsPayPresenter presenter;
    public CommonPassWordDialog payPasswordDialog;

    /**
     * Plain mode: no presenter is created, so confirming only reports the figures through
     * insureCallback.
     */
    public CoGoodsEntrustInsureInfoDialog(Context context, CoOrderBean.DataBean bill) {
        this(context, R.style.CommonCenterClearDialogTheme, bill);
    }

    /**
     * presenter and faceVerifier are created after the delegated constructor has run, so
     * this.context is already set when WalletPresenter receives it.
     */
    public CoGoodsEntrustInsureInfoDialog(Context context, CoOrderBean.DataBean bill, boolean needFaceVerify) {
        this(context, R.style.CommonCenterClearDialogTheme, bill);
        this.needFaceVerify = needFaceVerify;
        this.presenter = new PremiumsPayPresenter();
        this.presenter.attachView(this);
        faceVerifier = new WalletPresenter(this.context);
    }

    public CoGoodsEntrustInsureInfoDialog(Context context, int themeResId, CoOrderBean.DataBean bill) {
        super(context, themeResId);
        this.context = context;
        this.bill = bill;
        // Must run before the views are filled, because refreshViews reads the fields computed
        // here.
        loadInsureData();
        // Views are null until bound, so binding has to come before refreshViews.
        unbinder = ButterKnife.bind(this);
        refreshViews();
        // Attached last so that the setText in refreshViews does not fire the watcher, which would
        // replace the bill's total insured amount with a recomputed one.
        etInsurePriceUnitFee.addTextChangedListener(priceWatcher);
    }

    /**
     * Refuses to start when no vehicle is left to insure. Otherwise it registers a wallet callback
     * that opens the password prompt only on success and only while presenter is still set, which
     * stops once dismiss has cleared it.
     */
    public final void startFaceVerify() {
        if (vehicleCount <= 0) {
            ToastUtils.showToast(context, context.getString(R.string.actual_cant_insure));
            return;
        }
        if (null != faceVerifier) {
            faceVerifier.setWalletCallback(new WalletPresenter.WalletCallback() {
                @Override
                public void onWalletChecked(boolean isSuccess) {
                    if (isSuccess && null != presenter) {
                        showPayPasswordDialog();
                    }
                }
            });
            faceVerifier.checkWalletWithCard();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_goods_entrust_insure_info;
    }

    @Override
    public void initView() {
        super.initView();
        Window window = getWindow();
        // Pins the dialog to the bottom edge at full width, with content height and the bottom
        // animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomTransParentDialogTheme);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Derives every figure from the bill: unit fee is the ratio of the per-vehicle amount and the
     * rate, and subtotal is unit fee times vehicle count, e.g. 12.5 per vehicle over 3 vehicles
     * gives 37.5.
     */
    public final void loadInsureData() {
        rateText = CommonConfigHelper.getWaybillPremiumsRate();
        insureRate = NumberUtils.parseDoubleSafe(rateText);
        // An origin bill insures only the vehicles not yet assigned; any other bill insures its
        // full required count.
        if (bill.isOriginBill()) {
            vehicleCount = bill.getRequired_vehicle_num() - bill.getAssigned_vehicle_num();
        } else {
            vehicleCount = bill.getRequired_vehicle_num();
        }
        insuredPerVehicle = NumberUtils.divide2(bill.getInsured_amount_per_vehicle(), OrderFormatter.defaultLimit);
        totalInsuredAmount = NumberUtils.divide2(bill.getTotal_insured_amount(), OrderFormatter.defaultLimit);
        unitFee = NumberUtils.calcRatio(insuredPerVehicle, insureRate);
        subtotalFee = NumberUtils.multiply2(unitFee, vehicleCount);
        // The agreement starts checked whenever the loaded premium is non-zero, and unchecked when
        // it is zero.
        agreed = !NumberUtils.isZero(subtotalFee);
    }

    /**
     * Pushes the loaded figures into the views; a zero amount shows an empty field so the hint is
     * visible instead of a 0.
     */
    public final void refreshViews() {
        //单车投保额
        if (NumberUtils.isZero(insuredPerVehicle)) {
            etInsurePriceUnitFee.setText("");
        } else {
            OrderFormatter.setAmountText(etInsurePriceUnitFee, insuredPerVehicle);
        }
        // Moves the cursor to the end so that typing continues after any prefilled amount.
        etInsurePriceUnitFee.setSelection(etInsurePriceUnitFee.getText().toString().length());
        OrderFormatter.setHintWithSize(etInsurePriceUnitFee, context.getString(R.string.insure_price_unit_fee_edit_hint), 14);
        //车辆数
        tvInsureCountValue.setText(String.valueOf(vehicleCount));
        //小计
        OrderFormatter.setYuanMoney(tvCoInsureSubtotalFee, subtotalFee);
        //保险条款
        initAgreementText();
        //同意icon
        updateAgreeIcon();
    }

    /**
     * Recomputes all premium figures on each keystroke from the field's current text and refreshes
     * only the subtotal view.
     */
    public TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // When the input trimmer returns null, the change is ignored and the previous figures
            // stay as they were.
            if (null == OrderFormatter.trimDecimalInput(s, etInsurePriceUnitFee)) return;
            String priceStr = etInsurePriceUnitFee.getText().toString();
            // A trailing decimal point is dropped before parsing, e.g. "12." is read as "12".
            if (!TextUtils.isEmpty(priceStr) && (priceStr.lastIndexOf(".") == (priceStr.length() - 1)))
                priceStr = priceStr.substring(0, priceStr.length() - 1);
            // An empty field is treated as 0, so clearing the input sets every derived amount to
            // 0.
            if (TextUtils.isEmpty(priceStr)) priceStr = "0";
            insuredPerVehicle = NumberUtils.parseDoubleSafe(priceStr);
            // Unlike loadInsureData, the total here is always per-vehicle amount times vehicle
            // count rather than the bill's own total.
            totalInsuredAmount = NumberUtils.multiply2(insuredPerVehicle, vehicleCount);
            unitFee = NumberUtils.calcRatio(insuredPerVehicle, insureRate);
            subtotalFee = NumberUtils.multiply2(unitFee, vehicleCount);
            OrderFormatter.setYuanMoney(tvCoInsureSubtotalFee, subtotalFee);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Single handler for the four clickable views; the click listeners that route here are
     * installed by CoGoodsEntrustInsureInfoDialog_ViewBinding.
     */
    @OnClick({R.id.img_closed, R.id.iv_insure_agree, R.id.tv_immediately_insure_btn, R.id.iv_insure_subtotal_fee_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_closed:
                dismiss();
                break;
            case R.id.iv_insure_agree:
                agreed = !agreed;
                updateAgreeIcon();
                break;
            case R.id.iv_insure_subtotal_fee_tips:
                // The tip text is built by inserting the raw configured rate string into the
                // format resource.
                new TipPopup(context, String.format(context.getString(R.string.co_insure_subtotal_fee_tip), rateText)).showAtAnchor(ivInsureSubtotalFeeTips);
                break;
            case R.id.tv_immediately_insure_btn:
                // The range and agreement checks run in face-verify mode or when an amount was
                // entered; in plain mode with a zero amount they are skipped and zeros are
                // submitted.
                if (needFaceVerify || insuredPerVehicle > 0) {
                    // The per-vehicle amount is accepted only from 3 to 15 inclusive, in display
                    // units.
                    if (insuredPerVehicle < 3 || insuredPerVehicle > 15) {
                        ToastUtils.showToast(context, context.getString(R.string.insure_price_unit_fee_edit_hint));
                        return;
                    }
                    if (!agreed) {
                        ToastUtils.showToast(context, context.getString(R.string.common_agreement_hint));
                        return;
                    }
                }
                submitInsure();
                break;
        }
    }

    /**
     * Swaps between the filled and the empty radio drawables to match agreed.
     */
    public final void updateAgreeIcon() {
        if (agreed) {
            ivInsureAgree.setImageDrawable(context.getResources().getDrawable(R.drawable.fill_radio_btn_icon));
        } else {
            ivInsureAgree.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_btn_input_normal_icon));
        }
    }

    /**
     * Builds the agreement sentence from four string resources and turns two ranges of it into
     * links that open WebViewActivity with a title and a page address.
     */
    public final void initAgreementText() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(context.getString(R.string.insure_agree_hint));
        spannableString.append(context.getString(R.string.insure_agree_terms_hint));
        spannableString.append(context.getString(R.string.and_text));
        spannableString.append(context.getString(R.string.insure_agree_notice_hint));

        ClickableSpan clickTermsText = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); //去除超链接的下划线
                ds.setColor(context.getResources().getColor(R.color.common_blue_color));
            }

            @Override
            public void onClick(View widget) {
                Intent mIntent = new Intent(context, WebViewActivity.class);//跳网页
                mIntent.putExtra("title", context.getResources().getString(R.string.insure_agree_terms_hint));
                mIntent.putExtra("url", "https://static.cargo-portal.example/common-agreement/insure_terms.html");
                context.startActivity(mIntent);
            }
        };
        // The span ranges are fixed character offsets into the joined text, so they cover the
        // right words only while the resource strings keep their current lengths.
        spannableString.setSpan(clickTermsText, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置是哪个点击事件

        ClickableSpan clickNoticeText = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); //去除超链接的下划线
                ds.setColor(context.getResources().getColor(R.color.common_blue_color));
            }

            @Override
            public void onClick(View widget) {
                Intent mIntent = new Intent(context, WebViewActivity.class);
                mIntent.putExtra("title", context.getResources().getString(R.string.insure_agree_notice_hint));
                mIntent.putExtra("url", "https://static.cargo-portal.example/common-agreement/insure_notice.html");
                context.startActivity(mIntent);
            }
        };
        spannableString.setSpan(clickNoticeText, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置是哪个点击事件
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not respond to
        // taps.
        tvInsureAgreeContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvInsureAgreeContent.setText(spannableString);
    }

    public void setInsureCallback(InsureCallback insureCallback) {
        this.insureCallback = insureCallback;
    }

    /**
     * Rapid repeat taps are dropped. Face-verify mode hands off to startFaceVerify and leaves the
     * dialog open; plain mode reports the figures, hides the keyboard and dismisses, and does
     * nothing if no callback is set.
     */
    public final void submitInsure() {
        if (OrderFormatter.isNotRapidClick()) {
            if (needFaceVerify) {
                startFaceVerify();
            } else if (null != insureCallback) {
                insureCallback.onInsureConfirmed(insuredPerVehicle, totalInsuredAmount, unitFee, subtotalFee, insureRate);
                KeyboardUtils.hideSoftInput(etInsurePriceUnitFee);
                dismiss();
            }
        }
    }

    public interface InsureCallback {
        void onInsureConfirmed(double insuredPerVehicle, double totalInsuredAmount, double unitFee, double subtotalFee, double insureRate);
    }

    /**
     * This and the other view callbacks below act only when the context is a BaseActivity; for any
     * other context they do nothing.
     */
    @Override
    public void showToast(String msg) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showToast(msg);
        }
    }

    /**
     * Unbinds the views and detaches the presenter after closing. Both fields are set to null, so
     * a second dismiss skips them instead of having unbind throw.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
        if (null != presenter) {
            presenter.detachView();
            presenter = null;
        }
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
    public void onFail(String errMsg, ApiError errCode) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).onFail(errMsg, errCode);
        }
    }

    @Override
    public void onSuccess(String dataMsg) {

    }

    /**
     * Cancel and confirm results are handled the same way: a toast, broadcasts telling bill lists
     * and details to refresh and the buy list to finish, then the dialog closes.
     */
    @Override
    public void onOrdersCanceled(String dataMsg, List<String> successOrderIdList) {
        ToastUtils.showToast(context, context.getString(R.string.co_order_operation_hint));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_detail"));
        EventBus.getDefault().post(new ValueHolder("event_finish_buy_bill_list"));
        dismiss();
    }

    @Override
    public void onOrdersConfirmed(String dataMsg, List<String> successOrderIdList) {
        ToastUtils.showToast(context, context.getString(R.string.co_order_operation_hint));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_detail"));
        EventBus.getDefault().post(new ValueHolder("event_finish_buy_bill_list"));
        dismiss();
    }

    public final void showPayPasswordDialog() {
        // The prompt shows the absolute value of the subtotal; the listener submits with the
        // current field values once the password has been entered.
        payPasswordDialog = new CommonPassWordDialog(context, Math.abs(subtotalFee), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                if (null == presenter) return;
                if (null == bill) return;
                // Origin bills pay per waybill and send both per-vehicle and total amounts; other
                // bills pay per vehicle waybill and send only the total. Both scale the amounts
                // back up by defaultLimit.
                if (bill.isOriginBill()) {
                    presenter.submitWaybillPremiumsPay(bill.getWaybill_id(), NumberUtils.multiply2(insuredPerVehicle, OrderFormatter.defaultLimit),
                            NumberUtils.multiply2(totalInsuredAmount, OrderFormatter.defaultLimit),
                            insureRate, unitFee, subtotalFee, password);
                } else {
                    presenter.submitVehiclePremiumsPay(bill.getVehicle_waybill_id(), NumberUtils.multiply2(totalInsuredAmount, OrderFormatter.defaultLimit),
                            subtotalFee, insureRate, password);
                }

                // The prompt is closed right after the submit call, without waiting for its
                // outcome.
                if (null != payPasswordDialog) {
                    payPasswordDialog.dismiss();
                }
            }
        });
        // Switches the password dialog to its compact fee layout before it is shown.
        payPasswordDialog.compactFeeLayout();
        payPasswordDialog.show();
    }
}
