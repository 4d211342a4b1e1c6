/*
 * Binds AddTruckPointActivity's views by id from source: the five inputs are assigned straight to
 * the target's fields, and both buttons also get debouncing listeners that forward clicks to
 * onViewClicked. unbind undoes this once, nulling the target's fields and detaching both
 * listeners.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class AddTruckPointActivity_ViewBinding implements Unbinder {
  public AddTruckPointActivity target;

  public View viewBtnSubmit;

  public View viewBtnCreate;

  public AddTruckPointActivity_ViewBinding(final AddTruckPointActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name in its message when the id is missing or the view is not
    // of the given type.
    target.etUserId = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'etUserId'", EditText.class);
    target.etTruckId = Utils.findRequiredViewAsType(source, R.id.et_truck_id, "field 'etTruckId'", EditText.class);
    target.etLon = Utils.findRequiredViewAsType(source, R.id.et_lon, "field 'etLon'", EditText.class);
    target.etLat = Utils.findRequiredViewAsType(source, R.id.et_lat, "field 'etLat'", EditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // Kept so unbind can detach the listener even after the target's button field is cleared.
    viewBtnSubmit = view;
    // Butter Knife's debouncing drops a click that arrives right after another one, so a double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onViewClicked'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", Button.class);
    viewBtnCreate = view;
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
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserId = null;
    target.etTruckId = null;
    target.etLon = null;
    target.etLat = null;
    target.etTime = null;
    target.btnSubmit = null;
    target.btnCreate = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnCreate.setOnClickListener(null);
    viewBtnCreate = null;
  }
}
