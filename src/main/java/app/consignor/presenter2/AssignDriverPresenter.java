/*
 * Routes the assign-driver result to the view. handleData passes the list to onListLoaded only
 * when the identifier is the assign_driver path with its trailing slash, and the class starts no
 * request of its own.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.ListResultView;
import app.ui.callback.BaseRequestView;
import api.request.EmptyRequestC;

import java.util.List;

/**
 * 安排司机 Presenter
 */
public class AssignDriverPresenter extends BasePresenter<ListResultView, BaseRequestView> {

    @Override
    public BaseRequestView createModel() {
        return new EmptyRequestC();
    }

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("api/v1/consignor/vehicle_waybill/assign_driver/")) {
            getView().onListLoaded(identifier, (List) value);
        }
    }
}
