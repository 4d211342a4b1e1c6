/*
 * Binds OsMainActivity's views by id into its fields and wires the home and "my" tab containers to
 * onViewClicked through Butter Knife debouncing click listeners. unbind reverses every assignment.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OsMainActivity_ViewBinding implements Unbinder {
    public OsMainActivity target;

    public View viewLlHome;
    public View viewLlMy;

    /**
     * The findRequired calls fail immediately if a listed id is missing from the inflated layout,
     * so layout and field ids must stay in step.
     */
    public OsMainActivity_ViewBinding(final OsMainActivity target, View source) {
        this.target = target;

        View view;
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
        target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        // The raw view is kept so unbind can detach its listener after the activity field has been
        // nulled.
        viewLlHome = view;
        // The debouncing listener drops rapid repeat taps, so a fast double tap does not run the
        // tab switch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
        target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onViewClicked'");
        target.llMy = Utils.castView(view, R.id.ll_my, "field 'llMy'", LinearLayout.class);
        viewLlMy = view;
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
        OsMainActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
        target.ivHome = null;
        target.tvHome = null;
        target.llHome = null;
        target.ivMy = null;
        target.tvMy = null;
        target.llMy = null;
        target.llBottom = null;

        // Clearing the listeners breaks the link from the views to the activity captured in the
        // anonymous listeners.
        viewLlHome.setOnClickListener(null);
        viewLlHome = null;
        viewLlMy.setOnClickListener(null);
        viewLlMy = null;
    }
}
