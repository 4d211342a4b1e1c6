/*
 * Loads one page of fuel bills for a given year, month and bill type through an ImportRelay model
 * and hands the response's data list to the view. The request and handleData share the
 * trade_detail path string, which is how the result is matched. A null response leaves the view
 * untouched.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.OilChargeResponse;

import app.driver.contract2.MapReadView;
import app.driver.contract2.OilChargeView;
import app.driver.model.ImportRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * 加油账单逻辑处理类
 */

public class OilTradePresenter extends BasePresenter<OilChargeView, MapReadView> {

    @Override
    public void handleData(String baseUrl , Object data) {

        if ("api/v1/driver/oil/trade_detail".equals(baseUrl)) {
            OilChargeResponse response = (OilChargeResponse) data;

            if (response != null) {
                getView().onChargesLoaded(response.getData());
            }
        }
    }

    @Override
    public MapReadView createModel() {
        return new ImportRelay();
    }


    //-----------------公共方法---------------------------

    public void loadTradeDetail(int year, int month, int oil_bill_type, int page) {
        if (model == null) {
            return;
        }

        // All four arguments are sent as given, with no range check.
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("year", year);
        paramsMap.put("month", month);
        paramsMap.put("oil_bill_type", oil_bill_type);
        paramsMap.put("page", page);

        model.onReadResult("api/v1/driver/oil/trade_detail", paramsMap, this);
    }

}
