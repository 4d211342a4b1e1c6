/*
 * Carries one AMapLocation fix from the AMap location library as a single object.
 */
package app.event;

import com.amap.api.location.AMapLocation;

public class LocationHolder {

    public AMapLocation location;

    public LocationHolder(AMapLocation location) {
        this.location = location;
    }

    public AMapLocation getLocation() {
        return location;
    }

}
