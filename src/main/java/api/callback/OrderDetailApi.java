/*
 * View callback that receives one CoOrderBean order detail result with its tag.
 */
package api.callback;

import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

public interface OrderDetailApi extends BaseView {
    void orderDetail(String tag, CoOrderBean result);
}
