/*
 * Base screen that lays out every subclass inside a shared shell: a title bar, a loading/state
 * area, an error page with a retry button, and a content container that receives the subclass
 * layout. onCreate fixes the order of hooks: beforeSetContentView, shell setup and view lookup,
 * inflation of getLayoutId(), optional EventBus registration, ButterKnife binding, presenter
 * creation, initViews, reloadData, then loadData. The presenter reports back through the BaseView
 * callbacks: onSuccess shows the content, and onFail may show the error page or open the logout
 * screen. onDestroy releases the presenter link, bindings, EventBus registration, dialog and stack
 * entry.
 */
package com.solmetix.logistics.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solmetix.logistics.R;
import com.solmetix.logistics.login.view.LoginActivity;
import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;
import com.solmetix.logistics.login.view.LoginIdentifyingCodeActivity;
import com.solmetix.logistics.login.view.LogoutActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.mvp.BaseView;
import app.util.ActivityStack;
import app.util.OrderFormatter;
import app.util.UserRoleUtils;
import app.util.ToastUtils;
import app.util.StatusBarHelper;
import app.util.LogUtil;
import app.ui.dialog.LoadingDialog;
import app.net.error.ApiError;

/**
 * activity基类
 *
 * @param <P>
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * 重载方法
     */
    public P presenter;
    /**
     * loading框
     */
    public LoadingDialog loadingDialog;
    /**
     * 标题栏
     */
    public LinearLayout toolbarLayout;
    public ConstraintLayout titleBarLayout;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView titleText;
    public LinearLayout rightLayout;
    public TextView rightText;
    public TextView secondaryText;
    /**
     * 网络加载
     */
    public LinearLayout loadingLayout;
    public NestedScrollView errorScrollView;
    public ImageView emptyImage;
    public TextView emptyText;
    public TextView retryButton;
    /**
     * 布局
     */
    public View contentView;
    public LinearLayout contentLayout;

    public Unbinder unbinder;
    public Activity activity;
    public Context context;

    /**
     * When false, onFail skips the error toast but still acts on the 10401 and 10001 codes.
     */
    public boolean toastEnabled = true;

    /****Presenter****/
    /**
     * 【重载】初始化presenter
     * 当子类需要持有一个Presenter时候，重写此方法即可
     * 带有泛型的Presenter应该作为该类的全局变量
     * 正常情况下通过这里返回即可
     * 如果该类没有Presenter，直接返回null
     */
    public abstract P createPresenter();

    /**
     * createPresenter may return null, in which case presenter stays null and onDestroy skips the
     * detach.
     */
    private void attachPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }

    }


    /***UI tools***/

    /**
     * 设置右边的文字
     *
     * @param text  右边的文字
     * @param color 右边文字的颜色
     * @param listener
     */
    public void setRightTextWithColor(String text, int color, View.OnClickListener listener) {
        // color is a color resource id resolved through getResources().getColor; the call does
        // nothing if rightText was not found in the shell layout.
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(text);
            rightText.setTextColor(getResources().getColor(color));
            rightText.setOnClickListener(listener);
        }

    }

    public void setRightTextResWithColor(int textRes, int color, View.OnClickListener listener) {
        setRightTextWithColor(getResources().getString(textRes), color, listener);

    }

    public void hideRightText() {
        if (rightText != null) {
            rightText.setVisibility(View.GONE);
        }

    }

    /**
     * 隐藏标题栏
     */
    public void hideTitleBar() {
        // Unlike the other title-bar helpers, this has no null check, so it must only be called
        // after onCreate has looked up titleBarLayout.
        titleBarLayout.setVisibility(View.GONE);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(text);
            rightText.setOnClickListener(listener);
        }

    }

    public void setRightTextRes(int textRes, View.OnClickListener listener) {
        setRightText(getResources().getString(textRes), listener);

    }

    /**
     * 设置右边Icon背景图片
     *
     * @param icon
     * @param listener
     */
    public void setRightIcon(int icon, View.OnClickListener listener) {
        if (rightIcon != null) {
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setImageResource(icon);
            rightIcon.setOnClickListener(listener);
        }

    }

    public void setRightIcon(int icon) {
        setRightIcon(icon, null);
    }

    /**
     * 设置标题文字
     *
     * @param textRes
     */
    @Override
    public void setTitle(int textRes) {
        // Overrides Activity.setTitle so the resource text goes into the shell's own title view
        // instead of the window title; nothing happens when titleText is null.
        if (titleText != null) {
            titleText.setText(getResources().getString(textRes));
        }
    }

    public void setTitleTextAndColor(String text, int color) {
        if (titleText != null) {
            // A null title becomes an empty string through setTitleText, so the previous title is
            // cleared rather than kept.
            if (text == null) {
                setTitleText("");
            } else {
                titleText.setText(text);
            }
            titleText.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * 设置标题文字
     *
     * @param title 字符串
     */
    public void setTitleText(String title) {
        if (titleText != null) {
            // The recursion goes one level deep: the null case calls back with "", which takes the
            // else branch.
            if (title == null) {
                setTitleText("");
            } else {
                titleText.setText(title);
            }

        }
    }

    /**
     * Shows both text and icon but sets no click listener; clicks can be attached separately with
     * setRightLayoutListener.
     */
    public void setRightTextAndIcon(int textRes, int icon) {
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(getResources().getString(textRes));
        }

        if (rightIcon != null) {
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setImageDrawable(getResources().getDrawable(icon));
        }

    }

    /**
     * 设置右边的文字、颜色和左侧图标
     *
     * @param textData
     * @param textColor
     * @param leftDrawable 大于0时设置为文字左侧图标
     * @param listener
     */
    public void setRightTextStyled(String textData,
                                   int textColor,
                                   int leftDrawable,
                                   View.OnClickListener listener) {
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(textData);
            rightText.setTextColor(getResources().getColor(textColor));
            // Passing 0 or a negative value skips the drawable and leaves the gravity and any
            // earlier drawable as they were; a positive resource id puts the drawable left of the
            // text and centers it vertically.
            if (leftDrawable > 0) {
                rightText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), leftDrawable, null), null, null, null);
                rightText.setGravity(Gravity.CENTER_VERTICAL);
            }

            rightText.setOnClickListener(listener);
        }

    }

    /**
     * 设置最右边icon的点击事件
     */
    public void setRightLayoutListener(View.OnClickListener listener) {
        if (rightLayout != null) {
            rightLayout.setOnClickListener(listener);
        }

    }

    /**
     * Called when the left toolbar icon is tapped (the listener is set in onCreate); a subclass
     * overriding it changes what back-navigation from the title bar does.
     */
    public void goBack() {
        finish();
    }

    /**
     * 设置左边icon图片
     *
     * @param icon
     */
    public void setLeftIcon(int icon) {
        if (leftIcon != null) {
            leftIcon.setImageDrawable(getResources().getDrawable(icon));
        }
    }

    /**
     * 设置toolbar的背景
     *
     * @param background
     */
    public void setToolbarBackground(int background) {
        if (toolbarLayout != null) {
            toolbarLayout.setBackground(getResources().getDrawable(background));
        }

    }


    /**
     * Money formatting is delegated to OrderFormatter.setYuanMoney; showMoney and the short
     * methods below only forward to existing setters.
     */
    public void setDoubleText(TextView textView, double money) {
        OrderFormatter.setYuanMoney(textView, money);
    }

    public void showMoney(TextView textView, double money) {
        setDoubleText(textView, money);
    }

    public void setTitleRight(int textRes, View.OnClickListener listener) {
        setRightTextRes(textRes, listener);
    }

    public void setToolbarTitle(String title) {
        setTitleText(title);
    }

    public void setHideRightText() {
        hideRightText();
    }

    public void setRightLayout(int textRes, int icon) {
        setRightTextAndIcon(textRes, icon);
    }

    /**
     * 显示内容界面
     */
    public void showContent() {
        // showContent and showError each also hide the loading/state area; neither checks for
        // null, so both need the views found in onCreate.
        contentLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        errorScrollView.setVisibility(View.GONE);
    }

    /**
     * 显示错误界面
     */
    public void showError() {
        contentLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        errorScrollView.setVisibility(View.VISIBLE);

    }

    /**
     * 在UI线程销毁loading框
     */
    @Override
    public void dismissLoading() {
        // Posted to the UI thread so presenters can call it from any thread; the dialog is dropped
        // after dismissal, so the next showLoading builds a new one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

            }
        });
    }

    /**
     * 解除与Presenter和View的绑定
     */
    public void detachView(P mPresenter) {
        // Detaches only the presenter passed in and leaves the presenter field untouched;
        // onDestroy separately detaches and clears that field.
        LogUtil.logInfo("BaseActivity", "detchView()");
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 显示loading弹窗
     */
    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread; an existing dialog is reused and shown only if it is not
                // already visible, so repeated calls still give a single dialog.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(BaseActivity.this, "加载中...");
                }

                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }

            }
        });
    }

    /**
     * 显示toast
     */
    @Override
    public void showToast(String message) {

        ToastUtils.showToast(this, message);

    }


    /*****************************重载方法******************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置用户界面视图之前需要做的事情

        beforeSetContentView();

        // Calls the superclass version directly, so the shell layout activity_base becomes the
        // window content even if a subclass overrides setContentView; subclass layouts come in
        // through getLayoutId() instead.
        super.setContentView(R.layout.activity_base);
        savedBundle = savedInstanceState;

        activity = this;
        context = this;

        // Adds this screen to the app-wide activity stack; onDestroy removes it again.
        ActivityStack.addActivity(this);
        //findViewById
        toolbarLayout = (LinearLayout) findViewById(R.id.toolbar_layout);
        titleBarLayout = (ConstraintLayout) findViewById(R.id.title_layout);
        //标题栏
        titleText = (TextView) findViewById(R.id.tv_toolbar_title);
        leftIcon = (ImageView) findViewById(R.id.iv_toolbar_left);
        rightIcon = (ImageView) findViewById(R.id.iv_toolbar_right);
        rightText = (TextView) findViewById(R.id.tv_toolbar_tips);
        rightLayout = (LinearLayout) findViewById(R.id.menu_layout);
        secondaryText = (TextView) findViewById(R.id.tv_toolbar_subtitle);

        //布局
        loadingLayout = (LinearLayout) findViewById(R.id.state_layout);
        emptyImage = (ImageView) findViewById(R.id.iv_empty_page);
        emptyText = (TextView) findViewById(R.id.tv_empty_page);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        errorScrollView = (NestedScrollView) findViewById(R.id.scroll_error_layout);
        retryButton = (TextView) findViewById(R.id.btn_reTry);

        // Inflated with no parent, so the root's layout_width and layout_height in the subclass
        // layout are ignored; the explicit MATCH_PARENT params make it fill contentLayout. If
        // contentLayout is missing, the view is inflated but never attached.
        contentView = getLayoutInflater().inflate(getLayoutId(), null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (contentLayout != null) {
            contentLayout.addView(contentView, params);
        }

        //初始化eventbus
        if (isEventBusEnabled()) {
            // isEventBusEnabled must return the same value in onDestroy, which relies on it to
            // decide whether to unregister.
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // Bound after the subclass layout has been added, so ButterKnife can find the views
        // declared in it.
        unbinder = ButterKnife.bind(this);

        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);

        // Order matters here: the presenter exists before initViews runs, and reloadData runs
        // before loadData, so a screen that overrides both fetches twice on creation. The retry
        // button below calls only reloadData.
        attachPresenter();
        initViews();
        reloadData();
        loadData();

        if (leftIcon != null) {
            leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBack();
                }
            });
        }

        if (retryButton != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reloadData();
                }

            });
        }


    }

    /**
     * 在加载视图前需要加载的数据
     */
    public void beforeSetContentView() {
    }

    /**
     * @return 布局文件id
     */
    public abstract int getLayoutId();

    /**
     * 加载界面视图
     */
    public abstract void initViews();

    /**
     * 此方法用于，创建页面时候的数据获取
     */
    public void loadData() {

    }

    /**
     * 此方法用于，创建页面及点击重试时候的重新加载
     */
    public void reloadData() {

    }

    public boolean isEventBusEnabled() {
        //default is false, return true if you needed EventBus.
        return false;
    }


    @Override
    public void onDestroy() {
        // Teardown detaches and clears the presenter, unbinds views, unregisters from EventBus,
        // dismisses and drops the dialog, and removes the stack entry, all before super.onDestroy;
        // null-guarded steps are skipped when their object is absent.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (isEventBusEnabled()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        ActivityStack.removeActivity(this);
        super.onDestroy();
    }


    @Override
    public void onFail(String code, ApiError error) {
        // The error message is toasted first unless toastEnabled is false; the numeric code is
        // checked afterwards.
        if (toastEnabled) {
            showToast(error.getMsg());
        }
        // Code 10401 opens LogoutActivity in a new task with CLEAR_TOP, passing whether the
        // current user has the driver role as the is_driver extra.
        if (error.getCode() == 10401) {
            boolean isDriver = UserRoleUtils.isDriverRole();

            Intent intent = new Intent(this, LogoutActivity.class);
            intent.putExtra("is_driver", isDriver);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else if (error.getCode() == 10001) {
            // Code 10001 swaps in the error page except on the three login screens, which keep
            // their own layout visible; any other code produces only the toast.
            if (!(activity instanceof LoginActivity) && !(activity instanceof LoginByMessageCodeActivity)
                    && !(activity instanceof LoginIdentifyingCodeActivity)) {
                showError();
            }
        }
    }

    @Override
    public void onSuccess(String code) {
        // Any successful request switches back to the content view, hiding the loading and error
        // areas.
        showContent();
    }

    /**
     * The Bundle passed to onCreate, which is null on a fresh start, kept for subclasses.
     */
    public Bundle savedBundle;


    /**
     * Does not call super, so the framework writes neither view hierarchy state nor fragment state
     * into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


}
