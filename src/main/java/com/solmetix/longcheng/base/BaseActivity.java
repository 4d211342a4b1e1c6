/*
 * Base screen for activities in the app. It wraps each subclass layout in a shared frame that
 * holds a title bar and content, empty and error areas, binds a presenter that reports back
 * through the BaseView callbacks, and tracks the activity in ActivityStack. onCreate fixes the
 * order: frame layout, view lookup, subclass layout inflation, optional EventBus registration,
 * ButterKnife binding and presenter creation, then the initView, initListener, onRetry and
 * initData hooks. Network results arrive through onSuccess and onFail, which switch between the
 * content and error areas. onDestroy undoes the registrations and releases the presenter, the
 * binder and the loading dialog.
 */
package com.solmetix.longcheng.base;

import android.app.Activity;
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
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.login.view.LoginActivity;
import com.solmetix.longcheng.login.view.LoginByMessageCodeActivity;
import com.solmetix.longcheng.login.view.LoginIdentifyingCodeActivity;
import com.solmetix.longcheng.login.view.LogoutActivity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.error.ApiError;
import app.util2.ActivityStack;
import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util2.RoleUtils;
import app.util2.StatusBarUtil;
import app.util2.ToastUtils;
import app.dialog.RequestDialog;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Created by createPresenter in onCreate and attached to this view; onDestroy detaches it and
     * sets it to null, so later callbacks see null.
     */
    public P presenter;
    /**
     * Set to this activity in onCreate; onFail checks its type so the login screens stay on their
     * own page.
     */
    public Activity currentActivity;
    public LinearLayout emptyLayout;
    public ImageView emptyImage;
    public TextView emptyText;
    public LinearLayout contentLayout;
    /**
     * ButterKnife binding made in onCreate after the subclass layout is in place; released and
     * cleared in onDestroy.
     */
    public Unbinder unbinder;
    /**
     * Created lazily by showLoading and reused while it is showing; dismissLoading and onDestroy
     * drop it, so the next showLoading builds a fresh one.
     */
    public RequestDialog loadingDialog;
    /**
     * The bundle passed to onCreate, kept for subclass hooks that run later in onCreate; it is
     * null on a first launch.
     */
    public Bundle savedInstanceState;
    /**
     * Root of the subclass layout from getLayoutId, inflated without a parent and then placed
     * inside contentLayout.
     */
    public View inflatedView;
    public ImageView leftBackIcon;
    public NestedScrollView errorLayout;
    public TextView rightText;
    public ImageView rightIcon;
    public ConstraintLayout titleBar;
    public TextView retryButton;
    public LinearLayout rightLayout;
    public LinearLayout headerLayout; //头部布局
    public TextView titleText;
    public TextView tipText;

    /**
     * When false, onFail no longer shows the error message as a toast; the 10401 redirect and the
     * error page still happen.
     */
    public boolean toastEnabled = true;

    /**
     * May return null; initPresenter then skips attaching and presenter stays null.
     */
    public abstract P createPresenter();

    /**
     * onCreate inflates this resource unconditionally, so it must be a valid layout id.
     */
    public abstract int getLayoutId();

    /**
     * Runs once from onCreate after the views are bound and the presenter exists; by default it
     * forwards to initView4, so subclasses can override either one.
     */
    public void initView() {
        initView4();
    }

    public void initView4() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /**
     * Called once near the end of onCreate and again on each retryButton click; by default it only
     * calls loadData.
     */
    public void onRetry() {
        loadData();
    }

    public void loadData() {
    }

    /**
     * 创建 Presenter 并绑定视图
     */
    private void initPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * Hook that runs after super.onCreate but before the frame layout is set, for window setup
     * that has to come before setContentView.
     */
    public void beforeSetContentView() {

    }

    /**
     * Looks up the string resource and shows it in the shared tvTitle view rather than in the
     * window title; does nothing if the frame has no tvTitle.
     */
    @Override
    public void setTitle(int titleId) {
        if (titleText != null) {
            titleText.setText(this.getResources().getString(titleId));
        }
    }

    /**
     * A null title is turned into an empty string by recursing once, so the view is cleared.
     */
    public void setTitleText(String title) {
        if (titleText != null) {
            if (title == null) {
                setTitleText("");
            } else {
                titleText.setText(title);
            }
        }
    }

    /**
     * Handles null the same way as setTitleText, then always applies the colour resource, even
     * when the title was null.
     */
    public void setTitleWithColor(String title, int titleColorId) {
        if (titleText != null) {
            if (title == null) {
                setTitleText("");
            } else {
                titleText.setText(title);
            }
            titleText.setTextColor(getResources().getColor(titleColorId));
        }
    }

    public void setLeftImage(int leftImage) {
        if (leftBackIcon != null) {
            leftBackIcon.setImageDrawable(getResources().getDrawable(leftImage));
        }
    }


    /**
     * Makes the right icon visible with the given image; each call replaces the previous click
     * listener.
     */
    public void setRightImage(int rightImage, View.OnClickListener onClickListener) {
        if (rightIcon != null) {
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setImageResource(rightImage);
            rightIcon.setOnClickListener(onClickListener);
        }
    }

    public void setRightText(String rightTextValue, View.OnClickListener onClickListener) {
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(rightTextValue);
            rightText.setOnClickListener(onClickListener);
        }
    }

    public void setRightTextRes(int rightTextResId, View.OnClickListener onClickListener) {
        setRightText(this.getResources().getString(rightTextResId), onClickListener);
    }

    public void setRightTextWithColor(String rightTextValue, int textColorRes, View.OnClickListener onClickListener) {
        setRightTextWithIcon(rightTextValue, textColorRes, 0, onClickListener);
    }

    public void setRightTextResWithColor(int rightTextResId, int textColorRes, View.OnClickListener onClickListener) {
        setRightTextWithColor(this.getResources().getString(rightTextResId), textColorRes, onClickListener);
    }

    /**
     * A leftImageRes of 0 or less means no icon, and setRightTextWithColor passes 0, so only the
     * text and colour change. A positive id puts the drawable to the left of the text at its
     * intrinsic size and centres the text vertically. An icon set by an earlier call is not
     * removed.
     */
    public void setRightTextWithIcon(String rightTextValue, int textColorRes, int leftImageRes, View.OnClickListener onClickListener) {
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(rightTextValue);
            rightText.setTextColor(getResources().getColor(textColorRes));
            if (leftImageRes > 0) {
                rightText.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), leftImageRes, null), null, null, null);
                rightText.setGravity(Gravity.CENTER_VERTICAL);
            }
            rightText.setOnClickListener(onClickListener);
        }
    }

    public void setAmountText(TextView textView, double amount) {
        OrderFormatUtils.setRoundedAmount(textView, amount);
    }

    /**
     * Shows text and icon together but attaches no click handler; attach one separately, for
     * example with setRightLayoutListener.
     */
    public void setRightTextAndImage(int rightTextId, int rightImgId) {
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(getResources().getString(rightTextId));
        }
        if (rightIcon != null) {
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setImageDrawable(getResources().getDrawable(rightImgId));
        }
    }

    public void setRightLayoutListener(View.OnClickListener onClickListener) {
        if (rightLayout != null) {
            rightLayout.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置标题栏背景图
     */
    public void setHeaderBackground(int resId) {
        if (headerLayout != null) {
            headerLayout.setBackground(getResources().getDrawable(resId));
        }
    }

    /**
     * Subclasses return true to be registered with the default EventBus in onCreate and
     * unregistered in onDestroy. The value must not change between the two calls, or the register
     * and unregister calls will not match.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * contentLayout, emptyLayout and errorLayout are used here and in showError without null
     * checks, so the frame layout must provide all three ids.
     */
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Shows only the error area; its retryButton calls onRetry.
     */
    public void showError() {
        contentLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView();
        // super.setContentView installs the shared frame; the subclass layout is not set as the
        // content view but is added inside contentLayout below.
        super.setContentView(R.layout.common_activity_frame);
        this.savedInstanceState = savedInstanceState;
        currentActivity = this;
        // Added here and removed again in onDestroy.
        ActivityStack.addActivity(this);
        headerLayout = (LinearLayout) findViewById(R.id.header);
        titleBar = (ConstraintLayout) this.findViewById(R.id.titleBar);
        titleText = this.findViewById(R.id.tvTitle);
        leftBackIcon = (ImageView) this.findViewById(R.id.iv_left);
        rightIcon = (ImageView) this.findViewById(R.id.iv_right);
        rightText = this.findViewById(R.id.tv_right);
        rightLayout = (LinearLayout) this.findViewById(R.id.right_layout);

        tipText = this.findViewById(R.id.tip);
        emptyLayout = (LinearLayout) this.findViewById(R.id.emptyLayout);
        emptyImage = (ImageView) this.findViewById(R.id.emptyImage);
        emptyText = (TextView) this.findViewById(R.id.emptyText);
        contentLayout = (LinearLayout) this.findViewById(R.id.contentLayout);
        errorLayout = (NestedScrollView) this.findViewById(R.id.errorLayout);
        retryButton = (TextView) this.findViewById(R.id.retryButton);
        // Inflated with a null parent, so the root's own layout_ attributes are not applied; the
        // explicit MATCH_PARENT params make it fill contentLayout instead.
        inflatedView = getLayoutInflater().inflate(getLayoutId(), null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // If the frame has no contentLayout, the inflated view is never attached.
        if (contentLayout != null) {
            contentLayout.addView(inflatedView, params);
        }
        if (isEventBusEnabled()) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // Bound after the subclass layout is attached, because ButterKnife looks up views from the
        // activity's window.
        unbinder = ButterKnife.bind(this);
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
        // The presenter is attached before the init hooks, so initView, onRetry and loadData can
        // already make requests through it.
        initPresenter();
        initView();
        initListener();
        // The first load goes through onRetry, so overriding either onRetry or loadData changes
        // both the initial load and the retry button; initData runs after it.
        onRetry();
        initData();
        // The back icon calls goBack, which subclasses can override to intercept the title-bar
        // back action.
        if (leftBackIcon != null) {
            leftBackIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goBack();
                }
            });
        }

        if (retryButton != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不调用 super，不保存页面状态
    }

    public void goBack() {
        finish();
    }

    /**
     * Undoes what onCreate registered: the presenter is detached and cleared, ButterKnife is
     * unbound, EventBus is unregistered, a visible dialog is dismissed so it does not outlive the
     * window, and the activity leaves ActivityStack before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            this.presenter.detachView();
            this.presenter = null;
        }
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
            this.unbinder = null;
        }
        if (isEventBusEnabled()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;
        ActivityStack.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Posted with runOnUiThread so it can be called from a background thread. A dialog that is
     * already showing is not shown again, so repeated calls leave a single dialog.
     */
    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = new RequestDialog(BaseActivity.this, "加载中...");
                }
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    /**
     * Also runs through runOnUiThread; the dialog is thrown away after it is dismissed, not
     * reused.
     */
    @Override
    public void dismissLoading() {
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

    @Override
    public void showToast(String content) {
        ToastUtils.showCenterToast(this, content);
    }

    /**
     * Any successful response switches back to the content area and hides an earlier error page.
     */
    @Override
    public void onSuccess(String message) {
        showContent();
    }

    /**
     * error is dereferenced on every call, so it must be non-null.
     */
    @Override
    public void onFail(String message, ApiError error) {
        if (toastEnabled) {
            showToast(error.getMsg());
        }
        // Code 10401 opens LogoutActivity with an is_driver extra taken from
        // RoleUtils.isIndividualRole. NEW_TASK allows the start from this context, CLEAR_TOP
        // closes activities above an existing instance, and the early return skips the error page.
        if(error.getCode()==10401){
            boolean is_driver =   RoleUtils.isIndividualRole();
           Intent i =  new Intent(this, LogoutActivity.class);
           i.putExtra("is_driver",is_driver);
           i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
           this.startActivity(i);
            return;
        }
        // Code 10001 shows the error page except on the three login screens, which keep their
        // form; all other codes produce only the toast.
        if (error.getCode() == 10001) {
            if (currentActivity instanceof LoginActivity || currentActivity instanceof LoginByMessageCodeActivity || currentActivity instanceof LoginIdentifyingCodeActivity) {
                return;
            }
            showError();
        }

    }

    /**
     * Detaches the presenter passed in, which need not be the field. The presenter field stays
     * set, so onDestroy will detach it again if it is the same object.
     */
    public void detachView(P presenter) {
        LogUtil.logInfo("BaseActivity", "detchView()");
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Unlike the other title-bar helpers this has no null check, so the frame must contain a
     * titleBar.
     */
    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void hideRightText() {
        if (rightText != null) {
            rightText.setVisibility(View.GONE);
        }
    }
}
