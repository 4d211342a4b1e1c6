/*
 * Stand-in for AMap navigation's AMapNaviTrafficFacilityInfo (com.amap.api:navi-3dmap, native, not loadable on the JVM):
 * a navigation event's data, passed to AMapNaviListener; the app reads none of its fields.
 */
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
