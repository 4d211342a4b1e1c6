/*
 * Drives account cancellation in three steps: check whether the account may be cancelled, send a
 * code to a phone, then submit that code with the phone. Each reply is routed by URL to one of the
 * view's three list methods, so the view tells the steps apart only by which method is called.
 */
package app.logistics.track;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.FirstListView;
import app.contract.MapPostApi;
import app.net.route.MapPostModel;

import java.util.HashMap;
import java.util.List;

/**
 * 账号注销
 */

public class CancelAccountPresenter extends BasePresenter<FirstListView, MapPostApi> {

    @Override
    public void onResponse(String url, Object object) {
        if (url.equals("/api/v1/user/cancel")) {
            getView().showSecondList((List) object);
        } else if (url.equals("/api/v1/user/send_cancel_code")) {
            getView().showThirdList((List) object);
        } else if (url.equals("/api/v1/user/check_cancel")) {
            getView().showFirstList((List) object);
        }
    }

    /**
     * 可注销验证
     */
    public void checkCancelAccount() {
        // The check sends no parameters, and none of the three request methods shows a loading
        // indicator; when api is null, nothing happens.
        if (api != null) {
            api.requestDeleteItem("/api/v1/user/check_cancel", this);
        }
    }

    @Override
    public MapPostApi createModel() {
        return new MapPostModel();
    }

    /**
     * 注销账号
     */
    public void cancelAccount(String code, String phone) {
        if (api != null) {
            // The reply to this request reaches the view through showSecondList.
            HashMap<String, Object> data = new HashMap<>();
            data.put("phone", phone);
            data.put("code", code);
            api.requestUploadData("/api/v1/user/cancel", data, this);
        }
    }

    /**
     * 发送验证码
     */
    public void sendCancelCode(String phone) {
        if (api != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("phone", phone);
            api.requestUploadForm("/api/v1/user/send_cancel_code", data, this);
        }
    }
}
