/*
 * Stand-in for AMap navigation's AMapRestrictionInfo (com.amap.api:navi-3dmap, not loadable on the
 * JVM): the traffic restriction a route runs into (empty title when there is none).
 */
package com.amap.api.navi.model;

public class AMapRestrictionInfo {
    private final String title;
    private final String desc;
    private final int titleType;

    public AMapRestrictionInfo(String title, String desc, int titleType) {
        this.title = title == null ? "" : title;
        this.desc = desc == null ? "" : desc;
        this.titleType = titleType;
    }

    public String getRestrictionTitle() { return title; }
    public String getRestrictionDesc() { return desc; }
    public int getTitleType() { return titleType; }
}
