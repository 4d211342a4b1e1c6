/*
 * Changes the driver's order-grabbing status by sending rob_status to api/v1/user through a
 * RobStatusModelImpl model. When that request's result returns, it tells the view the refresh is
 * done.
 */
package app.driver.presenter3;

import app.driver.contract2.AvatarCallbackView;
import app.driver.contract2.RefreshDoneView2;
import app.driver.model.RobStatusModelImpl;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * @ClassName RobStatusPresenter
 */
public class RobStatusPresenter extends BasePresenter<RefreshDoneView2, AvatarCallbackView> {
    @Override
    public AvatarCallbackView createModel() {
        return new RobStatusModelImpl();
    }

    @Override
    public void handleData(String url, Object json) {
        if (url.equals("api/v1/user")) {
            getView().onRefreshDone();
        }
    }

    /**
     * 修改抢单状态
     *
     * @param robStatus
     */
    public void updateRobStatus(int robStatus) {
        // Without a model, nothing is sent and loading never starts.
        if (model == null) {
            return;
        }
        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("rob_status", robStatus);
        model.requestBankInfo("api/v1/user", params, this);

    }
}
