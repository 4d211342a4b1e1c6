/*
 * View contract that receives a cash-out bean tagged with a type string.
 */
package app.ralsara.wallet.contract;

import com.solmetix.logistics.bean.CashOutBean;

import app.mvp.BaseView;

public interface CashOutView extends BaseView {
    void showCashOut(String type, CashOutBean cashOutBean);
}
