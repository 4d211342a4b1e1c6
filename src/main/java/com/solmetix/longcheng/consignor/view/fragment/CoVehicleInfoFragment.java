/*
 * Shows and edits the goods, vehicle and insurance parts of a charter delivery order. initView5
 * takes the order from the static CoMainDeliverGoodsActivity.order and renders the three sections.
 * Tapping a section opens a dialog; its callback writes into the order and re-renders that
 * section. When CoMainDeliverGoodsActivity.operateType is 2 or 13, the insurance dialog is refused
 * and train-number editing is switched off. lastRequiredVehicleNum, recorded while insurance is
 * shown, lets onConfirm clear the insurance figures when the vehicle count changes.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.longcheng.widget.dialog.CoGoodsEntrustInsureInfoDialog;
import com.solmetix.longcheng.widget.dialog.CoSelectCarInfoDialog;
import com.solmetix.longcheng.widget.dialog.CoSelectGoodsInfoDialog;

import app.config.CommonConfigHelper;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util.StringUtils;
import app.util2.ToastUtils;

/**
 * 包车发货单 填写车辆信息
 */
public class CoVehicleInfoFragment extends BaseFragment implements CoSelectGoodsInfoDialog.OnConfirmListener, CoSelectCarInfoDialog.CarInfoSelectListener {


    @BindView(R.id.tv_goods_type)
    public TextView tvGoodsType;
    @BindView(R.id.tv_goods_total_weight)
    public TextView tvGoodsTotalWeight;
    @BindView(R.id.cl_goods)
    public ConstraintLayout clGoods;
    @BindView(R.id.tv_required_vehicle_type)
    public TextView tvRequiredVehicleType;
    @BindView(R.id.tv_vehicle_length)
    public TextView tvVehicleLength;
    @BindView(R.id.cl_vehicle)
    public ConstraintLayout clVehicle;
    @BindView(R.id.tv_deliver_goods_see_desc)
    public TextView tvDeliverGoodsSeeDesc;
    @BindView(R.id.tv_deliver_goods_see)
    public TextView tvDeliverGoodsSee;
    @BindView(R.id.iv_invoice_status)
    public ImageView ivInvoiceStatus;
    @BindView(R.id.tv_invoice_status)
    public TextView tvInvoiceStatus;
    @BindView(R.id.tv_invoice_fee)
    public TextView tvInvoiceFee;
    @BindView(R.id.cl_invoice)
    public ConstraintLayout clInvoice;

    /**
     * Starts as the same object as CoMainDeliverGoodsActivity.order. Setters here therefore
     * change the activity's order until a dialog callback hands in a different object.
     */
    public CoOrderBean.DataBean order;
    /**
     * Vehicle count captured by showInvoiceInfo, and only while insurance is enabled. Otherwise it
     * stays 0.
     */
    public int lastRequiredVehicleNum;

    @Override
    public BasePresenter createPresenter() {
        // No presenter; all work is local to the dialogs and the order object.
        return null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_co_vehicle_info;
    }

    @Override
    public void loadData4() {

    }

    @Override
    public void initView5() {
        // Re-reads the static order each time, which is what lets refreshFromOrder pick up changes
        // made by the activity.
        order = CoMainDeliverGoodsActivity.order;
        showGoodsInfo(order);
        showVehicleInfo(order);
        showInvoiceInfo(order);
    }

    /**
     * 车辆信息
     *
     * @param order 运单对象
     */
    public final void showVehicleInfo(CoOrderBean.DataBean order) {
        // The length line is hidden when empty but its text is still set. Its visibility also
        // serves the insurance click check as the sign that a vehicle has been chosen.
        tvRequiredVehicleType.setText(order.getRequired_vehicle_type());
        if (StringUtils.isEmpty(order.getVehicle_length())) {
            tvVehicleLength.setVisibility(View.GONE);
        } else {
            tvVehicleLength.setVisibility(View.VISIBLE);
        }
        tvVehicleLength.setText(String.format(getString(R.string.str_length_2), order.getVehicle_length()));
    }

    /**
     * 货物信息
     *
     * @param order 运单对象
     */
    public final void showGoodsInfo(CoOrderBean.DataBean order) {
        tvGoodsType.setText(OrderFormatUtils.joinWithSlash(order.getGoods_type(), order.getGoods_detail()));
        // The weight line appears only when total weight is above 0. Its visibility is the other
        // condition the insurance click checks.
        if (order.getTotal_weight() > 0) {
            tvGoodsTotalWeight.setText(String.format(getString(R.string.str_weight_fine_2), StringUtils.formatDouble(order.getTotal_weight()),
                    StringUtils.formatDouble(order.getRequired_vehicle_num())));
            tvGoodsTotalWeight.setVisibility(View.VISIBLE);
        } else {
            tvGoodsTotalWeight.setVisibility(View.GONE);
        }
    }

