/*
 * Lets the user choose between two consignor roles. Tapping either option opens a confirm dialog
 * whose notice text has part of it coloured. Confirming sends a numeric role code through
 * sendRoleToPresenter to the UserInfoPresenter created in createPresenter. The presenter reports
 * back through the fleet callbacks. An empty fleet opens CoMainActivity at position 1, while a
 * loaded fleet is ignored.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrMyFleetBean;
import com.solmetix.longcheng.consignor.view.activity.CoMainActivity;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.net.callback3.MyFleetCallback;
import app.presenter.UserInfoPresenter;
import app.mvp.BasePresenter;

public class CommonSelectCoRoleActivity extends BaseActivity implements MyFleetCallback {

    @BindView(R.id.ll_consignor)
    public LinearLayout llConsignor;
    @BindView(R.id.ll_delivery_enterprise)
    public LinearLayout llDeliveryEnterprise;

    @Override
    public BasePresenter createPresenter() {
        // sendRoleToPresenter casts the presenter back to this type, so it must stay a
        // UserInfoPresenter.
        return new UserInfoPresenter(this);
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.choose_co_role));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and wires onViewClicked for this layout.
        ButterKnife.bind(this);
    }


    @Override
    public void onMyFleetEmpty() {

        Intent intent = new Intent(currentActivity, CoMainActivity.class);
        intent.putExtra("position", 1);
        startActivity(intent);
    }

    @Override
    public void onMyFleetLoaded(DrMyFleetBean drMyFleetBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_select_co_role;
    }


    @OnClick({R.id.ll_consignor, R.id.ll_delivery_enterprise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_consignor:
                CoConfirmDialog personDialog = new CoConfirmDialog(currentActivity, 0, new CoConfirmDialog.ConfirmListener() {
                    @Override
                    public void onDialogConfirm(int confirmId) {
                        Log.i("jdoe", "选择的个人货主");
                        // The ll_consignor choice sends role code 1.
                        sendRoleToPresenter(1);
                    }

                    @Override
                    public void onDialogCancel(int confirmCancel) {

                    }
                });

                SpannableStringBuilder personBuilder = new SpannableStringBuilder();
                personBuilder.append(getString(R.string.notice_personal_consignor));
                // Characters at indices 4 to 6 are coloured (the end index 7 is exclusive); if the
                // string is shorter than 7 characters, setSpan throws.
                personBuilder.setSpan(new ForegroundColorSpan(currentActivity.getResources().getColor(R.color.co_f13d30)), 4, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                personDialog.setContent(personBuilder);
                // Both dialogs set the same cancel and think-again texts; only the notice and the
                // role code differ.
                personDialog.setCancelText(getString(R.string.add_address));
                personDialog.setThinkAgainText(getString(R.string.sure_select_consignor));
                personDialog.show();
                break;
            case R.id.ll_delivery_enterprise:
                CoConfirmDialog entDialog = new CoConfirmDialog(currentActivity, 0, new CoConfirmDialog.ConfirmListener() {
                    @Override
                    public void onDialogConfirm(int confirmId) {
                        Log.i("jdoe", "选择的企业货主");
                        // The ll_delivery_enterprise choice sends role code 2.
                        sendRoleToPresenter(2);
                    }

                    @Override
                    public void onDialogCancel(int confirmCancel) {

                    }
                });
                SpannableStringBuilder entBuilder = new SpannableStringBuilder();
                entBuilder.append(getString(R.string.notice_enterprise_consignor));
                // Characters at indices 4 to 7 are coloured here, so this notice string must be at
                // least 8 characters long.
                entBuilder.setSpan(new ForegroundColorSpan(currentActivity.getResources().getColor(R.color.co_f13d30)), 4, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                entDialog.setContent(entBuilder);
                entDialog.setCancelText(getString(R.string.add_address));
                entDialog.setThinkAgainText(getString(R.string.sure_select_consignor));
                entDialog.show();

                break;
        }
    }

    /**
     * 发送数据到presenter，更改货主身份
     */
    public final void sendRoleToPresenter(int selectedRole) {
        // With no presenter the role change is dropped silently; otherwise the presenter is cast
        // to UserInfoPresenter.
        if (presenter != null) {
            ((UserInfoPresenter) presenter).changeConsignorType(selectedRole);
        }
    }
}
