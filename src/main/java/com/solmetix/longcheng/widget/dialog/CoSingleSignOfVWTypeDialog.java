/*
 * Bottom-sheet dialog in which a consignor picks one of four fee options to sign a single
 * delivery: by upload time, by delivery, by loading, or by modified figures. Clicking an option
 * sets selectedFeeType and redraws the highlight. The modify option also opens
 * CoModifyFeeActivity, and the modified bill comes back through an event bus OrderHolder post.
 * That post fills in the modify fees and selects the option. On confirm, the chosen option's
 * driver and consignor fees go into a CoSignBean together with the bill's other-fee data, the bean
 * is handed to the registered listener, and the dialog closes.
 */
package com.solmetix.longcheng.widget.dialog;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.CoSignBean;
import com.solmetix.longcheng.consignor.view.activity.CoModifyFeeActivity;

import app.event2.OrderHolder;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.dialog.BaseDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主单点到货（按方量称重）
 */
public class CoSingleSignOfVWTypeDialog extends BaseDialog {

    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.ll_modify_img)
    public LinearLayout llModifyImg;//改图改数

    /**
     * Each of the four options has a container whose background shows whether it is selected, plus
     * text views for the bill total fee, the driver total fee and the weight.
     */
    @BindView(R.id.ll_upload)
    public LinearLayout llUpload;//按上传时间
    @BindView(R.id.tv_bill_total_fee_upload)
    public TextView tvBillTotalFeeUpload;
    @BindView(R.id.tv_driver_total_fee_upload)
    public TextView tvDriverTotalFeeUpload;
    @BindView(R.id.tv_weight_upload)
    public TextView tvWeightUpload;

    @BindView(R.id.ll_delivery)
    public LinearLayout llDelivery;//按卸货时间
    @BindView(R.id.tv_bill_total_fee_delivery)
    public TextView tvBillTotalFeeDelivery;
    @BindView(R.id.tv_driver_total_fee_delivery)
    public TextView tvDriverTotalFeeDelivery;
    @BindView(R.id.tv_weight_delivery)
    public TextView tvWeightDelivery;

    @BindView(R.id.ll_load)
    public LinearLayout llLoad;//按装车
    @BindView(R.id.tv_bill_total_fee_load)
    public TextView tvBillTotalFeeLoad;
    @BindView(R.id.tv_driver_total_fee_load)
    public TextView tvDriverTotalFeeLoad;
    @BindView(R.id.tv_weight_load)
    public TextView tvWeightLoad;

    @BindView(R.id.ll_modify)
    public LinearLayout llModify;//改图改数
    @BindView(R.id.tv_auto_total_fee_modify)
    public TextView tvAutoTotalFeeModify;
    @BindView(R.id.tv_input_driver_fee_modify)
    public TextView tvInputDriverFeeModify;
    @BindView(R.id.tv_input_driver_unit)
    public TextView tvInputDriverUnit;
    @BindView(R.id.tv_weight_modify)
    public TextView tvWeightModify;

    /**
     * Check icons that highlightSelectedFee switches between add_img (selected) and add_img_un
     * (not selected).
     */
    @BindView(R.id.iv_select_fee_upload)
    public ImageView ivSelectFeeUpload;
    @BindView(R.id.iv_select_fee_delivery)
    public ImageView ivSelectFeeDelivery;
    @BindView(R.id.iv_select_fee_load)
    public ImageView ivSelectFeeLoad;
    @BindView(R.id.iv_select_fee_modify)
    public ImageView ivSelectFeeModify;

    @BindView(R.id.ll_input_driver_fee)
    public LinearLayout llInputDriverFee;
    @BindView(R.id.ll_input_bill_total_fee)
    public RelativeLayout llInputBillTotalFee;
    /**
     * Clicking one of these rows selects its option, the same as clicking its check icon.
     */
    @BindView(R.id.ll_upload_item)
    public RelativeLayout llUploadItem;
    @BindView(R.id.ll_delivery_item)
    public RelativeLayout llDeliveryItem;
    @BindView(R.id.ll_load_item)
    public RelativeLayout llLoadItem;
    @BindView(R.id.tv_confirm_sign)
    public TextView tvConfirmSign;

    /**
     * Order data sent to CoModifyFeeActivity and replaced by refreshModifyFeeBean; on confirm, the
     * other-fee fields, the sign-for value and the vehicle waybill id are read from it.
     */
    public CoOrderBean.DataBean billData;
    /**
     * The original weight and oil card fee are passed to CoModifyFeeActivity as intent extras.
     */
    public double originBillWeight;
    public double originOilCardFee;

    /**
     * Driver and consignor fee pairs, one pair per option; confirm copies the pair that matches
     * selectedFeeType. Only the modify pair is written inside this class, by refreshModifyFeeBean.
     */
    public double driverFeeUpload;
    public double consignorFeeUpload;
    public double driverFeeDelivery;
    public double consignorFeeDelivery;
    public double driverFeeLoad;
    public double consignorFeeLoad;
    public double driverFeeModify;
    public double consignorFeeModify;

    /**
     * Option codes are 1 delivery, 2 load, 3 upload and 4 modify; 0, the default, means nothing is
     * chosen yet, and confirm refuses it.
     */
    public int selectedFeeType;
    /**
     * 1 makes refreshModifyFeeBean show the weight and 2 the volume; any other value leaves
     * tvWeightModify unchanged. The value is also copied into the CoSignBean.
     */
    public int pricingType;
    //回调
    public CoConfirmListener confirmListener;

    @Override
    public int getLayoutId() {
        return R.layout.co_dialog_sign_of_vw_type_layout;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    /**
     * Docks the window at the bottom of the screen with the MenuBottom animation, full width and
     * only as tall as its content.
     */
    @Override
    public void initViews() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.MenuBottom);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * One handler for all twelve annotated ids; the option ids only change selectedFeeType and the
     * highlight, while the close, modify-image and confirm ids end or leave the dialog.
     */
    @OnClick({R.id.closed_img, R.id.iv_select_fee_delivery, R.id.ll_delivery_item, R.id.iv_select_fee_load, R.id.ll_load_item, R.id.iv_select_fee_upload, R.id.ll_upload_item, R.id.iv_select_fee_modify, R.id.ll_modify_img, R.id.ll_input_driver_fee, R.id.ll_input_bill_total_fee, R.id.tv_confirm_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.iv_select_fee_upload://按上传时间
            case R.id.ll_upload_item:
                // Redraws only when the choice changes, so clicking the option that is already
                // selected does nothing.
                if (selectedFeeType != 3) {
                    selectedFeeType = 3;
                    highlightSelectedFee();
                }
                break;
            case R.id.iv_select_fee_delivery://按卸货时间
            case R.id.ll_delivery_item:
                if (selectedFeeType != 1) {
                    selectedFeeType = 1;
                    highlightSelectedFee();
                }
                break;
            case R.id.iv_select_fee_load://装车时间
            case R.id.ll_load_item:
                if (selectedFeeType != 2) {
                    selectedFeeType = 2;
                    highlightSelectedFee();
                }
                break;
            case R.id.iv_select_fee_modify://改图改数
            case R.id.ll_input_driver_fee:
            case R.id.ll_input_bill_total_fee:
                // The modify option can be chosen only after tvInputDriverFeeModify holds text,
                // which refreshModifyFeeBean writes once a modified bill arrives; until then a
                // hint toast is shown and the selection stays as it was.
                if (StringUtils.isEmpty(tvInputDriverFeeModify.getText().toString())) {
                    ToastUtils.showCenterToast(context, context.getString(R.string.change_order_hint));
                    return;
                }
                if (selectedFeeType != 4) {
                    selectedFeeType = 4;
                    highlightSelectedFee();
                }
                break;
            case R.id.ll_modify_img://改图
                // startActivity returns nothing to this dialog; the only path by which new bill
                // data comes back here is the OrderHolder subscriber refreshModifyFeeBean.
                Intent intent = new Intent(context, CoModifyFeeActivity.class);
                intent.putExtra("bill", billData);
                intent.putExtra("select_type", 2);
                intent.putExtra("sign_from", 2);
                intent.putExtra("origin_bill_weight", originBillWeight);
                intent.putExtra("origin_oil_card_fee", originOilCardFee);
                context.startActivity(intent);
                break;
            case R.id.tv_confirm_sign:
                // Confirm needs an option to be chosen; with selectedFeeType still 0 the dialog
                // only shows a toast and stays open.
                if (selectedFeeType == 0) {
                    ToastUtils.showCenterToast(context, context.getString(R.string.choose_sign_price));
                    return;
                }
                //改图改数
                if (selectedFeeType == 4) {
                    //若货主录入的改数价格为空，则提示货主录入
                    if (StringUtils.isEmpty(tvInputDriverFeeModify.getText().toString())) {
                        ToastUtils.showCenterToast(context, context.getString(R.string.change_order_hint));
                        return;
                    }
                    // The modified fee is worked out again from billData rather than read from the
                    // text view. For example, a fee of 80 against a total_other_fee of 100 is
                    // refused, and the dialog stays open.
                    double driverInputDriverFee = OrderFormatUtils.calcFeeWithRoadLoss(billData);
                    //司机改单后的运费不能小于其它费用
                    if (driverInputDriverFee < billData.getTotal_other_fee()) {
                        ToastUtils.showCenterToast(context, context.getString(R.string.driver_change_order_tip_tms));
                        return;
                    }
                }
                // With no listener set, nothing is sent, but the dialog is still dismissed below.
                if (confirmListener != null) {
                    CoSignBean signBean = new CoSignBean();
                    // choose_type carries the option code, and the fee pair copied below is the
                    // one for that same code; the other-fee fields come from billData whatever
                    // option is chosen.
                    signBean.setChoose_type(selectedFeeType);
                    if (selectedFeeType == 1) {
                        signBean.setDriver_fee(driverFeeDelivery);
                        signBean.setConsignor_fee(consignorFeeDelivery);
                    } else if (selectedFeeType == 2) {
                        signBean.setDriver_fee(driverFeeLoad);
                        signBean.setConsignor_fee(consignorFeeLoad);
                    } else if (selectedFeeType == 3) {
                        signBean.setDriver_fee(driverFeeUpload);
                        signBean.setConsignor_fee(consignorFeeUpload);
                    } else if (selectedFeeType == 4) {
                        signBean.setDriver_fee(driverFeeModify);
                        signBean.setConsignor_fee(consignorFeeModify);
                    }
                    signBean.setOther_fee_name(billData.getOther_fee_name());
                    signBean.setTotal_other_fee(billData.getTotal_other_fee());
                    signBean.setSign_for_value(billData.getSign_for_value());
                    signBean.setPricing_type(pricingType);
                    signBean.setVehicleWaybill(billData.getVehicle_waybill_id());
                    confirmListener.onConfirm(signBean);
                }
                this.dismiss();
                break;
        }
    }

    /**
     * Runs on the main thread for each OrderHolder posted while this dialog receives events.
     * billData is replaced even when the new value is null, but the views and the modify fees
     * change only when it is not null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshModifyFeeBean(OrderHolder orderHolder) {
        billData = orderHolder.getOrderData();
        if (billData != null) {
            //司机改数后总费用
            OrderFormatUtils.setRoundedAmount(tvInputDriverFeeModify,OrderFormatUtils.calcFeeWithRoadLoss(billData));
            //货主端开单金额（自动汇总）
            OrderFormatUtils.setRoundedAmount(tvAutoTotalFeeModify,billData.getTotal_fee());
            //点“改图改数”后司机实际的费用
            driverFeeModify = OrderFormatUtils.calcFeeWithRoadLoss(billData);
            //改图改数后的货主费用
            consignorFeeModify = billData.getTotal_fee();
            // Selects the modify option directly and always redraws, unlike the click path, which
            // redraws only when the choice changes.
            selectedFeeType = 4;
            // Uses the pricing type to decide whether the modify row shows the bill's total weight
            // or its total volume.
            if (pricingType == 1) {
                tvWeightModify.setText(OrderFormatUtils.formatWeight(context, billData.getTotal_weight()));
            } else if (pricingType == 2) {//体积
                tvWeightModify.setText(OrderFormatUtils.formatVolume(context, billData.getTotal_volume()));
            }
            highlightSelectedFee();
        }
    }

    public void setCoConfirmOnclickListener(CoConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface CoConfirmListener {
        void onConfirm(CoSignBean signBean);
    }

    //重置各个选项item的状态
    public final void resetFeeSelection() {
        // Gives all four options the unselected icon and line background; highlightSelectedFee
        // calls this first, so at most one option ends up highlighted.
        ivSelectFeeUpload.setImageDrawable(context.getResources().getDrawable(R.drawable.add_img_un));
        llUpload.setBackground(context.getResources().getDrawable(R.drawable.add_line));
        ivSelectFeeDelivery.setImageDrawable(context.getResources().getDrawable(R.drawable.add_img_un));
        llDelivery.setBackground(context.getResources().getDrawable(R.drawable.add_line));
        ivSelectFeeLoad.setImageDrawable(context.getResources().getDrawable(R.drawable.add_img_un));
        llLoad.setBackground(context.getResources().getDrawable(R.drawable.add_line));
        ivSelectFeeModify.setImageDrawable(context.getResources().getDrawable(R.drawable.add_img_un));
        llModify.setBackground(context.getResources().getDrawable(R.drawable.add_line));
    }

    //高亮选中的费用
    public final void highlightSelectedFee() {
        // After the reset, at most one of the four checks below can match; with 0 or any other
        // code every option stays unselected.
        resetFeeSelection();

        if (selectedFeeType == 1) {
            ivSelectFeeDelivery.setImageDrawable(context.getResources().getDrawable(R.drawable.add_img));
            llDelivery.setBackground(context.getResources().getDrawable(R.drawable.blue_line));
        }

        if (selectedFeeType == 2) {
            ivSelectFeeLoad.setImageDrawable(context.getResources().getDrawable(R.drawable.add_img));
            llLoad.setBackground(context.getResources().getDrawable(R.drawable.blue_line));
        }

        if (selectedFeeType == 3) {
            ivSelectFeeUpload.setImageDrawable(context.getResources().getDrawable(R.drawable.add_img));
            llUpload.setBackground(context.getResources().getDrawable(R.drawable.blue_line));
        }

        if (selectedFeeType == 4) {
            ivSelectFeeModify.setImageDrawable(context.getResources().getDrawable(R.drawable.add_img));
            llModify.setBackground(context.getResources().getDrawable(R.drawable.blue_line));
        }
    }

    /**
     * The theme resource is passed straight to BaseDialog; the layout and window setup come from
     * getLayoutId and initViews.
     */
    public CoSingleSignOfVWTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }
}
