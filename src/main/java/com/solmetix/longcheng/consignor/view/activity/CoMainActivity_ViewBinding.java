/*
 * Binds CoMainActivity's bottom-bar and container fields to layout views by id. Clicks on the
 * waybill, goods and my items are forwarded to onViewClicked, which picks the action by view id.
 * The constructor does every lookup, and unbind nulls those fields and removes the three click
 * listeners. unbind may run only once; after that target is null and a second call throws.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoMainActivity_ViewBinding implements Unbinder {

    public CoMainActivity target;

    /**
     * Kept so unbind can detach the listeners after the activity's own fields are nulled.
     */
    public View clWaybillView;
    public View clGoodsView;
    public View clMyView;

    /**
     * Each id is required; a missing one fails during binding with a message naming the field.
     */
    public CoMainActivity_ViewBinding(final CoMainActivity target, View source) {
        this.target = target;

        View view;
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.ivWaybill = Utils.findRequiredViewAsType(source, R.id.iv_waybill, "field 'ivWaybill'", ImageView.class);
        target.tvWaybill = Utils.findRequiredViewAsType(source, R.id.tv_waybill, "field 'tvWaybill'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_waybill, "field 'clWaybill' and method 'onViewClicked'");
        target.clWaybill = Utils.castView(view, R.id.cl_waybill, "field 'clWaybill'", LinearLayout.class);
        clWaybillView = view;
        // Debounced, so a fast repeat tap is dropped before it reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_goods, "field 'clGoods' and method 'onViewClicked'");
        target.clGoods = Utils.castView(view, R.id.cl_goods, "field 'clGoods'", LinearLayout.class);
        clGoodsView = view;
        // The goods item shares the handler; its touch listener in CoMainActivity returns false,
        // so this click listener still fires.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
        target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_my, "field 'clMy' and method 'onViewClicked'");
        target.clMy = Utils.castView(view, R.id.cl_my, "field 'clMy'", LinearLayout.class);
        clMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CoMainActivity target = this.target;
        // Guard against a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.flContainer = null;
        target.ivWaybill = null;
        target.tvWaybill = null;
        target.clWaybill = null;
        target.ivGoods = null;
        target.tvGoods = null;
        target.clGoods = null;
        target.ivMy = null;
        target.tvMy = null;
        target.clMy = null;
        target.llBottom = null;

        // Removing the listeners drops the anonymous listeners that capture target, so the old
        // views no longer lead back to the activity.
        clWaybillView.setOnClickListener(null);
        clWaybillView = null;
        clGoodsView.setOnClickListener(null);
        clGoodsView = null;
        clMyView.setOnClickListener(null);
        clMyView = null;
    }
}
