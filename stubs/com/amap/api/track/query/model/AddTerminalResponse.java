/*
 * Stand-in for AMap track (猎鹰) SDK's AddTerminalResponse (com.amap.api.track, not served; a remote track service): the new terminal's id.
 */
package com.amap.api.track.query.model;

public class AddTerminalResponse extends BaseResponse {
    private long tid;

    public AddTerminalResponse(long tid) {
        this.tid = tid;
    }

    public AddTerminalResponse(int errorCode, String errorMsg) {
        fail(errorCode, errorMsg);
    }

    public long getTid() { return tid; }
}
