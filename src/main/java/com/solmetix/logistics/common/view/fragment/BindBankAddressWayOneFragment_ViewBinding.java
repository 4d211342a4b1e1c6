/*
 * ButterKnife binding for BindBankAddressWayOneFragment, created with the fragment and its
 * inflated root view. The constructor looks up each required view by id, casts it to the field's
 * type, and stores it on the fragment. It also routes clicks on the area label and the search
 * button through debounced listeners to onViewClicked. unbind reverses this.
 */
package com.solmetix.logistics.common.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BindBankAddressWayOneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public BindBankAddressWayOneFragment target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the
   * fragment's fields are nulled.
   */
  public View tvSelectAreaView;
  public View btnSearchView;

  @UiThread
  public BindBankAddressWayOneFragment_ViewBinding(final BindBankAddressWayOneFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so the
    // fragment's layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onViewClicked'");
    target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    tvSelectAreaView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two pickers
    // or send two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputKeywords = Utils.findRequiredViewAsType(source, R.id.et_input_keywords, "field 'etInputKeywords'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressTips1 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips_1, "field 'tvAddressTips1'", TextView.class);
    target.tvAddressTips2 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips_2, "field 'tvAddressTips2'", TextView.class);
    target.tvAddressTips3 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips_3, "field 'tvAddressTips3'", TextView.class);
    target.llWayTips = Utils.findRequiredViewAsType(source, R.id.ll_way_tips, "field 'llWayTips'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAddressTips4 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips_4, "field 'tvAddressTips4'", TextView.class);
  }

  @Override
  public void unbind() {
    BindBankAddressWayOneFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any fragment code that touches these views after unbind will hit null fields.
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

    // Clearing the listeners stops the views' anonymous listeners from keeping the fragment
    // reachable.
    tvSelectAreaView.setOnClickListener(null);
    tvSelectAreaView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
