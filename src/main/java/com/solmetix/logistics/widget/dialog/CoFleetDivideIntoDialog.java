/*
 * Shows a bottom dialog where the user sets how an order's vehicle freight is split, either as a
 * total-price figure (splitType 1) or a per-unit figure (splitType 2). The constructor reads the
 * order, works out a cap from its fees, binds the views and then draws the current mode. The text
 * watcher and the two toggle clicks keep splitUnitPrice in step with the input, and each mode
 * keeps its own last text. On confirm, the price is multiplied by a quantity. The result is then
 * checked against the cap and written into the order, written after a second confirmation, or sent
 * to a ModifyFeePresenter, depending on which setup method ran. The dialog attaches itself to that
 * presenter as its TagListView; those methods forward UI work to the host activity, and
 * onTagsLoaded ends the flow.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoModifyFeeBean;
import com.solmetix.logistics.bean.CoOrderBean;

import api.callback.TagListView;
import app.consignor.presenter.ModifyFeePresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.net.error.ApiError;
import app.ui.dialog.BaseDialog;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 分车弹框
 */
public class CoFleetDivideIntoDialog extends BaseDialog implements TagListView {


    @BindView(R.id.closed_img)
    public ImageView closedImg;

    /**
     * The order whose split fields cancel and confirm overwrite in place before the same object is
     * handed to splitListener.
     */
    public CoOrderBean.DataBean orderData;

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
     * Returned by ButterKnife.bind in the constructor; dismiss unbinds it once and then nulls it.
     */
    public Unbinder unbinder11;

    /**
     * 1= 车货总价分车 2= 单车运费分车
     */
    public int splitType = 1;

    /**
     * 总价输入值
     */
    public String totalPriceInput;

    /**
     * 单价输入值
     */
    public String unitPriceInput;

    /**
     * 要上传的最终分车单价
     */
    public double splitUnitPrice;

    /**
     * Ratio text from OrderFormatter.getFleetSplitMaxRatio, used as a percentage when computing
     * maxAmount and shown in the explain text and the over-cap message.
     */
    public String totalAmountText;

    /**
     * Passed to OrderFormatter.getUnitQuantity on confirm; only setupSplitMode sets it.
     */
    public double baseAmount;

    /**
     * Order pricing type: 3 locks the dialog to total-price mode, and 1 picks a different unit
     * label in per-unit mode.
     */
    public int pricingType;

    /**
     * Set by setupModifyFeeMode and setupSplitMode; when both are set, confirm takes the
     * modify-fee path.
     */
    public boolean modifyFeeMode;
    public boolean splitConfirmMode;

    /**
     * 最大不可超过多少运费
     */
    public double maxAmount;

    /**
     * Exists only after setupModifyFeeMode, and dismiss detaches and clears it.
     */
    public ModifyFeePresenter presenter;
    /**
     * Host activity, set only when the context is a BaseActivity; the view callbacks do nothing
     * without it.
     */
    public BaseActivity activity;

    /**
     * Quantity from getUnitQuantity, recomputed on each confirm press and reused by the
     * confirmation callbacks to derive the per-vehicle amount.
     */
    public double calculatedTotal;

    /**
     * The listener is assigned after the delegated constructor returns, so it is still null during
     * initialisation, which never calls it.
     */
    public CoFleetDivideIntoDialog(Context context, CoOrderBean.DataBean pBean, final SplitListener splitListener) {
        this(context, R.style.bottom_dialog_theme, pBean);
        this.splitListener = splitListener;
    }

    public SplitListener splitListener;



    public CoFleetDivideIntoDialog(Context context, int themeResId, CoOrderBean.DataBean pBean) {
        super(context, themeResId);
        this.context = context;
        this.orderData = pBean;
        readOrderData();
        // Binding must come before initDivideState, which writes to the bound views.
        unbinder11 = ButterKnife.bind(this);
        initDivideState();
        // The watcher is added last, so the text set during initDivideState is recorded by
        // updateUnitSelection itself rather than through onTextChanged.
        etDivideIntoNumberInput.addTextChangedListener(inputWatcher);
    }

