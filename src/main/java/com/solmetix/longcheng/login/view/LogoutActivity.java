/*
 * Dialog-styled screen shown at logout. As soon as its view is set up, it clears the cached user
 * data, stops the province-platform timer and clears caches, JPush and the tracking service, then
 * sizes its window to five sixths of the screen width. The back key is swallowed, so the logout
 * button is the only way out; it starts the one-key login flow and finishes the activities held by
 * ActivityStack.
 */
package com.solmetix.longcheng.login.view;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.manager.ProvincePlatFormManager;
import com.solmetix.longcheng.manager.UserCacheManager;

import app.mvp.BasePresenter;
import app.login.auth.OneKeyLoginPresenter;
import app.util2.ActivityStack;
import app.util2.ConfigStore;
import app.util.ScreenUtils;

/**
 * 退出登录时的 注销用户信息的 提示 Activity
 */
public class LogoutActivity extends BaseActivity {
    @BindView(R.id.tv_logout)
    TextView tvLogout;


    private OneKeyLoginPresenter logoutDialog;
    private boolean isDriver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    public void initView4() {
        // is_driver defaults to false and only chooses the button background.
        isDriver = getIntent().getBooleanExtra("is_driver", false);
        if (isDriver) {
            tvLogout.setBackground(getResources().getDrawable(R.drawable.bg_shape_424855_radius_corner25));
        } else {
            tvLogout.setBackground(getResources().getDrawable(R.drawable.bg_shape_fff_radius_corner25));
        }
        hideTitleBar();
        //配置 style
        configureWindow();
        //用户退出时，清空缓存数据
        ConfigStore.putValue("cache_user_longcheng", "");
        //停止定时器
        ProvincePlatFormManager.getInstance().stopTimer();
        //退出登录,清空缓存，停止极光推送和定位
        new UserCacheManager().clearAllCacheJPushAndStopTrackService(this);
    }

    /**
     * 配置 style
     */
    private void configureWindow() {
        Window win = this.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        //背景层背景
        win.setBackgroundDrawable(getResources().getDrawable(R.drawable.tran));
        WindowManager.LayoutParams lp = win.getAttributes();
        //宽度 占用屏幕5/6
        lp.width = ScreenUtils.getScreenWidth(this) / 6 * 5;
        //高度 包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //对话框默认居中显示
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
    }

    /**
     * 屏蔽 返回键
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's down event is consumed; its up event and all other keys go to the
        // default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 拦截事件 不显示窗口
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: this screen makes no requests of its own.
        return null;
    }

    /**
     * 注销、切换账户点击事件
     */
    @OnClick(R.id.tv_logout)
    public void onViewClicked() {
        // The presenter is built with this activity and a null third argument, and auth is started
        // with 5000; finishAll is called as soon as startAuthLogin returns.
        logoutDialog = new OneKeyLoginPresenter(currentActivity, this, null);
        logoutDialog.startAuthLogin(5000);

        ActivityStack.finishAll();
    }
}
