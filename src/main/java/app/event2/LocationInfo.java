/*
 * Holds a place as coordinates, name, integer type and address, all public fields with getters;
 * only address is set at construction, the rest through setters.
 */
package app.event2;

/**
 * - LocationInfo
 */
public class LocationInfo {

    public double lat;
    public double lng;
    public String name;
    public int type;
    public String address;


    /**
     * Until the setters run, lat and lng stay 0.0, name stays null and type stays 0, so callers
     * must not read coordinates before setting them.
     */
    public LocationInfo(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public int getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setType(int type) {
        this.type = type;
    }
}
