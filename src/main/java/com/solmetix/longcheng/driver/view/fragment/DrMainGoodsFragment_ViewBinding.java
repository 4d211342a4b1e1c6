/*
 * Connects DrMainGoodsFragment to its inflated layout. The constructor looks up fourteen views by
 * ID, stores them in the fragment's fields, and routes clicks on six of them to onViewClicked.
 * Those six views are also kept here so unbind can detach their listeners and then clear every
 * field. The constructor must run after the layout exists, and unbind may run only once per
 * binding.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.longcheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrMainGoodsFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private DrMainGoodsFragment target;

    /**
     * The six views that received click listeners, held so that unbind can remove those listeners.
     */
    private View locationAdressView;
    private View downAdressView;
    private View ivLocationView;
    private View btnSearchView;
    private View tvHideAuthView;
    private View tvAuthenView;

    public DrMainGoodsFragment_ViewBinding(final DrMainGoodsFragment target, View source) {
        this.target = target;

        // The required lookups throw if the ID is absent from source or the view has another type,
        // naming the field in the message. A layout mismatch therefore fails at bind time instead
        // of showing up later as a null field.
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'ivTop'", ImageView.class);
        View view;
        // Looked up and cast in separate steps because this view is both a field and a click
        // source; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tvLocationAdress, "field 'tvLocationAdress' and method 'onViewClicked'");
        target.tvLocationAdress = Utils.castView(view, R.id.tvLocationAdress, "field 'tvLocationAdress'", TextView.class);
        locationAdressView = view;
        // Each listener forwards to the single onViewClicked, which tells the views apart by their
        // ID. The debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDownAdress, "field 'tvDownAdress' and method 'onViewClicked'");
        target.tvDownAdress = Utils.castView(view, R.id.tvDownAdress, "field 'tvDownAdress'", TextView.class);
        downAdressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLocation, "field 'ivLocation' and method 'onViewClicked'");
        target.ivLocation = Utils.castView(view, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
        ivLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The two text inputs get no listener; their text is read only when search is tapped.
        target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.etAddressDetail, "field 'etAddressDetail'", EditText.class);
        target.etConsignorName = Utils.findRequiredViewAsType(source, R.id.etConsignorName, "field 'etConsignorName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", TextView.class);
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHideAuth, "field 'tvHideAuth' and method 'onViewClicked'");
        target.tvHideAuth = Utils.castView(view, R.id.tvHideAuth, "field 'tvHideAuth'", ImageView.class);
        tvHideAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAuthen, "field 'tvAuthen' and method 'onViewClicked'");
        target.tvAuthen = Utils.castView(view, R.id.tvAuthen, "field 'tvAuthen'", TextView.class);
        tvAuthenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlEditInfo = Utils.findRequiredViewAsType(source, R.id.rlEditInfo, "field 'rlEditInfo'", RelativeLayout.class);
        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tvStatusBar, "field 'tvStatusBar'", TextView.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.goodsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.goodsRefreshLayout, "field 'goodsRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DrMainGoodsFragment target = this.target;
        // A second call throws IllegalStateException because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields inside the fragment fails with NullPointerException
        // until a new binding is created.
        target.ivTop = null;
        target.tvLocationAdress = null;
        target.tvDownAdress = null;
        target.ivLocation = null;
        target.etAddressDetail = null;
        target.etConsignorName = null;
        target.btnSearch = null;
        target.tvHideAuth = null;
        target.tvAuthen = null;
        target.rlEditInfo = null;
        target.tvStatusBar = null;
        target.appbarLayout = null;
        target.viewPager = null;
        target.goodsRefreshLayout = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners, which reference target.
        this.locationAdressView.setOnClickListener(null);
        this.locationAdressView = null;
        this.downAdressView.setOnClickListener(null);
        this.downAdressView = null;
        this.ivLocationView.setOnClickListener(null);
        this.ivLocationView = null;
        this.btnSearchView.setOnClickListener(null);
        this.btnSearchView = null;
        this.tvHideAuthView.setOnClickListener(null);
        this.tvHideAuthView = null;
        this.tvAuthenView.setOnClickListener(null);
        this.tvAuthenView = null;
    }
}
