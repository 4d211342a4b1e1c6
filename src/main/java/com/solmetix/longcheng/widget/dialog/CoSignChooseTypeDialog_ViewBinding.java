/*
 * Connects the dialog's bound view fields to views in an inflated layout and sends clicks on six
 * of them to the dialog's onViewClicked. The constructor looks up each id in source, checks its
 * type and stores it in the dialog's public fields. For the clickable views it also keeps the View
 * here, so that unbind can detach the listener later. unbind works only once: it clears every
 * field it set on the dialog, removes the six click listeners and drops its own references, and a
 * second call throws.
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

public class CoSignChooseTypeDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null marks that the bindings have already been
   * released.
   */
  public CoSignChooseTypeDialog target;

  /**
   * Kept only so that unbind can remove the click listener from each clickable view. These six
   * match the ids in the dialog's OnClick annotation.
   */
  public View closedImgView;
  public View deliverView;
  public View loadView;
  public View unloadView;
  public View confirmView;
  public View inputView;

  public CoSignChooseTypeDialog_ViewBinding(CoSignChooseTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id, and castView throws when the
    // view has the wrong type; the quoted text names the field and method in that error. A layout
    // that no longer matches therefore fails here, when the views are bound, rather than later on
    // a click.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // A debouncing listener drops clicks that come in quick succession, so a double tap on a row
    // reaches onViewClicked once. The anonymous class calls through the constructor's target
    // argument, not the field, and keeps working until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are only looked up and stored, so unbind just nulls them and
    // has no listener to detach.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.ivDeliver = Utils.findRequiredViewAsType(source, R.id.iv_deliver, "field 'ivDeliver'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_deliver, "field 'llChooseTypeDeliver' and method 'onViewClicked'");
    target.llChooseTypeDeliver = Utils.castView(view, R.id.ll_choose_type_deliver, "field 'llChooseTypeDeliver'", RelativeLayout.class);
    deliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_load, "field 'llChooseTypeLoad' and method 'onViewClicked'");
    target.llChooseTypeLoad = Utils.castView(view, R.id.ll_choose_type_load, "field 'llChooseTypeLoad'", RelativeLayout.class);
    loadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUnload = Utils.findRequiredViewAsType(source, R.id.iv_unload, "field 'ivUnload'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_unload, "field 'llChooseTypeUnload' and method 'onViewClicked'");
    target.llChooseTypeUnload = Utils.castView(view, R.id.ll_choose_type_unload, "field 'llChooseTypeUnload'", RelativeLayout.class);
    unloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm view is bound like the option rows; updateImages later switches its enabled
    // state.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityBase = Utils.findRequiredViewAsType(source, R.id.activity_base, "field 'activityBase'", LinearLayout.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    target.tvUnload = Utils.findRequiredViewAsType(source, R.id.tv_unload, "field 'tvUnload'", TextView.class);
    target.tvTotalDeliverFee = Utils.findRequiredViewAsType(source, R.id.tv_total_deliver_fee, "field 'tvTotalDeliverFee'", TextView.class);
    target.tvTotalLoadFee = Utils.findRequiredViewAsType(source, R.id.tv_total_load_fee, "field 'tvTotalLoadFee'", TextView.class);
    target.tvTotalUploadFee = Utils.findRequiredViewAsType(source, R.id.tv_total_upload_fee, "field 'tvTotalUploadFee'", TextView.class);
    target.tvInputVm = Utils.findRequiredViewAsType(source, R.id.tv_input_vm, "field 'tvInputVm'", EditText.class);
    target.tvTotalInputFee = Utils.findRequiredViewAsType(source, R.id.tv_total_input_fee, "field 'tvTotalInputFee'", TextView.class);
    target.ivInput = Utils.findRequiredViewAsType(source, R.id.iv_input, "field 'ivInput'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_input, "field 'llChooseTypeInput' and method 'onViewClicked'");
    target.llChooseTypeInput = Utils.castView(view, R.id.ll_choose_type_input, "field 'llChooseTypeInput'", RelativeLayout.class);
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInputVmUnit = Utils.findRequiredViewAsType(source, R.id.tv_input_vm_unit, "field 'tvInputVmUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    CoSignChooseTypeDialog target = this.target;
    // The field is read into a local and nulled before any other step. A repeated unbind therefore
    // fails fast with this exception instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so after unbind the dialog holds none of these
    // views.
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

    // Removing each listener breaks the link from the view back to the dialog through the
    // anonymous listener. These six fields are non-null here, because the constructor either set
    // all of them or threw.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    deliverView.setOnClickListener(null);
    deliverView = null;
    loadView.setOnClickListener(null);
    loadView = null;
    unloadView.setOnClickListener(null);
    unloadView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    inputView.setOnClickListener(null);
    inputView = null;
  }
}
