/*
 * Wires the views of a CoSignChooseTypeDialog layout into the dialog's fields and sends clicks on
 * six of them to its onViewClicked. The constructor looks up each id under source, casts the view
 * to the field's type and assigns it directly on target. The six clickable views are also kept in
 * this object so unbind can detach their listeners later. unbind clears every field it set and may
 * run only once per binding; after it runs, the dialog's view fields are null.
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

public class CoSignChooseTypeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets this to null and uses that null to detect a second call.
   */
  public CoSignChooseTypeDialog target;

  /**
   * Each viewXxx field holds the same view object that got a click listener, so unbind can remove
   * the listener even after the target's own field has been cleared.
   */
  public View viewClosedImg;

  public View viewChooseTypeDeliver;

  public View viewChooseTypeLoad;

  public View viewChooseTypeUnload;

  public View viewConfirm;

  public View viewChooseTypeInput;

  /**
   * Every lookup is required. If source lacks an id, or the view there has another class, the
   * Utils call throws IllegalStateException and the constructor stops partway, leaving the fields
   * assigned before it in place.
   */
  public CoSignChooseTypeDialog_ViewBinding(CoSignChooseTypeDialog target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the error message for a failed lookup, where it names the
    // field and the method the view was meant for.
    view = Utils.findRequiredView(source, R.id.closedImg, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closedImg, "field 'closedImg'", ImageView.class);
    viewClosedImg = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset posted
    // to the main thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.moreLl, "field 'moreLl'", RelativeLayout.class);
    target.ivDeliver = Utils.findRequiredViewAsType(source, R.id.ivDeliver, "field 'ivDeliver'", ImageView.class);
    // The deliver, load, unload and input rows and the close and confirm views all share one
    // handler, so onViewClicked has to branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_choose_type_deliver, "field 'llChooseTypeDeliver' and method 'onViewClicked'");
    target.llChooseTypeDeliver = Utils.castView(view, R.id.ll_choose_type_deliver, "field 'llChooseTypeDeliver'", RelativeLayout.class);
    viewChooseTypeDeliver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.ivLoad, "field 'ivLoad'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_load, "field 'llChooseTypeLoad' and method 'onViewClicked'");
    target.llChooseTypeLoad = Utils.castView(view, R.id.ll_choose_type_load, "field 'llChooseTypeLoad'", RelativeLayout.class);
    viewChooseTypeLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUnload = Utils.findRequiredViewAsType(source, R.id.ivUnload, "field 'ivUnload'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_unload, "field 'llChooseTypeUnload' and method 'onViewClicked'");
    target.llChooseTypeUnload = Utils.castView(view, R.id.ll_choose_type_unload, "field 'llChooseTypeUnload'", RelativeLayout.class);
    viewChooseTypeUnload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityBase = Utils.findRequiredViewAsType(source, R.id.activity_base, "field 'activityBase'", LinearLayout.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tvDeliver, "field 'tvDeliver'", TextView.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tvLoad, "field 'tvLoad'", TextView.class);
    target.tvUnload = Utils.findRequiredViewAsType(source, R.id.tvUnload, "field 'tvUnload'", TextView.class);
    target.tvTotalDeliverFee = Utils.findRequiredViewAsType(source, R.id.tvTotalDeliverFee, "field 'tvTotalDeliverFee'", TextView.class);
    target.tvTotalLoadFee = Utils.findRequiredViewAsType(source, R.id.tvTotalLoadFee, "field 'tvTotalLoadFee'", TextView.class);
    target.tvTotalUploadFee = Utils.findRequiredViewAsType(source, R.id.tvTotalUploadFee, "field 'tvTotalUploadFee'", TextView.class);
    // tvInputVm is cast to EditText, so the layout must have an EditText, or a subclass of it, at
    // that id rather than a plain TextView.
    target.tvInputVm = Utils.findRequiredViewAsType(source, R.id.tvInputVm, "field 'tvInputVm'", EditText.class);
    target.tvTotalInputFee = Utils.findRequiredViewAsType(source, R.id.tvTotalInputFee, "field 'tvTotalInputFee'", TextView.class);
    target.ivInput = Utils.findRequiredViewAsType(source, R.id.ivInput, "field 'ivInput'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_type_input, "field 'llChooseTypeInput' and method 'onViewClicked'");
    target.llChooseTypeInput = Utils.castView(view, R.id.ll_choose_type_input, "field 'llChooseTypeInput'", RelativeLayout.class);
    viewChooseTypeInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInputVmUnit = Utils.findRequiredViewAsType(source, R.id.tvInputVmUnit, "field 'tvInputVmUnit'", TextView.class);
  }

  /**
   * Clears target first, so a repeated call throws IllegalStateException instead of reaching the
   * listener removals on views that are already null.
   */
  @Override
  public void unbind() {
    CoSignChooseTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous classes, which captured target, so these views no
    // longer hold the dialog through them.
    viewClosedImg.setOnClickListener(null);
    viewClosedImg = null;
    viewChooseTypeDeliver.setOnClickListener(null);
    viewChooseTypeDeliver = null;
    viewChooseTypeLoad.setOnClickListener(null);
    viewChooseTypeLoad = null;
    viewChooseTypeUnload.setOnClickListener(null);
    viewChooseTypeUnload = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewChooseTypeInput.setOnClickListener(null);
    viewChooseTypeInput = null;
  }
}
