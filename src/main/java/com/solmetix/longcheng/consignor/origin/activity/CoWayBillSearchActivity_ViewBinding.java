/*
 * Connects CoWayBillSearchActivity to its views. The constructor finds each view by id inside the
 * source view, casts it and stores it in the activity's matching field. For the seven clickable
 * views it also installs a listener that forwards the click to onViewClicked and keeps the view in
 * one of the numbered fields. unbind clears every field it set and detaches those listeners; it
 * may run only once, since a second call throws IllegalStateException.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoWayBillSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  public CoWayBillSearchActivity target;

  /**
   * The seven numbered fields hold the clickable views only so that unbind can remove their
   * listeners later.
   */
  public View view2131298989;

  public View view2131297053;

  public View view2131297825;

  public View view2131297829;

  public View view2131297836;

  public View view2131297834;

  public View view2131297832;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws here, with a message
   * naming the field, such as 'tvCancelSearch'.
   */
  public CoWayBillSearchActivity_ViewBinding(final CoWayBillSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source,R.id.tv_cancel_search,"field 'tvCancelSearch' and method 'onViewClicked'");
    target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'",TextView.class);
    view2131298989 = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // being handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.iv_clear,"field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'",ImageView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.etSearch = Utils.findRequiredViewAsType(source,R.id.et_search,"field 'etSearch'",EditText.class);
    target.tabAllBill = Utils.findRequiredViewAsType(source,R.id.tab_all_bill,"field 'tabAllBill'",TextView.class);
    target.tabAllBillLine = Utils.findRequiredViewAsType(source,R.id.tab_all_bill_line,"field 'tabAllBillLine'",TextView.class);
    view = Utils.findRequiredView(source,R.id.ll_tab_all_bill,"field 'llTabAllBill' and method 'onViewClicked'");
    target.llTabAllBill = Utils.castView(view, R.id.ll_tab_all_bill, "field 'llTabAllBill'",LinearLayout.class);
    view2131297825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTransportBill = Utils.findRequiredViewAsType(source,R.id.tab_transport_bill,"field 'tabTransportBill'",TextView.class);
    target.tabTransportBillLine = Utils.findRequiredViewAsType(source,R.id.tab_transport_bill_line,"field 'tabTransportBillLine'",TextView.class);
    view = Utils.findRequiredView(source,R.id.ll_tab_transport_bill,"field 'llTabTransportBill' and method 'onViewClicked'");
    target.llTabTransportBill = Utils.castView(view, R.id.ll_tab_transport_bill, "field 'llTabTransportBill'",LinearLayout.class);
    view2131297829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabWaitSignBill = Utils.findRequiredViewAsType(source,R.id.tab_wait_sign_bill,"field 'tabWaitSignBill'",TextView.class);
    target.tabWaitSignBillLine = Utils.findRequiredViewAsType(source,R.id.tab_wait_sign_bill_line,"field 'tabWaitSignBillLine'",TextView.class);
    view = Utils.findRequiredView(source,R.id.ll_tab_wait_sign_bill,"field 'llTabWaitSignBill' and method 'onViewClicked'");
    target.llTabWaitSignBill = Utils.castView(view, R.id.ll_tab_wait_sign_bill, "field 'llTabWaitSignBill'",LinearLayout.class);
    view2131297836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabWaitSettleBill = Utils.findRequiredViewAsType(source,R.id.tab_wait_settle_bill,"field 'tabWaitSettleBill'",TextView.class);
    target.tabWaitSettleBillLine = Utils.findRequiredViewAsType(source,R.id.tab_wait_settle_bill_line,"field 'tabWaitSettleBillLine'",TextView.class);
    view = Utils.findRequiredView(source,R.id.ll_tab_wait_settle_bill,"field 'llTabWaitSettleBill' and method 'onViewClicked'");
    target.llTabWaitSettleBill = Utils.castView(view, R.id.ll_tab_wait_settle_bill, "field 'llTabWaitSettleBill'",LinearLayout.class);
    view2131297834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabWaitReceiveBill = Utils.findRequiredViewAsType(source,R.id.tab_wait_receive_bill,"field 'tabWaitReceiveBill'",TextView.class);
    target.tabWaitReceiveBillLine = Utils.findRequiredViewAsType(source,R.id.tab_wait_receive_bill_line,"field 'tabWaitReceiveBillLine'",TextView.class);
    view = Utils.findRequiredView(source,R.id.ll_tab_wait_receive_bill,"field 'llTabWaitReceiveBill' and method 'onViewClicked'");
    target.llTabWaitReceiveBill = Utils.castView(view, R.id.ll_tab_wait_receive_bill, "field 'llTabWaitReceiveBill'",LinearLayout.class);
    view2131297832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llTab and llHorizontalScrollView are the tab row and the scroller that refreshTabViews
    // measures and scrolls.
    target.llTab = Utils.findRequiredViewAsType(source,R.id.ll_tab,"field 'llTab'",LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source,R.id.viewPager,"field 'viewPager'",ViewPager.class);
    target.llHorizontalScrollView = Utils.findRequiredViewAsType(source,R.id.ll_horizontalScrollView,"field 'llHorizontalScrollView'",HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local first, so the activity's fields can still be cleared after
    // this.target is set to null.
    CoWayBillSearchActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity, so that code running afterwards finds null instead
    // of the old views.
    target.tvCancelSearch = null;
    target.ivClear = null;
    target.etSearch = null;
    target.tabAllBill = null;
    target.tabAllBillLine = null;
    target.llTabAllBill = null;
    target.tabTransportBill = null;
    target.tabTransportBillLine = null;
    target.llTabTransportBill = null;
    target.tabWaitSignBill = null;
    target.tabWaitSignBillLine = null;
    target.llTabWaitSignBill = null;
    target.tabWaitSettleBill = null;
    target.tabWaitSettleBillLine = null;
    target.llTabWaitSettleBill = null;
    target.tabWaitReceiveBill = null;
    target.tabWaitReceiveBillLine = null;
    target.llTabWaitReceiveBill = null;
    target.llTab = null;
    target.viewPager = null;
    target.llHorizontalScrollView = null;

    // Removing each listener drops its reference to the activity, which the listener captured to
    // call onViewClicked; each kept view field is then set to null.
    view2131298989.setOnClickListener(null);
    view2131298989 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131297825.setOnClickListener(null);
    view2131297825 = null;
    view2131297829.setOnClickListener(null);
    view2131297829 = null;
    view2131297836.setOnClickListener(null);
    view2131297836 = null;
    view2131297834.setOnClickListener(null);
    view2131297834 = null;
    view2131297832.setOnClickListener(null);
    view2131297832 = null;
  }
}
