/*
 * Stand-in for AMap search SDK's DistrictResult (com.amap.api.services.district, com.amap.api:search,
 * which calls AMap's web servers): the areas found for a query, and the search's outcome as an
 * AMapException (code 1000 when it succeeded).
 */
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public final class DistrictResult {
    private final DistrictSearchQuery query;
    private final ArrayList<DistrictItem> district;
    private final AMapException exception;

    DistrictResult(DistrictSearchQuery query, ArrayList<DistrictItem> district, AMapException exception) {
        this.query = query;
        this.district = district;
        this.exception = exception;
    }

    public final ArrayList<DistrictItem> getDistrict() {
        return district;
    }

    public final DistrictSearchQuery getQuery() {
        return query;
    }

    public final AMapException getAMapException() {
        return exception;
    }
}
