package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model that withdraws money from the wallet. */
public interface WithdrawModel extends Unsubscribable {

    void requestWithdraw(String url, HashMap<String, Object> body, ResultCallback callback);
}
