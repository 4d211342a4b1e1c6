/*
 * Stand-in for AMap track (猎鹰) SDK's OnTrackListener (com.amap.api.track, not served; a remote track service): the answers to terminal and track queries.
 */
package com.amap.api.track.query.model;

public interface OnTrackListener {
    void onQueryTerminalCallback(QueryTerminalResponse response);

    void onCreateTerminalCallback(AddTerminalResponse response);

    void onAddTrackCallback(AddTrackResponse response);
}
