/*
 * Stand-in for AMap track (猎鹰) SDK's QueryTerminalResponse (com.amap.api.track, not served; a remote track service): whether the terminal exists, and its id.
 */
package com.amap.api.track.query.model;

public class QueryTerminalResponse extends BaseResponse {
    private final long tid;

    public QueryTerminalResponse(long tid) {
        this.tid = tid;
    }

    public QueryTerminalResponse(int errorCode, String errorMsg) {
        this.tid = 0;
        fail(errorCode, errorMsg);
    }

    public boolean isTerminalExist() { return tid > 0; }
    public long getTid() { return tid; }
}
