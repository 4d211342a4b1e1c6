/*
 * View callback that delivers a CoWayBillStatusBean result together with a tag string.
 */
package api.callback;

import com.solmetix.logistics.bean.CoWayBillStatusBean;

import app.mvp.BaseView;

public interface WayBillStatusApi extends BaseView {
    void wayBillStatus(String tag, CoWayBillStatusBean result);
}
