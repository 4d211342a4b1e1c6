/*
 * Stand-in for AMap search SDK's PoiResult (com.amap.api.services.poisearch, com.amap.api:search,
 * which calls AMap's web servers): one page of a POI search: the query it answers, its places, and
 * the cities to suggest when the asked city holds no match.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public final class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;
    private final List<SuggestionCity> suggestionCities;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois, List<SuggestionCity> suggestionCities) {
        this.query = query;
        this.pois = pois;
        this.suggestionCities = suggestionCities;
    }

    public final PoiSearch.Query getQuery() {
        return query;
    }

    public final ArrayList<PoiItem> getPois() {
        return pois;
    }

    public final List<SuggestionCity> getSearchSuggestionCitys() {
        return suggestionCities;
    }
}
