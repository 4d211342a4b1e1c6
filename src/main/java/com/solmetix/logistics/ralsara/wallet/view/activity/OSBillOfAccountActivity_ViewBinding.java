/*
 * Wires OSBillOfAccountActivity's view fields and click handlers by looking each view up by id
 * inside the source view. The two clickable containers get DebouncingOnClickListeners that forward
 * to onViewClicked, and those views are kept in fields so unbind can detach the listeners later.
 * unbind nulls every field the constructor set and can run only once.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OSBillOfAccountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is how a second unbind call is detected.
   */
  public OSBillOfAccountActivity target;

  /**
   * Date-select container kept so unbind can remove its click listener.
   */
  public View view2131297528;

  /**
   * Type-filter container kept for the same reason.
   */
  public View view2131297863;

  public OSBillOfAccountActivity_ViewBinding(final OSBillOfAccountActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is missing or has
    // another type.
    target.tvDateSelect = Utils.findRequiredViewAsType(source, R.id.tv_date_select, "field 'tvDateSelect'", TextView.class);
    // Looked up and cast in two steps because the raw view is also needed for the listener and for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_date_select, "field 'llDateSelect' and method 'onViewClicked'");
    target.llDateSelect = Utils.castView(view, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
    view2131297528 = view;
    // Ignores repeated taps that arrive before the listener re-enables itself on the main thread,
    // so one tap cannot open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_filter, "field 'llTypeFilter' and method 'onViewClicked'");
    target.llTypeFilter = Utils.castView(view, R.id.ll_type_filter, "field 'llTypeFilter'", LinearLayout.class);
    view2131297863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotalize = Utils.findRequiredViewAsType(source, R.id.tv_totalize, "field 'tvTotalize'", TextView.class);
    target.llTotalize = Utils.findRequiredViewAsType(source, R.id.ll_totalize, "field 'llTotalize'", LinearLayout.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OSBillOfAccountActivity target = this.target;
    // Guards against a second unbind, when the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateSelect = null;
    target.llDateSelect = null;
    target.tvType = null;
    target.llTypeFilter = null;
    target.recycleView = null;
    target.emptyView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.refreshLayout = null;
    target.tvTotalize = null;
    target.llTotalize = null;
    target.commonExceptionView = null;

    // Removing the listeners drops the anonymous listeners that hold a reference to the activity.
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
    view2131297863.setOnClickListener(null);
    view2131297863 = null;
  }
}
