/*
 * Lets the user choose between a consignor role and a driver role. Tapping a role card opens a
 * confirmation dialog. Confirming stores the role in selectedRole and passes it to the
 * ProfilePresenter. When showEmpty is later called through the FleetView contract, the stored role
 * decides which push tag is registered with JPush and which main screen is started.
 * UserRoleUtils.isUserCached chooses between two sets of main activity classes. The other
 * FleetView callbacks do nothing here.
 */
package com.solmetix.logistics.common.view.activity;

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
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoRelatedAccount;
import com.solmetix.logistics.bean.CoSwitchAccountBean;
import com.solmetix.logistics.bean.DrMyFleetBean;
import com.solmetix.logistics.widget.dialog.CommonIdentityConfirmDialog;
import com.solmetix.longcheng.consignor.view.activity.CoMainActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;

import app.contract.FleetView;
import app.logistics.track.ProfilePresenter;
import com.solmetix.logistics.base.BasePresenter;
import app.util.UmengUtils;
import app.util.UserRoleUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommonSelectIdentityActivity extends BaseActivity implements FleetView {

    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.ll_cosign_role)
    public RelativeLayout llCosignRole;
    @BindView(R.id.ll_driver_role)
    public RelativeLayout llDriverRole;

    /**
     * Role codes sent to the presenter and compared in showEmpty. driverRole equals the int
     * default of selectedRole, so selectedRole already reads as driver before any confirmation.
     */
    public int driverRole = 0;

    public int consignorRole = 2;

    /**
     * Written only in the dialog confirm callbacks, and before the presenter call, so showEmpty
     * sees the same role that was sent.
     */
    public int selectedRole;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_select_identity;
    }

    @Override
    public void initViews() {
        hideTitleBar();
    }

    @Override
    public BasePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler through
        // CommonSelectIdentityActivity_ViewBinding. The layout must already be set on the activity
        // when this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back_white, R.id.ll_cosign_role, R.id.ll_driver_role})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.ll_cosign_role:
                // Consignor card. Confirming sets selectedRole to consignorRole (2) and sends it
                // through dispatchDriverRole, which calls changeConsignorType. Cancelling leaves
                // all state unchanged.
                CommonIdentityConfirmDialog confirmDialog = new CommonIdentityConfirmDialog(activity, 0, new CommonIdentityConfirmDialog.DialogActionListener() {
                    @Override
                    public void onDialogConfirm(int type) {
                        selectedRole = consignorRole;
                        dispatchDriverRole(selectedRole);
                    }

                    @Override
                    public void onDialogCancel(int type) {

                    }
                });
                confirmDialog.setBackEnabled(false);
                confirmDialog.setRoleName(R.string.common_select_identity_text);
                confirmDialog.setRoleContent(R.string.common_select_identity_text_3);
                confirmDialog.setRoleHeader(R.mipmap.img_co_identity);
                confirmDialog.show();
                break;
            case R.id.ll_driver_role:
                // Driver card. Confirming sets selectedRole to driverRole (0) and sends it through
                // dispatchConsignorRole, which calls changeDriverType.
                CommonIdentityConfirmDialog confirmDialog2 = new CommonIdentityConfirmDialog(activity, 0, new CommonIdentityConfirmDialog.DialogActionListener() {
                    @Override
                    public void onDialogConfirm(int type) {
                        selectedRole = driverRole;
                        dispatchConsignorRole(selectedRole);
                    }

                    @Override
                    public void onDialogCancel(int type) {

                    }
                });
                confirmDialog2.setBackEnabled(false);
                confirmDialog2.setRoleName(R.string.common_select_identity_text_2);
                confirmDialog2.setRoleContent(R.string.common_select_identity_text_4);
                confirmDialog2.setRoleHeader(R.mipmap.img_dr_identity);
                confirmDialog2.show();
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the consignor selection to ProfilePresenter.changeConsignorType and sends nothing
     * when presenter is null. The cast holds because createPresenter returns a ProfilePresenter.
     */
    public final void dispatchDriverRole(int select) {
        if (null != presenter) {
            ((ProfilePresenter) presenter).changeConsignorType(select);
        }
    }

    /**
     * Forwards the driver selection to ProfilePresenter.changeDriverType and sends nothing when
     * presenter is null.
     */
    public final void dispatchConsignorRole(int select) {
        if (null != presenter) {
            ((ProfilePresenter) presenter).changeDriverType(select);
        }
    }

    /**
     * Routes to the main screen for selectedRole after initialising Umeng. Any value other than
     * driverRole takes the consignor branch, and the default 0 takes the driver branch.
     */
    @Override
    public void showEmpty() {

        UmengUtils.initUmeng();

        // 按所选身份设置推送标签并进入对应首页
        Set<String> set = new HashSet<>();
        // Whichever pair of main activities is launched, both branches get the same tag and the
        // same position extra: 2 for driver, 1 for consignor.
        if (UserRoleUtils.isUserCached()) {
            if (selectedRole == driverRole) {
                set.add("driver");
                // The sequence argument is the current time cast to int. The cast keeps only the
                // low 32 bits, so the value can be negative. The tag set holds exactly one role
                // string.
                JPushInterface.setTags(LogisticsApplication.getContext(), (int) System.currentTimeMillis(), set);
                Intent intent = new Intent(activity, DrMainActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
            } else {
                set.add("consignor");
                JPushInterface.setTags(LogisticsApplication.getContext(), (int) System.currentTimeMillis(), set);
                Intent intent = new Intent(activity, CoMainActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
            }
        } else {
            if (selectedRole == driverRole) {
                set.add("driver");
                JPushInterface.setTags(LogisticsApplication.getContext(), (int) System.currentTimeMillis(), set);
                Intent intent = new Intent(activity, com.solmetix.logistics.driver.view.activity.DrMainActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
            } else {
                set.add("consignor");
                JPushInterface.setTags(LogisticsApplication.getContext(), (int) System.currentTimeMillis(), set);
                Intent intent = new Intent(activity, com.solmetix.logistics.consignor.view.activity.CoMainActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
            }
        }

    }

    @Override
    public void showRelatedAccounts(List<CoRelatedAccount> list) {

    }

    @Override
    public void showFleet(DrMyFleetBean bean) {

    }

    @Override
    public void showSwitchAccount(CoSwitchAccountBean body) {

    }
}
