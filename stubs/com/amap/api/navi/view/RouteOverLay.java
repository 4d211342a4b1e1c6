/*
 * Stand-in for AMap navigation's RouteOverLay (com.amap.api:navi-3dmap, not loadable on the JVM):
 * draws a calculated route on an AMap as a polyline with start, via and end markers.
 */
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.RouteOverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a plain polyline in one fixed colour, with an end marker titled "终点" and a via marker
 * titled "途经点" placed on route points. It ignores the Context, the options' camera flag and the
 * traffic-light flag, unlike the SDK's RouteOverLay, which draws traffic-light icons when
 * setLightsVisible(true) is called.
 */
public class RouteOverLay {

    private final AMap aMap;
    private final AMapNaviPath path;
    private RouteOverlayOptions options = new RouteOverlayOptions();
    private float transparency = 1F;
    private boolean lightsVisible = true;
    private boolean showStart = true;
    private boolean showEnd = true;
    private boolean showVia = true;
    private Polyline polyline;
    private final List<Marker> markers = new ArrayList<>();

    public RouteOverLay(AMap aMap, AMapNaviPath path, Context context) {
        this.aMap = aMap;
        this.path = path;
    }

    public AMapNaviPath getAMapNaviPath() {
        return path;
    }

    public void setRouteOverlayOptions(RouteOverlayOptions options) {
        this.options = options == null ? new RouteOverlayOptions() : options;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
        if (polyline != null) {
            int alpha = Math.round(Math.max(0F, Math.min(1F, transparency)) * 255);
            polyline.setColor((polyline.getColor() & 0x00FFFFFF) | (alpha << 24));
        }
    }

    /**
     * The flag is stored but never read, so traffic lights never appear in this stub.
     */
    public void setLightsVisible(boolean visible) {
        lightsVisible = visible;
    }

    public void showStartMarker(boolean show) {
        showStart = show;
    }

    public void showEndMarker(boolean show) {
        showEnd = show;
    }

    public void showViaMarker(boolean show) {
        showVia = show;
    }

    public void addToMap() {
        removeFromMap();
        if (aMap == null || path == null) {
            return;
        }
        List<NaviLatLng> coords = path.getCoordList();
        PolylineOptions line = new PolylineOptions().width(options.getLineWidth())
                .color((Math.round(transparency * 255) << 24) | 0x0091FF);
        for (NaviLatLng c : coords) {
            line.add(new LatLng(c.getLatitude(), c.getLongitude()));
        }
        polyline = aMap.addPolyline(line);
        for (int i = 0; i < coords.size(); i++) {
            boolean start = i == 0;
            boolean end = i == coords.size() - 1;
            if ((start && showStart) || (end && showEnd) || (!start && !end && showVia)) {
                NaviLatLng c = coords.get(i);
                markers.add(aMap.addMarker(new MarkerOptions()
                        .position(new LatLng(c.getLatitude(), c.getLongitude()))
                        .title(start ? "起点" : end ? "终点" : "途经点")));
            }
        }
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        for (Marker m : markers) {
            m.remove();
        }
        markers.clear();
    }

    public void destroy() {
        removeFromMap();
    }
}
