/*
 * Pages through the common address list: loadPage sends the page number through TrackQueryView,
 * and onSuccess forwards a matching response as a list to onInvoiceAddressesLoaded.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.InvoiceAddressListView;
import api.callback.TrackQueryView;
import api.impl.TrackQueryViewImpl;

import java.util.HashMap;
import java.util.List;

/**
 * 常用地址簿
 */
public class CommonAddressListPresenter extends BasePresenter<InvoiceAddressListView, TrackQueryView>  {

    @Override
    public void onSuccess(String requestCode, Object datas) {
        if (requestCode.equals("api/v1/consignor/common_address/list"))
            getView().onInvoiceAddressesLoaded(requestCode, (List) datas);
    }

    @Override
    public TrackQueryView createApi() {
        return new TrackQueryViewImpl();
    }

    /**
     * 加载信息页
     * @param page
     */
    public void loadPage(int page){
        // When api is null, both the request and the loading indicator are skipped, so the view
        // gets no callback in that case.
        if (api != null){
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            api.queryTrack("api/v1/consignor/common_address/list", params, this);
        }
    }
}
