/*
 * Binds the apply screen's two calls to the shared request helper: showApplyResult fetches the
 * applicant's info and showSubmitResult posts the apply form, each passing the caller's url and
 * callback through.
 */
package app.finance.impl;

import com.solmetix.logistics.base.BaseApiModel;
import app.finance.view.ApplyView;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class ApplyRequest extends BaseApiModel implements ApplyView {

    @Override
    public void showApplyResult(String url, ResponseCallback callback) {
        request(url, apiService.getApplyUserInfo(), callback);
    }

    @Override
    public void showSubmitResult(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.applyProduct(params), callback);
    }
}
