/*
 * View callback that delivers a list of CoUserManagerBean results together with a tag string.
 */
package api.callback;

import com.solmetix.logistics.bean.CoUserManagerBean;

import app.mvp.BaseView;

import java.util.List;

public interface UserManagerListApi extends BaseView {
    void userManagerList(String tag, List<CoUserManagerBean> result);
}
