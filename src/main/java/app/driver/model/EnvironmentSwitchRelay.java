/*
 * Sends the save request with one of two parameter builders, chosen from the current role type.
 */
package app.driver.model;

import app.driver.contract2.MapSaveView;
import app.util2.RoleUtils;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * EnvironmentSwitchRelay - Extends BaseModel and implements MapSaveView.
 * Dispatches save parameters based on role type.
 */
public class EnvironmentSwitchRelay extends BaseModel implements MapSaveView {

    @Override
    public void onSaveMapResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // Role types "1", "2" and "3" use saveParams; any other value, such as "4", falls to
        // saveOtherParams. The role type is read afresh for each comparison.
        if (RoleUtils.getRoleType().equals("2") || RoleUtils.getRoleType().equals("1") || RoleUtils.getRoleType().equals("3")) {
            requestData(observerTag, ParamBuilder.saveParams(data), callback);
        } else {
            requestData(observerTag, ParamBuilder.saveOtherParams(data), callback);
        }
    }
}
