package app.driver.model;

import app.driver.contract2.MapCloseView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * SubscriptionRelay bridges map close callbacks into ParamBuilder's close parameter construction.
 */
public class SubscriptionRelay extends BaseModel implements MapCloseView {
    /**
     * The close map is passed to closeParams as is; the tag and callback reach requestData
     * unchanged.
     */
    @Override
    public void onCloseResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.closeParams(data), callback);
    }
}
