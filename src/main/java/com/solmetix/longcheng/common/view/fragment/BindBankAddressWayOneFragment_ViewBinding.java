package com.solmetix.longcheng.common.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BindBankAddressWayOneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  public BindBankAddressWayOneFragment target;

  /**
   * Kept separately from the fragment field so unbind can detach the click listener after the
   * fragment fields are nulled.
   */
  public View viewTvSelectArea;

  public View viewBtnSearch;

  public BindBankAddressWayOneFragment_ViewBinding(final BindBankAddressWayOneFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error thrown if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onViewClicked'");
    target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    viewTvSelectArea = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not open
    // two dialogs or start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInputKeywords = Utils.findRequiredViewAsType(source, R.id.et_input_keywords, "field 'etInputKeywords'", EditText.class);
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
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAddressTips4 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips4, "field 'tvAddressTips4'", TextView.class);
  }

  @Override
  public void unbind() {
    BindBankAddressWayOneFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectArea = null;
    target.etInputKeywords = null;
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

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // click handlers.
    viewTvSelectArea.setOnClickListener(null);
    viewTvSelectArea = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
