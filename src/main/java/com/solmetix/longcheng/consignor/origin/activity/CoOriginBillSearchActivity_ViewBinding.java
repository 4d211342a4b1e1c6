/*
 * Connects CoOriginBillSearchActivity's views to its public fields and sends clicks on six of them
 * to onViewClicked. The constructor looks up each id in the source view. Clickable views are also
 * kept in fields here, so unbind can detach their listeners after it nulls the activity's fields.
 * unbind may run once per binding.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

public class CoOriginBillSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public CoOriginBillSearchActivity target;

    /**
     * These references exist so unbind can remove the click listeners.
     */
    public View viewCancelSearch;
    public View viewClear;
    public View viewTabTransportBill;
    public View viewTabOriginBill;
    public View viewHistoryTitle;
    public View viewDeleteHistory;

    /**
     * Each lookup throws if the id is missing from source or the view has the wrong type. The
     * quoted description names the field, and the method where relevant, in that error.
     */
    public CoOriginBillSearchActivity_ViewBinding(final CoOriginBillSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch' and method 'onViewClicked'");
        target.tvCancelSearch = Utils.castView(view, R.id.tvCancelSearch, "field 'tvCancelSearch'", TextView.class);
        viewCancelSearch = view;
        // ButterKnife's debouncing listener ignores a second click posted before the first is
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call, and no reference is kept
        // here.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.tabTransportBill = Utils.findRequiredViewAsType(source, R.id.tabTransportBill, "field 'tabTransportBill'", TextView.class);
        target.tabTransportBillLine = Utils.findRequiredViewAsType(source, R.id.tabTransportBillLine, "field 'tabTransportBillLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llTabTransportBill, "field 'llTabTransportBill' and method 'onViewClicked'");
        target.llTabTransportBill = Utils.castView(view, R.id.llTabTransportBill, "field 'llTabTransportBill'", LinearLayout.class);
        viewTabTransportBill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabOriginBill = Utils.findRequiredViewAsType(source, R.id.tabOriginBill, "field 'tabOriginBill'", TextView.class);
        target.tabOriginBillLine = Utils.findRequiredViewAsType(source, R.id.tabOriginBillLine, "field 'tabOriginBillLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llTabOriginBill, "field 'llTabOriginBill' and method 'onViewClicked'");
        target.llTabOriginBill = Utils.castView(view, R.id.llTabOriginBill, "field 'llTabOriginBill'", LinearLayout.class);
        viewTabOriginBill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tvHistoryTitle, "field 'tvHistoryTitle' and method 'onViewClicked'");
        // The cast type must match the field's declared type; this view is declared as a
        // LinearLayout, not a TextView.
        target.tvHistoryTitle = Utils.castView(view, R.id.tvHistoryTitle, "field 'tvHistoryTitle'", LinearLayout.class);
        viewHistoryTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDeleteHistory, "field 'ivDeleteHistory' and method 'onViewClicked'");
        target.ivDeleteHistory = Utils.castView(view, R.id.ivDeleteHistory, "field 'ivDeleteHistory'", ImageView.class);
        viewDeleteHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tagHistoryList = Utils.findRequiredViewAsType(source, R.id.tagHistoryList, "field 'tagHistoryList'", CoTagFlowLayout.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
        target.llHistoryParent = Utils.findRequiredViewAsType(source, R.id.llHistoryParent, "field 'llHistoryParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the activity's fields are
        // still reachable.
        CoOriginBillSearchActivity target = this.target;
        // A second call to unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Removing the listeners ends their reference to the activity, since each anonymous
        // listener captures target.
        viewCancelSearch.setOnClickListener(null);
        viewCancelSearch = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewTabTransportBill.setOnClickListener(null);
        viewTabTransportBill = null;
        viewTabOriginBill.setOnClickListener(null);
        viewTabOriginBill = null;
        viewHistoryTitle.setOnClickListener(null);
        viewHistoryTitle = null;
        viewDeleteHistory.setOnClickListener(null);
        viewDeleteHistory = null;
    }
}
