/*
 * Shows a bottom sheet that totals a batch of orders four ways: by shipped amount, by loaded
 * amount, by unloaded amount, and by the smaller of loaded and unloaded for each order. The user
 * picks one basis, and its type code and summed fee are reported to an OnConfirmListener. The
 * constructor stores limit and calls loadOrders, which inflates and binds the layout, adds each
 * order's quantities and calculateFee results into the instance totals, renders them, and picks a
 * default basis. onViewClicked changes selectedType and selectedFee and calls refreshTypeIcons.
 * show and dismiss act only while the owning BaseActivity is alive.
 */
package com.solmetix.logistics.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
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
import com.solmetix.logistics.bean.CoOrderBean;

import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;

import java.util.List;

/**
 * 批量签收类型选择对话框
 */
public class CoBatchSignChooseTypeDialog extends Dialog {

    /**
     * Must be a BaseActivity, because show and dismiss cast it without a check. Any other Context
     * type throws ClassCastException there.
     */
    public Context context;

    // 选中的类型
    public int selectedType = 3;
    // 选中类型对应的费用
    public double selectedFee;

    /**
     * The view fields below are filled by ButterKnife.bind in loadOrders and set back to null by
     * dismiss, so they are usable only between those two calls.
     */
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.iv_deliver)
    public ImageView ivDeliver;
    @BindView(R.id.ll_choose_type_deliver)
    public RelativeLayout llChooseTypeDeliver;
    @BindView(R.id.iv_load)
    public ImageView ivLoad;
    @BindView(R.id.ll_choose_type_load)
    public RelativeLayout llChooseTypeLoad;
    @BindView(R.id.iv_unload)
    public ImageView ivUnload;
    @BindView(R.id.ll_choose_type_unload)
    public RelativeLayout llChooseTypeUnload;
    @BindView(R.id.iv_min)
    public ImageView ivMin;
    @BindView(R.id.ll_choose_type_min)
    public RelativeLayout llChooseTypeMin;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.activity_base)
    public LinearLayout activityBase;
    @BindView(R.id.tv_deliver)
    public TextView tvDeliver;
    @BindView(R.id.tv_load)
    public TextView tvLoad;
    @BindView(R.id.tv_unload)
    public TextView tvUnload;
    @BindView(R.id.tv_min)
    public TextView tvMin;
    @BindView(R.id.tv_total_deliver_fee)
    public TextView tvTotalDeliverFee;
    @BindView(R.id.tv_total_load_fee)
    public TextView tvTotalLoadFee;
    /**
     * Despite the id, this label shows the unload-fee total, totalUnloadFee.
     */
    @BindView(R.id.tv_total_upload_fee)
    public TextView tvTotalUploadFee;
    @BindView(R.id.tv_total_min_fee)
    public TextView tvTotalMinFee;
    /**
     * refreshTypeIcons reads its text only for type 4, where an empty entry disables tvConfirm.
     */
    @BindView(R.id.tv_input_vm)
    public EditText tvInputVm;
    @BindView(R.id.tv_total_input_fee)
    public TextView tvTotalInputFee;
    @BindView(R.id.iv_input)
    public ImageView ivInput;
    /**
     * loadOrders hides this row, its bottom line and tvTypeUnloadLine.
     */
    @BindView(R.id.ll_choose_type_input)
    public RelativeLayout llChooseTypeInput;
    @BindView(R.id.tv_input_vm_unit)
    public TextView tvInputVmUnit;
    @BindView(R.id.input_bottom_line)
    public TextView inputBottomLine;
    @BindView(R.id.tv_type_unload_line)
    public TextView tvTypeUnloadLine;

    public View rootView;
    /**
     * Holds the result of ButterKnife.bind. dismiss unbinds it once and then nulls it, because a
     * second unbind on the same binding throws.
     */
    public Unbinder unbinder;
    // 确认点击监听
    public OnConfirmListener confirmListener;

    /**
     * The totals and orderCount are never reset here, so a second call would add new orders onto
     * the earlier sums and re-inflate the layout. The constructor is the only caller shown. With
     * an empty list every total stays 0: each label shows only the order-count part, and the
     * default becomes type 1 with a fee of 0.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void loadOrders(List<CoOrderBean.DataBean> orderList) {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_freight_proceeds_choose_type, null);
        setContentView(rootView);
        // The visibility calls below use fields that this bind fills, so it must come first.
        unbinder = ButterKnife.bind(this, rootView);
        llChooseTypeInput.setVisibility(View.GONE);
        inputBottomLine.setVisibility(View.GONE);
        tvTypeUnloadLine.setVisibility(View.GONE);
        // The window is positioned only after setContentView, so it sizes around the inflated
        // bottom-sheet layout.
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogBottomStyle);
        // Full width, content height, anchored at the bottom.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Trace: a volume-priced order with total_volume 10, load 9 and unload 8 adds 10 to
        // deliverVolume, 9 to loadVolume, 8 to unloadVolume and 8 to minVolume. An order with any
        // other pricing_type feeds the weight sums in the same way. The four fee totals are added
        // for every order whatever its pricing type.
        for (CoOrderBean.DataBean dataBean : orderList) {
            // 按体积计价的运单，通过体积来计算运单费用
            if (2 == dataBean.getPricing_type()) {
                deliverVolume = NumberUtils.add2(deliverVolume, dataBean.getTotal_volume());
                totalDeliverFee = NumberUtils.add2(totalDeliverFee, calculateFee(dataBean, dataBean.getTotal_volume()));
                loadVolume = NumberUtils.add2(loadVolume, dataBean.getOrder_actual_load());
                unloadVolume = NumberUtils.add2(unloadVolume, dataBean.getOrder_actual_unload());
                // When load equals unload, the unload figure is used. The two are the same amount.
                if (dataBean.getOrder_actual_load() < dataBean.getOrder_actual_unload()) {
                    minVolume = NumberUtils.add2(minVolume, dataBean.getOrder_actual_load());
                } else {
                    minVolume = NumberUtils.add2(minVolume, dataBean.getOrder_actual_unload());
                }
            } else {
                deliverWeight = NumberUtils.add2(deliverWeight, dataBean.getTotal_weight());
                totalDeliverFee = NumberUtils.add2(totalDeliverFee, calculateFee(dataBean, dataBean.getTotal_weight()));
                loadWeight = NumberUtils.add2(loadWeight, dataBean.getOrder_actual_load());
                unloadWeight = NumberUtils.add2(unloadWeight, dataBean.getOrder_actual_unload());
                if (dataBean.getOrder_actual_load() < dataBean.getOrder_actual_unload()) {
                    minWeight = NumberUtils.add2(minWeight, dataBean.getOrder_actual_load());
                } else {
                    minWeight = NumberUtils.add2(minWeight, dataBean.getOrder_actual_unload());
                }
            }
            // setFeeText reads orderCount, so the labels can only be written after this loop ends.
            orderCount++;
            // Each fee runs the full calculateFee chain on a different quantity of the same order,
            // using that order's own unit price and fees.
            totalLoadFee = NumberUtils.add2(totalLoadFee, calculateFee(dataBean, dataBean.getOrder_actual_load()));
            totalUnloadFee = NumberUtils.add2(totalUnloadFee, calculateFee(dataBean, dataBean.getOrder_actual_unload()));
            // This uses the same smaller-quantity rule as minVolume and minWeight, so the min fee
            // and the min quantity describe the same figure for each order.
            if (dataBean.getOrder_actual_load() < dataBean.getOrder_actual_unload()) {
                totalMinFee = NumberUtils.add2(totalMinFee, calculateFee(dataBean, dataBean.getOrder_actual_load()));
            } else {
                totalMinFee = NumberUtils.add2(totalMinFee, calculateFee(dataBean, dataBean.getOrder_actual_unload()));
            }
        }
        setFeeText(tvDeliver, deliverVolume, deliverWeight);
        setFeeText(tvLoad, loadVolume, loadWeight);
        setFeeText(tvUnload, unloadVolume, unloadWeight);
        setFeeText(tvMin, minVolume, minWeight);
        OrderFormatter.setYuanMoney(tvTotalDeliverFee, totalDeliverFee);
        OrderFormatter.setYuanMoney(tvTotalLoadFee, totalLoadFee);
        OrderFormatter.setYuanMoney(tvTotalUploadFee, totalUnloadFee);
        OrderFormatter.setYuanMoney(tvTotalMinFee, totalMinFee);
        // calculateFee never returns a negative value, so this total is 0 only when every order
        // added 0. In that case the default falls back to the shipped-amount basis.
        if (totalUnloadFee > 0) {
            selectedType = 3;
            selectedFee = totalUnloadFee;
        } else {
            selectedType = 1;
            selectedFee = totalDeliverFee;
        }
        refreshTypeIcons();
    }

    /**
     * 获取单个运单的费用
     */
    public final double calculateFee(CoOrderBean.DataBean dataBean, double weight) {
        // weight is whatever quantity the caller passes: total volume or weight, load, or unload.
        // Trace: a unit_price of 50 times 10 gives a freight of 500. With total_other_fee 20, a
        // road-loss fee of 0 and limit 0, freightAdjust is 520 before the service fee and oil
        // card.
        double freight;
        // 运费
        freight = NumberUtils.multiply2(dataBean.getUnit_price(), weight);
        // 路损费
        double roadLossCharges = OrderFormatter.calcRoadLossFee(dataBean, weight);
        // 运费口径
        double freightAdjust = NumberUtils.add2(freight, dataBean.getTotal_other_fee());
        // 先计算司机运费
        freightAdjust = NumberUtils.subtract2(freightAdjust, roadLossCharges);
        // Rounding happens before the service fee and oil card are computed, so both are based on
        // the reduced amount.
        freightAdjust = applyLimit(freightAdjust);
        // 计算服务费
        double serviceFee = NumberUtils.calcGrossUp(dataBean.getService_fee_rate(), freightAdjust);
        // 计算油卡
        double oilCard = OrderFormatter.calcOilCardFee(dataBean, freightAdjust);
        double deliverFee = NumberUtils.add2(freightAdjust, serviceFee);
        deliverFee = NumberUtils.subtract2(deliverFee, oilCard);
        // Clamping means an order whose oil card exceeds its grossed-up freight adds 0 to a total
        // instead of lowering it.
        deliverFee = deliverFee < 0 ? 0 : deliverFee;
        return deliverFee;
    }

    /**
     * Builds the weight part with the ton text, a "+", the volume part with the volume text, then
     * " | ", orderCount and the order text. A quantity of zero is dropped. For weight 20, volume
     * 10 and orderCount 2 the result is "20.0", the ton text, "+10.0", the volume text, " | 2" and
     * the order text, because StringBuilder writes doubles with a decimal point. When neither
     * quantity is positive, only the count part appears.
     */
    public final void setFeeText(TextView textView, double volume, double weight) {
        StringBuilder stringBuilder = new StringBuilder();
        String weightUnit = context.getString(R.string.ton);
        String volumeUnit = context.getString(R.string.vm_unit);
        String billUnit = context.getString(R.string.bus_order_text);
        if (volume > 0 && weight > 0) {
            stringBuilder.append(weight).append(weightUnit).append("+").append(volume).append(volumeUnit);
        } else if (volume > 0 && NumberUtils.isZero(weight)) {
            stringBuilder.append(volume).append(volumeUnit);
        } else if (weight > 0 && NumberUtils.isZero(volume)) {
            stringBuilder.append(weight).append(weightUnit);
        }
        stringBuilder.append(" | ").append(orderCount).append(billUnit);
        textView.setText(stringBuilder.toString());
    }

    /**
     * The counters and totals start at 0 and only loadOrders adds to them. limit is the rounding
     * step passed to the constructor, and 0 turns rounding off.
     */
    public int orderCount, limit = 0;
    public double totalDeliverFee, totalLoadFee, totalUnloadFee, totalMinFee,
            deliverWeight, loadWeight, unloadWeight, minWeight,
            deliverVolume, loadVolume, unloadVolume, minVolume;


    /**
     * 抹零
     */
    public final double applyLimit(double fee) {
        // With limit 0, or with a fee at or below limit, the fee passes through unchanged; for
        // example, limit 10 and fee 8 returns 8. Above limit, the value NumberUtils.remainder
        // gives for limit and fee is subtracted from the fee.
        if (limit == 0) {
            return fee;
        } else if (fee > limit) {
            double remainder = NumberUtils.remainder(limit, fee);
            fee = NumberUtils.subtract2(fee, remainder);
        }
        return fee;
    }

    /**
     * Field initializers such as limit = 0 run before this body. limit must be assigned before
     * loadOrders, because calculateFee reads it through applyLimit.
     */
    public CoBatchSignChooseTypeDialog(Context context, List<CoOrderBean.DataBean> orderList, int limit) {
        super(context, R.style.style_MaterialDialog);
        this.context = context;
        this.limit = limit;
        loadOrders(orderList);
    }


    @Override
    public void dismiss() {
        // While the activity is finishing or destroyed, this call does nothing: the dialog stays
        // on screen and the bindings remain. After a real dismiss every view field is null, so no
        // method here that touches views may run afterwards.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            if (unbinder != null) {
                unbinder.unbind();
                // Nulling the unbinder makes a repeated dismiss skip the unbind, which would
                // otherwise throw.
                unbinder = null;
            }
            super.dismiss();
        }
    }

    /**
     * 刷新选中后的显示效果
     */
    public final void refreshTypeIcons() {
        // The button is enabled first, so type 4 with an empty input is the only state that leaves
        // it disabled.
        tvConfirm.setEnabled(true);
        // Exactly one of the five icons gets ic_arrived. A selectedType outside 1 to 5 leaves
        // every icon as it was.
        if (selectedType == 1) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrived));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivMin.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
        } else if (selectedType == 2) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrived));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivMin.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
        } else if (selectedType == 3) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrived));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivMin.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
        } else if (selectedType == 4) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrived));
            ivMin.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            if (StringUtils.isEmpty(tvInputVm.getText().toString())) {
                tvConfirm.setEnabled(false);
            }
        } else if (selectedType == 5) {
            ivDeliver.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivLoad.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivUnload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivInput.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_arrived));
            ivMin.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrived));
        }
    }

    @OnClick({R.id.ll_choose_type_deliver, R.id.ll_choose_type_load, R.id.ll_choose_type_unload, R.id.ll_choose_type_input,
            R.id.ll_choose_type_min, R.id.closed_img, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // A click on the input row also arrives here. It has no case, so it falls to default and
        // the selection is unchanged.
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.ll_choose_type_deliver:
                // 按发货量
                selectedType = 1;
                selectedFee = totalDeliverFee;
                refreshTypeIcons();
                break;
            case R.id.ll_choose_type_load:
                // 按装货量
                selectedType = 2;
                selectedFee = totalLoadFee;
                refreshTypeIcons();
                break;
            case R.id.ll_choose_type_unload:
                // 按卸货量
                selectedType = 3;
                selectedFee = totalUnloadFee;
                refreshTypeIcons();
                break;
            case R.id.ll_choose_type_min:
                // 取装卸货量中较低者
                selectedType = 5;
                selectedFee = totalMinFee;
                refreshTypeIcons();
                break;
            case R.id.tv_confirm:
                // The listener is optional. Confirm dismisses the dialog whether or not one is
                // set.
                if (confirmListener != null) {
                    confirmListener.onConfirm(selectedType, selectedFee);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // Uses the same guard as dismiss, so showing over a finishing or destroyed activity is
        // skipped without error.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.show();
        }
    }

    /**
     * 对外暴露的确认点击事件监听
     */
    public interface OnConfirmListener {
        /**
         * 确认点击
         */
        void onConfirm(int type, double fee);
    }

    /**
     * 设置确认点击监听
     */
    public void setCoConfirmOnclickListener(OnConfirmListener confirmListener) {
        // Only one listener is held, and each call replaces the previous one. Passing null makes
        // confirm a plain dismiss.
        this.confirmListener = confirmListener;
    }


}
