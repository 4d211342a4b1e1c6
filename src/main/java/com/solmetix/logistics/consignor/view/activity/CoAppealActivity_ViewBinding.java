/*
 * Connects CoAppealActivity's bound fields to views in its inflated layout and routes submit
 * clicks to onViewClicked; unbind reverses all of this.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoAppealActivity_ViewBinding implements Unbinder {
  private CoAppealActivity target;

  /**
   * The submit view is kept so that unbind can remove its click listener.
   */
  private View viewSubmit;

  /**
   * Each lookup throws if the id is missing from the layout, and the message names the field.
   */
  public CoAppealActivity_ViewBinding(final CoAppealActivity target, View source) {
    this.target = target;

    View view;
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.tvInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_info_count, "field 'tvInfoCount'", TextView.class);
    target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycleImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CoAppealActivity target = this.target;
    // Calling unbind a second time throws; setting the target to null first marks the binding as
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInfo = null;
    target.tvInfoCount = null;
    target.recycleImg = null;
    target.btnSubmit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
