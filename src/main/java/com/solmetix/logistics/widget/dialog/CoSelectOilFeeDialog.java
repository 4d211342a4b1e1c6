/*
 * Shows a bottom-anchored dialog where the oil card fee for an order is entered either as an
 * amount or as a percentage, and reports the confirmed choice to an OnFeeConfirmListener. The
 * constructor binds views and derives the allowed maximum from the order's freight and other fee.
 * It then restores the order's saved input and attaches watchers that cap each field through
 * OrderFormatter.filterMaxInput. feeType is shared state: restoreOilInput and the two toggle
 * buttons set it, updateFeeTypeView shows the matching field, and confirmation validates and reads
 * only that field. dismiss unbinds the views, so nothing may touch them afterwards.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.UserInfoBean;

import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util2.ConfigStore;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.ui.dialog.BaseDialog;
import app.ui.popup.PercentPopup;

/**
 * @Packate com.solmetix.logistics.widget.dialog
 *
 * 选择油卡费弹窗
 */
public class CoSelectOilFeeDialog extends BaseDialog {
    public Unbinder unbinder;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_fee_compute)
    public TextView tvFeeCompute;
    @BindView(R.id.tv_ratio_compute)
    public TextView tvRatioCompute;
    @BindView(R.id.et_oil_price)
    public EditText etOilPrice;
    @BindView(R.id.tv_oil_price_unit)
    public TextView tvOilPriceUnit;
    @BindView(R.id.ll_oil_fee)
    public RelativeLayout llOilFee;
    @BindView(R.id.et_oil_ratio)
    public EditText etOilRatio;
    @BindView(R.id.ll_oil_ratio)
    public RelativeLayout llOilRatio;
    @BindView(R.id.tv_max_oil_fee)
    public TextView tvMaxOilFee;
    @BindView(R.id.ll_oil_fee_max_tip)
    public LinearLayout llOilFeeMaxTip;
    @BindView(R.id.tv_max_ratio)
    public TextView tvMaxRatio;
    @BindView(R.id.ll_oil_ratio_max_tip)
    public LinearLayout llOilRatioMaxTip;
    @BindView(R.id.ll_service_preferential)
    public LinearLayout llServicePreferential;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    @BindView(R.id.ll_preferential)
    public LinearLayout llPreferential;

    /**
     * feeType=1为按油卡费金额，feeType为2按油卡费比例
     */
    public int feeType = 1;
    /**
     * Receives the confirmed fee type and text; when it is null, confirming only closes the
     * dialog.
     */
    public OnFeeConfirmListener listener;
    public CoOrderBean.DataBean orderData;
    //用户信息
    public UserInfoBean userInfo;
    //允许填入最大油卡费金额
    public double maxOilFee;
    //允许填入最大比例，默认为0
    public int maxOilRatio = 0;


    /**
     * Order matters here: every view field is null until ButterKnife.bind runs, and maxOilFee and
     * maxOilRatio must exist before the watchers that read them. restoreOilInput also runs before
     * the watchers are attached, so the restored text is not passed through filterMaxInput.
     */
    public CoSelectOilFeeDialog(Context context, CoOrderBean.DataBean orderData) {
        this(context, R.style.bottom_dialog_theme);
        // The Unbinder kept here is released in dismiss.
        unbinder = ButterKnife.bind(this);
        this.orderData = orderData;
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        maxOilRatio = OrderFormatter.getOilFeeMaxPercent();
        // The maximum fee is maxOilRatio applied through NumberUtils.multiplyPercent to
        // NumberUtils.add2 of freight per vehicle and other fee; the ratio branch of confirmation
        // repeats this computation for the entered ratio.
        maxOilFee = NumberUtils.multiplyPercent(maxOilRatio, NumberUtils.add2(orderData.getFreight_per_vehicle(), orderData.getOther_fee()));
        // maxOilFee is a double, so its default string form is inserted, for example "1200.0"
        // rather than "1200".
        tvMaxOilFee.setText(String.format(context.getString(R.string.max_oil_fee), maxOilFee + ""));
        tvMaxRatio.setText(maxOilRatio + "%");
        restoreOilInput();
        etOilPrice.addTextChangedListener(oilPriceWatcher);
        etOilRatio.addTextChangedListener(oilRatioWatcher);
        // Called last so the toggle styling and field visibility match the feeType chosen by
        // restoreOilInput.
        updateFeeTypeView();
    }

    /**
     * Checks every edit of the amount field against maxOilFee; only onTextChanged does work.
     */
    public TextWatcher oilPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            OrderFormatter.filterMaxInput(s, etOilPrice, maxOilFee);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Same check for the ratio field, against the integer maxOilRatio.
     */
    public TextWatcher oilRatioWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            OrderFormatter.filterMaxInput(s, etOilRatio, maxOilRatio);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Returns the raw text of whichever field feeType selects, possibly empty; feeType 2 and any
     * value other than 1 read the ratio field.
     */
    public final String getInputText() {
        if (feeType == 1) {
            return etOilPrice.getText().toString();
        }
        return etOilRatio.getText().toString();
    }


    public final void restoreOilInput() {
        // A positive default oil proportion on the stored user locks both toggles and both fields,
        // so the type and value come only from the order or, for ratios, from that default in
        // updateFeeTypeView; with no stored user the controls stay enabled.
        if (userInfo != null && userInfo.getDefault_oil_proportion() > 0) {
            tvFeeCompute.setEnabled(false);
            tvRatioCompute.setEnabled(false);
            etOilPrice.setEnabled(false);
            etOilRatio.setEnabled(false);
        } else {
            tvFeeCompute.setEnabled(true);
            tvRatioCompute.setEnabled(true);
            etOilPrice.setEnabled(true);
            etOilRatio.setEnabled(true);
        }
        // Order type 2 selects ratio mode; every other value, including 0, falls back to amount
        // mode.
        if (orderData.getOil_card_fee_type() == 2) {
            feeType = 2;
            int ratio = orderData.getOil_card_fee_ratio();
            // A zero ratio leaves the field empty, so updateFeeTypeView may later fill it with the
            // user's default proportion.
            if (ratio != 0) {
                etOilRatio.setText(String.valueOf(ratio));
                // Puts the cursor after the restored digits.
                etOilRatio.setSelection(etOilRatio.getText().toString().length());
            }
        } else {
            feeType = 1;
            // The cast truncates toward zero, so a stored 125.7 is shown as 125; a fee of 0 or
            // below leaves the field empty.
            int fee = (int) orderData.getOil_card_fee_per_vehicle();
            if (fee > 0) {
                etOilPrice.setText(String.valueOf(fee));
                etOilPrice.setSelection(etOilPrice.getText().toString().length());
            }

        }
    }


    public final void updateFeeTypeView() {
        // The active toggle gets the blue drawable and the other the grey one, and only the active
        // input is shown together with its maximum tip.
        if (feeType == 1) {
            tvFeeCompute.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_left_4_3f87ff));
            tvRatioCompute.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_right_4_eeeeee));
            tvFeeCompute.setTextColor(context.getResources().getColor(R.color.color_layout_parent_bg_2));
            tvRatioCompute.setTextColor(context.getResources().getColor(R.color.color_begin_date_text));
            llOilFee.setVisibility(View.VISIBLE);
            llOilFeeMaxTip.setVisibility(View.VISIBLE);
            llOilRatio.setVisibility(View.GONE);
            llOilRatioMaxTip.setVisibility(View.GONE);
        } else {
            tvFeeCompute.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_left_4_eeeeee));
            tvRatioCompute.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_right_4_3f87ff));
            tvFeeCompute.setTextColor(context.getResources().getColor(R.color.color_begin_date_text));
            tvRatioCompute.setTextColor(context.getResources().getColor(R.color.color_layout_parent_bg_2));
            llOilFee.setVisibility(View.GONE);
            llOilFeeMaxTip.setVisibility(View.GONE);
            llOilRatio.setVisibility(View.VISIBLE);
            llOilRatioMaxTip.setVisibility(View.VISIBLE);
            // The user default is filled in only when the ratio field is empty, the order has no
            // positive ratio and the default is positive; the watchers are attached before any
            // call to this method, so this text is checked by filterMaxInput.
            if (StringUtils.isEmpty(etOilRatio.getText().toString())
                    && orderData.getOil_card_fee_ratio() <= 0
                    && userInfo != null
                    && userInfo.getDefault_oil_proportion() > 0) {
                etOilRatio.setText(String.valueOf(userInfo.getDefault_oil_proportion()));
            }
        }
    }


    public interface OnFeeConfirmListener {
        void onFeeConfirm(int confirmSource, String defaultRemark);
    }

    public void setOnFeeConfirmListener(OnFeeConfirmListener listener) {
        this.listener = listener;
    }


    /**
     * Unbinds after the window closes and nulls the Unbinder, so a second dismiss does not call
     * unbind again, which would throw.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @OnClick({R.id.closed_img, R.id.tv_fee_compute, R.id.tv_ratio_compute, R.id.tv_confirm_btn, R.id.ll_service_preferential})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            // Toggle clicks only switch mode; text in the hidden field is kept and reappears when
            // switching back.
            case R.id.tv_fee_compute:
                feeType = 1;
                updateFeeTypeView();
                break;
            case R.id.tv_ratio_compute:
                feeType = 2;
                updateFeeTypeView();
                break;
            case R.id.tv_confirm_btn:
                // With no order, validation and the listener are skipped and the dialog just
                // closes.
                if (orderData != null) {
                    if (feeType == 1) {
                        double price = NumberUtils.parseDoubleSafe(etOilPrice.getText().toString());
                        // Amounts must be 0 or a multiple of 10: 5 fails this check, 25 passes it
                        // but gives 25 % 10 = 5 and fails the next one, while 0 and 30 pass both.
                        if (price > 0 && price < 10) {
                            ToastUtils.showToast(context, context.getResources().getString(R.string.co_select_oil_fee_view_clicked_toast_2));
                            return;
                        }
                        if ((price % 10) > 0) {
                            ToastUtils.showToast(context, context.getResources().getString(R.string.co_select_oil_fee_view_clicked_toast));
                            return;
                        }
                    } else {
                        // The ratio is turned into an amount the same way the maximum was, rounded
                        // by NumberUtils.roundUpToTen and capped by maxOilFee after
                        // NumberUtils.floorToTen; it is rejected only when the result lies
                        // strictly between 0 and 10.
                        int ratio = NumberUtils.parseIntSafe(etOilRatio.getText().toString());
                        double oil = NumberUtils.multiplyPercent(ratio, NumberUtils.add2(orderData.getFreight_per_vehicle(), orderData.getOther_fee()));
                        int maxFee = NumberUtils.floorToTen(maxOilFee);
                        int inputFee = (int) NumberUtils.roundUpToTen(oil);
                        inputFee = Math.min(inputFee, maxFee);
                        if (inputFee > 0 && inputFee < 10) {
                            ToastUtils.showToast(context, context.getResources().getString(R.string.co_select_oil_fee_view_clicked_toast_2));
                            return;
                        }
                    }
                    // The listener gets feeType and the raw text of the active field, not the
                    // computed amount.
                    if (listener != null) {
                        listener.onFeeConfirm(feeType, getInputText());
                    }
                }
                // Reached after a valid confirm and also when orderData is null; the early returns
                // above keep the dialog open.
                dismiss();
                break;
            case R.id.ll_service_preferential:
                // A new popup is created on each click and anchored under llPreferential with no
                // offset.
                PercentPopup popup = new PercentPopup(context);
                popup.showAsDropDown(llPreferential, 0, 0);
                break;
        }
    }

    /**
     * Sets the inherited context field, which updateFeeTypeView and the click handler read for
     * resources and toasts.
     */
    public CoSelectOilFeeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * The layout must hold every id bound in this class, since the binding's required-view lookups
     * throw when one is absent.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_select_oil_fee;
    }

    @Override
    public void initView() {
        super.initView();
        Window dialogWindow = getWindow();
        //设置弹出位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        //添加动画
        dialogWindow.setWindowAnimations(R.style.bottom_dialog_animation);
        //设置dialog宽高
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


}
