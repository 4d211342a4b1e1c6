/*
 * Stand-in for AMap search SDK's DistrictItem (com.amap.api.services.district, com.amap.api:search,
 * which calls AMap's web servers): one administrative area as the places service answers it: name,
 * adcode, level, centre, boundary rings ("lng,lat;lng,lat;...") and the areas below it.
 */
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public final class DistrictItem {
    private final String name;
    private final String adcode;
    private final String level;
    private final LatLonPoint center;
    private final String[] boundary;
    private final List<DistrictItem> subDistrict;

    public DistrictItem(String name, String adcode, String level, LatLonPoint center, String[] boundary,
                        List<DistrictItem> subDistrict) {
        this.name = name;
        this.adcode = adcode;
        this.level = level;
        this.center = center;
        this.boundary = boundary;
        this.subDistrict = subDistrict == null ? new ArrayList<>() : subDistrict;
    }

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getLevel() {
        return level;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public String[] districtBoundary() {
        return boundary;
    }

    public List<DistrictItem> getSubDistrict() {
        return subDistrict;
    }
}
