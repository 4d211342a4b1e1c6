package app.driver.model;

import app.driver.contract2.MapStatusView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * ReplyRelay - Extends BaseModel and implements MapStatusView.
 * Routes both primary and secondary status callbacks to distinct param methods.
 */
public class ReplyRelay extends BaseModel implements MapStatusView {

    /**
     * saveItemParams is also used by AuditEventRelay.onItemSaved.
     */
    @Override
    public void onStatusResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.saveItemParams(data), callback);
    }

    /**
     * detailParams is shared with AuditEventRelay.onDetailLoaded and NotificationRelay.onRoundTwo.
     */
    @Override
    public void onStatusSecondResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.detailParams(data), callback);
    }
}
