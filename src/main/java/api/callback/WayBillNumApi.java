/*
 * View callback that delivers a CoNoticeWayBillNumBean result together with a tag string.
 */
package api.callback;

import com.solmetix.logistics.bean.CoNoticeWayBillNumBean;

import app.mvp.BaseView;

public interface WayBillNumApi extends BaseView {
    void wayBillNum(String tag, CoNoticeWayBillNumBean result);
}
