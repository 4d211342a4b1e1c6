/*
 * Defines view hooks that receive one DrMyReceiverInfoBean to show and a no-argument signal after
 * a save succeeds.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.DrMyReceiverInfoBean;

public interface ReceiverInfoView extends BaseView {

    void showReceiverInfo(DrMyReceiverInfoBean data);

    void onSaveSuccess();

}
