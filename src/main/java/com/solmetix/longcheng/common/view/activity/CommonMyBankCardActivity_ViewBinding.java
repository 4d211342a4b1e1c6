/*
 * Binds the bank card screen's views into a CommonMyBankCardActivity and releases them again. The
 * "add" button and the row around it both forward clicks to the target's onViewClicked, which
 * treats them the same. Those two views are kept here so unbind can detach their listeners after
 * clearing the target's fields.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonMyBankCardActivity_ViewBinding implements Unbinder {
  public CommonMyBankCardActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  public View addBtnView;

  public View addBankView;

  public CommonMyBankCardActivity_ViewBinding(final CommonMyBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // Fails with an exception naming the field and method if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.tv_add_btn, "field 'tvAddBtn' and method 'onViewClicked'");
    target.tvAddBtn = Utils.castView(view, R.id.tv_add_btn, "field 'tvAddBtn'", TextView.class);
    addBtnView = view;
    // The debouncing listener drops taps that arrive in quick succession, so one tap opens only
    // one bind screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddBankTips = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_tips, "field 'tvAddBankTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_bank, "field 'llAddBank' and method 'onViewClicked'");
    target.llAddBank = Utils.castView(view, R.id.ll_add_bank, "field 'llAddBank'", LinearLayout.class);
    addBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonMyBankCardActivity target = this.target;
    // Calling unbind twice fails here instead of acting on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.tvAddBtn = null;
    target.tvAddBankTips = null;
    target.llAddBank = null;
    target.recycleView = null;

    // Listeners are removed so the views no longer call into the activity after unbind.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    addBankView.setOnClickListener(null);
    addBankView = null;
  }
}
