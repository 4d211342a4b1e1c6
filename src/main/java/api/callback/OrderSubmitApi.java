/*
 * View callback that delivers either a CoOrderBean through orderSubmit or a list of strings
 * through idListSubmit, each with a tag.
 */
package api.callback;

import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

import java.util.List;

public interface OrderSubmitApi extends BaseView {
    void orderSubmit(String tag, CoOrderBean result);

    void idListSubmit(String tag, List<String> result);
}
