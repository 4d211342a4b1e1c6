/*
 * Connects the eleven annotated view fields of the bill list fragment to views with matching ids
 * in its layout, and clears them on unbind. Each lookup is required, so a missing id or a wrong
 * widget type fails in the constructor. unbind nulls each field and the stored target, so a second
 * call throws.
 */
package com.solmetix.logistics.consignor.origin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoBaseBillFragmentNew_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; null means the bindings were already cleared.
   */
  public CoBaseBillFragmentNew target;

  /**
   * Must run against the fragment's inflated layout before any field is used, since initView reads
   * these views directly.
   */
  public CoBaseBillFragmentNew_ViewBinding(CoBaseBillFragmentNew target, View source) {
    this.target = target;

    target.tvFilter =
        Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.llFilter =
        Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.tvTotalBillFeeCount =
        Utils.findRequiredViewAsType(source, R.id.tv_total_bill_fee_count, "field 'tvTotalBillFeeCount'", TextView.class);
    target.llFilterParent =
        Utils.findRequiredViewAsType(source, R.id.ll_filter_parent, "field 'llFilterParent'", RelativeLayout.class);
    target.recycleWaitAppoint =
        Utils.findRequiredViewAsType(source, R.id.recycle_wait_appoint, "field 'recycleWaitAppoint'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg =
        Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv =
        Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView =
        Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.refreshLayout =
        Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty view is declared as a plain View, so it is looked up without a type cast.
    target.emptyView =
        Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.ivFilter =
        Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoBaseBillFragmentNew target = this.target;
    // Throws rather than letting a second unbind pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is released first, then each view field is cleared so the fragment no
    // longer holds the destroyed view tree.
    this.target = null;

    target.tvFilter = null;
    target.llFilter = null;
    target.tvTotalBillFeeCount = null;
    target.llFilterParent = null;
    target.recycleWaitAppoint = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.commonExceptionView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.ivFilter = null;
  }
}
