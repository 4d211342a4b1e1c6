/*
 * Both view hooks receive the same CoEvaluateStatisticsBean type, so an implementer can only tell
 * the results apart by which hook is called.
 */
package api.callback;

import com.solmetix.logistics.bean.CoEvaluateStatisticsBean;

import app.mvp.BaseView;

public interface EvaluateStatisticsApi extends BaseView {
    void evaluateStats(String tag, CoEvaluateStatisticsBean result);

    void evaluateStatsByKey(String tag, CoEvaluateStatisticsBean result);
}
