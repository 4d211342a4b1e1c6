/*
 * Loads the province list and submits driver license details through a HeartbeatRelay model.
 * Results are handled in onResponse2, while handleData is left empty. The license tag ends
 * loading, posts an "event_authentication" event and calls onProvinceEmpty. The province tag ends
 * loading and passes on a non-empty list.
 */
package app.driver.presenter3;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;

import app.driver.contract2.MapMarkView;
import app.driver.contract2.ProvinceView;
import app.driver.model.HeartbeatRelay;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * 认证驾驶证信息
 */
public class DriverLicensePresenter extends BasePresenter<ProvinceView,MapMarkView> {

    @Override
    public void onResponse2(String tag, Object object) {
        // Responses are dropped when no view is attached or the tag is null, so getView is only
        // used while a view is attached.
        if (isViewAttached() && tag != null) {
            if (tag.equals("api/v1/driver/identification/create_driver_license")) {
                hideLoading();
                // The "event_authentication" string is one of the event tags that
                // UserInfoPresenter.handleData maps to a success event.
                EventBus.getDefault().post(new ContentHolder("event_authentication"));
                getView().onProvinceEmpty();
            } else if ("api/v1/common/area_province/show_list".equals(tag)) {
                hideLoading();
                // Loading is hidden before these checks, so a null or empty province list still
                // ends loading but never reaches the view.
                if (object != null) {
                    List list = (List) object;
                    if (list != null && list.size() > 0) {
                        getView().onProvincesLoaded(list);
                    }
                }
            }
        }
    }

    @Override
    public MapMarkView createModel() {
        return new HeartbeatRelay();
    }

    /**
     * 加载省份列表
     */
    public void loadProvinces() {
        // loadProvinces does not start loading, although the province branch of onResponse2 hides
        // it.
        model.onMarkResult("api/v1/common/area_province/show_list", this);
    }


    /**
     * Does nothing; the response handling shown for this presenter's tags is in onResponse2.
     */
    @Override
    public void handleData(String tag, Object object) {

    }

    /**
     * 认证驾驶证信息
     */
    public void submitDriverLicense(String
                                            driverLicenseNumber,
                                    String driverLicenseName,
                                    String driverLicenseBeginTime,
                                    String driverLicenseEndTime,
                                    String allowVehicleType,
                                    String certificateAuthority,
                                    String faceUrl,
                                    String backUrl,
                                    String qualificationPath,
                                    String qualificationNum,
                                    String driverRecord,
                                    String areaNmae,
                                    String areaCode
    ) {
        // The license fields and driver_record are put even when null or empty. The qualification
        // path and number and the area name and code are added only when non-empty, so those keys
        // are left out rather than sent blank.
        startLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("driver_license_number", driverLicenseNumber);//驾驶证号
        map.put("driver_license_name", driverLicenseName);//姓名
        map.put("driver_license_face_url", faceUrl);//正面图片url
        map.put("driver_license_back_url", backUrl);//反面图片url
        map.put("driver_license_begin_time",driverLicenseBeginTime);//驾驶证有效开始时间
        map.put("driver_license_end_time",driverLicenseEndTime);//驾驶证有效截止时间
        map.put("allow_vehicle_type",allowVehicleType);//准驾车型
        map.put("certificate_authority",certificateAuthority);//发证机关
        // The status is fixed at 2 for every submission and goes as an Integer, unlike the string
        // fields around it.
        map.put("driver_license_status",2);//状态
        if (!TextUtils.isEmpty(qualificationPath))
            map.put("qualification_path",qualificationPath);
        if (!TextUtils.isEmpty(qualificationNum))
            map.put("qualification_num",qualificationNum);
        map.put("driver_record",driverRecord);//驾驶记录
        if (!TextUtils.isEmpty(areaNmae))
            map.put("area_name",areaNmae);
        if (!TextUtils.isEmpty(areaCode))
            map.put("area_code",areaCode);
        // Uses onMarkMapResult with the built map, while loadProvinces uses onMarkResult with no
        // parameters.
        model.onMarkMapResult("api/v1/driver/identification/create_driver_license", map, this);
    }

}
