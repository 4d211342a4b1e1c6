/*
 * Binds the single finish button of CommonWalletOpeningActivity and routes its debounced clicks to
 * onViewClicked. The same view is kept in viewNextBtn so unbind can detach the listener. unbind
 * clears the activity field and throws if it is called again.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonWalletOpeningActivity_ViewBinding implements Unbinder {
  public CommonWalletOpeningActivity target;

  public View viewNextBtn;

  public CommonWalletOpeningActivity_ViewBinding(final CommonWalletOpeningActivity target,
                                                 View source) {
    this.target = target;

    View view;
    // findRequiredView throws when tv_next_btn is absent from the layout, so the activity never
    // gets a null button from this class.
    view = Utils.findRequiredView(source, R.id.tv_next_btn, "field 'tvNextBtn' and method 'onViewClicked'");
    target.tvNextBtn = Utils.castView(view, R.id.tv_next_btn, "field 'tvNextBtn'", TextView.class);
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * After this runs, this.target is null and a second unbind throws IllegalStateException. The
   * listener is removed because it holds a reference to the activity.
   */
  @Override
  public void unbind() {
    CommonWalletOpeningActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvNextBtn = null;

    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
