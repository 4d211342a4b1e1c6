/*
 * Receives success notices for cancelling an appointment or a bill, deleting a bill, and
 * entrusting or cancelling a platform find-car task, each with a string and a user list.
 */
package app.ui.callback;

import app.mvp.BaseView;

import java.util.List;

public interface CancelSuccessView extends BaseView {
    void onCancelAppointSuccess(String s, List<String> userList);

    void onCancelBillSuccess(String s, List<String> userList);

    void onCancelPlatformFindCarTaskSuccess(String s, List<String> userList);

    void onDeleteBillSuccess(String s, List<String> userList);

    void onEntrustPlatformFindCarTaskSuccess(String s, List<String> userList);

}
