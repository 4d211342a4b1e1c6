/*
 * Connects a CoInvoiceAddressActivity to its layout. The constructor stores eleven views in the
 * activity's fields and attaches debounced listeners to the add-address row and the back icon,
 * both forwarding to onViewClicked. unbind nulls those fields, detaches the two listeners, and
 * throws if the bindings were already cleared.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

public class CoInvoiceAddressActivity_ViewBinding implements Unbinder {
  public CoInvoiceAddressActivity target;

  /**
   * Kept so unbind can detach the row's listener after the activity's llAddAddress field is
   * nulled.
   */
  public View viewLlAddAddress;

  /**
   * Same role for the back icon.
   */
  public View viewIvCoBack;

  public CoInvoiceAddressActivity_ViewBinding(final CoInvoiceAddressActivity target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // The element with id recyclerView must be a RecyclerViewEmptySupport, or binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewEmptySupport.class);
    // Looked up once and used both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onViewClicked'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    viewLlAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_co_back, "field 'ivCoBack' and method 'onViewClicked'");
    target.ivCoBack = Utils.castView(view, R.id.iv_co_back, "field 'ivCoBack'", ImageView.class);
    viewIvCoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llSearchEdit = Utils.findRequiredViewAsType(source, R.id.ll_search_edit, "field 'llSearchEdit'", RelativeLayout.class);
    target.llSearchParent = Utils.findRequiredViewAsType(source, R.id.ll_search_parent, "field 'llSearchParent'", RelativeLayout.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    // Looked up without a type check, so the empty view can be any View.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    CoInvoiceAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, the binding counts as cleared even though the activity's fields are still
    // being nulled below.
    this.target = null;

    target.llSearch = null;
    target.recyclerView = null;
    target.llAddAddress = null;
    target.ivCoBack = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.llSearchEdit = null;
    target.llSearchParent = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.emptyView = null;

    // Removing the listeners drops the views' references back to the activity.
    viewLlAddAddress.setOnClickListener(null);
    viewLlAddAddress = null;
    viewIvCoBack.setOnClickListener(null);
    viewIvCoBack = null;
  }
}
