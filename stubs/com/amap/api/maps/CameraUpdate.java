/*
 * Stand-in for AMap's CameraUpdate (com.amap.api:3dmap, native renderer, not loadable on the JVM): a change of where the map looks, applied by AMap.moveCamera/animateCamera.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition from, int width, int height);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition from, int width, int height) {
        return change.apply(from, width, height);
    }
}
