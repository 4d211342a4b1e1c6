/*
 * Receives evaluation label data either as one bean or as a list of strings, each paired with an
 * id string.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoEvaluateLabelBean;

import java.util.List;

public interface EvaluateLabelView extends BaseView {
    void onEvaluateLabelLoaded(String id, CoEvaluateLabelBean coEvaluateBean);

    void onEvaluateLabelsListed(String id, List<String> list);
}
