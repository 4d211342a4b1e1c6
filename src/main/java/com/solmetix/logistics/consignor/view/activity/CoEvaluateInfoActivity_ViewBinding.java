/*
 * Connects CoEvaluateInfoActivity to its layout: the constructor looks up each annotated view by
 * id under the given root and stores it in the matching activity field, and wires the three tab
 * containers to onViewClicked through debouncing click listeners. The container views are kept in
 * their own fields so unbind can remove those listeners. unbind may run once; it clears the target
 * first, so a second call throws, then nulls every view field and listener reference.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoEvaluateInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as the
     * already-cleared marker.
     */
    public CoEvaluateInfoActivity target;

    /**
     * Kept only so unbind can remove the click listener, which reaches the activity through its
     * captured target.
     */
    public View llNotEvaluateView;
    public View llPublishEvaluateView;
    public View llReceivedEvaluateView;

    /**
     * Lookups are required: a missing id or a view of the wrong type makes Butterknife's Utils
     * throw with the quoted field description rather than leave a null field.
     */
    public CoEvaluateInfoActivity_ViewBinding(final CoEvaluateInfoActivity target, View view) {
        this.target = target;

        target.tvEvaluateRate = Utils.findRequiredViewAsType(view, R.id.tv_evaluate_rate, "field 'tvEvaluateRate'", TextView.class);
        target.tvHighTitle = Utils.findRequiredViewAsType(view, R.id.tv_high_title, "field 'tvHighTitle'", TextView.class);
        target.progressbarHighEvaluate = Utils.findRequiredViewAsType(view, R.id.progressbar_high_evaluate, "field 'progressbarHighEvaluate'", ProgressBar.class);
        target.tvHighRateNum = Utils.findRequiredViewAsType(view, R.id.tv_high_rate_num, "field 'tvHighRateNum'", TextView.class);
        target.tvMiddleTitle = Utils.findRequiredViewAsType(view, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
        target.progressbarMiddleEvaluate = Utils.findRequiredViewAsType(view, R.id.progressbar_middle_evaluate, "field 'progressbarMiddleEvaluate'", ProgressBar.class);
        target.tvMiddleRateNum = Utils.findRequiredViewAsType(view, R.id.tv_middle_rate_num, "field 'tvMiddleRateNum'", TextView.class);
        target.tvBadTitle = Utils.findRequiredViewAsType(view, R.id.tv_bad_title, "field 'tvBadTitle'", TextView.class);
        target.progressbarBadEvaluate = Utils.findRequiredViewAsType(view, R.id.progressbar_bad_evaluate, "field 'progressbarBadEvaluate'", ProgressBar.class);
        target.tvBadRateNum = Utils.findRequiredViewAsType(view, R.id.tv_bad_rate_num, "field 'tvBadRateNum'", TextView.class);
        target.tvNotEvaluateTab = Utils.findRequiredViewAsType(view, R.id.tv_not_evaluate_tab, "field 'tvNotEvaluateTab'", TextView.class);
        // The container is fetched untyped first because the same View serves both as the field
        // and as the click source; castView then checks that it is a LinearLayout.
        View view1 = Utils.findRequiredView(view, R.id.ll_not_evaluate, "field 'llNotEvaluate' and method 'onViewClicked'");
        target.llNotEvaluate = Utils.castView(view1, R.id.ll_not_evaluate, "field 'llNotEvaluate'", LinearLayout.class);
        llNotEvaluateView = view1;
        // The debouncing listener drops further taps until the main thread re-enables it, then
        // passes the tapped view to onViewClicked, which branches on its id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPublishEvaluateTab = Utils.findRequiredViewAsType(view, R.id.tv_publish_evaluate_tab, "field 'tvPublishEvaluateTab'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.ll_publish_evaluate, "field 'llPublishEvaluate' and method 'onViewClicked'");
        target.llPublishEvaluate = Utils.castView(view2, R.id.ll_publish_evaluate, "field 'llPublishEvaluate'", LinearLayout.class);
        llPublishEvaluateView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReceivedEvaluateTab = Utils.findRequiredViewAsType(view, R.id.tv_received_evaluate_tab, "field 'tvReceivedEvaluateTab'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.ll_received_evaluate, "field 'llReceivedEvaluate' and method 'onViewClicked'");
        target.llReceivedEvaluate = Utils.castView(view3, R.id.ll_received_evaluate, "field 'llReceivedEvaluate'", LinearLayout.class);
        llReceivedEvaluateView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvTotalEvaluateNum = Utils.findRequiredViewAsType(view, R.id.tv_total_evaluate_num, "field 'tvTotalEvaluateNum'", TextView.class);
        target.tvRateUnit = Utils.findRequiredViewAsType(view, R.id.tv_rate_unit, "field 'tvRateUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local before nulling the field lets the method mark the binding
        // cleared and still clear the activity's fields.
        CoEvaluateInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so the check above makes a second unbind fail.
        this.target = null;

        // Nulling the fields stops the activity from holding the views after unbinding.
        target.tvEvaluateRate = null;
        target.tvHighTitle = null;
        target.progressbarHighEvaluate = null;
        target.tvHighRateNum = null;
        target.tvMiddleTitle = null;
        target.progressbarMiddleEvaluate = null;
        target.tvMiddleRateNum = null;
        target.tvBadTitle = null;
        target.progressbarBadEvaluate = null;
        target.tvBadRateNum = null;
        target.tvNotEvaluateTab = null;
        target.llNotEvaluate = null;
        target.tvPublishEvaluateTab = null;
        target.llPublishEvaluate = null;
        target.tvReceivedEvaluateTab = null;
        target.llReceivedEvaluate = null;
        target.viewPager = null;
        target.tvTotalEvaluateNum = null;
        target.tvRateUnit = null;

        // Listeners are detached before the references are dropped, so taps after unbinding no
        // longer reach onViewClicked.
        llNotEvaluateView.setOnClickListener(null);
        llNotEvaluateView = null;
        llPublishEvaluateView.setOnClickListener(null);
        llPublishEvaluateView = null;
        llReceivedEvaluateView.setOnClickListener(null);
        llReceivedEvaluateView = null;
    }
}
