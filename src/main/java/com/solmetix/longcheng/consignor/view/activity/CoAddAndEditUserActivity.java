/*
 * Collects a name and phone for a consignor user and sends them to ConsignorUserPresenter as an
 * add request, or as a modify request when operateType is 1. initView4 reads the intent extras and
 * lets applyRoleLayout pick the title, role texts and whether the data permission section shows.
 * It then prefills the fields for an edit. Both text watchers and the two permission taps re-run
 * updateSaveButton, so the save row is enabled only while isInputValid holds. Each success
 * callback shows a toast, posts the user-list refresh event and finishes the screen.
 */
package com.solmetix.longcheng.consignor.view.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;
import app.ui.callback.ConsignorUserView;
import app.consignor.presenter2.ConsignorUserPresenter;
import app.event2.ContentHolder;
import app.util.PhoneFormatter;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CoAddAndEditUserActivity extends BaseActivity implements ConsignorUserView {
    @BindView(R.id.et_user_name)
    public EditText etUserName;
    @BindView(R.id.tv_user_role)
    public TextView tvUserRole;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.ll_save)
    public LinearLayout llSave;
    @BindView(R.id.tv_user_title)
    public TextView tvUserTitle;
    @BindView(R.id.tv_child_directions)
    public TextView tvChildDirections;
    @BindView(R.id.tv_directions_1)
    public TextView tvDirections1;
    @BindView(R.id.tv_directions_2)
    public TextView tvDirections2;
    @BindView(R.id.tv_directions_3)
    public TextView tvDirections3;
    @BindView(R.id.ll_role_directions_1)
    public LinearLayout llRoleDirections1;
    @BindView(R.id.tv_directions_4)
    public TextView tvDirections4;
    @BindView(R.id.tv_directions_5)
    public TextView tvDirections5;
    @BindView(R.id.ll_role_directions_2)
    public LinearLayout llRoleDirections2;
    @BindView(R.id.tv_line)
    public TextView tvLine;
    @BindView(R.id.tv_directions_6)
    public TextView tvDirections6;
    @BindView(R.id.tv_data_title)
    public TextView tvDataTitle;
    @BindView(R.id.iv_company_data_check)
    public ImageView ivCompanyDataCheck;
    @BindView(R.id.ll_company_all_data)
    public LinearLayout llCompanyAllData;
    @BindView(R.id.iv_person_data_check)
    public ImageView ivPersonDataCheck;
    @BindView(R.id.ll_only_person_all_data)
    public LinearLayout llOnlyPersonAllData;
    @BindView(R.id.ll_data_role)
    public RelativeLayout llDataRole;

    public String userId;
    public int roleType;
    public String userName;
    public String phone;
    /**
     * -1 means no data permission has been chosen. Tapping the company option sets 0, tapping the
     * person option sets 2, and roleType 3 forces 0 in applyRoleLayout.
     */
    public int dataPermissionType = -1;
    // 1 means an existing user is being edited
    public int operateType;
    /**
     * Set only by applyRoleLayout. When false, updateRoleIcons leaves the icons alone and
     * isInputValid skips the permission check.
     */
    public boolean dataPermissionEnabled;
    public Drawable uncheckedIcon;
    public Drawable checkedIcon;

    /**
     * Calling updateSaveButton on every change keeps the save row in step with the field while the
     * user types or deletes.
     */
    public TextWatcher userNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSaveButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSaveButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return new ConsignorUserPresenter();
    }

    @Override
    public void initView4() {
        Intent intent = getIntent();
        // Missing extras leave userId, name and phone null and roleType at 0. A roleType of 0
        // falls to the branch of applyRoleLayout that hides every role section.
        userId = intent.getStringExtra("user_id");
        roleType = intent.getIntExtra("role_type", 0);
        userName = intent.getStringExtra("name");
        phone = intent.getStringExtra("phone");
        dataPermissionType = intent.getIntExtra("data_permission_type", -1);
        operateType = intent.getIntExtra("operateType", 0);
        uncheckedIcon = getResources().getDrawable(R.mipmap.icon1);
        checkedIcon = getResources().getDrawable(R.mipmap.icon_role_choose);
        // Must run before updateRoleIcons and updateSaveButton, because it sets
        // dataPermissionEnabled and, for roleType 3, overwrites dataPermissionType.
        applyRoleLayout();
        if (operateType == 1) {
            // These setText calls happen before the watchers are added, so they do not trigger
            // updateSaveButton. The explicit call below covers the prefilled values.
            etUserName.setText(userName);
            etPhone.setText(phone);
        }
        updateRoleIcons();
        updateSaveButton();
        // Watchers are attached last, so later edits drive the save state but the initial prefill
        // does not.
        etUserName.addTextChangedListener(userNameWatcher);
        etPhone.addTextChangedListener(phoneWatcher);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_activity_add_user_info;
    }

    @Override
    public void onAddUserSuccess(String url, List<String> result) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.toast_add_success));
        // The same refresh event string is posted after add, modify and delete, so a subscriber
        // matching it reloads its user list in all three cases.
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_user_list"));
        finish();
    }

    @Override
    public void onModifyUserSuccess(String url, List<String> result) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.toast_modify_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_user_list"));
        finish();
    }

    @Override
    public void onDeleteUserSuccess(String url, List<String> result) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.toast_delete_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_user_list"));
        finish();
    }

    @OnClick({R.id.ll_company_all_data, R.id.ll_only_person_all_data, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_company_all_data:
                // Tapping the option that is already selected does nothing. Otherwise the icons
                // and the save state are recomputed for the new choice.
                if (dataPermissionType != 0) {
                    dataPermissionType = 0;
                    updateRoleIcons();
                    updateSaveButton();
                }
                break;
            case R.id.ll_only_person_all_data:
                if (dataPermissionType != 2) {
                    dataPermissionType = 2;
                    updateRoleIcons();
                    updateSaveButton();
                }
                break;
            case R.id.ll_save:
                // The save row can only be enabled when both fields are non-empty, but the phone
                // format is checked only here. An invalid number shows a toast and sends nothing.
                String phone = etPhone.getText().toString();
                boolean isPhone = PhoneFormatter.isValidPhone(phone);
                if (isPhone) {
                    // Editing sends userId and no roleType, while adding sends roleType instead.
                    // Both send dataPermissionType, which for a role without the permission
                    // section is 0 for roleType 3 and otherwise whatever the intent supplied.
                    if (operateType == 1) {
                        ((ConsignorUserPresenter) presenter).modifyUser(userId, etUserName.getText().toString(), etPhone.getText().toString(), dataPermissionType);
                    } else {
                        ((ConsignorUserPresenter) presenter).addUser(etUserName.getText().toString(), etPhone.getText().toString(), roleType, dataPermissionType);
                    }
                } else {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.toast_phone_invalid));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each role branch decides which direction rows and whether the permission section show. For
     * example, roleType 2 shows all six direction rows plus the divider and enables the permission
     * choice. roleType 3 fills five rows, hides the section and fixes dataPermissionType at 0. Any
     * other value hides all sections and sets no title.
     */
    public final void applyRoleLayout() {
        if (roleType == 1) {
            setTitleText(getString(R.string.title_manager_info));
            tvUserRole.setText(getString(R.string.role_manager));
            tvChildDirections.setVisibility(View.VISIBLE);
            llRoleDirections1.setVisibility(View.GONE);
            llRoleDirections2.setVisibility(View.GONE);
            llDataRole.setVisibility(View.VISIBLE);
            dataPermissionEnabled = true;
        } else if (roleType == 2) {
            setTitleText(getString(R.string.title_member_info));
            tvUserRole.setText(getString(R.string.role_member));
            tvChildDirections.setVisibility(View.GONE);
            llRoleDirections1.setVisibility(View.VISIBLE);
            llRoleDirections2.setVisibility(View.VISIBLE);
            tvDirections1.setText(getString(R.string.dir_member_1));
            tvDirections2.setText(getString(R.string.dir_member_2));
            tvDirections3.setText(getString(R.string.dir_member_3));
            tvDirections4.setText(getString(R.string.dir_member_4));
            tvDirections5.setText(getString(R.string.dir_member_5));
            tvLine.setVisibility(View.VISIBLE);
            tvDirections6.setVisibility(View.VISIBLE);
            tvDirections6.setText(getString(R.string.dir_member_6));
            llDataRole.setVisibility(View.VISIBLE);
            dataPermissionEnabled = true;
        } else if (roleType == 3) {
            setTitleText(getString(R.string.title_auditor_info));
            tvUserRole.setText(getString(R.string.role_auditor));
            tvChildDirections.setVisibility(View.GONE);
            llRoleDirections1.setVisibility(View.VISIBLE);
            llRoleDirections2.setVisibility(View.VISIBLE);
            tvDirections1.setText(getString(R.string.dir_auditor_1));
            tvDirections2.setText(getString(R.string.dir_auditor_2));
            tvDirections3.setText(getString(R.string.dir_auditor_3));
            tvDirections4.setText(getString(R.string.dir_auditor_4));
            tvDirections5.setText(getString(R.string.dir_auditor_5));
            llDataRole.setVisibility(View.GONE);
            dataPermissionEnabled = false;
            dataPermissionType = 0;
        } else {
            tvChildDirections.setVisibility(View.GONE);
            llRoleDirections1.setVisibility(View.GONE);
            llRoleDirections2.setVisibility(View.GONE);
            llDataRole.setVisibility(View.GONE);
            dataPermissionEnabled = false;
        }

        // The delete action is added only when editing an existing user. Its result comes back
        // through onDeleteUserSuccess.
        if (operateType == 1) {
            setRightText(getString(R.string.action_delete), v -> {
                ((ConsignorUserPresenter) presenter).deleteUser(userId);
            });
        }
    }

    public final void updateRoleIcons() {
        // Roles without the permission section never touch the icons.
        if (!dataPermissionEnabled) {
            return;
        }
        // With dataPermissionType at -1 both icons show unchecked. A value of 0 checks only the
        // company icon, and 2 checks only the person icon.
        ivCompanyDataCheck.setImageDrawable(dataPermissionType == 0 ? checkedIcon : uncheckedIcon);
        ivPersonDataCheck.setImageDrawable(dataPermissionType == 2 ? checkedIcon : uncheckedIcon);
    }

    public final void updateSaveButton() {
        if (isInputValid()) {
            llSave.setEnabled(true);
        } else {
            llSave.setEnabled(false);
        }
    }

    /**
     * Example: roleType 1 with name and phone filled but dataPermissionType still -1 returns false
     * until one option is tapped. With roleType 3 the same input returns true, because
     * dataPermissionEnabled is false and the permission check is skipped.
     */
    public final boolean isInputValid() {
        if (StringUtils.isEmpty(etPhone.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(etUserName.getText().toString())) {
            return false;
        }
        // a data permission must be chosen when the role offers one
        return !dataPermissionEnabled || dataPermissionType != -1;
    }
}
