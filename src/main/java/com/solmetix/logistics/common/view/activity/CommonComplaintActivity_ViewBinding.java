/*
 * Connects the complaint screen to its layout by looking up the type list, description field,
 * counter, image grid and submit button by id and storing them in the activity's fields. The
 * submit button's clicks are forwarded to onViewClicked through a debouncing listener. unbind
 * clears every field, detaches that listener, and can run only once.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonComplaintActivity_ViewBinding implements Unbinder {
  public CommonComplaintActivity activity;

  /**
   * The button is kept here so unbind can remove its click listener after the activity's own field
   * is cleared.
   */
  public View submitClickView;

  public CommonComplaintActivity_ViewBinding(final CommonComplaintActivity activity, View source) {
    this.activity = activity;

    activity.recycleType = Utils.findRequiredViewAsType(source, R.id.recycle_type, "field 'recycleType'", RecyclerView.class);
    activity.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    activity.tvInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_info_count, "field 'tvInfoCount'", TextView.class);
    activity.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycleImg'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    activity.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    submitClickView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on submit does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonComplaintActivity target = this.activity;
    // A second unbind throws because the activity reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.recycleType = null;
    target.etInfo = null;
    target.tvInfoCount = null;
    target.recycleImg = null;
    target.btnSubmit = null;

    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
