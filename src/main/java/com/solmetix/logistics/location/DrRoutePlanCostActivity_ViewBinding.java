/*
 * Connects the route-cost screen's views to fields of DrRoutePlanCostActivity and later removes
 * those links. The constructor looks up each view by id in the given source view and assigns it to
 * the matching target field. It also makes the three route-line containers forward clicks to the
 * target's onViewClicked. unbind may be called only once after construction. It nulls every field
 * the constructor set and detaches the three click listeners, using separately kept view
 * references because the target's own fields are already null by then.
 */
package com.solmetix.logistics.location;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.solmetix.logistics.R;

public class DrRoutePlanCostActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and treats null as the marker that binding is
   * already cleared.
   */
  public DrRoutePlanCostActivity target;

  /**
   * Kept so unbind can detach this container's listener after the target field is cleared; the two
   * fields below serve the same purpose for the other containers.
   */
  public View viewRouteLineOne;

  public View viewRouteLineTwo;

  public View viewRouteLineThree;

  /**
   * source must already hold the screen's layout. Each required lookup throws
   * IllegalStateException with the quoted field description if its id is missing. The typed
   * lookups also fail if the view has a different class.
   */
  public DrRoutePlanCostActivity_ViewBinding(final DrRoutePlanCostActivity target, View source) {
    this.target = target;

    // Reused for the three clickable containers, which need the untyped view both for the cast and
    // for attaching the listener.
    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvRouteLineOneName = Utils.findRequiredViewAsType(source, R.id.tv_route_line_one_name, "field 'tvRouteLineOneName'", TextView.class);
    target.tvRouteLineOneTime = Utils.findRequiredViewAsType(source, R.id.tv_route_line_one_time, "field 'tvRouteLineOneTime'", TextView.class);
    target.tvRouteLineOneKilometre = Utils.findRequiredViewAsType(source, R.id.tv_route_line_one_kilometre, "field 'tvRouteLineOneKilometre'", TextView.class);
    target.tvRouteLineOneTrafficCount = Utils.findRequiredViewAsType(source, R.id.tv_route_line_one_traffic_count, "field 'tvRouteLineOneTrafficCount'", TextView.class);
    // The container is fetched untyped first so the same view can be stored for unbinding and
    // given a listener. The description names both the field and the click method, so an error for
    // a missing id points to both.
    view = Utils.findRequiredView(source, R.id.cl_route_line_one, "field 'clRouteLineOne' and method 'onViewClicked'");
    target.clRouteLineOne = Utils.castView(view, R.id.cl_route_line_one, "field 'clRouteLineOne'", ConstraintLayout.class);
    viewRouteLineOne = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself. The clicked
    // view is passed on so that onViewClicked can tell which route line was chosen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRouteLineTwoName = Utils.findRequiredViewAsType(source, R.id.tv_route_line_two_name, "field 'tvRouteLineTwoName'", TextView.class);
    target.tvRouteLineTwoTime = Utils.findRequiredViewAsType(source, R.id.tv_route_line_two_time, "field 'tvRouteLineTwoTime'", TextView.class);
    target.tvRouteLineTwoKilometre = Utils.findRequiredViewAsType(source, R.id.tv_route_line_two_kilometre, "field 'tvRouteLineTwoKilometre'", TextView.class);
    target.tvRouteLineTwoTrafficCount = Utils.findRequiredViewAsType(source, R.id.tv_route_line_two_traffic_count, "field 'tvRouteLineTwoTrafficCount'", TextView.class);
    // The second and third route lines repeat the first line's pattern, each with its own ids and
    // kept view field.
    view = Utils.findRequiredView(source, R.id.cl_route_line_two, "field 'clRouteLineTwo' and method 'onViewClicked'");
    target.clRouteLineTwo = Utils.castView(view, R.id.cl_route_line_two, "field 'clRouteLineTwo'", ConstraintLayout.class);
    viewRouteLineTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRouteLineThreeName = Utils.findRequiredViewAsType(source, R.id.tv_route_line_three_name, "field 'tvRouteLineThreeName'", TextView.class);
    target.tvRouteLineThreeTime = Utils.findRequiredViewAsType(source, R.id.tv_route_line_three_time, "field 'tvRouteLineThreeTime'", TextView.class);
    target.tvRouteLineThreeKilometre = Utils.findRequiredViewAsType(source, R.id.tv_route_line_three_kilometre, "field 'tvRouteLineThreeKilometre'", TextView.class);
    target.tvRouteLineThreeTrafficCount = Utils.findRequiredViewAsType(source, R.id.tv_route_line_three_traffic_count, "field 'tvRouteLineThreeTrafficCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_route_line_three, "field 'clRouteLineThree' and method 'onViewClicked'");
    target.clRouteLineThree = Utils.castView(view, R.id.cl_route_line_three, "field 'clRouteLineThree'", ConstraintLayout.class);
    viewRouteLineThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout must declare this id as a ConstraintLayout, or the typed lookup fails.
    target.llBottomNavi = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navi, "field 'llBottomNavi'", ConstraintLayout.class);
    target.llRoutePlanning = Utils.findRequiredViewAsType(source, R.id.ll_route_planning, "field 'llRoutePlanning'", LinearLayout.class);
    target.progressRoutePlanning = Utils.findRequiredViewAsType(source, R.id.progress_route_planning, "field 'progressRoutePlanning'", ProgressBar.class);
    target.tvRoutePlanFailInfo = Utils.findRequiredViewAsType(source, R.id.tv_route_plan_fail_info, "field 'tvRoutePlanFailInfo'", TextView.class);
    // The field scrollView is bound to id scroll_cost_info. The remaining lines bind the cost and
    // income views one by one.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_cost_info, "field 'scrollView'", NestedScrollView.class);
    target.tvSpeedDistance = Utils.findRequiredViewAsType(source, R.id.tv_speed_distance, "field 'tvSpeedDistance'", TextView.class);
    target.tvSpeedFee = Utils.findRequiredViewAsType(source, R.id.tv_speed_fee, "field 'tvSpeedFee'", TextView.class);
    target.tvOilFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_oil_fee_count, "field 'tvOilFeeCount'", TextView.class);
    target.tvOilFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_fee, "field 'tvOilFee'", TextView.class);
    target.tvOtherFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_count, "field 'tvOtherFeeCount'", TextView.class);
    target.tvOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_other_fee, "field 'tvOtherFee'", TextView.class);
    target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
    target.tvTotalIn = Utils.findRequiredViewAsType(source, R.id.tv_total_in, "field 'tvTotalIn'", TextView.class);
    target.llNetIn = Utils.findRequiredViewAsType(source, R.id.ll_net_in, "field 'llNetIn'", LinearLayout.class);
    target.tvNetIn = Utils.findRequiredViewAsType(source, R.id.tv_net_in, "field 'tvNetIn'", TextView.class);
  }

  @Override
  public void unbind() {
    DrRoutePlanCostActivity target = this.target;
    // A second call throws IllegalStateException rather than running the null assignments again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that this binding no longer holds the activity; the local copy
    // serves the rest of the method.
    this.target = null;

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
    target.llBottomNavi = null;
    target.llRoutePlanning = null;
    target.progressRoutePlanning = null;
    target.tvRoutePlanFailInfo = null;
    target.scrollView = null;
    target.tvSpeedDistance = null;
    target.tvSpeedFee = null;
    target.tvOilFeeCount = null;
    target.tvOilFee = null;
    target.tvOtherFeeCount = null;
    target.tvOtherFee = null;
    target.tvTotalCost = null;
    target.tvTotalIn = null;
    target.llNetIn = null;
    target.tvNetIn = null;

    // Listeners are removed through the kept container references, since target.clRouteLineOne and
    // the other containers were nulled above. Removing them drops each anonymous listener, and
    // with it the listener's reference to the activity.
    viewRouteLineOne.setOnClickListener(null);
    viewRouteLineOne = null;
    viewRouteLineTwo.setOnClickListener(null);
    viewRouteLineTwo = null;
    viewRouteLineThree.setOnClickListener(null);
    viewRouteLineThree = null;
  }
}
