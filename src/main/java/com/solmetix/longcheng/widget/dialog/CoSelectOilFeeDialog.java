/*
 * Bottom-anchored dialog for entering an oil card fee either as an amount per vehicle (mode 1) or
 * as a percentage ratio (mode 2). The order-data constructor first binds the views and computes
 * the caps shown in the tips. It then prefills the input for the mode the order already uses,
 * attaches watchers that clamp typing to those caps, and shows the matching input panel. The mode
 * tabs change computeMode and refresh the panels. Confirm passes the mode and the raw text of the
 * active field to the listener, then dismisses, which also unbinds the views.
 */
package com.solmetix.longcheng.widget.dialog;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.dialog.BaseDialog;
import app.popup.OilDiscountPopup;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;

public class CoSelectOilFeeDialog extends BaseDialog {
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
     * Optional; when it is null, confirm just closes the dialog.
     */
    public OnFeeConfirmListener confirmListener;

    /**
     * Set only by the order-data constructor. dismiss clears it after unbinding, so a second
     * dismiss does not unbind twice, which would throw.
     */
    public Unbinder unbinder;

    /**
     * 1=元/车；2=费比
     */
    public int computeMode = 1;

    /**
     * Cap for the ratio input, in percent. It stays 0 until the order-data constructor reads it
     * from OrderFormatUtils.
     */
    public int maxRatio = 0;
    /**
     * Cap for the per-vehicle amount, derived from maxRatio and the order's freight and other fee.
     */
    public double maxOilFee;
    public CoOrderBean.DataBean orderData;

    /**
     * orderData must be non-null, because its getters are called here. The view fields stay null
     * until ButterKnife.bind runs, so the bind call comes before any view access.
     */
    public CoSelectOilFeeDialog(Context context, CoOrderBean.DataBean orderData) {
        this(context, R.style.BaseDialog);
        unbinder = ButterKnife.bind(this);
        this.orderData = orderData;
        this.maxRatio = OrderFormatUtils.getOilFeeMaxRatio();
        // maxRatio is passed to NumberUtils.multiplyPercent together with the NumberUtils.add3
        // result of the per-vehicle freight and the other fee.
        this.maxOilFee = NumberUtils.multiplyPercent(maxRatio, NumberUtils.add3(orderData.getFreight_per_vehicle(),
                orderData.getOther_fee()));
        // "" + maxOilFee prints the double in Java's usual form, so a cap of 150 shows as 150.0.
        // The ratio tip below shows an int such as 30 as 30%.
        tvMaxOilFee.setText(String.format(context.getString(R.string.str_detection),"" + maxOilFee));
        tvMaxRatio.setText(maxRatio  + "%");
        // Prefill runs before the watchers are attached, so the setText calls in applyBeanValues
        // are not clamped by limitToMax. updateModeViews comes last so that the visible panel
        // matches the mode applyBeanValues picked.
        applyBeanValues();
        etOilPrice.addTextChangedListener(priceWatcher);
        etOilRatio.addTextChangedListener(ratioWatcher);
        updateModeViews();
    }

