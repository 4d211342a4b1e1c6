package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * Export is a single form request with a HashMap of fields.
 */
public interface ExportApi extends BaseApi {


    /**
     * 表单请求
     * @param url       url
     * @param fields    fields
     * @param callback  cb
     */
    void requestExportForm(String url , HashMap<String, Object> fields ,  ResponseCallback callback);

}
