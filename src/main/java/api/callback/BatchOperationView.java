/*
 * Declares three void result callbacks, each receiving a string tag and a list of string ids, with
 * matching signatures.
 */
package api.callback;

import java.util.List;

import app.mvp.BaseView;

public interface BatchOperationView extends BaseView {



    void onBatchCompleted(String tag, List<String> ids);


    void onBatchCancelled(String tag, List<String> ids);


    void onBatchRemoved(String tag, List<String> ids);
}
