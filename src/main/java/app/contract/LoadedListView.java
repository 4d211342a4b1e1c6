/*
 * View contract that receives loaded entries as a list of strings.
 */
package app.contract;

import java.util.List;

import app.mvp.BaseView;

/**
 * 已完成
 */
public interface LoadedListView extends BaseView {

    void showLoadedList(List<String> loadedList);

}
