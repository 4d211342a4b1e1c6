/*
 * Declares a single callback that delivers a CoInsurancePolicyBean and takes no tag parameter.
 */
package api.callback;

import com.solmetix.logistics.bean.CoInsurancePolicyBean;

import app.mvp.BaseView;

public interface InsurancePolicyView extends BaseView {


    void onInsurancePolicyLoaded(CoInsurancePolicyBean coInsurancePolicyBean);


}
