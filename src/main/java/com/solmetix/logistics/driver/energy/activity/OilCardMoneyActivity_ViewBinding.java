/*
 * Connects OilCardMoneyActivity's view fields to the views inside a source view, looked up by id.
 * It also attaches debounced click listeners that forward to onViewClicked from both distribution
 * links and the back image. unbind undoes all of this once. It nulls the activity's fields and
 * detaches the three listeners.
 */
package com.solmetix.logistics.driver.energy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OilCardMoneyActivity_ViewBinding implements Unbinder {
    /**
     * target is non-null from construction until unbind, and unbind uses its null state to detect
     * a second call.
     */
    public OilCardMoneyActivity target;

    /**
     * These fields keep the clickable views so unbind can remove their listeners after the
     * activity's own fields have been nulled. image_back has no field on the activity, so
     * clickableView is its only reference.
     */
    public View ahyDistributionView;
    public View energyDistributionView;
    public View clickableView;

    public OilCardMoneyActivity_ViewBinding(OilCardMoneyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView. The quoted description names the field in that error.
        target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
        target.textRmbUnit = Utils.findRequiredViewAsType(source, R.id.text_rmb_unit, "field 'textRmbUnit'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvAhyBalance = Utils.findRequiredViewAsType(source, R.id.tv_ahy_balance, "field 'tvAhyBalance'", TextView.class);
        View view;
        // The view is looked up once as a plain View, because it serves both the field and the
        // click listener. castView then checks its type.
        view = Utils.findRequiredView(source, R.id.tv_ahy_distribution, "field 'tvAhyDistribution' and method 'onViewClicked'");
        target.tvAhyDistribution = Utils.castView(view, R.id.tv_ahy_distribution, "field 'tvAhyDistribution'", TextView.class);
        ahyDistributionView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts the
        // distribution screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEnergyBalance = Utils.findRequiredViewAsType(source, R.id.tv_energy_balance, "field 'tvEnergyBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_energy_distribution, "field 'tvEnergyDistribution' and method 'onViewClicked'");
        target.tvEnergyDistribution = Utils.castView(view, R.id.tv_energy_distribution, "field 'tvEnergyDistribution'", TextView.class);
        energyDistributionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Only a click handler is bound for image_back, and its description names just the method.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
        clickableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OilCardMoneyActivity target = this.target;
        // A second unbind throws instead of quietly working on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textBalance = null;
        target.textRmbUnit = null;
        target.tvBalance = null;
        target.tvAhyBalance = null;
        target.tvAhyDistribution = null;
        target.tvEnergyBalance = null;
        target.tvEnergyDistribution = null;
        target.refreshLayout = null;

        // Listeners are removed through the saved views, not the activity fields, which the lines
        // above have already nulled.
        ahyDistributionView.setOnClickListener(null);
        ahyDistributionView = null;
        energyDistributionView.setOnClickListener(null);
        energyDistributionView = null;
        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
