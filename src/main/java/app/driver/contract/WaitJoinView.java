/*
 * Receives the nested DataBean entries of DrMyFleetWaitJoinBean as a list, or an empty signal.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrMyFleetWaitJoinBean;

import java.util.List;

public interface WaitJoinView extends BaseView {
    void showWaitJoinList(List<DrMyFleetWaitJoinBean.DataBean> list);

    void showWaitJoinEmpty();
}
