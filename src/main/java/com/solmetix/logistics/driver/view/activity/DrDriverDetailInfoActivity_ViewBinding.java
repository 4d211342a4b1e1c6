/*
 * Connects DrDriverDetailInfoActivity's bound fields to its layout. The constructor looks up each
 * required id in source, casts the view to the field's type and stores it on the target. The back,
 * call, complaint and delete views also get a debouncing click listener that forwards the clicked
 * view to target.onViewClicked(View), which switches on the view's id. unbind reverses this: it
 * clears the target reference first, nulls every field and detaches the four listeners, and a
 * second call throws IllegalStateException.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DrDriverDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here marks the binding as already
   * released.
   */
  public DrDriverDetailInfoActivity target;

  /**
   * Each of the four view fields keeps one clickable view, so that unbind can remove its listener
   * after the target's fields are cleared.
   */
  public View viewIvBackWhite;

  public View viewTvCallDriver;

  public View viewTvComplaint;

  public View viewTvDeleteDriver;

  public DrDriverDetailInfoActivity_ViewBinding(final DrDriverDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id, and the description string
    // names the field and method in that error message. castView then checks the view's type
    // against ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    viewIvBackWhite = view;
    // Butter Knife's debouncing listener ignores further clicks on any debouncing listener until a
    // re-enable task, posted after this click, has run. A fast double tap therefore calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed on because the shared handler tells the four buttons apart by
        // their ids.
        target.onViewClicked(p0);
      }
    });
    // Plain fields use findRequiredViewAsType, which finds and type-checks the view in one call.
    // No extra reference is kept because no listener has to be removed later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_driver, "field 'tvCallDriver' and method 'onViewClicked'");
    target.tvCallDriver = Utils.castView(view, R.id.tv_call_driver, "field 'tvCallDriver'", TextView.class);
    viewTvCallDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRenzhengStatus = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_status, "field 'tvRenzhengStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFleetName = Utils.findRequiredViewAsType(source, R.id.tv_fleet_name, "field 'tvFleetName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'tvCompleteCount'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.ivCarColor = Utils.findRequiredViewAsType(source, R.id.iv_car_color, "field 'ivCarColor'", ImageView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarGoods = Utils.findRequiredViewAsType(source, R.id.tv_car_goods, "field 'tvCarGoods'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tv_complaint' and method 'onViewClicked'");
    target.tv_complaint = Utils.castView(view, R.id.tv_complaint, "field 'tv_complaint'", TextView.class);
    viewTvComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete view is bound and clickable even when initViews later hides it for a driver who
    // is not a common driver.
    view = Utils.findRequiredView(source, R.id.tv_delete_driver, "field 'tvDeleteDriver' and method 'onViewClicked'");
    target.tvDeleteDriver = Utils.castView(view, R.id.tv_delete_driver, "field 'tvDeleteDriver'", TextView.class);
    viewTvDeleteDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.ivWaybillComplete = Utils.findRequiredViewAsType(source, R.id.iv_waybill_complete, "field 'ivWaybillComplete'", ImageView.class);
    target.textCompleteCount = Utils.findRequiredViewAsType(source, R.id.text_complete_count, "field 'textCompleteCount'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.textZanCount = Utils.findRequiredViewAsType(source, R.id.text_zan_count, "field 'textZanCount'", TextView.class);
    target.textCarNum = Utils.findRequiredViewAsType(source, R.id.text_car_num, "field 'textCarNum'", TextView.class);
    target.textCarColor = Utils.findRequiredViewAsType(source, R.id.text_car_color, "field 'textCarColor'", TextView.class);
    target.textCarLength = Utils.findRequiredViewAsType(source, R.id.text_car_length, "field 'textCarLength'", TextView.class);
    target.textCarType = Utils.findRequiredViewAsType(source, R.id.text_car_type, "field 'textCarType'", TextView.class);
    target.textCarGoods = Utils.findRequiredViewAsType(source, R.id.text_car_goods, "field 'textCarGoods'", TextView.class);
  }

  @Override
  public void unbind() {
    DrDriverDetailInfoActivity target = this.target;
    // The target is read into a local and the field is nulled before any other work, so a repeated
    // unbind hits this guard instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to views of a layout that is being
    // torn down.
    target.ivBackWhite = null;
    target.ivHead = null;
    target.tvCallDriver = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvRenzhengStatus = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvFleetName = null;
    target.tvInfo = null;
    target.tvCompleteCount = null;
    target.tvZanCount = null;
    target.tvCarNum = null;
    target.ivCarColor = null;
    target.tvCarLength = null;
    target.tvCarType = null;
    target.tvCarGoods = null;
    target.flowLayout = null;
    target.tvStatusBar = null;
    target.tv_complaint = null;
    target.tvDeleteDriver = null;
    target.llName = null;
    target.ivWaybillComplete = null;
    target.textCompleteCount = null;
    target.ivZan = null;
    target.textZanCount = null;
    target.textCarNum = null;
    target.textCarColor = null;
    target.textCarLength = null;
    target.textCarType = null;
    target.textCarGoods = null;

    // Listeners are removed through the stored view references after the fields are cleared. The
    // anonymous listeners capture target and would otherwise keep it reachable from the views.
    viewIvBackWhite.setOnClickListener(null);
    viewIvBackWhite = null;
    viewTvCallDriver.setOnClickListener(null);
    viewTvCallDriver = null;
    viewTvComplaint.setOnClickListener(null);
    viewTvComplaint = null;
    viewTvDeleteDriver.setOnClickListener(null);
    viewTvDeleteDriver = null;
  }
}
