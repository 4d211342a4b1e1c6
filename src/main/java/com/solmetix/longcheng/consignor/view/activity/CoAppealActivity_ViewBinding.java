package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * Generated ButterKnife binder for CoAppealActivity: the constructor finds each required view by
 * id, casts it into the activity's fields and wires the submit button to onViewClicked through a
 * debouncing listener. unbind clears those fields and the click listener, and it throws if it is
 * called a second time.
 */
public class CoAppealActivity_ViewBinding implements Unbinder {
  public CoAppealActivity target;

  public View btnSubmitView;

  public CoAppealActivity_ViewBinding(final CoAppealActivity target, View source) {
    this.target = target;

    View view;
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.tvInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_info_count, "field 'tvInfoCount'", TextView.class);
    target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycleImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    // Kept so unbind can detach the click listener from this same view after the target's fields
    // are cleared.
    btnSubmitView = view;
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
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInfo = null;
    target.tvInfoCount = null;
    target.recycleImg = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
