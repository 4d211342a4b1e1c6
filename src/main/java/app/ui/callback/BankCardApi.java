package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

/** Model that loads the bank card of the user. */
public interface BankCardApi extends Unsubscribable {

    void getBankCardInfo(String url, ResultCallback callback);
}
