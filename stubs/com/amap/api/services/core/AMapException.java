/*
 * Stand-in for AMap search SDK's AMapException (com.amap.api.services.core, com.amap.api:search,
 * which calls AMap's web servers): the error of a search; code 1000 (CODE_AMAP_SUCCESS) means none.
 * The stand-ins (see SearchSetting) raise it with the places service's error code and message.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** Code of a failed request to the places service (no answer or an unreadable one). */
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1806;

    private final int errorCode;
    private final String errorMessage;

    public AMapException() {
        this("success", CODE_AMAP_SUCCESS);
    }

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
