/*
 * Receives either a network result or an ApiError, each tagged with its request path.
 */
package app.net.callback4;

import app.net.error.ApiError;

public interface ResultCallback {

    void onResponse2(String url, Object object);

    void onFailure2(String url, ApiError error);
}
