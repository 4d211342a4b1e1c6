package com.solmetix.logistics.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.driver.view.activity.PhotoViewActivity;
import com.solmetix.logistics.login.view.LogoutActivity;

import app.mvp.BaseView;
import app.net.error.ApiError;
import app.ui.dialog.LoadingDialog;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Logistics fragment base (twin of app.mvp.BaseFragment): wraps the subclass layout in the shared
 * state view (content, empty and error panes), creates and attaches the presenter, and loads data
 * once per view creation when first resumed while visible.
 * <p>
 * Subclasses name their hooks in several ways, all kept here. View set-up: initViewData, whose
 * default calls initViews, whose default calls initView. Then initData, once per fragment instance,
 * which creates what the listeners use (adapters). Listeners: initListeners, whose default calls
 * initListener. Loading: lazyLoad, whose default
 * calls loadData, on the first resume of each view; the retry button calls reloadData, whose
 * default calls loadData. Event bus: useEventBus, usesEventBus or isEventBusEnabled.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    public Context context;
    /** The same context as {@link #context}. */
    public Context mContext;
    public P presenter;
    /** The same presenter as {@link #presenter} (a subclass may shadow that name with a field of its own). */
    public P mPresenter;
    /** The host activity (a logistics BaseActivity or another host, e.g. the oil-station one). */
    public Activity activity;
    /** The same host as {@link #activity}. */
    public Activity mActivity;
    public boolean hasLoadedData;// 标志位，标志是否已加载数据

    public LoadingDialog loadingDialog;

    public LinearLayout rootView;//总容器
    public LinearLayout contentLayout;//内容容器
    public LinearLayout emptyLayout;//缺省显示
    public ImageView emptyImage;
    public TextView emptyText;
    public NestedScrollView errorScrollView;//错误
    public TextView retryButton;
    /** Whether onFail shows the error message. */
    public boolean toastOnFail = true;

    public Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
            mActivity = activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        mContext = context;
        // Registration here is undone in onDestroy.
        if (eventBusWanted()) {
            EventBus.getDefault().register(this);
        }
        presenter = createPresenter();
        mPresenter = presenter;
        if (presenter != null)
            presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView survives view recreation, so inflating, binding and the init hooks run once per
        // fragment instance and later calls reuse the same views.
        if (rootView == null) {
            rootView = (LinearLayout) inflater.inflate(R.layout.layout_state_view, null);
            emptyLayout = (LinearLayout) rootView.findViewById(R.id.layout_content_empty);
            emptyImage = (ImageView) rootView.findViewById(R.id.iv_content_empty);
            emptyText = (TextView) rootView.findViewById(R.id.tv_content_empty);
            errorScrollView = (NestedScrollView) rootView.findViewById(R.id.nsv_content_error);
            retryButton = (TextView) rootView.findViewById(R.id.tv_retry_button);
            contentLayout = (LinearLayout) rootView.findViewById(R.id.layout_content);
            View childView = inflater.inflate(getLayoutId(), null);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentLayout.addView(childView, contentParams);
            // An immersive page draws under the status bar; without a title bar above it, its
            // content is moved below the bar.
            if (isImmersive() && !isTitleBarShown() && context != null) {
                rootView.setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0);
            }
            unbinder = ButterKnife.bind(this, rootView);
            if (retryButton != null) {
                retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before reloading so the next onResume does not start a second load.
                        hasLoadedData = true;
                        reloadData();
                    }
                });
            }
            initViewData();
            initData();
            initListeners();
        }
        // A reused rootView can still sit in the old container.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logInfo("BaseFragment", "onResume() hasLoadedData = " + hasLoadedData + " ,isHidden = " + isHidden());
        // Loads only once until onDestroyView clears the flag; a hidden fragment is skipped here.
        if (!hasLoadedData && !isHidden()) {
            hasLoadedData = true;
            lazyLoad();
        }
        onResumed();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the next onCreateView and onResume load again, even though the views are
        // reused.
        hasLoadedData = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unbinding waits until onDestroy because the bound views are reused across onCreateView
        // calls.
        if (unbinder != null && unbinder != Unbinder.EMPTY)
            unbinder.unbind();
        unbinder = null;
        if (eventBusWanted()) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
            mPresenter = null;
        }
        super.onDestroy();
    }

    /** 如果该类没有Presenter，直接返回null */
    public abstract P createPresenter();

    /** @return 布局文件id */
    public abstract int getLayoutId();

    public void initViewData() {
        initViews();
    }

    public void initViews() {
        initView();
    }

    public void initView() {
    }

    public void initListeners() {
        initListener();
    }

    public void initListener() {
    }

    public void initData() {
    }

    /** First load of each view creation. */
    public void lazyLoad() {
        loadData();
        finishRefresh();
    }

    public void loadData() {
    }

    /** Load again after an error (the retry button). */
    public void reloadData() {
        loadData();
    }

    /** Called on every resume, after the first load. */
    public void onResumed() {
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean usesEventBus() {
        return false;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    private boolean eventBusWanted() {
        return useEventBus() || usesEventBus() || isEventBusEnabled();
    }

    /** Whether the page draws under a transparent status bar. */
    public boolean isImmersive() {
        return false;
    }

    /** Whether a title bar sits above this page (so no status bar padding is needed). */
    public boolean isTitleBarShown() {
        return false;
    }

    /** First-load hook of pages with a refresh layout (the driver's order tab starts its refresh here); lazyLoad calls it after loadData. */
    public void finishRefresh() {
    }

    /** Requires onCreateView to have run, otherwise these fields are null. */
    public void showContent() {
        if (activity instanceof BaseActivity)
            ((BaseActivity) activity).showContent();
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorScrollView.setVisibility(View.GONE);
    }

    public void showEmpty() {
        contentLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        errorScrollView.setVisibility(View.GONE);
    }

    public void showError() {
        contentLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        errorScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String methodTag) {
        if (rootView != null)
            showContent();
    }

    /**
     * Failures pass onFail, then onRequestError, then onRequestFinished (the names pages
     * override, each calling super), whose default does the handling.
     */
    @Override
    public void onFail(String methodTag, ApiError error) {
        onRequestError(methodTag, error);
    }

    public void onRequestError(String methodTag, ApiError error) {
        onRequestFinished(methodTag, error);
    }

    /**
     * 提示错误信息；10401时跳转注销页，10001时显示错误页
     */
    public void onRequestFinished(String methodTag, ApiError error) {
        if (toastOnFail)
            showToast(error.getMsg());
        if (error.getCode() == 10401) {
            if (activity == null)
                return;
            boolean isDriver = UserRoleUtils.isDriverRole();
            Intent intent = new Intent(activity, LogoutActivity.class);
            intent.putExtra("is_driver", isDriver);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (error.getCode() == 10001 && rootView != null) {
            showError();
        }
    }

    /** 显示加载对话框 */
    @Override
    public void showLoading() {
        // activity is null before onAttach; runOnUiThread lets callers on any thread use the
        // dialog.
        if (activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null)
                    loadingDialog = new LoadingDialog(activity, "加载中...");
                if (!loadingDialog.isShowing())
                    loadingDialog.show();
            }
        });
    }

    /** 关闭加载对话框 */
    @Override
    public void dismissLoading() {
        if (activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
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
        ToastUtils.showCenterToast(activity, msg);
    }

    /** 图片预览: the single url is sent as a one-item list under "urls". */
    public void previewImage(String url) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        List<PhotoBean> photoList = new ArrayList<>();
        PhotoBean bean = new PhotoBean();
        bean.setUrl(url);
        photoList.add(bean);
        intent.putExtra("urls", (Serializable) photoList);
        startActivity(intent);
    }

    /** Same as previewImage (the name some pages use). */
    public void showBigImage(String url) {
        previewImage(url);
    }
}
