/*
 * Dialog shown at the bottom of the window where a fleet order is divided, either by a total
 * amount (split type 1) or by a unit price (split type 2). Construction reads the order into
 * fields, binds the views, fills the input, and only then attaches the text watcher. From then on,
 * typing keeps splitUnitPrice and the per-mode input strings in step. Confirm multiplies
 * splitUnitPrice by a pricing quantity. It then takes one of three paths. Plain mode checks the
 * result against a fee-based cap and writes it to the order. The mode set by initSplit asks for
 * confirmation and writes it to the order. The mode set by initModifyFee asks for confirmation and
 * sends it through EditFeePresenter. Dismissal releases the bindings and the presenter.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoModifyFeeBean;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.consignor.presenter2.EditFeePresenter;
import app.ui.callback.ListLoadView;
import app.net.error.ApiError;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util2.ToastUtils;
import app.dialog.BaseDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 车队分单
 */
public class CoFleetDivideIntoDialog extends BaseDialog implements ListLoadView {

    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.tv_fleet_price_total)
    public TextView tvFleetPriceTotal;
    @BindView(R.id.tv_fleet_price_unit)
    public TextView tvFleetPriceUnit;
    @BindView(R.id.et_divide_into_number_input)
    public EditText etDivideIntoNumberInput;
    @BindView(R.id.tv_fleet_unit)
    public TextView tvFleetUnit;
    @BindView(R.id.tv_cancel_btn)
    public TextView tvCancelBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    @BindView(R.id.tv_percent)
    public TextView tvPercent;
    @BindView(R.id.ll_explain)
    public LinearLayout llExplain;
    /**
     * Order being divided; confirm and cancel mutate this same instance and hand it back through
     * the callback.
     */
    public CoOrderBean.DataBean dataBean;
    /**
     * Copied from the order in initData. A value of 3 locks the dialog to amount mode, and a value
     * of 1 selects the per-tail unit label in unit mode.
     */
    public int pricingType;
    /**
     * 当前分单方式：1:按金额分单，2:按单价分单
     */
    public int splitType = 1;
    /**
     * Number entered for the active mode: the amount in mode 1 or the per-unit price in mode 2.
     * Confirm multiplies it by totalAmount in both modes and refuses values of zero or below.
     */
    public double splitUnitPrice;
    /**
     * Last text in amount mode, kept so that switching back to that mode restores it; null until
     * that mode has been drawn or typed into.
     */
    public String totalInput;
    /**
     * Counterpart of totalInput for unit-price mode.
     */
    public String unitInput;

    /**
     * Receives the updated order; stays null when the three-argument constructor is used directly.
     */
    public DivideCallback listener;
    /**
     * Set only when the context is a BaseActivity; otherwise the loading, toast and failure
     * callbacks do nothing.
     */
    public BaseActivity activity;

    /**
     * Created only by initModifyFee, so only modify-fee mode can send a request.
     */
    public EditFeePresenter presenter;
    /**
     * Nulled in dismiss so the bindings are released once; the ViewBinding's unbind throws if it
     * is called a second time.
     */
    public Unbinder unbinder;

    /**
     * 运费比例
     */
    public String fleetUnitText;
    /**
     * 最大金额
     */
    public double maxAmount;
    /**
     * 分单单价的计算基数
     */
    public double totalAmount;
    /**
     * 是否是修改费用的Mode
     */
    public boolean isModifyFeeMode;

    /**
     * 是否是拆分Mode
     */
    public boolean isSplitMode;

    /**
     * 拆分模式中，固定的金额
     */
    public double fixedAmount;

    public CoFleetDivideIntoDialog(Context context, CoOrderBean.DataBean dataBean, DivideCallback listener) {
        // The listener is assigned after delegating, so it is still null while the other
        // constructor builds the dialog; nothing on that path calls it.
        this(context, R.style.dialog_no_border_bottom, dataBean);
        this.listener = listener;
    }

    public CoFleetDivideIntoDialog(Context context, int theme, CoOrderBean.DataBean dataBean) {
        // Order matters here. initData fills pricingType, splitType and maxAmount from the order.
        // Binding must come before initViews4, which touches the views. The watcher is added last,
        // so the text that refreshInputView sets during setup does not pass through it; the
        // watcher field itself is already assigned, because field initializers run as soon as
        // super returns.
        super(context, theme);
        this.context = context;
        this.dataBean = dataBean;

        initData();
        unbinder = ButterKnife.bind(this);
        initViews4();

        etDivideIntoNumberInput.addTextChangedListener(textWatcher);
    }

    /**
     * 初始化修改费用Mode
     */
    public void initModifyFee() {
        // Must be called after construction, since it touches bound views. It also makes confirm
        // go through a prompt and the presenter, skipping the cap check.
        isModifyFeeMode = true;
        presenter = new EditFeePresenter();
        presenter.attachView(this);

        // 隐藏说明
        llExplain.setVisibility(View.INVISIBLE);
        // 隐藏取消分单
        tvCancelBtn.setVisibility(View.GONE);
    }

    /**
     * 初始化拆分单Mode
     */
    public void initSplit(double fixedAmount) {
        // Like initModifyFee but without a presenter. Confirm prompts and then updates the order
        // locally with no cap check, and fixedAmount is passed into the pricing-quantity
        // calculation.
        isSplitMode = true;
        this.fixedAmount = fixedAmount;

        // 隐藏说明
        llExplain.setVisibility(View.INVISIBLE);
        // 隐藏取消分单
        tvCancelBtn.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_fleet_divide_into;
    }

    @Override
    public void initViews() {
        super.initViews();
        Window window = this.getWindow();
        // 显示在底部
        window.setGravity(Gravity.BOTTOM);
        // 设置窗口入场和出场动画效果
        window.setWindowAnimations(R.style.AnimBottom);
        // 设置窗口宽高
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    public final void initViews4() {
        // Pricing type 3 forces amount mode, and the stored price is reused only if the order was
        // already divided by amount; otherwise splitUnitPrice stays 0 and the field starts empty.
        // Other pricing types show the stored price under the split type chosen in initData.
        if (pricingType == 3) {
            // 锁定分单方式为按金额
            tvFleetPriceTotal.setEnabled(false);
            tvFleetPriceUnit.setEnabled(false);
            if (dataBean.getSplit_type() == 1) {
                splitUnitPrice = dataBean.getSplit_unit_price();
            }
            splitType = 1;
        } else {
            tvFleetPriceTotal.setEnabled(true);
            tvFleetPriceUnit.setEnabled(true);
            splitUnitPrice = dataBean.getSplit_unit_price();
        }
        // Shows the same ratio text that initData used to compute maxAmount.
        tvPercent.setText(context.getString(R.string.text_co_cannot_more_than_percent,
                fleetUnitText,
                context.getString(R.string.text_freight)));

        OrderFormatUtils.setHintWithSize(etDivideIntoNumberInput, context.getString(R.string.hint_input_number), 14);
        refreshInputView();
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // For other contexts activity stays null, and the view callbacks below check for that.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }

        pricingType = dataBean.getPricing_type();

        // Cancel writes 0 for an undivided order, so such an order opens in amount mode.
        splitType = dataBean.getSplit_type();
        if (splitType == 0) {
            splitType = 1;
        }

        fleetUnitText = OrderFormatUtils.getFleetSplitMaxRatio();
        // maxAmount is the ratio percentage of other fee plus per-vehicle freight. For example,
        // fees of 200 and 800 with a ratio text of 30 give 1000, times 30 is 30000, divided by 100
        // is 300.
        double totalFreight = NumberUtils.add3(dataBean.getOther_fee(), dataBean.getFreight_per_vehicle());
        double totalYun = NumberUtils.multiply3(totalFreight, NumberUtils.toDouble(fleetUnitText));
        maxAmount = NumberUtils.divide3(totalYun, 100.0);
    }

    public final Drawable getDrawable3(int fleetInputBg) {
        return context.getResources().getDrawable(fleetInputBg);
    }

    @Override
    public void showLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (activity != null) {
            activity.dismissLoading();
        }
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void showToast(String msg) {
        if (activity != null) {
            activity.showToast(msg);
        }
    }

    @Override
    public void onFail(String msg, ApiError error) {
        if (activity != null) {
            activity.onFail(msg, error);
        }
    }

    @Override
    public void onListFetched(String job, List<String> list) {
        // Reports success, posts events to refresh the bill list and to finish related screens,
        // then closes this dialog.
        ToastUtils.showTransparentToast(context, context.getString(R.string.text_co_fleet_divide));
        // Event：刷新工单列表
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        // 关闭相关界面
        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));

        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The fields are nulled so that a second dismiss does not unbind or detach twice.
        // Afterwards the view fields are null, so this instance must not be shown again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @OnClick({R.id.closed_img, R.id.tv_fleet_price_total, R.id.tv_fleet_price_unit,
            R.id.tv_cancel_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_fleet_price_total:
                //按金额分单
                splitType = 1;
                // Switching modes restores the text last entered in that mode instead of carrying
                // over the current number; refreshInputView then redraws the toggles and the unit
                // label.
                splitUnitPrice = NumberUtils.toDouble(totalInput);
                refreshInputView();
                break;
            case R.id.tv_fleet_price_unit:
                //按单价分单
                splitType = 2;
                splitUnitPrice = NumberUtils.toDouble(unitInput);
                refreshInputView();
                break;
            case R.id.tv_cancel_btn:
                // 取消分单：直接将分单相关的内容设为0和未分单
                dataBean.setSplit_type(0);
                dataBean.setSplit_amount_per_vehicle(0.0);
                dataBean.setSplit_unit_price(0.0);
                // Cancel makes no request; the caller only receives the reset order.
                dataBean.setSplit_status(0);

                // 回调
                if (listener != null) {
                    listener.onResult(dataBean);
                }

                // 关闭Dialog
                dismiss();
                break;
            case R.id.tv_confirm_btn:
                // A value of 0 or below counts as not entered and only shows a hint.
                if (splitUnitPrice > 0) {
                    // 计算基数
                    totalAmount = OrderFormatUtils.getPricingQuantity(dataBean, splitType, isSplitMode, fixedAmount);

                    // 是否是修改费用
                    if (isModifyFeeMode) {
                        // 显示对话框
                        showModifyFeeConfirm();
                        return;
                    }

                    // 是否是拆分
                    if (isSplitMode) {
                        showSplitConfirm();
                        return;
                    }

                    // 拆分金额
                    double splitAmount = NumberUtils.multiply3(splitUnitPrice, totalAmount);
                    // Only plain mode enforces the cap. A unit price of 20 on a base of 10 gives
                    // 200, which passes a cap of 300; 40 gives 400, which shows the percentage
                    // toast and leaves the dialog open.
                    if (splitAmount > maxAmount) {
                        ToastUtils.showCenterToast(context, context.getString(R.string.text_co_cannot_more_than_percent,
                                fleetUnitText,
                                context.getString(R.string.text_freight)));
                        return;
                    }

                    // 更新订单
                    dataBean.setSplit_unit_price(splitUnitPrice);
                    //得到本车次分单总金额
                    dataBean.setSplit_amount_per_vehicle(splitAmount);
                    dataBean.setSplit_type(splitType);
                    // Status 1 marks the order as divided; cancel resets it to 0.
                    dataBean.setSplit_status(1);

                    // 回调
                    if (listener != null) {
                        listener.onResult(dataBean);
                    }

                    // 关闭Dialog
                    dismiss();
                } else {
                    // 金额未填写时提示
                    ToastUtils.showCenterToast(context, context.getString(R.string.text_input_divide_amount));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示修改费用的对话框
     */
    public final void showModifyFeeConfirm() {
        // The listener reads splitType, splitUnitPrice and totalAmount at the moment the user
        // accepts. It only sends the change: it neither updates dataBean nor dismisses this
        // dialog, and it sends nothing if the presenter was already released by dismiss.
        CoConfirmDialog confirmDialog = new CoConfirmDialog(context, 0,
                new CoConfirmDialog.ConfirmListener() {
                    @Override
                    public void onDialogConfirm(int id) {
                        if (presenter != null) {
                            CoModifyFeeBean coModifyFeeBean = new CoModifyFeeBean();
                            // 修改费用的类型
                            coModifyFeeBean.setChange_fee_type(4);
                            // 分单方式
                            coModifyFeeBean.setSplit_type(splitType);
                            //单价
                            coModifyFeeBean.setSplit_unit_price(splitUnitPrice);
                            // 金额
                            double splitAmount = NumberUtils.multiply3(splitUnitPrice, totalAmount);
                            coModifyFeeBean.setSplit_amount_per_vehicle(splitAmount);
                            // 修改分单
                            presenter.editSplit(dataBean.getVehicle_waybill_id(), coModifyFeeBean);
                        }
                    }

                    // Cancelling the prompt leaves this dialog open for another attempt.
                    @Override
                    public void onDialogCancel(int id) {

                    }
                });
        confirmDialog.setContent(context.getString(R.string.text_co_modify_fare));
        confirmDialog.setCancelText(context.getString(R.string.text_cancel));
        confirmDialog.show();
    }

    /**
     * 显示分单和拆分单的对话框
     */
    public final void showSplitConfirm() {
        // Applies the same order updates as the plain confirm path, but without the maxAmount
        // check, once the user accepts the warning prompt.
        CoConfirmDialog confirmDialog = new CoConfirmDialog(context, 0,
                new CoConfirmDialog.ConfirmListener() {
                    @Override
                    public void onDialogConfirm(int id) {
                        // 更新订单
                        dataBean.setSplit_unit_price(splitUnitPrice);
                        //得到本车次分单总金额
                        // 金额
                        double splitAmount = NumberUtils.multiply3(splitUnitPrice, totalAmount);
                        dataBean.setSplit_amount_per_vehicle(splitAmount);
                        dataBean.setSplit_type(splitType);
                        dataBean.setSplit_status(1);

                        // 回调
                        if (listener != null) {
                            listener.onResult(dataBean);
                        }

                        // 关闭Dialog
                        CoFleetDivideIntoDialog.this.dismiss();
                    }

                    @Override
                    public void onDialogCancel(int id) {

                    }
                });
        confirmDialog.setContent(context.getString(R.string.text_co_fleet_divide));
        confirmDialog.showContentTips(context.getString(R.string.text_after_divide_cannot_modify_recall));
        confirmDialog.setCancelText(context.getString(R.string.text_think_again));
        confirmDialog.show();
    }

    public final void refreshInputView() {
        // A price of 0 leaves the field empty so the hint shows; otherwise the cursor moves to the
        // end so that typing appends.
        if (splitUnitPrice > 0) {
            OrderFormatUtils.setRoundedNumber(etDivideIntoNumberInput, splitUnitPrice);
            etDivideIntoNumberInput.setSelection(etDivideIntoNumberInput.getText().toString().length());
        } else {
            etDivideIntoNumberInput.setText("");
        }

        // The active mode's input string is read back from the field after it is written, so
        // leaving a mode and returning shows the same text.
        if (splitType == 1) {
            tvFleetPriceTotal.setBackground(getDrawable3(R.drawable.fleet_input_left_selected));
            tvFleetPriceUnit.setBackground(getDrawable3(R.drawable.fleet_input_right_default));
            tvFleetPriceTotal.setTextColor(context.getResources().getColor(R.color.white));
            tvFleetPriceUnit.setTextColor(context.getResources().getColor(R.color.color4e77f5));
            tvFleetUnit.setText(context.getString(R.string.text_yuan));
            totalInput = etDivideIntoNumberInput.getText().toString();
        } else {
            tvFleetPriceTotal.setBackground(getDrawable3(R.drawable.fleet_input_left_default));
            tvFleetPriceUnit.setBackground(getDrawable3(R.drawable.fleet_input_right_selected));
            tvFleetPriceTotal.setTextColor(context.getResources().getColor(R.color.color4e77f5));
            tvFleetPriceUnit.setTextColor(context.getResources().getColor(R.color.white));

            // In unit mode the label depends on pricingType: 1 uses the per-tail label, and every
            // other value uses the generic per-unit label.
            if (pricingType == 1) {
                tvFleetUnit.setText(context.getString(R.string.text_each_tail));
            } else {
                tvFleetUnit.setText(context.getString(R.string.text_each_unit));
            }
            unitInput = etDivideIntoNumberInput.getText().toString();
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // When filterDecimal returns null this change is not recorded. Otherwise the filtered
            // text is stored for the active mode and parsed into splitUnitPrice, which confirm
            // then reads.
            CharSequence newCs = OrderFormatUtils.filterDecimal(s, etDivideIntoNumberInput);
            if (newCs == null) return;

            if (splitType == 1) {
                totalInput = newCs.toString();
                splitUnitPrice = NumberUtils.toDouble(totalInput);
            } else {
                unitInput = newCs.toString();
                splitUnitPrice = NumberUtils.toDouble(unitInput);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Implemented by the caller to receive the order after cancel or a local confirm; the
     * modify-fee path does not call it.
     */
    public interface DivideCallback {
        void onResult(CoOrderBean.DataBean dataBean);
    }

}
