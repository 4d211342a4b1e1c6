/*
 * Fills the fragment's view fields from its root view and clears them on unbind. Each id is found
 * with Utils.findRequiredViewAsType, except emptyView, which uses Utils.findRequiredView and keeps
 * a plain View. Any missing view or wrong type fails with an exception naming the field. unbind
 * may run only once: it drops the target and nulls each field, and a second call throws.
 */
package com.solmetix.longcheng.consignor.origin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoBaseBillFragmentNew_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind.
   */
  public CoBaseBillFragmentNew target;

  @UiThread
  public CoBaseBillFragmentNew_ViewBinding(CoBaseBillFragmentNew target, View source) {
    this.target = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.tvTotalBillFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_total_bill_fee_count, "field 'tvTotalBillFeeCount'", TextView.class);
    target.llFilterParent = Utils.findRequiredViewAsType(source, R.id.ll_filter_parent, "field 'llFilterParent'", RelativeLayout.class);
    target.recycleWaitAppoint = Utils.findRequiredViewAsType(source, R.id.recycle_wait_appoint, "field 'recycleWaitAppoint'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // No type check is made here, since the field is declared as View.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoBaseBillFragmentNew target = this.target;
    // A second unbind fails here because the reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on its old views.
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
