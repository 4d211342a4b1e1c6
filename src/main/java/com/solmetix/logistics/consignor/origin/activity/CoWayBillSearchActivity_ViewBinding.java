/*
 * Connects CoWayBillSearchActivity to its inflated layout. The constructor looks up each bound
 * view by id, casts it and stores it in the activity's field. For the seven clickable ids it also
 * attaches a listener that forwards to onViewClicked. Those seven views are kept in this object's
 * own fields so unbind can detach their listeners later. unbind reverses the constructor, clearing
 * every activity field and listener, and may be called only once per binding.
 */
package com.solmetix.logistics.consignor.origin.activity;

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

import com.solmetix.logistics.R;

// Butter Knife generated binding.
public class CoWayBillSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public CoWayBillSearchActivity target;

  /**
   * Each of these seven fields holds a clickable view only so unbind can remove its listener after
   * the activity fields are cleared.
   */
  public View viewCancelSearch;

  public View viewClear;

  public View viewTabAllBill;

  public View viewTabTransportBill;

  public View viewTabWaitSignBill;

  public View viewTabWaitSettleBill;

  public View viewTabWaitReceiveBill;

  public CoWayBillSearchActivity_ViewBinding(final CoWayBillSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent, so a layout missing any of these views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
    // castView fails the same way if the found view is not a TextView.
    target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    viewCancelSearch = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runnable, posted
    // to the main thread, has run, so rapid repeat taps within that window reach onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tabAllBill = Utils.findRequiredViewAsType(source, R.id.tab_all_bill, "field 'tabAllBill'", TextView.class);
    target.tabAllBillLine = Utils.findRequiredViewAsType(source, R.id.tab_all_bill_line, "field 'tabAllBillLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_all_bill, "field 'llTabAllBill' and method 'onViewClicked'");
    target.llTabAllBill = Utils.castView(view, R.id.ll_tab_all_bill, "field 'llTabAllBill'", LinearLayout.class);
    viewTabAllBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabTransportBill = Utils.findRequiredViewAsType(source, R.id.tab_transport_bill, "field 'tabTransportBill'", TextView.class);
    target.tabTransportBillLine = Utils.findRequiredViewAsType(source, R.id.tab_transport_bill_line, "field 'tabTransportBillLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_transport_bill, "field 'llTabTransportBill' and method 'onViewClicked'");
    target.llTabTransportBill = Utils.castView(view, R.id.ll_tab_transport_bill, "field 'llTabTransportBill'", LinearLayout.class);
    viewTabTransportBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabWaitSignBill = Utils.findRequiredViewAsType(source, R.id.tab_wait_sign_bill, "field 'tabWaitSignBill'", TextView.class);
    target.tabWaitSignBillLine = Utils.findRequiredViewAsType(source, R.id.tab_wait_sign_bill_line, "field 'tabWaitSignBillLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_wait_sign_bill, "field 'llTabWaitSignBill' and method 'onViewClicked'");
    target.llTabWaitSignBill = Utils.castView(view, R.id.ll_tab_wait_sign_bill, "field 'llTabWaitSignBill'", LinearLayout.class);
    viewTabWaitSignBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabWaitSettleBill = Utils.findRequiredViewAsType(source, R.id.tab_wait_settle_bill, "field 'tabWaitSettleBill'", TextView.class);
    target.tabWaitSettleBillLine = Utils.findRequiredViewAsType(source, R.id.tab_wait_settle_bill_line, "field 'tabWaitSettleBillLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_wait_settle_bill, "field 'llTabWaitSettleBill' and method 'onViewClicked'");
    target.llTabWaitSettleBill = Utils.castView(view, R.id.ll_tab_wait_settle_bill, "field 'llTabWaitSettleBill'", LinearLayout.class);
    viewTabWaitSettleBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabWaitReceiveBill = Utils.findRequiredViewAsType(source, R.id.tab_wait_receive_bill, "field 'tabWaitReceiveBill'", TextView.class);
    target.tabWaitReceiveBillLine = Utils.findRequiredViewAsType(source, R.id.tab_wait_receive_bill_line, "field 'tabWaitReceiveBillLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_wait_receive_bill, "field 'llTabWaitReceiveBill' and method 'onViewClicked'");
    target.llTabWaitReceiveBill = Utils.castView(view, R.id.ll_tab_wait_receive_bill, "field 'llTabWaitReceiveBill'", LinearLayout.class);
    viewTabWaitReceiveBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llTab and llHorizontalScrollView are read by updateTabSelection to measure the tab row and
    // set its scroll position.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_scroll_view, "field 'llHorizontalScrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    CoWayBillSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer refers to the activity.
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // stays reachable.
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

    // Each listener captured target, so removing it stops the views from keeping the activity
    // reachable.
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewTabAllBill.setOnClickListener(null);
    viewTabAllBill = null;
    viewTabTransportBill.setOnClickListener(null);
    viewTabTransportBill = null;
    viewTabWaitSignBill.setOnClickListener(null);
    viewTabWaitSignBill = null;
    viewTabWaitSettleBill.setOnClickListener(null);
    viewTabWaitSettleBill = null;
    viewTabWaitReceiveBill.setOnClickListener(null);
    viewTabWaitReceiveBill = null;
  }
}
