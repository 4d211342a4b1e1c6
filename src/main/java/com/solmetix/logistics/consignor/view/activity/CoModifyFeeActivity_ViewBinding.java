/*
 * Connects an inflated layout to CoModifyFeeActivity. The constructor looks up each required view
 * by resource id, casts it to the declared widget type and stores it in the activity's field. For
 * seven of those views it also installs a debouncing click listener that forwards to the
 * activity's onViewClicked. The seven clickable views are kept in this object's own fields,
 * because unbind needs them to detach the listeners after the activity's fields are cleared. The
 * constructor runs once per binding, and unbind runs once after it; a second unbind throws.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Implements Unbinder so the owner can release every binding through a single unbind call; one
 * instance lives from construction until that call.
 */
public class CoModifyFeeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    public CoModifyFeeActivity target;

    /**
     * Views that received click listeners, one per clickable id. They are held here rather than
     * read back from the activity because unbind nulls the activity's fields before it detaches
     * the listeners.
     */
    public View ivRecallView;
    public View llCommonUseView;
    public View llCoFreightDeductFeeView;
    public View llCoFreightAddFeeView;
    public View tvFeeComputeView;
    public View tvRatioComputeView;
    public View tvConfirmModifyBtnView;

    /**
     * Every lookup is required. If source lacks an id, or the view there is not of the expected
     * widget class, the Utils call throws and the constructor stops partway, with the earlier
     * fields of target already set. The quoted description strings only feed those error messages.
     */
    public CoModifyFeeActivity_ViewBinding(final CoModifyFeeActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView followed by a separate castView, so the uncast View
        // can be both stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_recall, "field 'ivRecall' and method 'onViewClicked'");
        target.ivRecall = Utils.castView(view, R.id.iv_recall, "field 'ivRecall'", ImageView.class);
        ivRecallView = view;
        // The debouncing listener ignores a further click that arrives before it re-enables
        // itself, so a quick double tap reaches onViewClicked once. The anonymous class holds
        // target, which is why unbind later removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. It is used for views
        // that only need a field and no listener.
        target.tvTotalWeightUnitSign = Utils.findRequiredViewAsType(source, R.id.tv_total_weight_unit_sign, "field 'tvTotalWeightUnitSign'", TextView.class);
        target.etSignTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_sign_total_weight, "field 'etSignTotalWeight'", EditText.class);
        target.llModifySignTotalWeightView = Utils.findRequiredViewAsType(source, R.id.ll_modify_sign_total_weight_view, "field 'llModifySignTotalWeightView'", LinearLayout.class);
        // The layout id tvModifyFeeTitle3 is stored in a field named tvModifyFeeTitleOther. The
        // two names differ, so search by the id when changing the layout.
        target.tvModifyFeeTitleOther = Utils.findRequiredViewAsType(source, R.id.tvModifyFeeTitle3, "field 'tvModifyFeeTitleOther'", TextView.class);
        target.tvModifyOptionalTitle = Utils.findRequiredViewAsType(source, R.id.tvModifyOptionalTitle, "field 'tvModifyOptionalTitle'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        target.tvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'tvOtherTitle'", TextView.class);
        // Same pattern as the recall icon: look up, cast, remember the raw view, attach the
        // listener. Each clickable view gets its own listener instance, but all of them route to
        // the single onViewClicked, which must tell them apart by the id of v.
        view = Utils.findRequiredView(source, R.id.ll_common_use, "field 'llCommonUse' and method 'onViewClicked'");
        target.llCommonUse = Utils.castView(view, R.id.ll_common_use, "field 'llCommonUse'", LinearLayout.class);
        llCommonUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSignModifyTips = Utils.findRequiredViewAsType(source, R.id.tv_sign_modify_tips, "field 'tvSignModifyTips'", TextView.class);
        target.tvFeeUnitPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvFeeUnitPriceUnit, "field 'tvFeeUnitPriceUnit'", TextView.class);
        target.etCoFreightFeeUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_co_freight_fee_unit_price, "field 'etCoFreightFeeUnitPrice'", EditText.class);
        target.tvTotalCarWV = Utils.findRequiredViewAsType(source, R.id.tv_total_carWV, "field 'tvTotalCarWV'", TextView.class);
        target.tvCoFreightSubtotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_freight_subtotal_fee, "field 'tvCoFreightSubtotalFee'", TextView.class);
        target.llBaseModifyFeeView = Utils.findRequiredViewAsType(source, R.id.ll_base_modify_fee_view, "field 'llBaseModifyFeeView'", LinearLayout.class);
        target.etCoFreightOtherFeeName = Utils.findRequiredViewAsType(source, R.id.et_co_freight_other_fee_name, "field 'etCoFreightOtherFeeName'", EditText.class);
        target.tvCoFreightOtherFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_co_freight_other_fee_amount, "field 'tvCoFreightOtherFeeAmount'", TextView.class);
        // The deduct and add fee rows are both clickable and dispatch to the same handler.
        view = Utils.findRequiredView(source, R.id.ll_co_freight_deduct_fee, "field 'llCoFreightDeductFee' and method 'onViewClicked'");
        target.llCoFreightDeductFee = Utils.castView(view, R.id.ll_co_freight_deduct_fee, "field 'llCoFreightDeductFee'", LinearLayout.class);
        llCoFreightDeductFeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_co_freight_add_fee, "field 'llCoFreightAddFee' and method 'onViewClicked'");
        target.llCoFreightAddFee = Utils.castView(view, R.id.ll_co_freight_add_fee, "field 'llCoFreightAddFee'", LinearLayout.class);
        llCoFreightAddFeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llOtherModifyFeeView = Utils.findRequiredViewAsType(source, R.id.ll_other_modify_fee_view, "field 'llOtherModifyFeeView'", LinearLayout.class);
        // The two compute actions also share onViewClicked; the handler has to distinguish
        // tv_fee_compute from tv_ratio_compute by id.
        view = Utils.findRequiredView(source, R.id.tv_fee_compute, "field 'tvFeeCompute' and method 'onViewClicked'");
        target.tvFeeCompute = Utils.castView(view, R.id.tv_fee_compute, "field 'tvFeeCompute'", TextView.class);
        tvFeeComputeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ratio_compute, "field 'tvRatioCompute' and method 'onViewClicked'");
        target.tvRatioCompute = Utils.castView(view, R.id.tv_ratio_compute, "field 'tvRatioCompute'", TextView.class);
        tvRatioComputeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etOilPrice = Utils.findRequiredViewAsType(source, R.id.et_oil_price, "field 'etOilPrice'", EditText.class);
        target.tvOilPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_oil_price_unit, "field 'tvOilPriceUnit'", TextView.class);
        // The oil fee and oil ratio rows are cast to RelativeLayout, unlike the other rows. The
        // activity's fields for them must be declared with a compatible type, or the cast throws.
        target.llOilFee = Utils.findRequiredViewAsType(source, R.id.ll_oil_fee, "field 'llOilFee'", RelativeLayout.class);
        target.etOilRatio = Utils.findRequiredViewAsType(source, R.id.et_oil_ratio, "field 'etOilRatio'", EditText.class);
        target.llOilRatio = Utils.findRequiredViewAsType(source, R.id.ll_oil_ratio, "field 'llOilRatio'", RelativeLayout.class);
        target.tvMaxOilFee = Utils.findRequiredViewAsType(source, R.id.tv_max_oil_fee, "field 'tvMaxOilFee'", TextView.class);
        target.llOilFeeMaxTip = Utils.findRequiredViewAsType(source, R.id.ll_oil_fee_max_tip, "field 'llOilFeeMaxTip'", LinearLayout.class);
        target.tvMaxRatio = Utils.findRequiredViewAsType(source, R.id.tv_max_ratio, "field 'tvMaxRatio'", TextView.class);
        target.llOilRatioMaxTip = Utils.findRequiredViewAsType(source, R.id.ll_oil_ratio_max_tip, "field 'llOilRatioMaxTip'", LinearLayout.class);
        target.llOilModifyFeeView = Utils.findRequiredViewAsType(source, R.id.ll_oil_modify_fee_view, "field 'llOilModifyFeeView'", LinearLayout.class);
        target.tvDriverTotalFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_title, "field 'tvDriverTotalFeeTitle'", TextView.class);
        target.tvDriverTotalFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_value, "field 'tvDriverTotalFeeValue'", TextView.class);
        target.tvCoTotalFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee_title, "field 'tvCoTotalFeeTitle'", TextView.class);
        target.tvCoTotalFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee_value, "field 'tvCoTotalFeeValue'", TextView.class);
        target.tvBaseFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_fee_title, "field 'tvBaseFeeTitle'", TextView.class);
        target.tvTotalFreightFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_total_freight_fee_value, "field 'tvTotalFreightFeeValue'", TextView.class);
        target.tvOtherFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_title, "field 'tvOtherFeeTitle'", TextView.class);
        target.tvOtherFeeName = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_name, "field 'tvOtherFeeName'", TextView.class);
        target.tvOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_value, "field 'tvOtherFeeValue'", TextView.class);
        target.tvOilFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_oil_fee_title, "field 'tvOilFeeTitle'", TextView.class);
        target.tvOilCarFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_oil_car_fee_value, "field 'tvOilCarFeeValue'", TextView.class);
        target.tvPreferentialFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_title, "field 'tvPreferentialFeeTitle'", TextView.class);
        target.tvPreferentialFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_value, "field 'tvPreferentialFeeValue'", TextView.class);
        target.tvServiceFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_title, "field 'tvServiceFeeTitle'", TextView.class);
        target.tvServiceFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_value, "field 'tvServiceFeeValue'", TextView.class);
        target.tvModifyFeeTips = Utils.findRequiredViewAsType(source, R.id.tvModifyFeeTips, "field 'tvModifyFeeTips'", TextView.class);
        // The confirm button is the last clickable binding and follows the same debounced
        // forwarding.
        view = Utils.findRequiredView(source, R.id.tv_confirm_modify_btn, "field 'tvConfirmModifyBtn' and method 'onViewClicked'");
        target.tvConfirmModifyBtn = Utils.castView(view, R.id.tv_confirm_modify_btn, "field 'tvConfirmModifyBtn'", TextView.class);
        tvConfirmModifyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Final lookup; reaching this point means every required id was present in source.
        target.tvTotalCarWVValue = Utils.findRequiredViewAsType(source, R.id.tv_total_carWV_value, "field 'tvTotalCarWVValue'", TextView.class);
    }

    /**
     * Releases everything the constructor set up: first the guard, then every activity field, then
     * the listeners.
     */
    @Override
    public void unbind() {
        CoModifyFeeActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the guard, even though the rest of
        // this call still runs.
        this.target = null;

        // Nulling each field lets the views be released along with the layout; afterwards the
        // activity must not touch these fields.
        target.ivRecall = null;
        target.tvTotalWeightUnitSign = null;
        target.etSignTotalWeight = null;
        target.llModifySignTotalWeightView = null;
        target.tvModifyFeeTitleOther = null;
        target.tvModifyOptionalTitle = null;
        target.llBottom = null;
        target.tvOtherTitle = null;
        target.llCommonUse = null;
        target.tvSignModifyTips = null;
        target.tvFeeUnitPriceUnit = null;
        target.etCoFreightFeeUnitPrice = null;
        target.tvTotalCarWV = null;
        target.tvCoFreightSubtotalFee = null;
        target.llBaseModifyFeeView = null;
        target.etCoFreightOtherFeeName = null;
        target.tvCoFreightOtherFeeAmount = null;
        target.llCoFreightDeductFee = null;
        target.llCoFreightAddFee = null;
        target.llOtherModifyFeeView = null;
        target.tvFeeCompute = null;
        target.tvRatioCompute = null;
        target.etOilPrice = null;
        target.tvOilPriceUnit = null;
        target.llOilFee = null;
        target.etOilRatio = null;
        target.llOilRatio = null;
        target.tvMaxOilFee = null;
        target.llOilFeeMaxTip = null;
        target.tvMaxRatio = null;
        target.llOilRatioMaxTip = null;
        target.llOilModifyFeeView = null;
        target.tvDriverTotalFeeTitle = null;
        target.tvDriverTotalFeeValue = null;
        target.tvCoTotalFeeTitle = null;
        target.tvCoTotalFeeValue = null;
        target.tvBaseFeeTitle = null;
        target.tvTotalFreightFeeValue = null;
        target.tvOtherFeeTitle = null;
        target.tvOtherFeeName = null;
        target.tvOtherFeeValue = null;
        target.tvOilFeeTitle = null;
        target.tvOilCarFeeValue = null;
        target.tvPreferentialFeeTitle = null;
        target.tvPreferentialFeeValue = null;
        target.tvServiceFeeTitle = null;
        target.tvServiceFeeValue = null;
        target.tvModifyFeeTips = null;
        target.tvConfirmModifyBtn = null;
        target.tvTotalCarWVValue = null;

        // Removing each listener drops the anonymous object that captured target, and nulling the
        // stored view ends this binding's own reference. These fields were set in the constructor,
        // so they are non-null here.
        ivRecallView.setOnClickListener(null);
        ivRecallView = null;
        llCommonUseView.setOnClickListener(null);
        llCommonUseView = null;
        llCoFreightDeductFeeView.setOnClickListener(null);
        llCoFreightDeductFeeView = null;
        llCoFreightAddFeeView.setOnClickListener(null);
        llCoFreightAddFeeView = null;
        tvFeeComputeView.setOnClickListener(null);
        tvFeeComputeView = null;
        tvRatioComputeView.setOnClickListener(null);
        tvRatioComputeView = null;
        tvConfirmModifyBtnView.setOnClickListener(null);
        tvConfirmModifyBtnView = null;
    }
}