    /**
     * 保险显示
     *
     * @param order 运单对象
     */
    public final void showInvoiceInfo(CoOrderBean.DataBean order) {
        if (CommonConfigHelper.isInsuranceEnabled()) {
            clInvoice.setVisibility(View.VISIBLE);

            // Saved so that onConfirm can tell whether the vehicle count changed after insurance
            // was set up.
            lastRequiredVehicleNum = order.getRequired_vehicle_num();
            // is_buy_insurance is derived here from total premiums: any amount above 0 sets it to
            // 1, and 0 or less sets it to 0.
            if (order.getTotal_premiums() > 0) {
                order.setIs_buy_insurance(1);
                ivInvoiceStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.order_selected));
                tvInvoiceStatus.setText(activity.getString(R.string.str_insured));
                tvInvoiceFee.setVisibility(View.VISIBLE);
                tvInvoiceStatus.setTextColor(activity.getResources().getColor(R.color.color_333));
                // onInsure multiplies the insured amount by OrderFormatUtils.limitValue before
                // storing it, and this divides it back, so the label shows the amount in the units
                // the dialog used.
                tvInvoiceFee.setText(String.format(activity.getString(R.string.str_premiums_3),
                        NumberUtils.divide3(order.getInsured_amount_per_vehicle(), OrderFormatUtils.limitValue)));
            } else {
                order.setIs_buy_insurance(0);
                ivInvoiceStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.order_unselected));
                tvInvoiceStatus.setText(activity.getString(R.string.str_no_insured));
                tvInvoiceStatus.setTextColor(activity.getResources().getColor(R.color.color_9900c71a));
                tvInvoiceFee.setVisibility(View.GONE);
            }
        } else {
            clInvoice.setVisibility(View.GONE);
        }
    }

    /**
     * The argument is not used. Everything is re-read from CoMainDeliverGoodsActivity.order.
     */
    public void refreshFromOrder(CoOrderBean.DataBean order) {
        // Ignores its argument and re-runs initView5, so all three sections are rebuilt from the
        // activity's order.
        initView5();
    }

    @OnClick({R.id.cl_goods, R.id.cl_vehicle, R.id.cl_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_goods:
                // The dialog receives the current order; train-number editing is allowed only in
                // editable mode.
                CoSelectGoodsInfoDialog dialog = new CoSelectGoodsInfoDialog(activity, order);
                dialog.setConfirmListener(this);
                dialog.setTrainNumberEnabled(isEditableMode());
                dialog.show();
                break;
            case R.id.cl_vehicle:
                CoSelectCarInfoDialog vehicleDialog = new CoSelectCarInfoDialog(activity, order);
                vehicleDialog.setSelectListener(this);
                vehicleDialog.show();
                break;
            case R.id.cl_invoice:
                // Insurance can be set up only after goods (weight above 0) and a vehicle length
                // are present, as shown by those two lines being visible.
                if (tvGoodsTotalWeight.getVisibility() == View.GONE ||
                        tvVehicleLength.getVisibility() == View.GONE) {
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.str_choice_good));
                    return;
                }
                // These two operate types block insurance edits; they are the same types for which
                // isEditableMode returns false.
                if (CoMainDeliverGoodsActivity.operateType == 2
                        || CoMainDeliverGoodsActivity.operateType == 13) {
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.str_can_neter_trips_1));
                    return;
                }
                CoGoodsEntrustInsureInfoDialog invoiceDialog = new CoGoodsEntrustInsureInfoDialog(activity, order);
                invoiceDialog.setInsureCallback(new CoGoodsEntrustInsureInfoDialog.InsureCallback() {
                    @Override
                    public void onInsure(double insuredAmount, double totalInsuredAmount, double premiumsPerVehicle,
                                         double totalPremiums, double premiumsRate) {
                        // A zero insured amount means no insurance, so all five figures, the rate
                        // included, are reset; showInvoiceInfo then sets is_buy_insurance to 0.
                        if (NumberUtils.isZero(insuredAmount)) {
                            //表示没有购买保险
                            order.setInsured_amount_per_vehicle(0.0);
                            order.setTotal_insured_amount(0.0);
                            order.setPremiums_per_vehicle(0);
                            order.setTotal_premiums(0);
                            order.setPremiums_rate(0.0);
                        } else {
                            // Amounts are scaled by limitValue before storing. Premiums and rate
                            // are stored as given.
                            order.setInsured_amount_per_vehicle(NumberUtils.multiply3(insuredAmount, OrderFormatUtils.limitValue));
                            order.setTotal_insured_amount(NumberUtils.multiply3(totalInsuredAmount, OrderFormatUtils.limitValue));
                            order.setPremiums_per_vehicle(premiumsPerVehicle);
                            order.setTotal_premiums(totalPremiums);
                            order.setPremiums_rate(premiumsRate);
                        }
                        showInvoiceInfo(order);
                    }
                });
                invoiceDialog.show();
                break;
        }
    }

    /**
     * 车选择完毕的回调
     *
     * @param order 订单对象
     */
    @Override
    public void onCarInfoSelected(CoOrderBean.DataBean order) {
        // Keeps whatever object the dialog returns. If it is a different object, later edits no
        // longer reach CoMainDeliverGoodsActivity.order.
        this.order = order;
        showVehicleInfo(order);
    }

    /**
     * 货物选择完毕的回调
     */
    @Override
    public void onConfirm(CoOrderBean.DataBean order) {
        // A changed vehicle count makes the old premiums invalid, so insured amounts and premiums
        // are zeroed (the rate is kept) and insurance is re-rendered. That also stores the new
        // count and sets is_buy_insurance to 0. Example: last count 2, confirmed 3 gives cleared
        // insurance; confirming 2 again keeps it. With insurance disabled, the stored count stays
        // 0, so any non-zero count clears the figures.
        if (order.getRequired_vehicle_num() != lastRequiredVehicleNum) {
            order.setInsured_amount_per_vehicle(0.0);
            order.setTotal_insured_amount(0.0);
            order.setPremiums_per_vehicle(0);
            order.setTotal_premiums(0);
            showInvoiceInfo(order);
        }
        this.order = order;
        showGoodsInfo(order);
    }

    /**
     * 是否是可修改的模式
     */
    public final boolean isEditableMode() {
        // Operate types 2 and 13 are the read-only modes; every other value allows editing.
        return CoMainDeliverGoodsActivity.operateType != 2 &&
                CoMainDeliverGoodsActivity.operateType != 13;
    }

}
