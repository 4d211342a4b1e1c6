package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import java.util.HashMap;

/** Model of the common remarks: load and save. */
public interface RemarkModel extends Unsubscribable {

    void fetchRemarks(String url, ResultCallback callback);

    void postRemark(String url, HashMap<String, Object> map, ResultCallback callback);
}
