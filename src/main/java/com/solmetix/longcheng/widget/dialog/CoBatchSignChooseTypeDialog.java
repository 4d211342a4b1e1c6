/*
 * Bottom dialog for batch signing: it totals the delivery, load and unload fees across the given
 * orders and lets the user pick which one to sign for. The constructor runs initView, which
 * inflates and binds the layout, sums quantities and fees per order through calculateFee, writes
 * the summaries with setFeeText and preselects a type. After that, onViewClicked updates
 * selectedType and selectedAmount and redraws the icons through updateTypeIcons. Confirm hands
 * both values to the registered ConfirmListener and then dismisses. show and dismiss act only
 * while the hosting BaseActivity is neither finishing nor destroyed.
 */
package com.solmetix.longcheng.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.solmetix.longcheng.bean.CoOrderBean;

import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;

import java.util.List;

/**
 * 车队端 批量签收 选择签收类型 弹窗
 */
public class CoBatchSignChooseTypeDialog extends Dialog {
    @BindView(R.id.closed_img)
    public ImageView closedImg;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;

    @BindView(R.id.iv_delivery)
    public ImageView ivDeliver;

    @BindView(R.id.ll_choose_type_delivery)
    public RelativeLayout llChooseTypeDeliver;

    @BindView(R.id.iv_load)
    public ImageView ivLoad;

    @BindView(R.id.ll_choose_type_load)
    public RelativeLayout llChooseTypeLoad;

    @BindView(R.id.iv_unload)
    public ImageView ivUnload;

    @BindView(R.id.ll_choose_type_unload)
    public RelativeLayout llChooseTypeUnload;

    @BindView(R.id.iv_input)
    public ImageView ivInput;

    @BindView(R.id.ll_choose_type_input)
    public RelativeLayout llChooseTypeInput;

    @BindView(R.id.tv_input_unit)
    public TextView tvInputVmUnit;
    @BindView(R.id.input_bottom_line)
    public TextView inputBottomLine;
    @BindView(R.id.tv_type_unload_line)
    public TextView tvTypeUnloadLine;

    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    @BindView(R.id.activity_base)
    public LinearLayout activityBase;

    @BindView(R.id.tv_delivery)
    public TextView tvDeliver;

    @BindView(R.id.tv_load)
    public TextView tvLoad;

    @BindView(R.id.tv_unload)
    public TextView tvUnload;

    @BindView(R.id.tv_total_delivery_fee)
    public TextView tvTotalDeliverFee;

    @BindView(R.id.tv_total_load_fee)
    public TextView tvTotalLoadFee;

    @BindView(R.id.tv_total_upload_fee)
    public TextView tvTotalUploadFee;

    @BindView(R.id.tv_input_vm)
    public EditText tvInputVm;

    @BindView(R.id.tv_total_input_fee)
    public TextView tvTotalInputFee;

    public View contentView;

    public Unbinder unbinder;
    public Context context;

    /**
     * The end of initView replaces this start value with 3 or 1, depending on whether any unload
     * fee was found; type-row taps change it later.
     */
    public int selectedType = 3;//签收类型 1.签收运费，2.签收装货费，3.签收卸货费，4.录入方量
    /**
     * The amount passed to ConfirmListener, set alongside selectedType to the matching precomputed
     * total.
     */
    public double selectedAmount;/*金额*/

    /**
     * Running sums filled by initView. An order adds to the volume sums when priced by volume and
     * to the weight sums otherwise, so each order counts on one side only.
     */
    public double deliverWeight, deliverVolume, loadWeight, loadVolume, unloadWeight, unloadVolume;/*总重量、方量*/

    /**
     * Count of orders read by setFeeText, so initView must finish its loop before any summary text
     * is built.
     */
    public int orderCount;

    /**
     * Per-type fee totals, each summed over every order with calculateFee.
     */
    public double totalDeliverFee, totalLoadFee, totalUnloadFee;

    public ConfirmListener confirmListener;

