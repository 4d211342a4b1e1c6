/*
 * Binds CommonFeedBackActivity's text field, counter, image list and submit control. Submit taps
 * go through a debouncing listener to onViewClicked. unbind clears those fields and the listener,
 * and may be called only once.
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

public class CommonFeedBackActivity_ViewBinding implements Unbinder {
  public CommonFeedBackActivity target;

  /**
   * Kept so unbind can remove the submit listener, which captures the activity.
   */
  public View viewBtnSubmit;

  public CommonFeedBackActivity_ViewBinding(final CommonFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.tvInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_info_count, "field 'tvInfoCount'", TextView.class);
    target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycleImg'", RecyclerView.class);
    // Found as a plain View first, because the same reference is both stored on the activity and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonFeedBackActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInfo = null;
    target.tvInfoCount = null;
    target.recycleImg = null;
    target.btnSubmit = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
