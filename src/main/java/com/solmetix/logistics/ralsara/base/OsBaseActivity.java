/*
 * Base screen for activities. It inflates a shared frame holding toolbar, content, empty and error
 * panes, then puts the subclass layout from getLayoutId into the content pane. onCreate runs a
 * fixed order: beforeSetContentView, frame inflation, view lookups, content insertion, optional
 * EventBus registration, ButterKnife binding, status bar styling, presenter attach, initView2,
 * onRetry, then loadData. Presenter callbacks arrive in showLoading, dismissLoading, onSuccess and
 * onFail, which switch panes, show toasts or route to logout. onDestroy undoes what onCreate
 * registered.
 */
package com.solmetix.logistics.ralsara.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solmetix.logistics.R;
import com.solmetix.logistics.login.view.LoginActivity;
import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;
import com.solmetix.logistics.login.view.LoginIdentifyingCodeActivity;
import com.solmetix.logistics.login.view.LogoutActivity;

import app.mvp.BaseView;
import app.client.core.ralsara.base.BasePresenter;
import app.net.error.ApiError;
import app.util.ActivityStack;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.util.UserRoleUtils;
import app.ui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 扩展了 setTitle 方法
 * 增加了 返回按钮 事件
 * 封装了 EventBus 的使用
 * 增加了 onFail(String tag, A a) 方法
 * 根据错误码统一处理
 */

