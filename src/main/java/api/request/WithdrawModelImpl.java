/*
 * Sends a withdrawal: the body map goes to apiService.submitWithdraw, and that call, the url and
 * the callback go to the inherited requestData; nothing is checked here.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.WithdrawModel;
import java.util.HashMap;

/**
 * Withdraws money from the wallet (POST /api/v1/pay/withdraw).
 */
public class WithdrawModelImpl extends BaseModel implements WithdrawModel {

    @Override
    public void requestWithdraw(String url, HashMap<String, Object> body, ResultCallback callback) {
        requestData(url, apiService.submitWithdraw(body), callback);
    }
}
