/*
 * Presenter for fuel-station refuelling that sends three requests (fuel list, fuel price update,
 * refuel payment) through its model and routes each success to a view method by the endpoint
 * string. It also follows payment progress over the shared WebSocket manager. An end message first
 * posts an event on the default EventBus, then passes the payload to the view when it is an
 * OilPayResultBean. An error message hides loading and reports the failure. Each request method
 * does nothing while the model field is null.
 */
package app.ralsara.presenter;

import android.util.Log;

import com.solmetix.logistics.bean.OilPayResultBean;

import app.event.DividerHolder;
import net.valroza.SocketCallback;
import net.valroza.WebSocketManager;
import app.client.core.ralsara.base.BasePresenter;
import contract.RalsaRaExtraModel;
import contract.PayResultView;
import model.impl.RalsaRaExtraModelImpl;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class RefuelPayPresenter extends BasePresenter<PayResultView, RalsaRaExtraModel> implements SocketCallback {

    @Override
    public RalsaRaExtraModel createModel() {
        needLoading = false;
        return new RalsaRaExtraModelImpl();
    }

    @Override
    public void handleSuccess(String type, Object body) {
        // The cases match the url strings the request methods below pass to the model; any other
        // type falls through with no action.
        switch (type) {
            case "api/v1/oil_station/fuel":
                // Raw cast: a body that is not a List throws ClassCastException here.
                List ralsaRaFuelList = (List) body;
                getView().showPayOils(ralsaRaFuelList);
                break;
            case "api/v1/oil_station/update/fuel/price":
                getView().onPayRecordUpdated();
                break;
            case "api/v1/oil_station/oil/pay":
                getView().onPayComplete();
                break;
        }
    }

    public void requestFuel(long ralsaRaId) {
        if (null != model) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("oil_station_id", ralsaRaId);
            model.queryStationDetail("api/v1/oil_station/fuel", params, this);
        }
    }

    public void updatePrice(long ralsaRaFuelId, String price, int isTimingUpdate, String takeEffectTime) {
        if (null != model) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("oil_station_fuel_id", ralsaRaFuelId);
            params.put("price", price);
            // All four values are sent as given; nothing checks that takeEffectTime agrees with
            // isTimingUpdate.
            params.put("is_timing_update", isTimingUpdate);
            params.put("take_effect_time", takeEffectTime);
            model.queryStationOrders("api/v1/oil_station/update/fuel/price", params, this);
        }
    }

    /**
     * No field is validated locally; the amount goes out as a double and uniqueStr unchanged.
     */
    public void payOil(long ralsaRaId, long driverId, double oilAmount, int fuelNo, String licensePlate, String uniqueStr) {
        if (null != model) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("oil_station_id", ralsaRaId);
            params.put("driver_id", driverId);
            params.put("oil_amount", oilAmount);
            params.put("fuel_no", fuelNo);
            params.put("number_license", licensePlate);
            params.put("unique_str", uniqueStr);
            model.queryStationStats("api/v1/oil_station/oil/pay", params, this);
        }
    }

    /**
     * Despite the name, this starts the WebSocket manager with this presenter as its
     * SocketCallback and registers nothing with EventBus.
     */
    public void registerEventBus() {
        WebSocketManager.getInstance().start(this);
    }

    /**
     * The connection lifecycle callbacks are left empty, so connect, failure and close produce no
     * view update.
     */
    @Override
    public void onConnected() {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onMessage(String type, Object o) {
        switch (type) {
            case "refuelPayStart":
                Log.i("MESSAGE_REFUEL", "MESSAGE_REFUEL_PAY_START");
                break;
            case "refuelPayEnd":
                Log.i("MESSAGE_REFUEL", "MESSAGE_REFUEL_PAY_END");
                // The event is posted before the payload check, so subscribers are notified even
                // when no result bean arrives.
                EventBus.getDefault().post(new DividerHolder());
                if (!(o instanceof OilPayResultBean)) return;
                OilPayResultBean payResultBean = (OilPayResultBean) o;
                getView().showPayResult(payResultBean);
                break;
            case "refuelPayError":
                Log.i("MESSAGE_REFUEL", "MESSAGE_REFUEL_PAY_ERROR");
                // Loading is hidden before the view is told the payment failed.
                hideLoading();
                getView().onPayFailed();
                break;
        }
    }
}
