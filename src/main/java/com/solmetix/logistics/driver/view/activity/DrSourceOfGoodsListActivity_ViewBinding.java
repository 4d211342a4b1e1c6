/*
 * Connects DrSourceOfGoodsListActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's matching field. It routes clicks on the nine clickable views to
 * target.onViewClicked through ButterKnife's debouncing listener, and keeps those nine views here
 * so unbind can detach their listeners. unbind clears the activity's view fields and these
 * references; it may run only once, and a second call throws.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.flowlayout.DrScreenTagFlowLayout;

/**
 * Implements ButterKnife's Unbinder so the bindings can be released through unbind.
 */
public class DrSourceOfGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; null here marks the bindings as already
     * cleared.
     */
    public DrSourceOfGoodsListActivity target;

    /**
     * One reference per clickable view, held so unbind can remove the click listener attached to
     * it.
     */
    public View viewIvCustomBack;

    public View viewTvNewest;

    public View viewTvMileage;

    public View viewTvDistance;

    public View viewTvScreen;

    public View viewTvScreenDateStart;

    public View viewTvScreenDateEnd;

    public View viewTvReset;

    public View viewTvCheck;

    /**
     * source is the root searched for every id. Each lookup throws if an id is missing or the view
     * has the wrong type, and the description string names the field in that error. The layout
     * must therefore contain all twenty-six bound views.
     */
    public DrSourceOfGoodsListActivity_ViewBinding(final DrSourceOfGoodsListActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up untyped first so the same object can be
        // cast into the field and also kept for unbind.
        View view;
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        target.tvStatusBar1 = Utils.findRequiredViewAsType(source, R.id.tvStatusBar1, "field 'tvStatusBar1'", TextView.class);
        target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tvCustomTitle, "field 'tvCustomTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivCustomBack, "field 'ivCustomBack' and method 'onViewClicked'");
        target.ivCustomBack = Utils.castView(view, R.id.ivCustomBack, "field 'ivCustomBack'", ImageView.class);
        viewIvCustomBack = view;
        // DebouncingOnClickListener filters out repeated clicks in quick succession. Every
        // clickable view forwards to the single onViewClicked, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        // Sort labels: each tap changes orderSortType in the activity and reloads the list.
        view = Utils.findRequiredView(source, R.id.tvNewest, "field 'tvNewest' and method 'onViewClicked'");
        target.tvNewest = Utils.castView(view, R.id.tvNewest, "field 'tvNewest'", TextView.class);
        viewTvNewest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMileage, "field 'tvMileage' and method 'onViewClicked'");
        target.tvMileage = Utils.castView(view, R.id.tvMileage, "field 'tvMileage'", TextView.class);
        viewTvMileage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDistance, "field 'tvDistance' and method 'onViewClicked'");
        target.tvDistance = Utils.castView(view, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        viewTvDistance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvScreen, "field 'tvScreen' and method 'onViewClicked'");
        target.tvScreen = Utils.castView(view, R.id.tvScreen, "field 'tvScreen'", TextView.class);
        viewTvScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
        target.rlScreenInfo = Utils.findRequiredViewAsType(source, R.id.rl_screen_info, "field 'rlScreenInfo'", RelativeLayout.class);
        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tvStatusBar, "field 'tvStatusBar'", TextView.class);
        target.etScreenFreightRangeLow = Utils.findRequiredViewAsType(source, R.id.et_screen_freight_range_low, "field 'etScreenFreightRangeLow'", EditText.class);
        target.etScreenFreightRangeHigh = Utils.findRequiredViewAsType(source, R.id.et_screen_freight_range_high, "field 'etScreenFreightRangeHigh'", EditText.class);
        target.etScreenGoodsWidgetLow = Utils.findRequiredViewAsType(source, R.id.et_screen_goods_widget_low, "field 'etScreenGoodsWidgetLow'", EditText.class);
        target.etScreenGoodsWidgetHigh = Utils.findRequiredViewAsType(source, R.id.et_screen_goods_widget_high, "field 'etScreenGoodsWidgetHigh'", EditText.class);
        // The two date labels are clickable as well as bound, because a tap opens the date dialog
        // for that end of the range.
        view = Utils.findRequiredView(source, R.id.tv_screen_date_start, "field 'tvScreenDateStart' and method 'onViewClicked'");
        target.tvScreenDateStart = Utils.castView(view, R.id.tv_screen_date_start, "field 'tvScreenDateStart'", TextView.class);
        viewTvScreenDateStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screen_date_end, "field 'tvScreenDateEnd' and method 'onViewClicked'");
        target.tvScreenDateEnd = Utils.castView(view, R.id.tv_screen_date_end, "field 'tvScreenDateEnd'", TextView.class);
        viewTvScreenDateEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etScreenDistanceLow = Utils.findRequiredViewAsType(source, R.id.et_screen_distance_low, "field 'etScreenDistanceLow'", EditText.class);
        target.etScreenDistanceHigh = Utils.findRequiredViewAsType(source, R.id.et_screen_distance_high, "field 'etScreenDistanceHigh'", EditText.class);
        target.flowCarType = Utils.findRequiredViewAsType(source, R.id.flow_car_type, "field 'flowCarType'", DrScreenTagFlowLayout.class);
        target.flowCarLength = Utils.findRequiredViewAsType(source, R.id.flow_car_length, "field 'flowCarLength'", DrScreenTagFlowLayout.class);
        target.flowGoodsType = Utils.findRequiredViewAsType(source, R.id.flow_goods_type, "field 'flowGoodsType'", DrScreenTagFlowLayout.class);
        // The reset and check buttons are the last clickable views in the drawer.
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        viewTvReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
        target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
        viewTvCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound last and given no click handler.
        target.etCarLength = Utils.findRequiredViewAsType(source, R.id.et_car_length, "field 'etCarLength'", EditText.class);
    }

    /**
     * Throws if the bindings were already cleared. target is nulled before anything else, so any
     * second call fails at the check above.
     */
    @Override
    public void unbind() {
        DrSourceOfGoodsListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulls every bound field on the activity, so any activity code that touches a view after
        // this point gets a NullPointerException.
        target.rlTop = null;
        target.tvStatusBar1 = null;
        target.tvCustomTitle = null;
        target.ivCustomBack = null;
        target.drawerLayout = null;
        target.tvNewest = null;
        target.tvMileage = null;
        target.tvDistance = null;
        target.tvScreen = null;
        target.flContainer = null;
        target.rlScreenInfo = null;
        target.tvStatusBar = null;
        target.etScreenFreightRangeLow = null;
        target.etScreenFreightRangeHigh = null;
        target.etScreenGoodsWidgetLow = null;
        target.etScreenGoodsWidgetHigh = null;
        target.tvScreenDateStart = null;
        target.tvScreenDateEnd = null;
        target.etScreenDistanceLow = null;
        target.etScreenDistanceHigh = null;
        target.flowCarType = null;
        target.flowCarLength = null;
        target.flowGoodsType = null;
        target.tvReset = null;
        target.tvCheck = null;
        target.etCarLength = null;

        // Detaches each click listener before dropping the view reference, so a late click can no
        // longer reach the activity.
        viewIvCustomBack.setOnClickListener(null);
        viewIvCustomBack = null;
        viewTvNewest.setOnClickListener(null);
        viewTvNewest = null;
        viewTvMileage.setOnClickListener(null);
        viewTvMileage = null;
        viewTvDistance.setOnClickListener(null);
        viewTvDistance = null;
        viewTvScreen.setOnClickListener(null);
        viewTvScreen = null;
        viewTvScreenDateStart.setOnClickListener(null);
        viewTvScreenDateStart = null;
        viewTvScreenDateEnd.setOnClickListener(null);
        viewTvScreenDateEnd = null;
        viewTvReset.setOnClickListener(null);
        viewTvReset = null;
        viewTvCheck.setOnClickListener(null);
        viewTvCheck = null;
    }
}
