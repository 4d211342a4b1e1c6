/*
 * Loads map data or map detail. Both methods take a parameter map and differ only in the
 * ApiRequests builder, loadMapData or loadMapDetail, before sendRequest receives the tag and
 * callback.
 */
package api.impl;

import api.callback.MapLoadApi;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class PairMapRequest extends BaseApiModel implements MapLoadApi {
  @Override public void mapLoadA(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.loadMapData(params), cb);
  }
  @Override public void mapLoadB(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.loadMapDetail(params), cb);
  }
}
