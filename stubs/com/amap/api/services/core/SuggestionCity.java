/*
 * Stand-in for AMap search SDK's SuggestionCity (com.amap.api.services.core, com.amap.api:search,
 * which calls AMap's web servers): a city where a POI search that found nothing in the asked city
 * has matches (PoiResult.getSearchSuggestionCitys).
 */
package com.amap.api.services.core;

public class SuggestionCity {
    private final String cityName;

    public SuggestionCity(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
