/*
 * Holds one named group of route-guide segments with its length, time and traffic-light count, all
 * kept as public fields with a getter and setter for each and no logic. It implements
 * Serializable, so writing it out also writes the segment list.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteGuideGroup implements Serializable {
    public String groupName;

    public int groupLen;

    public int groupTime;
    public int groupTrafficLightsCount;
    /**
     * The field starts as an empty ArrayList, so getSegments returns a non-null list until the
     * field or setSegments replaces it. setSegments stores the given reference as is, and that
     * includes null.
     */
    public List<RouteGuideSegment> segments = new ArrayList<RouteGuideSegment>();

    public int getGroupLen() {
        return groupLen;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupTime() {
        return groupTime;
    }

    public int getGroupTrafficLightsCount() {
        return groupTrafficLightsCount;
    }

    public List<RouteGuideSegment> getSegments() {
        return segments;
    }

    public void setGroupLen(int groupLen) {
        this.groupLen = groupLen;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupTime(int groupTime) {
        this.groupTime = groupTime;
    }

    public void setGroupTrafficLightsCount(int groupTrafficLightsCount) {
        this.groupTrafficLightsCount = groupTrafficLightsCount;
    }

    public void setSegments(List<RouteGuideSegment> segments) {
        this.segments = segments;
    }
}
