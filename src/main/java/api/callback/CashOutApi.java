/*
 * View callback that hands a CashOutBean result to the view along with its method name.
 */
package api.callback;

import com.solmetix.logistics.bean.CashOutBean;

import app.mvp.BaseView;

public interface CashOutApi extends BaseView {
    void cashOut(String methodName, CashOutBean result);
}
