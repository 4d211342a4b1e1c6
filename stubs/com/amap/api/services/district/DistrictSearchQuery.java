/*
 * Stand-in for AMap search SDK's DistrictSearchQuery (com.amap.api.services.district,
 * com.amap.api:search, which calls AMap's web servers): which administrative area to look up (name
 * or adcode; empty: the country) and whether its boundary is wanted.
 */
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;
    private boolean showBoundary;

    public DistrictSearchQuery() {
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public boolean isShowBoundary() {
        return showBoundary;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }
}
