/*
 * Stand-in for AMap search SDK's PoiSearch (com.amap.api.services.poisearch, com.amap.api:search,
 * which calls AMap's web servers): keyword search for places against the places service on this
 * machine (GET stand/place/search, see core.SearchSetting), which matches name, address and area
 * within the query's city, one page at a time. The answer reaches onPoiSearched on the main thread
 * with code 1000, or the service's error code and a null result.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchSetting;
import com.amap.api.services.core.SuggestionCity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Only keyword search by page is offered. There is no setQuery and no search by POI id, so
 * onPoiItemSearched is never called, unlike the SDK, whose searchPOIIdAsyn delivers it.
 */
public class PoiSearch {
    private Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to search: keywords, category, city (name or adcode; empty: everywhere), page. */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Query)) return false;
            Query q = (Query) o;
            return pageNum == q.pageNum && pageSize == q.pageSize && Objects.equals(queryString, q.queryString)
                    && Objects.equals(category, q.category) && Objects.equals(city, q.city);
        }

        @Override
        public int hashCode() {
            return Objects.hash(queryString, category, city, pageNum, pageSize);
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query asked = query;
        final OnPoiSearchListener target = listener;
        SearchSetting.async(() -> {
            PoiResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                Map<String, String> params = new LinkedHashMap<>();
                // The query's category is never sent, so results are not limited to a POI type as
                // the SDK's category argument limits them.
                params.put("keywords", asked.getQueryString());
                params.put("city", asked.getCity());
                params.put("page", String.valueOf(asked.getPageNum()));
                params.put("page_size", String.valueOf(asked.getPageSize()));
                JsonObject o = SearchSetting.get("stand/place/search", params).getAsJsonObject();
                ArrayList<PoiItem> pois = new ArrayList<>();
                for (JsonElement e : o.getAsJsonArray("pois")) {
                    JsonObject p = e.getAsJsonObject();
                    PoiItem item = new PoiItem(SearchSetting.str(p, "poi_id"),
                            new LatLonPoint(p.get("lat").getAsDouble(), p.get("lng").getAsDouble()),
                            SearchSetting.str(p, "name"), SearchSetting.str(p, "address"));
                    item.setProvinceName(SearchSetting.str(p, "province"));
                    item.setCityName(SearchSetting.str(p, "city"));
                    item.setAdName(SearchSetting.str(p, "district"));
                    pois.add(item);
                }
                List<SuggestionCity> cities = new ArrayList<>();
                for (JsonElement e : o.getAsJsonArray("suggestion_cities")) cities.add(new SuggestionCity(e.getAsString()));
                result = new PoiResult(asked, pois, cities);
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            final PoiResult answer = result;
            final int rCode = code;
            SearchSetting.onMain(() -> {
                if (target != null) target.onPoiSearched(answer, rCode);
            });
        });
    }
}
