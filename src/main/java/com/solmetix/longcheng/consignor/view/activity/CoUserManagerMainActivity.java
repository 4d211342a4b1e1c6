/*
 * Lists the company's users for management and starts CoAddAndEditUserActivity to add or edit one.
 * The presenter's loadCompanyRoles result arrives in onDeliveryUsersLoaded, which refills the
 * adapter. That load runs from onRetry and whenever "event_receive_refresh_user_list" is posted on
 * the EventBus. Tapping the add row opens a dialog of three roles, and the chosen role's operate
 * type goes out as role_type with operateType 0. Editing from a row sends operateType 1 plus the
 * user's fields.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOperateBean;
import com.solmetix.longcheng.bean.CoUserManagerBean;
import com.solmetix.longcheng.consignor.view.adapter.CoUserManagerAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import app.ui.callback.CompanyRoleView;
import app.consignor.presenter2.CompanyRolePresenter;
import app.event2.ContentHolder;
import app.dialog.CoOperateDialog;
import app.mvp.BasePresenter;
import app.decoration.LinearSpacingDecoration;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CoUserManagerMainActivity extends BaseActivity implements CompanyRoleView, CoUserManagerAdapter.OnModifyClickListener, CoOperateDialog.OnOperateItemClickListener {
    @BindView(R.id.recycle_appointed_driver)
    public RecyclerViewEmptySupport recycleAppointedDriver;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.ll_add_user)
    public LinearLayout llAddUser;
    /**
     * Backs the adapter; onDeliveryUsersLoaded empties it before new rows are added.
     */
    public List<CoUserManagerBean> userList = new ArrayList<>();
    public CoUserManagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_user_manager;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated @BindView stay null until this bind call.
        ButterKnife.bind(this);
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.user_manager));

        initRecyclerView();
    }

    /**
     * Dialog items in display order carry operate types 3, 2 and 1; that type becomes the
     * role_type extra in onOperateItemItemClickListener, so changing a number changes the role
     * requested.
     */
    public final List<CoOperateBean> buildOperateList() {
        List<CoOperateBean> operateBeans = new ArrayList<>();

        CoOperateBean operateBean1 = new CoOperateBean();
        operateBean1.setOperateType(3);
        operateBean1.setTitle(getString(R.string.adm));
        operateBeans.add(operateBean1);

        CoOperateBean operateBean2 = new CoOperateBean();
        operateBean2.setOperateType(2);
        operateBean2.setTitle(getString(R.string.finance));
        operateBeans.add(operateBean2);

        CoOperateBean operateBean3 = new CoOperateBean();
        operateBean3.setOperateType(1);
        operateBean3.setTitle(getString(R.string.role_manager));
        operateBeans.add(operateBean3);

        return operateBeans;
    }

    public final void refreshUserList() {
        // Skips the load when no presenter exists, leaving the list as it is.
        if (presenter != null) {
            ((CompanyRolePresenter) presenter).loadCompanyRoles();
        }
    }

    public final void initRecyclerView() {
        adapter = new CoUserManagerAdapter(currentActivity, userList);
        adapter.setModifyListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
        recycleAppointedDriver.setLayoutManager(linearLayoutManager);
        // The decoration gets a spacing value of 16 and the same layout manager the list uses.
        LinearSpacingDecoration linearSpacingDecoration = new LinearSpacingDecoration(this, 16,
                linearLayoutManager);
        recycleAppointedDriver.addItemDecoration(linearSpacingDecoration);
        recycleAppointedDriver.setEmptyView(emptyView);
        recycleAppointedDriver.setAdapter(adapter);
    }

    /***
     * 编辑用户
     */
    @Override
    public void onModifyClick(CoUserManagerBean bean) {
        Intent intent = new Intent(currentActivity, CoAddAndEditUserActivity.class);
        intent.putExtra("user_id", bean.getUser_id());
        intent.putExtra("name", bean.getName());
        intent.putExtra("phone", bean.getPhone());
        CoUserManagerBean.CompanyRoleBean companyRole = bean.getCompany_role();
        // Role extras are sent only when the user has a company role; otherwise the editor gets
        // just id, name and phone.
        if (companyRole != null) {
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
    public void finishActivity(ContentHolder holder) {
        // Only this content string triggers a reload; other ContentHolder events are ignored.
        if ("event_receive_refresh_user_list".equals(holder.getContent())) {
            refreshUserList();
        }
    }

    @Override
    public void onRetry() {
        refreshUserList();
    }

    /***
     * 添加用户
     * operateType 0
     */
    @OnClick(R.id.ll_add_user)
    public void onViewClicked() {
        // Built fresh on each tap with this activity as listener, so a choice lands in
        // onOperateItemItemClickListener.
        CoOperateDialog coOperateDialog = new CoOperateDialog(currentActivity,
                buildOperateList(), this);
        coOperateDialog.setTitleText(getString(R.string.choose_addUser_role));
        coOperateDialog.show();
    }


    /***
     * 获取用户列表结果
     */
    @Override
    public void onDeliveryUsersLoaded(String key, List<CoUserManagerBean> list) {
        // A null result keeps the rows already shown; otherwise the list is emptied before
        // addUsers receives the new rows.
        if (list != null) {
            userList.clear();
            adapter.addUsers(list);
        }
    }

    /***
     * 添加用户
     */
    @Override
    public void onOperateItemItemClickListener(View view, int position, CoOperateBean operate) {
        Intent intent = new Intent(currentActivity, CoAddAndEditUserActivity.class);
        // role_type is the operate type of the tapped item (3, 2 or 1 from buildOperateList);
        // operateType 0 marks an add, against 1 for an edit.
        intent.putExtra("role_type", operate.getOperateType());
        intent.putExtra("operateType", 0);
        startActivity(intent);
    }
}
