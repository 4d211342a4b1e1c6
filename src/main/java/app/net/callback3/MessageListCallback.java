/*
 * Callbacks a BaseView receives with an id, giving either a list of strings on success or failure,
 * or a message list bean.
 */
package app.net.callback3;

import app.mvp.BaseView;

import com.solmetix.longcheng.bean.CommonMsgListBean;

import java.util.List;

public interface MessageListCallback extends BaseView {
    void onListSuccess(String id, List<String> items);
    void onMessageListLoaded(String id, CommonMsgListBean data);
    void onListFailure(String id, List<String> items);
}
