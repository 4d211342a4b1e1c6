/*
 * Binds the oil-card screen's five fields and routes seven clickable views to its onViewClicked.
 * Each clickable view is kept in a field so that unbind can detach its listener, and unbind also
 * nulls every bound activity field.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.textbanner.TextBannerView;

public class DrMyOilCardManageActivity_ViewBinding implements Unbinder {
  public DrMyOilCardManageActivity target;

  /**
   * These fields hold the click sources only so that unbind can remove their listeners.
   */
  public View viewBack;

  public View viewDistribute;

  public View viewScan;

  public View viewRollOut;

  public View viewRecharge;

  public View viewAccount;

  public View viewTutorial;

  public DrMyOilCardManageActivity_ViewBinding(final DrMyOilCardManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tvStatusBar, "field 'tvStatusBar'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", TextBannerView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", ConstraintLayout.class);
    // llDistribute is both a field and a click target, so it is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.llDistribute, "field 'llDistribute' and method 'onViewClicked'");
    target.llDistribute = Utils.castView(view, R.id.llDistribute, "field 'llDistribute'", LinearLayout.class);
    viewDistribute = view;
    // ButterKnife's debouncing listener ignores extra clicks that arrive right after one has been
    // handled, so a double tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvBack has no field; it is looked up only to get its click listener.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_roll_out, "method 'onViewClicked'");
    viewRollOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onViewClicked'");
    viewAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tutorial, "method 'onViewClicked'");
    viewTutorial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DrMyOilCardManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work starts, so a repeated unbind throws instead of running
    // twice.
    this.target = null;

    target.tvStatusBar = null;
    target.tvBalance = null;
    target.tvMarquee = null;
    target.llBanner = null;
    target.llDistribute = null;

    // Detaching the listeners drops their references to the activity along with the stored views.
    viewDistribute.setOnClickListener(null);
    viewDistribute = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRollOut.setOnClickListener(null);
    viewRollOut = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewTutorial.setOnClickListener(null);
    viewTutorial = null;
  }
}
