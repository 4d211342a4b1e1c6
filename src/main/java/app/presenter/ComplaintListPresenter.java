/*
 * Requests one page of complaint records and hands the returned bean, with its path, to the view.
 * loadComplaints starts loading and sends the page number through the model, with this presenter
 * as the callback.
 */
package app.presenter;

import com.solmetix.longcheng.bean.CommonComplainsRecordsListBean;

import app.login.bridge.PasswordBridge;
import app.mvp.BasePresenter;
import app.net.callback3.ComplaintRecordsCallback;
import app.net.callback3.MapDeleteCallback;

import java.util.HashMap;

public class ComplaintListPresenter extends BasePresenter<ComplaintRecordsCallback, MapDeleteCallback> {
    
    @Override
    public MapDeleteCallback createModel() {
        return new PasswordBridge();
    }
    
    @Override
    public void handleData(String url, Object o) {
        if (url.equals("api/v1/common/complaint/list")) {
            getView().onComplaintRecordsLoaded(url, (CommonComplainsRecordsListBean) o);
        }
    }
    
    public void loadComplaints(int page) {
        if (model == null) {
            return;
        }
        startLoading();
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The page number is sent unchanged, so the caller decides where counting starts.
        params.put("page", page);
        model.onMapDeleted("api/v1/common/complaint/list", params, this);
    }
}
