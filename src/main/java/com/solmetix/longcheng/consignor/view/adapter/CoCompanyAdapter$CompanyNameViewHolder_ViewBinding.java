/*
 * Looks up the three views of one company-name row by id and stores them in the holder's fields,
 * then clears them again in unbind. The constructor has to run first. unbind may run only once,
 * because a second call finds target null and throws.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoCompanyAdapter$CompanyNameViewHolder_ViewBinding implements Unbinder {
  public CoCompanyAdapter.CompanyNameViewHolder target;

  @UiThread
  public CoCompanyAdapter$CompanyNameViewHolder_ViewBinding(
      CoCompanyAdapter.CompanyNameViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row has no view with this id, or
    // when the view there has another type.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoCompanyAdapter.CompanyNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvLine = null;
    target.llCompanyName = null;
  }
}
