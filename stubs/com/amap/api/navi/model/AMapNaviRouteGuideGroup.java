/*
 * Stand-in for AMap navigation's AMapNaviRouteGuideGroup (com.amap.api:navi-3dmap, not loadable on
 * the JVM): one leg of a route guide with its instructions.
 */
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviRouteGuideGroup {
    private String groupName;
    private int groupLen;
    private int groupTime;
    /**
     * AMapNaviPath here never sets the traffic light count or icon type, so both stay 0.
     */
    private int trafficLightsCount;
    private int groupIconType;
    private List<AMapNaviRouteGuideSegment> segments = new ArrayList<>();

    public String getGroupName() { return groupName; }
    public void setGroupName(String v) { groupName = v; }
    public int getGroupLen() { return groupLen; }
    public void setGroupLen(int v) { groupLen = v; }
    public int getGroupTime() { return groupTime; }
    public void setGroupTime(int v) { groupTime = v; }
    public int getTrafficLightsCount() { return trafficLightsCount; }
    public void setTrafficLightsCount(int v) { trafficLightsCount = v; }
    public int getGroupIconType() { return groupIconType; }
    public void setGroupIconType(int v) { groupIconType = v; }
    public List<AMapNaviRouteGuideSegment> getSegments() { return segments; }
    public void setSegments(List<AMapNaviRouteGuideSegment> v) { segments = v; }
}
