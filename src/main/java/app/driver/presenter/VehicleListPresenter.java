/*
 * Requests the driver's vehicle list one page at a time and passes it to the view. Separately, it
 * turns a waybill's load and unload fields into an ordered address list for the view. The vehicle
 * request goes through the model made in createModel, with onSuccess as its callback.
 * buildAddressList runs on its own without any request.
 */
package app.driver.presenter;

import android.content.Context;

import com.solmetix.logistics.R;
import app.driver.relay.CountModel;
import app.driver.contract.AllCarWaybillView;
import app.driver.contract.CountApi;
import app.net.error.ApiError;
import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.bean.DrAllCarListBean;
import com.solmetix.logistics.bean.DrMainWaybillDetailAdressBean;
import com.solmetix.logistics.bean.DrWayBillBean;

import java.util.ArrayList;
import java.util.List;

public class VehicleListPresenter extends BasePresenter<AllCarWaybillView, CountApi> {
    public Context context;

    public VehicleListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String action, Object data) {
        // Only the vehicle/all action is handled. A null reply is not dropped; it is reported to
        // the view as ApiError 507.
        if (action.equals("api/v1/driver/vehicle/all")) {
            DrAllCarListBean allCarListBean = (DrAllCarListBean) data;
            if (allCarListBean != null) {
                getView().showAllCars(allCarListBean.getData());
            } else {
                getView().onFail(action, new ApiError(507, "数据异常请重试"));
            }
        }
    }

    public void loadVehicleList(int page) {
        // Returning before showLoading avoids starting a loading state when there is no model.
        if (model == null)return;
        showLoading();
        // The page number is passed to the model unchanged.
        model.relayCount("api/v1/driver/vehicle/all", page, this);
    }
    /**
     * Always builds four candidate beans: two load points, marked with setUpAdress(true), and two
     * unload points, marked false. Each name joins province, city, county and location with no
     * separator. Java string concatenation turns a null part into the text "null".
     */
    public void buildAddressList(DrWayBillBean detailBean) {
        List<DrMainWaybillDetailAdressBean> listAddress = new ArrayList<>();
        DrMainWaybillDetailAdressBean addressBean1 = new DrMainWaybillDetailAdressBean();
        addressBean1.setUpAdress(true);
        addressBean1.setAdressName(detailBean.getLoad_goods_1_province()+detailBean.getLoad_goods_1_city()+detailBean.getLoad_goods_1_county()+detailBean.getLoad_goods_1_location());
        addressBean1.setStartTime(detailBean.getLoad_goods_1_start_time());
        addressBean1.setEndTime(detailBean.getLoad_goods_1_end_time());
        DrMainWaybillDetailAdressBean addressBean2 = new DrMainWaybillDetailAdressBean();
        addressBean2.setUpAdress(true);
        addressBean2.setAdressName(detailBean.getLoad_goods_2_province()+detailBean.getLoad_goods_2_city()+detailBean.getLoad_goods_2_county()+detailBean.getLoad_goods_2_location());
        addressBean2.setStartTime(detailBean.getLoad_goods_2_start_time());
        addressBean2.setEndTime(detailBean.getLoad_goods_2_end_time());
        DrMainWaybillDetailAdressBean addressBean3 = new DrMainWaybillDetailAdressBean();
        addressBean3.setUpAdress(false);
        addressBean3.setAdressName(detailBean.getUpload_goods_1_province()+detailBean.getUpload_goods_1_city()+detailBean.getUpload_goods_1_county()+detailBean.getUpload_goods_1_location());
        addressBean3.setStartTime(detailBean.getUpload_goods_1_start_time());
        addressBean3.setEndTime(detailBean.getUpload_goods_1_end_time());
        DrMainWaybillDetailAdressBean addressBean4 = new DrMainWaybillDetailAdressBean();
        addressBean4.setUpAdress(false);
        addressBean4.setAdressName(detailBean.getUpload_goods_2_province()+detailBean.getUpload_goods_2_city()+detailBean.getUpload_goods_2_county()+detailBean.getUpload_goods_2_location());
        addressBean4.setStartTime(detailBean.getUpload_goods_2_start_time());
        addressBean4.setEndTime(detailBean.getUpload_goods_2_end_time());

        // Example of what each load type gives. 1 gives [load 1, unload 1]. 2 gives [load 1,
        // unload 1, unload 2]. 3 gives [load 1, load 2, unload 1]. 4 gives all four. The labels
        // switch to numbered forms when a side has two points. Any other value leaves the list
        // empty.
        switch (detailBean.getLoad_type()){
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
        // The list, even when empty, goes to the view only if one is still attached, so this is
        // harmless after detach.
        if (isViewAttached()) {
            getView().showWaybillDetailAddresses(listAddress);
        }
    }

    @Override
    public CountApi createModel() {
        return new CountModel();
    }
}
