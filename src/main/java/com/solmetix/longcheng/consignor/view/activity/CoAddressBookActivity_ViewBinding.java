/*
 * Connects CoAddressBookActivity's view fields and click handler to the inflated layout, and later
 * undoes that. The constructor looks up each id under source, checks its type and assigns the
 * matching field. The eight ids named in @OnClick also get a listener that forwards to
 * target.onViewClicked, and each of those views is kept in its own field. unbind clears all 24
 * fields, detaches those eight listeners and drops target, so it can succeed only once per
 * binding.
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

public class CoAddressBookActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind call is detected.
   */
  public CoAddressBookActivity target;

  /**
   * Each view* field keeps a clickable view, so unbind can remove its listener after the
   * activity's own field has been nulled.
   */
  public View viewSearch;

  public View viewAddAddress;

  public View viewCoBack;

  public View viewDelete;

  public View viewAddressTypeAll;

  public View viewAddressTypeLoad;

  public View viewAddressTypeUpload;

  public View viewAddressTypeAdd;

  /**
   * A missing id or a view of the wrong type makes the lookup throw IllegalStateException, whose
   * message uses the description string, so binding fails for a layout lacking any of these ids.
   */
  public CoAddressBookActivity_ViewBinding(final CoAddressBookActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast for the activity's field, then
    // saved for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewSearch = view;
    // DebouncingOnClickListener collapses rapid repeated clicks before calling doClick, so a quick
    // double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and type-checked in one call.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerViewEmptySupport.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    // Bound as a plain View, so any view type in the layout satisfies it.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // The add-address row follows the same pattern: find, cast, remember, forward clicks.
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onViewClicked'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    viewAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_co_back, "field 'ivCoBack' and method 'onViewClicked'");
    target.ivCoBack = Utils.castView(view, R.id.iv_co_back, "field 'ivCoBack'", ImageView.class);
    viewCoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The clear button's clicks reach onViewClicked, which empties the search text.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearchEdit = Utils.findRequiredViewAsType(source, R.id.ll_search_edit, "field 'llSearchEdit'", RelativeLayout.class);
    target.llSearchParent = Utils.findRequiredViewAsType(source, R.id.ll_search_parent, "field 'llSearchParent'", RelativeLayout.class);
    // Each type tab forwards to the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_address_type_all, "field 'llAddressTypeAll' and method 'onViewClicked'");
    target.llAddressTypeAll = Utils.castView(view, R.id.ll_address_type_all, "field 'llAddressTypeAll'", LinearLayout.class);
    viewAddressTypeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_type_load, "field 'llAddressTypeLoad' and method 'onViewClicked'");
    target.llAddressTypeLoad = Utils.castView(view, R.id.ll_address_type_load, "field 'llAddressTypeLoad'", LinearLayout.class);
    viewAddressTypeLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_type_upload, "field 'llAddressTypeUpload' and method 'onViewClicked'");
    target.llAddressTypeUpload = Utils.castView(view, R.id.ll_address_type_upload, "field 'llAddressTypeUpload'", LinearLayout.class);
    viewAddressTypeUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The add button in the type bar forwards like ll_add_address, and onViewClicked handles both
    // ids alike.
    view = Utils.findRequiredView(source, R.id.ll_address_type_add, "field 'llAddressTypeAdd' and method 'onViewClicked'");
    target.llAddressTypeAdd = Utils.castView(view, R.id.ll_address_type_add, "field 'llAddressTypeAdd'", LinearLayout.class);
    viewAddressTypeAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining fields are plain lookups; the search subclass needs llAddressType and
    // llSearchEdit bound here to change their visibility.
    target.llAddressType = Utils.findRequiredViewAsType(source, R.id.ll_address_type, "field 'llAddressType'", LinearLayout.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.ivTypeAll = Utils.findRequiredViewAsType(source, R.id.iv_type_all, "field 'ivTypeAll'", ImageView.class);
    target.ivTypeLoad = Utils.findRequiredViewAsType(source, R.id.iv_type_load, "field 'ivTypeLoad'", ImageView.class);
    target.ivTypeUpload = Utils.findRequiredViewAsType(source, R.id.iv_type_upload, "field 'ivTypeUpload'", ImageView.class);
    target.llRecycle = Utils.findRequiredViewAsType(source, R.id.ll_recycle, "field 'llRecycle'", LinearLayout.class);
    target.tvTypeAll = Utils.findRequiredViewAsType(source, R.id.tv_type_all, "field 'tvTypeAll'", TextView.class);
    target.tvTypeLoad = Utils.findRequiredViewAsType(source, R.id.tv_type_load, "field 'tvTypeLoad'", TextView.class);
    target.tvTypeUpload = Utils.findRequiredViewAsType(source, R.id.tv_type_upload, "field 'tvTypeUpload'", TextView.class);
  }

  /**
   * Throws if the bindings were already cleared; otherwise it clears target first, so any later
   * call fails that check.
   */
  @Override
  public void unbind() {
    CoAddressBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that touches these fields after unbind gets null.
    target.llSearch = null;
    target.recyclerView = null;
    target.commonExceptionTv = null;
    target.emptyView = null;
    target.llAddAddress = null;
    target.ivCoBack = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.llSearchEdit = null;
    target.llSearchParent = null;
    target.llAddressTypeAll = null;
    target.llAddressTypeLoad = null;
    target.llAddressTypeUpload = null;
    target.llAddressTypeAdd = null;
    target.llAddressType = null;
    target.commonExceptionImg = null;
    target.commonExceptionView = null;
    target.ivTypeAll = null;
    target.ivTypeLoad = null;
    target.ivTypeUpload = null;
    target.llRecycle = null;
    target.tvTypeAll = null;
    target.tvTypeLoad = null;
    target.tvTypeUpload = null;

    // Listeners are detached through the saved views, because each forwarding listener holds a
    // reference to the activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewAddAddress.setOnClickListener(null);
    viewAddAddress = null;
    viewCoBack.setOnClickListener(null);
    viewCoBack = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewAddressTypeAll.setOnClickListener(null);
    viewAddressTypeAll = null;
    viewAddressTypeLoad.setOnClickListener(null);
    viewAddressTypeLoad = null;
    viewAddressTypeUpload.setOnClickListener(null);
    viewAddressTypeUpload = null;
    viewAddressTypeAdd.setOnClickListener(null);
    viewAddressTypeAdd = null;
  }
}
