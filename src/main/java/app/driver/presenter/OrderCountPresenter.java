/*
 * Requests a driver's order counts and paged order lists by category through a ReviewRouter model,
 * and forwards each response to the view together with its URL. requestClassifyList puts the
 * category as the last digit of the request URL, and onResponse uses that URL to choose the view
 * method, so the view can tell the five categories apart. Every matched response hides the loading
 * indicator, but neither request method here shows it.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrOrderCountAndListBean;
import com.solmetix.logistics.bean.DriverBillCountBean;
import com.solmetix.logistics.bean.DriverBillDrivingBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.ReceiptApi;
import app.driver.contract.BillCountView;
import app.api.relay.ReviewRouter;

import java.util.HashMap;

public class OrderCountPresenter extends BasePresenter<BillCountView, ReceiptApi> {
    @Override
    public void onResponse(String url, Object result) {
        // Dispatch happens in two steps: the first switch turns the URL into a small index and the
        // second acts on it. Each hash match is confirmed with equals, because different strings
        // can share a hash code. 65535 marks a URL that matched nothing.
        char caseIndex;
        switch (url.hashCode()) {
            case -2048079050:
                if (url.equals("api/v1/driver/order/show_count")) {
                    caseIndex = 0;
                    break;
                }
                caseIndex = 65535;
                break;
            case -1822118000:
                if (url.equals("api/v1/driver/order/show_classify_list0")) {
                    caseIndex = 1;
                    break;
                }
                caseIndex = 65535;
                break;
            case -1822117999:
                if (url.equals("api/v1/driver/order/show_classify_list1")) {
                    caseIndex = 2;
                    break;
                }
                caseIndex = 65535;
                break;
            case -1822117998:
                if (url.equals("api/v1/driver/order/show_classify_list2")) {
                    caseIndex = 3;
                    break;
                }
                caseIndex = 65535;
                break;
            case -1822117997:
                if (url.equals("api/v1/driver/order/show_classify_list3")) {
                    caseIndex = 4;
                    break;
                }
                caseIndex = 65535;
                break;
            case -1822117996:
                if (url.equals("api/v1/driver/order/show_classify_list4")) {
                    caseIndex = 5;
                    break;
                }
                caseIndex = 65535;
                break;
            case -1579640677:
                if (url.equals("api/v1/driver/order/show_driver_classify_list")) {
                    caseIndex = 6;
                    break;
                }
                caseIndex = 65535;
                break;
            default:
                caseIndex = 65535;
                break;
        }
        // Indexes 1 to 5 are the five classify-list categories. They share one handler that casts
        // the result to DriverBillDrivingBean. Unmatched URLs return without touching the view.
        switch (caseIndex) {
            case 0:
                hideLoading();
                getView().showBillCount(url, (DriverBillCountBean) result);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                hideLoading();
                getView().showDrivingBill(url, (DriverBillDrivingBean) result);
                return;
            case 6:
                hideLoading();
                getView().showOrderCount(url, (DrOrderCountAndListBean) result);
                return;
            default:
                return;
        }
    }

    @Override
    public ReceiptApi createModel() {
        return new ReviewRouter();
    }

    /**
     * Sends an empty form. Neither request method in this class checks model for null, so
     * createModel must have supplied it before either is called.
     */
    public void requestOrderCount() {
        HashMap hashMap = new HashMap();
        model.postSignForm("api/v1/driver/order/show_count", hashMap, this);
    }

    /**
     * category picks the list (0..4) and page the page. Any other category sends nothing.
     */
    public void requestClassifyList(int category, int page) {
        // The page is boxed as an Integer and sent as a number, while the filter values below are
        // strings.
        HashMap hashMap = new HashMap();
        hashMap.put("page", Integer.valueOf(page));
        // The key's numeric suffix equals category, which is how onResponse tells the categories apart.
        if (category == 0) {
            hashMap.put("order_is_abnormal", "1");
            model.postReceiptForm("api/v1/driver/order/show_classify_list0", hashMap, this);
        } else if (category == 1) {
            hashMap.put("order_status", "0");
            model.postReceiptForm("api/v1/driver/order/show_classify_list1", hashMap, this);
        } else if (category == 2) {
            hashMap.put("order_status", "1");
            // Categories 2 and 3 share order_status 1 and differ only in order_detail_status, 12
            // against 13.
            hashMap.put("order_detail_status", "12");
            model.postReceiptForm("api/v1/driver/order/show_classify_list2", hashMap, this);
        } else if (category == 3) {
            hashMap.put("order_status", "1");
            hashMap.put("order_detail_status", "13");
            model.postReceiptForm("api/v1/driver/order/show_classify_list3", hashMap, this);
        } else if (category == 4) {
            hashMap.put("order_status", "2");
            model.postReceiptForm("api/v1/driver/order/show_classify_list4", hashMap, this);
        }
    }
}
