/*
 * Loads one page of the waybills that an invoice contains. The invoice id goes to the model next
 * to a base path ending in a slash and a map holding only the page. handleData passes the returned
 * CoOrderBean to the view when the identifier equals that base path.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.ContainWaybillsApi;
import app.ui.callback.ContainWaybillsView;
import api.request.ContainWaybillsModel;

import com.solmetix.longcheng.bean.CoOrderBean;

import java.util.HashMap;

/**
 * 发票包含运单列表
 */

public class ContainWaybillsPresenter extends BasePresenter<ContainWaybillsView, ContainWaybillsApi> {


    @Override
    public ContainWaybillsApi createModel() {
        return new ContainWaybillsModel();
    }


    /*
     * 包含运单列表
     * */
    public void requestContainWaybills(int page,String invoice_id) {
        if (model == null) return;

        startLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // handleData compares against the base path without the invoice id, so the base path
        // string must stay the same in both places.
        model.getContainWaybills("api/v1/consignor/invoice/contain_waybills/",invoice_id ,params, this);
    }

    @Override
    public void handleData(String identifier, Object value) {

        if (identifier.equals("api/v1/consignor/invoice/contain_waybills/")) {
            getView().onBillPageLoaded(identifier, (CoOrderBean) value);
        }
    }


}
