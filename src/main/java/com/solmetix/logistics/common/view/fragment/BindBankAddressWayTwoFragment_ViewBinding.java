/*
 * Connects BindBankAddressWayTwoFragment to its inflated layout. The constructor finds each view
 * by id in source, checks its type and writes it into the fragment's public fields. It also
 * attaches click listeners to the area label and the search button, and both forward to
 * onViewClicked. unbind reverses this once, clearing the fields and detaching the two listeners
 * through the views saved in viewSelectArea and viewBtnSearch.
 */
package com.solmetix.logistics.common.view.fragment;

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

public class BindBankAddressWayTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public BindBankAddressWayTwoFragment target;

  /**
   * Kept so unbind can remove this view's listener after the fragment's own field has been
   * cleared.
   */
  public View viewSelectArea;

  public View viewBtnSearch;

  public BindBankAddressWayTwoFragment_ViewBinding(BindBankAddressWayTwoFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id fails here with this description in the message instead of
    // leaving a null field. castView then checks that the found view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onViewClicked'");
    target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    viewSelectArea = view;
    // The debouncing listener ignores a repeat click that arrives before the reset posted by the
    // previous click has run, so one quick double tap triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and type-checked in a single call.
    target.etInputBankName = Utils.findRequiredViewAsType(source, R.id.et_input_bank_name, "field 'etInputBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddressTips1 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips1, "field 'tvAddressTips1'", TextView.class);
    target.tvAddressTips2 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips2, "field 'tvAddressTips2'", TextView.class);
    target.tvAddressTips3 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips3, "field 'tvAddressTips3'", TextView.class);
    target.llWayTips = Utils.findRequiredViewAsType(source, R.id.ll_way_tips, "field 'llWayTips'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAddressTips4 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips4, "field 'tvAddressTips4'", TextView.class);
  }

  @Override
  public void unbind() {
    BindBankAddressWayTwoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectArea = null;
    target.etInputBankName = null;
    target.btnSearch = null;
    target.tvAddressTips1 = null;
    target.tvAddressTips2 = null;
    target.tvAddressTips3 = null;
    target.llWayTips = null;
    target.recycleView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.commonExceptionView = null;
    target.refreshLayout = null;
    target.tvAddressTips4 = null;

    // Listener removal goes through the saved views, because target.tvSelectArea and
    // target.btnSearch were already nulled above.
    viewSelectArea.setOnClickListener(null);
    viewSelectArea = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
