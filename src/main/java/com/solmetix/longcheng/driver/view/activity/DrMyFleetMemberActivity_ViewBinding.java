/*
 * Connects fifteen layout views to the member activity's fields. It routes the three tab headers
 * and the add-drivers bar to the activity's onViewClicked, which switches on the view id. Every
 * lookup is required, so the constructor throws IllegalStateException naming the field as soon as
 * one id is missing or the view has the wrong class. The four clickable views are remembered here
 * so that unbind, which may run only once, can detach their listeners after nulling the fields.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrMyFleetMemberActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public DrMyFleetMemberActivity activity;

  /**
   * This and the next three fields hold the clickable views only so their listeners can be removed
   * in unbind.
   */
  public View llAllView;

  public View llJoinedView;

  public View llWaitJoinView;

  public View clAddDriversView;

  public DrMyFleetMemberActivity_ViewBinding(final DrMyFleetMemberActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    activity.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_add_drivers, "field 'clAddDrivers' and method 'onViewClicked'");
    activity.clAddDrivers = Utils.castView(view, R.id.cl_add_drivers, "field 'clAddDrivers'", ConstraintLayout.class);
    clAddDriversView = view;
    // Each clickable view forwards itself to onViewClicked, so the activity's switch on getId
    // decides the action. The debouncing listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvAddDrivers = Utils.findRequiredViewAsType(source, R.id.tv_add_drivers, "field 'tvAddDrivers'", TextView.class);
    activity.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    activity.tvLineAll = Utils.findRequiredViewAsType(source, R.id.tv_line_all, "field 'tvLineAll'", TextView.class);
    // The header row view is the click target; its text and underline views are bound only for
    // styling.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    activity.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvJoined = Utils.findRequiredViewAsType(source, R.id.tv_joined, "field 'tvJoined'", TextView.class);
    activity.tvLineJoined = Utils.findRequiredViewAsType(source, R.id.tv_line_joined, "field 'tvLineJoined'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_joined, "field 'llJoined' and method 'onViewClicked'");
    activity.llJoined = Utils.castView(view, R.id.ll_joined, "field 'llJoined'", LinearLayout.class);
    llJoinedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvWaitJoin = Utils.findRequiredViewAsType(source, R.id.tv_wait_join, "field 'tvWaitJoin'", TextView.class);
    activity.tvLineWaitJoin = Utils.findRequiredViewAsType(source, R.id.tv_line_wait_join, "field 'tvLineWaitJoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wait_join, "field 'llWaitJoin' and method 'onViewClicked'");
    activity.llWaitJoin = Utils.castView(view, R.id.ll_wait_join, "field 'llWaitJoin'", LinearLayout.class);
    llWaitJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    activity.ivAddDrivers = Utils.findRequiredViewAsType(source, R.id.iv_add_drivers, "field 'ivAddDrivers'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrMyFleetMemberActivity activity = this.activity;
    // A second call finds activity null and throws rather than repeating the cleanup.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Field references are dropped before listeners are removed. The listener removal uses this
    // class's own saved views, so it does not depend on the activity fields cleared here.
    activity.viewPager = null;
    activity.rlBottom = null;
    activity.clAddDrivers = null;
    activity.tvAddDrivers = null;
    activity.tvAll = null;
    activity.tvLineAll = null;
    activity.llAll = null;
    activity.tvJoined = null;
    activity.tvLineJoined = null;
    activity.llJoined = null;
    activity.tvWaitJoin = null;
    activity.tvLineWaitJoin = null;
    activity.llWaitJoin = null;
    activity.llTop = null;
    activity.ivAddDrivers = null;

    // Removing the listeners drops the activity references captured by the anonymous listener
    // classes.
    clAddDriversView.setOnClickListener(null);
    clAddDriversView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    llJoinedView.setOnClickListener(null);
    llJoinedView = null;
    llWaitJoinView.setOnClickListener(null);
    llWaitJoinView = null;
  }
}
