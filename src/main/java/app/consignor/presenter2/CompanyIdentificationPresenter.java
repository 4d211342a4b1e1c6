/*
 * Submits the consignor's company and identity documents for real-name verification.
 * submitCompanyIdentification puts the company, business licence and identity card fields into one
 * map and sends it. The reply is handled in onResponse2 instead of handleData. There, when a view
 * is attached and the identifier matches, loading is hidden, a ContentHolder carrying
 * event_authentication is posted on the default EventBus, and the view is told of success.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.CompanyIdentificationApi;
import app.ui.callback.CompanyIdentificationView;
import api.request.CompanyIdentificationModel;

import org.greenrobot.eventbus.EventBus;

import app.event2.ContentHolder;

import java.util.HashMap;

/**
 * 货主上传实名Presenter
 */

public class CompanyIdentificationPresenter extends BasePresenter<CompanyIdentificationView, CompanyIdentificationApi> {



    /**
     * Left empty because onResponse2 is overridden and handles the result itself.
     */
    @Override
    public void handleData(String identifier, Object value) {

    }

    @Override
    public CompanyIdentificationApi createModel() {
        return new CompanyIdentificationModel();
    }


    /**
     * The success path runs here. A null identifier or a detached view means nothing is hidden,
     * posted or shown.
     */
    @Override
    public void onResponse2(String identifier, Object value) {
        if(isViewAttached()){
            if (identifier != null && identifier.equals("api/v1/consignor/company_identification")) {

                hideLoading();
                // Other screens listening on the default EventBus learn of the verification
                // through this event, not through this view.
                EventBus.getDefault().post(new ContentHolder("event_authentication"));
                getView().onAuthSuccess();
            }
        }

    }


    /**
     * Each of the fourteen arguments goes into the map under a key equal to its parameter name, so
     * the map keys, not the argument order, decide what the server receives.
     */
    public void submitCompanyIdentification(String company_name, String identity_name, String legal_person_name, String business_license_code, String business_license_url, String company_address, String identity_number, String identity_address, String identity_face_url, String identity_back_url, String identity_begin_time, String identity_end_time, String business_license_begin_time, String business_license_end_time) {
        if (model == null) return;

        startLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("company_name", company_name);
        params.put("legal_person_name", legal_person_name);
        params.put("business_license_code", business_license_code);
        params.put("business_license_url", business_license_url);
        params.put("company_address", company_address);
        params.put("identity_number", identity_number);
        params.put("identity_name", identity_name);
        params.put("identity_address", identity_address);
        params.put("identity_face_url", identity_face_url);
        params.put("identity_back_url", identity_back_url);
        params.put("identity_begin_time", identity_begin_time);
        params.put("identity_end_time", identity_end_time);
        params.put("business_license_begin_time", business_license_begin_time);
        params.put("business_license_end_time", business_license_end_time);

        model.submitIdentification("api/v1/consignor/company_identification", params, this);
    }

}
