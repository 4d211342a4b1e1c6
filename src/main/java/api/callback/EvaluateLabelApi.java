/*
 * View callback with two hooks: one takes a plain list of label strings and the other a full
 * CoEvaluateLabelBean, each with a tag.
 */
package api.callback;

import com.solmetix.logistics.bean.CoEvaluateLabelBean;

import app.mvp.BaseView;

import java.util.List;

public interface EvaluateLabelApi extends BaseView {
    void evaluateLabelList(String tag, List<String> result);

    void evaluateLabel(String tag, CoEvaluateLabelBean result);
}