    /**
     * Applies the pricing-type rules to the toggles and the starting price, fills the explain text
     * and the hint, then draws the selected mode.
     */
    public final void initDivideState() {
        // For pricing type 3 both toggles are disabled and the mode is forced to total price; a
        // stored price is reused only if it was saved in total-price mode, so an order saved with
        // split type 2 opens with an empty input.
        if (3 == pricingType) {
            tvFleetPriceTotal.setEnabled(false);
            tvFleetPriceUnit.setEnabled(false);
            if (1 == orderData.getSplit_type()) {
                splitUnitPrice = orderData.getSplit_unit_price();
            }
            splitType = 1;

        } else {
            tvFleetPriceTotal.setEnabled(true);
            tvFleetPriceUnit.setEnabled(true);
            splitUnitPrice = orderData.getSplit_unit_price();

        }

        tvPercent.setText(context.getString(R.string.co_explain_content1, totalAmountText, context.getString(R.string.co_fleet_divide_into_text_2)));

        OrderFormatter.setHintWithSize(etDivideIntoNumberInput, context.getString(R.string.co_input_fleet_fee_hint), 14);

        updateUnitSelection();
    }

    /**
     * Reads the values the rest of the dialog depends on; it runs before the views are bound and
     * touches none of them.
     */
    public final void readOrderData() {
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
        pricingType = orderData.getPricing_type();

        splitType = orderData.getSplit_type();
        // An order with no stored split (type 0) opens in total-price mode.
        if (splitType == 0) {
            splitType = 1;
        }
        totalAmountText = OrderFormatter.getFleetSplitMaxRatio();

        // The cap is (other fee + freight per vehicle) × ratio / 100; for example, fees of 100 and
        // 900 with a ratio of 30 give 1000 × 30 / 100 = 300.
        maxAmount = NumberUtils.divide2(
                NumberUtils.multiply2(
                        NumberUtils.add2(orderData.getOther_fee(), orderData.getFreight_per_vehicle()),
                        NumberUtils.parseDoubleSafe(totalAmountText)
                ),
                100
        );
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Both references are nulled after release so a second dismiss skips them, because the
        // binding's unbind throws IllegalStateException when called twice.
        if (null != unbinder11) {
            unbinder11.unbind();
            unbinder11 = null;
        }
        if (null != presenter) {
            presenter.detachView();
            presenter = null;
        }
    }




    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_fleet_divide_into;
    }


    @OnClick({R.id.closed_img, R.id.tv_fleet_price_total, R.id.tv_fleet_price_unit, R.id.tv_cancel_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            // Switching mode restores the price from that mode's last recorded text, so each mode
            // keeps its own entry; updateUnitSelection then redraws the input and the toggles.
            case R.id.tv_fleet_price_total:
                splitType = 1;
                splitUnitPrice = NumberUtils.parseDoubleSafe(totalPriceInput);
                updateUnitSelection();
                break;
            case R.id.tv_fleet_price_unit:
                splitType = 2;
                splitUnitPrice = NumberUtils.parseDoubleSafe(unitPriceInput);
                updateUnitSelection();

                break;
            // Cancel sets every split field to 0 and still notifies the listener, which is how the
            // order is marked as not split.
            case R.id.tv_cancel_btn:
                orderData.setSplit_type(0);
                orderData.setSplit_amount_per_vehicle(0);
                orderData.setSplit_unit_price(0);
                orderData.setSplit_status(0);

                if (null != splitListener) {
                    splitListener.onSplit(orderData);
                }
                dismiss();
                break;
            case R.id.tv_confirm_btn:
                // A price of zero or below is rejected before any mode-specific work, and the
                // dialog stays open.
                if (splitUnitPrice <= 0) {
                    ToastUtils.showToast(context, context.getString(R.string.co_fleet_fee_must_more_zero));
                    return;
                }

                // The quantity depends on the split type and the mode; splitUnitPrice ×
                // calculatedTotal is the per-vehicle split amount in every path below.
                calculatedTotal = OrderFormatter.getUnitQuantity(orderData, splitType, splitConfirmMode, baseAmount);

                if (modifyFeeMode) {
                    showModifyFeeConfirm();
                } else if (splitConfirmMode) {
                    showSplitConfirm();
                } else {
                    //检查运费是否有超过总运费按比例所设置的金额
                    double amount = NumberUtils.multiply2(splitUnitPrice, calculatedTotal);
                    // Only this local path enforces maxAmount: for example, 50 × 8 = 400 against a
                    // cap of 300 shows the ratio message and keeps the dialog open.
                    if (amount > maxAmount) {
                        ToastUtils.showToast(context, context.getString(R.string.co_explain_content1, totalAmountText, context.getString(R.string.co_fleet_divide_into_text_2)));
                        return;
                    }

                    orderData.setSplit_unit_price(splitUnitPrice);
                    orderData.setSplit_amount_per_vehicle(amount);
                    orderData.setSplit_type(splitType);

                    // Status 1 marks the order as split, after the price, amount and type have
                    // been stored.
                    orderData.setSplit_status(1);
                    //不做数据提交
                    if (null != splitListener) {
                        splitListener.onSplit(orderData);
                    }
                    dismiss();
                }
                break;
            default:
        }
    }

    /**
     * Asks for confirmation, then sends a fee-change request for the vehicle waybill through the
     * presenter; this path neither writes to orderData nor notifies splitListener, and the dialog
     * stays open until onTagsLoaded dismisses it.
     */
    public final void showModifyFeeConfirm() {
        CoConfirmDialog coConfirmDialog =
                new CoConfirmDialog(context, 0, new CoConfirmDialog.DialogCallback() {
                    @Override
                    public void onDialogConfirm(int whichSort) {
                        // presenter is null unless setupModifyFeeMode ran and dismiss has not yet
                        // cleared it; when it is null, confirming does nothing.
                        if (null != presenter) {
                            CoModifyFeeBean bean = new CoModifyFeeBean();
                            bean.setChange_fee_type(4);
                            bean.setSplit_type(splitType);
                            bean.setSplit_unit_price(splitUnitPrice);
                            bean.setSplit_amount_per_vehicle(NumberUtils.multiply2(splitUnitPrice, calculatedTotal));
                            presenter.applySplitEdit(orderData.getVehicle_waybill_id(), bean);
                        }
                    }

                    @Override
                    public void onDialogCancel(int whichSort) {

                    }
                });
        coConfirmDialog.setContent(context.getString(R.string.co_modify_done_tips));
        coConfirmDialog.setCancelText(context.getString(R.string.co_confirm_modify));
        coConfirmDialog.show();
    }

    /**
     * Makes the same order update as the local confirm path, but only after a second confirmation
     * and without the maxAmount check; cancelling the confirmation leaves the order and this
     * dialog unchanged.
     */
    public final void showSplitConfirm() {
        CoConfirmDialog coConfirmDialog =
                new CoConfirmDialog(context, 0, new CoConfirmDialog.DialogCallback() {
                    @Override
                    public void onDialogConfirm(int whichSort) {
                        orderData.setSplit_unit_price(splitUnitPrice);
                        orderData.setSplit_amount_per_vehicle(NumberUtils.multiply2(splitUnitPrice, calculatedTotal));
                        orderData.setSplit_type(splitType);

                        orderData.setSplit_status(1);
                        if (null != splitListener) {
                            splitListener.onSplit(orderData);
                        }
                        dismiss();
                    }

                    @Override
                    public void onDialogCancel(int whichSort) {

                    }
                });
        coConfirmDialog.setContent(context.getString(R.string.co_modify_done));
        coConfirmDialog.showTips(context.getString(R.string.co_fleet_divide_into_text));
        coConfirmDialog.setCancelText(context.getString(R.string.co_fleet_divide_into_cancel));
        coConfirmDialog.show();
    }

    /**
     * Records each edit as the current mode's text and price, so splitUnitPrice follows what is
     * typed in the selected mode.
     */
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            CharSequence charSequence = OrderFormatter.trimDecimalInput(s, etDivideIntoNumberInput);
            // A null result from trimDecimalInput leaves the recorded text and price as they were.
            if (null == charSequence) {
                return;
            }
            if (splitType == 1) {
                totalPriceInput = charSequence.toString();
                splitUnitPrice = NumberUtils.parseDoubleSafe(totalPriceInput);
            } else {
                unitPriceInput = charSequence.toString();
                splitUnitPrice = NumberUtils.parseDoubleSafe(unitPriceInput);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public final Drawable loadDrawable(int id) {
        return context.getResources().getDrawable(id);
    }

    /**
     * 刷新车货总价和单车运费之间的选择状态
     */
    public final void updateUnitSelection() {
        //分车输入状态切换后，输入框内显示分车的运费值

        if (splitUnitPrice > 0) {
            // A positive price is written as plain money with the cursor at the end; otherwise the
            // field is cleared, so a zero price shows the hint.
            OrderFormatter.setPlainMoney(etDivideIntoNumberInput, splitUnitPrice);
            etDivideIntoNumberInput.setSelection(etDivideIntoNumberInput.getText().toString().length());
        } else {
            etDivideIntoNumberInput.setText("");
        }

        // The selected side gets the highlighted background and text colour and the other side the
        // plain ones; the unit label follows the mode and, in per-unit mode, the pricing type.
        if (splitType == 1) {
            tvFleetPriceTotal.setBackground(loadDrawable(R.drawable.shape_solid_left_4_3f87ff));
            tvFleetPriceUnit.setBackground(loadDrawable(R.drawable.shape_solid_right_4_eeeeee));
            tvFleetPriceTotal.setTextColor(context.getResources().getColor(R.color.color_layout_parent_bg_2));
            tvFleetPriceUnit.setTextColor(context.getResources().getColor(R.color.color_begin_date_text));

            tvFleetUnit.setText(context.getString(R.string.co_freight_fee_unit_price_c));
            // Reading the text back records the mode's entry even when the watcher is not yet
            // attached, as during construction.
            totalPriceInput = etDivideIntoNumberInput.getText().toString();
        } else {
            tvFleetPriceTotal.setBackground(loadDrawable(R.drawable.shape_solid_left_4_eeeeee));
            tvFleetPriceUnit.setBackground(loadDrawable(R.drawable.shape_solid_right_4_3f87ff));
            tvFleetPriceTotal.setTextColor(context.getResources().getColor(R.color.color_begin_date_text));
            tvFleetPriceUnit.setTextColor(context.getResources().getColor(R.color.color_layout_parent_bg_2));
            if (pricingType == 1) {
                tvFleetUnit.setText(context.getString(R.string.co_freight_fee_unit_price_w));
            } else {
                tvFleetUnit.setText(context.getString(R.string.co_freight_fee_unit_price_v));
            }
            unitPriceInput = etDivideIntoNumberInput.getText().toString();
        }

    }


    @Override
    public void initView() {
        super.initView();
        // Shows the dialog as a full-width sheet anchored to the bottom of the screen.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottom_dialog_animation);  //添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onSuccess(String msg) {
    }

    @Override
    public void onFail(String msg, ApiError apiError) {
        // These view callbacks forward to the host activity and are dropped when the context is
        // not a BaseActivity.
        if (null != activity) {
            activity.onFail(msg, apiError);
        }
    }

    @Override
    public void showLoading() {
        if (null != activity) {
            activity.showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (null != activity) {
            activity.dismissLoading();
        }
    }



    @Override
    public void showToast(String msg) {
        if (null != activity) {
            activity.showToast(msg);
        }
    }

    /**
     * Both holders are posted to the EventBus before dismiss unbinds the views and detaches the presenter.
     */
    @Override
    public void onTagsLoaded(String tagVersion, List<String> tags) {
        // The tag arguments are ignored; this only reports success, posts the refresh and finish
        // events, and closes the dialog.
        ToastUtils.showCenterToast(context, context.getString(R.string.co_modify_done));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        dismiss();
    }

    /**
     * Receives the order after cancel or after a local confirm; the modify-fee path never calls
     * it.
     */
    public interface SplitListener {
        void onSplit(CoOrderBean.DataBean pDataBean);
    }

    /**
     * Call after construction, since it changes bound views; it attaches this dialog to a new
     * presenter and hides the explain row (keeping its space) and the cancel button (removing it).
     */
    public void setupModifyFeeMode() {
        modifyFeeMode = true;
        presenter = new ModifyFeePresenter();
        presenter.attachView(this);

        llExplain.setVisibility(View.INVISIBLE);
        tvCancelBtn.setVisibility(View.GONE);
    }

    /**
     * Works like setupModifyFeeMode but without a presenter: confirm then asks for a second
     * confirmation, and the given amount feeds getUnitQuantity.
     */
    public void setupSplitMode(double pBaseAmount) {
        splitConfirmMode = true;
        baseAmount = pBaseAmount;

        llExplain.setVisibility(View.INVISIBLE);
        tvCancelBtn.setVisibility(View.GONE);
    }
}
