/*
 * Declares one void method that passes a tag and a key-value map, reporting through the
 * ResponseCallback.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface ReportExportView extends BaseApi {

    void onReportExported(String tag,HashMap<String,Object> hashMap,ResponseCallback responseCallback);

}
