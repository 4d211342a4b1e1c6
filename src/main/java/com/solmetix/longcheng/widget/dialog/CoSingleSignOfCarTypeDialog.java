/*
 * Lets the user settle a single vehicle waybill at the bill's total fee (type 1) or at a driver
 * fee computed from the bill with road loss (type 4), and passes the choice to a
 * SingleSignConfirmListener as a CoSignBean. The two rows work as a radio pair: onViewClicked
 * changes chooseType and updateFeeSelection repaints both rows. The modify view opens
 * CoModifyFeeActivity. An OrderHolder event handled on the main thread refills the fee texts,
 * stores the amounts and selects type 4. Confirm checks the type-4 amount, builds the bean and
 * then dismisses.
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
import app.util.StringUtils;
import app.util2.OrderFormatUtils;
import app.util2.ToastUtils;
import app.dialog.BaseDialog;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CoSingleSignOfCarTypeDialog extends BaseDialog {
    /**
     * driverFee, otherFeeName, totalOtherFee, signForValue and consignorFee are used only when
     * confirming with a type other than 4. Nothing in this class assigns them.
     */
    public double driverFee;
    public String otherFeeName;
    public int chooseType;
    public double totalFee;
    public double totalOtherFee;
    public double signForValue;
    public double consignorFee;
    /**
     * Set together with totalFee from the bill in refreshModifyFeeBean; both are sent when type 4
     * is confirmed.
     */
    public double inputDriverFee;
    public double originOilCardFee;
    public SingleSignConfirmListener confirmListener;
    /**
     * Must be non-null before confirm, because the bean always reads the bill's pricing type and
     * waybill id. refreshModifyFeeBean replaces it.
     */
    public CoOrderBean.DataBean bill;

    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.iv_bill_select_fee)
    public ImageView ivBillSelectFee;
    @BindView(R.id.tv_bill_total_fee)
    public TextView tvBillTotalFee;
    @BindView(R.id.ll_bill_total_fee)
    public RelativeLayout llBillTotalFee;
    @BindView(R.id.tv_auto_total_fee)
    public TextView tvAutoTotalFee;
    @BindView(R.id.iv_input_select_fee)
    public ImageView ivInputSelectFee;
    @BindView(R.id.tv_driver_total_fee)
    public TextView tvDriverTotalFee;
    @BindView(R.id.tv_input_driver_fee)
    public TextView tvInputDriverFee;
    @BindView(R.id.tv_input_driver_unit)
    public TextView tvInputDriverUnit;
    @BindView(R.id.ll_modify_img)
    public LinearLayout llModifyImg;
    @BindView(R.id.activity_base)
    public LinearLayout activityBase;
    @BindView(R.id.ll_input_bill_total_fee)
    public RelativeLayout llInputBillTotalFee;
    @BindView(R.id.ll_input_driver_fee)
    public LinearLayout llInputDriverFee;
    @BindView(R.id.iv_input_driver_fee)
    public ImageView ivInputDriverFee;
    @BindView(R.id.tv_confirm_sign)
    public TextView tvConfirmSign;

    public CoSingleSignOfCarTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_single_car_type_sign;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    /**
     * refreshModifyFeeBean receives OrderHolder events only while this dialog is registered with
     * EventBus, so this true must stay in step with that subscriber.
     */
    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void initViews() {
        // Pins the dialog to the bottom of the screen at full width and content height, the same
        // window set-up as CoSignOfCarTypeDialog.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.anim_bottom_dialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.tv_confirm_sign, R.id.closed_img, R.id.ll_bill_total_fee, R.id.ll_input_bill_total_fee, R.id.ll_modify_img, R.id.iv_input_select_fee, R.id.iv_bill_select_fee, R.id.ll_input_driver_fee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_sign:
                //判断当前最后的运费对比
                if (chooseType == 4) {
                    //输入框为空
                    if (StringUtils.isEmpty(tvInputDriverFee.getText().toString())) {
                        // The empty-field check runs before anything reads bill. A blank driver
                        // fee shows a toast and leaves the dialog open.
                        ToastUtils.showCenterToast(context, context.getString(R.string.error_input_driver_fee_empty_hint));
                        return;
                    }

                }

                if (chooseType == 4) {
                //司机最后要支付的运费
                double lastDriverFee = OrderFormatUtils.calcFeeWithRoadLoss(bill);
                // Rejects a driver fee that does not cover the other fees and leaves the dialog
                // open. For example, a road-loss fee of 800 against 1000 in other fees is refused.
                if (lastDriverFee < bill.getTotal_other_fee()) {
                    ToastUtils.showCenterToast(context, context.getString(R.string.error_lower_than_other_fee_hint));
                    return;
                }
                }

                if (confirmListener != null) {
                    // The bean is built only when a listener is set; dismiss below runs either
                    // way.
                    CoSignBean bean = new CoSignBean();
                    bean.setChoose_type(chooseType);
                    // Type 4 takes the stored computed amounts and the refreshed bill's other-fee
                    // fields. Any other type uses the dialog's own fields.
                    if (chooseType == 4) {
                        bean.setDriver_fee(inputDriverFee);
                        bean.setConsignor_fee(totalFee);
                        bean.setOther_fee_name(bill.getOther_fee_name());
                        bean.setTotal_other_fee(bill.getTotal_other_fee());
                        bean.setSign_for_value(bill.getSign_for_value());
                    } else {
                        bean.setDriver_fee(driverFee);
                        bean.setConsignor_fee(consignorFee);
                        bean.setOther_fee_name(otherFeeName);
                        bean.setTotal_other_fee(totalOtherFee);
                        bean.setSign_for_value(signForValue);
                    }
                    // These two bill fields are sent for every type, which is why bill must be set
                    // before confirm.
                    bean.setPricing_type(bill.getPricing_type());
                    bean.setVehicleWaybill(bill.getVehicle_waybill_id());
                    confirmListener.onConfirm(bean);
                }
                dismiss();
                break;
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.ll_input_bill_total_fee:
            case R.id.iv_input_select_fee:
            case R.id.ll_input_driver_fee:
                // The typed-in row cannot be chosen until a driver fee is shown, and in this class
                // only refreshModifyFeeBean fills that field.
                if(StringUtils.isEmpty(tvInputDriverFee.getText().toString())){
                    ToastUtils.showCenterToast(context,context.getString(R.string.error_input_driver_fee_empty_hint));
                    return;
                }
                //输入的运费--难点，采用数据类型监测，在后面数据被赋值为4 的时候
                if (chooseType != 4) {
                    // Repaints only when the choice really changes, so tapping the row that is
                    // already selected does nothing.
                    chooseType = 4;
                    updateFeeSelection();
                }
                break;
            case R.id.ll_bill_total_fee:
            case R.id.iv_bill_select_fee:
                // The bill row needs no check, because its amount is never typed in.
                if (chooseType != 1) {
                    chooseType = 1;
                    updateFeeSelection();
                }
                break;
            case R.id.ll_modify_img:
                //点击修改按钮
                Intent intent = new Intent(context, CoModifyFeeActivity.class);
                // The extras pass the current bill and the sign-flow flags to the activity.
                // Nothing in this method waits for a result.
                intent.putExtra("bill", bill);
                intent.putExtra("select_type", 2);
                intent.putExtra("isSign", true);
                intent.putExtra("sign_from", 1);
                intent.putExtra("origin_oil_card_fee", originOilCardFee);
                context.startActivity(intent);
                break;
        }
    }


    //接收刷新单据运费的广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshModifyFeeBean(OrderHolder option) {
        // bill is overwritten before the null check. A null payload therefore clears the stored
        // bill and leaves the texts and amounts as they were.
        bill = option.getOrderData();
        if (bill == null)
            return;
        //设置悬浮运单的  自动计算
        OrderFormatUtils.setRoundedAmount(tvInputDriverFee,OrderFormatUtils.calcFeeWithRoadLoss(bill));
        //设置弹窗的  自动计算
        OrderFormatUtils.setRoundedAmount(tvAutoTotalFee,bill.getTotal_fee());
        // The road-loss amount shown above is also stored as inputDriverFee, and the bill's total
        // fee as totalFee, so confirm sends the same numbers the user saw.
        inputDriverFee = OrderFormatUtils.calcFeeWithRoadLoss(bill);
        totalFee = bill.getTotal_fee();

        // A refreshed bill always switches the selection to the typed-in fee, even when type 1 was
        // selected before.
        chooseType = 4;
        updateFeeSelection();
    }

    public interface SingleSignConfirmListener {
        void onConfirm(CoSignBean bean);
    }

    public void setCoConfirmOnclickListener(SingleSignConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    /**
     * Gives one of the two rows the highlight colour and the selected icon and resets the other.
     * Values other than 1 and 4 change nothing; for example, the starting 0 leaves the layout's
     * default look.
     */
    public final void updateFeeSelection() {
        if (chooseType == 4) {
            llBillTotalFee.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            llInputBillTotalFee.setBackgroundColor(context.getResources().getColor(R.color.color_FFFAEF));
            ivInputSelectFee.setImageDrawable(context.getResources().getDrawable(R.drawable.orange_radio_selected_img));
            // unselected radio icon
            ivBillSelectFee.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_circle_select_no_grey_24));
        }
        if (chooseType == 1) {
            llBillTotalFee.setBackgroundColor(context.getResources().getColor(R.color.color_FFFAEF));
            llInputBillTotalFee.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            ivBillSelectFee.setImageDrawable(context.getResources().getDrawable(R.drawable.orange_radio_selected_img));
            // unselected radio icon
            ivInputSelectFee.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_circle_select_no_grey_24));
        }
    }
}
