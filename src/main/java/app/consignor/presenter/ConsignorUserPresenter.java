/*
 * Adds, modifies and deletes consignor sub-users through ServiceRequestView. Each request is
 * tagged with one of three action strings, which onSuccess later compares to route the result: add
 * goes to onBatchCompleted, modify to onBatchRemoved and delete to onBatchCancelled. The action
 * strings are public and mutable, so changing one between a request and its callback would leave
 * that response unrouted.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.ProjectBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.BatchOperationView;
import api.callback.ServiceRequestView;
import api.impl.ImplCallbackBase;

import java.util.HashMap;
import java.util.List;

/**
 * 货主
 */
public class ConsignorUserPresenter extends BasePresenter<BatchOperationView, ServiceRequestView> {
    /**
     * Used both as the request code sent to the api and as the key that onSuccess matches, so the
     * three values must stay distinct.
     */
    public String addAction = "CONSIGNOR_USER_ADD"; //添加
    public String modifyAction = "CONSIGNOR_USER_MODIFY"; //修改
    public String deleteAction = "CONSIGNOR_USER_DELETE"; //删除

    @Override
    public void onSuccess(String requestCode, Object data) {
        if (requestCode.equals(addAction))
            getView().onBatchCompleted(requestCode, (List) data);
        else if (requestCode.equals(modifyAction))
            getView().onBatchRemoved(requestCode, (List) data);
        else if (requestCode.equals(deleteAction))
            getView().onBatchCancelled(requestCode, (List) data);
    }

    @Override
    public ServiceRequestView createApi() {
        return new ImplCallbackBase();
    }

    /**
     * 添加
     * @param name
     * @param phone
     * @param project
     * @param roleType
     * @param dataPermissionType
     */
    public void addUser(String name, String phone, List<ProjectBean> project, int roleType, int dataPermissionType) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("name", name);
            params.put("phone", phone);
            params.put("role_type", roleType);
            // -1 means no data permission type and leaves the key out; for example,
            // dataPermissionType 2 sends data_permission_type=2, while -1 sends nothing.
            if (dataPermissionType != -1)
                params.put("data_permission_type", dataPermissionType);
            // A null or empty project list leaves out the project key instead of sending an empty
            // list.
            if (project != null && project.size() > 0)
                params.put("project", project);
            api.queryServiceList(addAction, params, this);
        }
    }

    /**
     * 修改
     * @param id
     * @param name
     * @param phone
     * @param project
     * @param dataPermissionType
     */
    public void modifyUser(String id, String name, String phone, List<ProjectBean> project, int dataPermissionType) {
        if (api != null) {
            showLoading();
            // Unlike add, modify does not send role_type, and the user id travels as a separate
            // argument instead of inside params.
            HashMap<String, Object> params = new HashMap<>();
            params.put("name", name);
            params.put("phone", phone);
            if (dataPermissionType != -1)
                params.put("data_permission_type", dataPermissionType);
            if (project != null && project.size() > 0)
                params.put("project", project);
            api.submitServiceRequest(modifyAction, id, params, this);
        }
    }

    /**
     * 删除
     * @param id
     */
    public void deleteUser(String id) {
        if (api != null) {
            showLoading();
            api.cancelServiceRequest(deleteAction, id, this);
        }
    }


}
