/*
 * Binds ScanIDActivity's view fields and routes its button clicks. The constructor looks up each
 * view by id in source, assigns it to the activity's public field, and sets a click listener on
 * each of the five buttons that calls onViewClicked. It keeps the clickable views in its own
 * fields so unbind can detach their listeners and clear the activity's references. unbind works
 * once; a second call throws.
 */
package com.solmetix.logistics.hwocr;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.camera.CameraRectView;

public class ScanIDActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null until unbind runs, and unbind uses that as its already-cleared check.
	 */
	public ScanIDActivity target;

	/**
	 * Kept only so unbind can remove the click listeners set in the constructor.
	 */
	public View view2131297287;
	public View view2131297122;
	public View view2131297255;
	public View view2131297043;
	public View view2131297054;

	public ScanIDActivity_ViewBinding(final ScanIDActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup fails with an exception naming the field when the id is not in the layout.
		target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", FrameLayout.class);
		target.rectOnCamera = Utils.findRequiredViewAsType(source, R.id.rect_on_camera, "field 'rectOnCamera'", CameraRectView.class);
		// Looked up and cast in separate steps because the same view is stored as a field and also
		// gets a click listener.
		view = Utils.findRequiredView(source, R.id.iv_take_picture, "field 'ivTakePicture' and method 'onViewClicked'");
		target.ivTakePicture = Utils.castView(view, R.id.iv_take_picture, "field 'ivTakePicture'", ImageView.class);
		view2131297287 = view;
		// Every button goes through DebouncingOnClickListener, which filters rapid repeat clicks
		// before onViewClicked runs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_flash_light, "field 'ivFlashLight' and method 'onViewClicked'");
		target.ivFlashLight = Utils.castView(view, R.id.iv_flash_light, "field 'ivFlashLight'", ImageView.class);
		view2131297122 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_retry, "field 'ivRetry' and method 'onViewClicked'");
		target.ivRetry = Utils.castView(view, R.id.iv_retry, "field 'ivRetry'", ImageView.class);
		view2131297255 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
		target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
		view2131297043 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
		target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
		view2131297054 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		ScanIDActivity target = this.target;
		// Clearing target first makes a second unbind call fail here instead of touching null
		// fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// From here on the activity's view fields are null, which is why showFailure checks
		// ivTakePicture before using views.
		target.cameraPreview = null;
		target.rectOnCamera = null;
		target.ivTakePicture = null;
		target.ivFlashLight = null;
		target.ivRetry = null;
		target.ivCheck = null;
		target.ivClose = null;

		// Each listener is removed before its stored view is dropped, so the buttons no longer
		// call into the activity.
		view2131297287.setOnClickListener(null);
		view2131297287 = null;
		view2131297122.setOnClickListener(null);
		view2131297122 = null;
		view2131297255.setOnClickListener(null);
		view2131297255 = null;
		view2131297043.setOnClickListener(null);
		view2131297043 = null;
		view2131297054.setOnClickListener(null);
		view2131297054 = null;
	}
}
