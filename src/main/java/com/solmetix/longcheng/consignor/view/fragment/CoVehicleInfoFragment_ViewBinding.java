/*
 * Butter Knife binding for CoVehicleInfoFragment. The constructor finds twelve required views in
 * source, casts each one to its field's type and stores it on the fragment. The goods, vehicle and
 * insurance containers each get a debouncing click listener that calls onViewClicked. unbind nulls
 * those fields and removes the three listeners. The fragment extends BaseFragment, so this class
 * implements Unbinder directly and has no superclass binding to call.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoVehicleInfoFragment_ViewBinding implements Unbinder {
  public CoVehicleInfoFragment target;

  /**
   * The three clickable containers are kept here so that unbind can remove their listeners after
   * the fragment's own fields have been cleared.
   */
  public View clGoodsView;
  public View clVehicleView;
  public View clInvoiceView;

  @UiThread
  public CoVehicleInfoFragment_ViewBinding(final CoVehicleInfoFragment target, View source) {
    this.target = target;

    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_weight, "field 'tvGoodsTotalWeight'", TextView.class);
    View view;
    // findRequiredView throws if the layout lacks the id; the text names both the field and the
    // click method for that error.
    view = Utils.findRequiredView(source, R.id.cl_goods, "field 'clGoods' and method 'onViewClicked'");
    target.clGoods = Utils.castView(view, R.id.cl_goods, "field 'clGoods'", ConstraintLayout.class);
    clGoodsView = view;
    // The debouncing listener drops repeat clicks that arrive before the first is handled, so one
    // fast double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain view lookups follow, with no listeners; each one is cast to the declared field type
    // and fails if the layout holds a different class.
    target.tvRequiredVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_required_vehicle_type, "field 'tvRequiredVehicleType'", TextView.class);
    target.tvVehicleLength = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_length, "field 'tvVehicleLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_vehicle, "field 'clVehicle' and method 'onViewClicked'");
    target.clVehicle = Utils.castView(view, R.id.cl_vehicle, "field 'clVehicle'", ConstraintLayout.class);
    clVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling it a second time throws, because target is already null. After it runs, the fragment's
   * view fields are null, so fragment code that touches them would fail.
   */
  @Override
  public void unbind() {
    CoVehicleInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so that a repeated unbind hits the check above before touching any
    // view.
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

    // The stored container views are used here because the fragment's fields pointing to them were
    // nulled above.
    clGoodsView.setOnClickListener(null);
    clGoodsView = null;
    clVehicleView.setOnClickListener(null);
    clVehicleView = null;
    clInvoiceView.setOnClickListener(null);
    clInvoiceView = null;
  }
}
