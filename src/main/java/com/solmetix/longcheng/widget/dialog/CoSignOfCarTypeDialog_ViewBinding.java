/*
 * Connects the car-type dialog's seven view fields to an inflated layout and sends clicks on the
 * close icon and the confirm text to the dialog's onViewClicked. Only those two views keep a
 * reference here, because they are the only ones whose listeners unbind must detach. unbind clears
 * the dialog's fields and both listeners, and throws if called a second time.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoSignOfCarTypeDialog_ViewBinding implements Unbinder {
  public CoSignOfCarTypeDialog target;

  public View closedImgView;
  public View tvConfirmSignView;

  public CoSignOfCarTypeDialog_ViewBinding(CoSignOfCarTypeDialog target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if closed_img is missing or is not an ImageView, so a
    // layout that no longer matches fails when the dialog is built.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // Debounced, so a quick double tap closes or confirms only once. The listener calls through
    // the constructor argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are only stored on the dialog and get no click handling.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.llChooseTypeDeliver = Utils.findRequiredViewAsType(source, R.id.ll_choose_type_deliver, "field 'llChooseTypeDeliver'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_sign, "field 'tvConfirmSign' and method 'onViewClicked'");
    target.tvConfirmSign = Utils.castView(view, R.id.tv_confirm_sign, "field 'tvConfirmSign'", TextView.class);
    tvConfirmSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityBase = Utils.findRequiredViewAsType(source, R.id.activity_base, "field 'activityBase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoSignOfCarTypeDialog target = this.target;
    // A null target means unbind has already run. The field is cleared before anything else, so
    // this check catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closedImg = null;
    target.tvTitle = null;
    target.moreLl = null;
    target.tvTotalFee = null;
    target.llChooseTypeDeliver = null;
    target.tvConfirmSign = null;
    target.activityBase = null;

    // Detaches both listeners, so the views no longer point back to the dialog.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    tvConfirmSignView.setOnClickListener(null);
    tvConfirmSignView = null;
  }
}
