/*
 * Tells the user that opening a wallet failed, shows the reason passed as "failed_reason", and
 * offers a retry button. The button style and the retry screen both follow the user role: drivers
 * go to DrOpenWalletActivity and others to CoOpenWalletActivity, both started with from set to 1.
 * This screen stays open after the retry screen starts.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.util.UserRoleUtils;

public class CommonWalletOpenFailedActivity extends BaseActivity {

    @BindView(R2.id.tv_failed_reason)
    public TextView tvFailedReason;
    @BindView(R2.id.iv_wallet_open_ing)
    public ImageView ivWalletOpenIng;
    @BindView(R2.id.tv_opening)
    public TextView tvOpening;
    @BindView(R2.id.tv_failed_title)
    public TextView tvFailedTitle;
    @BindView(R2.id.tv_re_modify_btn)
    public TextView tvReModifyBtn;

    public String failedReason;
    public boolean isDrAccount;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_wallet_open_failed;
    }

    @Override
    public void initViews() {
        setTitle(R.string.tv_open_account);
        // A missing extra gives null, which setText shows as empty text.
        failedReason = getIntent().getStringExtra("failed_reason");
        tvFailedReason.setText(failedReason);
        isDrAccount = UserRoleUtils.isDriverRole();
        if (isDrAccount) {
            tvReModifyBtn.setBackground(getDrawable(R.drawable.tenderee_btn_dr_selector));
        } else {
            tvReModifyBtn.setBackground(getDrawable(R.drawable.tenderee_btn_selector));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the annotated views and the tvReModifyBtn click handler to this activity.
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.tv_re_modify_btn)
    public void onViewClicked() {
        if (isDrAccount) {
            Intent intent = new Intent(activity, DrOpenWalletActivity.class);
            intent.putExtra("from", 1);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, CoOpenWalletActivity.class);
            intent.putExtra("from", 1);
            startActivity(intent);
        }
    }
}
