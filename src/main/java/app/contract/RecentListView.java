/*
 * View contract that receives recent entries as a list of strings.
 */
package app.contract;

import java.util.List;

import app.mvp.BaseView;

/**
 * 最近
 */
public interface RecentListView extends BaseView {

    void showRecentList(List<String> recentList);

}