    /**
     * Called by the constructor above. Used alone, it binds nothing and leaves orderData and
     * unbinder null.
     */
    public CoSelectOilFeeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * 获取弹窗布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_oil_fee;
    }

    @Override
    public void dismiss() {
        // Unbinding follows super.dismiss. After it, every bound view field is null.
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        Window window = getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BaseAnimBottom);
        // 设置对话框大小
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    @OnClick({R.id.closed_img, R.id.tv_fee_compute, R.id.tv_ratio_compute, R.id.tv_confirm_btn,
            R.id.ll_service_preferential})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_fee_compute: // 元/车
                computeMode = 1;
                updateModeViews();
                break;
            case R.id.tv_ratio_compute: // 费比
                computeMode = 2;
                updateModeViews();
                break;
            case R.id.tv_confirm_btn:
                if (confirmListener != null) {
                    // The input is read before dismiss, because dismiss unbinds and nulls the
                    // EditText fields. The text is passed unparsed and may be empty.
                    confirmListener.onConfirm(computeMode, getInputText());
                }
                dismiss();
                break;
            case R.id.ll_service_preferential:
                // A new popup is created on each click and shown below llPreferential with no
                // offset.
                new OilDiscountPopup(context).showAsDropDown(llPreferential, 0, 0);
                break;
        }
    }

    /**
     * Any mode other than 1 returns the ratio field's text, the same split as the else branch of
     * updateModeViews.
     */
    public final String getInputText() {
        if (computeMode == 1) {
            return etOilPrice.getText().toString();
        } else {
            return etOilRatio.getText().toString();
        }
    }

    /**
     * The order's oil card fee type chooses the mode: 2 gives ratio mode, and any other value
     * gives per-vehicle mode. Only a nonzero ratio or a positive amount is prefilled. For example,
     * a ratio of 15 becomes "15" with the cursor placed after its 2 characters. An amount of 300
     * becomes "300.0", because String.valueOf prints a double that way.
     */
    public final void applyBeanValues() {
        if (orderData.getOil_card_fee_type() == 2) {
            computeMode = 2;
            int oil_card_fee_ratio = orderData.getOil_card_fee_ratio();
            if (oil_card_fee_ratio != 0) {
                etOilRatio.setText(String.valueOf(oil_card_fee_ratio));
                etOilRatio.setSelection(etOilRatio.getText().toString().length());
            }
        } else {
            computeMode = 1;
            double oil_card_fee_per_vehicle = orderData.getOil_card_fee_per_vehicle();
            if (oil_card_fee_per_vehicle > 0) {
                etOilPrice.setText(String.valueOf(oil_card_fee_per_vehicle));
                etOilPrice.setSelection(etOilPrice.getText().toString().length());
            }
        }
    }


    /**
     * Mode 1 highlights the per-vehicle tab and shows its input and max tip while hiding the ratio
     * pair. Any other value does the reverse.
     */
    public final void updateModeViews() {
        if (computeMode == 1) {
            tvFeeCompute.setBackground(context.getResources().getDrawable(R.drawable.bg_2_walletmulti));
            tvRatioCompute.setBackground(context.getResources().getDrawable(R.drawable.ract_alpha_05));
            tvFeeCompute.setTextColor(context.getResources().getColor(R.color.white));
            tvRatioCompute.setTextColor(context.getResources().getColor(R.color.title_grey_color));
            llOilFee.setVisibility(View.VISIBLE);
            llOilFeeMaxTip.setVisibility(View.VISIBLE);
            llOilRatio.setVisibility(View.GONE);
            llOilRatioMaxTip.setVisibility(View.GONE);
        } else {
            tvFeeCompute.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_left_4_eeeeee));
            tvRatioCompute.setBackground(context.getResources().getDrawable(R.drawable.bg_2_tag_shape));
            tvFeeCompute.setTextColor(context.getResources().getColor(R.color.title_grey_color));
            tvRatioCompute.setTextColor(context.getResources().getColor(R.color.white));
            llOilFee.setVisibility(View.GONE);
            llOilFeeMaxTip.setVisibility(View.GONE);
            llOilRatio.setVisibility(View.VISIBLE);
            llOilRatioMaxTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On each edit of the amount field, the new text, the field and maxOilFee are passed to
     * OrderFormatUtils.limitToMax. The other two callbacks do nothing.
     */
    public TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            OrderFormatUtils.limitToMax(charSequence, etOilPrice, maxOilFee);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
    /**
     * Works like priceWatcher, but for the ratio field, with maxRatio as the cap.
     */
    public TextWatcher ratioWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            OrderFormatUtils.limitToMax(charSequence, etOilRatio, maxRatio);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public void setConfirmListener(OnFeeConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * content is the raw text of the input field that belongs to computeMode.
     */
    public interface OnFeeConfirmListener {
        void onConfirm(int computeMode, String content);
    }
}
