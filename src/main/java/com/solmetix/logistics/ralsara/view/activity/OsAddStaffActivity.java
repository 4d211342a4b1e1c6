/*
 * Builds one staff record from a form and two checkable grids. The station and function grids are
 * filled by the list presenter's callbacks, with an edited staff member's existing entries
 * pre-checked, and each tap toggles the checked flag on the bean itself. save validates the input,
 * collects the checked station ids and function types, and passes them to the staff presenter; its
 * add or update answer closes the screen. Two presenters run side by side: the one returned by
 * createPresenter, and a RalsaRaPresenter that this class attaches in initViews and detaches in
 * onDestroy.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.ralsara.adapter.OSChooseFunctionAdapter;
import com.solmetix.logistics.ralsara.adapter.OSChooseStationAdapter;
import com.solmetix.logistics.ralsara.bean.OSDataListBean;
import com.solmetix.logistics.ralsara.bean.OSHomeFunctionBean;
import com.solmetix.logistics.ralsara.bean.OSStaffListBean;
import com.solmetix.logistics.ralsara.bean.RalsaRaBean;
import com.solmetix.logistics.ralsara.bean.UserAuthBean;

import app.ralsara.presenter.RalsaRaPresenter;
import app.ralsara.presenter.StaffPresenter;
import app.util.PhoneFormatter;
import contract.RalsaRaView;
import contract.StaffView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds an oil-station staff member, or edits one when OsStaffManageActivity passes the staff as
 * "intent_data": name, phone, the stations they work at and the functions they may use. Stations
 * and functions come from RalsaRaPresenter (the same lists the home tab shows); saving goes through
 * StaffPresenter (add/staff or update/staff), and the screen closes once the server accepts it.
 */
public class OsAddStaffActivity extends BaseActivity implements StaffView, RalsaRaView {

    public EditText etName;
    public EditText etPhone;
    public RecyclerView rvStation;
    public RecyclerView rvFunction;

    public List<OSDataListBean> stations = new ArrayList<>();
    public List<OSHomeFunctionBean> functions = new ArrayList<>();
    public OSChooseStationAdapter stationAdapter;
    public OSChooseFunctionAdapter functionAdapter;
    /** Loads the stations and functions to choose from; attached beside the staff presenter. */
    public RalsaRaPresenter listPresenter;
    /** The staff being edited, or null when adding. */
    public OSStaffListBean staff;

    @Override
    public BasePresenter createPresenter() {
        return new StaffPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.os_activity_add_staff;
    }

