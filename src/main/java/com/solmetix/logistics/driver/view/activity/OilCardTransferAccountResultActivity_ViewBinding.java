/*
 * Binds OilCardTransferAccountResultActivity's five result views and its complete label by id, and
 * wires taps on the label to the activity's parameterless onViewClicked. unbind nulls every bound
 * field and detaches that listener. All lookups are required, so the constructor fails when the
 * supplied source lacks any of these ids, which means it must run after the result layout has been
 * inflated.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 *  油卡转账结果
 */
public class OilCardTransferAccountResultActivity_ViewBinding implements Unbinder {
  public OilCardTransferAccountResultActivity target;

  /**
   * Only the complete label has a click handler, so this is the single view whose listener unbind
   * must remove.
   */
  public View completeView;

  public OilCardTransferAccountResultActivity_ViewBinding(
      final OilCardTransferAccountResultActivity target, View source) {
    this.target = target;

    View view;
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvObject = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tvObject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OilCardTransferAccountResultActivity target = this.target;
    // A second unbind throws because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.tvResult = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvObject = null;
    target.tvComplete = null;

    // Clearing the listener drops the reference it holds to the activity, so the finished screen
    // is not kept alive through the label.
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
