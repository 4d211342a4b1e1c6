/*
 * Unpaid service fee lookup and batch settlement. Both send the caller's map as parameters,
 * together with url and callback, through the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.UnpaidServiceFeeModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestV extends BaseModel implements UnpaidServiceFeeModel {

    @Override
    public void fetchUnpaidServiceFees(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchUnpaidFee(map), callback);
    }

    /**
     * Parameters come from RequestParamUtils.fetchMapL, the builder that MapRequestL.fetchMapL
     * also uses.
     */
    @Override
    public void postSettleBatch(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchMapL(map), callback);
    }

}