    @Override
    public void initViews() {
        // A null extra means add mode, and both the title and the branch taken in save follow from
        // this.
        staff = (OSStaffListBean) getIntent().getSerializableExtra("intent_data");
        setTitleText(staff == null ? "添加员工" : "编辑员工");
        etName = findViewById(R.id.et_staff_name);
        etPhone = findViewById(R.id.et_staff_phone);
        rvStation = findViewById(R.id.rv_staff_station);
        rvFunction = findViewById(R.id.rv_staff_function);
        if (staff != null) {
            etName.setText(staff.getName());
            etPhone.setText(staff.getPhone());
        }

        stationAdapter = new OSChooseStationAdapter(activity, stations);
        stationAdapter.setListener(new OSChooseStationAdapter.OnStationClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Toggling the bean keeps the choice in stations, which save reads later.
                // notifyItemChanged redraws only that cell.
                stations.get(pos).setChecked(!stations.get(pos).isChecked());
                stationAdapter.notifyItemChanged(pos);
            }
        });
        // Both grids lay out three cells per row.
        rvStation.setLayoutManager(new GridLayoutManager(activity, 3));
        rvStation.setAdapter(stationAdapter);

        functionAdapter = new OSChooseFunctionAdapter(activity, functions);
        functionAdapter.setListener(new OSChooseFunctionAdapter.OnFunctionClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The same in-place toggle as for stations; save reads the flags back from
                // functions.
                functions.get(pos).setChecked(!functions.get(pos).isChecked());
                functionAdapter.notifyItemChanged(pos);
            }
        });
        rvFunction.setLayoutManager(new GridLayoutManager(activity, 3));
        rvFunction.setAdapter(functionAdapter);

        findViewById(R.id.tv_staff_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // It is created here rather than by createPresenter, so it needs its own attachView call
        // and the matching detachView in onDestroy.
        listPresenter = new RalsaRaPresenter();
        listPresenter.attachView(this);
    }

    @Override
    public void loadData() {
        // A single loading indicator covers both requests, and showOilStations dismisses it.
        showLoading();
        listPresenter.queryStations("event_get_os_list");
        listPresenter.queryUserAuth();
    }

    @Override
    public void onDestroy() {
        // The null check and the clearing make the detach run at most once.
        if (listPresenter != null) {
            listPresenter.detachView();
            listPresenter = null;
        }
        super.onDestroy();
    }

    /** Checks the input, then adds the staff or updates the one being edited. */
    public void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // The checks run in order: name, phone, at least one station. The first one that fails
        // shows a toast and returns before any request is sent.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入员工姓名");
            return;
        }
        if (!PhoneFormatter.isMobileNumber(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        List<Long> stationIds = new ArrayList<>();
        for (OSDataListBean station : stations) {
            if (station.isChecked()) {
                stationIds.add(station.getStation_id());
            }
        }
        // No function has to be checked, so authIds may be sent empty.
        if (stationIds.isEmpty()) {
            showToast("请选择油站");
            return;
        }
        List<Integer> authIds = new ArrayList<>();
        for (OSHomeFunctionBean function : functions) {
            if (function.isChecked()) {
                authIds.add(function.getType());
            }
        }
        showLoading();
        // Whether staff is set decides between add and update. In the update, user_id is sent as a
        // string.
        if (staff == null) {
            ((StaffPresenter) presenter).addStaff(name, phone, stationIds, authIds);
        } else {
            ((StaffPresenter) presenter).updateStaff(String.valueOf(staff.getUser_id()), name, phone, stationIds, authIds);
        }
    }

    @Override
    public void showOilStations(List<OSDataListBean> data, String type) {
        dismissLoading();
        if (data == null) {
            return;
        }
        // When editing, the staff's current stations start checked.
        for (OSDataListBean station : data) {
            // Each station is unchecked first, so only stations that match the edited staff
            // member's stations end up checked.
            station.setChecked(false);
            if (staff != null && staff.getOil_station() != null) {
                for (RalsaRaBean own : staff.getOil_station()) {
                    // The null check is needed because == compares the wrapped id against a
                    // primitive, which unboxes it.
                    if (own.getOil_station_id() != null && own.getOil_station_id() == station.getStation_id()) {
                        station.setChecked(true);
                    }
                }
            }
        }
        // Hands the whole list to the adapter, and later taps change these same beans.
        stationAdapter.replaceItems(data);
    }

    @Override
    public void showAuthStations(List<OSHomeFunctionBean> data) {
        if (data == null) {
            return;
        }
        // When editing, the staff's current functions start checked (the adapter checks the
        // always-granted types 1 and 3 itself).
        if (staff != null && staff.getUser_auth() != null) {
            for (OSHomeFunctionBean function : data) {
                for (UserAuthBean auth : staff.getUser_auth()) {
                    // The null check guards the unboxing comparison against the function type. A
                    // match sets the flag to checked and never clears it.
                    if (auth.getOil_auth_id() != null && auth.getOil_auth_id() == function.getType()) {
                        function.setChecked(true);
                    }
                }
            }
        }
        functionAdapter.replaceItems(data);
    }

    /** The add/staff answer (StaffPresenter reports it under this name). */
    @Override
    public void onStaffRemoved() {
        onStaffStored();
    }

    /** The update/staff answer (StaffPresenter reports it under this name). */
    @Override
    public void onStaffAdded() {
        onStaffStored();
    }

    /**
     * Both save answers end here: the loading indicator is hidden, success is confirmed, and the
     * screen closes.
     */
    public void onStaffStored() {
        dismissLoading();
        showToast("保存成功");
        finish();
    }

    @Override
    public void showStaffList(List<OSStaffListBean> result) {
    }

    @Override
    public void onStaffRefreshed() {
        // Only hides the loading indicator; the screen stays open.
        dismissLoading();
    }

    @Override
    public void onStaffSaved() {
        // Only hides the loading indicator; the screen stays open.
        dismissLoading();
    }
}
