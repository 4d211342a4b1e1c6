/*
 * Stand-in for AMap navigation's RouteOverlayOptions (com.amap.api:navi-3dmap, not loadable on the
 * JVM): how a RouteOverLay draws its route.
 */
package com.amap.api.navi.model;

public class RouteOverlayOptions {
    private float lineWidth = 30F;
    private boolean showCameOnRoute = true;

    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = width; }
    public boolean isShowCameOnRoute() { return showCameOnRoute; }
    public void setOnRouteCameShow(boolean show) { showCameOnRoute = show; }
}
