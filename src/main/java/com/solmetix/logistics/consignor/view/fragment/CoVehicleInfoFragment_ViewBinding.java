/*
 * Butter Knife binding for CoVehicleInfoFragment. The constructor looks up twelve views in source,
 * assigns them to the fragment's fields, and wires the goods, vehicle and invoice containers to
 * onViewClicked through debounced listeners. It implements Unbinder itself, with no base binding
 * to call. The three clickable Views are kept in fields, so unbind can detach their listeners
 * after clearing the fragment's references.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoVehicleInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    public CoVehicleInfoFragment target;

    /**
     * Kept because unbind nulls the fragment's own container fields first and still has to remove
     * the listener from each view afterwards.
     */
    public View clGoodsView;
    public View clVehicleView;
    public View clInvoiceView;

    public CoVehicleInfoFragment_ViewBinding(CoVehicleInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name goes into that error.
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        target.tvGoodsTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_weight, "field 'tvGoodsTotalWeight'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cl_goods, "field 'clGoods' and method 'onViewClicked'");
        target.clGoods = Utils.castView(view, R.id.cl_goods, "field 'clGoods'", ConstraintLayout.class);
        clGoodsView = view;
        // DebouncingOnClickListener collapses rapid repeat taps into one call, so a double tap
        // does not open the same dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvRequiredVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_required_vehicle_type, "field 'tvRequiredVehicleType'", TextView.class);
        target.tvVehicleLength = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_length, "field 'tvVehicleLength'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_vehicle, "field 'clVehicle' and method 'onViewClicked'");
        target.clVehicle = Utils.castView(view, R.id.cl_vehicle, "field 'clVehicle'", ConstraintLayout.class);
        clVehicleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvDeliverGoodsSeeDesc = Utils.findRequiredViewAsType(source, R.id.tv_deliver_goods_see_desc, "field 'tvDeliverGoodsSeeDesc'", TextView.class);
        target.tvDeliverGoodsSee = Utils.findRequiredViewAsType(source, R.id.tv_deliver_goods_see, "field 'tvDeliverGoodsSee'", TextView.class);
        target.ivInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.iv_invoice_status, "field 'ivInvoiceStatus'", ImageView.class);
        target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
        target.tvInvoiceFee = Utils.findRequiredViewAsType(source, R.id.tv_invoice_fee, "field 'tvInvoiceFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_invoice, "field 'clInvoice' and method 'onViewClicked'");
        target.clInvoice = Utils.castView(view, R.id.cl_invoice, "field 'clInvoice'", ConstraintLayout.class);
        clInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CoVehicleInfoFragment target = this.target;
        // A second unbind fails here instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoodsType = null;
        target.tvGoodsTotalWeight = null;
        target.clGoods = null;
        target.tvRequiredVehicleType = null;
        target.tvVehicleLength = null;
        target.clVehicle = null;
        target.tvDeliverGoodsSeeDesc = null;
        target.tvDeliverGoodsSee = null;
        target.ivInvoiceStatus = null;
        target.tvInvoiceStatus = null;
        target.tvInvoiceFee = null;
        target.clInvoice = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment, since each one
        // captured target.
        clGoodsView.setOnClickListener(null);
        clGoodsView = null;
        clVehicleView.setOnClickListener(null);
        clVehicleView = null;
        clInvoiceView.setOnClickListener(null);
        clInvoiceView = null;
    }
}
