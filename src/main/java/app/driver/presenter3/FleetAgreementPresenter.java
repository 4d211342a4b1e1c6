/*
 * Asks whether the driver must sign the fleet agreement and passes the answer to the view.
 * loadSignAgreementState sends a request with no parameters, and handleData forwards the result
 * only for that path.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.DrFleetAgreeCheckBean;

import app.driver.contract2.ActionCallbackView;
import app.driver.contract2.FleetAgreeView;
import app.driver.model.DiagnosticsRelay;
import app.mvp.BasePresenter;

public class FleetAgreementPresenter extends BasePresenter<FleetAgreeView, ActionCallbackView> {

    @Override
    public ActionCallbackView createModel() {
        return new DiagnosticsRelay();
    }

    @Override
    public void handleData(String path, Object data) {
        if (path.equals("api/v1/driver/order/is_need_sign_agreement")) {
            DrFleetAgreeCheckBean checkBean = (DrFleetAgreeCheckBean) data;
            // A null result is dropped, so the view gets no callback at all for it.
            if (checkBean != null) {
                getView().onAgreeChecked(checkBean);
            }
        }
    }


    public void loadSignAgreementState() {
        if (model == null) return;
        startLoading();
        model.onActionResult("api/v1/driver/order/is_need_sign_agreement", FleetAgreementPresenter.this);
    }
}
