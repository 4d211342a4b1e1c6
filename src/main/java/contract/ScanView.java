/*
 * View callbacks for the scanned user and for a finished profile refresh.
 */
package contract;

import com.solmetix.logistics.ralsara.bean.OSScanUserBean;

import app.mvp.BaseView;

public interface ScanView extends BaseView {

    void showScanUser(OSScanUserBean bean);

    void onUserUpdated();
}
