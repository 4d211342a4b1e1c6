/*
 * Binds the six views of the transfer result screen onto the activity's fields, and routes clicks
 * on the complete view to the activity's onViewClicked. A binding serves one activity and may be
 * unbound once; unbind clears the fields and the click listener.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class OilCardTransferAccountResultActivity_ViewBinding implements Unbinder {
  public OilCardTransferAccountResultActivity target;

  public View viewTvComplete;

  /**
   * Each lookup is required: if the layout has no view with that id, or the view has the wrong
   * type, the lookup throws and the quoted field text names the binding that failed.
   */
  public OilCardTransferAccountResultActivity_ViewBinding(final OilCardTransferAccountResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvObject = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tvObject'", TextView.class);
    // The complete view is fetched and cast in two steps because the plain View is also kept in
    // viewTvComplete, so unbind can detach its listener after the activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    viewTvComplete = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables itself, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OilCardTransferAccountResultActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.tvResult = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvObject = null;
    target.tvComplete = null;

    // The anonymous listener holds the final target, so removing it releases the activity as well
    // as the view.
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
  }
}
