/*
 * Loads unload addresses for a waybill, one page at a time. requestUnloadAddresses builds a map
 * with waybill_id and page, plus any non-empty province, city, county and search key. It sends the
 * map through the model's submitDelete. onDataLoaded passes only the inner data to the view, and
 * only when both the reply and its data are present.
 */
package app.waybill.presenter;

import com.solmetix.logistics.bean.CoFlexibleAddressData;

import com.solmetix.logistics.base.BasePresenter;
import app.util.StringUtils;
import app.waybill.contract.BillDeleteCallback;
import app.waybill.contract.FlexibleAddressCallback;
import app.waybill.model.UnloadAddressModel;

import java.util.HashMap;

/**
 * discription：获取卸货地址
 */
public class UnloadAddressPresenter extends BasePresenter<FlexibleAddressCallback, BillDeleteCallback> {
    @Override
    public BillDeleteCallback createModel() {
        return new UnloadAddressModel ();
    }

    @Override
    public void onDataLoaded(String path, Object o) {
        if (path.equals("api/v1/flexible_waybill/unload_address")) {
            CoFlexibleAddressData coFlexibleAddressData = (CoFlexibleAddressData) o;
            // A null reply or null data produces no view call, so the view gets no signal on an
            // empty reply.
            if(coFlexibleAddressData!=null&&coFlexibleAddressData.getData()!=null) {
                getView().onAddressesLoaded(path, coFlexibleAddressData.getData());
            }
        }
    }

    /**
     * Description：获得卸货地址
     */
    public void requestUnloadAddresses(String waybillId, int page, String province, String city, String county,String search_key) {
        // There is no model null check here, so the model must already exist when this is called.
        HashMap<String, Object> params = new HashMap<>();
        params.put("waybill_id", waybillId);
        params.put("page", page);
        // Each region filter is sent only when non-empty; a county can be sent without a city or
        // province.
        if (!StringUtils.isEmpty(province)) {
            params.put("province", province);
        }
        if (!StringUtils.isEmpty(city)) {
            params.put("city", city);
        }
        if (!StringUtils.isEmpty(county)) {
            params.put("county", county);
        }
        if (!StringUtils.isEmpty(search_key)) {
            params.put("search_key", search_key);
        }
        model.submitDelete("api/v1/flexible_waybill/unload_address", params, this);

    }
}
