/*
 * View callbacks for three successful operations: modify by property, change open status and
 * delete. Each passes a name and a string list.
 */
package app.waybill.contract;

import app.mvp.BaseView;

import java.util.List;

public interface BillOperateView extends BaseView {
    void onModifyOriginBillByPropertySuccess(String name, List<String> data);

    void onModifyOriginBillOpenStatusSuccess(String name, List<String> data);

    void onDeleteOriginBillSuccess(String name, List<String> data);
}
