/*
 * Puts the activity's next_btn view into its tvNextBtn field and sends clicks on it to
 * onViewClicked through a debouncing listener. unbind undoes both steps and may be called only
 * once for each binding.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonWalletOpeningActivity_ViewBinding implements Unbinder {
  public CommonWalletOpeningActivity target;

  public View tvNextBtnView;

  public CommonWalletOpeningActivity_ViewBinding(final CommonWalletOpeningActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'tvNextBtn' and method 'onViewClicked'");
    target.tvNextBtn = Utils.castView(view, R.id.next_btn, "field 'tvNextBtn'", TextView.class);
    tvNextBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonWalletOpeningActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNextBtn = null;

    // The anonymous listener holds target. Removing it from the view releases that reference to
    // the activity.
    tvNextBtnView.setOnClickListener(null);
    tvNextBtnView = null;
  }
}
