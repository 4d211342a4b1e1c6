/*
 * Receives a loaded insurance policy bean, with no id or other string passed beside it.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoInsurancePolicyBean;

public interface InsurancePolicyView extends BaseView {
    void onInsurancePolicyLoaded(CoInsurancePolicyBean coInsurancePolicyBean);
}
