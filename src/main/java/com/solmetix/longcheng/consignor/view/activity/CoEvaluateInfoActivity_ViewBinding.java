/*
 * Connects CoEvaluateInfoActivity's view fields to the inflated layout, and its three tab
 * containers' clicks to onViewClicked, then undoes both. The constructor looks up each view by id
 * inside source, assigns it to the matching target field, and keeps the three clickable containers
 * in its own fields. unbind uses those fields to detach the listeners and sets every bound target
 * field to null. unbind can succeed only once per binding.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoEvaluateInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public CoEvaluateInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener attached here; the next two fields serve the
   * same purpose.
   */
  public View notEvaluateView;

  public View publishEvaluateView;

  public View receivedEvaluateView;

  public CoEvaluateInfoActivity_ViewBinding(final CoEvaluateInfoActivity target, View source) {
    this.target = target;

    // These are required lookups: if an id is absent from source or the view has another type, the
    // lookup throws, and the quoted description names the field in the failure message.
    target.tvEvaluateRate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_rate, "field 'tvEvaluateRate'", TextView.class);
    target.tvHighTitle = Utils.findRequiredViewAsType(source, R.id.tv_high_title, "field 'tvHighTitle'", TextView.class);
    target.progressbarHighEvaluate = Utils.findRequiredViewAsType(source, R.id.progressbar_high_evaluate, "field 'progressbarHighEvaluate'", ProgressBar.class);
    target.tvHighRateNum = Utils.findRequiredViewAsType(source, R.id.tv_high_rate_num, "field 'tvHighRateNum'", TextView.class);
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.progressbarMiddleEvaluate = Utils.findRequiredViewAsType(source, R.id.progressbar_middle_evaluate, "field 'progressbarMiddleEvaluate'", ProgressBar.class);
    target.tvMiddleRateNum = Utils.findRequiredViewAsType(source, R.id.tv_middle_rate_num, "field 'tvMiddleRateNum'", TextView.class);
    target.tvBadTitle = Utils.findRequiredViewAsType(source, R.id.tv_bad_title, "field 'tvBadTitle'", TextView.class);
    target.progressbarBadEvaluate = Utils.findRequiredViewAsType(source, R.id.progressbar_bad_evaluate, "field 'progressbarBadEvaluate'", ProgressBar.class);
    target.tvBadRateNum = Utils.findRequiredViewAsType(source, R.id.tv_bad_rate_num, "field 'tvBadRateNum'", TextView.class);
    target.tvNotEvaluateTab = Utils.findRequiredViewAsType(source, R.id.tv_not_evaluate_tab, "field 'tvNotEvaluateTab'", TextView.class);
    // The container is found once as a plain View, cast to LinearLayout for the field, and reused
    // as the click source, so the field and the listener refer to the same view.
    View view = Utils.findRequiredView(source, R.id.ll_not_evaluate, "field 'llNotEvaluate' and method 'onViewClicked'");
    target.llNotEvaluate = Utils.castView(view, R.id.ll_not_evaluate, "field 'llNotEvaluate'", LinearLayout.class);
    notEvaluateView = view;
    // The debouncing listener collapses a quick burst of taps into one onViewClicked call. It
    // passes the tapped container, whose id selects the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPublishEvaluateTab = Utils.findRequiredViewAsType(source, R.id.tv_publish_evaluate_tab, "field 'tvPublishEvaluateTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_publish_evaluate, "field 'llPublishEvaluate' and method 'onViewClicked'");
    target.llPublishEvaluate = Utils.castView(view, R.id.ll_publish_evaluate, "field 'llPublishEvaluate'", LinearLayout.class);
    publishEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceivedEvaluateTab = Utils.findRequiredViewAsType(source, R.id.tv_received_evaluate_tab, "field 'tvReceivedEvaluateTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_received_evaluate, "field 'llReceivedEvaluate' and method 'onViewClicked'");
    target.llReceivedEvaluate = Utils.castView(view, R.id.ll_received_evaluate, "field 'llReceivedEvaluate'", LinearLayout.class);
    receivedEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager and the last two text views are bound after the tabs; each lookup is independent
    // of the others.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTotalEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_total_evaluate_num, "field 'tvTotalEvaluateNum'", TextView.class);
    target.tvRateUnit = Utils.findRequiredViewAsType(source, R.id.tv_rate_unit, "field 'tvRateUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    CoEvaluateInfoActivity target = this.target;
    // A second unbind throws instead of passing silently. target is cleared before the fields are
    // cleared so this check stays accurate.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvaluateRate = null;
    target.tvHighTitle = null;
    target.progressbarHighEvaluate = null;
    target.tvHighRateNum = null;
    target.tvMiddleTitle = null;
    target.progressbarMiddleEvaluate = null;
    target.tvMiddleRateNum = null;
    target.tvBadTitle = null;
    target.progressbarBadEvaluate = null;
    target.tvBadRateNum = null;
    target.tvNotEvaluateTab = null;
    target.llNotEvaluate = null;
    target.tvPublishEvaluateTab = null;
    target.llPublishEvaluate = null;
    target.tvReceivedEvaluateTab = null;
    target.llReceivedEvaluate = null;
    target.viewPager = null;
    target.tvTotalEvaluateNum = null;
    target.tvRateUnit = null;

    // The listeners are removed before the references are dropped, so these views stop calling
    // back into the activity.
    notEvaluateView.setOnClickListener(null);
    notEvaluateView = null;
    publishEvaluateView.setOnClickListener(null);
    publishEvaluateView = null;
    receivedEvaluateView.setOnClickListener(null);
    receivedEvaluateView = null;
  }
}
