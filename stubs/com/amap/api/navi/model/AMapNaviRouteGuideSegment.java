/*
 * Stand-in for AMap navigation's AMapNaviRouteGuideSegment (com.amap.api:navi-3dmap, not loadable
 * on the JVM): one instruction of a route guide.
 */
package com.amap.api.navi.model;

public class AMapNaviRouteGuideSegment {
    private int stepIconType;
    private String description;
    private boolean arriveWayPoint;

    public int getStepIconType() { return stepIconType; }
    public void setStepIconType(int v) { stepIconType = v; }
    public String getDescription() { return description; }
    public void setDescription(String v) { description = v; }
    public boolean isArriveWayPoint() { return arriveWayPoint; }
    public void setArriveWayPoint(boolean v) { arriveWayPoint = v; }
}
