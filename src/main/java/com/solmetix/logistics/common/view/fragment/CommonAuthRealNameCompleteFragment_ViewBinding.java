/*
 * Connects CommonAuthRealNameCompleteFragment to its inflated layout. The constructor finds every
 * view by id in source, checks its type and writes it into the fragment's public fields. The front
 * and back ID images also get click listeners that forward to onViewClicked. unbind can run once:
 * it nulls all those fields and then detaches the two listeners through the views saved for that
 * purpose.
 */
package com.solmetix.logistics.common.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonAuthRealNameCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  public CommonAuthRealNameCompleteFragment target;

  /**
   * Kept so unbind can detach the front image's listener after target.ivIdFront has been nulled.
   */
  public View viewIdFront;

  public View viewIdBack;

  public CommonAuthRealNameCompleteFragment_ViewBinding(
      CommonAuthRealNameCompleteFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing or the
    // view has another type, so a layout change breaks binding here rather than later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.tvIdAddress = Utils.findRequiredViewAsType(source, R.id.tv_id_address, "field 'tvIdAddress'", TextView.class);
    target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.text_id_card_title, "field 'textIdCardTitle'", TextView.class);
    target.clIdFront = Utils.findRequiredViewAsType(source, R.id.cl_id_front, "field 'clIdFront'", ConstraintLayout.class);
    // The front image is both a field and a click target, so it is found first, then cast, then
    // saved for unbind.
    view = Utils.findRequiredView(source, R.id.iv_id_front, "field 'ivIdFront' and method 'onViewClicked'");
    target.ivIdFront = Utils.castView(view, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
    viewIdFront = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click's
    // reset has run, so one double tap opens one preview.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIdFrontCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_front_camera, "field 'ivIdFrontCamera'", ImageView.class);
    target.tvIdFront = Utils.findRequiredViewAsType(source, R.id.tv_id_front, "field 'tvIdFront'", TextView.class);
    target.clIdBack = Utils.findRequiredViewAsType(source, R.id.cl_id_back, "field 'clIdBack'", ConstraintLayout.class);
    // The same three-step binding is used for the back image and its listener.
    view = Utils.findRequiredView(source, R.id.iv_id_back, "field 'ivIdBack' and method 'onViewClicked'");
    target.ivIdBack = Utils.castView(view, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    viewIdBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIdBackCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_back_camera, "field 'ivIdBackCamera'", ImageView.class);
    target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tv_id_back, "field 'tvIdBack'", TextView.class);
    target.ivImgFrontBig = Utils.findRequiredViewAsType(source, R.id.iv_img_front_big, "field 'ivImgFrontBig'", ImageView.class);
    target.ivImgBackBig = Utils.findRequiredViewAsType(source, R.id.iv_img_back_big, "field 'ivImgBackBig'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivStartDate = Utils.findRequiredViewAsType(source, R.id.iv_start_date, "field 'ivStartDate'", ImageView.class);
    target.ivEndDate = Utils.findRequiredViewAsType(source, R.id.iv_end_date, "field 'ivEndDate'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommonAuthRealNameCompleteFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIdNumber = null;
    target.tvIdAddress = null;
    target.textIdCardTitle = null;
    target.clIdFront = null;
    target.ivIdFront = null;
    target.ivIdFrontCamera = null;
    target.tvIdFront = null;
    target.clIdBack = null;
    target.ivIdBack = null;
    target.ivIdBackCamera = null;
    target.tvIdBack = null;
    target.ivImgFrontBig = null;
    target.ivImgBackBig = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.ivStartDate = null;
    target.ivEndDate = null;

    // The saved views are used here, because the fragment's ivIdFront and ivIdBack fields were
    // nulled above.
    viewIdFront.setOnClickListener(null);
    viewIdFront = null;
    viewIdBack.setOnClickListener(null);
    viewIdBack = null;
  }
}
