/*
 * Lists vehicle waybills for oil distribution and submits a distribution against them.
 * loadVehicleWaybills posts an optional search key, and onResponse hands the returned list to the
 * view. submitDistribution sends the chosen waybill ids, the amount and the RSA-encrypted payment
 * password. Its result comes back through the same onResponse as a DrDistributionResult.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrDistributionResult;

import app.api.relay.PaymentRouter;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.DistributionView;
import app.driver.contract.DriverPostApi;
import app.util.RsaUtils;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class OilDistributionPresenter extends BasePresenter<DistributionView, DriverPostApi> {

    /**
     * 车辆配送
     *
     * @param payPwd
     */
    public void submitDistribution(String vehicleWaybillId, String payPwd, String distributionAmount) {
        if (api == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> data = new HashMap<>();
        data.put("vehicle_waybill_ids", vehicleWaybillId);
        data.put("pay_password", RsaUtils.encryptPublicKey(payPwd));
        data.put("distribution_amount", distributionAmount);
        api.postFleetForm("api/v1/driver/oil/distribution", data, this);
    }

    @Override
    public void onResponse(String url, Object result) {

        // Null-checking url keeps a callback without a path from throwing, and unknown paths are
        // ignored.
        if (url != null && url.equals("api/v1/driver/oil/vehicle_waybill_list")) {
            getView().showDistributionList((List) result);
        }
        //车辆配送
        else if (url != null && url.equals("api/v1/driver/oil/distribution")) {
            DrDistributionResult distributionResult = (DrDistributionResult) result;
            getView().showDistributionResult(distributionResult);
        }
    }

    @Override
    public DriverPostApi createModel() {
        return new PaymentRouter();
    }


    /**
     * Unlike submitDistribution, this call shows no loading indicator.
     */
    public void loadVehicleWaybills(String searchKey, int page, int pageSize) {
        if (api == null) {
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        // An empty or null search key is left out of the request rather than sent blank.
        if (!StringUtils.isEmpty(searchKey)) {
            data.put("search_key", searchKey);
        }
        api.postOrderForm("api/v1/driver/oil/vehicle_waybill_list", data, this);
    }
}
