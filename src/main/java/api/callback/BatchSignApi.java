/*
 * View callback with two result hooks, one for a batch sign bean and one for a single CoOrderBean,
 * each paired with a tag string.
 */
package api.callback;

import com.solmetix.logistics.bean.CoBatchSignBean;
import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

public interface BatchSignApi extends BaseView {
    void batchSign(String tag, CoBatchSignBean result);

    void signOrder(String tag, CoOrderBean result);
}
