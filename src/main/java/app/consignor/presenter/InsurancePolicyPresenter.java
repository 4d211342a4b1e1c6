/*
 * Fetches the insurance policy for a waybill id through IdRequest and passes it to the view's
 * onInsurancePolicyLoaded.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoInsurancePolicyBean;

import api.callback.DriverStatusView;
import api.callback.InsurancePolicyView;
import api.impl.IdRequest;
import com.solmetix.logistics.base.BasePresenter;

public class InsurancePolicyPresenter extends BasePresenter<InsurancePolicyView, DriverStatusView> {
    @Override
    public void onSuccess(String apiName, Object object) {
        if (apiName.equals("api/v1/consignor/vehicle_waybill/view_policy/")) {
            CoInsurancePolicyBean message = (CoInsurancePolicyBean) object;
            // A null policy is dropped without any view call.
            if (message != null) {
                getView().onInsurancePolicyLoaded(message);
            }
        }
    }

    /**
     * The id travels as a separate argument next to the path.
     */
    public void loadInsurancePolicy(String id) {
        if (api != null) {
            showLoading();
            api.fetchDriverStatus("api/v1/consignor/vehicle_waybill/view_policy/", id, this);
        }
    }

    @Override
    public DriverStatusView createApi() {
        return new IdRequest();
    }
}
