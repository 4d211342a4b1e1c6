/*
 * Stand-in for AMap's Polyline (com.amap.api:3dmap, native renderer, not loadable on the JVM): a line on the map.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> owner;
    private final List<LatLng> points;
    private final float width;
    private int color;

    public Polyline(List<Polyline> owner, String id, PolylineOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        this.width = options.width;
        this.color = options.color;
    }

    public List<LatLng> getPoints() { return points; }
    public float getWidth() { return width; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    public void remove() {
        owner.remove(this);
    }
}
