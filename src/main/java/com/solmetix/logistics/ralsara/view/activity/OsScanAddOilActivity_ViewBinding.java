/*
 * Connects OsScanAddOilActivity's fields to the views of its layout and sends clicks on the back
 * icon, the confirm button and the fuel-selection row to the activity's onViewClicked. The
 * constructor does the lookups and registers the listeners, and unbind releases them in reverse.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OsScanAddOilActivity_ViewBinding implements Unbinder {
    private OsScanAddOilActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View backWhiteView;
    private View confirmView;
    private View selectOilsView;

    public OsScanAddOilActivity_ViewBinding(final OsScanAddOilActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
        target.tvChooseOils = Utils.findRequiredViewAsType(source, R.id.tv_oils, "field 'tvChooseOils'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
        target.etOilsAmount = Utils.findRequiredViewAsType(source, R.id.et_oils_amount, "field 'etOilsAmount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        backWhiteView = view;
        // Each debouncing listener forwards to the same onViewClicked, which tells the three views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.tv_confirm, "field 'btnConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fuel-selection row has no field in the activity; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.ll_select_oils, "method 'onViewClicked'");
        selectOilsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OsScanAddOilActivity target = this.target;
        // Once target has been cleared, a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatusBar = null;
        target.tvChooseOils = null;
        target.tvDriverName = null;
        target.tvDriverPhone = null;
        target.etOilsAmount = null;
        target.ivBackWhite = null;
        target.btnConfirm = null;

        // Removing the listeners stops the views from keeping the activity reachable after it is
        // unbound.
        backWhiteView.setOnClickListener(null);
        backWhiteView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        selectOilsView.setOnClickListener(null);
        selectOilsView = null;
    }
}
