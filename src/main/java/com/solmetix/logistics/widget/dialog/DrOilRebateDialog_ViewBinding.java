/*
 * Binds a DrOilRebateDialog's banner and close image views from a source view and sends clicks on
 * both to the dialog's single onViewClicked handler, which can tell them apart by view id. The
 * constructor must run before either field is used. unbind reverses it once, clearing the dialog's
 * fields and detaching both listeners.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrOilRebateDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected and rejected.
     */
    public DrOilRebateDialog target;
    public View ivBannerView;
    public View ivCloseView;

    public DrOilRebateDialog_ViewBinding(final DrOilRebateDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onViewClicked'");
        target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        ivBannerView = view;
        // ButterKnife's debouncing listener drops a click that arrives before an earlier bound
        // click has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DrOilRebateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBanner = null;
        target.ivClose = null;

        ivBannerView.setOnClickListener(null);
        ivBannerView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
