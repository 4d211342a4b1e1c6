/*
 * Delivers a task list together with its page count in one call, and a way bill status bean paired
 * with its URL in another.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrDriverningDetailListBean;
import com.solmetix.logistics.bean.DrWayBillBean;

import java.util.List;

public interface TaskListView extends BaseView {
    void showTaskList(List<DrDriverningDetailListBean> list, int pageCount);
    void showTaskStatus(String url, DrWayBillBean bean);
}
