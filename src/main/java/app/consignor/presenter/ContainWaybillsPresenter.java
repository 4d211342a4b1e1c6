/*
 * Loads, page by page, the waybills included in an invoiced bill. The bill code goes to
 * postKeyedMap as a separate argument next to a map that holds only the page, and onSuccess casts
 * the result to CoOrderBean for the view's orderDetail.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoOrderBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.KeyedMapCallbackApi;
import api.callback.OrderDetailApi;
import api.impl.KeyedMapCallbackApiImpl;

import java.util.HashMap;

/**
 * 已开票运单列表
 */
public class ContainWaybillsPresenter extends BasePresenter<OrderDetailApi, KeyedMapCallbackApi> {
    @Override
    public void onSuccess(String requestCode, Object billCode) {
        // The trailing slash is part of the code; this string must equal the one passed in
        // loadContainWaybills.
        if (requestCode.equals("api/v1/consignor/invoice/contain_waybills/"))
            getView().orderDetail(requestCode, (CoOrderBean) billCode);
    }

    @Override
    public KeyedMapCallbackApi createApi() {
        return new KeyedMapCallbackApiImpl();
    }

    /**
     * 加载已开票运单
     *
     * @param page
     * @param billCode
     */
    public void loadContainWaybills(int page, String billCode) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            api.postKeyedMap("api/v1/consignor/invoice/contain_waybills/", billCode, params, this);
        }
    }
}