public abstract class OsBaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Set by initPresenter during onCreate and nulled in onDestroy, so it is null before onCreate,
     * after destruction, and throughout if createPresenter returns null.
     */
    public P presenter;

    /**
     * When true, onFail toasts the error message before its code-based handling; set it false to
     * silence only the toast.
     */
    public boolean showErrorToast = true;

    public Unbinder unbinder;
    public View contentView;
    /**
     * The Bundle given to onCreate, kept for subclasses; null on a fresh start.
     */
    public Bundle savedInstanceState;
    /**
     * Points at this instance; onFail tests its runtime type against the login screens.
     */
    public Activity activity;

    /**
     * Created lazily by showLoading, cleared by dismissLoading and onDestroy.
     */
    public LoadingDialog loadingDialog;
    /**
     * Toolbar views are looked up in the shared frame by onCreate and may be null if the frame
     * lacks an id; setTitle and setRightLayoutListener check for null first.
     */
    public ConstraintLayout toolbarLayout;
    public TextView titleView;
    public ImageView backButton;
    public ImageView rightImage;
    public TextView rightTitleView;
    public LinearLayout rightLayout;
    public TextView subtitleView;
    public LinearLayout headerLayout;

    /**
     * Content holds the subclass layout; showContent and showError choose which of content, empty
     * and error is visible, and retryView re-runs onRetry.
     */
    public LinearLayout emptyLayout;
    public ImageView emptyImage;
    public TextView emptyText;
    public LinearLayout contentLayout;
    public NestedScrollView errorLayout;
    public TextView retryView;


    /**
     * 在 setContentView(@LayoutRes int layoutResID) 之前需要做的操作
     * 如：requestFeature()
     */
    public void beforeSetContentView() {
    }

    /**
     * 获取布局文件 id
     *
     * @return R.layout.*
     */
    public abstract int getLayoutId();

    /**
     * GONE, not INVISIBLE, so the toolbar also gives up its space; call only after onCreate has
     * found toolbarLayout.
     */
    public void hideToolbar() {
        toolbarLayout.setVisibility(View.GONE);
    }

    /**
     * Final, so subclasses customise only createPresenter; a null presenter is allowed and simply
     * not attached.
     */
    public final void initPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * Hook run once from onCreate after initView2, and again on each tap of retryView.
     */
    public void onRetry() {
    }

    /**
     * Does nothing when the frame has no right_layout view.
     */
    public void setRightLayoutListener(View.OnClickListener listener) {
        if (rightLayout != null) {
            rightLayout.setOnClickListener(listener);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Hook run once near the end of onCreate, right after onRetry and before the back and retry
     * listeners are set.
     */
    public void loadData() {
    }

    /**
     * Called once from initPresenter, before initView2; may return null.
     */
    public abstract P createPresenter();

    /**
     * Called after binding and presenter attach, so bound views and the presenter are usable here.
     */
    public abstract void initView2();

    /**
     * 是否使用 EventBus
     */
    public boolean useEventBus() {
        // Read in both onCreate and onDestroy, so its result must stay the same for the activity's
        // whole life or register and unregister would not pair up.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any content view is set, so window features can still be requested.
        beforeSetContentView();
        //不用根据具体页面修改setContentView，直接用LayoutId进行布局
        super.setContentView(R.layout.activity_activity_base);

        this.savedInstanceState = savedInstanceState;
        activity = this;
        // Paired with ActivityStack.removeActivity in onDestroy.
        ActivityStack.addActivity(this);

        headerLayout = findViewById(R.id.header);
        toolbarLayout = findViewById(R.id.toolbar_layout);
        titleView = findViewById(R.id.title);
        backButton = findViewById(R.id.back);
        rightImage = findViewById(R.id.right_icon);
        rightTitleView = findViewById(R.id.right_title);
        rightLayout = findViewById(R.id.right_layout);
        subtitleView = findViewById(R.id.subtitle);

        emptyLayout = findViewById(R.id.empty_layout);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
        contentLayout = findViewById(R.id.content_layout);
        errorLayout = findViewById(R.id.error_layout);
        retryView = findViewById(R.id.retry);

        // Inflating with a null parent drops the root's XML layout params, so the MATCH_PARENT
        // params below make the subclass layout fill the content pane.
        contentView = getLayoutInflater().inflate(getLayoutId(), null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (contentLayout != null) {
            contentLayout.addView(contentView, params);
        }
        // Registered before onRetry and loadData run, so events posted during them can reach this
        // instance.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Bound after the subclass layout is attached, so bindings can find its views.
        unbinder = ButterKnife.bind(this);
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
        // Presenter is attached before initView2 so view setup can already call it.
        initPresenter();
        initView2();
        onRetry();
        loadData();
        // Back tap goes through exitActivity, which subclasses may override.
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitActivity();
                }
            });
        }
        if (retryView != null) {
            retryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Each teardown step is guarded and nulls its field, so onDestroy copes with a screen
        // whose presenter or binder was never set.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        ActivityStack.removeActivity(this);
        // A still-visible loading dialog is dismissed so it is not left on a finished activity's
        // window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;

        super.onDestroy();
    }

    //设置标题
    @Override
    public void setTitle(int titleId) {
        // Shows the resolved string in the custom title view, not the window title; does nothing
        // if the frame has no title view.
        if (titleView != null) {
            titleView.setText(getResources().getString(titleId));
        }
    }

    @Override
    public void showLoading() {
        // Posted to the UI thread so presenters may call it from background threads; the dialog is
        // built once and reused, and the isShowing check prevents a second show.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(OsBaseActivity.this, "加载中...");
                }
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    @Override
    public void dismissLoading() {
        // The field is nulled only when the dialog was showing, so the next showLoading builds a
        // fresh dialog.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * Any success, whatever its tag, switches back to the content pane.
     */
    @Override
    public void onSuccess(String tag) {
        showContent();
    }

    /**
     * Toast first if enabled; then code 10401 clears the task and opens LogoutActivity with the
     * driver-role flag, code 10001 shows the error pane unless this is a login screen, and any
     * other code gets only the toast.
     */
    @Override
    public void onFail(String tag, ApiError error) {
        if (showErrorToast) {
            showToast(error.getMsg());
        }
        if (error.getCode() == (10401)) {
            boolean isDriver = UserRoleUtils.isDriverRole();
            Intent intent = new Intent(this, LogoutActivity.class);
            intent.putExtra("is_driver", isDriver);
            // NEW_TASK with CLEAR_TASK removes every activity in the current task, leaving
            // LogoutActivity as the only one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (error.getCode() == (10001)) {
            if (!(activity instanceof LoginActivity
                    || activity instanceof LoginByMessageCodeActivity
                    || activity instanceof LoginIdentifyingCodeActivity)) {
                //防止登录界面接口状态码为10001时，进入页用showError()
                showError();
            }
        }
    }


    /**
     * Expects content, empty and error panes all to have been found in onCreate.
     */
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    public void showError() {
        contentLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Default back handling; override to run work before or instead of finish().
     */
    public void exitActivity() {
        finish();
    }
}
