/*
 * Stand-in for AMap track (猎鹰) SDK's AddTrackResponse (com.amap.api.track, not served; a remote track service): the new track's id.
 */
package com.amap.api.track.query.model;

public class AddTrackResponse extends BaseResponse {
    private long trid;

    public AddTrackResponse(long trid) {
        this.trid = trid;
    }

    public AddTrackResponse(int errorCode, String errorMsg) {
        fail(errorCode, errorMsg);
    }

    public long getTrid() { return trid; }
}
