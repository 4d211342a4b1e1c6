/*
 * View contract that receives a list of help documents together with a size string.
 */
package app.contract;

import com.solmetix.logistics.bean.CommonHelpDocumentBean;

import java.util.List;

import app.mvp.BaseView;

public interface HelpDocumentView extends BaseView {

    void showHelpDocuments(String size , List<CommonHelpDocumentBean> helpDocList);

}
