/*
 * View callback with eight hooks, each given a tag. Four of them receive a CoOrderBean, and four,
 * idsBatchA through idsBatchD, receive a list of strings. Hooks that share a type can be told
 * apart only by which one the caller invokes.
 */
package api.callback;

import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

import java.util.List;

public interface OrderListApi extends BaseView {
    void orderRecord(String tag, CoOrderBean result);

    void orderAction(String tag, CoOrderBean result);

    void orderUpdate(String tag, CoOrderBean result);

    void idsBatchA(String tag, List<String> result);

    void idsBatchB(String tag, List<String> result);

    void idsBatchC(String tag, List<String> result);

    void idsBatchD(String tag, List<String> result);

    void orderSnapshot(String tag, CoOrderBean result);
}
