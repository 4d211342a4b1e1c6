/*
 * Lists notifications page by page and marks all of them as read or clears them all, through a
 * QueryRequestModel. onResponse drops replies once the view is gone, skips null payloads and
 * routes each URL to its own view method.
 */
package app.logistics.track;

import com.solmetix.logistics.bean.CommonMsgListBean;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.MessageListView;
import app.contract.QueryRequestApi;
import app.net.route.QueryRequestModel;

import java.util.HashMap;
import java.util.List;

/**
 * 消息通知
 */

public class NotificationPresenter extends BasePresenter<MessageListView, QueryRequestApi> {

    @Override
    public void onResponse(String url, Object object) {
        if (getView() == null) return;

        if (url.equals("api/v1/notification/list")) {
            CommonMsgListBean bean = (CommonMsgListBean) object;
            if (bean != null) {
                getView().showMessageList(url, bean);
            }
        } else if (url.equals("api/v1/notification/all_read")) {
            // The read-all reply goes to showSuccessList and the clear-all reply goes to
            // showFailList; which method is called tells the view which request answered.
            List items = (List) object;
            if (items != null) {
                getView().showSuccessList(url, items);
            }
        } else if (url.equals("api/v1/notification/all_clean")) {
            List items = (List) object;
            if (items != null) {
                getView().showFailList(url, items);
            }
        }
    }

    /**
     * 删除全部消息
     */
    public void cleanAllNotifications() {

        if (api == null) return;

        showLoading();

        api.requestQuery("api/v1/notification/all_clean", this);
    }

    @Override
    public QueryRequestApi createModel() {
        return new QueryRequestModel();
    }

    /**
     * 消息列表
     *
     * @param page 页码
     */
    public void queryNotifications(int page) {
        if (api == null) return;

        // Loading shows only for the first page: page 1 shows the spinner, while page 2 of a
        // scroll load does not.
        if (page == 1) {
            showLoading();
        }

        HashMap<String, Object> data = new HashMap<>();
        data.put("page", page);

        api.requestSubmitForm("api/v1/notification/list", data, this);
    }

    /**
     * 消息已读
     */
    public void markAllRead() {
        if (api == null) return;
        // Marking as read shows no loading indicator, unlike clearing all notifications.
        api.requestSubmit("api/v1/notification/all_read", this);
    }
}
