package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

/** Model that loads the goods types and the other-fee names. */
public interface GoodsTypeModel extends Unsubscribable {

    void fetchGoodsTypes(String url, ResultCallback callback);

    void fetchOtherFeeTypes(String url, ResultCallback callback);
}
