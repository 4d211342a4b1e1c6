/*
 * View contract that receives three separate string lists: first, second and third.
 */
package app.contract;

import java.util.List;

import app.mvp.BaseView;

/**
 * 一级页面
 */
public interface FirstListView extends BaseView {

    void showFirstList(List<String> firstList);

    void showSecondList(List<String> secondList);

    void showThirdList(List<String> thirdList);

}
