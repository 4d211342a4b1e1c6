/*
 * Binds the search screen's views by id into DrMainOrderSearchActivity's fields. Clicks on the
 * cancel text and the delete icon go to its onViewClicked through debouncing listeners that drop
 * rapid repeat taps. unbind nulls those fields and removes both listeners, and it throws if called
 * a second time.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrMainOrderSearchActivity_ViewBinding implements Unbinder {
  public DrMainOrderSearchActivity target;

  /**
   * Raw copies of the two clickable views. They are kept so unbind can detach their listeners
   * after the target's fields are nulled.
   */
  public View tvCancel;

  public View ivDelete;

  public DrMainOrderSearchActivity_ViewBinding(final DrMainOrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at bind time, with this field description in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search field, list, container and history block are bound without listeners. The
    // activity wires the text field's watcher and search-key handling itself.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleHistory = Utils.findRequiredViewAsType(source, R.id.recycle_history, "field 'recycleHistory'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrMainOrderSearchActivity target = this.target;
    // Clearing target first makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.recycleHistory = null;
    target.flContainer = null;
    target.llHistory = null;

    // Detaching the listeners drops their references to the activity.
    tvCancel.setOnClickListener(null);
    tvCancel = null;
    ivDelete.setOnClickListener(null);
    ivDelete = null;
  }
}
