/*
 * Drives the fuel payment screen: it fetches the driver's fuel balance and a refuel code over
 * HTTP, and follows payment progress through socket messages. loadBalance and loadRefuelCode send
 * through the ListCallbackAdapter model, and their results are handled in onResponse2, while
 * handleData is left empty. registerEventBus hands this presenter to the SocketClient singleton as
 * its listener. After that, onMessage maps the refuelPayStart, refuelPayEnd and refuelPayError
 * messages to loading state and view calls.
 */
package app.driver.presenter3;

import android.text.TextUtils;

import com.solmetix.longcheng.bean.OilBalanceBean;
import com.solmetix.longcheng.bean.OilCodeBean;
import com.solmetix.longcheng.bean.OilPayResultBean;

import app.driver.contract2.OilPayView;
import app.driver.contract2.StatusCallbackView;
import app.driver.model.ListCallbackAdapter;
import app.event2.EmptyHolder;
import app.mvp.BasePresenter;
import app.pay.SocketClient;
import app.pay.SocketListener;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 加油码、加油余额及加油支付消息
 */
public class OilRefuelPresenter2 extends BasePresenter<OilPayView, StatusCallbackView>implements SocketListener {


    @Override
    public void onResponse2(String url, Object respones) {
        // Results that arrive after the view has detached are dropped.
        if (!isViewAttached()) {
            return;
        }
        if ("api/v1/driver/oil/balance".equals(url)) {
            OilBalanceBean vo = (OilBalanceBean) respones;
            // The balance value from the bean is handed to the view's showOilError; hideLoading is
            // called in this branch only when the result is null.
            if (vo != null) {
                getView().showOilError(vo.getOil_balance());
            } else {
                hideLoading();
            }
        } else if ("api/v1/driver/oil/refuel_code".equals(url)) {
            hideLoading();
            OilCodeBean vo = (OilCodeBean) respones;
            if (vo != null) {
                getView().showOilCode(vo);
            }
        }
    }

    /**
     * 获取加油码
     */
    public void loadRefuelCode(String station_id, double lng, double lat, String no, String license) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("oil_station_id", station_id);
        map.put("lng", lng);
        map.put("lat", lat);
        // fuel_no is sent only when a non-empty number is given; station, coordinates and licence
        // are put in every case.
        if (!TextUtils.isEmpty(no)) {
            map.put("fuel_no", no);
        }
        map.put("number_license", license);
        model.requestDriverStatus("api/v1/driver/oil/refuel_code", map, this);
    }

    /**
     * 获取加油余额
     */
    public void loadBalance() {
        if (model == null) {
            return;
        }
        startLoading();
        HashMap<String, Object> map = new HashMap<>();
        model.requestDriverFlag("api/v1/driver/oil/balance", map, this);
    }

    @Override
    public StatusCallbackView createModel() {
        return new ListCallbackAdapter();
    }

    /**
     * 注册支付消息监听
     */
    public void registerEventBus() {
        // Passes this presenter to the socket client, so onMessage, onConnected, onClosed and
        // onFailure receive its callbacks.
        SocketClient.getInstance().init(this);
    }

    @Override
    public void handleData(String url, Object result) {

    }

    @Override
    public void onMessage(String type, Object data) {
        // Any other message type passes through the switch with no effect; a null type throws
        // NullPointerException in the string switch.
        switch (type) {
            case "refuelPayStart"://支付开始
                startLoading();
                break;
            case "refuelPayEnd"://支付完成
                hideLoading();
                // An EmptyHolder event is posted on every payment-end message, but the view
                // receives the result only when data is an OilPayResultBean; null data fails the
                // instanceof test.
                EventBus.getDefault().post(new EmptyHolder());
                if (data instanceof OilPayResultBean) {
                    OilPayResultBean vo = (OilPayResultBean) data;
                    getView().showOilPayResult(vo);
                }
                break;
            case "refuelPayError"://支付失败
                hideLoading();
                getView().onOilCodeEmpty();
                break;
        }
    }

    /**
     * The socket lifecycle callbacks take no action in this presenter.
     */
    @Override
    public void onClosed() {
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onFailure() {

    }

}
