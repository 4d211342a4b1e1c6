package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model of the unpaid service fees: list and batch settle. */
public interface UnpaidServiceFeeModel extends Unsubscribable {

    void fetchUnpaidServiceFees(String url, HashMap<String, Object> params, ResultCallback callback);

    void postSettleBatch(String url, HashMap<String, Object> params, ResultCallback callback);
}
