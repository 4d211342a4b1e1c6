/*
 * Connects the activity's bound fields and click handlers to its layout. The constructor looks up
 * each required view, casts it to the field's type and assigns it. For the back icon and the three
 * tab labels, it also keeps the view and attaches a debouncing listener that forwards to
 * onViewClicked. unbind reverses this by clearing the activity's fields, detaching the listeners
 * and dropping the kept views. The constructor must run before the activity touches any bound
 * field, and unbind may be called only once.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * @desc: 货主端-主单（发货）的视图绑定
 */

public class CoMainDeliverGoodsActivity_ViewBinding implements Unbinder {
    public CoMainDeliverGoodsActivity target;

    public View ivMyBackView;
    public View tabLoadInfoView;
    public View tabVehicleInfoView;
    public View tabCostInfoView;

    public CoMainDeliverGoodsActivity_ViewBinding(final CoMainDeliverGoodsActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, naming the field, when the id is absent from the layout. A
        // layout change that drops one of these ids therefore breaks the screen at bind time.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_my_back, "field 'ivMyBack' and method 'onViewClicked'");
        target.ivMyBack = Utils.castView(view, R.id.iv_my_back, "field 'ivMyBack'", ImageView.class);
        ivMyBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it resets after a previous
        // one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_load_info, "field 'tabLoadInfo' and method 'onViewClicked'");
        target.tabLoadInfo = Utils.castView(view, R.id.tab_load_info, "field 'tabLoadInfo'", TextView.class);
        tabLoadInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_vehicle_info, "field 'tabVehicleInfo' and method 'onViewClicked'");
        target.tabVehicleInfo = Utils.castView(view, R.id.tab_vehicle_info, "field 'tabVehicleInfo'", TextView.class);
        tabVehicleInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_cost_info, "field 'tabCostInfo' and method 'onViewClicked'");
        target.tabCostInfo = Utils.castView(view, R.id.tab_cost_info, "field 'tabCostInfo'", TextView.class);
        tabCostInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CoMainDeliverGoodsActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.ivMyBack = null;
        target.tabLoadInfo = null;
        target.tabVehicleInfo = null;
        target.tabCostInfo = null;
        target.llTabLayout = null;

        // Each listener captured target, so detaching them removes their hold on the activity.
        ivMyBackView.setOnClickListener(null);
        ivMyBackView = null;
        tabLoadInfoView.setOnClickListener(null);
        tabLoadInfoView = null;
        tabVehicleInfoView.setOnClickListener(null);
        tabVehicleInfoView = null;
        tabCostInfoView.setOnClickListener(null);
        tabCostInfoView = null;
    }
}
