/*
 * Connects CoOriginBillSearchActivity to its layout. The constructor looks up each bound view in
 * source by id, checks its type and stores it in the activity's field. It also attaches a click
 * listener to the six views handled by onViewClicked. Those six views are also kept in this
 * object's own fields so unbind can detach their listeners after the activity's fields are nulled.
 * unbind may run only once; a second call throws.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

public class CoOriginBillSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public CoOriginBillSearchActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  public View viewTvCancelSearch;

  public View viewIvClear;

  public View viewLlTabTransportBill;

  public View viewLlTabOriginBill;

  public View viewTvHistoryTitle;

  public View viewIvDeleteHistory;

  public CoOriginBillSearchActivity_ViewBinding(final CoOriginBillSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is absent from
    // source; castView likewise throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
    target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    viewTvCancelSearch = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked,
    // which then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and type-checked in a single findRequiredViewAsType
    // call and are not kept in this object.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tabTransportBill = Utils.findRequiredViewAsType(source, R.id.tab_transport_bill, "field 'tabTransportBill'", TextView.class);
    target.tabTransportBillLine = Utils.findRequiredViewAsType(source, R.id.tab_transport_bill_line, "field 'tabTransportBillLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_transport_bill, "field 'llTabTransportBill' and method 'onViewClicked'");
    target.llTabTransportBill = Utils.castView(view, R.id.ll_tab_transport_bill, "field 'llTabTransportBill'", LinearLayout.class);
    viewLlTabTransportBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabOriginBill = Utils.findRequiredViewAsType(source, R.id.tab_origin_bill, "field 'tabOriginBill'", TextView.class);
    target.tabOriginBillLine = Utils.findRequiredViewAsType(source, R.id.tab_origin_bill_line, "field 'tabOriginBillLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_origin_bill, "field 'llTabOriginBill' and method 'onViewClicked'");
    target.llTabOriginBill = Utils.castView(view, R.id.ll_tab_origin_bill, "field 'llTabOriginBill'", LinearLayout.class);
    viewLlTabOriginBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_history_title, "field 'tvHistoryTitle' and method 'onViewClicked'");
    // tv_history_title is cast to LinearLayout, so the layout must declare that id with a
    // compatible type or binding fails.
    target.tvHistoryTitle = Utils.castView(view, R.id.tv_history_title, "field 'tvHistoryTitle'", LinearLayout.class);
    viewTvHistoryTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'ivDeleteHistory' and method 'onViewClicked'");
    target.ivDeleteHistory = Utils.castView(view, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    viewIvDeleteHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tagHistoryList = Utils.findRequiredViewAsType(source, R.id.tag_history_list, "field 'tagHistoryList'", CoTagFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.llHistoryParent = Utils.findRequiredViewAsType(source, R.id.ll_history_parent, "field 'llHistoryParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoOriginBillSearchActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to its views.
    target.tvCancelSearch = null;
    target.ivClear = null;
    target.etSearch = null;
    target.tabTransportBill = null;
    target.tabTransportBillLine = null;
    target.llTabTransportBill = null;
    target.tabOriginBill = null;
    target.tabOriginBillLine = null;
    target.llTabOriginBill = null;
    target.llTab = null;
    target.viewPager = null;
    target.tvHistoryTitle = null;
    target.ivDeleteHistory = null;
    target.tagHistoryList = null;
    target.llHistory = null;
    target.llHistoryParent = null;

    // Detaches the listeners through the saved views, since the activity's fields were nulled
    // above.
    viewTvCancelSearch.setOnClickListener(null);
    viewTvCancelSearch = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewLlTabTransportBill.setOnClickListener(null);
    viewLlTabTransportBill = null;
    viewLlTabOriginBill.setOnClickListener(null);
    viewLlTabOriginBill = null;
    viewTvHistoryTitle.setOnClickListener(null);
    viewTvHistoryTitle = null;
    viewIvDeleteHistory.setOnClickListener(null);
    viewIvDeleteHistory = null;
  }
}
