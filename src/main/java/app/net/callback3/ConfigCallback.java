/*
 * One callback delivering a config bean tagged with an id.
 */
package app.net.callback3;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.CommonConfigBean;

public interface ConfigCallback extends BaseView {
    void onConfigLoaded(String id, CommonConfigBean config);
}
