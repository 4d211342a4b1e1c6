/*
 * Turns three round callbacks into requests, each building parameters from the caller's map
 * through a ParamBuilder method before calling requestData.
 */
package app.driver.model;

import app.driver.contract2.MapRoundView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * NotificationRelay bridges map round view callbacks to param builder methods.
 */
public class NotificationRelay extends BaseModel implements MapRoundView {
    @Override
    public void onRoundOne(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.roundOneParams(data), callback);
    }

    /**
     * detailParams is shared with AuditEventRelay.onDetailLoaded and
     * ReplyRelay.onStatusSecondResult, so a change to it affects all three callers.
     */
    @Override
    public void onRoundTwo(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.detailParams(data), callback);
    }

    /**
     * roundThreeParams also backs PreferenceRelay.requestCancel.
     */
    @Override
    public void onRoundThree(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.roundThreeParams(data), callback);
    }
}
