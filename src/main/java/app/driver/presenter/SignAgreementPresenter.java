/*
 * Asks the server whether the driver must sign an agreement, using a ReportRouter model, and shows
 * the check result on the view. The request carries no parameters, and a null result is ignored.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrFleetAgreeCheckBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.FleetAgreeView;
import app.driver.contract.PlainRelayApi;
import app.api.relay.ReportRouter;

public class SignAgreementPresenter extends BasePresenter<FleetAgreeView, PlainRelayApi> {
    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/driver/order/is_need_sign_agreement")) {
            DrFleetAgreeCheckBean drSignAgreementBean = (DrFleetAgreeCheckBean) result;
            if (drSignAgreementBean != null) {
                getView().showFleetAgreeCheck(drSignAgreementBean);
            }
        }
    }

    @Override
    public PlainRelayApi createModel() {
        return new ReportRouter();
    }

    public void requestSignAgreementCheck() {
        if (model == null) {
            return;
        }
        // Loading is shown before the parameterless relay call. This class never calls hideLoading
        // itself.
        showLoading();
        model.relayRequest("api/v1/driver/order/is_need_sign_agreement", this);
    }
}
