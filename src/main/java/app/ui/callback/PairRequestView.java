/*
 * Declares record requests keyed by an id, each returning void and answering through the
 * ResultCallback. Fetch and remove take only strings, sync and update add a HashMap, and apply
 * takes both a second string and a HashMap.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface PairRequestView extends Unsubscribable {
    void fetchPairRecord(String id, String sign, ResultCallback callback);

    void syncMapRecord(String id, HashMap<String, Object> value, ResultCallback callback);

    void updateMapRecord(String id, HashMap<String, Object> value, ResultCallback callback);

    void applyPairMap(String id, String map, HashMap<String, Object> value, ResultCallback callback);

    void removePairRecord(String id, String map, ResultCallback callback);
}
