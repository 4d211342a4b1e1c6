/*
 * Passes the identification map to submitCompanyIdentification, then gives the Observable, url and
 * callback to requestData. ApiRequests.submitAudit documents the same path.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.CompanyIdentificationApi;
import java.util.HashMap;

/**
 * Submits the consignor's company identification (POST api/v1/consignor/company_identification).
 */
public class CompanyIdentificationModel extends BaseModel implements CompanyIdentificationApi {

    @Override
    public void submitIdentification(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.submitCompanyIdentification(params), callback);
    }
}