    /**
     * The list is only read during construction, and a null list throws NullPointerException in
     * initView's for-each loop.
     */
    public CoBatchSignChooseTypeDialog(Context context, List<CoOrderBean.DataBean> mList) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        initView(mList);
    }

    public interface ConfirmListener {
        void onConfirm(int selectedType, double selectedAmount);/*签收类型*/
    }

    @Override
    public void dismiss() {
        // The context is cast to BaseActivity, so the dialog must be created with one. If that
        // activity is finishing or destroyed, nothing happens: no unbinding and no dismissal.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            // unbinder is nulled after use because unbind throws when run twice, and dismiss may
            // be called again later.
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.show();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView(List<CoOrderBean.DataBean> mList) {
        // Inflated with a null parent, so the root's layout params are not applied; the window
        // size is set below instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_co_batch_sign_choose_type, null);
        setContentView(contentView);

        // Binding must come before any field access below, because every @BindView field stays
        // null until this call.
        unbinder = ButterKnife.bind(this, contentView);

        //隐藏录入方量签收类型
        llChooseTypeInput.setVisibility(View.GONE);
        inputBottomLine.setVisibility(View.GONE);
        tvTypeUnloadLine.setVisibility(View.GONE);

        //设置弹框
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.CommonDialogAnimation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Scratch values reused on each pass of the loop; each one is assigned before it is read.
        double tempWeightFee, tempVolumeFee, tempLoadFee, tempUnloadFee;
        for (CoOrderBean.DataBean mBean : mList) {

            //签收托运费部分，需要区分按重量还是按方量
            if (2 == mBean.getPricing_type()) {//按方量
                deliverVolume = NumberUtils.add3(deliverVolume, mBean.getTotal_volume());
                tempVolumeFee = calculateFee(mBean, mBean.getTotal_volume());
                totalDeliverFee = NumberUtils.add3(totalDeliverFee, tempVolumeFee);

                // The actual load and unload quantities follow the same pricing split, going to
                // the volume sums here and to the weight sums in the else branch.
                loadVolume = NumberUtils.add3(loadVolume, mBean.getOrder_actual_load());
                unloadVolume = NumberUtils.add3(unloadVolume, mBean.getOrder_actual_unload());
            } else {//按重量
                deliverWeight = NumberUtils.add3(deliverWeight, mBean.getTotal_weight());
                tempWeightFee = calculateFee(mBean, mBean.getTotal_weight());
                totalDeliverFee = NumberUtils.add3(totalDeliverFee, tempWeightFee);

                loadWeight = NumberUtils.add3(loadWeight, mBean.getOrder_actual_load());
                unloadWeight = NumberUtils.add3(unloadWeight, mBean.getOrder_actual_unload());
            }

            orderCount++;

            // Load and unload fees use the same formula as the delivery fee, with the actual
            // loaded or unloaded quantity in place of the total, so other fees, road loss, return
            // rate and oil card enter each of the three totals.
            tempLoadFee = calculateFee(mBean, mBean.getOrder_actual_load());
            totalLoadFee = NumberUtils.add3(totalLoadFee, tempLoadFee);

            tempUnloadFee = calculateFee(mBean, mBean.getOrder_actual_unload());
            totalUnloadFee = NumberUtils.add3(totalUnloadFee, tempUnloadFee);

        }

        //托运费
        setFeeText(tvDeliver, deliverVolume, deliverWeight);
        //总运费
        OrderFormatUtils.setRoundedAmount(tvTotalDeliverFee, totalDeliverFee);

        //装货费
        setFeeText(tvLoad, loadVolume, loadWeight);
        OrderFormatUtils.setRoundedAmount(tvTotalLoadFee, totalLoadFee);

        //卸货费
        setFeeText(tvUnload, unloadVolume, unloadWeight);
        OrderFormatUtils.setRoundedAmount(tvTotalUploadFee, totalUnloadFee);

        // The unload fee is preselected whenever it is positive. Otherwise delivery is chosen, and
        // for an empty list every total is 0, so selectedAmount becomes 0.
        if (totalUnloadFee > 0) {
            selectedType = 3;
            selectedAmount = totalUnloadFee;
        } else {
            selectedType = 1;
            selectedAmount = totalDeliverFee;
        }

        // Draws the preselected icon and enables confirm.
        updateTypeIcons();
    }

    /**
     * Writes one summary line from a pair of sums. With weight 5, volume 10 and two orders it
     * reads 5.0, the weight unit, +10.0, the volume unit, then " | 2" and the order unit; doubles
     * are appended as is, so 5 prints as 5.0.
     */
    public final void setFeeText(TextView contentTv, double volume, double weight) {
        StringBuilder mBuilder = new StringBuilder();
        String mUnitWeight = context.getString(R.string.unit_weight);
        String mUnitVolume = context.getString(R.string.unit_volume);
        String mUnitOrder = context.getString(R.string.unit_order);

        // Only positive quantities are shown. When neither value is positive, the text holds just
        // the order count.
        if (volume > 0 && weight > 0) {
            mBuilder.append(weight).append(mUnitWeight).append("+").append(volume).append(mUnitVolume);
        } else if (volume > 0 && NumberUtils.isZero(weight)) {
            mBuilder.append(volume).append(mUnitVolume);
        } else if (weight > 0 && NumberUtils.isZero(volume)) {
            mBuilder.append(weight).append(mUnitWeight);
        }

        // Appended in every case, so an empty list shows " | 0" followed by the order unit.
        mBuilder.append(" | ").append(orderCount).append(mUnitOrder);

        contentTv.setText(mBuilder.toString());
    }

    /**
     * 费用计算=单价*数量+其他费用-道损+返点-油卡
     */
    public final double calculateFee(CoOrderBean.DataBean mBean, double mNum) {
        //单价*数量
        double tempUnitFee = NumberUtils.multiply3(mBean.getUnit_price(), mNum);
        //道损
        double roadLossFee = OrderFormatUtils.calcRoadLossFee(mBean, mNum);
        //单价*数量+其他费用-道损
        double tempBasicFee = NumberUtils.subtract3(NumberUtils.add3(tempUnitFee, mBean.getTotal_other_fee()), roadLossFee);
        //返点
        double ratioFee = NumberUtils.calcReturnRate(mBean.getService_fee_rate(), tempBasicFee);
        //油卡
        double oilCardFee = OrderFormatUtils.calcOilCardFee(mBean, tempBasicFee);

        // Example: unit price 100 times quantity 2 gives 200; with other fees 50 and no road loss
        // the base is 250. The return-rate amount worked out from service_fee_rate and 250 is
        // added, and the oil-card amount, also worked out from 250, is subtracted, so both rest on
        // the base after road loss.
        return NumberUtils.subtract3(NumberUtils.add3(tempBasicFee, ratioFee), oilCardFee);
    }

    /**
     * 更改选择类型后，重置图标
     */
    public final void updateTypeIcons() {
        // Confirm is re-enabled on every call so that leaving type 4 restores it; only type 4 with
        // empty input turns it off again.
        tvConfirm.setEnabled(true);
        // Each branch sets all four icons so that exactly one shows as selected; a value outside 1
        // to 4 leaves the icons unchanged.
        if (selectedType == 1) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_selected_blue));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unselected));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unselected));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unselected));
        } else if (selectedType == 2) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unselected));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_selected_blue));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unselected));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unselected));
        } else if (selectedType == 3) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unselected));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unselected));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_selected_blue));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unselected));
        } else if (selectedType == 4) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unselected));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unselected));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unselected));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_selected_blue));

            // The empty-input check runs only when this method is called, so typing afterwards
            // does not re-enable confirm through here.
            if (StringUtils.isEmpty(tvInputVm.getText().toString())) {
                tvConfirm.setEnabled(false);
            }
        }
    }

    @OnClick({R.id.ll_choose_type_delivery, R.id.ll_choose_type_load, R.id.ll_choose_type_unload, R.id.ll_choose_type_input, R.id.closed_img, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Each type row stores both its type and its precomputed total, so the confirmed amount is
        // the one that row displays.
        switch (view.getId()) {

            case R.id.ll_choose_type_delivery:
                selectedType = 1;
                selectedAmount = totalDeliverFee;
                updateTypeIcons();
                break;
            case R.id.ll_choose_type_load:
                selectedType = 2;
                selectedAmount = totalLoadFee;
                updateTypeIcons();
                break;
            case R.id.ll_choose_type_unload:
                selectedType = 3;
                selectedAmount = totalUnloadFee;
                updateTypeIcons();
                break;
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The listener is optional; without one, confirm only closes. The listener runs
                // before dismiss unbinds the views, so they are still bound during the callback.
                if (confirmListener != null) {
                    confirmListener.onConfirm(selectedType, selectedAmount);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * A later call replaces any earlier listener; only the listener set when confirm is tapped is
     * notified.
     */
    public void setCoConfirmOnclickListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
