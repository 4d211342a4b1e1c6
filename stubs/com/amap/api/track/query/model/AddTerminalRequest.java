/*
 * Stand-in for AMap track (猎鹰) SDK's AddTerminalRequest (com.amap.api.track, not served; a remote track service): create a terminal (a device) by name in a service.
 */
package com.amap.api.track.query.model;

public class AddTerminalRequest {
    private final String terminal;
    private final long sid;

    public AddTerminalRequest(String terminal, long sid) {
        this.terminal = terminal;
        this.sid = sid;
    }

    public String getTerminal() { return terminal; }
    public long getSid() { return sid; }
}
