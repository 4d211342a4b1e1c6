/*
 * Fills DrInvoiceCashbackDetailsActivity's sixteen view fields by id from the given root. None of
 * them gets a click listener. unbind sets all sixteen fields back to null and then refuses any
 * further call.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrInvoiceCashbackDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here means the bindings are already cleared.
     */
    public DrInvoiceCashbackDetailsActivity target;

    public DrInvoiceCashbackDetailsActivity_ViewBinding(DrInvoiceCashbackDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the stated
        // class, so a layout change fails at bind time rather than later in showDetails.
        target.ivOilType = Utils.findRequiredViewAsType(source, R.id.iv_oil_type, "field 'ivOilType'", ImageView.class);
        target.tvAmountOfMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_of_money, "field 'tvAmountOfMoney'", TextView.class);
        target.tvAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tvAmountUnit'", TextView.class);
        target.tvOilType = Utils.findRequiredViewAsType(source, R.id.tv_oil_type, "field 'tvOilType'", TextView.class);
        target.tvCashbackTime = Utils.findRequiredViewAsType(source, R.id.tv_cashback_time, "field 'tvCashbackTime'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.llTypeOil = Utils.findRequiredViewAsType(source, R.id.ll_type_oil, "field 'llTypeOil'", LinearLayout.class);
        target.llInvoiceState = Utils.findRequiredViewAsType(source, R.id.ll_invoice_state, "field 'llInvoiceState'", LinearLayout.class);
        // The field tvRalsaRa is filled from the tv_oil_station view, which showDetails uses for
        // the station name.
        target.tvRalsaRa = Utils.findRequiredViewAsType(source, R.id.tv_oil_station, "field 'tvRalsaRa'", TextView.class);
        target.tvOilAddress = Utils.findRequiredViewAsType(source, R.id.tv_oil_address, "field 'tvOilAddress'", TextView.class);
        target.tvOilChannel = Utils.findRequiredViewAsType(source, R.id.tv_oil_channel, "field 'tvOilChannel'", TextView.class);
        target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
        target.tvInVoiceState = Utils.findRequiredViewAsType(source, R.id.tv_in_voice_state, "field 'tvInVoiceState'", TextView.class);
    }

    @Override
    public void unbind() {
        DrInvoiceCashbackDetailsActivity target = this.target;
        // Guards against a double unbind by throwing instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the detached views be collected even while the activity object
        // lives on.
        target.ivOilType = null;
        target.tvAmountOfMoney = null;
        target.tvAmountUnit = null;
        target.tvOilType = null;
        target.tvCashbackTime = null;
        target.tvOrderType = null;
        target.tvOrderMoney = null;
        target.tvOrderTime = null;
        target.tvOrderNumber = null;
        target.llTypeOil = null;
        target.llInvoiceState = null;
        target.tvRalsaRa = null;
        target.tvOilAddress = null;
        target.tvOilChannel = null;
        target.tvInvoiceMoney = null;
        target.tvInVoiceState = null;
    }
}
