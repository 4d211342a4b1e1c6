/*
 * Station model whose two queries take no arguments; each builds its parameterless apiService
 * request and passes it, with the path string and callback, to sendRequest.
 */
package model.impl;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import contract.RalsaRaModel;

public class RalsaRaModelImpl extends BaseApiModel implements RalsaRaModel {

    @Override
    public void queryOilStations(String method, ResponseCallback callback) {
        sendRequest(method, apiService.getRalsaRaDataList(), callback);
    }

    @Override
    public void queryUserAuth(String method, ResponseCallback callback) {
        sendRequest(method, apiService.getStationUserAuth(), callback);
    }
}
