/*
 * Connects CoNotificationExceptionActivity to its layout. The constructor looks up every view by
 * resource id under source and assigns it to the activity's matching field. Five views (driver
 * head, driver info block, refuse, agree and close) also get a click listener that forwards to the
 * activity's onViewClicked. Those five views are kept in this object so unbind can clear their
 * listeners after nulling the activity fields; unbind throws if called a second time.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoNotificationExceptionActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views. unbind nulls it to mark the binding as cleared.
     */
    public CoNotificationExceptionActivity target;

    /**
     * References to the five clickable views, kept apart from the activity fields so unbind can
     * still reach them after those fields are nulled.
     */
    public View viewDriverHead;
    public View viewDriverInfo;
    public View viewRefuse;
    public View viewAgree;
    public View viewClose;

    public CoNotificationExceptionActivity_ViewBinding(final CoNotificationExceptionActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found as a plain View so that one reference serves the typed cast
        // and the listener. The description names both the field and the method, so a missing id
        // reports both.
        view = Utils.findRequiredView(source, R.id.iv_driver_head, "field 'ivDriverHead' and method 'onViewClicked'");
        target.ivDriverHead = Utils.castView(view, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
        viewDriverHead = view;
        // The debouncing listener ignores a second tap that arrives before the first is handled,
        // so a quick double tap forwards one call to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners forward to the same handler, which picks the action by view
                // id. The driver head and the info block have no branch there.
                target.onViewClicked(v);
            }
        });
        // Non-clickable views are found and cast in one call. It throws an IllegalStateException
        // naming the field when the id is missing or the view has another type.
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo' and method 'onViewClicked'");
        target.clCoDriverInfo = Utils.castView(view, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", RelativeLayout.class);
        viewDriverInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_co_goods_type, "field 'tvCoGoodsType'", TextView.class);
        target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
        target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee, "field 'tvCoTotalFee'", TextView.class);
        target.tvCoFeeType = Utils.findRequiredViewAsType(source, R.id.tv_co_fee_type, "field 'tvCoFeeType'", TextView.class);
        target.llFeeType = Utils.findRequiredViewAsType(source, R.id.ll_fee_type, "field 'llFeeType'", LinearLayout.class);
        target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
        target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_address, "field 'tvUpGoodsAddress'", TextView.class);
        target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
        target.llGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_goods_time, "field 'llGoodsTime'", LinearLayout.class);
        target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_address, "field 'tvDownGoodsAddress'", TextView.class);
        target.tvDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_dr_goods_time, "field 'tvDrGoodsTime'", TextView.class);
        target.llDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_dr_goods_time, "field 'llDrGoodsTime'", LinearLayout.class);
        target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
        target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
        viewRefuse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        viewAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last view bound. onOrderDataLoaded fills it with the formatted apply time.
        target.tvCancelBillDate = Utils.findRequiredViewAsType(source, R.id.tv_cancel_bill_date, "field 'tvCancelBillDate'", TextView.class);
    }

    @Override
    public void unbind() {
        CoNotificationExceptionActivity target = this.target;
        // A second unbind finds target null and throws before changing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Field nulling goes through the local copy, because this.target is already cleared.
        target.ivDriverHead = null;
        target.tvDriverName = null;
        target.clCoDriverInfo = null;
        target.tvCoGoodsType = null;
        target.tvCoTotalWeight = null;
        target.tvCoTotalFee = null;
        target.tvCoFeeType = null;
        target.llFeeType = null;
        target.llGoodsDetail = null;
        target.tvUpGoodsAddress = null;
        target.tvGoodsTime = null;
        target.llGoodsTime = null;
        target.tvDownGoodsAddress = null;
        target.tvDrGoodsTime = null;
        target.llDrGoodsTime = null;
        target.layoutDriverItemAddress = null;
        target.tvRefuse = null;
        target.tvAgree = null;
        target.ivClose = null;
        target.tvCancelBillDate = null;

        // Removing the listeners drops their captured reference to the activity.
        viewDriverHead.setOnClickListener(null);
        viewDriverHead = null;
        viewDriverInfo.setOnClickListener(null);
        viewDriverInfo = null;
        viewRefuse.setOnClickListener(null);
        viewRefuse = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
