/*
 * View contract that receives a help item list together with a size string.
 */
package app.contract;

import com.solmetix.logistics.bean.CommonHelpBean;

import java.util.List;

import app.mvp.BaseView;

public interface HelpListView extends BaseView {

    void showHelpList(String size , List<CommonHelpBean> helpList);

}
