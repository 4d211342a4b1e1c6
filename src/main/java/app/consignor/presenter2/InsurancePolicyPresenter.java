/*
 * Fetches the insurance policy of one vehicle waybill by passing the waybill id with the
 * view_policy URL to the StringRequestE model, then hands the CoInsurancePolicyBean to the view.
 */
package app.consignor.presenter2;

import com.solmetix.logistics.bean.CoInsurancePolicyBean;

import api.request.StringRequestE;
import app.mvp.BasePresenter;
import app.ui.callback.InsurancePolicyView;
import app.ui.callback.PairCallbackView;

public class InsurancePolicyPresenter extends BasePresenter<InsurancePolicyView, PairCallbackView>{
    public InsurancePolicyPresenter() {

    }

    @Override
    public void handleData(String url, Object data) {
        if(url.equals("api/v1/consignor/vehicle_waybill/view_policy/")){
            // A null policy is dropped here. onInsurancePolicyLoaded is called only with a
            // non-null bean, and gets no call at all when the reply carries none.
            CoInsurancePolicyBean mPolicyBean = (CoInsurancePolicyBean) data;
            if (mPolicyBean != null){
                getView().onInsurancePolicyLoaded(mPolicyBean);
            }
        }
    }

    @Override
    public PairCallbackView createModel() {
        return new StringRequestE();
    }

    public void loadPolicy(String mWaybillId) {
        if (model != null){
            startLoading();
            model.fetchPairItem("api/v1/consignor/vehicle_waybill/view_policy/", mWaybillId, this);
        }
    }
}
