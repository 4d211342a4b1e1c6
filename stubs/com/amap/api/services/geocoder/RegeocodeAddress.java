/*
 * Stand-in for AMap search SDK's RegeocodeAddress (com.amap.api.services.geocoder, com.amap.api:search,
 * which calls AMap's web servers): the address of a point, as the places service answers it: the
 * full address text and its province, city, district and the district's administrative code.
 */
package com.amap.api.services.geocoder;

public final class RegeocodeAddress {
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;
    private final String adCode;

    public RegeocodeAddress(String formatAddress, String province, String city, String district, String adCode) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }
}
