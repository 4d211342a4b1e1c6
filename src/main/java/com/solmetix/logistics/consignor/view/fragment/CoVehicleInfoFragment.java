/*
 * initView points orderData at the static CoMainDeliverGoodsActivity.bill and fills the goods,
 * vehicle and insurance sections through bindGoodsInfo, bindVehicleInfo and bindInvoiceInfo.
 * Clicking a section opens a dialog built on orderData. The goods and car dialogs report back
 * through the two confirm methods and the insurance dialog through an inline callback, and each
 * stores the result and redraws its own section. bindInvoiceInfo records lastVehicleNum, which
 * onConfirm2 compares against to drop insurance figures when the vehicle count changes. Operate
 * types 2 and 13 disable the train-number field of the goods dialog and block the insurance
 * dialog.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.logistics.widget.dialog.CoGoodsEntrustInsureInfoDialog;
import com.solmetix.logistics.widget.dialog.CoSelectCarInfoDialog;
import com.solmetix.logistics.widget.dialog.CoSelectGoodsInfoDialog;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.config.CommonConfigHelper;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * Shows and edits the goods, vehicle and insurance sections of
 * CoMainDeliverGoodsActivity.bill. Dialogs change the same object.
 */
public class CoVehicleInfoFragment extends BaseFragment implements CoSelectGoodsInfoDialog.OnConfirmListener,
        CoSelectCarInfoDialog.OnConfirmListener {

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
     * The same object as CoMainDeliverGoodsActivity.bill after initView. The dialogs and the
     * insurance callback write into it, and the confirm methods replace it with the bean the
     * dialog returns.
     */
    public CoOrderBean.DataBean orderData;
    /**
     * Vehicle count at the last insurance render, which onConfirm2 compares against. It is only
     * updated while waybill insurance is enabled.
     */
    public int lastVehicleNum;

    @Override
    public BasePresenter createPresenter() {
        // No presenter; all state lives in the shared bill.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_co_deliver_vehicle_info;
    }

    /**
     * False for operate types 2 and 13. The insurance click repeats the same check inline.
     */
    public final boolean isEditable() {
        return CoMainDeliverGoodsActivity.operateType != 2
                && CoMainDeliverGoodsActivity.operateType != 13;
    }

    @Override
    public void initView() {
        orderData = CoMainDeliverGoodsActivity.bill;
        bindGoodsInfo(orderData);
        bindVehicleInfo(orderData);
        bindInvoiceInfo(orderData);
    }

    public final void bindVehicleInfo(CoOrderBean.DataBean orderData) {
        tvRequiredVehicleType.setText(orderData.getRequired_vehicle_type());
        // An empty length hides the view. The insurance click reads this visibility as its check
        // that the vehicle length is filled in, so it must track the data. The text is formatted
        // even while hidden.
        if (StringUtils.isEmpty(orderData.getVehicle_length())) {
            tvVehicleLength.setVisibility(View.GONE);
        } else {
            tvVehicleLength.setVisibility(View.VISIBLE);
        }
        tvVehicleLength.setText(String.format(getString(R.string.label_vehicle_length_param), orderData.getVehicle_length()));
    }

    public final void bindGoodsInfo(CoOrderBean.DataBean orderData) {
        tvGoodsType.setText(OrderFormatter.joinWithSlash(orderData.getGoods_type(), orderData.getGoods_detail()));
        // Weight is shown only when above zero, together with the required vehicle count. Like the
        // length view, this visibility gates the insurance dialog.
        if (orderData.getTotal_weight() > 0) {
            tvGoodsTotalWeight.setText(String.format(getString(R.string.label_total_weight_param), StringUtils.formatDouble(orderData.getTotal_weight()), StringUtils.formatDouble(orderData.getRequired_vehicle_num())));
            tvGoodsTotalWeight.setVisibility(View.VISIBLE);
        } else {
            tvGoodsTotalWeight.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.cl_goods, R.id.cl_vehicle, R.id.cl_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_goods:
                CoSelectGoodsInfoDialog coSelectGoodsInfoDialog = new CoSelectGoodsInfoDialog(activity, orderData);
                coSelectGoodsInfoDialog.setOnConfirmListener(this);
                coSelectGoodsInfoDialog.setTrainNumberEnabled(isEditable());
                coSelectGoodsInfoDialog.show();
                break;
            case R.id.cl_vehicle:
                CoSelectCarInfoDialog deliverGoodsSelectCarInfoDialog = new CoSelectCarInfoDialog(activity, orderData);
                deliverGoodsSelectCarInfoDialog.setCallback(this);
                deliverGoodsSelectCarInfoDialog.show();
                break;
            case R.id.cl_invoice:
                // Insurance needs both goods weight and vehicle length present, judged by which
                // views are visible rather than by orderData.
                if (tvGoodsTotalWeight.getVisibility() == View.GONE || tvVehicleLength.getVisibility() == View.GONE) {
                    ToastUtils.showToast(activity, activity.getString(R.string.error_required_vehicle_num_not_empty));
                } else {
                    if (CoMainDeliverGoodsActivity.operateType == 2
                            || CoMainDeliverGoodsActivity.operateType == 13) {
                        ToastUtils.showToast(activity, activity.getString(R.string.error_already_buy_insurance_cannot_modify_insurance));
                    } else {
                        CoGoodsEntrustInsureInfoDialog goodsEntrustInsureInfoDialog = new CoGoodsEntrustInsureInfoDialog(activity, orderData);
                        goodsEntrustInsureInfoDialog.setInsureCallback(new CoGoodsEntrustInsureInfoDialog.InsureCallback() {
                            @Override
                            public void onInsureConfirmed(double insured_amount_per_vehicle, double total_insured_amount, double premiums_per_vehicle, double total_premiums, double premiums_rate) {
                                // A zero per-vehicle amount means no insurance, so all five
                                // insurance fields reset to 0. Otherwise the two amounts are
                                // stored multiplied by OrderFormatter.defaultLimit, and
                                // bindInvoiceInfo divides by the same factor for display, so an
                                // amount x entered in the dialog shows again as x. Premiums and
                                // rate are stored unscaled.
                                if (NumberUtils.isZero(insured_amount_per_vehicle)) {
                                    orderData.setInsured_amount_per_vehicle(0);
                                    orderData.setTotal_insured_amount(0);
                                    orderData.setPremiums_per_vehicle(0);
                                    orderData.setTotal_premiums(0);
                                    orderData.setPremiums_rate(0);
                                } else {
                                    orderData.setInsured_amount_per_vehicle(NumberUtils.multiply2(insured_amount_per_vehicle, OrderFormatter.defaultLimit));
                                    orderData.setTotal_insured_amount(NumberUtils.multiply2(total_insured_amount, OrderFormatter.defaultLimit));
                                    orderData.setPremiums_per_vehicle(premiums_per_vehicle);
                                    orderData.setTotal_premiums(total_premiums);
                                    orderData.setPremiums_rate(premiums_rate);
                                }
                                bindInvoiceInfo(orderData);
                            }
                        });
                        goodsEntrustInsureInfoDialog.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ignores its argument and rebinds from the static bill through initView, which also resets
     * orderData to that bill.
     */
    public void refreshOrder(CoOrderBean.DataBean orderData) {
        initView();
    }

    /**
     * 显示保险信息
     */
    public final void bindInvoiceInfo(CoOrderBean.DataBean orderData) {
        // With the insurance feature switched off, the section is hidden and lastVehicleNum is
        // left unchanged.
        if (CommonConfigHelper.isWaybillInsuranceEnabled()) {
            clInvoice.setVisibility(View.VISIBLE);
            lastVehicleNum = orderData.getRequired_vehicle_num();
            // is_buy_insurance is derived here from total premiums, so every redraw rewrites it:
            // premiums of 0 give 0, anything above 0 gives 1.
            if (orderData.getTotal_premiums() > 0) {
                orderData.setIs_buy_insurance(1);
                ivInvoiceStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_insure_selected));
                tvInvoiceStatus.setText(activity.getString(R.string.label_waybill_insure_is_buy));
                tvInvoiceFee.setVisibility(View.VISIBLE);
                tvInvoiceStatus.setTextColor(activity.getResources().getColor(R.color.color0C70CE));
                // The fee line shows the per-vehicle insured amount, divided back by the factor
                // applied in the insurance callback.
                tvInvoiceFee.setText(String.format(activity.getString(R.string.label_waybill_insure_fee_param), NumberUtils.divide2(orderData.getInsured_amount_per_vehicle(), OrderFormatter.defaultLimit)));
            } else {
                orderData.setIs_buy_insurance(0);
                ivInvoiceStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_insure_unselected));
                tvInvoiceStatus.setText(activity.getString(R.string.label_waybill_insure_is_not_buy));
                tvInvoiceStatus.setTextColor(activity.getResources().getColor(R.color.color666666));
                tvInvoiceFee.setVisibility(View.GONE);
            }
        } else {
            clInvoice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfirm(CoOrderBean.DataBean orderData) {
        // Replaces orderData with the dialog's bean and redraws only the vehicle section.
        this.orderData = orderData;
        bindVehicleInfo(orderData);
    }

    @Override
    public void onConfirm2(CoOrderBean.DataBean orderData) {
        // A changed vehicle count zeroes the four insurance amounts and, when insurance is
        // enabled, redraws the section as not bought, which also stores the new count in
        // lastVehicleNum. With a last count of 2, a returned 3 clears insurance and a returned 2
        // keeps it.
        if (orderData.getRequired_vehicle_num() != lastVehicleNum) {
            orderData.setInsured_amount_per_vehicle(0);
            orderData.setTotal_insured_amount(0);
            orderData.setPremiums_per_vehicle(0);
            orderData.setTotal_premiums(0);
            bindInvoiceInfo(orderData);
        }
        this.orderData = orderData;
        bindGoodsInfo(orderData);
    }

    @Override
    public void initData() {}

}
