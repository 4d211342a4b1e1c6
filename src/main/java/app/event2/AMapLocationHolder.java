/*
 * Wraps one AMapLocation in a public field with a getter, so it can travel as a single typed
 * object.
 */
package app.event2;

import com.amap.api.location.AMapLocation;

/**
 * - AMapLocationHolder
 */
public class AMapLocationHolder {

    public AMapLocation location;

    public AMapLocationHolder(AMapLocation location) {
        this.location = location;
    }

    public AMapLocation getLocation() {
        return location;
    }

}
