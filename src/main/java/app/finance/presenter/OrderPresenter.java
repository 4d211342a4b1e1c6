/*
 * Loads finance orders for the application list screen: loadOrderList fetches one page and
 * loadOrderInfo fetches one order. handleResult matches the reply's tag against the url each
 * loader sent, then calls showOrderList or showApplication. Both loaders are silent no-ops while
 * api is null, and replies of an unexpected type are ignored.
 */
package app.finance.presenter;

import com.solmetix.logistics.base.BasePresenter;
import app.finance.impl.OrderRequest;
import app.finance.model.FinanceOrderList;
import app.finance.model.LoanApplication;
import app.finance.view.ApplicationListView;
import app.finance.view.RepayView;

import java.util.HashMap;

public class OrderPresenter extends BasePresenter<ApplicationListView, RepayView> {

    @Override
    public void handleResult(String tag, Object object) {
        if (tag.equals("api/v1/finance/order_list")) {
            if (object instanceof FinanceOrderList) {
                FinanceOrderList orderList = (FinanceOrderList) object;
                // Only the list's data payload reaches the view, not the wrapping
                // FinanceOrderList.
                getView().showOrderList(orderList.getData());
            }
        }else if(tag.equals("api/v1/finance/order_info")){
            if (object instanceof LoanApplication){
                LoanApplication application = (LoanApplication) object;
                getView().showApplication(application);
            }
        }
    }

    @Override
    public RepayView createRequest() {
        return new OrderRequest();
    }

    public void loadOrderInfo(long orderId){
        if (api != null){
            HashMap<String, Object> params = new HashMap<>();
            // The id goes into the params map boxed as a Long.
            params.put("order_id", orderId);
            api.showRepayResult("api/v1/finance/order_info", params, this);
        }
    }

    public void loadOrderList(int page) {
        if (api != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            api.showCreditResult("api/v1/finance/order_list", params, this);
        }
    }
}
