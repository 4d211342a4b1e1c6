/*
 * Finds every view a CoBatchSignChooseTypeDialog needs in the inflated layout, stores each in the
 * matching dialog field, and sends clicks on seven of them to the dialog's single onViewClicked.
 * ButterKnife.bind in the dialog's loadOrders creates this object, and the dialog's dismiss calls
 * unbind. unbind nulls each field set here and detaches the seven listeners. The clickable views
 * are also held in this object's own fields, because unbind clears the dialog's fields before it
 * removes those listeners.
 */
package com.solmetix.logistics.widget.dialog;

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

public class CoBatchSignChooseTypeDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so null means the bindings are
   * already released.
   */
  public CoBatchSignChooseTypeDialog target;

  /**
   * This field and the six View fields below exist only so unbind can remove their click
   * listeners.
   */
  public View closedImgView;

  public View llChooseTypeDeliverView;

  public View llChooseTypeLoadView;

  public View llChooseTypeUnloadView;

  /**
   * Gets a listener like the other rows, although the dialog hides this row and onViewClicked has
   * no case for its id.
   */
  public View llChooseTypeInputView;

  public View llChooseTypeMinView;

  public View tvConfirmView;

  public CoBatchSignChooseTypeDialog_ViewBinding(CoBatchSignChooseTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing,
    // and castView throws if the view is not an ImageView. A layout that drops or retypes one of
    // these ids therefore fails when the dialog is constructed.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked, which
    // tells the clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call and needs no entry in this object.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.ivDeliver = Utils.findRequiredViewAsType(source, R.id.iv_deliver, "field 'ivDeliver'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_deliver, "field 'llChooseTypeDeliver' and method 'onViewClicked'");
    target.llChooseTypeDeliver = Utils.castView(view, R.id.ll_choose_type_deliver, "field 'llChooseTypeDeliver'", RelativeLayout.class);
    llChooseTypeDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_load, "field 'llChooseTypeLoad' and method 'onViewClicked'");
    target.llChooseTypeLoad = Utils.castView(view, R.id.ll_choose_type_load, "field 'llChooseTypeLoad'", RelativeLayout.class);
    llChooseTypeLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUnload = Utils.findRequiredViewAsType(source, R.id.iv_unload, "field 'ivUnload'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_unload, "field 'llChooseTypeUnload' and method 'onViewClicked'");
    target.llChooseTypeUnload = Utils.castView(view, R.id.ll_choose_type_unload, "field 'llChooseTypeUnload'", RelativeLayout.class);
    llChooseTypeUnloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_min, "field 'llChooseTypeMin' and method 'onViewClicked'");
    target.llChooseTypeMin = Utils.castView(view, R.id.ll_choose_type_min, "field 'llChooseTypeMin'", RelativeLayout.class);
    llChooseTypeMinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dialog's refreshTypeIcons toggles this button's enabled state, and a disabled view does
    // not deliver taps to this listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityBase = Utils.findRequiredViewAsType(source, R.id.activity_base, "field 'activityBase'", LinearLayout.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    target.tvUnload = Utils.findRequiredViewAsType(source, R.id.tv_unload, "field 'tvUnload'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvTotalDeliverFee = Utils.findRequiredViewAsType(source, R.id.tv_total_deliver_fee, "field 'tvTotalDeliverFee'", TextView.class);
    target.tvTotalLoadFee = Utils.findRequiredViewAsType(source, R.id.tv_total_load_fee, "field 'tvTotalLoadFee'", TextView.class);
    // Despite the id, the dialog writes its unload-fee total into this label.
    target.tvTotalUploadFee = Utils.findRequiredViewAsType(source, R.id.tv_total_upload_fee, "field 'tvTotalUploadFee'", TextView.class);
    target.tvTotalMinFee = Utils.findRequiredViewAsType(source, R.id.tv_total_min_fee, "field 'tvTotalMinFee'", TextView.class);
    // Checked as an EditText, because the dialog reads its typed text in refreshTypeIcons.
    target.tvInputVm = Utils.findRequiredViewAsType(source, R.id.tv_input_vm, "field 'tvInputVm'", EditText.class);
    target.tvTotalInputFee = Utils.findRequiredViewAsType(source, R.id.tv_total_input_fee, "field 'tvTotalInputFee'", TextView.class);
    target.ivInput = Utils.findRequiredViewAsType(source, R.id.iv_input, "field 'ivInput'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_input, "field 'llChooseTypeInput' and method 'onViewClicked'");
    target.llChooseTypeInput = Utils.castView(view, R.id.ll_choose_type_input, "field 'llChooseTypeInput'", RelativeLayout.class);
    llChooseTypeInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInputVmUnit = Utils.findRequiredViewAsType(source, R.id.tv_input_vm_unit, "field 'tvInputVmUnit'", TextView.class);
    target.inputBottomLine = Utils.findRequiredViewAsType(source, R.id.input_bottom_line, "field 'inputBottomLine'", TextView.class);
    target.tvTypeUnloadLine = Utils.findRequiredViewAsType(source, R.id.tv_type_unload_line, "field 'tvTypeUnloadLine'", TextView.class);
  }

  @Override
  public void unbind() {
    CoBatchSignChooseTypeDialog target = this.target;
    // The dialog's dismiss nulls its unbinder after the first call, which keeps this throw from
    // being reached through dismiss.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the views can be collected after
    // dismiss even while the dialog object is still referenced.
    target.closedImg = null;
    target.tvTitle = null;
    target.moreLl = null;
    target.ivDeliver = null;
    target.llChooseTypeDeliver = null;
    target.ivLoad = null;
    target.llChooseTypeLoad = null;
    target.ivUnload = null;
    target.llChooseTypeUnload = null;
    target.ivMin = null;
    target.llChooseTypeMin = null;
    target.tvConfirm = null;
    target.activityBase = null;
    target.tvDeliver = null;
    target.tvLoad = null;
    target.tvUnload = null;
    target.tvMin = null;
    target.tvTotalDeliverFee = null;
    target.tvTotalLoadFee = null;
    target.tvTotalUploadFee = null;
    target.tvTotalMinFee = null;
    target.tvInputVm = null;
    target.tvTotalInputFee = null;
    target.ivInput = null;
    target.llChooseTypeInput = null;
    target.tvInputVmUnit = null;
    target.inputBottomLine = null;
    target.tvTypeUnloadLine = null;

    // Removing the listeners drops the anonymous classes' references to the dialog held by these
    // views.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    llChooseTypeDeliverView.setOnClickListener(null);
    llChooseTypeDeliverView = null;
    llChooseTypeLoadView.setOnClickListener(null);
    llChooseTypeLoadView = null;
    llChooseTypeUnloadView.setOnClickListener(null);
    llChooseTypeUnloadView = null;
    llChooseTypeInputView.setOnClickListener(null);
    llChooseTypeInputView = null;
    llChooseTypeMinView.setOnClickListener(null);
    llChooseTypeMinView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
