/*
 * Lists the company's users and starts the add and edit screens for them. CompanyRolePresenter
 * loads the roles on reloadData and whenever an "event_receive_refresh_user_list" EventBus event
 * arrives. The result comes back in userManagerList, which clears userList and passes the new
 * items to the adapter. The add button opens an OperateDialog with three role choices. Picking a
 * role, or the adapter's modify callback, starts CoAddAndEditUserActivity with operateType 0 for
 * add or 1 for edit. initRecyclerView must run before any result arrives, because userManagerList
 * calls the adapter.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOperateBean;
import com.solmetix.logistics.bean.CoUserManagerBean;
import com.solmetix.logistics.consignor.view.adapter.CoUserManagerAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.UserManagerListApi;
import app.consignor.presenter.CompanyRolePresenter;
import app.event.CodeHolder;
import app.decoration.LinearSpacingDecoration;
import app.ui.dialog.OperateDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主端用户管理主页
 */
public class CoUserManagerMainActivity extends BaseActivity implements UserManagerListApi,
        CoUserManagerAdapter.OnUserModifyListener, OperateDialog.OnOperateItemClickListener {
    @BindView(R.id.recycle_appointed_driver)
    public RecyclerViewEmptySupport recycleAppointedDriver;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.ll_add_user)
    public LinearLayout llAddUser;
    /**
     * Built in initRecyclerView over userList and registered with this activity as its modify
     * listener.
     */
    public CoUserManagerAdapter adapter;
    /**
     * Handed to the adapter at construction and cleared each time a non-null result arrives.
     */
    public List<CoUserManagerBean> userList = new ArrayList<>();

    /**
     * 添加用户对话框的选项
     */
    public final List<CoOperateBean> buildOperateItems() {
        // Items are listed in order as operateType 3, 2 and 1, titled with the manager, staff and
        // driver strings. The type of the chosen item is later sent on as role_type.
        List<CoOperateBean> coOperateBeans = new ArrayList<>();

        CoOperateBean waybill = new CoOperateBean();
        waybill.setOperateType(3);
        waybill.setTitle(getString(R.string.txt_vanager_user_company_manager));
        coOperateBeans.add(waybill);

        CoOperateBean loadFile = new CoOperateBean();
        loadFile.setOperateType(2);
        loadFile.setTitle(getString(R.string.txt_vanager_user_company_staff));
        coOperateBeans.add(loadFile);

        CoOperateBean deliverFile = new CoOperateBean();
        deliverFile.setOperateType(1);
        deliverFile.setTitle(getString(R.string.txt_vanager_user_company_driver));
        coOperateBeans.add(deliverFile);

        return coOperateBeans;
    }

    /**
     * 刷新用户列表数据
     */
    public final void refreshUserList() {
        // Does nothing when no presenter exists, so events or reloads that arrive early are
        // dropped quietly.
        if (null != presenter) {
            ((CompanyRolePresenter) presenter).loadCompanyRoles();
        }
    }

    /**
     * 初始化Recycler View
     */
    public final void initRecyclerView() {
        adapter = new CoUserManagerAdapter(activity, userList);
        adapter.setUserModifyListener(this);
        LinearLayoutManager directionLm = new LinearLayoutManager(activity);
        recycleAppointedDriver.setLayoutManager(directionLm);
        // Adds 16 units of spacing between rows, laid out along the same LinearLayoutManager.
        recycleAppointedDriver.addItemDecoration(new LinearSpacingDecoration(CoUserManagerMainActivity.this,
                16, directionLm));
        recycleAppointedDriver.setEmptyView(emptyView);
        recycleAppointedDriver.setAdapter(adapter);
    }

    @OnClick(R.id.ll_add_user)
    public void onViewClicked() {
        // Item clicks come back to this activity's onOperateItemItemClickListener.
        OperateDialog dialog = new OperateDialog(activity, buildOperateItems(), this);
        dialog.setHeaderText(getString(R.string.txt_add_user_title));
        dialog.show();
    }

    @Override
    public void onUserModify(CoUserManagerBean user) {
        // Edit flow: copies the user's current fields into extras for the edit screen.
        Intent intent = new Intent(activity, CoAddAndEditUserActivity.class);
        intent.putExtra("user_id", user.getUser_id());
        intent.putExtra("name", user.getName());
        intent.putExtra("phone", user.getPhone());
        // The cast needs getProject() to return a Serializable object at runtime; otherwise it
        // throws ClassCastException.
        intent.putExtra("project", (Serializable) user.getProject());
        CoUserManagerBean.CompanyRoleBean companyRole = user.getCompany_role();
        // The role extras are added only when a company role is present, so the edit screen must
        // cope with them being absent.
        if (null != companyRole) {
            intent.putExtra("data_permission_type", companyRole.getData_permission_type());
            intent.putExtra("role_type", companyRole.getRole_type());
        }
        intent.putExtra("operateType", 1);
        startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return new CompanyRolePresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(CodeHolder holder) {
        // Only this code triggers a reload; any other CodeHolder is ignored.
        if ("event_receive_refresh_user_list".equals(holder.getCode())) {
            refreshUserList();
        }
    }

    @Override
    public void reloadData() {
        refreshUserList();
    }

    @Override
    public void initViews() {
        // The title and list are set up first, and then the event_change_user_info event is
        // posted.
        setTitleText(getString(R.string.txt_user_mangager));
        initRecyclerView();
        // 通知用户信息变更
        EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the list, the empty view, the add-user layout and its click handler through the
        // generated binding.
        ButterKnife.bind(this);
    }

    @Override
    public void onOperateItemItemClickListener(View view, int position, CoOperateBean bean) {
        Intent intent = new Intent(activity, CoAddAndEditUserActivity.class);
        // role_type is the operateType of the tapped item (3, 2 or 1), and operateType 0 marks the
        // add flow.
        intent.putExtra("role_type", bean.getOperateType());
        intent.putExtra("operateType", 0);
        startActivity(intent);
    }
    @Override
    public void userManagerList(String tag, List<CoUserManagerBean> list) {
        // A null result leaves the list as it is; an empty non-null list still clears userList.
        if (null != list) {
            userList.clear();
            adapter.addUsers(list);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Turns on the base class's EventBus option, which the @Subscribe handler above uses.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_user_manager_main;
    }

}
