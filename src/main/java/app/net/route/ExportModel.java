package app.net.route;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.ExportApi;
import app.net.callback.ResponseCallback;

/**
 * Passes the export map to apiService.getHelpDocuments and dispatches it through request.
 */
public class ExportModel extends BaseApiModel implements ExportApi {
    @Override
    public void requestExportForm(String exportRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(exportRequestUrl, apiService.getHelpDocuments(rqParam), responseCallback);
    }
}
