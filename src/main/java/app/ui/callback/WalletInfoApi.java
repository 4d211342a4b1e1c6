package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

/** Model that loads the wallet info. */
public interface WalletInfoApi extends Unsubscribable {

    void getWalletInfo(String url, ResultCallback callback);
}
