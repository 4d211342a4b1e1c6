/*
 * Receives one page of vouchers together with the count carried in the same response.
 */
package oil.contract;

import com.solmetix.logistics.bean.OilEnergyVoucherBean;

import app.mvp.BaseView;

import java.util.List;

public interface OilVoucherView extends BaseView {
    void onVouchersPage(List<OilEnergyVoucherBean> list, int total);
}
