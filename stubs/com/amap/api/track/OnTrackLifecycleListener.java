/*
 * Stand-in for AMap track (猎鹰) SDK's OnTrackLifecycleListener (com.amap.api.track, not served; a remote track service): the track service's lifecycle callbacks (status codes as in the SDK's ErrorCode.TrackListen: 2005 track started, 2006 started without network, 2007 already started, 2009 gather already started, 2010 gather started, 2013 gather stopped, 2014 track stopped). Default no-ops, so an implementer overrides those it handles.
 */
package com.amap.api.track;

public interface OnTrackLifecycleListener {
    default void onBindServiceCallback(int status, String msg) { }

    default void onStartGatherCallback(int status, String msg) { }

    default void onStartTrackCallback(int status, String msg) { }

    default void onStopGatherCallback(int status, String msg) { }

    default void onStopTrackCallback(int status, String msg) { }
}
