/*
 * Stand-in for AMap search SDK's DistrictSearch (com.amap.api.services.district, com.amap.api:search,
 * which calls AMap's web servers): administrative-area lookup against the places service on this
 * machine (GET stand/place/district, see core.SearchSetting), which walks the seeded area tree. The
 * result reaches onDistrictSearched on the main thread; its getAMapException() tells the outcome
 * (1000 success, else the service's error code, with no areas).
 */
package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchSetting;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class DistrictSearch {
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    /** Starts the search (the SDK's name for it carries this spelling). */
    public void searchDistrictAnsy() {
        final DistrictSearchQuery asked = query == null ? new DistrictSearchQuery() : query;
        final OnDistrictSearchListener target = listener;
        SearchSetting.async(() -> {
            ArrayList<DistrictItem> items = new ArrayList<>();
            AMapException outcome = new AMapException();
            try {
                Map<String, String> params = new LinkedHashMap<>();
                params.put("keywords", asked.getKeywords());
                params.put("subdistrict", "1");
                params.put("boundary", asked.isShowBoundary() ? "1" : "0");
                for (JsonElement e : SearchSetting.get("stand/place/district", params).getAsJsonArray()) {
                    items.add(item(e.getAsJsonObject()));
                }
            } catch (AMapException e) {
                outcome = e;
            }
            final DistrictResult result = new DistrictResult(asked, items, outcome);
            SearchSetting.onMain(() -> {
                if (target != null) target.onDistrictSearched(result);
            });
        });
    }

    private static DistrictItem item(JsonObject o) {
        JsonArray rings = o.getAsJsonArray("boundary");
        String[] boundary = new String[rings.size()];
        for (int i = 0; i < boundary.length; i++) boundary[i] = rings.get(i).getAsString();
        ArrayList<DistrictItem> subs = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("districts")) subs.add(item(e.getAsJsonObject()));
        return new DistrictItem(SearchSetting.str(o, "name"), SearchSetting.str(o, "adcode"), SearchSetting.str(o, "level"),
                new LatLonPoint(o.get("lat").getAsDouble(), o.get("lng").getAsDouble()), boundary, subs);
    }
}
