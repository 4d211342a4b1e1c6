/*
 * Looks up the summary screen's views inside a source View, stores them in the target activity's
 * public fields, and routes clicks on seven of those views to the target's single
 * onViewClicked(View) handler, which tells them apart by view id. The constructor does all binding
 * in one pass, so a missing id or a wrong view class stops construction with an exception. The
 * seven clickable views are also kept in this object's own fields, because unbind needs them to
 * detach the listeners. unbind may run only once: it nulls the target first, then every bound
 * field, then the listeners.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoBillBatchSettleSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public CoBillBatchSettleSummaryActivity target;

  /**
   * This field and the six below hold the views that got click listeners. They are set only in the
   * constructor, so unbind can still reach them after the target's fields have been cleared.
   */
  public View viewTimeSelectStart;

  public View viewTimeSelectEnd;

  public View viewCoWholeAll;

  public View viewCoCurrentMonth;

  public View viewCoLastMonth;

  public View viewToSelectBillBtn;

  public View viewTimeArrow;

  /**
   * Runs every lookup against source in a fixed order. The string passed with each lookup names
   * the field and method, and it is used only to describe the failure when an id is absent or has
   * the wrong class.
   */
  public CoBillBatchSettleSummaryActivity_ViewBinding(final CoBillBatchSettleSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null, so once the constructor completes every
    // target field is non-null.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.commonExceptionImg, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.commonExceptionTv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.commonExceptionView, "field 'commonExceptionView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    // Clickable views are fetched untyped first and then cast, so the same reference can fill the
    // typed field and also be kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_time_select_start, "field 'llTimeSelectStart' and method 'onViewClicked'");
    target.llTimeSelectStart = Utils.castView(view, R.id.ll_time_select_start, "field 'llTimeSelectStart'", RelativeLayout.class);
    viewTimeSelectStart = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap does not open two pickers or start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, which is why unbind must remove it.
        target.onViewClicked(v);
      }
    });
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_select_end, "field 'llTimeSelectEnd' and method 'onViewClicked'");
    target.llTimeSelectEnd = Utils.castView(view, R.id.ll_time_select_end, "field 'llTimeSelectEnd'", RelativeLayout.class);
    viewTimeSelectEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWholeAll = Utils.findRequiredViewAsType(source, R.id.iv_whole_all, "field 'ivWholeAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_co_whole_all, "field 'llCoWholeAll' and method 'onViewClicked'");
    target.llCoWholeAll = Utils.castView(view, R.id.ll_co_whole_all, "field 'llCoWholeAll'", LinearLayout.class);
    viewCoWholeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCoCurrentMonth = Utils.findRequiredViewAsType(source, R.id.iv_co_current_month, "field 'ivCoCurrentMonth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_co_current_month, "field 'llCoCurrentMonth' and method 'onViewClicked'");
    target.llCoCurrentMonth = Utils.castView(view, R.id.ll_co_current_month, "field 'llCoCurrentMonth'", LinearLayout.class);
    viewCoCurrentMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCoLastMonth = Utils.findRequiredViewAsType(source, R.id.iv_co_last_month, "field 'ivCoLastMonth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_co_last_month, "field 'llCoLastMonth' and method 'onViewClicked'");
    target.llCoLastMonth = Utils.castView(view, R.id.ll_co_last_month, "field 'llCoLastMonth'", LinearLayout.class);
    viewCoLastMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This TextView acts as a button; it is bound and cast straight to TextView.
    view = Utils.findRequiredView(source, R.id.tv_to_select_bill_btn, "field 'tvToSelectBillBtn' and method 'onViewClicked'");
    target.tvToSelectBillBtn = Utils.castView(view, R.id.tv_to_select_bill_btn, "field 'tvToSelectBillBtn'", TextView.class);
    viewToSelectBillBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleViewSort = Utils.findRequiredViewAsType(source, R.id.recycleView_sort, "field 'recycleViewSort'", RecyclerView.class);
    target.llSortAll = Utils.findRequiredViewAsType(source, R.id.ll_sort_all, "field 'llSortAll'", LinearLayout.class);
    target.ivTimeSelect = Utils.findRequiredViewAsType(source, R.id.iv_time_select, "field 'ivTimeSelect'", ImageView.class);
    target.tvTimeSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_select_title, "field 'tvTimeSelectTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_arrow, "field 'llTimeArrow' and method 'onViewClicked'");
    target.llTimeArrow = Utils.castView(view, R.id.ll_time_arrow, "field 'llTimeArrow'", RelativeLayout.class);
    viewTimeArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFilterTime = Utils.findRequiredViewAsType(source, R.id.ll_filter_time, "field 'llFilterTime'", LinearLayout.class);
    // The lookup needs an ImageView, which must match the class of the view in the layout or the
    // lookup throws.
    target.tvTimeArrow = Utils.findRequiredViewAsType(source, R.id.tv_time_arrow, "field 'tvTimeArrow'", ImageView.class);
  }

  /**
   * Releases the references so the activity can be collected; call it at most once per binding.
   */
  @Override
  public void unbind() {
    CoBillBatchSettleSummaryActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a step below fails, this binding is already
    // marked as used.
    this.target = null;

    target.emptyView = null;
    target.recycleView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.commonExceptionView = null;
    target.refreshLayout = null;
    target.tvTimeStart = null;
    target.llTimeSelectStart = null;
    target.tvTimeEnd = null;
    target.llTimeSelectEnd = null;
    target.ivWholeAll = null;
    target.llCoWholeAll = null;
    target.ivCoCurrentMonth = null;
    target.llCoCurrentMonth = null;
    target.ivCoLastMonth = null;
    target.llCoLastMonth = null;
    target.tvToSelectBillBtn = null;
    target.recycleViewSort = null;
    target.llSortAll = null;
    target.ivTimeSelect = null;
    target.tvTimeSelectTitle = null;
    target.llTimeArrow = null;
    target.llFilterTime = null;
    target.tvTimeArrow = null;

    // Listeners are removed through the views stored here, because the target's fields were nulled
    // above.
    viewTimeSelectStart.setOnClickListener(null);
    viewTimeSelectStart = null;
    viewTimeSelectEnd.setOnClickListener(null);
    viewTimeSelectEnd = null;
    viewCoWholeAll.setOnClickListener(null);
    viewCoWholeAll = null;
    viewCoCurrentMonth.setOnClickListener(null);
    viewCoCurrentMonth = null;
    viewCoLastMonth.setOnClickListener(null);
    viewCoLastMonth = null;
    viewToSelectBillBtn.setOnClickListener(null);
    viewToSelectBillBtn = null;
    viewTimeArrow.setOnClickListener(null);
    viewTimeArrow = null;
  }
}
