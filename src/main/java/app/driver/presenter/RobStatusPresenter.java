/*
 * Sends the driver's order-grabbing or dispatch status to the user endpoint and hides the loading
 * indicator when that same path answers. updateRobStatus does nothing while api is null.
 */
package app.driver.presenter;

import app.api.relay.PlaylistRouter;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.DeletePostApi;
import app.driver.contract.LoadingView;

import java.util.HashMap;

public class RobStatusPresenter extends BasePresenter<LoadingView, DeletePostApi> {
    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/user")) {
            getView().hideLoading();
        }

    }


    /**
     * 更新抢单装填、系统派单状态:
     */
    public void updateRobStatus(int robStatus) {
        if (api == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> data = new HashMap<>();
        data.put("rob_status", robStatus);
        // The response body is not read; only the path matters in onResponse.
        api.postDeleteForm("api/v1/user", data, this);
    }

    @Override
    public DeletePostApi createModel() {
        return new PlaylistRouter();
    }
}
