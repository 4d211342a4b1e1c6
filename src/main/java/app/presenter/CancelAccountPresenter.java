/*
 * Drives account cancellation in three requests. checkCancelAccount asks whether cancelling is
 * allowed, sendCancelCode asks for a code to be sent to a phone, and cancelAccount submits the
 * code with the phone. Each reply comes back to handleData by path; the check and cancel replies
 * both go to onListQueried, and the code reply goes to onListQueryDone. None of these methods
 * starts the loading state.
 */
package app.presenter;

import app.login.bridge.MessageBridge;
import app.mvp.BasePresenter;
import app.net.callback3.MapFetchCallback;
import app.net.callback3.StringListQueryCallback;

import java.util.HashMap;
import java.util.List;

public class CancelAccountPresenter extends BasePresenter<StringListQueryCallback, MapFetchCallback> {
    @Override
    public MapFetchCallback createModel() {
        return new MessageBridge();
    }
    
    @Override
    public void handleData(String url, Object o) {
        if (url.equals("/api/v1/user/cancel")) {
            // The verify screen, the only one that cancels, handles success in onListQueried.
            getView().onListQueried((List<String>) o);
        } else if (url.equals("/api/v1/user/send_cancel_code")) {
            List<String> result = (List<String>) o;
            getView().onListQueryDone(result);
        } else if (url.equals("/api/v1/user/check_cancel")) {
            getView().onListQueried((List<String>) o);
        }
    }
    
    public void cancelAccount(String code, String phone) {
        if (model == null) {
            return;
        }
        // The argument order is code then phone, but the server reads the keys, so map order does
        // not matter.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("phone", phone);
        params.put("code", code);
        model.onMapFetchFailed("/api/v1/user/cancel", params, this);
    }
    
    public void checkCancelAccount() {
        if (model != null) {
            // The check request has no parameters, so only the path and the callback are passed.
            model.onFetchDone("/api/v1/user/check_cancel", this);
        }
    }
    
    public void sendCancelCode(String phone) {
        if (model != null) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("phone", phone);
            model.onMapFetched("/api/v1/user/send_cancel_code", params, this);
        }
    }
}
