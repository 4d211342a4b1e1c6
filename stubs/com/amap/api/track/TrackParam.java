/*
 * Stand-in for AMap track (猎鹰) SDK's TrackParam (com.amap.api.track, not served; a remote track service): which service and terminal a track run reports to.
 */
package com.amap.api.track;

public class TrackParam {
    private final long sid;
    private final long tid;
    private long trackId;

    public TrackParam(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }

    public long getSid() { return sid; }
    public long getTid() { return tid; }
    public long getTrackId() { return trackId; }
    public void setTrackId(long trackId) { this.trackId = trackId; }
}
