/*
 * Receives evaluation statistics beans for two events, a first load and a later update, each
 * paired with an id string.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoEvaluateStatisticsBean;

public interface EvaluateStatisticsView extends BaseView {
    void onEvaluateStatisticsLoaded(String id, CoEvaluateStatisticsBean coEvaluateStatisticsBean);

    void onEvaluateStatisticsUpdated(String id, CoEvaluateStatisticsBean coEvaluateStatisticsBean);
}
