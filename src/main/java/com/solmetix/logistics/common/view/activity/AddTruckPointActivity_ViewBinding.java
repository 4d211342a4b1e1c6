/*
 * Wires AddTruckPointActivity to its inflated layout. The constructor looks up each required view
 * by id, stores it in the activity's fields and attaches debouncing click listeners to submit and
 * create, both forwarding to onViewClicked. unbind clears the fields and listeners, and a second
 * unbind throws.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class AddTruckPointActivity_ViewBinding implements Unbinder {
  public AddTruckPointActivity target;

  /**
   * The bound view is kept here so unbind can remove its listener without relying on the
   * activity's field.
   */
  public View btnSubmitView;

  public View btnCreateView;

  public AddTruckPointActivity_ViewBinding(final AddTruckPointActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description if the id is absent or has the wrong type.
    target.etUserId = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'etUserId'", EditText.class);
    target.etTruckId = Utils.findRequiredViewAsType(source, R.id.et_truck_id, "field 'etTruckId'", EditText.class);
    target.etLon = Utils.findRequiredViewAsType(source, R.id.et_lon, "field 'etLon'", EditText.class);
    target.etLat = Utils.findRequiredViewAsType(source, R.id.et_lat, "field 'etLat'", EditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    // The same view instance is both cast into btnSubmit and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onViewClicked'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", Button.class);
    btnCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddTruckPointActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.etUserId = null;
    target.etTruckId = null;
    target.etLon = null;
    target.etLat = null;
    target.etTime = null;
    target.btnSubmit = null;
    target.btnCreate = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
  }
}
