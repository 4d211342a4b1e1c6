/*
 * Pays insurance premiums either for a waybill or for a vehicle waybill through the MapRequestP
 * model, sending amounts, rate and the pay password in a map. The waybill payment goes through
 * updateMap to the waybill premiums URL, and its reply reaches onListRefreshed. The vehicle
 * payment goes through refreshMap to the vehicle_waybill URL, and its reply reaches
 * onListSearched. Callbacks are matched by URL, not by which method was called.
 */
package app.consignor.presenter2;

import api.request.MapRequestP;
import app.mvp.BasePresenter;
import app.ui.callback.ListSearchView;
import app.ui.callback.MapUpdateView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PremiumsPayPresenter extends BasePresenter<ListSearchView, MapUpdateView>{
    @Override
    public void handleData(String url, Object data) {
        if(url.equals("api/v1/consignor/vehicle_waybill/premiums_pay")){
            getView().onListSearched(url, (List) data);
        }else if(url.equals("api/v1/consignor/waybill/premiums_pay")){
            getView().onListRefreshed(url, (List) data);
        }
    }
    @Override
    public MapUpdateView createModel() {
        return new MapRequestP();
    }

    /**
     * All seven values go into the map exactly as passed; nothing here derives totals from the
     * per-vehicle figures.
     */
    public void payWaybillPremiums(String waybillId, double insured_amount_per_vehicle,
                                   double totalInsuredAmount, double premiumsRate, double premiums_per_vehicle,
                                   double totalPremiums, String payPassword) {
        if (model != null){
            startLoading();
            HashMap<String, Object> param = new HashMap<>();
            param.put("waybill_id", waybillId);
            param.put("insured_amount_per_vehicle", insured_amount_per_vehicle);
            param.put("total_insured_amount", totalInsuredAmount);
            param.put("premiums_rate", premiumsRate);
            param.put("premiums_per_vehicle", premiums_per_vehicle);
            param.put("total_premiums", totalPremiums);
            param.put("pay_password", payPassword);
            model.updateMap("api/v1/consignor/waybill/premiums_pay",param, this);
        }
    }
    
    /**
     * Carries only totals and the rate, keyed by vehicle_waybill_id instead of waybill_id, with no
     * per-vehicle amounts.
     */
    public void payPremiums(String vehicleWaybillId, double totalInsuredAmount, double totalPremiums, double premiumsRate, String payPassword) {
        if (model != null){
            startLoading();
            HashMap<String, Object> param = new HashMap<>();
            param.put("vehicle_waybill_id", vehicleWaybillId);
            param.put("total_insured_amount", totalInsuredAmount);
            param.put("total_premiums", totalPremiums);
            param.put("premiums_rate", premiumsRate);
            param.put("pay_password", payPassword);
            model.refreshMap("api/v1/consignor/vehicle_waybill/premiums_pay",param, this);
        }
    }
}
