/*
 * View contract that receives one configuration bean together with a url string.
 */
package app.contract;

import com.solmetix.logistics.bean.CommonConfigBean;

import app.mvp.BaseView;

public interface ConfigView extends BaseView {

    void showConfigItem(String url , CommonConfigBean configBean);

}
