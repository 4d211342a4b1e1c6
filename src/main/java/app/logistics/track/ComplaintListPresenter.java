/*
 * Loads one page of complaint records through a LogoutModel and hands the parsed bean, together
 * with its URL, to the complaint view.
 */
package app.logistics.track;

import com.solmetix.logistics.bean.CommonComplainsRecordsListBean;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.ComplaintView;
import app.contract.LogoutApi;
import app.net.route.LogoutModel;

import java.util.HashMap;

/**
 * 投诉列表
 */

public class ComplaintListPresenter extends BasePresenter<ComplaintView, LogoutApi> {

    @Override
    public void onResponse(String url, Object object) {
        if (url.equals("api/v1/common/complaint/list")) {
            CommonComplainsRecordsListBean bean = (CommonComplainsRecordsListBean) object;
            getView().showComplaintRecords(url, bean);
        }
    }

    @Override
    public LogoutApi createModel() {
        return new LogoutModel();
    }

    /**
     * 投诉列表
     */
    public void queryComplaintList(int page) {
        if (api == null) return;
        showLoading();
        // Only the page number is sent, with no page size, so each call fetches one page as the
        // reply defines it.
        HashMap<String, Object> data = new HashMap<>();
        data.put("page", page);
        api.requestLogout("api/v1/common/complaint/list", data, this);
    }
}
