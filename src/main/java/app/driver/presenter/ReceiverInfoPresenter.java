/*
 * Loads and deletes the driver's receiver record. loadReceiverInfo and deleteReceiver each call
 * the ItemActionApi only when api is set. onResponse shows a non-null info bean or, after a
 * deletion, reports onSaveSuccess to the view.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrMyReceiverInfoBean;

import app.api.relay.EditorRouter;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.ItemActionApi;
import app.driver.contract.ReceiverInfoView;

public class ReceiverInfoPresenter extends BasePresenter<ReceiverInfoView, ItemActionApi> {
    @Override
    public void onResponse(String url, Object result) {
        // Other paths are ignored, and neither request method shows a loading indicator.
        if (url.equals("api/v1/driver/driver/receiver/info")) {
            DrMyReceiverInfoBean myReceiverInfoBean =  (DrMyReceiverInfoBean)result;
            if (myReceiverInfoBean!=null){
                getView().showReceiverInfo(myReceiverInfoBean);
            }

        }else if(url.equals("api/v1/driver/driver/delete_receiver")){
            getView().onSaveSuccess();
        }
    }

    @Override
    public ItemActionApi createModel() {
        return new EditorRouter();
    }

    public void deleteReceiver() {
      if(api!=null){
          api.deleteItem("api/v1/driver/driver/delete_receiver",this);
      }
    }

    public void loadReceiverInfo() {
        if(api!=null){
            api.cancelItem("api/v1/driver/driver/receiver/info",this);
        }
    }
}
