/*
 * View contract that receives a message list bean with a size string, plus success and failure
 * field lists keyed by message id.
 */
package app.contract;

import com.solmetix.logistics.bean.CommonMsgListBean;

import java.util.List;

import app.mvp.BaseView;

public interface MessageListView extends BaseView {

    void showMessageList(String size, CommonMsgListBean messageList);

    void showSuccessList(String msgId , List<String> fields);

    void showFailList(String msgId , List<String> fields);

}
