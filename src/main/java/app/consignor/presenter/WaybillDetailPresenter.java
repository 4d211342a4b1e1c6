/*
 * Loads a single vehicle waybill's details and pays its oil card fee, both keyed by waybill id
 * through StringRequest. onSuccess routes each result to the view by api name.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoOrderBean;

import api.callback.KeyedPostApi;
import api.callback.OrderDataApi;
import api.impl.StringRequest;
import app.util.RsaUtils;
import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;

public class WaybillDetailPresenter extends BasePresenter<OrderDataApi, KeyedPostApi> {
    @Override
    public void onSuccess(String apiName, Object object) {
        if(apiName.equals("api/v1/consignor/vehicle_waybill/info/"))
            getView().orderData(apiName, (CoOrderBean.DataBean) object);

        // A separate if from the one above. The pay response body is not used, and the view gets
        // only the api name.
        if(apiName.equals("/api/v1/consignor/vehicle_waybill/oil_card_fee_pay/"))
            getView().orderById(apiName);
    }

    @Override
    public KeyedPostApi createApi() {
        return new StringRequest();
    }

    public void loadWaybillInfo(String id) {
        api.postKeyed("api/v1/consignor/vehicle_waybill/info/", id,this);
    }

    /**
     * No loading indicator is shown. The id is passed apart from the map, and the map holds only
     * the encrypted password and the amount.
     */
    public void oilCardFeePay(String id, String payPwd, double needPayMoney) {
        if(api != null){
            HashMap<String, Object> map = new HashMap<>();
            map.put("pay_password", RsaUtils.encryptPublicKey(payPwd));
            map.put("need_pay_fee", needPayMoney);
            api.postKeyedMap("/api/v1/consignor/vehicle_waybill/oil_card_fee_pay/",id, map,this);
        }
    }
}
