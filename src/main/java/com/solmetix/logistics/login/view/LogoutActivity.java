/*
 * Shows a centered, dialog-sized screen that clears the signed-in user's local state as soon as
 * its views are set up, then waits for one tap. The back key is swallowed, so the tv_logout button
 * is the way out. Its click starts a one-key login token request, removes the cached token and
 * finishes every activity on the ActivityStack.
 */
package com.solmetix.logistics.login.view;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.manager.ProvincePlatFormManager;
import com.solmetix.logistics.manager.UserCacheManager;

import com.solmetix.logistics.base.BasePresenter;
import app.login.onekey.OneKeyLoginPresenter;
import app.util.ActivityStack;
import app.util.CacheUtil;
import app.util.ScreenUtils;

/**
 * 注销页面
 */
public class LogoutActivity extends BaseActivity {
    @BindView(R.id.tv_logout)
    public TextView tvLogout;
    public boolean isDriver;

    public OneKeyLoginPresenter logoutDialog;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout;
    }

    public final void setupDialogWindow() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        Drawable drawable = getResources().getDrawable(R.drawable.dialog_bg);
        window.setBackgroundDrawable(drawable);

        WindowManager.LayoutParams params = window.getAttributes();
        // Division comes before multiplication and drops the remainder: a 1080-pixel-wide screen
        // gives 1080 / 6 * 5 = 900, and 1081 also gives 900.
        params.width = ScreenUtils.getScreenWidth(this) / 6 * 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes only the back key's down event, so that press never reaches the default
        // handling; every other key and action goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initViews() {
        isDriver = getIntent().getBooleanExtra("is_driver", false);
        if (isDriver){
            Drawable drawable = getResources().getDrawable(R.drawable.logout_btn_bg_driver);
            tvLogout.setBackground(drawable);
        }else{
            Drawable drawable = getResources().getDrawable(R.drawable.logout_btn_bg_others);
            tvLogout.setBackground(drawable);
        }
        hideTitleBar();
        setupDialogWindow();
        // Cleanup runs in initViews, before any tap. The cached value is set to an empty string,
        // the province platform timer is stopped, and UserCacheManager clears its caches, push
        // state and tracking service.
        CacheUtil.putCacheValue("cache_user_longcheng", "");
        ProvincePlatFormManager.getInstance().stopTimer();
        UserCacheManager manager = new UserCacheManager();
        manager.clearAllCacheJPushAndStopTrackService(this);
    }

    @OnClick(R.id.tv_logout)
    public void onViewClicked() {
        // The presenter is built with the inherited activity and a null third argument, and its
        // token request gets a 5000 ms timeout. It is started before the token cache is removed
        // and all activities are finished.
        logoutDialog = new OneKeyLoginPresenter(activity, this, null);
        logoutDialog.requestTokenWithTimeout(5000);

        CacheUtil.removeCache("token");
        ActivityStack.finishAllActivities();
    }
}
