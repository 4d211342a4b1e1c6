/*
 * View callback that receives a list of id strings together with a method string.
 */
package api.callback;

import app.mvp.BaseView;

import java.util.List;

public interface IdListApi extends BaseView {
    void idsList(String meth, List<String> ids);
}
