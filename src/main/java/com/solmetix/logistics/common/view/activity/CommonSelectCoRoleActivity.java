/*
 * Lets a consignor choose between two roles, each behind a confirmation dialog; confirming sends
 * type 1 or 2 to the profile presenter through setRole. Of the FleetView callbacks only showEmpty
 * acts, opening the consignor main screen with the "position" extra set to 1; showSwitchAccount,
 * showRelatedAccounts and showFleet ignore their data. The title is set in initViews, and the
 * views are bound in onCreate after the base class has created the screen.
 */
package com.solmetix.logistics.common.view.activity;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoRelatedAccount;
import com.solmetix.logistics.bean.CoSwitchAccountBean;
import com.solmetix.logistics.bean.DrMyFleetBean;
import com.solmetix.logistics.consignor.view.activity.CoMainActivity;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.FleetView;
import app.logistics.track.ProfilePresenter;

import java.util.List;

public class CommonSelectCoRoleActivity extends BaseActivity implements FleetView {

    @BindView(R.id.ll_consignor)
    public LinearLayout llConsignor;
    @BindView(R.id.ll_delivery_enterprise)
    public LinearLayout llDeliveryEnterprise;

    @Override
    public BasePresenter createPresenter() {
        // The presenter gets this activity as its view, so its results arrive through the
        // FleetView methods below.
        return new ProfilePresenter(this);
    }

    @Override
    public void showSwitchAccount(CoSwitchAccountBean bean) {

    }

    @Override
    public void showRelatedAccounts(List<CoRelatedAccount> accounts) {

    }

    @Override
    public void showFleet(DrMyFleetBean bean) {

    }

    @Override
    public void showEmpty() {
        // Opens CoMainActivity with position 1; this activity is not finished here.
        Intent intent = new Intent(activity, CoMainActivity.class);
        intent.putExtra("position", 1);
        startActivity(intent);
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.select_co_role));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_select_co_role;
    }

    @OnClick({R.id.ll_consignor, R.id.ll_delivery_enterprise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_consignor:
                // Only the confirm callback acts, calling setRole with 1; the cancel callback does
                // nothing.
                CoConfirmDialog confirmDialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
                    @Override
                    public void onDialogConfirm(int button) {
                        Log.i("xxd", "选择的个人货主");
                        setRole(1);
                    }

                    @Override
                    public void onDialogCancel(int i) {

                    }
                });
                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append(getString(R.string.select_co_role_tips1));
                // Colors characters at indices 4 to 6 of the tip white; INCLUSIVE_EXCLUSIVE widens
                // the span for text inserted at its start but not at its end. The tip must be at
                // least 7 characters long, or setSpan throws.
                sb.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), 4, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                confirmDialog.setContentText(sb);
                // The cancel side gets the R.string.sure text and the confirm side
                // R.string.confirm; only the confirm side changes the role.
                confirmDialog.setCancelText(getString(R.string.sure));
                confirmDialog.setConfirmText(getString(R.string.confirm));
                confirmDialog.show();
                break;
            case R.id.ll_delivery_enterprise:
                // Same dialog as above, but confirming calls setRole with 2.
                CoConfirmDialog confirmDialog2 = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
                    @Override
                    public void onDialogConfirm(int button) {
                        Log.i("xxd", "选择的企业货主");
                        setRole(2);
                    }

                    @Override
                    public void onDialogCancel(int i) {

                    }
                });
                SpannableStringBuilder sb2 = new SpannableStringBuilder();
                sb2.append(getString(R.string.select_co_role_tips2));
                // Here indices 4 to 7 are colored, four characters, so this tip must be at least 8
                // characters long.
                sb2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), 4, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                confirmDialog2.setContentText(sb2);
                confirmDialog2.setCancelText(getString(R.string.sure));
                confirmDialog2.setConfirmText(getString(R.string.confirm));
                confirmDialog2.show();
                break;
        }
    }

    /**
     * Does nothing without a presenter; the cast holds because createPresenter returns a
     * ProfilePresenter.
     */
    public final void setRole(int consignorType) {
        if (presenter != null) {
            ((ProfilePresenter) presenter).changeConsignorType(consignorType);
        }
    }
}
