/*
 * Model contract for a station's refuelling records: a paged list query and a single-record detail
 * query.
 */
package contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface OilRecordModel extends BaseApi {
    void queryRecordDetail(String method, HashMap<String,Object> args, ResponseCallback callback);

    void queryOilRecords(String method, HashMap<String,Object> args, ResponseCallback callback);
}
