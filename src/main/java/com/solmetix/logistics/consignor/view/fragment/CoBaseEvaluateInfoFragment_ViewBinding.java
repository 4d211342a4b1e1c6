/*
 * Connects CoBaseEvaluateInfoFragment to its layout. The constructor looks up each view by id in
 * the given root and stores it in the matching fragment field. The four tab containers get
 * debounced click listeners that pass the clicked view to onViewClicked. It keeps those four views
 * in its own fields so unbind can remove their listeners, null every field and mark itself
 * cleared.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoBaseEvaluateInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are cleared, and a second unbind then
   * throws.
   */
  public CoBaseEvaluateInfoFragment target;

  /**
   * Kept only so unbind can detach this view's click listener; the same applies to the next three
   * fields.
   */
  public View allLabelView;

  public View highLabelView;

  public View middleLabelView;

  public View badLabelView;

  /**
   * Every lookup is required, so a layout missing any of these ids makes construction fail. The
   * quoted field names are used to describe the failure.
   */
  public CoBaseEvaluateInfoFragment_ViewBinding(final CoBaseEvaluateInfoFragment target,
      View source) {
    this.target = target;

    // A scratch reference reused for each clickable container, so the object that is cast, stored
    // and given a listener is the same view.
    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.commonExceptionTv, "field 'commonExceptionTv'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.common_empty_view, "field 'emptyView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAllSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_select_title, "field 'tvAllSelectTitle'", TextView.class);
    target.tvAllSelectLine = Utils.findRequiredViewAsType(source, R.id.tv_all_select_line, "field 'tvAllSelectLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_label, "field 'llAllLabel' and method 'onViewClicked'");
    target.llAllLabel = Utils.castView(view, R.id.ll_all_label, "field 'llAllLabel'", LinearLayout.class);
    allLabelView = view;
    // DebouncingOnClickListener drops further clicks until a posted main-thread callback
    // re-enables them, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_select_title, "field 'tvGoodSelectTitle'", TextView.class);
    target.tvGoodSelectLine = Utils.findRequiredViewAsType(source, R.id.tv_good_select_line, "field 'tvGoodSelectLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_high_label, "field 'llHighLabel' and method 'onViewClicked'");
    target.llHighLabel = Utils.castView(view, R.id.ll_high_label, "field 'llHighLabel'", LinearLayout.class);
    highLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddleSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_select_title, "field 'tvMiddleSelectTitle'", TextView.class);
    target.tvMiddleSelectLine = Utils.findRequiredViewAsType(source, R.id.tv_middle_select_line, "field 'tvMiddleSelectLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_middle_label, "field 'llMiddleLabel' and method 'onViewClicked'");
    target.llMiddleLabel = Utils.castView(view, R.id.ll_middle_label, "field 'llMiddleLabel'", LinearLayout.class);
    middleLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBadSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_bad_select_title, "field 'tvBadSelectTitle'", TextView.class);
    target.tvBadSelectLine = Utils.findRequiredViewAsType(source, R.id.tv_bad_select_line, "field 'tvBadSelectLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bad_label, "field 'llBadLabel' and method 'onViewClicked'");
    target.llBadLabel = Utils.castView(view, R.id.ll_bad_label, "field 'llBadLabel'", LinearLayout.class);
    badLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLabelParent = Utils.findRequiredViewAsType(source, R.id.ll_label_parent, "field 'llLabelParent'", LinearLayout.class);
  }

  /**
   * Reads the target into a local and clears the field before nulling the views, so a repeated
   * call hits the IllegalStateException.
   */
  @Override
  public void unbind() {
    CoBaseEvaluateInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it holding on to views after they are destroyed; it
    // also means any later use of them in the fragment throws NullPointerException.
    target.recycleView = null;
    target.commonExceptionTv = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.tvAllSelectTitle = null;
    target.tvAllSelectLine = null;
    target.llAllLabel = null;
    target.tvGoodSelectTitle = null;
    target.tvGoodSelectLine = null;
    target.llHighLabel = null;
    target.tvMiddleSelectTitle = null;
    target.tvMiddleSelectLine = null;
    target.llMiddleLabel = null;
    target.tvBadSelectTitle = null;
    target.tvBadSelectLine = null;
    target.llBadLabel = null;
    target.llLabelParent = null;

    // Removing the listeners first stops the detached views from calling onViewClicked on the
    // fragment.
    allLabelView.setOnClickListener(null);
    allLabelView = null;
    highLabelView.setOnClickListener(null);
    highLabelView = null;
    middleLabelView.setOnClickListener(null);
    middleLabelView = null;
    badLabelView.setOnClickListener(null);
    badLabelView = null;
  }
}
