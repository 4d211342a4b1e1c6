/*
 * View contract that receives a string list tagged with a type string.
 */
package app.ralsara.wallet.contract;

import app.mvp.BaseView;

import java.util.List;

public interface StringListView extends BaseView {
    void showListResult(String type, List<String> datas);
}
