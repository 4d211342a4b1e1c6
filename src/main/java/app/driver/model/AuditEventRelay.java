package app.driver.model;

import app.driver.contract2.MapActionView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * AuditEventRelay - Extends BaseModel and implements MapActionView.
 * Bridges map action callbacks to request parameters via ParamBuilder,
 * covering list loading, detail loading, saving, and deleting events.
 */
public class AuditEventRelay extends BaseModel implements MapActionView {

    @Override
    public void onListLoaded(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.listLoadedParams(data), callback);
    }

    /**
     * detailParams is shared with ReplyRelay.onStatusSecondResult and
     * NotificationRelay.onRoundTwo.
     */
    @Override
    public void onDetailLoaded(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.detailParams(data), callback);
    }

    /**
     * saveItemParams is shared with ReplyRelay.onStatusResult.
     */
    @Override
    public void onItemSaved(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.saveItemParams(data), callback);
    }

    /**
     * Deletion builds with removeParams, used by no other relay here.
     */
    @Override
    public void onItemDeleted(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.removeParams(data), callback);
    }
}
