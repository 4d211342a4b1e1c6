/*
 * Drives the driver's contract flow: reading the contract status, opening the contract view page
 * and starting a quick re-sign. Each public method returns early when no model exists, then starts
 * loading and calls a different request method on the VersionCheckRelay model. handleData matches
 * the endpoint and passes the status or a URL to the web navigation view.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.ContractStatusBean;
import com.solmetix.longcheng.bean.ContractUrlBean;
import com.solmetix.longcheng.bean.SignContractBean;

import app.driver.contract2.RequestCallbackView;
import app.driver.contract2.WebNavigationView;
import app.driver.model.VersionCheckRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * @ClassName ContractPresenter
 */
public class ContractPresenter extends BasePresenter<WebNavigationView, RequestCallbackView> {

    @Override
    public RequestCallbackView createModel() {
        return new VersionCheckRelay();
    }

    @Override
    public void handleData(String url, Object json) {
        switch (url) {
            case "api/v1/driver/contract/my_contract":
                ContractStatusBean status = (ContractStatusBean) json;
                // A null response is skipped, so the view only hears about a status when the
                // server returns one.
                if (status != null) {
                    getView().onStepSelected(status.getContract_status());
                }
                break;
            case "api/v1/driver/contract/view_url":
                ContractUrlBean viewUrl = (ContractUrlBean) json;
                if (viewUrl != null) {
                    getView().openWebPageNoPermission(viewUrl.getContract_view_url());
                }
                break;
            case "api/v1/driver/contract/convenient_sign":
                SignContractBean signUrl = (SignContractBean) json;
                // The sign page opens only when both the bean and its sign URL are non-null.
                if (signUrl != null && signUrl.getSign_url() != null) {
                    getView().openWebPage(signUrl.getSign_url());
                }
                break;
        }
    }

    /**
     * 我的合同状态获取
     */
    public void fetchContracts() {
        if (model == null) {
            return;
        }
        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The status request carries an empty parameter map, while the view URL request below
        // sends no map at all.
        model.requestGet("api/v1/driver/contract/my_contract", params, this);

    }

    /**
     * 合同签署或重签查看网页
     */
    public void fetchContractViewUrl() {
        if (model == null) {
            return;
        }
        startLoading();
        model.requestPlain("api/v1/driver/contract/view_url", this);
    }

    /**
     * 合同便捷重签
     */
    public void signContractConveniently() {
        if (model == null) {
            return;
        }
        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        model.requestPost("api/v1/driver/contract/convenient_sign", params, this);
    }


}
