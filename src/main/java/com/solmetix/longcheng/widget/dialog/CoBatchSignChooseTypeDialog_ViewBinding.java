/*
 * Binds CoBatchSignChooseTypeDialog's fields to the views of its layout. It forwards taps on the
 * close icon, the four type rows and the confirm button to the dialog's onViewClicked, which
 * switches on the view id. The dialog gets this binding from ButterKnife.bind in initView and
 * keeps the returned Unbinder. Its dismiss calls unbind once and then drops the reference, because
 * unbind throws on a second run. Each clickable view has its own field here so that its listener
 * can be removed on unbind.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBatchSignChooseTypeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind nulls it, and that null marks the binding as already cleared.
   */
  public CoBatchSignChooseTypeDialog target;

  /**
   * Tapped views are held separately from the dialog's fields, because unbind nulls those fields
   * before it detaches the listeners.
   */
  public View closedImgView;
  public View llChooseTypeDeliverView;
  public View llChooseTypeLoadView;
  public View llChooseTypeUnloadView;
  public View tvConfirmView;
  public View llChooseTypeInputView;

  public CoBatchSignChooseTypeDialog_ViewBinding(CoBatchSignChooseTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is absent.
    // castView throws when the view is not of the stated class, so a layout change that swaps a
    // view's type fails here at bind time.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // The debouncing listener ignores a tap that comes too soon after another, so a fast double
    // tap on a row or on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    // Plain fields with no click handling are looked up and cast in one step.
    target.ivDeliver = Utils.findRequiredViewAsType(source, R.id.iv_delivery, "field 'ivDeliver'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_delivery, "field 'llChooseTypeDeliver' and method 'onViewClicked'");
    target.llChooseTypeDeliver = Utils.castView(view, R.id.ll_choose_type_delivery, "field 'llChooseTypeDeliver'", RelativeLayout.class);
    llChooseTypeDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_load, "field 'llChooseTypeLoad' and method 'onViewClicked'");
    target.llChooseTypeLoad = Utils.castView(view, R.id.ll_choose_type_load, "field 'llChooseTypeLoad'", RelativeLayout.class);
    llChooseTypeLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUnload = Utils.findRequiredViewAsType(source, R.id.iv_unload, "field 'ivUnload'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_unload, "field 'llChooseTypeUnload' and method 'onViewClicked'");
    target.llChooseTypeUnload = Utils.castView(view, R.id.ll_choose_type_unload, "field 'llChooseTypeUnload'", RelativeLayout.class);
    llChooseTypeUnloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm is bound like the rows, so onViewClicked sees its id and calls the listener and then
    // dismiss.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityBase = Utils.findRequiredViewAsType(source, R.id.activity_base, "field 'activityBase'", LinearLayout.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDeliver'", TextView.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    target.tvUnload = Utils.findRequiredViewAsType(source, R.id.tv_unload, "field 'tvUnload'", TextView.class);
    target.tvTotalDeliverFee = Utils.findRequiredViewAsType(source, R.id.tv_total_delivery_fee, "field 'tvTotalDeliverFee'", TextView.class);
    target.tvTotalLoadFee = Utils.findRequiredViewAsType(source, R.id.tv_total_load_fee, "field 'tvTotalLoadFee'", TextView.class);
    target.tvTotalUploadFee = Utils.findRequiredViewAsType(source, R.id.tv_total_upload_fee, "field 'tvTotalUploadFee'", TextView.class);
    // Bound as an EditText because updateTypeIcons reads its text to decide whether confirm stays
    // enabled.
    target.tvInputVm = Utils.findRequiredViewAsType(source, R.id.tv_input_vm, "field 'tvInputVm'", EditText.class);
    target.tvTotalInputFee = Utils.findRequiredViewAsType(source, R.id.tv_total_input_fee, "field 'tvTotalInputFee'", TextView.class);
    target.ivInput = Utils.findRequiredViewAsType(source, R.id.iv_input, "field 'ivInput'", ImageView.class);
    // The input row is bound and given a listener here even though initView hides it right after
    // binding.
    view = Utils.findRequiredView(source, R.id.ll_choose_type_input, "field 'llChooseTypeInput' and method 'onViewClicked'");
    target.llChooseTypeInput = Utils.castView(view, R.id.ll_choose_type_input, "field 'llChooseTypeInput'", RelativeLayout.class);
    llChooseTypeInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three are bound so that initView can hide the input unit, the divider line and
    // the unload line.
    target.tvInputVmUnit = Utils.findRequiredViewAsType(source, R.id.tv_input_unit, "field 'tvInputVmUnit'", TextView.class);
    target.inputBottomLine = Utils.findRequiredViewAsType(source, R.id.input_bottom_line, "field 'inputBottomLine'", TextView.class);
    target.tvTypeUnloadLine = Utils.findRequiredViewAsType(source, R.id.tv_type_unload_line, "field 'tvTypeUnloadLine'", TextView.class);
  }

  @Override
  public void unbind() {
    CoBatchSignChooseTypeDialog target = this.target;
    // Throws when called twice, which is why the dialog nulls its unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the dialog is null, so dialog code that touches a view
    // after dismiss would throw NullPointerException.
    target.closedImg = null;
    target.tvTitle = null;
    target.moreLl = null;
    target.ivDeliver = null;
    target.llChooseTypeDeliver = null;
    target.ivLoad = null;
    target.llChooseTypeLoad = null;
    target.ivUnload = null;
    target.llChooseTypeUnload = null;
    target.tvConfirm = null;
    target.activityBase = null;
    target.tvDeliver = null;
    target.tvLoad = null;
    target.tvUnload = null;
    target.tvTotalDeliverFee = null;
    target.tvTotalLoadFee = null;
    target.tvTotalUploadFee = null;
    target.tvInputVm = null;
    target.tvTotalInputFee = null;
    target.ivInput = null;
    target.llChooseTypeInput = null;
    target.tvInputVmUnit = null;
    target.inputBottomLine = null;
    target.tvTypeUnloadLine = null;

    // Detaching each listener drops its reference back to the dialog, and nulling the field lets
    // the view itself be released.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    llChooseTypeDeliverView.setOnClickListener(null);
    llChooseTypeDeliverView = null;
    llChooseTypeLoadView.setOnClickListener(null);
    llChooseTypeLoadView = null;
    llChooseTypeUnloadView.setOnClickListener(null);
    llChooseTypeUnloadView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llChooseTypeInputView.setOnClickListener(null);
    llChooseTypeInputView = null;
  }
}
