/*
 * Connects DrMyFleetDriverInfoActivity to its layout: each field is found by id in source, cast to
 * its declared type and stored on the target. The avatar and the two tab rows get debounced click
 * listeners that call the no-argument or View-taking onViewClicked. Those three views are kept so
 * that unbind can detach their listeners. unbind nulls every bound field and listener, and it
 * refuses a second call.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMyFleetDriverInfoActivity_ViewBinding implements Unbinder {
  public DrMyFleetDriverInfoActivity target;

  /**
   * Kept only so unbind can remove the avatar's click listener.
   */
  public View headView;

  public View noSettlementView;

  public View settlementView;

  /**
   * Every lookup is required, so an id missing from source makes the lookup throw and stops the
   * binding.
   */
  public DrMyFleetDriverInfoActivity_ViewBinding(final DrMyFleetDriverInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method and only appears in the error raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    headView = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTipCaptain = Utils.findRequiredViewAsType(source, R.id.tv_tip_captain, "field 'tvTipCaptain'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvNoSettlement = Utils.findRequiredViewAsType(source, R.id.tv_no_settlement, "field 'tvNoSettlement'", TextView.class);
    target.tvLineNoSettlement = Utils.findRequiredViewAsType(source, R.id.tv_line_no_settlement, "field 'tvLineNoSettlement'", TextView.class);
    // Both tab rows route to the same onViewClicked(View), which switches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_no_settlement, "field 'llNoSettlement' and method 'onViewClicked'");
    target.llNoSettlement = Utils.castView(view, R.id.ll_no_settlement, "field 'llNoSettlement'", LinearLayout.class);
    noSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    target.tvLineSettlement = Utils.findRequiredViewAsType(source, R.id.tv_line_settlement, "field 'tvLineSettlement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_settlement, "field 'llSettlement' and method 'onViewClicked'");
    target.llSettlement = Utils.castView(view, R.id.ll_settlement, "field 'llSettlement'", LinearLayout.class);
    settlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrMyFleetDriverInfoActivity target = this.target;
    // target becomes null after the first unbind, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTipCaptain = null;
    target.viewPager = null;
    target.tvNoSettlement = null;
    target.tvLineNoSettlement = null;
    target.llNoSettlement = null;
    target.tvSettlement = null;
    target.tvLineSettlement = null;
    target.llSettlement = null;
    target.llTop = null;

    // Detaching listeners stops the anonymous handlers from keeping the cleared target reachable.
    headView.setOnClickListener(null);
    headView = null;
    noSettlementView.setOnClickListener(null);
    noSettlementView = null;
    settlementView.setOnClickListener(null);
    settlementView = null;
  }
}
