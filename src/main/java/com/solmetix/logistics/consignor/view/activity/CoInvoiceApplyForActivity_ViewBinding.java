/*
 * Connects CoInvoiceApplyForActivity's view fields to the views under a given root. Clicks on the
 * date text, both select-all rows and the Next button are routed to its onViewClicked. The
 * constructor looks up each required view by ID, casts it to the field's type, and keeps the four
 * clickable views in its own fields. unbind reverses this by clearing the activity's fields and
 * detaching those listeners. It can run only once, and a second call throws IllegalStateException.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoInvoiceApplyForActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a repeated unbind is detected.
     */
    public CoInvoiceApplyForActivity target;

    /**
     * Clickable views are held here so unbind can remove their listeners after the activity's own
     * fields are nulled.
     */
    public View dateSelectView;
    public View pageAllSelectView;
    public View monthAllSelectView;
    public View nextBtnView;

    public CoInvoiceApplyForActivity_ViewBinding(final CoInvoiceApplyForActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the ID is missing from the layout, and the description
        // string names the field and method in that failure.
        view = Utils.findRequiredView(source, R.id.tv_date_select, "field 'tvDateSelect' and method 'onViewClicked'");
        target.tvDateSelect = Utils.castView(view, R.id.tv_date_select, "field 'tvDateSelect'", TextView.class);
        dateSelectView = view;
        // The debouncing listener merges rapid repeat clicks and forwards each click to
        // onViewClicked, which switches on the view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one call.
        target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tvBillCount'", TextView.class);
        target.tvBillCost = Utils.findRequiredViewAsType(source, R.id.tv_bill_cost, "field 'tvBillCost'", TextView.class);
        target.llBillDesTitle = Utils.findRequiredViewAsType(source, R.id.ll_bill_des_title, "field 'llBillDesTitle'", RelativeLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        // emptyView is kept as a plain View, so no cast is needed.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivCurrentPageAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_current_page_all_select, "field 'ivCurrentPageAllSelect'", ImageView.class);
        // The row around the page toggle icon is the click target, not the icon itself.
        view = Utils.findRequiredView(source, R.id.ll_co_current_page_all_select, "field 'llCoCurrentPageAllSelect' and method 'onViewClicked'");
        target.llCoCurrentPageAllSelect = Utils.castView(view, R.id.ll_co_current_page_all_select, "field 'llCoCurrentPageAllSelect'", LinearLayout.class);
        pageAllSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCurrentMonthAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_current_month_all_select, "field 'ivCurrentMonthAllSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_co_current_month_all_select, "field 'llCoCurrentMonthAllSelect' and method 'onViewClicked'");
        target.llCoCurrentMonthAllSelect = Utils.castView(view, R.id.ll_co_current_month_all_select, "field 'llCoCurrentMonthAllSelect'", LinearLayout.class);
        monthAllSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_btn, "field 'tvNextBtn' and method 'onViewClicked'");
        target.tvNextBtn = Utils.castView(view, R.id.tv_next_btn, "field 'tvNextBtn'", TextView.class);
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCurrentPageAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_current_page_all_select, "field 'tvCurrentPageAllSelect'", TextView.class);
        target.tvCurrentMonthAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_current_month_all_select, "field 'tvCurrentMonthAllSelect'", TextView.class);
    }

    @Override
    public void unbind() {
        CoInvoiceApplyForActivity target = this.target;
        // Reading the target before clearing it lets a second call be caught.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to the view tree.
        target.tvDateSelect = null;
        target.tvBillCount = null;
        target.tvBillCost = null;
        target.llBillDesTitle = null;
        target.recycleView = null;
        target.commonExceptionTv = null;
        target.emptyView = null;
        target.refreshLayout = null;
        target.ivCurrentPageAllSelect = null;
        target.llCoCurrentPageAllSelect = null;
        target.ivCurrentMonthAllSelect = null;
        target.llCoCurrentMonthAllSelect = null;
        target.tvNextBtn = null;
        target.tvCurrentPageAllSelect = null;
        target.tvCurrentMonthAllSelect = null;

        // Listeners are removed from the held views, and then those references are dropped too.
        dateSelectView.setOnClickListener(null);
        dateSelectView = null;
        pageAllSelectView.setOnClickListener(null);
        pageAllSelectView = null;
        monthAllSelectView.setOnClickListener(null);
        monthAllSelectView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
