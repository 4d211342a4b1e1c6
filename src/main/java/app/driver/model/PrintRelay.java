package app.driver.model;

import app.driver.contract2.MapSortView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * PrintRelay bridges map sort callbacks into ParamBuilder's filter parameter construction.
 */
public class PrintRelay extends BaseModel implements MapSortView {
    /**
     * The sort map goes to filterParams unchanged; no sort-specific builder is used.
     */
    @Override
    public void onSortResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.filterParams(data), callback);
    }
}
