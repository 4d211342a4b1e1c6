/*
 * Connects the views of a fragment's layout to that fragment's fields and to its single click
 * handler. The constructor finds each view by resource id under the supplied root view, checks it
 * against the field's declared class, and stores it on the target fragment. Thirty-eight of those
 * views also get a debounced click listener that forwards to the fragment's onViewClicked(View),
 * and the binding keeps its own reference to each of them. unbind() undoes this in two passes: it
 * first nulls the fragment's fields, then detaches every listener through the retained references.
 * The constructor runs once against an inflated layout, and unbind() may succeed only once
 * afterwards, because a second call throws.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the owner can keep this one object and release everything with a single
 * unbind() call. Apart from the target, its state is one View per click-bound view, kept so that
 * teardown does not depend on the fragment's fields.
 */
public class DrAuthVehicleLisenceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(). A null value therefore marks a binding
   * that has already been released, and unbind() uses that to reject a second call.
   */
  public DrAuthVehicleLisenceFragment target;

  /**
   * Each field ending in View repeats a click-bound view that is also stored on the target. The
   * duplicate exists because unbind() nulls the target's fields before it removes listeners, so it
   * needs its own handle to every clickable view. Each of these fields is non-null from the end of
   * construction until unbind() runs.
   */
  public View clImgOneView;

  public View rlCarNumView;

  public View rlCarTransNumView;

  public View rlCarColorView;

  public View rlCarTypeView;

  public View rlCarGoodsView;

  /**
   * The target holds this view as a TextView, but here it is kept as a plain View, because
   * teardown only calls setOnClickListener on it.
   */
  public View btnSubmitView;

  public View tvDriverLicenseRegisterTimeView;

  public View tvDriverLicensePublicTimeView;

  public View tvPowerTypeView;

  public View tvAddTractorView;

  public View ivVehicleFrontView;

  public View ivCameraVehicleFrontView;

  public View ivVehicleBackView;

  public View ivCameraVehicleBackView;

  public View ivTractorFrontView;

  public View ivCameraTractorFrontView;

  public View ivTractorBackView;

  public View ivCameraTractorBackView;

  public View tvCompanyNameExampleView;

  public View tvCarNumberExampleView;

  public View tvCarTransNumberExampleView;

  public View tvCarColorExampleView;

  public View tvCarLengthExampleView;

  public View tvCarWideExampleView;

  public View tvCarHighExampleView;

  public View tvCarTypeExampleView;

  public View tvApprovedLoadExampleView;

  public View tvAllWeightExampleView;

  public View tvNatureOfUseExampleView;

  public View tvVehicleIdentNumberExampleView;

  public View tvRegisterTimeExampleView;

  public View tvPublicTimeExampleView;

  public View tvIssuingAuthorityExampleView;

  public View tvPowerTypeExampleView;

  public View tvRoadTransNumberExampleView;

  public View tvBusinessNumExampleView;

  public View tvTractionMassExampleView;

  /**
   * The source view must contain every id used below. Each lookup is required, so a missing id, or
   * a view of the wrong class, throws IllegalStateException naming the field. The constructor then
   * stops partway, with the fields assigned before that point already set on the target and no
   * binding object returned. The target is stored first so the binding refers to it from the
   * start.
   */
  public DrAuthVehicleLisenceFragment_ViewBinding(DrAuthVehicleLisenceFragment target,
      View source) {
    this.target = target;

    // This local is reused for every click-bound view: it is found as a plain View, cast for the
    // target's field, saved in the matching View field, and then given a listener. Each block must
    // finish using it before the next findRequiredView call overwrites it.
    View view;
    // findRequiredViewAsType does the lookup and the class check in one step. The quoted string is
    // used only in the error message; for example, a layout without ll_notice fails with a message
    // mentioning field 'llNotice'.
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'nestScrollView'", NestedScrollView.class);
    target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
    // The description names both the field and the method, so a failure here also points at the
    // click binding.
    view = Utils.findRequiredView(source, R.id.cl_img_one, "field 'clImgOne' and method 'onViewClicked'");
    // castView checks that the found view is a ConstraintLayout; any other class at cl_img_one
    // throws instead of storing a value of the wrong type.
    target.clImgOne = Utils.castView(view, R.id.cl_img_one, "field 'clImgOne'", ConstraintLayout.class);
    clImgOneView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run its
    // pending re-enable. A rapid double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor parameter target, not the field this.target.
        // Nulling the field in unbind() therefore does not stop it from calling the fragment,
        // which is why unbind() also removes each listener. The clicked view is passed through
        // unchanged, so onViewClicked, shared by all 38 bindings, must tell the sources apart from
        // that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // These views are only stored for the fragment to use; no listener is attached, so taps on
    // them do nothing unless the fragment adds a handler itself.
    target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.text_one_title, "field 'textOneTitle'", TextView.class);
    target.textIneInfo = Utils.findRequiredViewAsType(source, R.id.text_ine_info, "field 'textIneInfo'", TextView.class);
    target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.iv_img_one_camera, "field 'ivImgOneCamera'", ImageView.class);
    target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", ImageView.class);
    target.textCarNumber = Utils.findRequiredViewAsType(source, R.id.text_car_number, "field 'textCarNumber'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    // Here the RelativeLayout rl_car_num is the click source, while tvCarNumber, bound just above,
    // gets no listener in this code.
    view = Utils.findRequiredView(source, R.id.rl_car_num, "field 'rlCarNum' and method 'onViewClicked'");
    target.rlCarNum = Utils.castView(view, R.id.rl_car_num, "field 'rlCarNum'", RelativeLayout.class);
    rlCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same split as the previous row: the two TextViews are only stored, and clicks are wired on
    // rl_car_trans_num alone.
    target.textCarTransNumber = Utils.findRequiredViewAsType(source, R.id.text_car_trans_number, "field 'textCarTransNumber'", TextView.class);
    target.tvCarTransNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_trans_number, "field 'tvCarTransNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_trans_num, "field 'rlCarTransNum' and method 'onViewClicked'");
    target.rlCarTransNum = Utils.castView(view, R.id.rl_car_trans_num, "field 'rlCarTransNum'", RelativeLayout.class);
    rlCarTransNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Neither ivCarColorRight nor ivCarColor gets a listener; only rlCarColor, bound next,
    // forwards clicks.
    target.textCarColor = Utils.findRequiredViewAsType(source, R.id.text_car_color, "field 'textCarColor'", TextView.class);
    target.ivCarColorRight = Utils.findRequiredViewAsType(source, R.id.iv_car_color_right, "field 'ivCarColorRight'", ImageView.class);
    target.ivCarColor = Utils.findRequiredViewAsType(source, R.id.iv_car_color, "field 'ivCarColor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_color, "field 'rlCarColor' and method 'onViewClicked'");
    target.rlCarColor = Utils.castView(view, R.id.rl_car_color, "field 'rlCarColor'", RelativeLayout.class);
    rlCarColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EditText fields receive no listener or text watcher in this code, so any input handling has
    // to be attached by the fragment after binding.
    target.textCarLength = Utils.findRequiredViewAsType(source, R.id.text_car_length, "field 'textCarLength'", TextView.class);
    target.etCarLength = Utils.findRequiredViewAsType(source, R.id.et_car_length, "field 'etCarLength'", EditText.class);
    target.textCarType = Utils.findRequiredViewAsType(source, R.id.text_car_type, "field 'textCarType'", TextView.class);
    target.ivCarNumberType = Utils.findRequiredViewAsType(source, R.id.iv_car_number_type, "field 'ivCarNumberType'", ImageView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    // rlCarType is the click source for this row; ivCarNumberType and tvCarType above are only
    // stored.
    view = Utils.findRequiredView(source, R.id.rl_car_type, "field 'rlCarType' and method 'onViewClicked'");
    target.rlCarType = Utils.castView(view, R.id.rl_car_type, "field 'rlCarType'", RelativeLayout.class);
    rlCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for rl_car_goods: the three views above it are stored, and the row itself
    // forwards clicks.
    target.textCarGoods = Utils.findRequiredViewAsType(source, R.id.text_car_goods, "field 'textCarGoods'", TextView.class);
    target.ivCarGoodsRight = Utils.findRequiredViewAsType(source, R.id.iv_car_goods_right, "field 'ivCarGoodsRight'", ImageView.class);
    target.tvCarGoods = Utils.findRequiredViewAsType(source, R.id.tv_car_goods, "field 'tvCarGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_goods, "field 'rlCarGoods' and method 'onViewClicked'");
    target.rlCarGoods = Utils.castView(view, R.id.rl_car_goods, "field 'rlCarGoods'", RelativeLayout.class);
    rlCarGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView accepts subclasses, so a Button at btn_submit passes this TextView check, since
    // Button extends TextView.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name etCarhigh differs in case from the id et_car_high. The description string
    // must use the field name as written, because it appears in error messages.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCarWide = Utils.findRequiredViewAsType(source, R.id.et_car_wide, "field 'etCarWide'", EditText.class);
    target.etCarhigh = Utils.findRequiredViewAsType(source, R.id.et_car_high, "field 'etCarhigh'", EditText.class);
    target.etNatureOfUse = Utils.findRequiredViewAsType(source, R.id.et_nature_of_use, "field 'etNatureOfUse'", EditText.class);
    target.etVehicleIdentNumber = Utils.findRequiredViewAsType(source, R.id.et_vehicle_ident_number, "field 'etVehicleIdentNumber'", EditText.class);
    // Unlike the rows above, where a container carries the listener, these TextViews are
    // click-bound directly, so a tap reaches the handler with the TextView itself as the argument.
    view = Utils.findRequiredView(source, R.id.tv_driver_license_register_time, "field 'tvDriverLicenseRegisterTime' and method 'onViewClicked'");
    target.tvDriverLicenseRegisterTime = Utils.castView(view, R.id.tv_driver_license_register_time, "field 'tvDriverLicenseRegisterTime'", TextView.class);
    tvDriverLicenseRegisterTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_license_public_time, "field 'tvDriverLicensePublicTime' and method 'onViewClicked'");
    target.tvDriverLicensePublicTime = Utils.castView(view, R.id.tv_driver_license_public_time, "field 'tvDriverLicensePublicTime'", TextView.class);
    tvDriverLicensePublicTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPowerType follows the same direct pattern; the fragment receives this TextView when it is
    // tapped.
    view = Utils.findRequiredView(source, R.id.tv_power_type, "field 'tvPowerType' and method 'onViewClicked'");
    target.tvPowerType = Utils.castView(view, R.id.tv_power_type, "field 'tvPowerType'", TextView.class);
    tvPowerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three more views are stored without listeners; textBusinessNum is a TextView, while the two
    // before it are EditTexts.
    target.etRoadTransNumber = Utils.findRequiredViewAsType(source, R.id.et_road_trans_number, "field 'etRoadTransNumber'", EditText.class);
    target.etBusinessNum = Utils.findRequiredViewAsType(source, R.id.et_business_num, "field 'etBusinessNum'", EditText.class);
    target.textBusinessNum = Utils.findRequiredViewAsType(source, R.id.text_business_num, "field 'textBusinessNum'", TextView.class);
    // tvAddTractor is click-bound. Whatever a tap does is decided entirely by onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add_tractor, "field 'tvAddTractor' and method 'onViewClicked'");
    target.tvAddTractor = Utils.castView(view, R.id.tv_add_tractor, "field 'tvAddTractor'", TextView.class);
    tvAddTractorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the next eight ImageViews is bound separately. A tap on a picture and a tap on its
    // camera view arrive as different View arguments, even when the fragment handles them alike.
    view = Utils.findRequiredView(source, R.id.iv_vehicle_front, "field 'ivVehicleFront' and method 'onViewClicked'");
    target.ivVehicleFront = Utils.castView(view, R.id.iv_vehicle_front, "field 'ivVehicleFront'", ImageView.class);
    ivVehicleFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The camera view gets its own listener instance. Because of the shared debounce, a tap here
    // and one on the picture above in the same instant yield one call.
    view = Utils.findRequiredView(source, R.id.iv_camera_vehicle_front, "field 'ivCameraVehicleFront' and method 'onViewClicked'");
    target.ivCameraVehicleFront = Utils.castView(view, R.id.iv_camera_vehicle_front, "field 'ivCameraVehicleFront'", ImageView.class);
    ivCameraVehicleFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vehicle_back, "field 'ivVehicleBack' and method 'onViewClicked'");
    target.ivVehicleBack = Utils.castView(view, R.id.iv_vehicle_back, "field 'ivVehicleBack'", ImageView.class);
    ivVehicleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_vehicle_back, "field 'ivCameraVehicleBack' and method 'onViewClicked'");
    target.ivCameraVehicleBack = Utils.castView(view, R.id.iv_camera_vehicle_back, "field 'ivCameraVehicleBack'", ImageView.class);
    ivCameraVehicleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tractor image pairs repeat the vehicle pattern. Their listeners are attached whether or
    // not the fragment later shows these views.
    view = Utils.findRequiredView(source, R.id.iv_tractor_front, "field 'ivTractorFront' and method 'onViewClicked'");
    target.ivTractorFront = Utils.castView(view, R.id.iv_tractor_front, "field 'ivTractorFront'", ImageView.class);
    ivTractorFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_tractor_front, "field 'ivCameraTractorFront' and method 'onViewClicked'");
    target.ivCameraTractorFront = Utils.castView(view, R.id.iv_camera_tractor_front, "field 'ivCameraTractorFront'", ImageView.class);
    ivCameraTractorFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Hidden views keep their listeners. A view that cannot be seen receives no taps, so no extra
    // guard is needed here.
    view = Utils.findRequiredView(source, R.id.iv_tractor_back, "field 'ivTractorBack' and method 'onViewClicked'");
    target.ivTractorBack = Utils.castView(view, R.id.iv_tractor_back, "field 'ivTractorBack'", ImageView.class);
    ivTractorBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_tractor_back, "field 'ivCameraTractorBack' and method 'onViewClicked'");
    target.ivCameraTractorBack = Utils.castView(view, R.id.iv_camera_tractor_back, "field 'ivCameraTractorBack'", ImageView.class);
    ivCameraTractorBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A ConstraintLayout Group applies its own visibility to all the views it references. Binding
    // it gives the fragment one handle to show or hide that whole set; no listener is attached.
    target.groupTractor = Utils.findRequiredViewAsType(source, R.id.group_tractor, "field 'groupTractor'", Group.class);
    // Stored EditTexts with no listeners; any reading or validation of their input is left to the
    // fragment.
    target.etApprovedLoad = Utils.findRequiredViewAsType(source, R.id.et_approved_load, "field 'etApprovedLoad'", EditText.class);
    target.etAllWeight = Utils.findRequiredViewAsType(source, R.id.et_all_weight, "field 'etAllWeight'", EditText.class);
    target.etIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.et_issuing_authority, "field 'etIssuingAuthority'", EditText.class);
    // From here until the traction-mass views, every view ending in Example is click-bound to the
    // same handler, 19 in all, each with its own View field for teardown.
    view = Utils.findRequiredView(source, R.id.tv_company_name_example, "field 'tvCompanyNameExample' and method 'onViewClicked'");
    target.tvCompanyNameExample = Utils.castView(view, R.id.tv_company_name_example, "field 'tvCompanyNameExample'", TextView.class);
    tvCompanyNameExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If the layout puts a non-TextView at tv_car_number_example, castView throws with this field
    // named, and none of the later bindings run.
    view = Utils.findRequiredView(source, R.id.tv_car_number_example, "field 'tvCarNumberExample' and method 'onViewClicked'");
    target.tvCarNumberExample = Utils.castView(view, R.id.tv_car_number_example, "field 'tvCarNumberExample'", TextView.class);
    tvCarNumberExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_trans_number_example, "field 'tvCarTransNumberExample' and method 'onViewClicked'");
    target.tvCarTransNumberExample = Utils.castView(view, R.id.tv_car_trans_number_example, "field 'tvCarTransNumberExample'", TextView.class);
    tvCarTransNumberExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_color_example, "field 'tvCarColorExample' and method 'onViewClicked'");
    target.tvCarColorExample = Utils.castView(view, R.id.tv_car_color_example, "field 'tvCarColorExample'", TextView.class);
    tvCarColorExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every example view reuses the same local view, so the order of these blocks does not matter
    // as long as each block stays intact.
    view = Utils.findRequiredView(source, R.id.tv_car_length_example, "field 'tvCarLengthExample' and method 'onViewClicked'");
    target.tvCarLengthExample = Utils.castView(view, R.id.tv_car_length_example, "field 'tvCarLengthExample'", TextView.class);
    tvCarLengthExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_wide_example, "field 'tvCarWideExample' and method 'onViewClicked'");
    target.tvCarWideExample = Utils.castView(view, R.id.tv_car_wide_example, "field 'tvCarWideExample'", TextView.class);
    tvCarWideExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_high_example, "field 'tvCarHighExample' and method 'onViewClicked'");
    target.tvCarHighExample = Utils.castView(view, R.id.tv_car_high_example, "field 'tvCarHighExample'", TextView.class);
    tvCarHighExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each example block repeats the same four steps: find the view, cast it, keep a reference to
    // it, and attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_car_type_example, "field 'tvCarTypeExample' and method 'onViewClicked'");
    target.tvCarTypeExample = Utils.castView(view, R.id.tv_car_type_example, "field 'tvCarTypeExample'", TextView.class);
    tvCarTypeExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same onViewClicked receives this view as well. Adding another example view means adding
    // a block here, a field above, and a matching pair of lines in unbind().
    view = Utils.findRequiredView(source, R.id.tv_approved_load_example, "field 'tvApprovedLoadExample' and method 'onViewClicked'");
    target.tvApprovedLoadExample = Utils.castView(view, R.id.tv_approved_load_example, "field 'tvApprovedLoadExample'", TextView.class);
    tvApprovedLoadExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_weight_example, "field 'tvAllWeightExample' and method 'onViewClicked'");
    target.tvAllWeightExample = Utils.castView(view, R.id.tv_all_weight_example, "field 'tvAllWeightExample'", TextView.class);
    tvAllWeightExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nature_of_use_example, "field 'tvNatureOfUseExample' and method 'onViewClicked'");
    target.tvNatureOfUseExample = Utils.castView(view, R.id.tv_nature_of_use_example, "field 'tvNatureOfUseExample'", TextView.class);
    tvNatureOfUseExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The debounce also applies across different bound views, so two near-simultaneous taps on
    // separate example views produce a single handler call.
    view = Utils.findRequiredView(source, R.id.tv_vehicle_ident_number_example, "field 'tvVehicleIdentNumberExample' and method 'onViewClicked'");
    target.tvVehicleIdentNumberExample = Utils.castView(view, R.id.tv_vehicle_ident_number_example, "field 'tvVehicleIdentNumberExample'", TextView.class);
    tvVehicleIdentNumberExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_time_example, "field 'tvRegisterTimeExample' and method 'onViewClicked'");
    target.tvRegisterTimeExample = Utils.castView(view, R.id.tv_register_time_example, "field 'tvRegisterTimeExample'", TextView.class);
    tvRegisterTimeExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public_time_example, "field 'tvPublicTimeExample' and method 'onViewClicked'");
    target.tvPublicTimeExample = Utils.castView(view, R.id.tv_public_time_example, "field 'tvPublicTimeExample'", TextView.class);
    tvPublicTimeExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issuing_authority_example, "field 'tvIssuingAuthorityExample' and method 'onViewClicked'");
    target.tvIssuingAuthorityExample = Utils.castView(view, R.id.tv_issuing_authority_example, "field 'tvIssuingAuthorityExample'", TextView.class);
    tvIssuingAuthorityExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both tvPowerType and tvPowerTypeExample forward to onViewClicked, so the handler has to tell
    // these two sources apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.tv_power_type_example, "field 'tvPowerTypeExample' and method 'onViewClicked'");
    target.tvPowerTypeExample = Utils.castView(view, R.id.tv_power_type_example, "field 'tvPowerTypeExample'", TextView.class);
    tvPowerTypeExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_road_trans_number_example, "field 'tvRoadTransNumberExample' and method 'onViewClicked'");
    target.tvRoadTransNumberExample = Utils.castView(view, R.id.tv_road_trans_number_example, "field 'tvRoadTransNumberExample'", TextView.class);
    tvRoadTransNumberExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last example block before the traction-mass views; after it the binding moves
    // back to plain stored views.
    view = Utils.findRequiredView(source, R.id.tv_business_num_example, "field 'tvBusinessNumExample' and method 'onViewClicked'");
    target.tvBusinessNumExample = Utils.castView(view, R.id.tv_business_num_example, "field 'tvBusinessNumExample'", TextView.class);
    tvBusinessNumExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check uses the declared class, so the layout must hold a RelativeLayout, or a subclass
    // of it, at ll_traction_mass.
    target.llTractionMass = Utils.findRequiredViewAsType(source, R.id.ll_traction_mass, "field 'llTractionMass'", RelativeLayout.class);
    // This is the 19th and final example view, and the last view in this constructor to get a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_traction_mass_example, "field 'tvTractionMassExample' and method 'onViewClicked'");
    target.tvTractionMassExample = Utils.castView(view, R.id.tv_traction_mass_example, "field 'tvTractionMassExample'", TextView.class);
    tvTractionMassExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This EditText is stored only, like the other text-entry fields.
    target.etTractionMass = Utils.findRequiredViewAsType(source, R.id.et_traction_mass, "field 'etTractionMass'", EditText.class);
    // llVehicleAppendix is bound as a LinearLayout and gets no listener.
    target.llVehicleAppendix = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_appendix, "field 'llVehicleAppendix'", LinearLayout.class);
    // The RecyclerView is stored without an adapter or layout manager; the fragment must set both
    // before it can show anything.
    target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycleImg'", RecyclerView.class);
  }

  /**
   * Releases everything the constructor set up. Fields are cleared first and listeners second, and
   * the order matters because the listeners are reached only through this binding's own View
   * fields, never through the target.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so the lines below can keep clearing its fields after the
    // field on this binding is reset.
    DrAuthVehicleLisenceFragment target = this.target;
    // A second call, or any call after the target has been cleared, throws this
    // IllegalStateException instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a repeated call fails at the check above even
    // if the first call went on to complete normally.
    this.target = null;

    // Every view field the constructor set on the target is reset to null. Fragment code that
    // reads one of them after unbind() therefore gets null, not a view from the released layout.
    target.llNotice = null;
    target.nestScrollView = null;
    target.ivImgOne = null;
    target.clImgOne = null;
    target.textOneTitle = null;
    target.textIneInfo = null;
    target.ivImgOneCamera = null;
    target.ivImgBig = null;
    target.textCarNumber = null;
    target.tvCarNumber = null;
    target.rlCarNum = null;
    target.textCarTransNumber = null;
    target.tvCarTransNumber = null;
    target.rlCarTransNum = null;
    target.textCarColor = null;
    target.ivCarColorRight = null;
    target.ivCarColor = null;
    target.rlCarColor = null;
    target.textCarLength = null;
    target.etCarLength = null;
    target.textCarType = null;
    target.ivCarNumberType = null;
    target.tvCarType = null;
    target.rlCarType = null;
    target.textCarGoods = null;
    target.ivCarGoodsRight = null;
    target.tvCarGoods = null;
    target.rlCarGoods = null;
    target.btnSubmit = null;
    target.etCompanyName = null;
    target.etCarWide = null;
    target.etCarhigh = null;
    target.etNatureOfUse = null;
    target.etVehicleIdentNumber = null;
    target.tvDriverLicenseRegisterTime = null;
    target.tvDriverLicensePublicTime = null;
    target.tvPowerType = null;
    target.etRoadTransNumber = null;
    target.etBusinessNum = null;
    target.textBusinessNum = null;
    target.tvAddTractor = null;
    target.ivVehicleFront = null;
    target.ivCameraVehicleFront = null;
    target.ivVehicleBack = null;
    target.ivCameraVehicleBack = null;
    target.ivTractorFront = null;
    target.ivCameraTractorFront = null;
    target.ivTractorBack = null;
    target.ivCameraTractorBack = null;
    target.groupTractor = null;
    target.etApprovedLoad = null;
    target.etAllWeight = null;
    target.etIssuingAuthority = null;
    target.tvCompanyNameExample = null;
    target.tvCarNumberExample = null;
    target.tvCarTransNumberExample = null;
    target.tvCarColorExample = null;
    target.tvCarLengthExample = null;
    target.tvCarWideExample = null;
    target.tvCarHighExample = null;
    target.tvCarTypeExample = null;
    target.tvApprovedLoadExample = null;
    target.tvAllWeightExample = null;
    target.tvNatureOfUseExample = null;
    target.tvVehicleIdentNumberExample = null;
    target.tvRegisterTimeExample = null;
    target.tvPublicTimeExample = null;
    target.tvIssuingAuthorityExample = null;
    target.tvPowerTypeExample = null;
    target.tvRoadTransNumberExample = null;
    target.tvBusinessNumExample = null;
    target.llTractionMass = null;
    target.tvTractionMassExample = null;
    target.etTractionMass = null;
    target.llVehicleAppendix = null;
    target.recycleImg = null;

    // setOnClickListener(null) removes the anonymous listener, which holds the fragment through
    // its captured target, so the view stops referring to the fragment. The binding's own
    // reference is then dropped as well.
    clImgOneView.setOnClickListener(null);
    clImgOneView = null;
    rlCarNumView.setOnClickListener(null);
    rlCarNumView = null;
    rlCarTransNumView.setOnClickListener(null);
    rlCarTransNumView = null;
    rlCarColorView.setOnClickListener(null);
    rlCarColorView = null;
    rlCarTypeView.setOnClickListener(null);
    rlCarTypeView = null;
    rlCarGoodsView.setOnClickListener(null);
    rlCarGoodsView = null;
    // The submit view is released the same way as the rest; after this a tap on it calls nothing.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvDriverLicenseRegisterTimeView.setOnClickListener(null);
    tvDriverLicenseRegisterTimeView = null;
    tvDriverLicensePublicTimeView.setOnClickListener(null);
    tvDriverLicensePublicTimeView = null;
    tvPowerTypeView.setOnClickListener(null);
    tvPowerTypeView = null;
    tvAddTractorView.setOnClickListener(null);
    tvAddTractorView = null;
    // The image and camera views were bound in pairs, and they are released in the same order.
    ivVehicleFrontView.setOnClickListener(null);
    ivVehicleFrontView = null;
    ivCameraVehicleFrontView.setOnClickListener(null);
    ivCameraVehicleFrontView = null;
    ivVehicleBackView.setOnClickListener(null);
    ivVehicleBackView = null;
    ivCameraVehicleBackView.setOnClickListener(null);
    ivCameraVehicleBackView = null;
    ivTractorFrontView.setOnClickListener(null);
    ivTractorFrontView = null;
    ivCameraTractorFrontView.setOnClickListener(null);
    ivCameraTractorFrontView = null;
    ivTractorBackView.setOnClickListener(null);
    ivTractorBackView = null;
    ivCameraTractorBackView.setOnClickListener(null);
    ivCameraTractorBackView = null;
    // Example views are detached one by one, in the order they were bound, and each binding field
    // is nulled right after its listener is removed.
    tvCompanyNameExampleView.setOnClickListener(null);
    tvCompanyNameExampleView = null;
    tvCarNumberExampleView.setOnClickListener(null);
    tvCarNumberExampleView = null;
    tvCarTransNumberExampleView.setOnClickListener(null);
    tvCarTransNumberExampleView = null;
    tvCarColorExampleView.setOnClickListener(null);
    tvCarColorExampleView = null;
    tvCarLengthExampleView.setOnClickListener(null);
    tvCarLengthExampleView = null;
    tvCarWideExampleView.setOnClickListener(null);
    tvCarWideExampleView = null;
    tvCarHighExampleView.setOnClickListener(null);
    tvCarHighExampleView = null;
    tvCarTypeExampleView.setOnClickListener(null);
    tvCarTypeExampleView = null;
    tvApprovedLoadExampleView.setOnClickListener(null);
    tvApprovedLoadExampleView = null;
    tvAllWeightExampleView.setOnClickListener(null);
    tvAllWeightExampleView = null;
    tvNatureOfUseExampleView.setOnClickListener(null);
    tvNatureOfUseExampleView = null;
    tvVehicleIdentNumberExampleView.setOnClickListener(null);
    tvVehicleIdentNumberExampleView = null;
    tvRegisterTimeExampleView.setOnClickListener(null);
    tvRegisterTimeExampleView = null;
    tvPublicTimeExampleView.setOnClickListener(null);
    tvPublicTimeExampleView = null;
    tvIssuingAuthorityExampleView.setOnClickListener(null);
    tvIssuingAuthorityExampleView = null;
    tvPowerTypeExampleView.setOnClickListener(null);
    tvPowerTypeExampleView = null;
    tvRoadTransNumberExampleView.setOnClickListener(null);
    tvRoadTransNumberExampleView = null;
    tvBusinessNumExampleView.setOnClickListener(null);
    tvBusinessNumExampleView = null;
    // This is the last of the 38 clickable views. Once it is done, every View field is null and no
    // listener installed by the constructor remains.
    tvTractionMassExampleView.setOnClickListener(null);
    tvTractionMassExampleView = null;
  }
}
