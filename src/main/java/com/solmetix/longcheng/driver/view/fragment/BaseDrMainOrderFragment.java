/*
 * Drives the driver's main order screen: a grouped waybill list in a pull-to-refresh RecyclerView,
 * with a sticky header (rlContainer) that mirrors the group scrolled to the top. initView5 builds
 * the presenter, the authentication prompt and the list. afterViewCreated then wires the adapter
 * listener, the refresh callback and the scroll listener, so the list must exist before it runs. A
 * refresh hides the header, clears the groups, sets the refreshing flag and hands off to the
 * subclass's loadData. EventBus events re-trigger that refresh, push location fixes into the
 * adapter and re-check certification, while subclasses supply loadData and toggleExpand.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.king.zxing.CaptureActivity;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrMainWaybillListBean;
import com.solmetix.longcheng.bean.DrOrderCountAndListBean;
import com.solmetix.longcheng.bean.DriverBillCountBean;
import com.solmetix.longcheng.bean.DriverBillDrivingBean;
import com.solmetix.longcheng.driver.view.activity.DrAuthenticationActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;
import com.solmetix.longcheng.driver.view.adapter.DrOrderListBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.king.zxing.util.PermissionUtils;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.driver.contract2.DriverBillView;
import app.driver.presenter2.ReceiptPresenter;
import app.driver.presenter3.OrderCountPresenter;
import app.driver.waybill.adapter2.GroupedWaybillAdapter;
import app.decoration.WaybillItemDecoration;
import app.event2.AMapLocationHolder;
import app.event2.ContentHolder;
import app.net.error.ApiError;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util.ScreenUtils;
import app.util2.StatusBarUtil;
import app.util2.UrlUtils;
import app.util2.UserInfoCache;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: <BaseDrMainOrderFragment><br>
 * Comment:司机主页面订单以及运单页面<br>
 */

public abstract class BaseDrMainOrderFragment extends BaseFragment implements DriverBillView, DrOrderListBaseAdapter.OrderActionListener {

