/*
 * Creates or edits a driver's vehicle and its licence data, and loads the energy-type and
 * goods-type choices for the form. addVehicle and addVehicleLicense build almost the same
 * parameter map and post it to different endpoints. A zero id means a new vehicle, and most
 * optional fields are sent only when non-empty. Replies arrive in onResponse, which checks that
 * the view is attached and switches on the endpoint. The save replies dismiss loading and post an
 * event, and the lookups turn bean lists into plain name lists for the view; onResult stays empty.
 */
package app.driver.presenter;

import android.text.TextUtils;

import com.solmetix.logistics.bean.ComCarInfoListBean;
import com.solmetix.logistics.bean.ComGoodsBean;
import com.solmetix.logistics.bean.DrAuthVehicleResult;

import app.api.relay.GuideRouter;
import app.driver.contract.RegionApi;
import app.driver.contract.VehicleView;
import app.event.CodeHolder;
import com.solmetix.logistics.base.BasePresenter;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VehicleEditPresenter extends BasePresenter<VehicleView, RegionApi> {
    @Override
    public RegionApi createModel() {
        return new GuideRouter();
    }

    /**
     * Posts to api/v1/driver/vehicle/create through postRegionForm. Compared with
     * addVehicleLicense, it adds is_owner fixed at 0 and an optional vehicle_appendix_image.
     */
    public void addVehicle(int id, String drivingLicenseName, String numberLicense, String color, String length,
                           String width, String height, String type, String goodsType, String faceUrl,
                           String backUrl, String roadLicenseUrl, String vehicleUserType, String vehicleIdentityNumber,
                           String vehicleRegisterAt, String vehicleCertificateAt, String vehicleEnergyType,
                           String roadLicenseNumber, String businessLicenseNumber, String tractorFrontUrl,
                           String tractorBackUrl, String approvedLoad, String allWeight, String certificateGrantOrgan,
                           String dragLoad, String vehicleAppendixImage) {
        if (model == null) {
            return;
        }

        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // An id of 0 leaves vehicle_id out, so the request is a create; any other id, for example
        // 42, sends vehicle_id 42 and edits that vehicle.
        if (id != 0) {
            //是否是新增
            params.put("vehicle_id", id);
        }
        // Required fields are put unconditionally, so a null argument is sent as a null value
        // rather than left out.
        params.put("driving_license_name", drivingLicenseName);
        params.put("number_license", numberLicense);
        params.put("color", color);
        params.put("length", length);
        params.put("width", width);
        params.put("height", height);
        params.put("type", type);
        // goods_type is sent only when non-empty; the same rule covers road_license_url, both
        // licence numbers, the tractor photos, drag_load and the appendix image below.
        if (!TextUtils.isEmpty(goodsType)) {
            params.put("goods_type", goodsType);
        }
        params.put("driving_license_face_url", faceUrl);
        params.put("driving_license_back_url", backUrl);
        if (!TextUtils.isEmpty(roadLicenseUrl)) {
            params.put("road_license_url", roadLicenseUrl);
        }
        // is_owner is the same 0 for every call of this method.
        params.put("is_owner", 0);
        params.put("vehicle_user_type", vehicleUserType);
        params.put("vehicle_identity_number", vehicleIdentityNumber);
        params.put("vehicle_register_at", vehicleRegisterAt);
        params.put("vehicle_certificate_at", vehicleCertificateAt);
        params.put("vehicle_energy_type", vehicleEnergyType);
        if (!TextUtils.isEmpty(roadLicenseNumber)) {
            params.put("road_license_number", roadLicenseNumber);
        }
        if (!TextUtils.isEmpty(businessLicenseNumber)) {
            params.put("business_license_number", businessLicenseNumber);
        }
        if (!TextUtils.isEmpty(tractorFrontUrl)) {
            params.put("tractor_front_url", tractorFrontUrl);
        }
        if (!TextUtils.isEmpty(tractorBackUrl)) {
            params.put("tractor_back_url", tractorBackUrl);
        }

        params.put("approved_load", approvedLoad);
        params.put("all_weight", allWeight);
        params.put("certificate_grant_organ", certificateGrantOrgan);
        if (!TextUtils.isEmpty(dragLoad)) {
            params.put("drag_load", dragLoad);
        }
        if (!TextUtils.isEmpty(vehicleAppendixImage)) {
            params.put("vehicle_appendix_image", vehicleAppendixImage);
        }
        model.postRegionForm("api/v1/driver/vehicle/create", params, this);
    }

    public void loadVehicleInfo() {
        if (model == null) {
            return;
        }
        // The vehicle_info reply is read in onResponse for its energy types only.
        model.relayCancel("api/v1/common/vehicle/vehicle_info", this);
    }

    public void loadGoodsType() {
        if (model == null) {
            return;
        }
        model.relayRefresh("api/v1/common/vehicle/goods_type", this);
    }

    /**
     * Builds the same map as addVehicle minus is_owner and vehicle_appendix_image, and posts it to
     * the identification endpoint through postPlatformForm. Its reply is cast to
     * DrAuthVehicleResult for the view.
     */
    public void addVehicleLicense(int id, String drivingLicenseName, String numberLicense, String color, String length,
                                  String width, String height, String type, String goodsType, String faceUrl,
                                  String backUrl, String roadLicenseUrl, String vehicleUserType,
                                  String vehicleIdentityNumber, String vehicleRegisterAt, String vehicleCertificateAt,
                                  String vehicleEnergyType, String roadLicenseNumber, String businessLicenseNumber,
                                  String tractorFrontUrl, String tractorBackUrl, String approvedLoad, String allWeight,
                                  String certificateGrantOrgan, String dragLoad) {
        if (model == null) {
            return;
        }

        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        if (id != 0) {
            //是否是新增
            params.put("vehicle_id", id);
        }
        params.put("driving_license_name", drivingLicenseName);
        params.put("number_license", numberLicense);
        params.put("color", color);
        params.put("length", length);
        params.put("width", width);
        params.put("height", height);
        params.put("type", type);
        if (!TextUtils.isEmpty(goodsType)) {
            params.put("goods_type", goodsType);
        }
        params.put("driving_license_face_url", faceUrl);
        params.put("driving_license_back_url", backUrl);
        if (!TextUtils.isEmpty(roadLicenseUrl)) {
            params.put("road_license_url", roadLicenseUrl);
        }
        params.put("vehicle_user_type", vehicleUserType);
        params.put("vehicle_identity_number", vehicleIdentityNumber);
        params.put("vehicle_register_at", vehicleRegisterAt);
        params.put("vehicle_certificate_at", vehicleCertificateAt);
        params.put("vehicle_energy_type", vehicleEnergyType);
        if (!TextUtils.isEmpty(roadLicenseNumber)) {
            params.put("road_license_number", roadLicenseNumber);
        }
        if (!TextUtils.isEmpty(businessLicenseNumber)) {
            params.put("business_license_number", businessLicenseNumber);
        }
        if (!TextUtils.isEmpty(tractorFrontUrl)) {
            params.put("tractor_front_url", tractorFrontUrl);
        }
        if (!TextUtils.isEmpty(tractorBackUrl)) {
            params.put("tractor_back_url", tractorBackUrl);
        }

        params.put("approved_load", approvedLoad);
        params.put("all_weight", allWeight);
        params.put("certificate_grant_organ", certificateGrantOrgan);
        if (!TextUtils.isEmpty(dragLoad)) {
            params.put("drag_load", dragLoad);
        }
        model.postPlatformForm("api/v1/driver/identification/create_vehicle_license", params, this);
    }

    @Override
    public void onResult(String url, Object data) {
    }

    @Override
    public void onResponse(String url, Object data) {
        // Replies that arrive after the view is detached are dropped before any case runs,
        // including the dismissLoading of the save cases.
        if (!isViewAttached()) {
            return;
        }
        // A null url returns here, because switching on a null String would throw.
        if (url == null) {
            return;
        }

        switch (url) {
            case "api/v1/driver/identification/create_vehicle_license":
                dismissLoading();
                //认证新增修改行驶证信息
                EventBus.getDefault().post(new CodeHolder("event_authentication"));
                DrAuthVehicleResult drAuthDriverLicense = (DrAuthVehicleResult) data;
                getView().showVehicleAuth(drAuthDriverLicense);
                break;
            case "api/v1/common/vehicle/vehicle_info":
                //能源类型
                ComCarInfoListBean comCarInfoListBean = (ComCarInfoListBean) data;
                // Names keep the order of the energy types, so for two types A and B the view gets
                // A's name then B's. A null bean or null list still calls the view, with an empty
                // list.
                List<String> names = new ArrayList<>();
                if (comCarInfoListBean != null && comCarInfoListBean.getVehicle_energy_type() != null) {
                    for (int i = 0; i < comCarInfoListBean.getVehicle_energy_type().size(); i++) {
                        names.add(comCarInfoListBean.getVehicle_energy_type().get(i).getName());
                    }
                }
                getView().showVehicleList(names);
                break;
            case "api/v1/common/vehicle/goods_type":
                //获取货品类型
                List<ComGoodsBean> comGoodsBeans = (List<ComGoodsBean>) data;
                List<String> nameArray = new ArrayList<>();
                // A null reply still reaches the view, as an empty list.
                if (comGoodsBeans != null) {
                    for (int i = 0; i < comGoodsBeans.size(); i++) {
                        nameArray.add(comGoodsBeans.get(i).getName());
                    }
                }
                getView().showVehicleNames(nameArray);
                break;
            case "api/v1/driver/vehicle/create":
                //新增修改车辆
                dismissLoading();
                // An addVehicle save posts the fleet add-car refresh event and then shows the
                // empty state; the reply data is not read.
                EventBus.getDefault().post(new CodeHolder("event_refresh_dr_my_fleet_add_car"));
                getView().showVehicleEmpty();
                break;
        }
    }
}
