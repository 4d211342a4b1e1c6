/*
 * View contract that receives result entries as a list of strings.
 */
package app.contract;

import java.util.List;

import app.mvp.BaseView;

/**
 * 结果页面
 */
public interface ResultListView extends BaseView {

    void showResultList(List<String> resultList);

}
