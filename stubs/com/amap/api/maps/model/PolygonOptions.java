/*
 * Stand-in for AMap's PolygonOptions (com.amap.api:3dmap, native renderer, not loadable on the JVM): the points and style of an area to add.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    float strokeWidth = 10F;
    int strokeColor = 0xFF000000;
    int fillColor = 0xFF000000;

    public PolygonOptions add(LatLng point) { points.add(point); return this; }
    public PolygonOptions strokeWidth(float width) { this.strokeWidth = width; return this; }
    public PolygonOptions strokeColor(int color) { this.strokeColor = color; return this; }
    public PolygonOptions fillColor(int color) { this.fillColor = color; return this; }
}
