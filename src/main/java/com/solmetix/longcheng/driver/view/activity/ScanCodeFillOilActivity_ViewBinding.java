/*
 * Binds ScanCodeFillOilActivity's view fields from the inflated layout and routes taps on the
 * refresh-code view to onViewClicked. The constructor looks up each required view by id with
 * ButterKnife's Utils, which throws if a view is missing or of the wrong type. unbind nulls the
 * same fields and detaches the listener, and it may run only once.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class ScanCodeFillOilActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. It is set to null in unbind, which is how a second unbind call is detected.
     */
    public ScanCodeFillOilActivity activity;

    /**
     * Kept separately so that unbind can remove the click listener after the activity's fields
     * have been cleared.
     */
    public View refreshCodeView;

    public ScanCodeFillOilActivity_ViewBinding(ScanCodeFillOilActivity activity, View views) {
        this.activity = activity;

        activity.tvOrderType = Utils.findRequiredViewAsType(views, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        activity.ivGasStationLogo = Utils.findRequiredViewAsType(views, R.id.iv_gas_station_logo, "field 'ivGasStationLogo'", ImageView.class);
        activity.tvStationName = Utils.findRequiredViewAsType(views, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
        activity.ivQrCode = Utils.findRequiredViewAsType(views, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        activity.tvBalance = Utils.findRequiredViewAsType(views, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        activity.llBalance = Utils.findRequiredViewAsType(views, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
        // The view is found once and then cast, because the same instance serves as both the field
        // and the click target.
        View view = Utils.findRequiredView(views, R.id.tv_refresh_code, "field 'tvRefreshCode' and method 'onViewClicked'");
        activity.tvRefreshCode = Utils.castView(view, R.id.tv_refresh_code, "field 'tvRefreshCode'", TextView.class);
        refreshCodeView = view;
        // The debouncing listener ignores taps that arrive right after one that was already
        // handled, so quick repeated taps do not trigger several balance reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked();
            }
        });
        activity.tvCodeFail = Utils.findRequiredViewAsType(views, R.id.tv_code_fail, "field 'tvCodeFail'", TextView.class);
    }

    @Override
    public void unbind() {
        ScanCodeFillOilActivity target = activity;
        if (target == null) {
            // A second unbind fails here instead of dereferencing fields that were already
            // cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        target.tvOrderType = null;
        target.ivGasStationLogo = null;
        target.tvStationName = null;
        target.ivQrCode = null;
        target.tvBalance = null;
        target.llBalance = null;
        target.tvRefreshCode = null;
        target.tvCodeFail = null;

        // Removing the listener drops the anonymous class, which refers to the binding and through
        // it to the activity.
        refreshCodeView.setOnClickListener(null);
        refreshCodeView = null;

    }
}
