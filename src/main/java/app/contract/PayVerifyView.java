/*
 * View contract that receives either a pay verification bean or a plain text message.
 */
package app.contract;

import com.solmetix.logistics.bean.DrScanPayVerifyBean;

import app.mvp.BaseView;

/**
 * 支付
 */
public interface PayVerifyView extends BaseView {

    void showPayVerify(DrScanPayVerifyBean payVerifyBean);

    void showPayMessage(String message);

}
