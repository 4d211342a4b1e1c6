/*
 * Binds the activity's views from a source view and routes clicks on the back, search and more
 * buttons and on the four tab containers to the activity's onViewClicked. Each clickable view is
 * kept in its own field so that unbind can detach its listener later. Views that only need a
 * reference are looked up and cast in one step. unbind clears every bound field on the activity,
 * removes the listeners, and can succeed only once.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import com.solmetix.longcheng.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

public class CoWayBillInOriginMainActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    public CoWayBillInOriginMainActivity target;

    /**
     * Clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields are cleared.
     */
    public View ivBackWhiteView;
    public View ivSearchWhiteView;
    public View ivMoreWhiteView;
    public View llTabWaitReceiveView;
    public View llTabTransitIngView;
    public View llTabWaitSignView;
    public View llTabWaitSettleView;

    public CoWayBillInOriginMainActivity_ViewBinding(final CoWayBillInOriginMainActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the id is not
        // found under source.
        view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        ivBackWhiteView = view;
        // Forwards the clicked view to onViewClicked, which switches on its id; the debouncing
        // base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_white, "field 'ivSearchWhite' and method 'onViewClicked'");
        target.ivSearchWhite = Utils.castView(view, R.id.iv_search_white, "field 'ivSearchWhite'", ImageView.class);
        ivSearchWhiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more_white, "field 'ivMoreWhite' and method 'onViewClicked'");
        target.ivMoreWhite = Utils.castView(view, R.id.iv_more_white, "field 'ivMoreWhite'", ImageView.class);
        ivMoreWhiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Tab titles and indicator lines have no click handler, so each is found and cast in a
        // single call.
        target.tabWaitReceive = Utils.findRequiredViewAsType(source, R.id.tab_wait_receive, "field 'tabWaitReceive'", TextView.class);
        target.tabWaitReceiveLine = Utils.findRequiredViewAsType(source, R.id.tab_wait_receive_line, "field 'tabWaitReceiveLine'", TextView.class);
        // The container, not the title, receives the tab click, so a tap anywhere in the tab area
        // reaches onViewClicked with the container's id.
        view = Utils.findRequiredView(source, R.id.ll_tab_wait_receive, "field 'llTabWaitReceive' and method 'onViewClicked'");
        target.llTabWaitReceive = Utils.castView(view, R.id.ll_tab_wait_receive, "field 'llTabWaitReceive'", LinearLayout.class);
        llTabWaitReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabTransitIng = Utils.findRequiredViewAsType(source, R.id.tab_transit_ing, "field 'tabTransitIng'", TextView.class);
        target.tabTransitIngLine = Utils.findRequiredViewAsType(source, R.id.tab_transit_ing_line, "field 'tabTransitIngLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab_transit_ing, "field 'llTabTransitIng' and method 'onViewClicked'");
        target.llTabTransitIng = Utils.castView(view, R.id.ll_tab_transit_ing, "field 'llTabTransitIng'", LinearLayout.class);
        llTabTransitIngView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabWaitSign = Utils.findRequiredViewAsType(source, R.id.tab_wait_sign, "field 'tabWaitSign'", TextView.class);
        target.tabWaitSignLine = Utils.findRequiredViewAsType(source, R.id.tab_wait_sign_line, "field 'tabWaitSignLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab_wait_sign, "field 'llTabWaitSign' and method 'onViewClicked'");
        target.llTabWaitSign = Utils.castView(view, R.id.ll_tab_wait_sign, "field 'llTabWaitSign'", LinearLayout.class);
        llTabWaitSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabWaitSettle = Utils.findRequiredViewAsType(source, R.id.tab_wait_settle, "field 'tabWaitSettle'", TextView.class);
        target.tabWaitSettleLine = Utils.findRequiredViewAsType(source, R.id.tab_wait_settle_line, "field 'tabWaitSettleLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab_wait_settle, "field 'llTabWaitSettle' and method 'onViewClicked'");
        target.llTabWaitSettle = Utils.castView(view, R.id.ll_tab_wait_settle, "field 'llTabWaitSettle'", LinearLayout.class);
        llTabWaitSettleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", RelativeLayout.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        // viewPager must be bound before initPages calls setAdapter and addOnPageChangeListener on
        // it.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CoWayBillInOriginMainActivity target = this.target;
        // A second call throws here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view hierarchy; any later use
        // of them, such as refreshTabs, would hit null.
        target.ivBackWhite = null;
        target.ivSearchWhite = null;
        target.ivMoreWhite = null;
        target.tabWaitReceive = null;
        target.tabWaitReceiveLine = null;
        target.llTabWaitReceive = null;
        target.tabTransitIng = null;
        target.tabTransitIngLine = null;
        target.llTabTransitIng = null;
        target.tabWaitSign = null;
        target.tabWaitSignLine = null;
        target.llTabWaitSign = null;
        target.tabWaitSettle = null;
        target.tabWaitSettleLine = null;
        target.llTabWaitSettle = null;
        target.llTabLayout = null;
        target.appbarLayout = null;
        target.viewPager = null;
        // Clearing each listener drops the anonymous class that captured target, so the views no
        // longer reference the activity.
        ivBackWhiteView.setOnClickListener(null);
        ivBackWhiteView = null;

        ivSearchWhiteView.setOnClickListener(null);
        ivSearchWhiteView = null;

        ivMoreWhiteView.setOnClickListener(null);
        ivMoreWhiteView = null;

        llTabWaitReceiveView.setOnClickListener(null);
        llTabWaitReceiveView = null;

        llTabTransitIngView.setOnClickListener(null);
        llTabTransitIngView = null;

        llTabWaitSignView.setOnClickListener(null);
        llTabWaitSignView = null;

        llTabWaitSettleView.setOnClickListener(null);
        llTabWaitSettleView = null;
    }
}
