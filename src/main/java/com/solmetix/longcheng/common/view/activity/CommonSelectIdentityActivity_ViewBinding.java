/*
 * Connects CommonSelectIdentityActivity to its layout. The back arrow and both role rows are
 * looked up as required views, cast into the activity's fields and given debouncing listeners. All
 * of them call onViewClicked, which switches on the view id. The view references kept here let
 * unbind remove those listeners, and unbind may be called only once.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonSelectIdentityActivity_ViewBinding implements Unbinder {
    public CommonSelectIdentityActivity target;

    /**
     * Held apart from the activity fields because unbind nulls those first and still needs the
     * views to clear their listeners.
     */
    public View viewBackWhite;
    public View viewCosignRole;
    public View viewDriverRole;

    public CommonSelectIdentityActivity_ViewBinding(final CommonSelectIdentityActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, so a missing or mistyped view
        // reports which binding failed.
        view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        viewBackWhite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cosign_role, "field 'llCosignRole' and method 'onViewClicked'");
        target.llCosignRole = Utils.castView(view, R.id.ll_cosign_role, "field 'llCosignRole'", RelativeLayout.class);
        viewCosignRole = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_driver_role, "field 'llDriverRole' and method 'onViewClicked'");
        target.llDriverRole = Utils.castView(view, R.id.ll_driver_role, "field 'llDriverRole'", RelativeLayout.class);
        viewDriverRole = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommonSelectIdentityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind hit the check above.
        this.target = null;

        target.ivBackWhite = null;
        target.llCosignRole = null;
        target.llDriverRole = null;

        viewBackWhite.setOnClickListener(null);
        viewBackWhite = null;
        viewCosignRole.setOnClickListener(null);
        viewCosignRole = null;
        viewDriverRole.setOnClickListener(null);
        viewDriverRole = null;
    }
}
