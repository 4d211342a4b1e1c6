/*
 * Binds the capture screen's seven views into ScanIDActivity's fields and routes clicks on its
 * five buttons to onViewClicked. Each button is looked up with findRequiredView, cast to ImageView
 * with castView and kept in its own view field. Each also gets a DebouncingOnClickListener that
 * forwards the clicked view, so onViewClicked can switch on its id. unbind undoes all of this
 * once: it clears the activity's fields, detaches every click listener and drops the kept views.
 */
package com.solmetix.longcheng.hwocr;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.camera.CameraRectView;

public class ScanIDActivity_ViewBinding implements Unbinder {
  public ScanIDActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to remove their listeners.
   */
  public View viewTakePicture;

  public View viewFlashLight;

  public View viewRetry;

  public View viewCheck;

  public View viewClose;

  public ScanIDActivity_ViewBinding(final ScanIDActivity target, View source) {
    this.target = target;

    // One local is reused for each button: it is found as a plain View, then cast for the
    // activity's field and stored for unbind.
    View view;
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", FrameLayout.class);
    target.rectOnCamera = Utils.findRequiredViewAsType(source, R.id.rect_on_camera, "field 'rectOnCamera'", CameraRectView.class);
    // The description string names both the field and the click method, and it appears in the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_take_picture, "field 'ivTakePicture' and method 'onViewClicked'");
    target.ivTakePicture = Utils.castView(view, R.id.iv_take_picture, "field 'ivTakePicture'", ImageView.class);
    viewTakePicture = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so rapid taps do
    // not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_flash_light, "field 'ivFlashLight' and method 'onViewClicked'");
    target.ivFlashLight = Utils.castView(view, R.id.iv_flash_light, "field 'ivFlashLight'", ImageView.class);
    viewFlashLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_retry, "field 'ivRetry' and method 'onViewClicked'");
    target.ivRetry = Utils.castView(view, R.id.iv_retry, "field 'ivRetry'", ImageView.class);
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanIDActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, ScanIDActivity.onRecognizeFailed returns early instead of
    // touching views.
    target.cameraPreview = null;
    target.rectOnCamera = null;
    target.ivTakePicture = null;
    target.ivFlashLight = null;
    target.ivRetry = null;
    target.ivCheck = null;
    target.ivClose = null;

    // Listeners are removed before the references are dropped, so a tap after unbind no longer
    // calls into the activity.
    viewTakePicture.setOnClickListener(null);
    viewTakePicture = null;
    viewFlashLight.setOnClickListener(null);
    viewFlashLight = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
