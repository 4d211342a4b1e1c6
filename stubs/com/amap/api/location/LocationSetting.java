/*
 * Part of the AMap location stand-in (com.amap.api:location, native, not loadable on the JVM): the
 * device position, read from settings (system properties) since there is no GPS here:
 * amap.location.latitude / longitude (default 39.908692, 116.397477), accuracy, province, city,
 * district, address. AMapLocationClient and AMap's my-location layer report it.
 */
package com.amap.api.location;

public final class LocationSetting {
    private LocationSetting() {
    }

    public static String get(String key, String def) {
        String value = System.getProperty("amap.location." + key);
        return value == null || value.trim().isEmpty() ? def : value.trim();
    }

    public static double latitude() {
        return Double.parseDouble(get("latitude", "39.908692"));
    }

    public static double longitude() {
        return Double.parseDouble(get("longitude", "116.397477"));
    }

    /** The configured position as an AMapLocation with its address parts and no error. */
    public static AMapLocation current() {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude());
        location.setLongitude(longitude());
        location.setAccuracy(Float.parseFloat(get("accuracy", "10")));
        location.setTime(System.currentTimeMillis());
        location.setProvince(get("province", "北京市"));
        location.setCity(get("city", "北京市"));
        location.setDistrict(get("district", "东城区"));
        location.setAddress(get("address", "北京市东城区东长安街"));
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        return location;
    }
}
