package api.callback;

import app.net.callback.ResponseCallback;

import app.logistics.core.mvp.BaseApi;

public interface RequestCheckView extends BaseApi {

    /**
     * Only the method string and callback are passed; no payload accompanies it.
     */
    void onRequestChecked(String method, ResponseCallback responseCallback);
}
