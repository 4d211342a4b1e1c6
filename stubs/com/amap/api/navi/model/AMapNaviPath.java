/*
 * Stand-in for AMap navigation's AMapNaviPath (com.amap.api:navi-3dmap, not loadable on the JVM): a
 * calculated route. Here it runs straight from point to point (no road network is available), its
 * length the sum of the legs, its time that length at AMapNavi's planning speed, one guide group per
 * leg, no tolls, lights or restrictions.
 */
package com.amap.api.navi.model;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {
    private final long pathid;
    private final int strategy;
    private final List<NaviPoi> points;
    private final List<AMapNaviRouteGuideGroup> guideList = new ArrayList<>();
    private final int allLength;
    private final int allTime;

    public AMapNaviPath(long pathid, int strategy, List<NaviPoi> points, double speedMetersPerSecond) {
        this.pathid = pathid;
        this.strategy = strategy;
        this.points = new ArrayList<>(points);
        int length = 0;
        int time = 0;
        for (int i = 1; i < this.points.size(); i++) {
            NaviPoi from = this.points.get(i - 1);
            NaviPoi to = this.points.get(i);
            int legLength = Math.round(AMapUtils.calculateLineDistance(from.getCoordinate(), to.getCoordinate()));
            int legTime = (int) Math.round(legLength / speedMetersPerSecond);
            AMapNaviRouteGuideSegment segment = new AMapNaviRouteGuideSegment();
            String name = to.getName() == null ? "" : to.getName();
            segment.setDescription("行驶" + legLength + "米到达" + name);
            segment.setArriveWayPoint(i < this.points.size() - 1);
            AMapNaviRouteGuideGroup group = new AMapNaviRouteGuideGroup();
            group.setGroupName(name);
            group.setGroupLen(legLength);
            group.setGroupTime(legTime);
            List<AMapNaviRouteGuideSegment> segments = new ArrayList<>();
            segments.add(segment);
            group.setSegments(segments);
            guideList.add(group);
            length += legLength;
            time += legTime;
        }
        this.allLength = length;
        this.allTime = time;
    }

    public long getPathid() { return pathid; }
    public int getStrategy() { return strategy; }
    public int getAllLength() { return allLength; }
    public int getAllTime() { return allTime; }
    public int getTollCost() { return 0; }
    public int getTrafficLightCount() { return 0; }
    public String getLabels() { return ""; }
    public List<AMapNaviRouteGuideGroup> getNaviGuideList() { return guideList; }
    public AMapRestrictionInfo getRestrictionInfo() { return new AMapRestrictionInfo("", "", 0); }

    /**
     * Gives only the given points (start, way points, end), where the SDK's list traces the
     * route's shape; getStartPoint and getEndPoint read it, so they return the first and last
     * given point.
     */
    public List<NaviLatLng> getCoordList() {
        List<NaviLatLng> list = new ArrayList<>();
        for (NaviPoi p : points) {
            list.add(new NaviLatLng(p.getCoordinate().latitude, p.getCoordinate().longitude));
        }
        return list;
    }

    public NaviLatLng getStartPoint() {
        return getCoordList().get(0);
    }

    public NaviLatLng getEndPoint() {
        List<NaviLatLng> list = getCoordList();
        return list.get(list.size() - 1);
    }

    public LatLngBounds getBoundsForPath() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (NaviPoi p : points) {
            builder.include(p.getCoordinate());
        }
        return builder.build();
    }
}
