/*
 * Connects the activity's layout views to its annotated fields and routes clicks on the area
 * label, search button and confirm button to onViewClicked. The constructor looks each view up in
 * the source view and fails if a required id is missing. unbind reverses this, clearing the fields
 * and click listeners, and can run only once.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonSelectOpenBankAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the binding as already cleared.
   */
  public CommonSelectOpenBankAddressActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  public View selectAreaView;

  public View searchView;

  public View confirmView;

  public CommonSelectOpenBankAddressActivity_ViewBinding(final CommonSelectOpenBankAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onViewClicked'");
    target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    selectAreaView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one step and are not kept locally.
    target.etInputBankName = Utils.findRequiredViewAsType(source, R.id.et_input_bank_name, "field 'etInputBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputAddress'", EditText.class);
    target.llWay2 = Utils.findRequiredViewAsType(source, R.id.ll_way_2, "field 'llWay2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommonSelectOpenBankAddressActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvSelectArea = null;
    target.etInputBankName = null;
    target.btnSearch = null;
    target.etInputAddress = null;
    target.llWay2 = null;
    target.btnConfirm = null;
    target.recycleView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.refreshLayout = null;

    // The listeners capture target, so removing them lets the views no longer reach the activity.
    selectAreaView.setOnClickListener(null);
    selectAreaView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
