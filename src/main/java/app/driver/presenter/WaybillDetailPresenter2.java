/*
 * Fetches the details of one waybill by order id, waybill id, source note number or vehicle
 * waybill id. Every request uses the model made in createModel, with onSuccess as its callback. A
 * reply is turned into an address list and, unless the waybill is flexible, a distance text. Both
 * go to the view before the waybill itself.
 */
package app.driver.presenter;

import android.content.Context;

import com.solmetix.logistics.R;
import app.driver.relay.BalanceModel;
import app.driver.contract.BalanceApi;
import app.driver.contract.WaybillDetailView;
import app.util.DistanceUtils;
import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.bean.DrMainWaybillDetailAdressBean;
import com.solmetix.logistics.bean.DrWayBillBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WaybillDetailPresenter2 extends BasePresenter<WaybillDetailView, BalanceApi> {
    public Context context;

    public WaybillDetailPresenter2(Context context) {
        this.context = context;
    }

    public void loadOrderInfo(int orderId) {
        // The int id is sent as a string, so 42 becomes "42".
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderId + "");
        model.queryBalance("api/v1/driver/order/info", map, this);
    }

    /**
     * Uses the same endpoint as loadWaybillBySourceNote but sends waybill_id; each request carries
     * only one of the two keys.
     */
    public void loadWaybillById(String waybillId) {
        if (model == null) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("waybill_id", waybillId);
        model.queryHistory("api/v1/driver/waybill/show_waybill", map, this);
    }

    /**
     * Uses the same endpoint as loadWaybillById but sends source_note_number instead.
     */
    public void loadWaybillBySourceNote(String sourceNote) {
        if (model == null) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("source_note_number", sourceNote);
        model.queryHistory("api/v1/driver/waybill/show_waybill", map, this);
    }

    public void loadVehicleWaybill(int vehicleWaybillId) {
        if (model == null) return;
        // Unlike the two show_waybill lookups, this one shows loading, and its id is sent as an
        // int, not a string.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("vehicle_waybill_id", vehicleWaybillId);
        model.queryStatus("api/v1/driver/waybill/show", map, this);
    }

    @Override
    public void onSuccess(String action, Object data) {
        // All three actions reply with a DrWayBillBean and share this handling. A null reply is
        // ignored, and the view is not updated.
        if (action.equals("api/v1/driver/waybill/show_waybill")
                || action.equals("api/v1/driver/order/info")
                || action.equals("api/v1/driver/waybill/show")) {
            DrWayBillBean wayBillBean = (DrWayBillBean) data;
            if (wayBillBean != null) {
                // Order of view calls: the address list first, then the distance text when
                // is_flexible is not 1, then showWaybillUpdate. Example: is_flexible 1 skips the
                // distance, and 0 shows it.
                showAddressList(wayBillBean);
                // 非灵活调拨时才显示距离
                if(wayBillBean.getIs_flexible()!=1){
                    showDistance(wayBillBean);
                }
                getView().showWaybillUpdate(action, wayBillBean);
            }
        }
    }

    @Override
    public BalanceApi createModel() {
        return new BalanceModel();
    }

    /**
     * Measures from the first load point to the last unload point. Types 2 and 4 use unload point
     * 2, and types 1 and 3 use unload point 1. Coordinates that are missing or not numeric, and
     * any other load type, pass an empty string.
     */
    public final void showDistance(DrWayBillBean orderDetailBean) {
        String distanceInfo = "";
        try {
        switch (orderDetailBean.getLoad_type()) {
            case 1:
                // getDistanceText takes longitude then latitude for the start point, then the same
                // for the end point.
                distanceInfo = DistanceUtils.getDistanceText(
                        Double.parseDouble(orderDetailBean.getLoad_goods_1_longitude()),
                        Double.parseDouble(orderDetailBean.getLoad_goods_1_latitude()),
                        Double.parseDouble(orderDetailBean.getUpload_goods_1_longitude()),
                        Double.parseDouble(orderDetailBean.getUpload_goods_1_latitude())
                );
                break;
            case 2:
                distanceInfo = DistanceUtils.getDistanceText(
                        Double.parseDouble(orderDetailBean.getLoad_goods_1_longitude()),
                        Double.parseDouble(orderDetailBean.getLoad_goods_1_latitude()),
                        Double.parseDouble(orderDetailBean.getUpload_goods_2_longitude()),
                        Double.parseDouble(orderDetailBean.getUpload_goods_2_latitude())
                );
                break;
            case 3:
                distanceInfo = DistanceUtils.getDistanceText(
                        Double.parseDouble(orderDetailBean.getLoad_goods_1_longitude()),
                        Double.parseDouble(orderDetailBean.getLoad_goods_1_latitude()),
                        Double.parseDouble(orderDetailBean.getUpload_goods_1_longitude()),
                        Double.parseDouble(orderDetailBean.getUpload_goods_1_latitude())
                );
                break;
            case 4:
                distanceInfo = DistanceUtils.getDistanceText(
                        Double.parseDouble(orderDetailBean.getLoad_goods_1_longitude()),
                        Double.parseDouble(orderDetailBean.getLoad_goods_1_latitude()),
                        Double.parseDouble(orderDetailBean.getUpload_goods_2_longitude()),
                        Double.parseDouble(orderDetailBean.getUpload_goods_2_latitude())
                );
                break;
        }
        } catch (NumberFormatException | NullPointerException e) {
            distanceInfo = "";
        }
        // The distance text is passed through the view's showError, even when it is empty, and
        // only while a view is attached.
        if (isViewAttached()) {
            getView().showError(distanceInfo);
        }
    }

    /**
     * Builds the same list as VehicleListPresenter.buildAddressList, with the same load-type
     * selection. It also copies is_flexible onto both unload beans. The result goes to
     * showWaybillAddresses.
     */
    public final void showAddressList(DrWayBillBean wayBillBean) {
        List<DrMainWaybillDetailAdressBean> listAddress = new ArrayList<>();
        DrMainWaybillDetailAdressBean addressBean1 = new DrMainWaybillDetailAdressBean();
        addressBean1.setUpAdress(true);
        addressBean1.setAdressName(wayBillBean.getLoad_goods_1_province() + wayBillBean.getLoad_goods_1_city() + wayBillBean.getLoad_goods_1_county() + wayBillBean.getLoad_goods_1_location());
        addressBean1.setStartTime(wayBillBean.getLoad_goods_1_start_time());
        addressBean1.setEndTime(wayBillBean.getLoad_goods_1_end_time());
        DrMainWaybillDetailAdressBean addressBean2 = new DrMainWaybillDetailAdressBean();
        addressBean2.setUpAdress(true);
        addressBean2.setAdressName(wayBillBean.getLoad_goods_2_province() + wayBillBean.getLoad_goods_2_city() + wayBillBean.getLoad_goods_2_county() + wayBillBean.getLoad_goods_2_location());
        addressBean2.setStartTime(wayBillBean.getLoad_goods_2_start_time());
        addressBean2.setEndTime(wayBillBean.getLoad_goods_2_end_time());
        DrMainWaybillDetailAdressBean addressBean3 = new DrMainWaybillDetailAdressBean();
        addressBean3.setUpAdress(false);
        addressBean3.setAdressName(wayBillBean.getUpload_goods_1_province() + wayBillBean.getUpload_goods_1_city() + wayBillBean.getUpload_goods_1_county() + wayBillBean.getUpload_goods_1_location());
        addressBean3.setStartTime(wayBillBean.getUpload_goods_1_start_time());
        addressBean3.setEndTime(wayBillBean.getUpload_goods_1_end_time());
        // 灵活调拨
        addressBean3.setIs_flexible(wayBillBean.getIs_flexible());

        DrMainWaybillDetailAdressBean addressBean4 = new DrMainWaybillDetailAdressBean();
        addressBean4.setUpAdress(false);
        addressBean4.setAdressName(wayBillBean.getUpload_goods_2_province() + wayBillBean.getUpload_goods_2_city() + wayBillBean.getUpload_goods_2_county() + wayBillBean.getUpload_goods_2_location());
        addressBean4.setStartTime(wayBillBean.getUpload_goods_2_start_time());
        addressBean4.setEndTime(wayBillBean.getUpload_goods_2_end_time());
        // 灵活调拨
        addressBean4.setIs_flexible(wayBillBean.getIs_flexible());
        // Example: load type 3 gives [load 1, load 2, unload 1] with numbered load labels. A type
        // outside 1 to 4 gives an empty list.
        switch (wayBillBean.getLoad_type()) {
            case 1:
                addressBean1.setAdressType(context.getResources().getString(R.string.dr_load));
                addressBean3.setAdressType(context.getResources().getString(R.string.dr_unload));
                listAddress.add(addressBean1);
                listAddress.add(addressBean3);
                break;
            case 2:
                addressBean1.setAdressType(context.getResources().getString(R.string.dr_load));
                addressBean3.setAdressType(context.getResources().getString(R.string.dr_unloadd_one));
                addressBean4.setAdressType(context.getResources().getString(R.string.dr_unloadd_two));
                listAddress.add(addressBean1);
                listAddress.add(addressBean3);
                listAddress.add(addressBean4);
                break;
            case 3:
                addressBean1.setAdressType(context.getResources().getString(R.string.dr_load_one));
                addressBean2.setAdressType(context.getResources().getString(R.string.dr_load_two));
                addressBean3.setAdressType(context.getResources().getString(R.string.dr_unload));
                listAddress.add(addressBean1);
                listAddress.add(addressBean2);
                listAddress.add(addressBean3);
                break;
            case 4:
                addressBean1.setAdressType(context.getResources().getString(R.string.dr_load_one));
                addressBean2.setAdressType(context.getResources().getString(R.string.dr_load_two));
                addressBean3.setAdressType(context.getResources().getString(R.string.dr_unloadd_one));
                addressBean4.setAdressType(context.getResources().getString(R.string.dr_unloadd_two));
                listAddress.add(addressBean1);
                listAddress.add(addressBean2);
                listAddress.add(addressBean3);
                listAddress.add(addressBean4);
                break;
        }
        // Skipped when the view has detached before the reply arrives.
        if (isViewAttached()) {
            getView().showWaybillAddresses(listAddress);
        }
    }
}
