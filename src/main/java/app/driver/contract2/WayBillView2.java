/*
 * BaseView gathering the waybill callbacks. Most take no arguments and mark a stage such as load,
 * refresh, pay, submit, confirm or delete. The rest carry a DrWayBillBean (one of them with an
 * index), a tab or page position, a list of selected integer ids, or an int status.
 */
package app.driver.contract2;

import com.solmetix.longcheng.bean.DrWayBillBean;

import app.mvp.BaseView;

import java.util.List;

public interface WayBillView2 extends BaseView {
    void onStartLoad();

    void onLoadComplete();

    void onEmptyList();

    void onSwitchTab(int position, boolean byPager);

    void onRefreshStart();

    void onPageChanged(int position);

    void showWayBillDetail(DrWayBillBean detail);

    void onPayStart();

    void showWayBillSummary(DrWayBillBean wayBill);

    void onCancel();

    void onSubmitOk();

    void onRefreshEnd();

    void showWayBillItem(DrWayBillBean wayBill, int index);

    void onNetError();

    void onConfirm();

    void onSelectAll();

    void onDeselectAll();

    void onDelete();

    void showSelectedIds(List<Integer> ids);

    void onCopyDone();

    void onStatusChanged(int status);
}
