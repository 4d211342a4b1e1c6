/*
 * Drives the driver's contract screen through three independent requests: the current contract
 * status, a viewing URL and a quick-sign URL. Each load method does nothing when api is null;
 * otherwise it shows loading and sends its endpoint with this presenter as the callback.
 * onResponse dispatches on the endpoint path, casts the result to the matching bean and forwards
 * it to the view only when it is non-null.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.ContractStatusBean;
import com.solmetix.logistics.bean.ContractUrlBean;
import com.solmetix.logistics.bean.SignContractBean;

import app.api.relay.NoticeRouter;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.CommonView;
import app.driver.contract.SignalApi;

import java.util.HashMap;

public class ContractPresenter extends BasePresenter<CommonView, SignalApi> {
    @Override
    public void onResponse(String url, Object result) {
        // Paths not listed here fall through the switch and are ignored, and switching on a String
        // throws NullPointerException if url is null.
        switch (url) {
            case "api/v1/driver/contract/my_contract":
                ContractStatusBean statusBean = (ContractStatusBean) result;
                if (statusBean != null) {
                    getView().setTabIndex(statusBean.getContract_status());
                }
                break;
            case "api/v1/driver/contract/view_url":
                ContractUrlBean urlBean = (ContractUrlBean) result;
                if (urlBean != null) {
                    getView().showDialog(urlBean.getContract_view_url());
                }
                break;
            case "api/v1/driver/contract/convenient_sign":
                SignContractBean signBean = (SignContractBean) result;
                // A sign bean without a sign URL is dropped, so the view is asked to open a link
                // only when one exists.
                if (signBean != null && signBean.getSign_url() != null) {
                    getView().showSignUrl(signBean.getSign_url());
                }
                break;
        }
    }

    @Override
    public SignalApi createModel() {
        return new NoticeRouter();
    }


    public void loadMyContract() {
        if (api == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> data = new HashMap<>();
        api.submitRecordList("api/v1/driver/contract/my_contract", data, this);
    }

    public void loadViewUrl() {
        if (api == null) {
            return;
        }
        showLoading();
        api.deleteSignal("api/v1/driver/contract/view_url", this);
    }

    public void convenientSign() {
        if (api == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> data = new HashMap<>();
        api.queryRecordList("api/v1/driver/contract/convenient_sign", data, this);
    }
}
