/*
 * Implements SmsApi. It picks one of two PayloadBuilder body shapes from the current user's role
 * code, then calls the inherited execute.
 */
package app.api.relay;

import app.driver.contract.SmsApi;
import app.net.callback.ResponseCallback;
import app.util.UserRoleUtils;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class HistoryRouter extends BaseApiModel implements SmsApi {
    @Override
    public void postSmsForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // 角色类型为 2、1、3 时使用另一种请求体
        if (UserRoleUtils.getRoleTypeCode().equals("2") || UserRoleUtils.getRoleTypeCode().equals("1") || UserRoleUtils.getRoleTypeCode().equals("3")) {
            // Reached for role codes 1, 2 or 3. getRoleTypeCode() is read again for each equals
            // test and must not return null, because equals is called on its result.
            execute(url, PayloadBuilder.postRoleSmsForm(params), callback);
        } else {
            // Every other role code gets the plain postSmsForm body.
            execute(url, PayloadBuilder.postSmsForm(params), callback);
        }
    }
}
