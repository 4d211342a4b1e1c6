/*
 * Fills DrMyFleetDriverInfoActivity's view fields from the inflated layout and wires its click
 * handlers; unbind reverses both. The constructor looks up each view by id and casts it to the
 * field's type. The avatar and both tab headers are also kept in view fields so that unbind can
 * detach their listeners. Avatar clicks go to the no-argument onViewClicked, and header clicks go
 * to onViewClicked(View).
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrMyFleetDriverInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public DrMyFleetDriverInfoActivity target;

  /**
   * These three fields hold the clickable views (avatar, unsettled header, settled header) so
   * unbind can remove their listeners.
   */
  public View view2131297134;

  public View view2131297679;

  public View view2131297810;

  public DrMyFleetDriverInfoActivity_ViewBinding(final DrMyFleetDriverInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view2131297134 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTipCaptain = Utils.findRequiredViewAsType(source, R.id.tv_tip_captain, "field 'tvTipCaptain'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvNoSettlement = Utils.findRequiredViewAsType(source, R.id.tv_no_settlement, "field 'tvNoSettlement'", TextView.class);
    target.tvLineNoSettlement = Utils.findRequiredViewAsType(source, R.id.tv_line_no_settlement, "field 'tvLineNoSettlement'", TextView.class);
    // Both tab headers use the same View-taking handler, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_no_settlement, "field 'llNoSettlement' and method 'onViewClicked'");
    target.llNoSettlement = Utils.castView(view, R.id.ll_no_settlement, "field 'llNoSettlement'", LinearLayout.class);
    view2131297679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    target.tvLineSettlement = Utils.findRequiredViewAsType(source, R.id.tv_line_settlement, "field 'tvLineSettlement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_settlement, "field 'llSettlement' and method 'onViewClicked'");
    target.llSettlement = Utils.castView(view, R.id.ll_settlement, "field 'llSettlement'", LinearLayout.class);
    view2131297810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrMyFleetDriverInfoActivity target = this.target;
    // Unbinding is single-use; a second call throws instead of touching released views.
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

    // Listeners are cleared so the views stop calling into the released activity.
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
  }
}
