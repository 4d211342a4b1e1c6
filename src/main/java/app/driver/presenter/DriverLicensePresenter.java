/*
 * Backs the driver licence entry screen. loadAreaProvinces asks for the province list and
 * createDriverLicense submits the licence form, both through the FilterRouter model. Replies come
 * back in onResult, keyed by request path. A successful submission hides the loading indicator,
 * broadcasts "event_authentication" on EventBus and tells the view. A non-empty province list is
 * passed to the view. onResponse is left empty.
 */
package app.driver.presenter;

import android.text.TextUtils;

import app.api.relay.FilterRouter;
import app.driver.contract.ProvinceView;
import app.driver.contract.TokenApi;
import app.event.CodeHolder;

import com.solmetix.logistics.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class DriverLicensePresenter extends BasePresenter<ProvinceView, TokenApi> {

    @Override
    public void onResponse(String tag, Object data) {

    }

    @Override
    public void onResult(String tag, Object data) {
        // Results that arrive after the view has been detached, or without a tag, are dropped
        // before any view call.
        if (!isViewAttached() || tag == null) return;
        if (tag.equals("api/v1/driver/identification/create_driver_license")) {
            hideLoading();
            // Other subscribers learn of the new licence through this broadcast; this screen is
            // then notified through showProvinceEmpty.
            EventBus.getDefault().post(new CodeHolder("event_authentication"));
            getView().showProvinceEmpty();
        } else if ("api/v1/common/area_province/show_list".equals(tag)) {
            hideLoading();
            // A null or empty list leaves the view untouched, although the loading indicator has
            // already been hidden above.
            if (data != null) {
                List beans = (List) data;
                if (beans != null && beans.size() > 0) {
                    getView().showProvinces(beans);
                }
            }
        }
    }

    @Override
    public TokenApi createModel() {
        return new FilterRouter();
    }

    /**
     * 查询省份
     */
    public void loadAreaProvinces() {
        // This path is also the tag matched in onResult, so the two strings must stay identical
        // for the reply to reach the view.
        api.relayDelete("api/v1/common/area_province/show_list", this);
    }

    /**
     * 司机执照录入
     *
     * @param driver_license_number  number
     * @param driver_license_name    name
     * @param beginTime  time
     * @param driver_license_endTime time
     * @param type  type
     * @param authority authority
     * @param driver_license_face_url url
     * @param driver_license_back_url url
     */
    public void createDriverLicense(String driver_license_number, String driver_license_name,
                                    String beginTime, String driver_license_endTime,
                                    String type,
                                    String authority,
                                    String driver_license_face_url, String driver_license_back_url,
                                    String qualificationPath,
                                    String qualificationNum,
                                    String driverRecord,
                                    String areaName,
                                    String areaCode) {
        // The indicator is hidden again only when the create_driver_license tag returns in
        // onResult.
        showLoading();
        HashMap<String, Object> form = new HashMap<>();
        form.put("driver_license_number", driver_license_number);
        form.put("driver_license_name", driver_license_name);
        form.put("driver_license_face_url", driver_license_face_url);
        form.put("driver_license_back_url", driver_license_back_url);
        form.put("driver_license_begin_time", beginTime);
        form.put("driver_license_end_time", driver_license_endTime);
        form.put("allow_vehicle_type", type);
        form.put("certificate_authority", authority);
        // driver_license_status is sent as the fixed value 2 on every call; the caller cannot
        // change it.
        form.put("driver_license_status", 2);
        // qualificationPath, qualificationNum, areaName and areaCode are left out of the form when
        // null or "" (TextUtils.isEmpty treats both as empty). driverRecord is added
        // unconditionally, even when null.
        if (!TextUtils.isEmpty(qualificationPath)) {
            form.put("qualification_path", qualificationPath);
        }
        if (!TextUtils.isEmpty(qualificationNum)) {
            form.put("qualification_num", qualificationNum);
        }
        form.put("driver_record", driverRecord);
        if (!TextUtils.isEmpty(areaName)) {
            form.put("area_name", areaName);
        }
        if (!TextUtils.isEmpty(areaCode)) {
            form.put("area_code", areaCode);
        }
        api.postTokenForm("api/v1/driver/identification/create_driver_license", form, this);
    }
}
