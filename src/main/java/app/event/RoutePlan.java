/*
 * Bundles a navigation route as one object: start and end NaviPoi points plus a list of waypoints,
 * all set by the constructor and read through getters. The waypoints field keeps the list
 * reference it was given, so later changes to that list also show through here.
 */
package app.event;

import com.amap.api.navi.model.NaviPoi;

import java.util.ArrayList;

public class RoutePlan {

    public NaviPoi start;

    public NaviPoi end;

    public ArrayList<NaviPoi> waypoints;

    public RoutePlan(NaviPoi start, NaviPoi end, ArrayList<NaviPoi> waypoints) {
        this.start = start;
        this.end = end;
        this.waypoints = waypoints;
    }

    public NaviPoi getEnd() {
        return end;
    }

    public NaviPoi getStart() {
        return start;
    }

    public ArrayList<NaviPoi> getWaypoints() {
        return waypoints;
    }

}
