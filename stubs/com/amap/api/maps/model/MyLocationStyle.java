/*
 * Stand-in for AMap's MyLocationStyle (com.amap.api:3dmap, native renderer, not loadable on the JVM): how the my-location layer follows the position.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_FOLLOW = 2;
    public static final int LOCATION_TYPE_MAP_ROTATE = 3;
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;
    public static final int LOCATION_TYPE_FOLLOW_NO_CENTER = 6;
    public static final int LOCATION_TYPE_MAP_ROTATE_NO_CENTER = 7;

    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;
    private final long interval = 1000;

    public MyLocationStyle myLocationType(int type) { myLocationType = type; return this; }
    public int getMyLocationType() { return myLocationType; }
    public long getInterval() { return interval; }
}
