/*
 * View contract that receives pending entries as a list of strings.
 */
package app.contract;

import java.util.List;

import app.mvp.BaseView;

/**
 * 待承运详情
 */
public interface PendingListView extends BaseView {

    void showPendingList(List<String> pendingList);

}
