/*
 * View callback that receives a list of strings together with a tag string.
 */
package api.callback;

import app.mvp.BaseView;

import java.util.List;

public interface StringListApi extends BaseView {
    void stringList(String tag, List<String> result);
}
