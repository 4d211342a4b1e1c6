/*
 * Pays insurance premiums either for one vehicle waybill or for a whole waybill. Each submit
 * method shows loading, packs the amounts and rate as doubles together with the encrypted payment
 * password into a map, and calls its own api method. onSuccess returns a raw List to a different
 * view callback for each of the two premiums_pay paths.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.AddressRecordView;
import api.callback.OrderBatchView;
import api.impl.TwoMapRequest;
import app.util.RsaUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 保费支付
 */
public class PremiumsPayPresenter extends BasePresenter<OrderBatchView, AddressRecordView> {

    @Override
    public AddressRecordView createApi() {
        return new TwoMapRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {
        // The two paths differ in only one segment, so each must be matched exactly to reach its
        // callback.
        if (link.equals("api/v1/consignor/vehicle_waybill/premiums_pay")) {
            getView().onOrdersCanceled(link, (List) data);
        } else if (link.equals("api/v1/consignor/waybill/premiums_pay")) {
            getView().onOrdersConfirmed(link, (List) data);
        }
    }


    /**
     * 车次运单-保费支付
     *
     * @param vehicle_waybill_id   车次运单ID
     * @param total_insured_amount 总保价金额
     * @param total_premiums       总保费
     * @param premiums_rate        保费费率
     * @param pay_password         支付密码
     */
    public void submitVehiclePremiumsPay(String vehicle_waybill_id, double total_insured_amount,
                                         double total_premiums, double premiums_rate, String pay_password) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("vehicle_waybill_id", vehicle_waybill_id);
            // The amounts are put in as boxed doubles, with no rounding or range check here, so
            // the caller's precision is what gets sent.
            params.put("total_insured_amount", total_insured_amount);
            params.put("total_premiums", total_premiums);
            params.put("premiums_rate", premiums_rate);
            // The password enters the map only after RsaUtils.encryptPublicKey, never as the plain
            // value.
            params.put("pay_password", RsaUtils.encryptPublicKey(pay_password));
            api.onAddressListed("api/v1/consignor/vehicle_waybill/premiums_pay", params, this);
        }
    }

    /**
     * 运单-保费支付
     *
     * @param waybill_id              运单id
     * @param insured_amount_per_vehi 车次保价金额
     * @param total_insured_amount    总保价金额
     * @param premiums_rate           保费费率
     * @param premiums_per_vehicle    车次保费
     * @param total_premiums          总保费
     * @param pay_password            支付密码
     */
    public void submitWaybillPremiumsPay(String waybill_id, double insured_amount_per_vehi, double total_insured_amount,
                                         double premiums_rate, double premiums_per_vehicle, double total_premiums, String pay_password) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> postMap = new HashMap<>();

            postMap.put("waybill_id", waybill_id);
            // The parameter insured_amount_per_vehi is sent under the key
            // insured_amount_per_vehicle.
            postMap.put("insured_amount_per_vehicle", insured_amount_per_vehi);
            postMap.put("total_insured_amount", total_insured_amount);
            postMap.put("premiums_rate", premiums_rate);
            // Unlike the vehicle-waybill request, this one sends per-vehicle premiums alongside
            // the totals.
            postMap.put("premiums_per_vehicle", premiums_per_vehicle);
            postMap.put("total_premiums", total_premiums);
            postMap.put("pay_password", RsaUtils.encryptPublicKey(pay_password));
            api.onAddressUpdated("api/v1/consignor/waybill/premiums_pay", postMap, this);

        }
    }


}
