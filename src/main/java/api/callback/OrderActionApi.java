/*
 * Five view hooks each receive a CoOrderBean with a tag, and because they share the bean type, the
 * implementer tells confirm, cancel, reject, finish and close apart only by which hook is called.
 */
package api.callback;

import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

public interface OrderActionApi extends BaseView {
    void confirmOrder(String tag, CoOrderBean result);

    void cancelOrder(String tag, CoOrderBean result);

    void rejectOrder(String tag, CoOrderBean result);

    void finishOrder(String tag, CoOrderBean result);

    void closeOrder(String tag, CoOrderBean result);
}
