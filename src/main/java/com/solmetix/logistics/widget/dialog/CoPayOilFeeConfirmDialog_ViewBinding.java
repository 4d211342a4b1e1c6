/*
 * Wires the dialog's inflated layout to its view fields and click handling. The constructor looks
 * up each required view in the given root by resource id, casts it to the field's widget type and
 * stores it on the dialog. For three of the views it also installs a debounced listener that
 * forwards clicks to the dialog's onViewClicked. unbind reverses this exactly once, clearing the
 * dialog's fields and detaching the listeners. The constructor needs a root that already contains
 * every id, and a second unbind throws.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoPayOilFeeConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind sets it to null, which is what makes a
   * second unbind call throw.
   */
  public CoPayOilFeeConfirmDialog target;

  /**
   * The three view fields keep the raw views that got listeners, separate from the dialog's own
   * fields, so unbind can still detach the listeners after those fields are nulled.
   */
  public View viewClosedImg;

  public View viewSettleBtn;

  public View viewServiceFeeCheck;

  public CoPayOilFeeConfirmDialog_ViewBinding(CoPayOilFeeConfirmDialog target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source, ButterKnife throws IllegalStateException with this
    // description in the message, so a layout missing any id fails here rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    viewClosedImg = view;
    // The anonymous listener captures target, so until unbind the view keeps the dialog reachable;
    // the debouncing base ignores further clicks until its re-enable, posted to the main thread,
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.tvSelectNumbers = Utils.findRequiredViewAsType(source, R.id.tv_select_numbers, "field 'tvSelectNumbers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settle_btn, "field 'tvSettleBtn' and method 'onViewClicked'");
    target.tvSettleBtn = Utils.castView(view, R.id.tv_settle_btn, "field 'tvSettleBtn'", TextView.class);
    viewSettleBtn = view;
    // Like the close image, the settle button forwards the clicked view to the same onViewClicked
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServiceFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_value, "field 'tvServiceFeeValue'", TextView.class);
    target.ivServiceFeeCheck = Utils.findRequiredViewAsType(source, R.id.iv_service_fee_check, "field 'ivServiceFeeCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_service_fee_check, "field 'llServiceFeeCheck' and method 'onViewClicked'");
    target.llServiceFeeCheck = Utils.castView(view, R.id.ll_service_fee_check, "field 'llServiceFeeCheck'", LinearLayout.class);
    viewServiceFeeCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", LinearLayout.class);
    target.tvServiceFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_title, "field 'tvServiceFeeTitle'", TextView.class);
    target.tvPreferentialFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_value, "field 'tvPreferentialFeeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    CoPayOilFeeConfirmDialog target = this.target;
    // Guards against double unbind, because the target field was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closedImg = null;
    target.tvTitle = null;
    target.tvTotalFee = null;
    target.tvSelectNumbers = null;
    target.tvSettleBtn = null;
    target.tvServiceFeeValue = null;
    target.ivServiceFeeCheck = null;
    target.llServiceFeeCheck = null;
    target.llServiceFee = null;
    target.tvServiceFeeTitle = null;
    target.tvPreferentialFeeValue = null;

    // Uses the saved raw views, not the dialog fields cleared above; removing each listener drops
    // the view's hold on the dialog captured inside it.
    viewClosedImg.setOnClickListener(null);
    viewClosedImg = null;
    viewSettleBtn.setOnClickListener(null);
    viewSettleBtn = null;
    viewServiceFeeCheck.setOnClickListener(null);
    viewServiceFeeCheck = null;
  }
}
