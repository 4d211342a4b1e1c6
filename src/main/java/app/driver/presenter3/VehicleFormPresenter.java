/*
 * Backs a vehicle form. It fetches two option lists, energy types and goods types, and submits
 * vehicle data either to the vehicle-license identification endpoint or to the vehicle create
 * endpoint, all through the LifecycleRelay model. Replies come back through onResponse2, which
 * maps the action path to an index. The two list replies are turned into lists of names for the
 * view; each submit reply hides loading, posts an EventBus event and notifies the view. The two
 * submit methods build nearly the same map, and only editFleetVehicle adds is_owner.
 */
package app.driver.presenter3;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;

import com.solmetix.logistics.bean.ComCarInfoListBean;
import com.solmetix.logistics.bean.ComGoodsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.driver.contract2.ListActionView;
import app.driver.contract2.MapBatchView;
import app.driver.model.LifecycleRelay;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;

public class VehicleFormPresenter extends BasePresenter<ListActionView, MapBatchView> {
    //0 车辆信息 鉴定车辆证
    //1 车辆信息
    //2 车辆信息 货物类型
    //3 车辆信息 创建车辆



    @Override
    public void onResponse2(String action, Object data) {
        // Replies that arrive after the view detaches, or that have no action, are dropped without
        // clearing the loading state.
        if (!isViewAttached() || action == null) {
            return;
        }

        // Stays at -1 for an unknown action path, and such a reply falls through the second switch
        // untouched.
        int index = -1;
        switch (action) {
            case "api/v1/driver/identification/create_vehicle_license":
                index = 0;
                break;
            case "api/v1/common/vehicle/vehicle_info":
                index = 1;
                break;
            case "api/v1/common/vehicle/goods_type":
                index = 2;
                break;
            case "api/v1/driver/vehicle/create":
                index = 3;
                break;
        }

        switch (index) {
            case 0:
                // Identification reply: the loading indicator started by authenticateVehicle is
                // hidden here. Any screen listening for event_authentication is told before
                // onListEmpty is called.
                hideLoading();
                EventBus.getDefault().post(new ContentHolder("event_authentication"));
                getView().onListEmpty();
                break;
            case 1:
                // Energy types become their names, in the same order. For example, types named A
                // and B give ["A", "B"]. A null bean or a null energy-type list gives an empty
                // list, and onTagsLoaded is still called with it.
                ComCarInfoListBean comCarInfoListBean = (ComCarInfoListBean) data;
                List<String> strList = new ArrayList<>();
                if(comCarInfoListBean != null && comCarInfoListBean.getVehicle_energy_type() != null){
                    for(int i = 0; i < comCarInfoListBean.getVehicle_energy_type().size(); i++){
                        strList.add(comCarInfoListBean.getVehicle_energy_type().get(i).getName());
                    }
                }
                getView().onTagsLoaded(strList);
                break;
            case 2:
                // The cast is unchecked. If an element is not a ComGoodsBean, a ClassCastException
                // is thrown only when get(i) is read inside the loop.
                List<ComGoodsBean> goodsList = (List<ComGoodsBean>) data;
                strList = new ArrayList<>();
                // A null list still reaches onItemsLoaded as an empty list. Neither list case
                // hides loading, because neither list loader starts it.
                if(goodsList != null){
                    for(int i = 0; i < goodsList.size(); i++){
                        strList.add(goodsList.get(i).getName());
                    }
                }
                getView().onItemsLoaded(strList);
                break;
            case 3:
                // Create reply: hides the loading state started by editFleetVehicle and posts
                // event_refresh_dr_my_fleet_add_car before clearing the view's list.
                hideLoading();
                EventBus.getDefault().post(new ContentHolder("event_refresh_dr_my_fleet_add_car"));
                getView().onListCleared();
                break;
        }
    }

