/*
 * Connects the fragment's annotated fields and click handler to an inflated view tree. The
 * constructor looks up each view by id in source and assigns it to the matching public field of
 * target. For the five clickable views it also keeps its own reference and installs a listener
 * that forwards to target.onViewClicked. initView reads these fields, so binding has to happen
 * before it runs. unbind may be called once; it nulls the fragment's fields and removes the
 * listeners.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrAuthDriverLicenseCompleteFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which marks this binding as cleared.
   */
  public DrAuthDriverLicenseCompleteFragment target;

  /**
   * The views that carry a click listener are kept here so unbind can detach those listeners after
   * the fragment's own fields are nulled.
   */
  public View clIdFrontView;
  public View clIdBackView;
  public View tvChangeView;
  public View clImgOneView;
  public View btnRetryAuthView;

  public DrAuthDriverLicenseCompleteFragment_ViewBinding(
      final DrAuthDriverLicenseCompleteFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, between finding it and installing its
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type. The quoted field description is used in that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.text_id_card_title, "field 'textIdCardTitle'", TextView.class);
    // Clickable views are found and cast in two steps so the raw view can be stored and given a
    // listener. Their description names both the field and the handler method, for the error
    // message.
    view = Utils.findRequiredView(source, R.id.cl_id_front, "field 'clIdFront' and method 'onViewClicked'");
    target.clIdFront = Utils.castView(view, R.id.cl_id_front, "field 'clIdFront'", ConstraintLayout.class);
    clIdFrontView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread after the first one. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivIdFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
    target.ivIdFrontCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_front_camera, "field 'ivIdFrontCamera'", ImageView.class);
    target.tvIdFront = Utils.findRequiredViewAsType(source, R.id.tv_id_front, "field 'tvIdFront'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_id_back, "field 'clIdBack' and method 'onViewClicked'");
    target.clIdBack = Utils.castView(view, R.id.cl_id_back, "field 'clIdBack'", ConstraintLayout.class);
    clIdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    target.ivIdBackCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_back_camera, "field 'ivIdBackCamera'", ImageView.class);
    target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tv_id_back, "field 'tvIdBack'", TextView.class);
    target.ivImgFrontBig = Utils.findRequiredViewAsType(source, R.id.iv_img_front_big, "field 'ivImgFrontBig'", ImageView.class);
    target.ivImgBackBig = Utils.findRequiredViewAsType(source, R.id.iv_img_back_big, "field 'ivImgBackBig'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivStartDate = Utils.findRequiredViewAsType(source, R.id.iv_start_date, "field 'ivStartDate'", ImageView.class);
    target.ivEndDate = Utils.findRequiredViewAsType(source, R.id.iv_end_date, "field 'ivEndDate'", ImageView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.tv_issuingAuthority, "field 'tvIssuingAuthority'", TextView.class);
    target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.text_one_title, "field 'textOneTitle'", TextView.class);
    target.textIneInfo = Utils.findRequiredViewAsType(source, R.id.text_ine_info, "field 'textIneInfo'", TextView.class);
    target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.iv_img_one_camera, "field 'ivImgOneCamera'", ImageView.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualification'", TextView.class);
    target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_img_one, "field 'clImgOne' and method 'onViewClicked'");
    target.clImgOne = Utils.castView(view, R.id.cl_img_one, "field 'clImgOne'", ConstraintLayout.class);
    clImgOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", ImageView.class);
    target.tvFileNum = Utils.findRequiredViewAsType(source, R.id.tv_file_num, "field 'tvFileNum'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.ivAuthStatus = Utils.findRequiredViewAsType(source, R.id.iv_auth_status, "field 'ivAuthStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry_auth, "field 'btnRetryAuth' and method 'onViewClicked'");
    target.btnRetryAuth = Utils.castView(view, R.id.btn_retry_auth, "field 'btnRetryAuth'", TextView.class);
    btnRetryAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRetryAuth = Utils.findRequiredViewAsType(source, R.id.ll_retry_auth, "field 'llRetryAuth'", LinearLayout.class);
    // The id iv_ll_fail_reason is bound as a LinearLayout. If the layout gives that id to another
    // view type, binding fails here with an exception.
    target.llFailReason = Utils.findRequiredViewAsType(source, R.id.iv_ll_fail_reason, "field 'llFailReason'", LinearLayout.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
  }

  @Override
  public void unbind() {
    DrAuthDriverLicenseCompleteFragment target = this.target;
    // A second call to unbind throws instead of running twice, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that even a later failure in this method leaves the binding marked as
    // unbound.
    this.target = null;

    // Nulling the fragment's view fields stops it from holding the old view tree after its views
    // are destroyed.
    target.tvName = null;
    target.tvIdNumber = null;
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
    target.tvChange = null;
    target.tvTimeTitle = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.ivStartDate = null;
    target.ivEndDate = null;
    target.tvClass = null;
    target.tvIssuingAuthority = null;
    target.textOneTitle = null;
    target.textIneInfo = null;
    target.ivImgOneCamera = null;
    target.tvQualification = null;
    target.ivImgOne = null;
    target.clImgOne = null;
    target.ivImgBig = null;
    target.tvFileNum = null;
    target.tvProvince = null;
    target.ivAuthStatus = null;
    target.btnRetryAuth = null;
    target.llRetryAuth = null;
    target.llFailReason = null;
    target.tvFailReason = null;

    // Each listener captures target, so removing it drops the reference from the still-existing
    // view to the fragment before the stored view is released.
    clIdFrontView.setOnClickListener(null);
    clIdFrontView = null;
    clIdBackView.setOnClickListener(null);
    clIdBackView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    clImgOneView.setOnClickListener(null);
    clImgOneView = null;
    btnRetryAuthView.setOnClickListener(null);
    btnRetryAuthView = null;
  }
}
