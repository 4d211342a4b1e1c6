package app.ui.callback;

import app.mvp.BaseView;
import java.util.List;

/** View told when a waybill (freight or premiums) has been paid. */
public interface PayPremiumsView extends BaseView {

    void onPaySuccess(String url, List<String> ids);
}
