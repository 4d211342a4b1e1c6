/*
 * Stand-in for AMap track (猎鹰) SDK's QueryTerminalRequest (com.amap.api.track, not served; a remote track service): look a terminal up by name in a service.
 */
package com.amap.api.track.query.model;

public class QueryTerminalRequest {
    private final long sid;
    private final String terminal;

    public QueryTerminalRequest(long sid, String terminal) {
        this.sid = sid;
        this.terminal = terminal;
    }

    public long getSid() { return sid; }
    public String getTerminal() { return terminal; }
}
