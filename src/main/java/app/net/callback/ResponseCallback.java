/*
 * Tagged success and error callbacks that every API request reports to.
 */
package app.net.callback;

import app.net.error.ApiError;

public interface ResponseCallback {
    void onSuccess2(String tag, Object data);

    void onError(String tag, ApiError error);
}
