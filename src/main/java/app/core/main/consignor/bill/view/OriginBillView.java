/*
 * Three success callbacks for open-status change, deletion and property change of origin bills,
 * each with a tag and string list.
 */
package app.core.main.consignor.bill.view;

import app.mvp.BaseView;

import java.util.List;

public interface OriginBillView extends BaseView {
    void onModifyOriginBillOpenStatusSuccess(String tag, List<String> data);

    void onDeleteOriginBillSuccess(String tag, List<String> data);

    void onModifyOriginBillByPropertySuccess(String tag, List<String> data);
}
