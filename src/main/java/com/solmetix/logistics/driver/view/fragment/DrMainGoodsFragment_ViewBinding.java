/*
 * Wires a DrMainGoodsFragment to its inflated layout. The constructor looks up each view by
 * resource id under the given source view and assigns it to the matching fragment field. For eight
 * of those views it also installs a click listener that forwards to the fragment's single
 * onViewClicked(View). The binding keeps the fragment and those eight clickable views in its own
 * fields so that unbind() can later null every bound field and detach the listeners. It must be
 * built once the layout exists, and unbind() may run only once per binding.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmetix.logistics.R;

public class DrMainGoodsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind() sets it to null, and a second unbind() call detects that
     * null and throws.
     */
    public DrMainGoodsFragment target;

    /**
     * Each of these eight fields holds a clickable view. unbind() nulls the fragment's fields
     * before it clears listeners, so these are then the only references left for reaching the
     * views.
     */
    public View tvLocationAdressView;
    public View ivLocationView;
    public View tvDownAdressView;
    public View btnSearchView;
    public View tvAuthenView;
    public View tvHideAuthView;
    public View llSuggestView;
    public View llFleetGrabbingView;

    /**
     * source is the root searched for every id. Every lookup is required, so a layout that lacks
     * any of these ids makes ButterKnife's Utils throw an IllegalStateException naming the field
     * in the description string, instead of leaving a null field.
     */
    public DrMainGoodsFragment_ViewBinding(final DrMainGoodsFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view. It carries the view from the lookup,
        // through the cast into the fragment field, to the listener setup.
        View view;
        target.goodsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.goods_refresh_layout, "field 'goodsRefreshLayout'", SmartRefreshLayout.class);
        // Clickable views are found as plain View and cast separately, so the same object can be
        // stored in the local field and given a listener. castView fails with the description
        // string if the found view has another type.
        view = Utils.findRequiredView(source, R.id.tv_location_adress, "field 'tvLocationAdress' and method 'onViewClicked'");
        target.tvLocationAdress = Utils.castView(view, R.id.tv_location_adress, "field 'tvLocationAdress'", TextView.class);
        tvLocationAdressView = view;
        // ButterKnife's DebouncingOnClickListener suppresses clicks that come in quick succession
        // before calling doClick. Every listener here forwards to the same onViewClicked, which
        // must tell the views apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
        target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        ivLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_down_adress, "field 'tvDownAdress' and method 'onViewClicked'");
        target.tvDownAdress = Utils.castView(view, R.id.tv_down_adress, "field 'tvDownAdress'", TextView.class);
        tvDownAdressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are located and type-checked in one call and stored on the
        // fragment only. unbind() simply nulls them.
        target.rlEditInfo = Utils.findRequiredViewAsType(source, R.id.rl_edit_info, "field 'rlEditInfo'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_authen, "field 'tvAuthen' and method 'onViewClicked'");
        target.tvAuthen = Utils.castView(view, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
        tvAuthenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
        target.etConsignorName = Utils.findRequiredViewAsType(source, R.id.et_consignor_name, "field 'etConsignorName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_hide_auth, "field 'tvHideAuth' and method 'onViewClicked'");
        // Bound as ImageView, so the view under this id must be an ImageView or a subclass,
        // otherwise binding fails at construction.
        target.tvHideAuth = Utils.castView(view, R.id.tv_hide_auth, "field 'tvHideAuth'", ImageView.class);
        tvHideAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
        target.tvLineSuggest = Utils.findRequiredViewAsType(source, R.id.tv_line_suggest, "field 'tvLineSuggest'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_suggest, "field 'llSuggest' and method 'onViewClicked'");
        target.llSuggest = Utils.castView(view, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
        llSuggestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFleetGrabbing = Utils.findRequiredViewAsType(source, R.id.tv_fleet_grabbing, "field 'tvFleetGrabbing'", TextView.class);
        target.tvLineFleetGrabbing = Utils.findRequiredViewAsType(source, R.id.tv_line_fleet_grabbing, "field 'tvLineFleetGrabbing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fleet_grabbing, "field 'llFleetGrabbing' and method 'onViewClicked'");
        target.llFleetGrabbing = Utils.castView(view, R.id.ll_fleet_grabbing, "field 'llFleetGrabbing'", LinearLayout.class);
        llFleetGrabbingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears references in a fixed order: first the binding drops the fragment, then the
     * fragment's view fields are nulled, then the listeners are removed from the kept clickable
     * views.
     */
    @Override
    public void unbind() {
        DrMainGoodsFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps, which both releases the fragment and makes any repeat
        // call fail the check above.
        this.target = null;

        target.goodsRefreshLayout = null;
        target.tvLocationAdress = null;
        target.ivLocation = null;
        target.tvDownAdress = null;
        target.btnSearch = null;
        target.rlEditInfo = null;
        target.viewPager = null;
        target.tvStatusBar = null;
        target.tvAuthen = null;
        target.etAddressDetail = null;
        target.etConsignorName = null;
        target.tvHideAuth = null;
        target.appbarLayout = null;
        target.tvSuggest = null;
        target.tvLineSuggest = null;
        target.llSuggest = null;
        target.tvFleetGrabbing = null;
        target.tvLineFleetGrabbing = null;
        target.llFleetGrabbing = null;

        // Setting the listener to null drops the anonymous listener, which captured the fragment
        // as target, so the view no longer keeps the fragment reachable. The kept view field is
        // then nulled too.
        tvLocationAdressView.setOnClickListener(null);
        tvLocationAdressView = null;
        ivLocationView.setOnClickListener(null);
        ivLocationView = null;
        tvDownAdressView.setOnClickListener(null);
        tvDownAdressView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        tvAuthenView.setOnClickListener(null);
        tvAuthenView = null;
        tvHideAuthView.setOnClickListener(null);
        tvHideAuthView = null;
        llSuggestView.setOnClickListener(null);
        llSuggestView = null;
        llFleetGrabbingView.setOnClickListener(null);
        llFleetGrabbingView = null;
    }
}
