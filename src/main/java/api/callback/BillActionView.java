/*
 * Declares five success callbacks that share one shape: a string named method, which sibling views
 * call tag, and a list of UI key strings. Only the method called tells the outcomes apart.
 */
package api.callback;

import java.util.List;

import app.mvp.BaseView;

public interface BillActionView extends BaseView {

    void onCancelAppointSuccess(String method, List<String> UIKeyList);
    void onCancelBillSuccess(String method, List<String> UIKeyList);
    void onCancelPlatformFindCarTaskSuccess(String method, List<String> UIKeyList);
    void onDeleteBillSuccess(String method, List<String> UIKeyList);
    void onEntrustPlatformFindCarTaskSuccess(String method, List<String> UIKeyList);
}
