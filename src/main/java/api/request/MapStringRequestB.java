/*
 * Bill requests for BillActionView, eight in all. Each converts its input with a same-named
 * RequestParamUtils builder and passes url and callback to the inherited requestData. Inputs come
 * in three shapes: a map alone, a put_no string alone, or put_no together with a map.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.BillActionView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapStringRequestB extends BaseModel implements BillActionView {

    @Override
    public void submitBillForm(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.submitBillForm(map), callback);
    }

    /**
     * put_no is handed to the builder as its own argument next to the map, rather than inside it.
     */
    @Override
    public void updateBillField(String url, String put_no, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.updateBillField(put_no, map), callback);
    }

    @Override
    public void queryBills(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.queryBills(map), callback);
    }

    /**
     * Only put_no is sent; this removal takes no map.
     */
    @Override
    public void removeBill(String url, String put_no, ResultCallback callback) {
        requestData(url, RequestParamUtils.removeBill(put_no), callback);
    }

    @Override
    public void createBill(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.createBill(map), callback);
    }

    @Override
    public void loadBillDetail(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.loadBillDetail(map), callback);
    }

    @Override
    public void saveBillField(String url, String put_no, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.saveBillField(put_no, map), callback);
    }

    /**
     * Like removeBill this takes just put_no, but its parameters come from deleteBillItem instead.
     */
    @Override
    public void deleteBillItem(String url, String put_no, ResultCallback callback) {
        requestData(url, RequestParamUtils.deleteBillItem(put_no), callback);
    }

}
