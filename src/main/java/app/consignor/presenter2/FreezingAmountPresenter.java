/*
 * Loads one page of the wallet's frozen amounts. requestFreezingAmountList posts the page number
 * to the freezing amount list endpoint. handleData passes the result to the view as a
 * CommonWalletBlockMoneyBean when the identifier matches that path, including its leading slash.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.FreezingAmountApi;
import app.ui.callback.BlockMoneyView;
import api.request.FreezingAmountModel;

import com.solmetix.longcheng.bean.CommonWalletBlockMoneyBean;

import java.util.HashMap;

/**
 * 冻结金额列表 Presenter
 */

public class FreezingAmountPresenter extends BasePresenter<BlockMoneyView, FreezingAmountApi> {

    @Override
    public FreezingAmountApi createModel() {
        return new FreezingAmountModel();
    }

    public void requestFreezingAmountList(int page) {
        // Without a model the call returns before loading starts, so the view receives nothing.
        if (model == null) return;

        startLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);

        model.getFreezingAmountList("/api/v1/pay/freezing_amount_list", params, this);
    }

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("/api/v1/pay/freezing_amount_list")) {
            getView().onBlockMoneyLoaded(identifier, (CommonWalletBlockMoneyBean) value);
        }
    }
}
