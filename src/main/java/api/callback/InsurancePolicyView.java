package api.callback;

import com.solmetix.logistics.bean.CoInsurancePolicyBean;

import app.logistics.core.mvp.BaseView;

public interface InsurancePolicyView extends BaseView {


    /**
     * Unlike most views here, this callback carries no tag string.
     */
    void onInsurancePolicyLoaded(CoInsurancePolicyBean coInsurancePolicyBean);


}