    /**
     * The views below are assigned by BaseDrMainOrderFragment_ViewBinding and set back to null by
     * its unbind, so they can only be used while the fragment is bound.
     */
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.cl_container)
    public ConstraintLayout clContainer;
    @BindView(R.id.rl_container)
    public RelativeLayout rlContainer;
    @BindView(R.id.iv_no_data)
    public ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.tv_authen)
    public TextView tvAuthen;
    @BindView(R.id.cl_no_data)
    public ConstraintLayout clNoData;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_parent)
    public LinearLayout rlParent;

    /**
     * Both are created in initRecycleView, and orders is handed to the adapter and to the item
     * decoration.
     */
    public GroupedWaybillAdapter orderAdapter;
    public List<DrMainWaybillListBean> orders;
    /**
     * Holds the adapter position that refreshHeader passes to getGroupAt; the scroll listener
     * rewrites it whenever the top group changes.
     */
    public int currentPosition;    //当前悬浮的分组
    /**
     * Re-read from rlContainer on every scroll event and used as the overlap threshold for pushing
     * the header up.
     */
    public int headerHeight;
    /**
     * Set to true by the refresh listener; within this class only setRefreshing changes it.
     */
    public boolean refreshing;
    public LinearLayoutManager layoutManager;
    public ReceiptPresenter orderPresenter;
    /**
     * Resolved in initView5; refreshHeader colours the group count with highlightColor when it is
     * positive and with normalColor otherwise.
     */
    public int highlightColor;
    public int normalColor;

    /**
     * Starts the scanner from the host activity with request code 1, so the scan result reaches
     * the activity's onActivityResult rather than this fragment's.
     */
    public final void openScanner() {
        Intent intent = new Intent(context, CaptureActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Copies the group at currentPosition onto the sticky header; when getGroupAt returns null,
     * the header keeps whatever it showed before.
     */
    public void refreshHeader() {
        DrMainWaybillListBean group = orderAdapter.getGroupAt(currentPosition);
        if (group != null) {

            // An open group gets the up arrow, the header background and a 1dp bottom padding,
            // while a collapsed one gets the down arrow and a 16dp bottom padding.
            if (group.isOpen()) {
                ivRight.setImageResource(R.mipmap.icon_dr_info_up);
                clContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_main_bill_header, null));
                rlContainer.setPadding(0, ScreenUtils.dp2px(activity, 8), 0, ScreenUtils.dp2px(activity, 1));
            } else {
                ivRight.setImageResource(R.mipmap.icon_arrow_down);
                rlContainer.setPadding(0, ScreenUtils.dp2px(activity, 8), 0, ScreenUtils.dp2px(activity, 16));
            }


            tvText.setText(group.getName());
            // For example, a group with allCount 3 shows "3" in highlightColor, and one with 0
            // shows "0" in normalColor.
            if (group.getAllCount() > 0) {
                tvCount.setTextColor(highlightColor);
            } else {
                tvCount.setTextColor(normalColor);
            }
            tvCount.setText(group.getAllCount() + "");
            ivLeft.setImageResource(group.getImgResId());
        }
    }

    /**
     * Serves as the base presenter; orderPresenter is a separate ReceiptPresenter built in
     * initView5.
     */
    @Override
    public BasePresenter createPresenter() {
        return new OrderCountPresenter();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_main_wb_order_layout;
    }

    /**
     * Must run before afterViewCreated, which sets the adapter's listener and reads layoutManager
     * inside the scroll listener.
     */
    public final void initRecycleView() {
        orders = new ArrayList<>();
        orderAdapter = new GroupedWaybillAdapter(activity, orders, "tag_main_orders");
        layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new WaybillItemDecoration(orderAdapter.getItemStatuses(), orders));
        ((SimpleItemAnimator) recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        recycleView.setAdapter(orderAdapter);
    }

    /**
     * Runs after the views are bound, because updateAuthenVisibility and initRecycleView both
     * touch bound views.
     */
    @Override
    public void initView5() {
        orderPresenter = new ReceiptPresenter(activity);
        UserInfoBean userInfoBean = ConfigStore.getObject("user_info", UserInfoBean.class);
        updateAuthenVisibility();
        initRecycleView();
        highlightColor = ContextCompat.getColor(activity, R.color.color_name_text);
        normalColor = ContextCompat.getColor(activity, R.color.color_color_secondary);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void afterViewCreated() {
        super.afterViewCreated();

        orderAdapter.setListener(this);
        // Hides the sticky header and empties the groups before loading, so a stale header never
        // sits over an empty list while data is fetched.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                rlContainer.setVisibility(View.GONE);
                orderAdapter.clearGroups();
                setRefreshing(true);
                loadData();
            }
        });

        // Moves the sticky header as the list scrolls: it picks which group to show and shifts the
        // header up by however much the next group row overlaps it.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                headerHeight = rlContainer.getHeight();
                int firstVisPos = layoutManager.findFirstVisibleItemPosition();
                LogUtil.logInfo("DrMainWayBillFragment", "firstVisPos = " + firstVisPos);
                // The listener needs the first visible item, the item after it and that item's
                // view; when any is missing (for instance with fewer than two items), the header
                // is left as it is.
                if (firstVisPos < 0) {
                    return;
                }
                Object firstObj = orderAdapter.getItemAt(firstVisPos);
                if (firstObj == null) {
                    return;
                }
                Object currentObj = orderAdapter.getItemAt(firstVisPos + 1);
                if (currentObj == null) {
                    return;
                }
                View currentView = layoutManager.findViewByPosition(firstVisPos + 1);
                if (currentView == null) {
                    return;
                }
                // A zero dy comes from layout passes rather than drags, so the header is reset to
                // the parent group of the first visible item and placed back at y 0.
                if (dy == 0) {
                    currentPosition = orderAdapter.getParentInAllPosition2(firstVisPos);
                    LogUtil.logInfo("DrMainWayBillFragment", "不动 mCurrentPosition = " + currentPosition);
                    refreshHeader();
                    rlContainer.setY(0);
                } else if (dy > 0) {
                    //上滑
                    if (currentObj instanceof DrMainWaybillListBean) {
                        if (currentView.getTop() <= headerHeight) {
                            rlContainer.setY(-(headerHeight - currentView.getTop()));
                        } else {
                            rlContainer.setY(0);
                        }
                    }
                    // Once the first visible position differs from currentPosition, that position
                    // itself becomes the header's group and the header snaps back to y 0.
                    if (currentPosition != firstVisPos) {
                        currentPosition = firstVisPos;
                        LogUtil.logInfo("DrMainWayBillFragment", "下滑 mCurrentPosition = " + currentPosition);
                        refreshHeader();
                        rlContainer.setY(0);
                    }
                } else {
                    //下滑
                    if (currentObj instanceof DrMainWaybillListBean) {
                        if (firstObj instanceof DrMainWaybillListBean) {
                            currentPosition = firstVisPos;
                        } else {
                            currentPosition = orderAdapter.getParentInAllPosition2(firstVisPos);
                        }
                        LogUtil.logInfo("DrMainWayBillFragment", "上滑 mCurrentPosition = " + currentPosition);
                        refreshHeader();
                        if (currentView.getTop() <= headerHeight) {
                            rlContainer.setY(-(headerHeight - currentView.getTop()));
                        } else {
                            rlContainer.setY(0);
                        }
                    }

                }

                // The header shows only while the list can still scroll up; at the very top the
                // real first group row is visible, so the header is hidden.
                if (recyclerView.canScrollVertically(-1)) {
                    rlContainer.setVisibility(View.VISIBLE);
                } else {
                    rlContainer.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Calls autoRefresh, which fires the refresh listener set in afterViewCreated, so the initial
     * load takes the same path as a pull-to-refresh.
     */
    @Override
    public void loadData4() {
        refreshLayout.autoRefresh();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Called by the refresh listener after the groups are cleared and refreshing is set to true.
     */
    public abstract void loadData();

    /**
     * Opens the scanner once the camera permission is granted, and otherwise shows the rationale
     * dialog.
     */
    public void handleCameraPermission(String[] permissions, int[] grantResults) {
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA,
                permissions, grantResults)) {
            openScanner();
        } else {
            UrlUtils.showPermissionDialog(activity, R.string.scanner_permission_rationale, false);
        }
    }

    /**
     * Acts only when the host is DrMainActivity; it hands the track id and position to the
     * activity and switches it to the order list tab.
     */
    public void showOrderTab(long id, int position) {
        if (activity instanceof DrMainActivity) {
            ((DrMainActivity) activity).setOrderPosition(position);
            ((DrMainActivity) activity).setTrackId(id);
            ((DrMainActivity) activity).setCurrentTag(R.string.dr_normal_order_list_text, BaseDrMainOrderFragment.class.getName());
        }
    }

    /**
     * Destroys orderPresenter before the base teardown and nulls it, so a repeat call skips the
     * release.
     */
    @Override
    public void onDestroy() {
        if (orderPresenter != null) {
            orderPresenter.destroy();
            orderPresenter = null;
        }
        super.onDestroy();
    }

    /**
     * Stops both the refresh and the load-more indicators, so neither spinner is left running
     * after a failed request.
     */
    @Override
    public void onFail(String errorMsg, ApiError error) {
        super.onFail(errorMsg, error);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Location fixes update the adapter only while this fragment is shown; hidden fragments and
     * null holders are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSuccess(AMapLocationHolder amapLocation) {
        LogUtil.logInfo("DrMainWayBillFragment", "onLocationSuccess isHidden = " + isHidden());
        if (amapLocation != null) {
            if (!isHidden()) {
                orderAdapter.onLocationChanged(amapLocation.getLocation().getLongitude(), amapLocation.getLocation().getLatitude());
            }
        }
    }

    /**
     * Only request code 134 is routed to the camera permission handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 134) {
            handleCameraPermission(permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a fully transparent status bar on every resume, since other screens may have
        // changed it.
        StatusBarUtil.initStatusBar(activity, "#00000000", true, true);

    }

    /**
     * A tap on the sticky header is delegated to the subclass's toggleExpand, while the
     * authentication prompt opens the authentication screen with the creation tag.
     */
    @OnClick({R.id.tv_authen, R.id.rl_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_container:
                toggleExpand();
                break;
            case R.id.tv_authen:
                Intent i = new Intent(activity, DrAuthenticationActivity.class);
                i.putExtra("from", "tag_auth_create");
                startActivity(i);
                break;
        }
    }

    public abstract void toggleExpand();

    /**
     * After a successful authentication, re-checks certification to hide or show the prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAuthStatus(ContentHolder stringEvent) {
        if ("event_authentication_success".equals(stringEvent.getContent())) {
            UserInfoBean userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
            updateAuthenVisibility();
        }
    }

    /**
     * Any of the listed content strings triggers a reload; while a refresh is already running,
     * further events are dropped instead of restarting it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(ContentHolder stringEvent) {
        if ("event_refresh_dr_main_waybill".equals(stringEvent.getContent())
                || "event_receive_order_success".equals(stringEvent.getContent())
                || "event_receive_waybill_success".equals(stringEvent.getContent())
                || "event_assign_success".equals(stringEvent.getContent())
                || "event_cancel_order".equals(stringEvent.getContent())
                || "event_process_change".equals(stringEvent.getContent())
                || "event_remind".equals(stringEvent.getContent())
                || "event_receive_abnormal_order_success".equals(stringEvent.getContent())
                || "event_refuse_order_success".equals(stringEvent.getContent())
                || "event_dr_leave_fleet_success".equals(stringEvent.getContent())
                || "event_dr_create_fleet_success".equals(stringEvent.getContent())
                || "event_normal_order_rob_change_success".equals(stringEvent.getContent())) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.autoRefresh();
            }
        }
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * The authentication prompt is visible exactly while the vehicle is not certified.
     */
    public void updateAuthenVisibility() {
        if (!UserInfoCache.isVehicleCertified()) {
            tvAuthen.setVisibility(View.VISIBLE);
        } else {
            tvAuthen.setVisibility(View.GONE);
        }
    }

    /**
     * These DriverBillView callbacks are intentionally empty here, so subclasses that need the
     * counts or driving data override them.
     */
    @Override
    public void showOrderCount(String tag, DrOrderCountAndListBean data) {

    }

    @Override
    public void showBillCount(String tag, DriverBillCountBean data) {

    }

    @Override
    public void showBillDriving(String tag, DriverBillDrivingBean data) {

    }
}
