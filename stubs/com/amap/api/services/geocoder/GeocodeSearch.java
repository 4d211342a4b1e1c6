/*
 * Stand-in for AMap search SDK's GeocodeSearch (com.amap.api.services.geocoder, com.amap.api:search,
 * which calls AMap's web servers): reverse geocoding against the places service on this machine
 * (GET stand/place/regeo, see core.SearchSetting): the address of the nearest stored place. The
 * answer reaches onRegeocodeSearched on the main thread with code 1000, or the service's error code
 * and a null result.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchSetting;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        SearchSetting.async(() -> {
            RegeocodeResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                Map<String, String> params = new LinkedHashMap<>();
                params.put("lat", String.valueOf(query.getPoint().getLatitude()));
                params.put("lng", String.valueOf(query.getPoint().getLongitude()));
                params.put("radius", String.valueOf(query.getRadius()));
                JsonObject o = SearchSetting.get("stand/place/regeo", params).getAsJsonObject();
                result = new RegeocodeResult(query, new RegeocodeAddress(SearchSetting.str(o, "format_address"),
                        SearchSetting.str(o, "province"), SearchSetting.str(o, "city"),
                        SearchSetting.str(o, "district"), SearchSetting.str(o, "adcode")));
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            final RegeocodeResult answer = result;
            final int rCode = code;
            SearchSetting.onMain(() -> {
                if (target != null) target.onRegeocodeSearched(answer, rCode);
            });
        });
    }
}
