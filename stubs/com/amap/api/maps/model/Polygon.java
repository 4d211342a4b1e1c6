/*
 * Stand-in for AMap's Polygon (com.amap.api:3dmap, native renderer, not loadable on the JVM): an area on the map.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> owner;
    private final String id;
    private final List<LatLng> points;

    public Polygon(List<Polygon> owner, String id, PolygonOptions options) {
        this.owner = owner;
        this.id = id;
        this.points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() { return points; }

    public void remove() {
        owner.remove(this);
    }
}
