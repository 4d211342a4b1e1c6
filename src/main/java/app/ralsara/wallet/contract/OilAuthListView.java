/*
 * View contract that receives a list of strings tagged with a type string.
 */
package app.ralsara.wallet.contract;

import app.mvp.BaseView;

import java.util.List;

public interface OilAuthListView extends BaseView {
    void showOilAuth(String type, List<String> OilAuthList);

}
