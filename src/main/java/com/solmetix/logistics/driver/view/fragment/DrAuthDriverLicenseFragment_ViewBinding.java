/*
 * Looks up each widget of a driver-licence authentication fragment by resource id inside a given
 * root view, stores it in the fragment's fields, and attaches click listeners that all forward to
 * the fragment's single onViewClicked handler. The constructor does all lookups and wiring at once
 * and must run after the root view is inflated. unbind undoes it: it nulls the fragment's fields
 * and detaches every listener. The class keeps the fragment and the fifteen clickable views in its
 * own fields so that unbind can reach them later.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Implements Unbinder, so the owner keeps this instance after binding and calls unbind exactly
 * once when the views go away.
 */
public class DrAuthDriverLicenseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bound views; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  public DrAuthDriverLicenseFragment target;

  /**
   * Kept so unbind can remove the click listener from this view; the same holds for each of the
   * fourteen View fields below.
   */
  public View clIdFrontView;

  public View clIdBackView;

  public View etDirverLicenseNumView;

  public View rlStartDateView;

  public View rlEndDateView;

  public View btnSubmitView;

  public View clImgOneView;

  public View rlProvinceView;

  public View tvLicenseNumExampleView;

  public View tvFileNumExampleView;

  public View tvAllowCarExampleView;

  public View tvIssuingAuthorityExampleView;

  public View tvUsedTimeExampleView;

  public View tvProvinceExampleView;

  public View tvQualificationExampleView;

  /**
   * Any id missing from source, or found with the wrong widget class, makes the Utils lookup
   * throw, so binding fails at once rather than leaving a null field in the fragment. The quoted
   * description strings only feed those error messages.
   */
  public DrAuthDriverLicenseFragment_ViewBinding(DrAuthDriverLicenseFragment target, View source) {
    // Stored before any lookup so that unbind has the fragment to clear.
    this.target = target;

    target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.text_id_card_title, "field 'textIdCardTitle'", TextView.class);
    // Reused for every clickable view: each is fetched once, cast into the fragment field, kept in
    // its own field here and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.clIdFront, "field 'clIdFront' and method 'onViewClicked'");
    // castView checks the found view against ConstraintLayout and throws if the layout declares a
    // different class under this id.
    target.clIdFront = Utils.castView(view, R.id.clIdFront, "field 'clIdFront'", ConstraintLayout.class);
    clIdFrontView = view;
    // DebouncingOnClickListener drops a click that comes in before a previous debounced click has
    // been released, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen listeners call this same method with the clicked view, so onViewClicked must
        // branch on v's id to tell the clicks apart.
        target.onViewClicked(v);
      }
    });
    // Plain fields with no click handling use findRequiredViewAsType, which does the lookup and
    // the class check in one call.
    target.ivIdFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
    target.ivIdFrontCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_front_camera, "field 'ivIdFrontCamera'", ImageView.class);
    target.tvIdFront = Utils.findRequiredViewAsType(source, R.id.tv_id_front, "field 'tvIdFront'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clIdBack, "field 'clIdBack' and method 'onViewClicked'");
    target.clIdBack = Utils.castView(view, R.id.clIdBack, "field 'clIdBack'", ConstraintLayout.class);
    clIdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    target.ivIdBackCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_back_camera, "field 'ivIdBackCamera'", ImageView.class);
    target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tv_id_back, "field 'tvIdBack'", TextView.class);
    target.ivImgFrontBig = Utils.findRequiredViewAsType(source, R.id.iv_img_front_big, "field 'ivImgFrontBig'", ImageView.class);
    target.ivImgBackBig = Utils.findRequiredViewAsType(source, R.id.iv_img_back_big, "field 'ivImgBackBig'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etDirverLicenseNum, "field 'etDirverLicenseNum' and method 'onViewClicked'");
    // Cast to TextView, not EditText, so the fragment field must be declared with a type this cast
    // satisfies, or binding throws.
    target.etDirverLicenseNum = Utils.castView(view, R.id.etDirverLicenseNum, "field 'etDirverLicenseNum'", TextView.class);
    etDirverLicenseNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    // The start and end date rows are clickable containers, while the dates themselves are shown
    // in the separate tvStartDate and tvEndDate fields.
    view = Utils.findRequiredView(source, R.id.rlStartDate, "field 'rlStartDate' and method 'onViewClicked'");
    target.rlStartDate = Utils.castView(view, R.id.rlStartDate, "field 'rlStartDate'", RelativeLayout.class);
    rlStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlEndDate, "field 'rlEndDate' and method 'onViewClicked'");
    target.rlEndDate = Utils.castView(view, R.id.rlEndDate, "field 'rlEndDate'", RelativeLayout.class);
    rlEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.etDirverLicenseAllowCar = Utils.findRequiredViewAsType(source, R.id.et_dirver_license_allow_car, "field 'etDirverLicenseAllowCar'", EditText.class);
    target.etIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.et_issuing_authority, "field 'etIssuingAuthority'", EditText.class);
    // The submit control takes part in the same onViewClicked dispatch as the image and date rows;
    // nothing here checks the form before the fragment's handler runs.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.text_one_title, "field 'textOneTitle'", TextView.class);
    target.textIneInfo = Utils.findRequiredViewAsType(source, R.id.text_ine_info, "field 'textIneInfo'", TextView.class);
    target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.iv_img_one_camera, "field 'ivImgOneCamera'", ImageView.class);
    target.etQualification = Utils.findRequiredViewAsType(source, R.id.et_qualification, "field 'etQualification'", EditText.class);
    target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
    // This third image container is wired the same way as the front and back ones, so the fragment
    // tells it apart only by its id.
    view = Utils.findRequiredView(source, R.id.clImgOne, "field 'clImgOne' and method 'onViewClicked'");
    target.clImgOne = Utils.castView(view, R.id.clImgOne, "field 'clImgOne'", ConstraintLayout.class);
    clImgOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", ImageView.class);
    target.etFileNum = Utils.findRequiredViewAsType(source, R.id.et_file_num, "field 'etFileNum'", EditText.class);
    // The province row is clickable, and its chosen value is shown in the tvProvince field bound
    // just after it.
    view = Utils.findRequiredView(source, R.id.rlProvince, "field 'rlProvince' and method 'onViewClicked'");
    target.rlProvince = Utils.castView(view, R.id.rlProvince, "field 'rlProvince'", RelativeLayout.class);
    rlProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    // The seven example labels that follow are all clickable and all go to onViewClicked, so
    // adding a new one here also needs a matching case in the fragment's handler.
    view = Utils.findRequiredView(source, R.id.tvLicenseNumExample, "field 'tvLicenseNumExample' and method 'onViewClicked'");
    target.tvLicenseNumExample = Utils.castView(view, R.id.tvLicenseNumExample, "field 'tvLicenseNumExample'", TextView.class);
    tvLicenseNumExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFileNumExample, "field 'tvFileNumExample' and method 'onViewClicked'");
    target.tvFileNumExample = Utils.castView(view, R.id.tvFileNumExample, "field 'tvFileNumExample'", TextView.class);
    tvFileNumExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllowCarExample, "field 'tvAllowCarExample' and method 'onViewClicked'");
    target.tvAllowCarExample = Utils.castView(view, R.id.tvAllowCarExample, "field 'tvAllowCarExample'", TextView.class);
    tvAllowCarExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIssuingAuthorityExample, "field 'tvIssuingAuthorityExample' and method 'onViewClicked'");
    target.tvIssuingAuthorityExample = Utils.castView(view, R.id.tvIssuingAuthorityExample, "field 'tvIssuingAuthorityExample'", TextView.class);
    tvIssuingAuthorityExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUsedTimeExample, "field 'tvUsedTimeExample' and method 'onViewClicked'");
    target.tvUsedTimeExample = Utils.castView(view, R.id.tvUsedTimeExample, "field 'tvUsedTimeExample'", TextView.class);
    tvUsedTimeExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProvinceExample, "field 'tvProvinceExample' and method 'onViewClicked'");
    target.tvProvinceExample = Utils.castView(view, R.id.tvProvinceExample, "field 'tvProvinceExample'", TextView.class);
    tvProvinceExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQualificationExample, "field 'tvQualificationExample' and method 'onViewClicked'");
    target.tvQualificationExample = Utils.castView(view, R.id.tvQualificationExample, "field 'tvQualificationExample'", TextView.class);
    tvQualificationExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once. It detaches the fragment first, then the listeners, so no click
   * can reach a fragment whose fields are already cleared.
   */
  @Override
  public void unbind() {
    // Read into a local so this.target can be cleared before the field reset below.
    DrAuthDriverLicenseFragment target = this.target;
    // A second call finds target null and throws instead of calling setOnClickListener on view
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every fragment field that the constructor set, so the fragment keeps no reference to
    // the destroyed view hierarchy.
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

    // Each listener captures the fragment, so a view that outlives this binding would otherwise
    // keep the fragment reachable. Removing the listener before dropping the view reference breaks
    // that link.
    clIdFrontView.setOnClickListener(null);
    clIdFrontView = null;
    clIdBackView.setOnClickListener(null);
    clIdBackView = null;
    etDirverLicenseNumView.setOnClickListener(null);
    etDirverLicenseNumView = null;
    rlStartDateView.setOnClickListener(null);
    rlStartDateView = null;
    rlEndDateView.setOnClickListener(null);
    rlEndDateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    clImgOneView.setOnClickListener(null);
    clImgOneView = null;
    rlProvinceView.setOnClickListener(null);
    rlProvinceView = null;
    tvLicenseNumExampleView.setOnClickListener(null);
    tvLicenseNumExampleView = null;
    tvFileNumExampleView.setOnClickListener(null);
    tvFileNumExampleView = null;
    tvAllowCarExampleView.setOnClickListener(null);
    tvAllowCarExampleView = null;
    tvIssuingAuthorityExampleView.setOnClickListener(null);
    tvIssuingAuthorityExampleView = null;
    tvUsedTimeExampleView.setOnClickListener(null);
    tvUsedTimeExampleView = null;
    tvProvinceExampleView.setOnClickListener(null);
    tvProvinceExampleView = null;
    // This must stay in step with the constructor: a clickable view added there without a matching
    // pair of lines here keeps its listener, and through it the fragment, after unbind.
    tvQualificationExampleView.setOnClickListener(null);
    tvQualificationExampleView = null;
  }
}
