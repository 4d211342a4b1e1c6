/*
 * Binds the driver-licence authentication fragment to its layout. The constructor finds each
 * required view under a root view, casts it and writes it into a field of the fragment. Fifteen of
 * those views also get a debounced click listener, and every one of these listeners forwards to
 * the fragment's single onViewClicked(View). The uncast clickable views are also kept in this
 * object's own fields, so that unbind() can detach their listeners later. unbind() first nulls the
 * fragment's view fields and then removes the listeners. It may run only once per binding.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * Implements Unbinder so the owner can hold this object through that interface and release all
 * bindings with one unbind() call.
 */
public class DrAuthDriverLicenseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in. unbind() sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public DrAuthDriverLicenseFragment target;

  /**
   * Each viewXxx field keeps the same object as the matching fragment field, typed as plain View.
   * This lets unbind() remove the listener even after the fragment's own field has been nulled.
   */
  public View viewClIdFront;

  public View viewClIdBack;

  public View viewEtDirverLicenseNum;

  public View viewRlStartDate;

  public View viewRlEndDate;

  public View viewBtnSubmit;

  public View viewClImgOne;

  public View viewRlProvince;

  public View viewTvLicenseNumExample;

  public View viewTvFileNumExample;

  public View viewTvAllowCarExample;

  public View viewTvIssuingAuthorityExample;

  public View viewTvUsedTimeExample;

  public View viewTvProvinceExample;

  public View viewTvQualificationExample;

  /**
   * Any id missing from source, or a view of the wrong type, makes Utils throw
   * IllegalStateException with the quoted description in its message. A layout edit that drops or
   * retypes one of these ids therefore fails here, when binding, rather than at first use.
   */
  public DrAuthDriverLicenseFragment_ViewBinding(final DrAuthDriverLicenseFragment target,
      View source) {
    this.target = target;

    // Reused temporary for the clickable views. Each one is fetched uncast so the same object can
    // be cast into the fragment field and also stored in a viewXxx field.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // only need a field and get no listener.
    target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.textIdCardTitle, "field 'textIdCardTitle'", TextView.class);
    // The description names both the field and the method, so a lookup failure points to both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.cl_id_front, "field 'clIdFront' and method 'onViewClicked'");
    target.clIdFront = Utils.castView(view, R.id.cl_id_front, "field 'clIdFront'", ConstraintLayout.class);
    viewClIdFront = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once. doClick runs only for the accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged. Because fifteen controls share this one
        // method, the view is the only thing telling the fragment which control fired.
        target.onViewClicked(clickedView);
      }
    });
    target.ivIdFront = Utils.findRequiredViewAsType(source, R.id.ivIdFront, "field 'ivIdFront'", ImageView.class);
    target.ivIdFrontCamera = Utils.findRequiredViewAsType(source, R.id.ivIdFrontCamera, "field 'ivIdFrontCamera'", ImageView.class);
    target.tvIdFront = Utils.findRequiredViewAsType(source, R.id.tvIdFront, "field 'tvIdFront'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_id_back, "field 'clIdBack' and method 'onViewClicked'");
    target.clIdBack = Utils.castView(view, R.id.cl_id_back, "field 'clIdBack'", ConstraintLayout.class);
    viewClIdBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.ivIdBack, "field 'ivIdBack'", ImageView.class);
    target.ivIdBackCamera = Utils.findRequiredViewAsType(source, R.id.ivIdBackCamera, "field 'ivIdBackCamera'", ImageView.class);
    target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tvIdBack, "field 'tvIdBack'", TextView.class);
    target.ivImgFrontBig = Utils.findRequiredViewAsType(source, R.id.ivImgFrontBig, "field 'ivImgFrontBig'", ImageView.class);
    target.ivImgBackBig = Utils.findRequiredViewAsType(source, R.id.ivImgBackBig, "field 'ivImgBackBig'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    // Cast to TextView rather than EditText (etName is an EditText), so this field offers only
    // TextView methods. Taps on it go to onViewClicked like the other controls.
    view = Utils.findRequiredView(source, R.id.et_dirver_license_num, "field 'etDirverLicenseNum' and method 'onViewClicked'");
    target.etDirverLicenseNum = Utils.castView(view, R.id.et_dirver_license_num, "field 'etDirverLicenseNum'", TextView.class);
    viewEtDirverLicenseNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeTitle, "field 'tvTimeTitle'", TextView.class);
    // The date rows are the clickable containers. tvStartDate and tvEndDate inside them are bound
    // separately with no listener, so the fragment can set the text while the row takes the tap.
    view = Utils.findRequiredView(source, R.id.rl_start_date, "field 'rlStartDate' and method 'onViewClicked'");
    target.rlStartDate = Utils.castView(view, R.id.rl_start_date, "field 'rlStartDate'", RelativeLayout.class);
    viewRlStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_date, "field 'rlEndDate' and method 'onViewClicked'");
    target.rlEndDate = Utils.castView(view, R.id.rl_end_date, "field 'rlEndDate'", RelativeLayout.class);
    viewRlEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.etDirverLicenseAllowCar = Utils.findRequiredViewAsType(source, R.id.etDirverLicenseAllowCar, "field 'etDirverLicenseAllowCar'", EditText.class);
    target.etIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.etIssuingAuthority, "field 'etIssuingAuthority'", EditText.class);
    // The submit control goes through the same shared onViewClicked as the pickers and labels. It
    // gets no dedicated handler of its own.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.textOneTitle, "field 'textOneTitle'", TextView.class);
    target.textIneInfo = Utils.findRequiredViewAsType(source, R.id.textIneInfo, "field 'textIneInfo'", TextView.class);
    target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.ivImgOneCamera, "field 'ivImgOneCamera'", ImageView.class);
    target.etQualification = Utils.findRequiredViewAsType(source, R.id.etQualification, "field 'etQualification'", EditText.class);
    target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.ivImgOne, "field 'ivImgOne'", ImageView.class);
    // The single-image container is clickable, while ivImgOne, ivImgOneCamera and ivImgBig are
    // bound without listeners. Only taps on the container reach the fragment.
    view = Utils.findRequiredView(source, R.id.cl_img_one, "field 'clImgOne' and method 'onViewClicked'");
    target.clImgOne = Utils.castView(view, R.id.cl_img_one, "field 'clImgOne'", ConstraintLayout.class);
    viewClImgOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.ivImgBig, "field 'ivImgBig'", ImageView.class);
    target.etFileNum = Utils.findRequiredViewAsType(source, R.id.etFileNum, "field 'etFileNum'", EditText.class);
    // The province row follows the same pattern as the date rows: the container takes the click
    // and tvProvince holds the displayed value.
    view = Utils.findRequiredView(source, R.id.rl_province, "field 'rlProvince' and method 'onViewClicked'");
    target.rlProvince = Utils.castView(view, R.id.rl_province, "field 'rlProvince'", RelativeLayout.class);
    viewRlProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    // The seven *Example labels from here on are each clickable and bound the same way, each with
    // its own viewXxx field for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_license_num_example, "field 'tvLicenseNumExample' and method 'onViewClicked'");
    target.tvLicenseNumExample = Utils.castView(view, R.id.tv_license_num_example, "field 'tvLicenseNumExample'", TextView.class);
    viewTvLicenseNumExample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file_num_example, "field 'tvFileNumExample' and method 'onViewClicked'");
    target.tvFileNumExample = Utils.castView(view, R.id.tv_file_num_example, "field 'tvFileNumExample'", TextView.class);
    viewTvFileNumExample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allow_car_example, "field 'tvAllowCarExample' and method 'onViewClicked'");
    target.tvAllowCarExample = Utils.castView(view, R.id.tv_allow_car_example, "field 'tvAllowCarExample'", TextView.class);
    viewTvAllowCarExample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issuing_authority_example, "field 'tvIssuingAuthorityExample' and method 'onViewClicked'");
    target.tvIssuingAuthorityExample = Utils.castView(view, R.id.tv_issuing_authority_example, "field 'tvIssuingAuthorityExample'", TextView.class);
    viewTvIssuingAuthorityExample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used_time_example, "field 'tvUsedTimeExample' and method 'onViewClicked'");
    target.tvUsedTimeExample = Utils.castView(view, R.id.tv_used_time_example, "field 'tvUsedTimeExample'", TextView.class);
    viewTvUsedTimeExample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province_example, "field 'tvProvinceExample' and method 'onViewClicked'");
    target.tvProvinceExample = Utils.castView(view, R.id.tv_province_example, "field 'tvProvinceExample'", TextView.class);
    viewTvProvinceExample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qualification_example, "field 'tvQualificationExample' and method 'onViewClicked'");
    target.tvQualificationExample = Utils.castView(view, R.id.tv_qualification_example, "field 'tvQualificationExample'", TextView.class);
    viewTvQualificationExample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the rest of the method can still reach the fragment after this.target
    // is cleared.
    DrAuthDriverLicenseFragment target = this.target;
    // A null target means unbind() already ran. Without this check, a second call would fail with
    // a NullPointerException on target instead of a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so this binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulls every fragment field set in the constructor, 38 in all, so the fragment holds no view
    // references after unbind. A field added to the constructor needs a matching line here.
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
    target.etName = null;
    target.etDirverLicenseNum = null;
    target.tvTimeTitle = null;
    target.rlStartDate = null;
    target.tvStartDate = null;
    target.rlEndDate = null;
    target.tvEndDate = null;
    target.etDirverLicenseAllowCar = null;
    target.etIssuingAuthority = null;
    target.btnSubmit = null;
    target.textOneTitle = null;
    target.textIneInfo = null;
    target.ivImgOneCamera = null;
    target.etQualification = null;
    target.ivImgOne = null;
    target.clImgOne = null;
    target.ivImgBig = null;
    target.etFileNum = null;
    target.rlProvince = null;
    target.tvProvince = null;
    target.tvLicenseNumExample = null;
    target.tvFileNumExample = null;
    target.tvAllowCarExample = null;
    target.tvIssuingAuthorityExample = null;
    target.tvUsedTimeExample = null;
    target.tvProvinceExample = null;
    target.tvQualificationExample = null;

    // Listeners are removed through this object's own copies, because the fragment's fields were
    // nulled just above. Removing each listener drops the anonymous instance, which captures
    // target, so the views stop referencing the fragment.
    viewClIdFront.setOnClickListener(null);
    viewClIdFront = null;
    viewClIdBack.setOnClickListener(null);
    viewClIdBack = null;
    viewEtDirverLicenseNum.setOnClickListener(null);
    viewEtDirverLicenseNum = null;
    viewRlStartDate.setOnClickListener(null);
    viewRlStartDate = null;
    viewRlEndDate.setOnClickListener(null);
    viewRlEndDate = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewClImgOne.setOnClickListener(null);
    viewClImgOne = null;
    viewRlProvince.setOnClickListener(null);
    viewRlProvince = null;
    viewTvLicenseNumExample.setOnClickListener(null);
    viewTvLicenseNumExample = null;
    viewTvFileNumExample.setOnClickListener(null);
    viewTvFileNumExample = null;
    viewTvAllowCarExample.setOnClickListener(null);
    viewTvAllowCarExample = null;
    viewTvIssuingAuthorityExample.setOnClickListener(null);
    viewTvIssuingAuthorityExample = null;
    viewTvUsedTimeExample.setOnClickListener(null);
    viewTvUsedTimeExample = null;
    viewTvProvinceExample.setOnClickListener(null);
    viewTvProvinceExample = null;
    // Every clickable view bound in the constructor needs a pair like this one. Without it, that
    // view keeps a listener that still refers to the fragment.
    viewTvQualificationExample.setOnClickListener(null);
    viewTvQualificationExample = null;
  }
}
