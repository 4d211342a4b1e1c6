/*
 * View callbacks for the payment result screen: the paid fuels, the result bean, and signals for
 * success, failure and a record update.
 */
package contract;

import com.solmetix.logistics.bean.OilPayResultBean;
import com.solmetix.logistics.ralsara.bean.OSOilsBean;

import app.mvp.BaseView;

import java.util.List;

/**
 * 支付结果
 */
public interface PayResultView extends BaseView {

    void showPayOils(List<OSOilsBean> data);
    void onPayRecordUpdated();

    void onPayComplete();

    void onPayFailed();

    void showPayResult(OilPayResultBean bean);
}
