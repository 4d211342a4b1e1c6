/*
 * View callbacks for staff management: the staff list plus signals after remove, refresh, save and
 * add.
 */
package contract;

import com.solmetix.logistics.ralsara.bean.OSStaffListBean;

import app.mvp.BaseView;

import java.util.List;

public interface StaffView extends BaseView {
    void showStaffList(List<OSStaffListBean> result);

    void onStaffRemoved();

    void onStaffRefreshed();

    void onStaffSaved();


    void onStaffAdded();
}
