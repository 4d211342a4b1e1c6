/*
 * Holds one group of route guidance segments with the group's totals for time, length, name and
 * traffic light count, all as public mutable fields with plain getters and setters. Implements
 * Serializable, so serializing a group also serializes every segment in its list.
 */
package com.solmetix.longcheng.bean;

import com.solmetix.logistics.bean.RouteGuideSegment;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteGuideGroup implements Serializable {
    public int groupTime;
    public int groupLen;
    public String groupName;
    public int groupTrafficLightsCount;
    /**
     * Starts as an empty list so segments can be added right away; setSegments replaces the list
     * itself and accepts null.
     */
    public List<RouteGuideSegment> segments=new ArrayList<>();

    public int getGroupTime() {
        return groupTime;
    }

    public int getGroupLen() {
        return groupLen;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupTrafficLightsCount() {
        return groupTrafficLightsCount;
    }

    public List<RouteGuideSegment> getSegments() {
        return segments;
    }

    public void setGroupTime(int groupTime) {
        this.groupTime = groupTime;
    }

    public void setGroupLen(int groupLen) {
        this.groupLen = groupLen;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupTrafficLightsCount(int groupTrafficLightsCount) {
        this.groupTrafficLightsCount = groupTrafficLightsCount;
    }

    public void setSegments(List<RouteGuideSegment> segments) {
        this.segments = segments;
    }
}
