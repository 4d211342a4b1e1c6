/*
 * Binds CoMainWayBillFragment's five annotated views from the layout root. It attaches a debounced
 * click listener to the back, add and search icons, each forwarding to the fragment's
 * onViewClicked, which tells them apart by id. unbind, called once, clears the fragment's fields
 * and those three listeners.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CoMainWayBillFragment_ViewBinding implements Unbinder {
    public CoMainWayBillFragment target;

    /**
     * Kept only so unbind can remove the listeners.
     */
    public View ivWhiteBackView;
    public View ivAddView;
    public View ivSearchView;

    public CoMainWayBillFragment_ViewBinding(CoMainWayBillFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
        ivWhiteBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The indicator and pager get no listener. As with the icons, a missing id or wrong class
        // here throws IllegalStateException.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CoMainWayBillFragment target = this.target;
        // A second unbind throws instead of calling into the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWhiteBack = null;
        target.ivAdd = null;
        target.ivSearch = null;
        target.magicIndicator = null;
        target.viewPager = null;

        // The listeners capture the fragment, so they are removed before the view references are
        // dropped.
        ivWhiteBackView.setOnClickListener(null);
        ivWhiteBackView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}
