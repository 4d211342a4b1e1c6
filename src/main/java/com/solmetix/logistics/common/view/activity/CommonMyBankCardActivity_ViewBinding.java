/*
 * Connects CommonMyBankCardActivity's annotated fields to views found under the given root view
 * and routes clicks on the add button and the add area to onViewClicked. The constructor looks up
 * each required view by id and casts it to the field's type, and unbind clears those fields and
 * listeners; a binding object can be unbound only once.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Keeps the two clickable views itself so unbind can still detach their listeners after the
 * activity's fields are nulled.
 */
public class CommonMyBankCardActivity_ViewBinding implements Unbinder {
  public CommonMyBankCardActivity target;

  public View tvAddBtnView;
  public View llAddBankView;

  public CommonMyBankCardActivity_ViewBinding(final CommonMyBankCardActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_btn, "field 'tvAddBtn' and method 'onViewClicked'");
    target.tvAddBtn = Utils.castView(view, R.id.tv_add_btn, "field 'tvAddBtn'", TextView.class);
    tvAddBtnView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // onViewClicked, which tells the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_bank, "field 'llAddBank' and method 'onViewClicked'");
    target.llAddBank = Utils.castView(view, R.id.ll_add_bank, "field 'llAddBank'", LinearLayout.class);
    llAddBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step; a missing id or wrong view type
    // throws while binding.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvAddBankTips = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_tips, "field 'tvAddBankTips'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonMyBankCardActivity target = this.target;
    // A second unbind call throws instead of running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddBtn = null;
    target.llAddBank = null;
    target.recycleView = null;
    target.ivAdd = null;
    target.tvAddBankTips = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    tvAddBtnView.setOnClickListener(null);
    tvAddBtnView = null;
    llAddBankView.setOnClickListener(null);
    llAddBankView = null;
  }
}
