/*
 * Binds the views of CoAppealInfoActivity's layout into its fields, and wires five of them to a
 * click handler. The constructor looks up each view in `source` by id. It uses ButterKnife's
 * `Utils.findRequiredView` or `findRequiredViewAsType`, which throw with the quoted field
 * description when a view is missing or has the wrong type. Each clickable view is also kept in a
 * field of this binding, so that `unbind` can detach its listener later. The calls must come in
 * order: construct once, then call `unbind` at most once.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * Each instance serves one activity and its view tree. The anonymous listeners capture `target`,
 * so the activity stays reachable through its views until `unbind` runs.
 */
public class CoAppealInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`. A null value here is how `unbind` detects that it
   * was called a second time.
   */
  public CoAppealInfoActivity target;

  /**
   * Holds a view that received a click listener, so `unbind` can clear that listener. The four
   * fields below do the same for the other clickable views.
   */
  public View view2131297420;

  public View view2131298984;

  public View view2131298985;

  public View view2131299769;

  public View view2131299770;

  public CoAppealInfoActivity_ViewBinding(final CoAppealInfoActivity target, View source) {
    this.target = target;

    View view;
    // Views that only show content get a typed lookup and no listener.
    target.tvFreightBillNo = Utils.findRequiredViewAsType(source, R.id.tv_freight_bill_no, "field 'tvFreightBillNo'", TextView.class);
    target.tvAppealFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_appeal_failed_reason, "field 'tvAppealFailedReason'", TextView.class);
    target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycleImg'", RecyclerView.class);
    target.layoutAppealFailedReason = Utils.findRequiredViewAsType(source, R.id.layout_appeal_failed_reason, "field 'layoutAppealFailedReason'", LinearLayout.class);
    target.tvAppealContent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_content, "field 'tvAppealContent'", TextView.class);
    target.recycleViewImg = Utils.findRequiredViewAsType(source, R.id.recycle_view_img, "field 'recycleViewImg'", RecyclerView.class);
    target.layoutAppealContent = Utils.findRequiredViewAsType(source, R.id.layout_appeal_content, "field 'layoutAppealContent'", LinearLayout.class);
    // The view is looked up untyped first so the same reference can be both cast into the field
    // and given a listener. The description names the field and the method, so an error message
    // covers both bindings.
    view = Utils.findRequiredView(source, R.id.tv_cancel_bill_btn_middle, "field 'tvCancelBillBtnMiddle' and method 'onViewClicked'");
    target.tvCancelBillBtnMiddle = Utils.castView(view, R.id.tv_cancel_bill_btn_middle, "field 'tvCancelBillBtnMiddle'", TextView.class);
    view2131298985 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession. This keeps
    // one tap from reaching the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five clickable views forward to this same `onViewClicked`. The activity must tell
        // them apart by `clicked.getId()`.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appeal_bill_btn_middle, "field 'llAppealBillBtnMiddle' and method 'onViewClicked'");
    target.llAppealBillBtnMiddle = Utils.castView(view, R.id.ll_appeal_bill_btn_middle, "field 'llAppealBillBtnMiddle'", LinearLayout.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_sign_bill_btn_middle, "field 'tvReSignBillBtnMiddle' and method 'onViewClicked'");
    target.tvReSignBillBtnMiddle = Utils.castView(view, R.id.tv_re_sign_bill_btn_middle, "field 'tvReSignBillBtnMiddle'", TextView.class);
    view2131299770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is a container lookup only. The cancel and re-sign buttons inside it have their own
    // listeners.
    target.layoutAppealCancelBillMiddle = Utils.findRequiredViewAsType(source, R.id.layout_appeal_cancel_bill_middle, "field 'layoutAppealCancelBillMiddle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_bill_btn_bottom, "field 'tvCancelBillBtnBottom' and method 'onViewClicked'");
    target.tvCancelBillBtnBottom = Utils.castView(view, R.id.tv_cancel_bill_btn_bottom, "field 'tvCancelBillBtnBottom'", TextView.class);
    view2131298984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCancelBillBtnBottom = Utils.findRequiredViewAsType(source, R.id.ll_cancel_bill_btn_bottom, "field 'llCancelBillBtnBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_re_sign_bill_btn_bottom, "field 'tvReSignBillBtnBottom' and method 'onViewClicked'");
    target.tvReSignBillBtnBottom = Utils.castView(view, R.id.tv_re_sign_bill_btn_bottom, "field 'tvReSignBillBtnBottom'", TextView.class);
    view2131299769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llReSignBillBtnBottom = Utils.findRequiredViewAsType(source, R.id.ll_re_sign_bill_btn_bottom, "field 'llReSignBillBtnBottom'", LinearLayout.class);
    target.llOperateBottom = Utils.findRequiredViewAsType(source, R.id.ll_operate_bottom, "field 'llOperateBottom'", LinearLayout.class);
    target.llReSignBillBtnMiddle = Utils.findRequiredViewAsType(source, R.id.ll_re_sign_bill_btn_middle, "field 'llReSignBillBtnMiddle'", LinearLayout.class);
  }

  /**
   * Reverses the constructor: it drops the target, nulls every bound field, and removes each
   * listener.
   */
  @Override
  public void unbind() {
    CoAppealInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing. Callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the other work, so a repeated call fails at the check above even
    // if something below throws.
    this.target = null;

    target.tvFreightBillNo = null;
    target.tvAppealFailedReason = null;
    target.recycleImg = null;
    target.layoutAppealFailedReason = null;
    target.tvAppealContent = null;
    target.recycleViewImg = null;
    target.layoutAppealContent = null;
    target.tvCancelBillBtnMiddle = null;
    target.llAppealBillBtnMiddle = null;
    target.tvReSignBillBtnMiddle = null;
    target.layoutAppealCancelBillMiddle = null;
    target.tvCancelBillBtnBottom = null;
    target.llCancelBillBtnBottom = null;
    target.tvReSignBillBtnBottom = null;
    target.llReSignBillBtnBottom = null;
    target.llOperateBottom = null;
    target.llReSignBillBtnMiddle = null;

    // Removing the listeners breaks the path from the views back to the activity through the
    // captured `target`. Nulling the field afterwards drops this binding's own reference.
    view2131298985.setOnClickListener(null);
    view2131298985 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131299770.setOnClickListener(null);
    view2131299770 = null;
    view2131298984.setOnClickListener(null);
    view2131298984 = null;
    view2131299769.setOnClickListener(null);
    view2131299769 = null;
  }
}
