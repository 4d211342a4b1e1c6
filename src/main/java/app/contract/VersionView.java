/*
 * View contract that receives one version information bean to display.
 */
package app.contract;

import com.solmetix.logistics.bean.CommonVersionBean;

import app.mvp.BaseView;

public interface VersionView extends BaseView {

    void showVersionInfo(CommonVersionBean version);

}
