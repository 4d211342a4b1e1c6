/*
 * A bottom-anchored dialog in which the consignor picks one of four settlement options: delivery,
 * loading, door pickup, or a modified amount. It then confirms with the driver and consignor fees
 * of that option. chooseType holds the choice (0 none, 1 to 4), and refreshSelection repaints the
 * four panels from it after every change. The modified option's amounts arrive through an EventBus
 * OrderHolder event, which also replaces bill and forces chooseType to 4. Confirm validates the
 * choice, copies the matching fee pair plus bill fields into a CoSignBean for confirmListener, and
 * then dismisses whether or not a listener is set.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CoSignBean;
import com.solmetix.logistics.consignor.view.activity.CoModifyFeeActivity;

import app.event.OrderHolder;

import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.ui.dialog.BaseDialog;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CoSingleSignOfVWTypeDialog extends BaseDialog {

    /**
     * The layout must contain every id bound below, since the views are filled in from it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_comm_single_sign_of_vw_type;
    }

    //司机结算费用
    public double driverFee;
    //货主结算费用
    public double consignorFee;

    //司机发货费
    public double deliveryDriverFee;
    //货主发货费
    public double deliveryConsignorFee;

    //司机装车费
    public double loadDriverFee;
    //货主装车费
    public double loadConsignorFee;

    //司机上门提货费
    public double uploadDriverFee;
    //货主上门提货费
    public double uploadConsignorFee;

    /**
     * Only 1 and 2 change the weight label in refreshModifyFeeBean (weight versus volume). Any
     * other value leaves that label as it was, and the raw value is still copied into CoSignBean.
     */
    public int pricingType; //计价方式

    /**
     * Receives the assembled CoSignBean once validation passes, just before the dialog dismisses.
     */
    public interface ConfirmListener {
        void onConfirm(CoSignBean signBean);
    }

    /**
     * May be null. Confirm then skips building the bean but still dismisses.
     */
    public ConfirmListener confirmListener;

    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.ll_delivery)
    public LinearLayout llDelivery;
    @BindView(R.id.ll_delivery_item)
    public RelativeLayout llDeliveryItem;
    @BindView(R.id.ll_load)
    public LinearLayout llLoad;
    @BindView(R.id.ll_load_item)
    public RelativeLayout llLoadItem;
    @BindView(R.id.ll_upload)
    public LinearLayout llUpload;
    @BindView(R.id.ll_upload_item)
    public RelativeLayout llUploadItem;
    @BindView(R.id.ll_modify)
    public LinearLayout llModify;
    @BindView(R.id.ll_modify_img)
    public LinearLayout llModifyImg;
    @BindView(R.id.ll_input_driver_fee)
    public LinearLayout llInputDriverFee;
    @BindView(R.id.ll_input_bill_total_fee)
    public RelativeLayout llInputBillTotalFee;
    @BindView(R.id.iv_select_fee_delivery)
    public ImageView ivSelectFeeDelivery;
    @BindView(R.id.tv_weight_delivery)
    public TextView tvWeightDelivery;
    @BindView(R.id.tv_bill_total_fee_delivery)
    public TextView tvBillTotalFeeDelivery;
    @BindView(R.id.tv_driver_total_fee_delivery)
    public TextView tvDriverTotalFeeDelivery;
    @BindView(R.id.iv_select_fee_load)
    public ImageView ivSelectFeeLoad;
    @BindView(R.id.tv_weight_load)
    public TextView tvWeightLoad;
    @BindView(R.id.tv_bill_total_fee_load)
    public TextView tvBillTotalFeeLoad;
    @BindView(R.id.tv_driver_total_fee_load)
    public TextView tvDriverTotalFeeLoad;
    @BindView(R.id.iv_select_fee_upload)
    public ImageView ivSelectFeeUpload;
    @BindView(R.id.tv_weight_upload)
    public TextView tvWeightUpload;
    @BindView(R.id.tv_bill_total_fee_upload)
    public TextView tvBillTotalFeeUpload;
    @BindView(R.id.tv_driver_total_fee_upload)
    public TextView tvDriverTotalFeeUpload;
    @BindView(R.id.iv_select_fee_modify)
    public ImageView ivSelectFeeModify;
    @BindView(R.id.tv_weight_modify)
    public TextView tvWeightModify;
    @BindView(R.id.tv_auto_total_fee_modify)
    public TextView tvAutoTotalFeeModify;
    @BindView(R.id.tv_input_driver_fee_modify)
    public TextView tvInputDriverFeeModify;
    @BindView(R.id.tv_input_driver_unit)
    public TextView tvInputDriverUnit;
    @BindView(R.id.tv_confirm_sign)
    public TextView tvConfirmSign;


    //判断选择是哪个结算方式 1.发货 2.装车 3.上门提货 4.修改后结算  0 未选择
    public int chooseType;
    /**
     * Must be non-null when confirm passes validation, since its fields are copied into
     * CoSignBean. It is replaced by refreshModifyFeeBean and passed to CoModifyFeeActivity.
     */
    public CoOrderBean.DataBean bill;

    /**
     * Both values are only forwarded to CoModifyFeeActivity as intent extras. Nothing in this
     * class assigns them.
     */
    public double originBillWeight;//原始结算重量
    public double originOilCardFee;//原始油卡结算金额

    public CoSingleSignOfVWTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {

        // Bottom gravity plus MATCH_PARENT width and WRAP_CONTENT height give a full-width sheet
        // along the screen bottom.
        Window window = getWindow();

        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
        //设置显示动画
        window.setWindowAnimations(R.style.anim_popup_dir);
        // 宽度水平满屏
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public void setCoConfirmOnclickListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    //全部重置为未选中状态
    public final void resetSelection() {
        // Paints all four options with the unselected icon and gray border. refreshSelection then
        // highlights at most one.
        ivSelectFeeDelivery.setImageDrawable(context.getResources().getDrawable(R.mipmap.hhr_ic_select_wis));
        llDelivery.setBackground(context.getResources().getDrawable(R.drawable.shape_comm_round_stroke_gray_dark));
        ivSelectFeeLoad.setImageDrawable(context.getResources().getDrawable(R.mipmap.hhr_ic_select_wis));
        llLoad.setBackground(context.getResources().getDrawable(R.drawable.shape_comm_round_stroke_gray_dark));
        ivSelectFeeUpload.setImageDrawable(context.getResources().getDrawable(R.mipmap.hhr_ic_select_wis));
        llUpload.setBackground(context.getResources().getDrawable(R.drawable.shape_comm_round_stroke_gray_dark));
        ivSelectFeeModify.setImageDrawable(context.getResources().getDrawable(R.mipmap.hhr_ic_select_wis));
        llModify.setBackground(context.getResources().getDrawable(R.drawable.shape_comm_round_stroke_gray_dark));
    }

    /**
     * Resets first, then highlights the panel matching chooseType. For example, chooseType 3
     * highlights only the pickup panel, while 0 or any value outside 1 to 4 leaves everything
     * unselected.
     */
    public final void refreshSelection() {
        resetSelection();
        if (chooseType == 1) {
            ivSelectFeeDelivery.setImageDrawable(context.getResources().getDrawable(R.mipmap.hhr_ic_select_yes));
            llDelivery.setBackground(context.getResources().getDrawable(R.drawable.shape_comm_round_stroke_of38));
        }
        if (chooseType == 2) {
            ivSelectFeeLoad.setImageDrawable(context.getResources().getDrawable(R.mipmap.hhr_ic_select_yes));
            llLoad.setBackground(context.getResources().getDrawable(R.drawable.shape_comm_round_stroke_of38));
        }
        if (chooseType == 3) {
            ivSelectFeeUpload.setImageDrawable(context.getResources().getDrawable(R.mipmap.hhr_ic_select_yes));
            llUpload.setBackground(context.getResources().getDrawable(R.drawable.shape_comm_round_stroke_of38));
        }
        if (chooseType == 4) {
            ivSelectFeeModify.setImageDrawable(context.getResources().getDrawable(R.mipmap.hhr_ic_select_yes));
            llModify.setBackground(context.getResources().getDrawable(R.drawable.shape_comm_round_stroke_of38));
        }
    }

    /**
     * One handler for every clickable id. The image and the row of an option share a case, so
     * either sets the same chooseType.
     */
    @OnClick({R.id.closed_img, R.id.iv_select_fee_delivery, R.id.ll_delivery_item, R.id.iv_select_fee_load, R.id.ll_load_item, R.id.iv_select_fee_upload, R.id.ll_upload_item, R.id.iv_select_fee_modify, R.id.ll_modify_img, R.id.ll_input_driver_fee, R.id.ll_input_bill_total_fee, R.id.tv_confirm_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.iv_select_fee_delivery://发货
            case R.id.ll_delivery_item://发货
                // Re-clicking the current option skips the repaint.
                if (chooseType != 1) {
                    chooseType = 1;
                    refreshSelection();
                }
                break;
            case R.id.iv_select_fee_load://装车
            case R.id.ll_load_item://装车
                if (chooseType != 2) {
                    chooseType = 2;
                    refreshSelection();
                }
                break;
            case R.id.iv_select_fee_upload://上门提货
            case R.id.ll_upload_item://上门提货
                if (chooseType != 3) {
                    chooseType = 3;
                    refreshSelection();
                }
                break;
            case R.id.iv_select_fee_modify://修改后结算
            case R.id.ll_input_driver_fee://输入司机费用
            case R.id.ll_input_bill_total_fee://输入货主费用
                // The modified option can only be chosen once the driver fee text is non-empty,
                // which happens after refreshModifyFeeBean fills it. Otherwise a toast appears and
                // chooseType is left unchanged.
                if (StringUtils.isEmpty(tvInputDriverFeeModify.getText().toString())) {
                    ToastUtils.showToast(context, context.getString(R.string.error_driver_transport_fee_empty));
                    return;
                }
                if (chooseType != 4) {
                    chooseType = 4;
                    refreshSelection();
                }
                break;
            case R.id.ll_modify_img://修改照片结算
                // Opens CoModifyFeeActivity with the current bill (possibly null) and the original
                // weight and oil card fee. Select type 2 and sign source 2 are fixed extras here.
                Intent intent = new Intent(context, CoModifyFeeActivity.class);
                intent.putExtra("bill", bill);
                intent.putExtra("select_type", 2);
                intent.putExtra("sign_from", 2);
                intent.putExtra("origin_bill_weight", originBillWeight);
                intent.putExtra("origin_oil_card_fee", originOilCardFee);
                context.startActivity(intent);
                break;
            case R.id.tv_confirm_sign:
                // Nothing is sent or dismissed while no option is chosen.
                if (chooseType == 0) {
                    ToastUtils.showToast(context, context.getString(R.string.error_please_select_sign_type));
                    return;
                }
                // The modified option is re-validated at confirm. For example, calcPayable
                // returning 80 against a total_other_fee of 100 shows the toast and keeps the
                // dialog open, while 120 passes.
                if (chooseType == 4) {
                    if (StringUtils.isEmpty(tvInputDriverFeeModify.getText().toString())) {
                        ToastUtils.showToast(context, context.getString(R.string.error_driver_transport_fee_empty));
                        return;
                    }
                    if (OrderFormatter.calcPayable(bill) < bill.getTotal_other_fee()) {
                        ToastUtils.showToast(context, context.getString(R.string.error_modify_fee_not_less_insurance_fee));
                        return;
                    }
                }
                if (confirmListener != null) {
                    CoSignBean signBean = new CoSignBean();
                    signBean.setChoose_type(chooseType);
                    // Each choice maps to its own fee pair. Within this class, only the modified
                    // pair (driverFee and consignorFee) is ever assigned, so the other three keep
                    // whatever callers set, defaulting to 0.0.
                    if (chooseType == 1) {//发货
                        signBean.setDriver_fee(deliveryDriverFee);
                        signBean.setConsignor_fee(deliveryConsignorFee);
                    } else if (chooseType == 2) {//装车
                        signBean.setDriver_fee(loadDriverFee);
                        signBean.setConsignor_fee(loadConsignorFee);
                    } else if (chooseType == 3) {//上门提货
                        signBean.setDriver_fee(uploadDriverFee);
                        signBean.setConsignor_fee(uploadConsignorFee);
                    } else if (chooseType == 4) {//修改后结算
                        signBean.setDriver_fee(driverFee);
                        signBean.setConsignor_fee(consignorFee);
                    }
                    // These fields come from bill whatever option was chosen.
                    signBean.setOther_fee_name(bill.getOther_fee_name());
                    signBean.setTotal_other_fee(bill.getTotal_other_fee());
                    signBean.setSign_for_value(bill.getSign_for_value());
                    signBean.setPricing_type(pricingType);
                    signBean.setVehicleWaybill(bill.getVehicle_waybill_id());
                    confirmListener.onConfirm(signBean);
                }
                // Reached after any successful validation, including when confirmListener is null.
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread, because it writes text views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshModifyFeeBean(OrderHolder orderHolder) {
        // bill is replaced even when the event carries null. In that case the block below is
        // skipped and the screen keeps its old values.
        bill = orderHolder.getOrder();
        if (bill != null) {
            //修正后结算
            OrderFormatter.setYuanMoney(tvInputDriverFeeModify, OrderFormatter.calcPayable(bill));
            OrderFormatter.setYuanMoney(tvAutoTotalFeeModify, bill.getTotal_fee());
            driverFee = OrderFormatter.calcPayable(bill);
            consignorFee = bill.getTotal_fee();
            // Receiving an order selects the modified option without a click and bypasses the
            // empty-text check in onViewClicked.
            chooseType = 4;
            if (pricingType == 1) {
                tvWeightModify.setText(OrderFormatter.formatWeight(context, bill.getTotal_weight()));
            } else if (pricingType == 2) {
                tvWeightModify.setText(OrderFormatter.formatVolume(context, bill.getTotal_volume()));
            }
            // Repaints so that the forced choice of 4 shows as selected.
            refreshSelection();
        }
    }
}
