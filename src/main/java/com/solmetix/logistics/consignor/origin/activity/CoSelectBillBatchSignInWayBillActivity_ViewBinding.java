/*
 * Connects CoSelectBillBatchSignInWayBillActivity to its layout. The constructor looks up each
 * view by id, casts it to the field's type and assigns it. For the four clickable views it
 * installs a DebouncingOnClickListener that forwards the click to onViewClicked. References to
 * those clickable views are kept so that unbind can remove their listeners. unbind clears every
 * field and listener, and it must run at most once.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoSelectBillBatchSignInWayBillActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public CoSelectBillBatchSignInWayBillActivity target;

  /**
   * This field and the three below hold the clickable views, so their listeners can be removed on
   * unbind.
   */
  public View view2131297502;

  public View view2131299882;

  public View view2131299307;

  public View view2131297118;

  public CoSelectBillBatchSignInWayBillActivity_ViewBinding(
      final CoSelectBillBatchSignInWayBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so every bound id must exist
    // in the layout.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSelectedBillsCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_count, "field 'tvSelectedBillsCount'", TextView.class);
    target.tvSelectedBillsFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_fees_value, "field 'tvSelectedBillsFeesValue'", TextView.class);
    target.ivWholeAll = Utils.findRequiredViewAsType(source, R.id.iv_whole_all, "field 'ivWholeAll'", ImageView.class);
    // This view is both a bound field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.ll_co_whole_all, "field 'llCoWholeAll' and method 'onViewClicked'");
    target.llCoWholeAll = Utils.castView(view, R.id.ll_co_whole_all, "field 'llCoWholeAll'", LinearLayout.class);
    view2131297502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settle_btn, "field 'tvSettleBtn' and method 'onViewClicked'");
    target.tvSettleBtn = Utils.castView(view, R.id.tv_settle_btn, "field 'tvSettleBtn'", TextView.class);
    view2131299882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee_ignore_rule, "field 'tvFeeIgnoreRule' and method 'onViewClicked'");
    target.tvFeeIgnoreRule = Utils.castView(view, R.id.tv_fee_ignore_rule, "field 'tvFeeIgnoreRule'", TextView.class);
    view2131299307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The help view only takes clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoSelectBillBatchSignInWayBillActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later call finds null and throws.
    this.target = null;

    target.emptyView = null;
    target.recycleView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.commonExceptionView = null;
    target.refreshLayout = null;
    target.tvSelectedBillsCount = null;
    target.tvSelectedBillsFeesValue = null;
    target.ivWholeAll = null;
    target.llCoWholeAll = null;
    target.tvSettleBtn = null;
    target.tvFeeIgnoreRule = null;

    // Listeners are removed so the views no longer hold on to the activity.
    view2131297502.setOnClickListener(null);
    view2131297502 = null;
    view2131299882.setOnClickListener(null);
    view2131299882 = null;
    view2131299307.setOnClickListener(null);
    view2131299307 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
  }
}
