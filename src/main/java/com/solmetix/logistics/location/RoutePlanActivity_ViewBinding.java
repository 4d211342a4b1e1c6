/*
 * Connects the views of a route planning layout to fields of a RoutePlanActivity and sends their
 * clicks to its single onViewClicked method. The constructor searches the given source view for
 * each resource id, checks the view against the expected widget type and stores it on the target.
 * Clickable views are also kept in this class's own fields and given a debouncing click listener.
 * unbind reverses all of this: it clears the target's fields, then removes each listener and drops
 * the kept views, and it may succeed only once per binding. Every id listed must be present in the
 * source hierarchy, or construction stops with an exception.
 */
package com.solmetix.logistics.location;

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
import com.solmetix.logistics.R;

/**
 * Implements ButterKnife's Unbinder, so the caller holds this object from construction until it
 * calls unbind, usually when the screen's views are torn down.
 */
public class RoutePlanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind starts; unbind sets it to null first, and that null is
   * its only sign that bindings were already cleared.
   */
  public com.solmetix.logistics.location.RoutePlanActivity target;

  /**
   * Each view field below is a second reference to a clickable view whose listener is set in the
   * constructor; unbind needs these because it nulls the target's typed fields before removing
   * listeners.
   */
  public View viewClRouteLineOne;

  public View viewClRouteLineTwo;

  public View viewClRouteLineThree;

  public View viewTvTreeDetail;

  public View viewTvStartNavi;

  public View viewClAddress;

  public View viewIvExchangeAddress;

  public View viewIvAddPassingPoint;

  public View viewIvPageBack;

  public View viewIvBackDown;

  public View viewTvTruckInfo;

  public View viewTvCurrentPreference;

  public View viewTvPreferenceClose;

  public View viewRouteSuggest;

  public View viewRouteAvoidCongestion;

  public View viewRouteHighSpeed;

  public View viewRouteNoHighSpeed;

  public View viewRouteLittleMoney;

  public View viewIvCurrentLocation;

  public View viewIvRefreshMap;

  public View viewIvRestrictionInfoClose;

  /**
   * source is the root searched for every id and target receives the typed fields. The quoted
   * strings name the field, and for clickable views the handler method, only to build the error
   * message thrown when an id is missing or the view has the wrong type.
   */
  public RoutePlanActivity_ViewBinding(final com.solmetix.logistics.location.RoutePlanActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, holding the raw View between lookup, cast, storage in a view
    // field and listener setup.
    View view;
    // The required lookup throws if R.id.mapView is absent or the view found is not a MapView, so
    // a layout without it cannot be bound at all.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvRouteLineOneName = Utils.findRequiredViewAsType(source, R.id.tv_route_line_one_name, "field 'tvRouteLineOneName'", TextView.class);
    target.tvRouteLineOneTime = Utils.findRequiredViewAsType(source, R.id.tv_route_line_one_time, "field 'tvRouteLineOneTime'", TextView.class);
    target.tvRouteLineOneKilometre = Utils.findRequiredViewAsType(source, R.id.tv_route_line_one_kilometre, "field 'tvRouteLineOneKilometre'", TextView.class);
    target.tvRouteLineOneTrafficCount = Utils.findRequiredViewAsType(source, R.id.tv_route_line_one_traffic_count, "field 'tvRouteLineOneTrafficCount'", TextView.class);
    // Clickable views are looked up untyped first, then cast, so the same raw View can be kept in
    // viewClRouteLineOne and given a listener; plain fields use the one-step
    // findRequiredViewAsType instead.
    view = Utils.findRequiredView(source, R.id.clRouteLineOne, "field 'clRouteLineOne' and method 'onViewClicked'");
    // castView checks that the view is a ConstraintLayout or subclass and throws with the given
    // description otherwise.
    target.clRouteLineOne = Utils.castView(view, R.id.clRouteLineOne, "field 'clRouteLineOne'", ConstraintLayout.class);
    viewClRouteLineOne = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag among all its instances, so
    // after a click on any bound view, further clicks on every view bound here are ignored until
    // the flag is reset by a posted task on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding calls this same method, so onViewClicked must tell
        // them apart by v's id. It uses the constructor's final target parameter, not this.target,
        // so nulling the field in unbind does not stop it; removing the listener does.
        target.onViewClicked(v);
      }
    });
    // Line two repeats line one's pattern: four text fields, then a clickable ConstraintLayout
    // container.
    target.tvRouteLineTwoName = Utils.findRequiredViewAsType(source, R.id.tv_route_line_two_name, "field 'tvRouteLineTwoName'", TextView.class);
    target.tvRouteLineTwoTime = Utils.findRequiredViewAsType(source, R.id.tv_route_line_two_time, "field 'tvRouteLineTwoTime'", TextView.class);
    target.tvRouteLineTwoKilometre = Utils.findRequiredViewAsType(source, R.id.tv_route_line_two_kilometre, "field 'tvRouteLineTwoKilometre'", TextView.class);
    target.tvRouteLineTwoTrafficCount = Utils.findRequiredViewAsType(source, R.id.tv_route_line_two_traffic_count, "field 'tvRouteLineTwoTrafficCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clRouteLineTwo, "field 'clRouteLineTwo' and method 'onViewClicked'");
    target.clRouteLineTwo = Utils.castView(view, R.id.clRouteLineTwo, "field 'clRouteLineTwo'", ConstraintLayout.class);
    viewClRouteLineTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Line three follows the same pattern with its own ids and a third view field.
    target.tvRouteLineThreeName = Utils.findRequiredViewAsType(source, R.id.tv_route_line_three_name, "field 'tvRouteLineThreeName'", TextView.class);
    target.tvRouteLineThreeTime = Utils.findRequiredViewAsType(source, R.id.tv_route_line_three_time, "field 'tvRouteLineThreeTime'", TextView.class);
    target.tvRouteLineThreeKilometre = Utils.findRequiredViewAsType(source, R.id.tv_route_line_three_kilometre, "field 'tvRouteLineThreeKilometre'", TextView.class);
    target.tvRouteLineThreeTrafficCount = Utils.findRequiredViewAsType(source, R.id.tv_route_line_three_traffic_count, "field 'tvRouteLineThreeTrafficCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clRouteLineThree, "field 'clRouteLineThree' and method 'onViewClicked'");
    target.clRouteLineThree = Utils.castView(view, R.id.clRouteLineThree, "field 'clRouteLineThree'", ConstraintLayout.class);
    viewClRouteLineThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, some clickable views are TextViews or ImageViews; the handling is the same,
    // only the cast type differs.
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
    // The type is taken from the class argument, not the field's prefix; this id must resolve to a
    // ConstraintLayout or subclass.
    target.llBottomNavi = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navi, "field 'llBottomNavi'", ConstraintLayout.class);
    target.llRoutePlanning = Utils.findRequiredViewAsType(source, R.id.ll_route_planning, "field 'llRoutePlanning'", LinearLayout.class);
    target.progressRoutePlanning = Utils.findRequiredViewAsType(source, R.id.progress_route_planning, "field 'progressRoutePlanning'", ProgressBar.class);
    // Bound without a listener; only the target's own code reads or changes it.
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
    // Typed as TextView, so the view at this id may be a TextView or any subclass of it, such as
    // an EditText.
    target.etLoadAddress = Utils.findRequiredViewAsType(source, R.id.et_load_address, "field 'etLoadAddress'", TextView.class);
    target.tvPassingPointInfo = Utils.findRequiredViewAsType(source, R.id.tv_passing_point_info, "field 'tvPassingPointInfo'", TextView.class);
    target.etUnloadAddress = Utils.findRequiredViewAsType(source, R.id.et_unload_address, "field 'etUnloadAddress'", TextView.class);
    // Field names are used as they stand; only the id R.id.tv_xuxian must exist in the layout.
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
    // The id iv_back differs from the field name ivPageBack; the layout must contain iv_back, and
    // the description string reports the field name on failure.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivPageBack' and method 'onViewClicked'");
    target.ivPageBack = Utils.castView(view, R.id.iv_back, "field 'ivPageBack'", ImageView.class);
    viewIvPageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A second back control with its own id, sent to the same handler as ivPageBack, so
    // onViewClicked sees two different ids for these views.
    view = Utils.findRequiredView(source, R.id.iv_back_down, "field 'ivBackDown' and method 'onViewClicked'");
    target.ivBackDown = Utils.castView(view, R.id.iv_back_down, "field 'ivBackDown'", ImageView.class);
    viewIvBackDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // The CheckBox gets no listener here, so this binding does not react to its checked changes.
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
    view = Utils.findRequiredView(source, R.id.tv_preference_close, "field 'tvPreferenceClose' and method 'onViewClicked'");
    target.tvPreferenceClose = Utils.castView(view, R.id.tv_preference_close, "field 'tvPreferenceClose'", TextView.class);
    viewTvPreferenceClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five route option views below are each bound and wired the same way, and all report to
    // onViewClicked.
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
    // Plain lookup with no listener, placed between the option views and the map controls.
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
    // Only the close icon inside this block is clickable; the RelativeLayout and its text view are
    // bound without listeners.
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
    // Last lookup; if any earlier id failed, construction threw before reaching here and no
    // binding object exists to unbind.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  /**
   * Clears the target's fields first, then detaches listeners through this class's own view
   * fields. Calling it twice throws, since the first call leaves target null.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled right away while the rest of the method still
    // reaches the activity.
    com.solmetix.logistics.location.RoutePlanActivity target = this.target;
    // A second call finds null here and throws instead of clearing fields on an activity that was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each typed field on the activity stops it referring to views after unbind; code in
    // the target that reads these fields later will see null.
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

    // Removing the listener drops the anonymous listener, which holds the captured target, from
    // the view; the view field is then nulled so this binding no longer holds the view either.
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
    // Last pair; the view fields are cleared in the same order as the constructor set them, and
    // after this the binding holds no views or target.
    viewIvRestrictionInfoClose.setOnClickListener(null);
    viewIvRestrictionInfoClose = null;
  }
}
