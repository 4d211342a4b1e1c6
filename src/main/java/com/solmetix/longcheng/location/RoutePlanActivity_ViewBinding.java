/*
 * Connects a RoutePlanActivity to the views of an inflated layout and later disconnects it,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by resource id
 * under source, casts it to the declared widget type and stores it in a field of the activity.
 * Twenty-one of those views also get a debouncing click listener that forwards every click to the
 * activity's single onViewClicked(View) method. The raw clickable views are kept in this object's
 * own fields so that unbind() can detach their listeners. The constructor must run before
 * unbind(), and a second unbind() on the same instance throws IllegalStateException.
 */
package com.solmetix.longcheng.location;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.solmetix.longcheng.R;

/**
 * Holds only the bound activity and the clickable views between construction and unbind(). Once
 * unbind() has nulled target, any further unbind() on the same instance throws.
 */
public class RoutePlanActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set in the constructor and cleared at the start of unbind(), and
     * its null value is what marks the bindings as already released.
     */
    public RoutePlanActivity target;

    /**
     * Each of these keeps the uncast View that received a click listener, separate from the typed
     * field written into target. This lets unbind() still call setOnClickListener(null) after
     * target's fields have been nulled. All 21 are assigned in the constructor, and unbind()
     * dereferences every one of them without a null check.
     */
    public View viewClAddress;
    public View viewClRouteLineOne;
    public View viewClRouteLineThree;
    public View viewClRouteLineTwo;
    public View viewIvCurrentLocation;
    public View viewIvExchangeAddress;
    public View viewTvStartNavi;
    public View viewIvRefreshMap;
    public View viewIvRestrictionInfoClose;
    public View viewIvBackDown;
    public View viewIvPageBack;
    public View viewIvAddPassingPoint;
    public View viewTvTruckInfo;
    public View viewRouteAvoidCongestion;
    public View viewRouteSuggest;
    public View viewRouteHighSpeed;
    public View viewRouteNoHighSpeed;
    public View viewRouteLittleMoney;
    public View viewTvCurrentPreference;
    public View viewTvPreferenceClose;
    public View viewTvTreeDetail;

    /**
     * Performs every lookup eagerly and in written order. The first id missing from source, or a
     * view of the wrong type, makes ButterKnife's Utils throw and leaves the remaining fields
     * unassigned. The layout passed in must therefore contain every id used here, with compatible
     * widget types.
     */
    public RoutePlanActivity_ViewBinding(RoutePlanActivity target, View source) {
        this.target = target;

        // Reused scratch variable. Each clickable view is first fetched as a plain View, then cast
        // for the activity's field, then kept for unbind(), and finally given its listener.
        View view;
        // The quoted string only describes the target member. Utils places it in its exception
        // message when the id is not found or the cast fails; it has no effect on the binding
        // itself.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.tvRouteLineOneName = Utils.findRequiredViewAsType(source, R.id.tv_route_line_1_name, "field 'tvRouteLineOneName'", TextView.class);
        target.tvRouteLineOneTime = Utils.findRequiredViewAsType(source, R.id.tv_route_line_1_time, "field 'tvRouteLineOneTime'", TextView.class);
        target.tvRouteLineOneKilometre = Utils.findRequiredViewAsType(source, R.id.tv_route_line_1_kilometre, "field 'tvRouteLineOneKilometre'", TextView.class);
        target.tvRouteLineOneTrafficCount = Utils.findRequiredViewAsType(source, R.id.tv_route_line_1_traffic_count, "field 'tvRouteLineOneTrafficCount'", TextView.class);
        // Clickable views use findRequiredView plus castView instead of findRequiredViewAsType
        // because the uncast View reference is needed twice more below: once for the bookkeeping
        // field and once for setOnClickListener.
        view = Utils.findRequiredView(source, R.id.cl_route_line_one, "field 'clRouteLineOne' and method 'onViewClicked'");
        target.clRouteLineOne = Utils.castView(view, R.id.cl_route_line_one, "field 'clRouteLineOne'", ConstraintLayout.class);
        viewClRouteLineOne = view;
        // ButterKnife's DebouncingOnClickListener implements onClick and calls doClick. It shares
        // one enabled flag across all its instances, so after a click is delivered, further clicks
        // on any of these views are ignored until the reset it posts to the main thread has run. A
        // fast double tap is therefore delivered once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same onViewClicked(v), so the
                // activity must tell the sources apart by v's id. The anonymous class captures the
                // constructor's target parameter, which is why unbind() removes the listeners
                // rather than only clearing this.target.
                target.onViewClicked(v);
            }
        });
        target.tvRouteLineTwoName = Utils.findRequiredViewAsType(source, R.id.tv_route_line_2_name, "field 'tvRouteLineTwoName'", TextView.class);
        target.tvRouteLineTwoTime = Utils.findRequiredViewAsType(source, R.id.tv_route_line_2_time, "field 'tvRouteLineTwoTime'", TextView.class);
        target.tvRouteLineTwoKilometre = Utils.findRequiredViewAsType(source, R.id.tv_route_line_2_kilometre, "field 'tvRouteLineTwoKilometre'", TextView.class);
        target.tvRouteLineTwoTrafficCount = Utils.findRequiredViewAsType(source, R.id.tv_route_line_2_traffic_count, "field 'tvRouteLineTwoTrafficCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_route_line_two, "field 'clRouteLineTwo' and method 'onViewClicked'");
        target.clRouteLineTwo = Utils.castView(view, R.id.cl_route_line_two, "field 'clRouteLineTwo'", ConstraintLayout.class);
        viewClRouteLineTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRouteLineThreeName = Utils.findRequiredViewAsType(source, R.id.tv_route_line_3_name, "field 'tvRouteLineThreeName'", TextView.class);
        target.tvRouteLineThreeTime = Utils.findRequiredViewAsType(source, R.id.tv_route_line_3_time, "field 'tvRouteLineThreeTime'", TextView.class);
        target.tvRouteLineThreeKilometre = Utils.findRequiredViewAsType(source, R.id.tv_route_line_3_kilometre, "field 'tvRouteLineThreeKilometre'", TextView.class);
        target.tvRouteLineThreeTrafficCount = Utils.findRequiredViewAsType(source, R.id.tv_route_line_3_traffic_count, "field 'tvRouteLineThreeTrafficCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_route_line_three, "field 'clRouteLineThree' and method 'onViewClicked'");
        target.clRouteLineThree = Utils.castView(view, R.id.cl_route_line_three, "field 'clRouteLineThree'", ConstraintLayout.class);
        viewClRouteLineThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tree_detail, "field 'tvTreeDetail' and method 'onViewClicked'");
        target.tvTreeDetail = Utils.castView(view, R.id.tv_tree_detail, "field 'tvTreeDetail'", TextView.class);
        viewTvTreeDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_navi, "field 'tvStartNavi' and method 'onViewClicked'");
        target.tvStartNavi = Utils.castView(view, R.id.tv_start_navi, "field 'tvStartNavi'", TextView.class);
        viewTvStartNavi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler need no bookkeeping field and are bound in one
        // findRequiredViewAsType call. This one is cast to ConstraintLayout, so the layout element
        // with this id must be a ConstraintLayout or a subclass, or Utils throws.
        target.llBottomNavi = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navi, "field 'llBottomNavi'", ConstraintLayout.class);
        target.llRoutePlanning = Utils.findRequiredViewAsType(source, R.id.ll_route_planning, "field 'llRoutePlanning'", LinearLayout.class);
        target.progressRoutePlanning = Utils.findRequiredViewAsType(source, R.id.progress_route_planning, "field 'progressRoutePlanning'", ProgressBar.class);
        target.tvRoutePlanFailInfo = Utils.findRequiredViewAsType(source, R.id.tv_route_plan_fail_info, "field 'tvRoutePlanFailInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_address, "field 'clAddress' and method 'onViewClicked'");
        target.clAddress = Utils.castView(view, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
        viewClAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both address fields are bound as TextView, so any TextView subclass in the layout
        // satisfies the cast. Code in the activity sees only the TextView API through these
        // fields.
        target.etLoadAddress = Utils.findRequiredViewAsType(source, R.id.etLoadAddress, "field 'etLoadAddress'", TextView.class);
        target.tvPassingPointInfo = Utils.findRequiredViewAsType(source, R.id.tv_passing_point_info, "field 'tvPassingPointInfo'", TextView.class);
        target.etUnloadAddress = Utils.findRequiredViewAsType(source, R.id.etUnloadAddress, "field 'etUnloadAddress'", TextView.class);
        target.tvXuxian = Utils.findRequiredViewAsType(source, R.id.tv_xuxian, "field 'tvXuxian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_exchange_address, "field 'ivExchangeAddress' and method 'onViewClicked'");
        target.ivExchangeAddress = Utils.castView(view, R.id.iv_exchange_address, "field 'ivExchangeAddress'", ImageView.class);
        viewIvExchangeAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_passing_point, "field 'ivAddPassingPoint' and method 'onViewClicked'");
        target.ivAddPassingPoint = Utils.castView(view, R.id.iv_add_passing_point, "field 'ivAddPassingPoint'", ImageView.class);
        viewIvAddPassingPoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_page_back, "field 'ivPageBack' and method 'onViewClicked'");
        target.ivPageBack = Utils.castView(view, R.id.iv_page_back, "field 'ivPageBack'", ImageView.class);
        viewIvPageBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_down, "field 'ivBackDown' and method 'onViewClicked'");
        target.ivBackDown = Utils.castView(view, R.id.iv_back_down, "field 'ivBackDown'", ImageView.class);
        viewIvBackDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
        // Bound without a click listener, so any reaction to its checked state must be wired up by
        // the activity itself. This binding only supplies the reference.
        target.cbTraffic = Utils.findRequiredViewAsType(source, R.id.cb_traffic, "field 'cbTraffic'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_truck_info, "field 'tvTruckInfo' and method 'onViewClicked'");
        target.tvTruckInfo = Utils.castView(view, R.id.tv_truck_info, "field 'tvTruckInfo'", TextView.class);
        viewTvTruckInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_current_preference, "field 'tvCurrentPreference' and method 'onViewClicked'");
        target.tvCurrentPreference = Utils.castView(view, R.id.tv_current_preference, "field 'tvCurrentPreference'", TextView.class);
        viewTvCurrentPreference = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Field and id differ here: tvPreferenceClose is bound to R.id.tv_cancel, so searching the
        // layout for an id derived from the field name will not find it.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvPreferenceClose' and method 'onViewClicked'");
        target.tvPreferenceClose = Utils.castView(view, R.id.tv_cancel, "field 'tvPreferenceClose'", TextView.class);
        viewTvPreferenceClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.route_suggest, "field 'routeSuggest' and method 'onViewClicked'");
        target.routeSuggest = Utils.castView(view, R.id.route_suggest, "field 'routeSuggest'", TextView.class);
        viewRouteSuggest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.route_avoid_congestion, "field 'routeAvoidCongestion' and method 'onViewClicked'");
        target.routeAvoidCongestion = Utils.castView(view, R.id.route_avoid_congestion, "field 'routeAvoidCongestion'", TextView.class);
        viewRouteAvoidCongestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.route_high_speed, "field 'routeHighSpeed' and method 'onViewClicked'");
        target.routeHighSpeed = Utils.castView(view, R.id.route_high_speed, "field 'routeHighSpeed'", TextView.class);
        viewRouteHighSpeed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.route_no_high_speed, "field 'routeNoHighSpeed' and method 'onViewClicked'");
        target.routeNoHighSpeed = Utils.castView(view, R.id.route_no_high_speed, "field 'routeNoHighSpeed'", TextView.class);
        viewRouteNoHighSpeed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.route_little_money, "field 'routeLittleMoney' and method 'onViewClicked'");
        target.routeLittleMoney = Utils.castView(view, R.id.route_little_money, "field 'routeLittleMoney'", TextView.class);
        viewRouteLittleMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener, so clicks on it are not routed to onViewClicked, and unbind()
        // has no listener to clear for it.
        target.clPreferenceOpen = Utils.findRequiredViewAsType(source, R.id.cl_preference_open, "field 'clPreferenceOpen'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_current_location, "field 'ivCurrentLocation' and method 'onViewClicked'");
        target.ivCurrentLocation = Utils.castView(view, R.id.iv_current_location, "field 'ivCurrentLocation'", ImageView.class);
        viewIvCurrentLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh_map, "field 'ivRefreshMap' and method 'onViewClicked'");
        target.ivRefreshMap = Utils.castView(view, R.id.iv_refresh_map, "field 'ivRefreshMap'", ImageView.class);
        viewIvRefreshMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlRestrictionInfo and tvRestrictionInfo are plain lookups, while the close icon between
        // them is clickable. Only the icon is tracked, in viewIvRestrictionInfoClose.
        target.rlRestrictionInfo = Utils.findRequiredViewAsType(source, R.id.rl_restriction_info, "field 'rlRestrictionInfo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_restriction_info_close, "field 'ivRestrictionInfoClose' and method 'onViewClicked'");
        target.ivRestrictionInfoClose = Utils.castView(view, R.id.iv_restriction_info_close, "field 'ivRestrictionInfoClose'", ImageView.class);
        viewIvRestrictionInfoClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRestrictionInfo = Utils.findRequiredViewAsType(source, R.id.tv_restriction_info, "field 'tvRestrictionInfo'", TextView.class);
        // Last lookup. Reaching the end of the constructor means all 48 activity fields and all 21
        // listener views were assigned.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    /**
     * Releases the binding. After this returns, the activity holds no references to the bound
     * views, and none of the 21 views holds a listener pointing back at the activity.
     */
    @Override
    public void unbind() {
        RoutePlanActivity target = this.target;
        // Reading this.target into a local and testing it first makes a second unbind() fail with
        // IllegalStateException instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so this instance counts as released as soon as the
        // check has passed.
        this.target = null;

        // Nulls each of the 48 fields the constructor set, in the same order, so the activity no
        // longer keeps the view hierarchy reachable. The activity must not read these fields after
        // unbind().
        target.mapView = null;
        target.tvRouteLineOneName = null;
        target.tvRouteLineOneTime = null;
        target.tvRouteLineOneKilometre = null;
        target.tvRouteLineOneTrafficCount = null;
        target.clRouteLineOne = null;
        target.tvRouteLineTwoName = null;
        target.tvRouteLineTwoTime = null;
        target.tvRouteLineTwoKilometre = null;
        target.tvRouteLineTwoTrafficCount = null;
        target.clRouteLineTwo = null;
        target.tvRouteLineThreeName = null;
        target.tvRouteLineThreeTime = null;
        target.tvRouteLineThreeKilometre = null;
        target.tvRouteLineThreeTrafficCount = null;
        target.clRouteLineThree = null;
        target.tvTreeDetail = null;
        target.tvStartNavi = null;
        target.llBottomNavi = null;
        target.llRoutePlanning = null;
        target.progressRoutePlanning = null;
        target.tvRoutePlanFailInfo = null;
        target.clAddress = null;
        target.etLoadAddress = null;
        target.tvPassingPointInfo = null;
        target.etUnloadAddress = null;
        target.tvXuxian = null;
        target.ivExchangeAddress = null;
        target.ivAddPassingPoint = null;
        target.ivPageBack = null;
        target.ivBackDown = null;
        target.llAddress = null;
        target.cbTraffic = null;
        target.tvTruckInfo = null;
        target.tvCurrentPreference = null;
        target.tvPreferenceClose = null;
        target.routeSuggest = null;
        target.routeAvoidCongestion = null;
        target.routeHighSpeed = null;
        target.routeNoHighSpeed = null;
        target.routeLittleMoney = null;
        target.clPreferenceOpen = null;
        target.ivCurrentLocation = null;
        target.ivRefreshMap = null;
        target.rlRestrictionInfo = null;
        target.ivRestrictionInfoClose = null;
        target.tvRestrictionInfo = null;
        target.flContainer = null;

        // Listeners are removed through this object's own view references because the activity's
        // fields were nulled above. Each anonymous listener captured target, so leaving it
        // installed would keep the activity reachable from the view.
        viewClRouteLineOne.setOnClickListener(null);
        viewClRouteLineOne = null;
        viewClRouteLineTwo.setOnClickListener(null);
        viewClRouteLineTwo = null;
        viewClRouteLineThree.setOnClickListener(null);
        viewClRouteLineThree = null;
        viewTvTreeDetail.setOnClickListener(null);
        viewTvTreeDetail = null;
        viewTvStartNavi.setOnClickListener(null);
        viewTvStartNavi = null;
        viewClAddress.setOnClickListener(null);
        viewClAddress = null;
        viewIvExchangeAddress.setOnClickListener(null);
        viewIvExchangeAddress = null;
        viewIvAddPassingPoint.setOnClickListener(null);
        viewIvAddPassingPoint = null;
        viewIvPageBack.setOnClickListener(null);
        viewIvPageBack = null;
        viewIvBackDown.setOnClickListener(null);
        viewIvBackDown = null;
        viewTvTruckInfo.setOnClickListener(null);
        viewTvTruckInfo = null;
        viewTvCurrentPreference.setOnClickListener(null);
        viewTvCurrentPreference = null;
        viewTvPreferenceClose.setOnClickListener(null);
        viewTvPreferenceClose = null;
        viewRouteSuggest.setOnClickListener(null);
        viewRouteSuggest = null;
        viewRouteAvoidCongestion.setOnClickListener(null);
        viewRouteAvoidCongestion = null;
        viewRouteHighSpeed.setOnClickListener(null);
        viewRouteHighSpeed = null;
        viewRouteNoHighSpeed.setOnClickListener(null);
        viewRouteNoHighSpeed = null;
        viewRouteLittleMoney.setOnClickListener(null);
        viewRouteLittleMoney = null;
        viewIvCurrentLocation.setOnClickListener(null);
        viewIvCurrentLocation = null;
        viewIvRefreshMap.setOnClickListener(null);
        viewIvRefreshMap = null;
        // These 21 remove-and-null pairs mirror the 21 listener registrations in the constructor.
        // A clickable view added there needs a matching pair here, or its listener and the
        // captured activity outlive unbind().
        viewIvRestrictionInfoClose.setOnClickListener(null);
        viewIvRestrictionInfoClose = null;
    }
}
