/*
 * Loads one page of waybills not yet invoiced for a given month. It sends page and month in one
 * map and hands the returned CoOrderBean to the view when the identifier matches the unbilled
 * waybills path.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.UnbilledWaybillApi;
import app.ui.callback.UnbilledWaybillView;
import api.request.UnbilledWaybillModel;

import com.solmetix.longcheng.bean.CoOrderBean;

import java.util.HashMap;

/**
 * 待开票运单 Presenter
 */
public class UnbilledWaybillPresenter extends BasePresenter<UnbilledWaybillView, UnbilledWaybillApi> {

    @Override
    public UnbilledWaybillApi createModel() {
        return new UnbilledWaybillModel();
    }

    public void requestUnbilledWaybills(int page, String month) {
        if (model == null) return;

        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // month is passed as the caller's string, with no parsing or checks here.
        params.put("month", month);

        model.getUnbilledWaybills("api/v1/consignor/invoice/unbilled_waybills", params, this);
    }

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("api/v1/consignor/invoice/unbilled_waybills")) {
            // The result is a paged CoOrderBean, the same bean type used by the other waybill list
            // screens in this package.
            getView().onWaybillsLoaded(identifier, (CoOrderBean) value);
        }
    }
}
