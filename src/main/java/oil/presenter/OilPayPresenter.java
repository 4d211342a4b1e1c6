/*
 * Drives the fuel payment screen from two sources. HTTP replies arrive through onSuccess2, while
 * onResponse is left empty, and are routed by URL to the view. Socket messages from
 * WebSocketManager, started by registerBus, drive the loading indicator and the final payment
 * result. fetchBalanceWithLoading shows loading before its request, and the balance branch hides
 * it only when the bean is null.
 */
package oil.presenter;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;
import android.util.Log;

import com.solmetix.logistics.bean.OilBalanceBean;
import com.solmetix.logistics.bean.OilEncryptCodeBean;
import com.solmetix.logistics.bean.OilEnergyCodeBean;
import com.solmetix.logistics.bean.OilEnergyVoucherData;
import com.solmetix.logistics.bean.OilPayResultBean;

import com.solmetix.logistics.base.BasePresenter;
import oil.contract.OilPayView;
import oil.contract.OilRequestApi;
import oil.impl.OilRequestApiImpl;
import app.event.DividerHolder;
import net.valroza.SocketCallback;
import net.valroza.WebSocketManager;

import java.util.HashMap;

public class OilPayPresenter extends BasePresenter<OilPayView, OilRequestApi> implements SocketCallback {

    @Override
    public void onResponse(String url, Object object) {

    }

    @Override
    public void onSuccess2(String url, Object object) {
        // Replies arriving after the view is detached are dropped before any cast or view call.
        if (!isViewAttached()) {
            return;
        }
        // The balance and voucher branches hide loading only on a null result, while the QR and
        // encrypt branches always hide it first and then pass on only a non-null bean.
        if ("api/v1/driver/oil/balance".equals(url)) {
            OilBalanceBean bean = (OilBalanceBean) object;
            if (bean != null) {
                getView().onBalanceLoaded(bean);
            } else {
                hideLoading();
            }
        } else if ("api/v1/driver/oil/gas_voucher_list".equals(url)) {
            OilEnergyVoucherData data = (OilEnergyVoucherData) object;
            // A null body and a null voucher list both end in just hiding the loading, with no
            // view call.
            if (data != null && data.getVoucher_list() != null) {
                getView().onVoucherList(data.getVoucher_list());
            } else {
                hideLoading();
            }
        } else if ("api/v1/driver/oil/gas_qrcode_data".equals(url)) {
            hideLoading();
            OilEnergyCodeBean bean = (OilEnergyCodeBean) object;
            if (bean != null) {
                getView().onEnergyCode(bean);
            }
        } else if ("api/v1/driver/oil/qr/encrypt_data".equals(url)) {
            hideLoading();
            OilEncryptCodeBean bean = (OilEncryptCodeBean) object;
            if (bean != null) {
                getView().onEncryptCode(bean);
            }
        }
    }

    @Override
    public OilRequestApi createModel() {
        return new OilRequestApiImpl();
    }

    /**
     * Parameters go through post, so they are encoded as query parameters; fuel_no is added only
     * when gun is non-empty, so for null or an empty gun the key is left out.
     */
    public void fetchQrCode(String stationId, String gun, String voucherId, String deviceId) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("oil_station_id", stationId);
        if (!TextUtils.isEmpty(gun)) {
            params.put("fuel_no", gun);
        }
        params.put("device_id", deviceId);
        model.post("api/v1/driver/oil/gas_qrcode_data", params, this);
    }

    public void fetchBalanceWithLoading() {
        if (model == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        model.request("api/v1/driver/oil/balance", hashMap, this);
    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onConnected() {

    }

    /**
     * Starts the shared socket manager with this presenter as its callback, so payment messages
     * reach onMessage; the closed, failed and connected callbacks do nothing.
     */
    public void registerBus() {
        WebSocketManager.getInstance().start(this);
    }

    @Override
    public void onMessage(String message, Object object) {
        // Messages other than the three payment names fall through without effect.
        switch (message) {
            case "refuelPayStart":
                Log.i("MESSAGE_REFUEL", "MESSAGE_REFUEL_PAY_START");
                showLoading();
                break;
            case "refuelPayEnd":
                Log.i("MESSAGE_REFUEL", "MESSAGE_REFUEL_PAY_END");
                hideLoading();
                // broadcast the pay-end event to subscribers
                EventBus.getDefault().post(new DividerHolder());
                // The event is posted before the type check, so subscribers hear of every pay end,
                // while the view gets onPayResult only when the object is an OilPayResultBean;
                // null or any other type skips it.
                if (object instanceof OilPayResultBean) {
                    OilPayResultBean bean = (OilPayResultBean) object;
                    getView().onPayResult(bean);
                }
                break;
            case "refuelPayError":
                Log.i("MESSAGE_REFUEL", "MESSAGE_REFUEL_PAY_ERROR");
                hideLoading();
                getView().onPayError();
                break;
        }
    }
}
