/*
 * Drives the screen for adding or editing a consignor sub-user. initViews reads the intent extras
 * and sets showProject from the cached user info. It then lays out the role text and
 * data-permission rows, fills the project list, and finally computes the check icons and the save
 * button's state, because those last two read flags the earlier steps set. Every edit, option
 * click or project toggle re-runs isInputValid to enable or disable save. Save, delete and the
 * presenter's batch callbacks close the loop: each callback shows a toast, posts a user-list
 * refresh event and finishes.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.ProjectBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.consignor.view.adapter.CoShowProjectListAdapter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.BatchOperationView;
import app.consignor.presenter.ConsignorUserPresenter;
import app.event.CodeHolder;
import app.util.CacheUtil;
import app.util.PhoneFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 货主新增或编辑用户
 */
public class CoAddAndEditUserActivity extends BaseActivity implements BatchOperationView, CoShowProjectListAdapter.OnProjectSelectListener {
    /**
     * Filled by CoAddAndEditUserActivity_ViewBinding, which throws if the layout lacks any of
     * these ids.
     */
    @BindView(R.id.et_userName)
    public EditText etUserName;
    @BindView(R.id.tv_userRole)
    public TextView tvUserRole;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.ll_save)
    public LinearLayout llSave;
    @BindView(R.id.tv_userTitle)
    public TextView tvUserTitle;
    @BindView(R.id.tv_childDirections)
    public TextView tvChildDirections;
    @BindView(R.id.tv_directions1)
    public TextView tvDirections1;
    @BindView(R.id.tv_directions2)
    public TextView tvDirections2;
    @BindView(R.id.tv_directions3)
    public TextView tvDirections3;
    @BindView(R.id.ll_roleDirections1)
    public LinearLayout llRoleDirections1;
    @BindView(R.id.tv_directions4)
    public TextView tvDirections4;
    @BindView(R.id.tv_directions5)
    public TextView tvDirections5;
    @BindView(R.id.ll_roleDirections2)
    public LinearLayout llRoleDirections2;
    @BindView(R.id.tv_line)
    public TextView tvLine;
    @BindView(R.id.tv_directions6)
    public TextView tvDirections6;
    @BindView(R.id.tv_dataTitle)
    public TextView tvDataTitle;
    @BindView(R.id.iv_companyDataCheck)
    public ImageView ivCompanyDataCheck;
    @BindView(R.id.ll_companyAllData)
    public LinearLayout llCompanyAllData;
    @BindView(R.id.iv_projectDataCheck)
    public ImageView ivProjectDataCheck;
    @BindView(R.id.ll_projectAllData)
    public LinearLayout llProjectAllData;
    @BindView(R.id.iv_personDataCheck)
    public ImageView ivPersonDataCheck;
    @BindView(R.id.ll_onlyPersonAllData)
    public LinearLayout llOnlyPersonAllData;
    @BindView(R.id.ll_dataRole)
    public RelativeLayout llDataRole;
    @BindView(R.id.rl_project)
    public RelativeLayout rlProject;
    @BindView(R.id.rv_project)
    public RecyclerView rvProject;

    /**
     * 当前激活态的数据权限选项，通过点击切换
     */
    public int dataPermissionType = -1;
    /**
     * 数据权限未选中状态图标
     */
    public Drawable unselectedIcon;
    /**
     * 数据权限选中状态图标
     */
    public Drawable selectedIcon;
    /**
     * 角色类型
     */
    public int roleType;
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 用户名称
     */
    public String userName;
    /**
     * 手机号
     */
    public String phone;
    /**
     * 操作类型
     */
    public int operateType;
    /**
     * Read from the cache in initViews and may be null. The project code reads it only when
     * showProject is true, which requires it to be non-null.
     */
    public UserInfoBean userInfo;
    /**
     * 是否显示项目权限
     */
    public boolean showProject;
    /**
     * Holds the same projectList instance, so selection flags the adapter sets on its beans are
     * what collectSelectedProjects later reads.
     */
    public CoShowProjectListAdapter projectAdapter;
    /**
     * 所有项目列表
     */
    public List<ProjectBean> projectList = new ArrayList<>();
    /**
     * 是否勾选全部项目
     */
    public boolean allProjectsSelected;
    /**
     * 用户选中的项目列表
     */
    public List<ProjectBean> selectedProjects = new ArrayList<>();
    /**
     * 是否启用数据权限
     */
    public boolean dataPermissionEnabled;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate so the view fields and click handlers point at the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_companyAllData, R.id.ll_projectAllData, R.id.ll_onlyPersonAllData, R.id.ll_save})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_companyAllData:
                // Clicking the option that is already active does nothing, so an option can be
                // switched but never cleared back to -1.
                if (dataPermissionType != 0){
                    dataPermissionType = 0;
                    refreshDataCheckIcons();
                    // Revalidates because leaving -1 can be what makes the input complete.
                    updateSaveButton();
                }
                break;
            case R.id.ll_projectAllData:
                if (dataPermissionType != 1){
                    dataPermissionType = 1;
                    refreshDataCheckIcons();
                    updateSaveButton();
                }
                break;
            case R.id.ll_onlyPersonAllData:
                if (dataPermissionType != 2){
                    dataPermissionType = 2;
                    refreshDataCheckIcons();
                    updateSaveButton();
                }
                break;
            case R.id.ll_save:
                // Only the phone format is checked here. The enabled save button guarantees just
                // non-empty fields, so a badly formatted number reaches this toast instead of the
                // presenter.
                if (PhoneFormatter.isValidPhone(etPhone.getText().toString())) {
                    // Edit sends userId but no roleType, while add sends roleType but no userId.
                    // Both pass the current selectedProjects and dataPermissionType.
                    if (operateType == 1) {
                        //编辑用户
                        ((ConsignorUserPresenter) presenter).modifyUser(userId, etUserName.getText().toString(), etPhone.getText().toString(), selectedProjects,dataPermissionType);
                    } else {
                        //新增用户
                        ((ConsignorUserPresenter) presenter).addUser(etUserName.getText().toString(), etPhone.getText().toString(), selectedProjects, roleType,dataPermissionType);
                    }
                } else {
                    ToastUtils.showToast(activity, getString(R.string.login_by_message_code_view_clicked_toast));
                }

                break;

            default:
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new ConsignorUserPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_add_and_edit_user;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // Missing extras fall back to defaults: role_type 0 takes the last branch of
        // applyRoleLayout, data_permission_type -1 means no choice, and any operateType other than
        // 1 is treated as add.
        userId = intent.getStringExtra("user_id");
        roleType = intent.getIntExtra("role_type", 0);
        userName = intent.getStringExtra("name");
        phone = intent.getStringExtra("phone");
        dataPermissionType = intent.getIntExtra("data_permission_type", -1);
        operateType = intent.getIntExtra("operateType", 0);
        unselectedIcon = getResources().getDrawable(R.drawable.img_checkbox_unchecked);
        selectedIcon = getResources().getDrawable(R.drawable.img_checkbox_checked);
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // With no cached user info, showProject stays false and the project section is hidden.
        if (userInfo != null && userInfo.getIs_show_project() == 1) {
            showProject = true;
        }
        // Must follow the showProject assignment, since the role layout uses it to pick the
        // company or project row. For role 3 it also overwrites the dataPermissionType read from
        // the intent.
        applyRoleLayout();
        if (operateType == 1) {
            etUserName.setText(userName);
            etPhone.setText(phone);
            initProjectsForEdit();
        } else {
            initProjectsForAdd();
        }
        // Runs after the project lists are built, because isInputValid reads selectedProjects and
        // allProjectsSelected.
        refreshDataCheckIcons();
        updateSaveButton();
        // Watchers are attached after the edit prefill, so setText does not trigger them. The
        // explicit updateSaveButton above covers the initial state.
        etUserName.addTextChangedListener(userNameWatcher);
        etPhone.addTextChangedListener(phoneWatcher);
    }

    /**
     * @describe 更新数据权限勾选图标显示
     */
    public final void refreshDataCheckIcons() {
        // When data permission is disabled the icons are left untouched, because their row is
        // hidden in those cases. With -1 all three show unselected.
        if (dataPermissionEnabled){
            ivCompanyDataCheck.setImageDrawable(dataPermissionType == 0 ? selectedIcon : unselectedIcon);
            ivProjectDataCheck.setImageDrawable(dataPermissionType == 1 ? selectedIcon : unselectedIcon);
            ivPersonDataCheck.setImageDrawable(dataPermissionType == 2 ? selectedIcon : unselectedIcon);
        }
    }

    /**
     * 初始化项目权限列表
     */
    public final void initProjectList() {
        // allProjectsSelected is handed to the adapter at creation, so it must be final before
        // this runs; both init paths set it beforehand.
        projectAdapter = new CoShowProjectListAdapter(projectList, activity, allProjectsSelected);
        projectAdapter.setProjectSelectListener(this);
        rvProject.setLayoutManager(new LinearLayoutManager(activity));
        rvProject.setAdapter(projectAdapter);
        // Disables nested scrolling so the list scrolls with its parent rather than on its own.
        rvProject.setNestedScrollingEnabled(false);
    }

    @Override
    public void onProjectSelected(ProjectBean selectProjectBean) {
        // Ignores the argument and rebuilds the whole selection from the flags on projectList, so
        // a deselect is picked up the same way as a select.
        collectSelectedProjects();
        updateSaveButton();
    }

    /**
     * 新增用户时初始化项目权限展示
     */
    public final void initProjectsForAdd() {
        // The first project is preselected, so a new user starts with one project whenever the
        // list is non-empty. An empty list leaves selectedProjects empty, and save stays disabled
        // while projects are shown.
        if (showProject && userInfo.getProject() != null) {
            rlProject.setVisibility(View.VISIBLE);
            if (userInfo.getProject() != null) {
                projectList.addAll(userInfo.getProject());
            }
            if (projectList.size() > 0) {
                projectList.get(0).setSelect(true);
            }
            collectSelectedProjects();
            initProjectList();
        } else {
            rlProject.setVisibility(View.GONE);
        }
    }

    /**
     * 编辑用户时初始化项目权限展示
     */
    public final void initProjectsForEdit() {
        if (showProject) {
            rlProject.setVisibility(View.VISIBLE);
            // Role code "5" edits against the full cached project list and checks only the user's
            // current projects. Any other role sees just the projects passed in the intent, all
            // checked.
            String userRole = UserRoleUtils.getRoleTypeCode();
            if (userRole.equals("5")) {
                List<ProjectBean> checkProjects;
                if (getIntent().getSerializableExtra("project") != null) {
                    checkProjects = (List<ProjectBean>) getIntent().getSerializableExtra("project");
                } else {
                    checkProjects = new ArrayList<>();
                }
                if (userInfo.getProject() != null) {
                    projectList.addAll(userInfo.getProject());
                }
                // Marks cached projects whose id matches one from the intent. For example, intent
                // ids [3, 7] against cached ids [1, 3, 5] check only 3; id 7 has no match and is
                // dropped.
                if (checkProjects.size() > 0 && projectList.size() > 0) {
                    for (int i = 0; i < checkProjects.size(); i++) {
                        for (int j = 0; j < projectList.size(); j++) {
                            if (checkProjects.get(i).getProject_id()
                                    == projectList.get(j).getProject_id()) {
                                projectList.get(j).setSelect(true);
                                break;
                            }
                        }
                    }
                }
            } else {
                if (getIntent().getSerializableExtra("project") != null) {
                    projectList.addAll((List<ProjectBean>) getIntent().getSerializableExtra("project"));
                }
                for (int i = 0; i < projectList.size(); i++) {
                    projectList.get(i).setSelect(true);
                }
                // This flag alone satisfies the project rule in isInputValid, even when the intent
                // carried no projects.
                allProjectsSelected = true;
            }
            collectSelectedProjects();
            initProjectList();
        } else {
            rlProject.setVisibility(View.GONE);
        }
    }

    /**
     * @return 输入是否完整，可以保存
     */
    public final boolean isInputValid() {
        // Both text fields need only be non-empty here; the phone format is checked later, in
        // onViewClicked.
        if (StringUtils.isEmpty(etPhone.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(etUserName.getText().toString())) {
            return false;
        }
        // 开启数据权限时需要校验用户选择
        if (dataPermissionEnabled && dataPermissionType == -1){
            return false;
        }
        // The project rule passes when projects are hidden, when all are flagged, or when at least
        // one is picked. For example, showProject true, allProjectsSelected false and an empty
        // selection gives false.
        return !showProject || allProjectsSelected || selectedProjects.size() != 0;
    }

    /**
     * @describe 根据角色类型显示指定角色布局
     */
    public final void applyRoleLayout() {
        // Roles 1 and 2 show the data-permission row with either the company or the project
        // option, chosen by showProject. The person option's visibility is not changed here.
        if (roleType == 1) {
            setTitleText(getString(R.string.co_add_and_edit_user_text));
            tvUserRole.setText(getString(R.string.user_role));
            tvChildDirections.setVisibility(View.VISIBLE);
            llRoleDirections1.setVisibility(View.GONE);
            llRoleDirections2.setVisibility(View.GONE);
            llDataRole.setVisibility(View.VISIBLE);
            dataPermissionEnabled = true;
            if (showProject) {
                llCompanyAllData.setVisibility(View.GONE);
                llProjectAllData.setVisibility(View.VISIBLE);
            } else {
                llCompanyAllData.setVisibility(View.VISIBLE);
                llProjectAllData.setVisibility(View.GONE);
            }
        } else if (roleType == 2) {
            setTitleText(getString(R.string.co_add_and_edit_user_text_2));
            tvUserRole.setText(getString(R.string.user_role_2));
            tvChildDirections.setVisibility(View.GONE);
            llRoleDirections1.setVisibility(View.VISIBLE);
            llRoleDirections2.setVisibility(View.VISIBLE);
            tvDirections1.setText(getString(R.string.directions1));
            tvDirections2.setText(getString(R.string.directions2));
            tvDirections3.setText(getString(R.string.directions3));
            tvDirections4.setText(getString(R.string.directions4));
            tvDirections5.setText(getString(R.string.directions5));
            tvLine.setVisibility(View.VISIBLE);
            tvDirections6.setVisibility(View.VISIBLE);
            tvDirections6.setText(getString(R.string.co_way_bill_text_2));
            llDataRole.setVisibility(View.VISIBLE);
            dataPermissionEnabled = true;
            if (showProject) {
                llCompanyAllData.setVisibility(View.GONE);
                llProjectAllData.setVisibility(View.VISIBLE);
            } else {
                llCompanyAllData.setVisibility(View.VISIBLE);
                llProjectAllData.setVisibility(View.GONE);
            }
        } else if (roleType == 3) {
            setTitleText(getString(R.string.co_add_and_edit_user_text_3));
            tvUserRole.setText(getString(R.string.user_role_3));
            tvChildDirections.setVisibility(View.GONE);
            llRoleDirections1.setVisibility(View.VISIBLE);
            llRoleDirections2.setVisibility(View.VISIBLE);
            tvDirections1.setText(getString(R.string.directions1_2));
            tvDirections2.setText(getString(R.string.directions2_2));
            tvDirections3.setText(getString(R.string.directions3_2));
            tvDirections4.setText(getString(R.string.directions4_2));
            tvDirections5.setText(getString(R.string.directions5_2));
            // Role 3 hides the choice and fixes the type itself: 1 when projects are shown,
            // otherwise 0. This keeps isInputValid from blocking on -1.
            llDataRole.setVisibility(View.GONE);
            dataPermissionEnabled = false;
            if (showProject) {
                dataPermissionType = 1;
            } else {
                dataPermissionType = 0;
            }
        } else {
            // Unknown role values hide all role text and data options and leave the title unset.
            tvChildDirections.setVisibility(View.GONE);
            llRoleDirections1.setVisibility(View.GONE);
            llRoleDirections2.setVisibility(View.GONE);
            llDataRole.setVisibility(View.GONE);
            dataPermissionEnabled = false;
        }
        if (operateType == 1) {
            // 编辑用户可以删除
            setRightText(getString(R.string.co_invoice_address_add_edit_right_text), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ConsignorUserPresenter) presenter).deleteUser(userId);
                }
            });
        }
    }


    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Revalidates on every keystroke so the save button tracks the phone field.
            updateSaveButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    public TextWatcher userNameWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same revalidation for the name field.
            updateSaveButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    /**
     * @describe 更新保存按钮状态
     */
    public final void updateSaveButton() {
        // Changes only the enabled state; the view's look for enabled and disabled is left to the
        // layout.
        if (isInputValid()) {
            llSave.setEnabled(true);
        } else {
            llSave.setEnabled(false);
        }
    }

    /**
     * 收集用户选中的项目列表
     */
    public final void collectSelectedProjects() {
        // Clears first so that repeated calls never duplicate entries. The beans are shared with
        // projectList rather than copied by this loop.
        selectedProjects.clear();
        for (int k = 0; k < projectList.size(); k++) {
            if (projectList.get(k).isSelect()) {
                selectedProjects.add(projectList.get(k));
            }
        }
    }

    @Override
    public void onBatchCompleted(String operateType, List<String> result) {
        // The operateType parameter shadows the field and is not read. All three callbacks differ
        // only in their toast text.
        ToastUtils.showToast(activity, getString(R.string.co_add_and_edit_user_batch_completed_toast));
        // The refresh event lets a listening user list reload before this screen closes.
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_user_list"));
        finish();
    }

    @Override
    public void onBatchRemoved(String operateType, List<String> result) {
        ToastUtils.showToast(activity, getString(R.string.co_add_and_edit_user_batch_removed_toast));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_user_list"));
        finish();
    }

    @Override
    public void onBatchCancelled(String operateType, List<String> result) {
        ToastUtils.showToast(activity, getString(R.string.co_add_and_edit_user_batch_cancelled_toast));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_user_list"));
        finish();
    }
}
