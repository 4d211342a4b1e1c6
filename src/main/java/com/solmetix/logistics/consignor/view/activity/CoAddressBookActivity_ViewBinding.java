/*
 * Connects the address book screen's views to fields of CoAddressBookActivity and sends taps on
 * eight of them to its onViewClicked. The constructor finds each view by id under the source view;
 * views that are only shown are found and cast in a single call, while tappable ones are found
 * untyped, cast into the activity field, remembered here and given a DebouncingOnClickListener.
 * unbind reverses this exactly once: it clears every activity field the constructor set, removes
 * the eight click listeners and forgets the remembered views, and throws IllegalStateException if
 * called again.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

public class CoAddressBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as already cleared.
   */
  public CoAddressBookActivity target;

  /**
   * This and the following seven fields keep each tappable view only so unbind can remove its
   * listener.
   */
  public View view2131297791;

  public View view2131297392;

  public View view2131297056;

  public View view2131297078;

  public View view2131297407;

  public View view2131297408;

  public View view2131297409;

  public View view2131297406;

  /**
   * Every view must exist in source with a compatible class, or the constructor throws before the
   * remaining fields are bound.
   */
  public CoAddressBookActivity_ViewBinding(final CoAddressBookActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'")
    ;
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131297791 = view;
    // Debouncing drops rapid repeated taps, so the search screen is not opened twice by a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same handler, which picks the action from the id
        // of v.
        target.onViewClicked(v);
      }
    });
    // The cast fails unless the layout element really is a RecyclerViewEmptySupport.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewEmptySupport.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    // The empty view is stored as a plain View, so no cast is needed.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onViewClicked'")
    ;
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_co_back, "field 'ivCoBack' and method 'onViewClicked'")
    ;
    target.ivCoBack = Utils.castView(view, R.id.iv_co_back, "field 'ivCoBack'", ImageView.class);
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search box gets no listener here; the search subclass attaches its text and editor
    // listeners itself.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'")
    ;
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearchEdit = Utils.findRequiredViewAsType(source, R.id.ll_search_edit, "field 'llSearchEdit'", RelativeLayout.class);
    target.llSearchParent = Utils.findRequiredViewAsType(source, R.id.ll_search_parent, "field 'llSearchParent'", RelativeLayout.class);
    // The three filter rows bound next all reach the handler, which sets addressType from the
    // tapped row's id.
    view = Utils.findRequiredView(source, R.id.ll_address_type_all, "field 'llAddressTypeAll' and method 'onViewClicked'")
    ;
    target.llAddressTypeAll = Utils.castView(view, R.id.ll_address_type_all, "field 'llAddressTypeAll'", LinearLayout.class);
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_type_load, "field 'llAddressTypeLoad' and method 'onViewClicked'")
    ;
    target.llAddressTypeLoad = Utils.castView(view, R.id.ll_address_type_load, "field 'llAddressTypeLoad'", LinearLayout.class);
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_type_upload, "field 'llAddressTypeUpload' and method 'onViewClicked'")
    ;
    target.llAddressTypeUpload = Utils.castView(view, R.id.ll_address_type_upload, "field 'llAddressTypeUpload'", LinearLayout.class);
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This row and llAddAddress lead to the same case in the handler, so both open the add screen.
    view = Utils.findRequiredView(source, R.id.ll_address_type_add, "field 'llAddressTypeAdd' and method 'onViewClicked'")
    ;
    target.llAddressTypeAdd = Utils.castView(view, R.id.ll_address_type_add, "field 'llAddressTypeAdd'", LinearLayout.class);
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The filter container is bound so search mode can hide it as a whole.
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

  @Override
  public void unbind() {
    // The field is copied and nulled before the rest runs, so a second call sees null and throws.
    CoAddressBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 24 activity fields set in the constructor is cleared here.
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

    // Only the click listeners set by this class are removed; listeners the activity adds to the
    // search box stay in place.
    view2131297791.setOnClickListener(null);
    view2131297791 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
  }
}
