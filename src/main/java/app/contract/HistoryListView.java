/*
 * View contract that receives history, draft and archive entries, each as a string list.
 */
package app.contract;

import java.util.List;

import app.mvp.BaseView;

/**
 * 记录
 */
public interface HistoryListView extends BaseView {

    void showHistoryList(List<String> historyList);

    void showDraftList(List<String> draftList);

    void showArchiveList(List<String> archiveList);

}
