/*
 * Stand-in for AMap navigation's AMapCalcRouteResult (com.amap.api:navi-3dmap, not loadable on the
 * JVM): the outcome of a route calculation (error code 0 with the route ids, or an error).
 */
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private int errorCode;
    private String errorDescription = "";
    private String errorDetail = "";
    private int calcRouteType;
    private int[] routeid = new int[0];

    public AMapCalcRouteResult() {
    }

    public AMapCalcRouteResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorDescription() { return errorDescription; }
    public void setErrorDescription(String d) { this.errorDescription = d; }
    public String getErrorDetail() { return errorDetail; }
    public void setErrorDetail(String d) { this.errorDetail = d; }
    public int getCalcRouteType() { return calcRouteType; }
    public void setCalcRouteType(int type) { this.calcRouteType = type; }
    public int[] getRouteid() { return routeid; }
    public void setRouteid(int[] routeid) { this.routeid = routeid; }
}
