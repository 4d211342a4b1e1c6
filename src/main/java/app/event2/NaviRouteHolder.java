/*
 * Groups a navigation start point, end point and list of intermediate NaviPoi points into one
 * object.
 */
package app.event2;

import com.amap.api.navi.model.NaviPoi;

import java.util.ArrayList;

/**
 * - 导航路线
 */
public class NaviRouteHolder {

    public NaviPoi start;
    public NaviPoi end;
    public ArrayList<NaviPoi> points;

    public NaviRouteHolder(NaviPoi start, NaviPoi end, ArrayList<NaviPoi> points) {
        this.start = start;
        this.end = end;
        // The constructor stores the caller's list reference itself, so later changes to that list
        // show through getPoints().
        this.points = points;
    }

    public NaviPoi getEnd() {
        return end;
    }

    public NaviPoi getStart() {
        return start;
    }

    public ArrayList<NaviPoi> getPoints() {
        return points;
    }

}
