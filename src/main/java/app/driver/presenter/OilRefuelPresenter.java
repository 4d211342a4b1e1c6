/*
 * Drives the fuel payment screen over two channels. HTTP requests through the ExportRouter model
 * fetch the oil balance, a refuel code or an encrypted QR payload, and onResult routes their
 * replies to the view by path. After registerEventBus starts the WebSocketManager with this
 * presenter as callback, payment progress arrives in onMessage. That handler shows or hides
 * loading, broadcasts a DividerHolder when payment ends, and passes the result to the view or
 * closes the dialog. onResponse and the connection callbacks are empty.
 */
package app.driver.presenter;

import android.text.TextUtils;
import android.util.Log;

import app.api.relay.ExportRouter;
import app.driver.contract.OilPayView;
import app.driver.contract.SettleApi;
import app.event.DividerHolder;

import com.solmetix.logistics.bean.OilBalanceBean;
import com.solmetix.logistics.bean.OilCodeBean;
import com.solmetix.logistics.bean.OilEncryptCodeBean;
import com.solmetix.logistics.bean.OilPayResultBean;

import com.solmetix.logistics.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import net.valroza.SocketCallback;
import net.valroza.WebSocketManager;

import java.util.HashMap;
import java.util.Map;

public class OilRefuelPresenter extends BasePresenter<OilPayView, SettleApi>
        implements SocketCallback {

    @Override
    public void onResponse(String tag, Object data) {

    }

    @Override
    public void onResult(String tag, Object data) {
        // HTTP results that arrive after the view has detached are dropped here.
        if (!isViewAttached()) return;
        if ("api/v1/driver/oil/balance".equals(tag)) {
            OilBalanceBean bean = (OilBalanceBean) data;
            // The balance value is handed to showOilError. The indicator is hidden in this branch
            // only when the bean is null, so with a bean this branch leaves it showing.
            if (bean != null) {
                getView().showOilError(bean.getOil_balance());
            } else hideLoading();
        } else if ("api/v1/driver/oil/refuel_code".equals(tag)) {
            hideLoading();
            OilCodeBean bean = (OilCodeBean) data;
            if (bean != null) {
                getView().showOilCode(bean);
            }
        } else if ("api/v1/driver/oil/qr/encrypt_data".equals(tag)) {
            hideLoading();
            OilEncryptCodeBean bean = (OilEncryptCodeBean) data;
            if (bean != null) {
                getView().showEncryptCode(bean);
            }
        }
    }

    @Override
    public SettleApi createModel() {
        return new ExportRouter();
    }

    /**
     * fetchRefuelCode and fetchEncryptCode build the same form: station id, coordinates, optional
     * fuel_no and number_license. They differ only in api method and path, so a different onResult
     * branch shows either an OilCodeBean or an OilEncryptCodeBean. Neither method shows the
     * loading indicator, yet both result branches hide it.
     */
    public void fetchRefuelCode(String oil_station_id, double lng, double lat,
                                String fuel_no_str, String number_license) {
        if (api == null) return;
        HashMap<String, Object> form = new HashMap<>();
        form.put("oil_station_id", oil_station_id);
        form.put("lng", lng);
        form.put("lat", lat);
        // fuel_no is left out when null or empty; the other fields are always sent.
        if (!TextUtils.isEmpty(fuel_no_str)) {
            form.put("fuel_no", fuel_no_str);
        }
        form.put("number_license", number_license);
        api.postBillForm("api/v1/driver/oil/refuel_code", form, this);
    }

    public void fetchEncryptCode(String oil_station_id, double lng, double lat,
                                 String fuel_no_str, String number_license) {
        if (api == null) return;
        HashMap<String, Object> form = new HashMap<>();
        form.put("oil_station_id", oil_station_id);
        form.put("lng", lng);
        form.put("lat", lat);
        if (!TextUtils.isEmpty(fuel_no_str)) {
            form.put("fuel_no", fuel_no_str);
        }
        form.put("number_license", number_license);
        api.postRefundForm("api/v1/driver/oil/qr/encrypt_data", form, this);
    }

    /**
     * 余额
     */
    public void fetchOilBalance() {
        if (api == null) return;
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        api.postSettleForm("api/v1/driver/oil/balance", map, this);
    }

    public void registerEventBus() {
        // The presenter itself is registered as the SocketCallback, so from here on onMessage and
        // the connection callbacks below receive the socket's events.
        WebSocketManager.getInstance().start(this);
    }

    /// Websocket Message
    @Override
    public void onMessage(final String type, final Object value) {
        // Message types are matched exactly; any other type falls through the switch and changes
        // nothing.
        switch (type) {
            case "refuelPayStart":
                Log.i("MESSAGE_REFUEL", "MESSAGE_REFUEL_PAY_START");
                showLoading();
                break;
            case "refuelPayEnd":
                Log.i("MESSAGE_REFUEL", "MESSAGE_REFUEL_PAY_END");
                hideLoading();
                // The DividerHolder event is posted before the payload is checked, so listeners
                // hear of the payment end even when value is not an OilPayResultBean.
                EventBus.getDefault().post(new DividerHolder());
                if (value instanceof OilPayResultBean) {
                    OilPayResultBean oilPayResultBean = (OilPayResultBean) value;
                    getView().showOilPayResult(oilPayResultBean);
                }
                break;
            case "refuelPayError":
                Log.i("MESSAGE_REFUEL", "MESSAGE_REFUEL_PAY_ERROR");
                hideLoading();
                // On an error the indicator is cleared and the pay dialog closed, but no result is
                // shown.
                getView().hideOilDialog();
                break;
        }
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onFailed() {

    }

}
