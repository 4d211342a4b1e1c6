/*
 * Stand-in for AMap track (猎鹰) SDK's BaseResponse (com.amap.api.track, not served; a remote track service): a query's outcome (success, or an error code and message).
 */
package com.amap.api.track.query.model;

public class BaseResponse {
    public static final int SUCCESS = 10000;

    private int errorCode = SUCCESS;
    private String errorMsg = "OK";
    private String errorDetail = "";

    public boolean isSuccess() { return errorCode == SUCCESS; }
    public int getErrorCode() { return errorCode; }
    public String getErrorMsg() { return errorMsg; }
    public String getErrorDetail() { return errorDetail; }

    void fail(int code, String msg) {
        errorCode = code;
        errorMsg = msg;
        errorDetail = msg;
    }
}
