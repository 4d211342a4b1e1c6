/*
 * Lets the user switch the account between the consignor and driver roles. Tapping either role row
 * opens a confirmation dialog that cannot be dismissed by cancel. Confirming records the chosen
 * role in selectedRole and asks UserInfoPresenter to change the role. When onMyFleetEmpty fires,
 * selectedRole decides which push tag is registered and which main screen opens, so it must be set
 * before that callback arrives. The back arrow only finishes the activity.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrMyFleetBean;
import com.solmetix.longcheng.consignor.view.activity.CoMainActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;
import com.solmetix.longcheng.widget.dialog.CommonIdentityConfirmDialog;

import app.mvp.BasePresenter;
import app.net.callback3.MyFleetCallback;
import app.presenter.UserInfoPresenter;

import java.util.HashSet;
import java.util.Set;

/**
 * 切换身份
 */
public class CommonSelectIdentityActivity extends BaseActivity implements MyFleetCallback {
    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.ll_cosign_role)
    public RelativeLayout llCosignRole;
    @BindView(R.id.ll_driver_role)
    public RelativeLayout llDriverRole;
    /**
     * Starts at 0, which equals driverRole, so onMyFleetEmpty takes the driver branch if it runs
     * before any role was confirmed.
     */
    public int selectedRole;//切换身份过程中暂时存储修改的值
    public int driverRole = 0;//司机身份
    public int consignorRole = 2;//发货方身份

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_identity;
    }

    @Override
    public BasePresenter createPresenter() {
        // The activity itself is passed in. sendDriverRole and sendConsignorRole later cast
        // presenter back to UserInfoPresenter, which relies on this method returning that type.
        return new UserInfoPresenter(this);
    }

    @Override
    public void initView4() {
        hideTitleBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the views up in the activity's current content view, so it has to
        // run after that view is set.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.ll_cosign_role, R.id.ll_driver_role, R.id.iv_back_white})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cosign_role:
                // Both dialogs get type 0. The listeners ignore the type argument, and cancel does
                // nothing, leaving selectedRole unchanged.
                final CommonIdentityConfirmDialog commonIdentityConfirmDialog = new CommonIdentityConfirmDialog(currentActivity, 0, new CommonIdentityConfirmDialog.ConfirmListener() {
                    @Override
                    public void onDialogConfirm(int type) {
                        selectedRole = consignorRole;//将修改的值记录下来，以便切换成功后使用
                        sendConsignorRole(selectedRole);
                    }

                    @Override
                    public void onDialogCancel(int type) {

                    }
                });
                // Not cancelable, so the back key and outside taps do not close the dialog; the
                // user has to pick confirm or cancel.
                commonIdentityConfirmDialog.setCancelable(false);
                commonIdentityConfirmDialog.setRoleName(R.string.consignor_hoster);
                commonIdentityConfirmDialog.setRoleContent(R.string.switch_role_hint);
                commonIdentityConfirmDialog.setRoleHeader(R.drawable.common_icon_hoster);
                commonIdentityConfirmDialog.show();
                break;
            case R.id.ll_driver_role:
                final CommonIdentityConfirmDialog confirmDialog = new CommonIdentityConfirmDialog(currentActivity, 0, new CommonIdentityConfirmDialog.ConfirmListener() {
                    @Override
                    public void onDialogConfirm(int type) {
                        selectedRole = driverRole;//将修改的值记录下来，以便切换成功后使用
                        sendDriverRole(selectedRole);
                    }

                    @Override
                    public void onDialogCancel(int type) {

                    }
                });
                confirmDialog.setCancelable(false);
                confirmDialog.setRoleName(R.string.driver);
                confirmDialog.setRoleContent(R.string.switch_role_hint_driver);
                confirmDialog.setRoleHeader(R.drawable.common_icon_driver);
                confirmDialog.show();
                break;
            case R.id.iv_back_white:
                finish();
        }
    }

    public final void sendDriverRole(int selectedRole) {
        // With a null presenter the request is skipped without any message to the user.
        if (presenter != null) {
            ((UserInfoPresenter) presenter).changeDriverType(selectedRole);
        }
    }

    public final void sendConsignorRole(int selectedRole) {
        if (presenter != null) {
            ((UserInfoPresenter) presenter).changeConsignorType(selectedRole);
        }
    }

    @Override
    public void onMyFleetLoaded(DrMyFleetBean drMyFleetBean) {

    }

    @Override
    public void onMyFleetEmpty() {
        // A fresh one-element set is built on each call, tagging this device with the role just
        // chosen.
        Set<String> tags = new HashSet<>();
        // Any selectedRole other than driverRole, including consignorRole 2, falls to the
        // consignor branch.
        if (selectedRole == driverRole) {
            tags.add("driver");
            // The cast to int keeps only the low 32 bits of the current time, so the sequence
            // value may be negative.
            JPushInterface.setTags(LogisticsApplication.getContext(), (int) System.currentTimeMillis(), tags);
            Intent intent = new Intent(currentActivity, DrMainActivity.class);
            intent.putExtra("position", 2);
            startActivity(intent);
        } else {
            tags.add("consignor");
            JPushInterface.setTags(LogisticsApplication.getContext(), (int) System.currentTimeMillis(), tags);
            Intent intent = new Intent(currentActivity, CoMainActivity.class);
            intent.putExtra("position", 1);
            startActivity(intent);
        }
    }
}
