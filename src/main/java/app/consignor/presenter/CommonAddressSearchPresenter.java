/*
 * Searches the consignor address book by keyword through ReportExportView and passes the resulting
 * list to onAddressesFound. It uses the same list endpoint as the paged address list, with
 * search_key in place of page.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.AddressSearchView;
import api.callback.ReportExportView;
import api.impl.ReportExportViewImpl;

import java.util.HashMap;
import java.util.List;

/**
 * 货主地址簿
 */
public class CommonAddressSearchPresenter extends BasePresenter<AddressSearchView, ReportExportView> {
    @Override
    public void onSuccess(String requestCode, Object requestModel) {
        if (requestCode.equals("api/v1/consignor/common_address/list"))
            getView().onAddressesFound(requestCode, (List) requestModel);
    }

    @Override
    public ReportExportView createApi() {
        return new ReportExportViewImpl();
    }

    /**
     * 查询地址簿
     * @param key
     * @param addressType
     * @param inputType
     */
    public void searchAddress(String key, int addressType, int inputType){
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("search_key", key);
        //参数 address_type 适用地址查询
        if (inputType != 0)
            params.put("address_type", inputType);
        api.onReportExported("api/v1/consignor/common_address/list", params, this);
    }
}
