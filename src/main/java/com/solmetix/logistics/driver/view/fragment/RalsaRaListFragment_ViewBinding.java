/*
 * Binds each view field of RalsaRaListFragment from the inflated layout in its constructor, and
 * clears them again in unbind. Binding and unbinding are one-shot: once cleared, a second unbind
 * throws.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RalsaRaListFragment_ViewBinding implements Unbinder {
  public RalsaRaListFragment target;

  @UiThread
  public RalsaRaListFragment_ViewBinding(RalsaRaListFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. If the id is missing,
    // ButterKnife's required lookup throws, and the message names the field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // emptyView is looked up as a plain View, so no cast is done.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RalsaRaListFragment target = this.target;
    // target is set to null on unbind, so a second call ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared. The binding then no longer points at
    // the fragment, even though the fields are still being nulled.
    this.target = null;

    target.recycleView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.commonExceptionView = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
