/*
 * Screen callbacks for fuel payment: OilPayPresenter delivers balance, voucher, QR-code and
 * encrypted-code results from HTTP replies, and the payment result or error from socket messages.
 */
package oil.contract;

import com.solmetix.logistics.bean.OilBalanceBean;
import com.solmetix.logistics.bean.OilEncryptCodeBean;
import com.solmetix.logistics.bean.OilEnergyCodeBean;
import com.solmetix.logistics.bean.OilEnergyVoucherBean;
import com.solmetix.logistics.bean.OilPayResultBean;

import app.mvp.BaseView;

import java.util.List;

public interface OilPayView extends BaseView {
    void onPayResult(OilPayResultBean bean);

    void onBalanceLoaded(OilBalanceBean bean);

    void onEncryptCode(OilEncryptCodeBean bean);

    void onEnergyCode(OilEnergyCodeBean bean);

    void onPayError();

    void onVoucherList(List<OilEnergyVoucherBean> list);
}
