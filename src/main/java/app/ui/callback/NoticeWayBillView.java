/*
 * Receives a notice waybill number bean together with an id string.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoNoticeWayBillNumBean;

public interface NoticeWayBillView extends BaseView {
    void onNoticeWayBillNumLoaded(String id, CoNoticeWayBillNumBean coNoticeWayBillNumBean);
}
