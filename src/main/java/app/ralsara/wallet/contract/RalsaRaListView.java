/*
 * View contract that receives a list of names tagged with a type string.
 */
package app.ralsara.wallet.contract;

import app.mvp.BaseView;

import java.util.List;

public interface RalsaRaListView extends BaseView {
    void showOilStations(String type, List<String> ralsaRaNames);
}
