/*
 * Sends two single-string requests, a fetch by date and a save by car id, each answering through
 * the callback.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

public interface PlainRequestView extends Unsubscribable {
    void fetchPlain(String date, ResultCallback callback);

    void savePlain(String carId, ResultCallback callback);
}
