/*
 * Adds, updates and deletes invoice mailboxes through RefundView, and each operation sends a small
 * parameter map under its own endpoint code. onSuccess ignores the response body and signals the
 * view by code only: add calls onMessageDeleted, update calls onMessageSent and delete calls
 * onMessageRead. A change to a handler must follow this mapping rather than the method names.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.MessageView;
import api.callback.RefundView;
import api.impl.RefundViewImpl;

import java.util.HashMap;

/**
 * 邮箱
 */
public class MailboxPresenter extends BasePresenter<MessageView, RefundView> {
    @Override
    public RefundView createApi() {
        return new RefundViewImpl();
    }

    /**
     * 删除邮箱
     * @param id
     */
    public void deleteMailbox(long id) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            // The id is boxed to a Long in the map; update sends the same id under the same key.
            params.put("mailbox_address_id",id);
            api.onRefundCancelled("api/v1/consignor/mailbox/delete", params, this);
        }
    }

    /**
     * 修改邮箱
     * @param mailboxId
     * @param mailboxAddress
     * @param isDefault
     */
    public void updateMailbox(long mailboxId, String mailboxAddress, int isDefault) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("mailbox_address_id", mailboxId);
            params.put("mailbox_address", mailboxAddress);
            // isDefault is sent as the raw int with no range check here, and addMailbox sends it
            // the same way.
            params.put("is_default", isDefault);
            api.onRefundSubmitted("api/v1/consignor/mailbox/update", params, this);
        }
    }

    @Override
    public void onSuccess(String requestCode, Object result) {
        if (requestCode.equals("api/v1/consignor/mailbox/add"))
            getView().onMessageDeleted(requestCode);
        else if (requestCode.equals("api/v1/consignor/mailbox/update"))
            getView().onMessageSent(requestCode);
        else if (requestCode.equals("api/v1/consignor/mailbox/delete"))
            getView().onMessageRead(requestCode);
    }

    /**
     * 添加邮箱
     * @param email
     * @param isDefault
     */
    public void addMailbox(String email, int isDefault){
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("mailbox_address", email);
            params.put("is_default", isDefault);
            api.onRefundQueried("api/v1/consignor/mailbox/add", params, this);
        }
    }
}
