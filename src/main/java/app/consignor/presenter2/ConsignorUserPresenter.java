/*
 * Adds, edits and deletes users under the consignor account. Each request passes one of three
 * action strings, not a url, as its identifier. handleData compares the returned identifier with
 * the same fields to choose the view callback, so the strings used in a request and in dispatch
 * must stay equal.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.ConsignorUserApi;
import app.ui.callback.ConsignorUserView;
import api.request.StringAndMapRequest;

import java.util.HashMap;
import java.util.List;

/**
 * 货主用户管理 Presenter
 */
public class ConsignorUserPresenter extends BasePresenter<ConsignorUserView, ConsignorUserApi> {

    /**
     * These fields are public and can be changed. Changing one between a request and its reply
     * would stop handleData from matching that reply.
     */
    public String addAction = "CONSIGNOR_USER_ADD";
    public String modifyAction = "CONSIGNOR_USER_MODIFY";

    public String deleteAction = "CONSIGNOR_USER_DELETE";

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals(addAction)) {
            getView().onAddUserSuccess(identifier, (List) value);
        } else if (identifier.equals(modifyAction)) {
            getView().onModifyUserSuccess(identifier, (List) value);
        } else if (identifier.equals(deleteAction)) {
            getView().onDeleteUserSuccess(identifier, (List) value);
        }
    }

    @Override
    public ConsignorUserApi createModel() {
        return new StringAndMapRequest();
    }

    public void addUser(String name, String phone, int role_type, int data_permission_type) {
        if (model == null) return;
        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone);
        params.put("role_type", role_type);
        // A value of -1 means no data permission was given. addUser with role 2 and -1 sends name,
        // phone and role_type only, while a value of 3 adds data_permission_type 3.
        if (data_permission_type != -1) {
            params.put("data_permission_type", data_permission_type);
        }
        model.fetchByMap(addAction, params, this);
    }

    public void modifyUser(String user_id, String name, String phone, int data_permission_type) {
        if (model == null) return;
        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone);
        if (data_permission_type != -1) {
            params.put("data_permission_type", data_permission_type);
        }
        // The user id is passed beside the map, not inside it, and this request carries no
        // role_type.
        model.submitValueAndMap(modifyAction, user_id, params, this);
    }

    public void deleteUser(String user_id) {
        if (model == null) return;
        startLoading();
        // Only the user id is sent, with no parameter map.
        model.fetchByValue(deleteAction, user_id, this);
    }
}
