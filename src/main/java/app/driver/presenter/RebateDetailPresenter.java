/*
 * Loads the rebate detail for one bill through a MenuRouter model and shows it on the view. The
 * request does nothing while model is null, and onResponse acts only on the rebate_detail URL.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrInvoiceCashBackBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.InvoiceView;
import app.driver.contract.OrderApi;
import app.api.relay.MenuRouter;

import java.util.HashMap;

public class RebateDetailPresenter extends BasePresenter<InvoiceView, OrderApi> {
    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/driver/bill/rebate_detail")) {
            // The result is cast to DrInvoiceCashBackBean without a null check, so the view must
            // cope with null.
            getView().showInvoiceCashBack((DrInvoiceCashBackBean) result);
        }
    }

    public void requestRebateDetail(String billId) {
        if (model == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        // The bill id is sent unchanged under the cmb_bill_id key.
        hashMap.put("cmb_bill_id", billId);
        model.postOrderUpdate("api/v1/driver/bill/rebate_detail", hashMap, this);
    }

    @Override
    public OrderApi createModel() {
        return new MenuRouter();
    }
}
