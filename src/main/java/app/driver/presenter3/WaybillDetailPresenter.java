/*
 * Loads a vehicle waybill and turns it into view data: an ordered address list, a distance text,
 * then the bean itself. loadWaybill starts loading and requests the waybill by id. handleData
 * treats that path and two other detail paths alike. For a non-null bean it calls
 * buildAddressList, showLoadDistance and onWayBillDetailUpdated in that order. The Context passed
 * to the constructor supplies the address labels.
 */
package app.driver.presenter3;

import android.content.Context;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.bean.CustomerAddressBean;
import com.solmetix.longcheng.bean.DrMainWaybillDetailAdressBean;
import com.solmetix.longcheng.bean.DrWayBillBean;

import app.driver.contract2.MapFetchView;
import app.driver.contract2.WayBillDetailView;
import app.driver.model.DigestRelay;
import app.mvp.BasePresenter;
import app.util2.DistanceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WaybillDetailPresenter extends BasePresenter<WayBillDetailView, MapFetchView> {

    /**
     * Used only for the string resources in the address labels.
     */
    public Context context;

    public WaybillDetailPresenter(Context context) {
        this.context = context;
    }

    public void loadWaybill(int vehicleWaybillId) {
        // Without a model, nothing is requested and loading is not started.
        if (model == null) return;
        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("vehicle_waybill_id", vehicleWaybillId);
        model.onMapFetched("api/v1/driver/waybill/show", params, WaybillDetailPresenter.this);
    }

    @Override
    public MapFetchView createModel() {
        return new DigestRelay();
    }

    @Override
    public void handleData(String path, Object data) {
        // All three detail paths share one handler, so order info and either waybill request give
        // the same list, distance and update. A null bean produces no callback, and other paths
        // are ignored.
        switch (path) {
            case "api/v1/driver/order/info"://订单详情
            case "api/v1/driver/waybill/show_waybill":
            case "api/v1/driver/waybill/show":
                //运单详情
                DrWayBillBean waybillBean = (DrWayBillBean) data;
                if (waybillBean != null) {
                    //构造地址list
                    buildAddressList(waybillBean);
                    //构造装货点与卸货点间的距离
                    showLoadDistance(waybillBean);
                    getView().onWayBillDetailUpdated(path, waybillBean);
                }
                break;
        }
    }

    public final void buildAddressList(DrWayBillBean waybillBean) {
        //装货地点
        List<DrMainWaybillDetailAdressBean> list = new ArrayList<>();
        DrMainWaybillDetailAdressBean upAdressBean = new DrMainWaybillDetailAdressBean();
        upAdressBean.setUpAdress(true);
        // The name joins province, city, county and location with no separators, so "A", "B", "C"
        // and "D" give "ABCD".
        upAdressBean.setAdressName(
                waybillBean.getLoad_goods_province()
                        + waybillBean.getLoad_goods_city()
                        + waybillBean.getLoad_goods_county()
                        + waybillBean.getLoad_goods_location());
        upAdressBean.setAdressType(context.getResources().getString(R.string.waybill_detail_text));
        list.add(upAdressBean);

        //卸货地点
        List<CustomerAddressBean> downAddressList = waybillBean.getCustomer_address();
        // A null or empty customer list leaves only the load entry.
        if (downAddressList != null) {
            int addressCount = downAddressList.size();
            if (addressCount > 0) {
                for (int i = 0; i < addressCount; i++) {
                    DrMainWaybillDetailAdressBean downAdressBean = new DrMainWaybillDetailAdressBean();
                    // A single unload point gets the plain label. Several points get a 1-based
                    // suffix, so with three points the labels end in 1, 2 and 3.
                    if (addressCount == 1) {
                        downAdressBean.setAdressType(context.getResources().getString(R.string.waybill_detail_text_2));
                    } else {
                        downAdressBean.setAdressType(context.getResources().getString(
                                R.string.waybill_detail_text_2) + (i + 1));
                    }
                    downAdressBean.setUpAdress(false);
                    downAdressBean.setAdressName(downAddressList.get(i).getAddress());
                    list.add(downAdressBean);
                }
            }
        }
        // The list reaches the view only while it is attached; otherwise it is discarded.
        if (isViewAttached()) {
            getView().onAddressesLoaded(list);
        }
    }

    public final void showLoadDistance(DrWayBillBean waybillBean) {
        String distance = "";
        // Load types 1 and 3 measure to the first unload point, 2 and 4 to the second. Any other
        // type sends an empty string. Coordinates that are missing or not numeric also send an
        // empty string.
        int loadType = waybillBean.getLoad_type();
        try {
        switch (loadType) {
            case 1:
                // Types 1 and 3 run the same code, as do 2 and 4. The arguments are load
                // longitude, load latitude, unload longitude and unload latitude, in that order.
                distance = DistanceUtils.getDistanceText(Double.parseDouble(waybillBean.getLoad_goods_longitude()),
                        Double.parseDouble(waybillBean.getLoad_goods_latitude()),
                        Double.parseDouble(waybillBean.getUpload_goods_1_longitude()),
                        Double.parseDouble(waybillBean.getUpload_goods_1_latitude()));
                break;
            case 2:
                distance = DistanceUtils.getDistanceText(Double.parseDouble(waybillBean.getLoad_goods_longitude()),
                        Double.parseDouble(waybillBean.getLoad_goods_latitude()),
                        Double.parseDouble(waybillBean.getUpload_goods_2_longitude()),
                        Double.parseDouble(waybillBean.getUpload_goods_2_latitude()));
                break;
            case 3:
                distance = DistanceUtils.getDistanceText(Double.parseDouble(waybillBean.getLoad_goods_longitude()),
                        Double.parseDouble(waybillBean.getLoad_goods_latitude()),
                        Double.parseDouble(waybillBean.getUpload_goods_1_longitude()),
                        Double.parseDouble(waybillBean.getUpload_goods_1_latitude()));
                break;
            case 4:
                distance = DistanceUtils.getDistanceText(Double.parseDouble(waybillBean.getLoad_goods_longitude()),
                        Double.parseDouble(waybillBean.getLoad_goods_latitude()),
                        Double.parseDouble(waybillBean.getUpload_goods_2_longitude()),
                        Double.parseDouble(waybillBean.getUpload_goods_2_latitude()));
                break;
        }
        } catch (NumberFormatException | NullPointerException e) {
            distance = "";
        }
        // Like the address list, the distance text reaches the view only while it is attached, and
        // it is sent even when empty.
        if (isViewAttached()) {
            getView().onMessage(distance);
        }
    }
}
