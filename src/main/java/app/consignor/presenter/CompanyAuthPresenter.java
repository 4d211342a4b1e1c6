/*
 * Submits company certification: submitAuthentication copies fourteen strings into request fields
 * and sends them through AuditView. Results are handled in onResponse, because onSuccess is empty.
 * When the view is attached and the code matches, onResponse hides loading, posts a CodeHolder
 * carrying "event_authentication" on the default EventBus, and then calls the view's onLoadFailed.
 */
package app.consignor.presenter;

import org.greenrobot.eventbus.EventBus;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.AuditView;
import api.callback.EmptyView;
import api.impl.AuditViewImpl;
import app.event.CodeHolder;

import java.util.HashMap;

/**
 * 企业认证
 */
public class CompanyAuthPresenter extends BasePresenter<EmptyView, AuditView> {
    /**
     * Left empty, so nothing happens through this callback; the certification request is handled
     * in onResponse.
     */
    @Override
    public void onSuccess(String requestCode, Object data) {

    }

    @Override
    public void onResponse(String requestCode, Object responseData) {
        // The null check on requestCode guards the equals call. If the view is detached, nothing
        // runs, including hideLoading and the event post.
        if (isViewAttached() && requestCode != null) {
            if (requestCode.equals("api/v1/consignor/company_identification")) {
                hideLoading();
                // The event is posted on the default EventBus instance before onLoadFailed is
                // called on the view.
                EventBus.getDefault().post(new CodeHolder("event_authentication"));
                getView().onLoadFailed();
            }
        }
    }

    @Override
    public AuditView createApi() {
        return new AuditViewImpl();
    }

    /**
     * 认证接口
     * @param companyName
     * @param identityName
     * @param businessPersonName
     * @param businessNumber
     * @param businessPersonImage
     * @param companyAddress
     * @param companyPersonId
     * @param identityAddress
     * @param companyPersonImage
     * @param companyPersonBackImage
     * @param companyPersonExpiredStartDate
     * @param companyPersonExpiredEndDate
     * @param businessNumberExpiredStartDate
     * @param businessNumberExpiredEndDate
     */
    public void submitAuthentication(String companyName, String identityName,
                                     String businessPersonName, String businessNumber,
                                     String businessPersonImage, String companyAddress,
                                     String companyPersonId, String identityAddress,
                                     String companyPersonImage, String companyPersonBackImage,
                                     String companyPersonExpiredStartDate, String companyPersonExpiredEndDate,
                                     String businessNumberExpiredStartDate, String businessNumberExpiredEndDate) {
        if (api == null)
            return;
        showLoading();
        // Parameters and keys do not pair by name: legal_person_name takes businessPersonName,
        // business_license_url takes businessPersonImage, identity_number takes companyPersonId,
        // and identity_face_url and identity_back_url take companyPersonImage and
        // companyPersonBackImage.
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_name", companyName);
        params.put("legal_person_name", businessPersonName);
        params.put("business_license_code", businessNumber);
        params.put("business_license_url", businessPersonImage);
        params.put("company_address", companyAddress);
        params.put("identity_number", companyPersonId);
        params.put("identity_name", identityName);
        params.put("identity_address", identityAddress);
        params.put("identity_face_url", companyPersonImage);
        params.put("identity_back_url", companyPersonBackImage);
        params.put("identity_begin_time", companyPersonExpiredStartDate);
        params.put("identity_end_time", companyPersonExpiredEndDate);
        params.put("business_license_begin_time", businessNumberExpiredStartDate);
        params.put("business_license_end_time", businessNumberExpiredEndDate);
        api.onAuditSubmitted("api/v1/consignor/company_identification", params, this);
    }

}
