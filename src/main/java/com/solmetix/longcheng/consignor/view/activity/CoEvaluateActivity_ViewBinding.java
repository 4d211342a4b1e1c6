/*
 * Connects CoEvaluateActivity's annotated fields to the views found by id in source. It routes
 * clicks on the three rating tabs, the submit button and the anonymity icon to the single
 * onViewClicked, which switches on the view id. The clickable views are kept so unbind can detach
 * their listeners; unbind then nulls every bound field, and a second call throws.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

public class CoEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * cleared.
   */
  public CoEvaluateActivity target;

  /**
   * These five views are held only so unbind can remove their click listeners.
   */
  public View viewBadComment;

  public View viewGoodComment;

  public View viewMidComment;

  public View viewSubmitEvaluate;

  public View viewCheckAnonymous;

  public CoEvaluateActivity_ViewBinding(final CoEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // description string names the field in that error.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", CoTagFlowLayout.class);
    // The view is found once, cast into the field and kept for unbind, and it gets a listener that
    // forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_good_comment, "field 'tvGoodComment' and method 'onViewClicked'");
    target.tvGoodComment = Utils.castView(view, R.id.tv_good_comment, "field 'tvGoodComment'", TextView.class);
    viewGoodComment = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap on submit reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mid_comment, "field 'tvMidComment' and method 'onViewClicked'");
    target.tvMidComment = Utils.castView(view, R.id.tv_mid_comment, "field 'tvMidComment'", TextView.class);
    viewMidComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bad_comment, "field 'tvBadComment' and method 'onViewClicked'");
    target.tvBadComment = Utils.castView(view, R.id.tv_bad_comment, "field 'tvBadComment'", TextView.class);
    viewBadComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_evaluate, "field 'tvSubmitEvaluate' and method 'onViewClicked'");
    target.tvSubmitEvaluate = Utils.castView(view, R.id.tv_submit_evaluate, "field 'tvSubmitEvaluate'", TextView.class);
    viewSubmitEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The image grid is bound without a click listener; onViewClicked does not handle it, and the
    // activity wires its adapter.
    target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycleImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_check_anonymous, "field 'ivCheckAnonymous' and method 'onViewClicked'");
    target.ivCheckAnonymous = Utils.castView(view, R.id.iv_check_anonymous, "field 'ivCheckAnonymous'", ImageView.class);
    viewCheckAnonymous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remark field and both layouts are bound only as fields and are not passed to
    // onViewClicked.
    target.etRemarkEvaluate = Utils.findRequiredViewAsType(source, R.id.et_remark_evaluate, "field 'etRemarkEvaluate'", EditText.class);
    target.llTagParent = Utils.findRequiredViewAsType(source, R.id.ll_tag_parent, "field 'llTagParent'", LinearLayout.class);
    target.llCarGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_goods_info, "field 'llCarGoodsInfo'", LinearLayout.class);
  }

  /**
   * Clears target before anything else, so a repeated call hits the null check and throws instead
   * of clearing twice.
   */
  @Override
  public void unbind() {
    CoEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
    target.tvGoodComment = null;
    target.tvMidComment = null;
    target.tvBadComment = null;
    target.tvSubmitEvaluate = null;
    target.recycleImg = null;
    target.ivCheckAnonymous = null;
    target.etRemarkEvaluate = null;
    target.llTagParent = null;
    target.llCarGoodsInfo = null;

    // Detaching each listener stops the anonymous listeners, which hold target, from keeping the
    // activity reachable through its views.
    viewGoodComment.setOnClickListener(null);
    viewGoodComment = null;
    viewMidComment.setOnClickListener(null);
    viewMidComment = null;
    viewBadComment.setOnClickListener(null);
    viewBadComment = null;
    viewSubmitEvaluate.setOnClickListener(null);
    viewSubmitEvaluate = null;
    viewCheckAnonymous.setOnClickListener(null);
    viewCheckAnonymous = null;
  }
}
