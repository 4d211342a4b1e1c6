/*
 * Base fragment that wraps a subclass layout in a shared state container with content, empty and
 * error panels, and ties a presenter and optional EventBus to the fragment lifecycle. The
 * presenter is created and attached in onCreate and detached in onDestroy. The view tree is built
 * once in onCreateView and reused when the view is recreated. Data loads on the first visible
 * onResume, again after onDestroyView resets the flag, and when retry is pressed. Presenter
 * results arrive in onSuccess and onFail, which switch panels, show toasts and, on code 10401,
 * open the logout screen.
 */
package app.mvp;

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

import cn.jpush.android.api.JPushInterface;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.PhotoBean;
import com.solmetix.longcheng.driver.view.activity.PhotoViewActivity;
import com.solmetix.longcheng.login.view.LogoutActivity;

import app.location2.TrackServiceManager;
import app.net.error.ApiError;
import app.util2.LogUtils;
import app.util2.ToastUtils;
import app.util2.RoleUtils;
import app.dialog.RequestDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    public Context context;
    public P presenter;
    /**
     * Set after each load and cleared in onDestroyView, so a fragment whose view is recreated
     * reloads once on its next visible resume.
     */
    public boolean hasLoadedData;// 标志位，标志是否已加载数据

    public RequestDialog loadingDialog;

    public LinearLayout rootView;//总容器
    public LinearLayout contentLayout;//内容容器
    public LinearLayout emptyLayout;//缺省显示
    //其他状态显示
    public ImageView emptyImage;
    public TextView emptyText;
    public NestedScrollView errorScrollView;//错误
    public TextView retryButton;
    /**
     * onFail时是否弹出错误信息
     */
    public boolean toastOnFail = true;

    public BaseActivity activity;
    public Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity; showContent, onFail and the
        // dialog code all depend on this field.
        activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        presenter = createPresenter();
        if (presenter != null)
            presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so inflating, binding and initView5 run only for the
        // first view; later calls return the same tree.
        if (rootView == null) {
            rootView = (LinearLayout) inflater.inflate(R.layout.layout_state_view, null);
            //缺省
            emptyLayout = (LinearLayout) rootView.findViewById(R.id.layout_content_empty);
            emptyImage = (ImageView) rootView.findViewById(R.id.iv_content_empty);
            emptyText = (TextView) rootView.findViewById(R.id.tv_content_empty);
            //错误
            errorScrollView = (NestedScrollView) rootView.findViewById(R.id.nsv_content_error);
            retryButton = (TextView) rootView.findViewById(R.id.tv_retry_button);
            //内容
            contentLayout = (LinearLayout) rootView.findViewById(R.id.layout_content);
            // The subclass layout from layoutId is placed inside contentLayout and fills it in
            // both directions.
            View childView = inflater.inflate(layoutId(), null);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentLayout.addView(childView, contentParams);
            //注解
            unbinder = ButterKnife.bind(this, rootView);
            if (retryButton != null) {
                retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before loading so a following onResume does not start a second load.
                        hasLoadedData = true;
                        loadData4();
                    }
                });
            }
            initView5();
        }
        // A reused rootView may still belong to the previous container; a view that has a parent
        // cannot be added again, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        afterViewCreated();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logInfo("BaseFragment", "onResume() mHaveLoadData = " + hasLoadedData + " ,isHidden = " + isHidden());
        // A hidden fragment skips the load here and loads on its first resume while visible.
        if (!hasLoadedData && !isHidden()) {
            loadData4();
            hasLoadedData = true;
        }
    }

    @Override
    public void onDestroyView() {
        LogUtils.logInfo("BaseFragment", "onDestroyView()");
        // Resetting the flag makes the next view cycle load fresh data even though rootView itself
        // is reused.
        hasLoadedData = false;
        super.onDestroyView();
    }

    /** Data load hook; subclasses override loadData4 or loadData. */
    public void loadData4() {
        loadData();
    }

    public void loadData() {
    }

    @Override
    public void onDestroy() {
        // Unbinding happens in onDestroy rather than onDestroyView, matching the lifetime of the
        // reused rootView.
        if (unbinder != null && unbinder != Unbinder.EMPTY)
            unbinder.unbind();
        this.unbinder = null;
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        // detachView also unsubscribes the presenter's model, so callbacks from requests still
        // running stop reaching this fragment.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroy();
    }

    public boolean isEventBusEnabled() {
        // Read in both onCreate and onDestroy, so the value must stay the same for the fragment's
        // whole life or register and unregister will not pair.
        return useEventBus();
    }

    /** Same switch as isEventBusEnabled, under the name some subclasses override. */
    public boolean useEventBus() {
        return false;
    }

    /**
     * 在{@link Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)}方法中执行
     */
    public void initView5() {
        // Runs once, when rootView is first built and after ButterKnife binding, so bound fields
        // are ready.
        initView();
    }

    /** Same hook as initView5, under the name some subclasses use. */
    public void initView() {
    }

    /**
     * 在{@link Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)}最后执行
     */
    public void afterViewCreated() {

    }

    public abstract P createPresenter();

    /** The subclass layout; subclasses override getLayoutId2 or getLayoutId. */
    public int layoutId() {
        // Resolution runs layoutId, then getLayoutId2, then getLayoutId; a subclass that overrides
        // none of them fails in onCreateView with IllegalStateException.
        return getLayoutId2();
    }

    public int getLayoutId2() {
        return getLayoutId();
    }

    public int getLayoutId() {
        throw new IllegalStateException(getClass().getName() + " names no layout");
    }

    public void showContent() {
        // Also tells the host activity to show its content; the panel fields are null until
        // onCreateView has run.
        activity.showContent();
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorScrollView.setVisibility(View.GONE);
    }

    public void showError() {
        // Unlike showContent, the host activity is not told to change anything.
        contentLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        errorScrollView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onSuccess(String methodTag) {
        // Each successful tagged response returns to the content panel, hiding an error panel left
        // by an earlier failure.
        showContent();
    }

    /**
     * 提示错误信息；10401时跳转注销页，10001时显示错误页
     */
    @Override
    public void onFail(String methodTag, ApiError error) {
        // Set toastOnFail to false to stop the message toast for this fragment; the code checks
        // below still run.
        if (toastOnFail)
            showToast(error.getMsg());
        if (error.getCode() == 10401) {
            boolean isDriver = RoleUtils.isIndividualRole();
            Intent intent = new Intent(activity, LogoutActivity.class);
            intent.putExtra("is_driver", isDriver);
            // CLEAR_TOP with NEW_TASK starts the logout screen in its own task and clears
            // activities stacked above an existing instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // The current time cast to int is used as the JPush sequence number for this request.
            JPushInterface.deleteAlias(LogisticsApplication.getContext(), (int) System.currentTimeMillis());
            TrackServiceManager.getInstance().destroy(activity);
        } else if (error.getCode() == 10001) {
            showError();
        }

    }

    /**
     * 显示加载对话框
     */
    @Override
    public void showLoading() {
        // Before onAttach the activity is null and the call does nothing.
        if (activity == null)
            return;
        // Posted to the UI thread so it may be called from any thread; the dialog is created once
        // and not shown twice.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null)
                    loadingDialog = new RequestDialog(activity, "加载中...");
                if (!loadingDialog.isShowing())
                    loadingDialog.show();
            }
        });
    }

    /**
     * 关闭加载对话框
     */
    @Override
    public void dismissLoading() {
        if (activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    // Dropped after dismiss, so the next showLoading builds a new dialog.
                    loadingDialog = null;
                }
            }
        });
    }


    /**
     * 显示吐司
     */
    @Override
    public void showToast(String msg) {
        ToastUtils.showCenterToast(activity, msg);
    }

    /**
     * 图片预览
     */
    public void previewPhoto(String url) {
        // The single URL is wrapped in a one-item PhotoBean list and passed under the "urls"
        // extra.
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        List<PhotoBean> photoList = new ArrayList<>();
        PhotoBean bean = new PhotoBean();
        bean.setUrl(url);
        photoList.add(bean);
        intent.putExtra("urls", (Serializable) photoList);
        startActivity(intent);
    }
}
