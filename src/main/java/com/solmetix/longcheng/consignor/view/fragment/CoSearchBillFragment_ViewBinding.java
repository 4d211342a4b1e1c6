/*
 * Butter Knife binding for CoSearchBillFragment. The constructor lets the superclass bind the base
 * fragment's views, then finds each required view in source, casts it and stores it in the
 * fragment's field. The cancel and delete views also get debouncing listeners that call
 * onViewClicked. unbind undoes all of this in reverse and then calls the superclass unbind.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoSearchBillFragment_ViewBinding extends CoBaseBillFragment_ViewBinding {
  public CoSearchBillFragment target;

  public View tvCancelView;
  public View ivDeleteView;

  @UiThread
  public CoSearchBillFragment_ViewBinding(final CoSearchBillFragment target, View source) {
    // Binds the CoBaseBillFragment views first, so inherited fields are set before this class's
    // fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout; the quoted text names the
    // field in that error.
    target.recycleHistory = Utils.findRequiredViewAsType(source, R.id.recycle_history, "field 'recycleHistory'", RecyclerView.class);
    target.llSearchParent = Utils.findRequiredViewAsType(source, R.id.ll_search_parent, "field 'llSearchParent'", ConstraintLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling unbind twice throws. Fields are nulled and listeners removed so that the binding and
   * the view tree stop pointing at the fragment; the superclass unbind runs last.
   */
  @Override
  public void unbind() {
    CoSearchBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleHistory = null;
    target.llSearchParent = null;
    target.llHistory = null;
    target.tvCancel = null;
    target.etSearch = null;
    target.ivDelete = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;

    super.unbind();
  }
}
