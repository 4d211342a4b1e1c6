/*
 * Connects the activity's view fields and its onViewClicked handler to a view tree. The
 * constructor looks up each id in source, casts the view to the field's type and assigns it on
 * target; for the eight clickable views it also installs a DebouncingOnClickListener that forwards
 * the clicked view to onViewClicked. References to those eight views are kept so that unbind can
 * later detach their listeners. unbind clears the target's fields and the listeners and can run
 * only once: a second call throws IllegalStateException because target is already null.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.logistics.R;

public class CoWayBillInOriginMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  public CoWayBillInOriginMainActivity target;

  /**
   * The clickable views are kept only so that unbind can remove the listeners the constructor set;
   * views without a click handler are not stored here.
   */
  public View ivBackWhiteView;

  public View ivSearchWhiteView;

  public View ivMoreWhiteView;

  public View llTabWaitReceiveView;

  public View llTabWaitLoadView;

  public View llTabWaitUnloadView;

  public View llTabWaitSignView;

  public View llTabWaitSettleView;

  public CoWayBillInOriginMainActivity_ViewBinding(final CoWayBillInOriginMainActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the error raised when the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
    // castView checks the found view against ImageView before assigning it, so a layout with a
    // different view type fails here rather than at first use.
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    ivBackWhiteView = view;
    // The debouncing listener filters rapid repeated clicks and passes on the view itself, so
    // onViewClicked switches on v.getId() to tell which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_white, "field 'ivSearchWhite' and method 'onViewClicked'");
    target.ivSearchWhite = Utils.castView(view, R.id.iv_search_white, "field 'ivSearchWhite'", ImageView.class);
    ivSearchWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_white, "field 'ivMoreWhite' and method 'onViewClicked'");
    target.ivMoreWhite = Utils.castView(view, R.id.iv_more_white, "field 'ivMoreWhite'", ImageView.class);
    ivMoreWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Tab labels and underlines are found and cast in a single call and get no listener; clicks
    // are handled on their LinearLayout containers instead.
    target.tabWaitReceive = Utils.findRequiredViewAsType(source, R.id.tab_wait_receive, "field 'tabWaitReceive'", TextView.class);
    target.tabWaitReceiveLine = Utils.findRequiredViewAsType(source, R.id.tab_wait_receive_line, "field 'tabWaitReceiveLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_wait_receive, "field 'llTabWaitReceive' and method 'onViewClicked'");
    target.llTabWaitReceive = Utils.castView(view, R.id.ll_tab_wait_receive, "field 'llTabWaitReceive'", LinearLayout.class);
    llTabWaitReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabWaitLoad = Utils.findRequiredViewAsType(source, R.id.tab_wait_load, "field 'tabWaitLoad'", TextView.class);
    target.tabWaitLoadLine = Utils.findRequiredViewAsType(source, R.id.tab_wait_load_line, "field 'tabWaitLoadLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_wait_load, "field 'llTabWaitLoad' and method 'onViewClicked'");
    target.llTabWaitLoad = Utils.castView(view, R.id.ll_tab_wait_load, "field 'llTabWaitLoad'", LinearLayout.class);
    llTabWaitLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabWaitUnload = Utils.findRequiredViewAsType(source, R.id.tab_wait_unload, "field 'tabWaitUnload'", TextView.class);
    target.tabWaitUnloadLine = Utils.findRequiredViewAsType(source, R.id.tab_wait_unload_line, "field 'tabWaitUnloadLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_wait_unload, "field 'llTabWaitUnload' and method 'onViewClicked'");
    target.llTabWaitUnload = Utils.castView(view, R.id.ll_tab_wait_unload, "field 'llTabWaitUnload'", LinearLayout.class);
    llTabWaitUnloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabWaitSign = Utils.findRequiredViewAsType(source, R.id.tab_wait_sign, "field 'tabWaitSign'", TextView.class);
    target.tabWaitSignLine = Utils.findRequiredViewAsType(source, R.id.tab_wait_sign_line, "field 'tabWaitSignLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_wait_sign, "field 'llTabWaitSign' and method 'onViewClicked'");
    target.llTabWaitSign = Utils.castView(view, R.id.ll_tab_wait_sign, "field 'llTabWaitSign'", LinearLayout.class);
    llTabWaitSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabWaitSettle = Utils.findRequiredViewAsType(source, R.id.tab_wait_settle, "field 'tabWaitSettle'", TextView.class);
    target.tabWaitSettleLine = Utils.findRequiredViewAsType(source, R.id.tab_wait_settle_line, "field 'tabWaitSettleLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_wait_settle, "field 'llTabWaitSettle' and method 'onViewClicked'");
    target.llTabWaitSettle = Utils.castView(view, R.id.ll_tab_wait_settle, "field 'llTabWaitSettle'", LinearLayout.class);
    llTabWaitSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are bound only as fields, and none of them routes clicks to the
    // activity.
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", RelativeLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so the clearing below still
    // reaches the activity, while any repeated call sees null and throws.
    CoWayBillInOriginMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views, so any later access to
    // them in the activity finds null.
    target.ivBackWhite = null;
    target.ivSearchWhite = null;
    target.ivMoreWhite = null;
    target.tabWaitReceive = null;
    target.tabWaitReceiveLine = null;
    target.llTabWaitReceive = null;
    target.tabWaitLoad = null;
    target.tabWaitLoadLine = null;
    target.llTabWaitLoad = null;
    target.tabWaitUnload = null;
    target.tabWaitUnloadLine = null;
    target.llTabWaitUnload = null;
    target.tabWaitSign = null;
    target.tabWaitSignLine = null;
    target.llTabWaitSign = null;
    target.tabWaitSettle = null;
    target.tabWaitSettleLine = null;
    target.llTabWaitSettle = null;
    target.llTabLayout = null;
    target.appbarLayout = null;
    target.viewPager = null;

    // Removing each listener detaches the anonymous listener, which holds target, from its view,
    // and each kept view field is then nulled. These calls depend on the constructor having set
    // all eight fields.
    ivBackWhiteView.setOnClickListener(null);
    ivBackWhiteView = null;
    ivSearchWhiteView.setOnClickListener(null);
    ivSearchWhiteView = null;
    ivMoreWhiteView.setOnClickListener(null);
    ivMoreWhiteView = null;
    llTabWaitReceiveView.setOnClickListener(null);
    llTabWaitReceiveView = null;
    llTabWaitLoadView.setOnClickListener(null);
    llTabWaitLoadView = null;
    llTabWaitUnloadView.setOnClickListener(null);
    llTabWaitUnloadView = null;
    llTabWaitSignView.setOnClickListener(null);
    llTabWaitSignView = null;
    llTabWaitSettleView.setOnClickListener(null);
    llTabWaitSettleView = null;
  }
}
