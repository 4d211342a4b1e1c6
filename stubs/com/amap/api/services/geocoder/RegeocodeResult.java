/*
 * Stand-in for AMap search SDK's RegeocodeResult (com.amap.api.services.geocoder, com.amap.api:search,
 * which calls AMap's web servers): a reverse-geocoding answer: the query and the address found.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
