/*
 * Connects CommonSelectOpenBankAddressNewActivity to its layout. The constructor assigns the
 * ViewPager and the three tab labels to the activity and sends label clicks to onViewClicked
 * through debouncing listeners. unbind, which is allowed once, nulls those fields and removes the
 * listeners.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonSelectOpenBankAddressNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses the null value to reject a repeat call.
   */
  public CommonSelectOpenBankAddressNewActivity target;

  /**
   * The three click-bearing views are kept here so their listeners can still be removed in unbind
   * after the activity's own fields are cleared.
   */
  public View viewTvMode1;

  public View viewTvMode2;

  public View viewTvMode3;

  public CommonSelectOpenBankAddressNewActivity_ViewBinding(
      final CommonSelectOpenBankAddressNewActivity target, View source) {
    this.target = target;

    View view;
    // The pager has no click handler, so only a typed lookup is needed and no view reference is
    // kept. The lookup throws if the id is missing or the view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_mode_1, "field 'tvMode1' and method 'onViewClicked'");
    target.tvMode1 = Utils.castView(view, R.id.tv_mode_1, "field 'tvMode1'", TextView.class);
    viewTvMode1 = view;
    // A repeat tap that arrives before the first has been processed is ignored, so a quick double
    // tap on a label yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_2, "field 'tvMode2' and method 'onViewClicked'");
    target.tvMode2 = Utils.castView(view, R.id.tv_mode_2, "field 'tvMode2'", TextView.class);
    viewTvMode2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_3, "field 'tvMode3' and method 'onViewClicked'");
    target.tvMode3 = Utils.castView(view, R.id.tv_mode_3, "field 'tvMode3'", TextView.class);
    viewTvMode3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonSelectOpenBankAddressNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvMode1 = null;
    target.tvMode2 = null;
    target.tvMode3 = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released activity.
    viewTvMode1.setOnClickListener(null);
    viewTvMode1 = null;
    viewTvMode2.setOnClickListener(null);
    viewTvMode2 = null;
    viewTvMode3.setOnClickListener(null);
    viewTvMode3 = null;
  }
}
