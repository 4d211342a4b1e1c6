/*
 * Loads the driver's fuel balance: fetchBalance sends an empty parameter map to the balance
 * endpoint through OilBalanceApiImpl, and onResponse matches that same URL and passes a non-null
 * bean to the view.
 */
package oil.presenter;

import android.content.Context;

import com.solmetix.logistics.bean.OilBalanceBean;

import com.solmetix.logistics.base.BasePresenter;
import oil.contract.OilBalanceApi;
import oil.contract.OilBalanceView;
import oil.impl.OilBalanceApiImpl;

import java.util.HashMap;

public class OilBalancePresenter extends BasePresenter<OilBalanceView, OilBalanceApi> {
    public OilBalancePresenter(Context context) {

    }

    @Override
    public void onResponse(String url, Object object) {
        // Replies for other URLs and null bodies are dropped, so the view gets no call for them.
        if ("api/v1/driver/oil/balance".equals(url)) {
            OilBalanceBean bean = (OilBalanceBean) object;
            if (bean != null) {
                getView().onBalanceLoaded(bean);
            }
        }
    }

    @Override
    public OilBalanceApi createModel() {
        return new OilBalanceApiImpl();
    }

    public void fetchBalance() {
        // Without a model the call returns at once, and the view never hears back.
        if (model == null) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        model.request("api/v1/driver/oil/balance", hashMap, this);
    }
}
