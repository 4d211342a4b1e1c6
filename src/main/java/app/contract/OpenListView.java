/*
 * View contract that receives open, closed and pending entries as separate string lists.
 */
package app.contract;

import java.util.List;

import app.mvp.BaseView;

/**
 * 开放市场
 */
public interface OpenListView extends BaseView {

    void showOpenList(List<String> openList);

    void showClosedList(List<String> closedList);

    void showPendingItems(List<String> pendingItems);

}
