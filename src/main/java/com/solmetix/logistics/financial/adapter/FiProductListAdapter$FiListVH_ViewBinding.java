/*
 * Fills the view fields of a FiProductListAdapter row holder from its item view, and nulls them in
 * unbind. The holder's constructor creates it through ButterKnife.bind.
 */
package com.solmetix.logistics.financial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class FiProductListAdapter$FiListVH_ViewBinding implements Unbinder {
  public FiProductListAdapter.FiListVH target;

  @UiThread
  public FiProductListAdapter$FiListVH_ViewBinding(FiProductListAdapter.FiListVH target,
      View source) {
    this.target = target;

    // Each field is found by id under the row's item view and cast to its declared type.
    // ButterKnife's required lookup throws, naming the field, if the id is absent.
    target.ivProductLogo = Utils.findRequiredViewAsType(source, R.id.iv_product_logo, "field 'ivProductLogo'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPlatFormName = Utils.findRequiredViewAsType(source, R.id.tv_plat_form_name, "field 'tvPlatFormName'", TextView.class);
    target.tvMaxLoanAmount = Utils.findRequiredViewAsType(source, R.id.tv_max_loan_amount, "field 'tvMaxLoanAmount'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvGoApply = Utils.findRequiredViewAsType(source, R.id.tv_go_apply, "field 'tvGoApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiProductListAdapter.FiListVH target = this.target;
    // A null target means unbind already ran, so calling it twice throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, then each view field on the old holder is set to null.
    this.target = null;

    target.ivProductLogo = null;
    target.tvProductName = null;
    target.tvPlatFormName = null;
    target.tvMaxLoanAmount = null;
    target.tvRate = null;
    target.tvGoApply = null;
  }
}
