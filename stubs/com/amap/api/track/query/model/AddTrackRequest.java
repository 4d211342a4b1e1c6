/*
 * Stand-in for AMap track (猎鹰) SDK's AddTrackRequest (com.amap.api.track, not served; a remote track service): create a track for a terminal.
 */
package com.amap.api.track.query.model;

public class AddTrackRequest {
    private final long sid;
    private final long tid;

    public AddTrackRequest(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }

    public long getSid() { return sid; }
    public long getTid() { return tid; }
}