    /**
     * Builds the create request from the form fields. A vehicleId of 0 leaves out vehicle_id, and
     * any other value includes it. Most fields are put even when null or empty. goods_type,
     * road_license_url, road_license_number, business_license_number, tractor_front_url,
     * tractor_back_url and drag_load are added only when non-empty. The reply arrives as index 3
     * in onResponse2.
     */
    public void editFleetVehicle(int vehicleId,
                              String driving_license_name,
                              String number_license,
                              String color,
                              String length,
                              String width,
                              String height,
                              String type,
                              String goods_type,
                              String driving_license_face_url,
                              String driving_license_back_url,
                              String road_license_url,
                              String vehicle_user_type,
                              String vehicle_identity_number,
                              String vehicle_register_at,
                              String vehicle_certificate_at,
                              String vehicle_energy_type,
                              String road_license_number,
                              String business_license_number,
                              String tractor_front_url,
                              String tractor_back_url,
                              String approved_load,
                              String all_weight,
                              String certificate_grant_organ,
                              String drag_load) {
        // With no model nothing is sent and the loading state is never started, so no reply will
        // need to hide it.
        if (model == null) {
            return;
        }
        startLoading();

        HashMap<String, Object> map = new HashMap<>();
        // For example, vehicleId 0 sends no vehicle_id key, while vehicleId 15 sends
        // vehicle_id=15.
        if (vehicleId != 0) {
            map.put("vehicle_id", vehicleId);
        }

        map.put("driving_license_name", driving_license_name);
        map.put("number_license", number_license);
        map.put("color", color);
        map.put("length", length);
        map.put("width", width);
        map.put("height", height);

        map.put("type", type);
        // TextUtils.isEmpty is true for both null and "", so either value leaves the key out.
        if (!TextUtils.isEmpty(goods_type)) {
            map.put("goods_type", goods_type);
        }
        map.put("driving_license_face_url", driving_license_face_url);
        map.put("driving_license_back_url", driving_license_back_url);
        if (!TextUtils.isEmpty(road_license_url)) {
            map.put("road_license_url", road_license_url);
        }
        // is_owner is fixed at 0 for this request. authenticateVehicle sends no is_owner key at
        // all.
        map.put("is_owner", 0);
        map.put("vehicle_user_type", vehicle_user_type);
        map.put("vehicle_identity_number", vehicle_identity_number);
        map.put("vehicle_register_at", vehicle_register_at);
        map.put("vehicle_certificate_at", vehicle_certificate_at);
        map.put("vehicle_energy_type", vehicle_energy_type);
        if (!TextUtils.isEmpty(road_license_number)) {
            map.put("road_license_number", road_license_number);
        }

        if (!TextUtils.isEmpty(business_license_number)) {
            map.put("business_license_number", business_license_number);
        }

        if (!TextUtils.isEmpty(tractor_front_url)) {
            map.put("tractor_front_url", tractor_front_url);
        }

        if (!TextUtils.isEmpty(tractor_back_url)) {
            map.put("tractor_back_url", tractor_back_url);
        }

        map.put("approved_load", approved_load);
        map.put("all_weight", all_weight);
        map.put("certificate_grant_organ", certificate_grant_organ);

        if (!TextUtils.isEmpty(drag_load)) {
            map.put("drag_load", drag_load);
        }

        model.onBatchMapResult("api/v1/driver/vehicle/create", map, this);
    }

    /**
     * Starts no loading indicator. The reply becomes a list of energy-type names passed to
     * onTagsLoaded.
     */
    public void loadVehicleInfo() {
        if (model == null) {
            return;
        }

        model.onBatchStringResult("api/v1/common/vehicle/vehicle_info", this);
    }

    /**
     * Starts no loading indicator. The reply becomes a list of goods-type names passed to
     * onItemsLoaded.
     */
    public void loadGoodsType() {
        if (model == null) {
            return;
        }
        model.onBatchResult("api/v1/common/vehicle/goods_type", this);
    }

    /**
     * Builds the same map as editFleetVehicle, with the same optional-field and vehicleId rules,
     * but without is_owner. It sends the map to the identification endpoint through
     * onBatchDataResult, and the reply is handled as index 0.
     */
    public void authenticateVehicle(int vehicleId,
                                     String driving_license_name,
                                     String number_license,
                                     String color,
                                     String length,
                                     String width,
                                     String height,
                                     String type,
                                     String goods_type,
                                     String driving_license_face_url,
                                     String driving_license_back_url,
                                     String road_license_url,
                                     String vehicle_user_type,
                                     String vehicle_identity_number,
                                     String vehicle_register_at,
                                     String vehicle_certificate_at,
                                     String vehicle_energy_type,
                                     String road_license_number,
                                     String business_license_number,
                                     String tractor_front_url,
                                     String tractor_back_url,
                                     String approved_load,
                                     String all_weight,
                                     String certificate_grant_organ,
                                     String drag_load) {
        if (model == null) {
            return;
        }

        // Loading starts only after the model check, so a missing model leaves no indicator
        // showing.
        startLoading();

        HashMap<String, Object> map = new HashMap<>();

        if (vehicleId != 0) {
            map.put("vehicle_id", vehicleId);
        }

        map.put("driving_license_name", driving_license_name);
        map.put("number_license", number_license);
        map.put("color", color);
        map.put("length", length);
        map.put("width", width);
        map.put("height", height);

        map.put("type", type);
        if (!TextUtils.isEmpty(goods_type)) {
            map.put("goods_type", goods_type);
        }
        map.put("driving_license_face_url", driving_license_face_url);
        map.put("driving_license_back_url", driving_license_back_url);
        if (!TextUtils.isEmpty(road_license_url)) {
            map.put("road_license_url", road_license_url);
        }

        map.put("vehicle_user_type", vehicle_user_type);
        map.put("vehicle_identity_number", vehicle_identity_number);
        map.put("vehicle_register_at", vehicle_register_at);
        map.put("vehicle_certificate_at", vehicle_certificate_at);
        map.put("vehicle_energy_type", vehicle_energy_type);
        if (!TextUtils.isEmpty(road_license_number)) {
            map.put("road_license_number", road_license_number);
        }

        if (!TextUtils.isEmpty(business_license_number)) {
            map.put("business_license_number", business_license_number);
        }

        if (!TextUtils.isEmpty(tractor_front_url)) {
            map.put("tractor_front_url", tractor_front_url);
        }

        if (!TextUtils.isEmpty(tractor_back_url)) {
            map.put("tractor_back_url", tractor_back_url);
        }

        map.put("approved_load", approved_load);
        map.put("all_weight", all_weight);
        map.put("certificate_grant_organ", certificate_grant_organ);

        if (!TextUtils.isEmpty(drag_load)) {
            map.put("drag_load", drag_load);
        }

        model.onBatchDataResult("api/v1/driver/identification/create_vehicle_license", map, this);
    }

    @Override
    public MapBatchView createModel() {
        return new LifecycleRelay();
    }

    /**
     * Left empty, because every reply this presenter expects is handled in onResponse2.
     */
    @Override
    public void handleData(String action, Object data) {

    }
}
