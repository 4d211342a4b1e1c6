/*
 * Lists notifications page by page and offers mark-all-read and clear-all actions. Each method
 * sends one request through its own model call, with this presenter as the callback. handleData
 * casts the reply by path and passes non-null results on with their path. The all_read reply goes
 * to onListSuccess and the all_clean reply goes to onListFailure, so the method name alone does
 * not tell the view whether an action worked.
 */
package app.presenter;

import com.solmetix.longcheng.bean.CommonMsgListBean;

import app.login.bridge.InvoiceBridge;
import app.mvp.BasePresenter;
import app.net.callback3.ActionRequestCallback;
import app.net.callback3.MessageListCallback;

import java.util.HashMap;
import java.util.List;

public class NotificationPresenter extends BasePresenter<MessageListCallback, ActionRequestCallback> {
    
    @Override
    public ActionRequestCallback createModel() {
        return new InvoiceBridge();
    }
    
    @Override
    public void handleData(String url, Object o) {
        if (getView() != null) {
            if (url.equals("api/v1/notification/list")) {
                CommonMsgListBean data = (CommonMsgListBean) o;
                // Null results are dropped in all three branches, so the view never gets null from
                // here.
                if (data != null) {
                    getView().onMessageListLoaded(url, data);
                }
            } else if (url.equals("api/v1/notification/all_read")) {
                List data = (List) o;
                if (data != null) {
                    getView().onListSuccess(url, data);
                }
            } else if (url.equals("api/v1/notification/all_clean")) {
                List<String> data = (List<String>) o;
                if (data != null) {
                    getView().onListFailure(url, data);
                }
            }
        }
    }
    
    public void loadNotifications(int page) {
        if (model == null) {
            return;
        }
        // Only the first page shows loading; a later page, such as page 2 loaded while scrolling,
        // shows none.
        if (page == 1) {
            startLoading();
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("page", page);
        model.onActionMapped("api/v1/notification/list",params, this);
    }
    
    public void markAllRead() {
        if (model == null) {
            return;
        }
        // Marking all as read shows no loading state, while clearing all does.
        model.onActionFinished("api/v1/notification/all_read",this);
    }
    
    public void clearAllNotifications() {
        if (model == null) {
            return;
        }
        startLoading();
        model.onActionStarted("api/v1/notification/all_clean",this);
    }
    
}
