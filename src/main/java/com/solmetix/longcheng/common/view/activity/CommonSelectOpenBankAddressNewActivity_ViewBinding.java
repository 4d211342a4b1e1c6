/*
 * Connects CommonSelectOpenBankAddressNewActivity to its layout. The ViewPager is found and cast
 * in one step because it only needs a field. The three mode tabs are found, cast and given
 * debouncing click listeners that all forward to onViewClicked. unbind nulls the four activity
 * fields and removes the tab listeners, and it may run only once.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonSelectOpenBankAddressNewActivity_ViewBinding implements Unbinder {
    public CommonSelectOpenBankAddressNewActivity target;

    /**
     * The tab views are kept here so their listeners can be removed after the activity fields are
     * cleared. The pager has no listener, so it needs no such reference.
     */
    public View viewMode1;
    public View viewMode2;
    public View viewMode3;

    public CommonSelectOpenBankAddressNewActivity_ViewBinding(final CommonSelectOpenBankAddressNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType combines lookup and cast. That is enough here because no click
        // listener has to be attached to the pager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_mode_1, "field 'tvMode1' and method 'onViewClicked'");
        target.tvMode1 = Utils.castView(view, R.id.tv_mode_1, "field 'tvMode1'", TextView.class);
        viewMode1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mode_2, "field 'tvMode2' and method 'onViewClicked'");
        target.tvMode2 = Utils.castView(view, R.id.tv_mode_2, "field 'tvMode2'", TextView.class);
        viewMode2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mode_3, "field 'tvMode3' and method 'onViewClicked'");
        target.tvMode3 = Utils.castView(view, R.id.tv_mode_3, "field 'tvMode3'", TextView.class);
        viewMode3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommonSelectOpenBankAddressNewActivity target = this.target;
        // Throws on a second call, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvMode1 = null;
        target.tvMode2 = null;
        target.tvMode3 = null;

        viewMode1.setOnClickListener(null);
        viewMode1 = null;
        viewMode2.setOnClickListener(null);
        viewMode2 = null;
        viewMode3.setOnClickListener(null);
        viewMode3 = null;
    }
}
