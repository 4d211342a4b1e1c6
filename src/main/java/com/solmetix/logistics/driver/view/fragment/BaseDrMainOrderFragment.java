/*
 * Shared base for the driver's main waybill list: a pull-to-refresh, grouped RecyclerView with a
 * sticky group header, a draggable route-navigation button, and buttons for search, driver
 * verification and scanning. Subclasses supply loadOrders and onHeaderClicked. A refresh clears
 * the adapter and calls loadOrders, and the adapter and scroll listener then keep the sticky
 * header in step with the group at the top of the list. Adapter row actions are forwarded to a
 * DrWayBillPresenter, and EventBus codes from other screens force a fresh refresh. The adapter is
 * built in initData and used by initListeners, so initData must run first.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMainWaybillListBean;
import com.solmetix.logistics.bean.DrOrderCountAndListBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.DriverBillCountBean;
import com.solmetix.logistics.bean.DriverBillDrivingBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.AuthStatusActivity;
import com.solmetix.logistics.driver.view.activity.DrMainActivity;
import com.solmetix.logistics.driver.view.activity.DrMainOrderSearchActivity;
import com.solmetix.logistics.driver.view.activity.DrReceiveSuccessActivity;
import com.solmetix.logistics.location.RoutePlanActivity;
import com.solmetix.logistics.widget.dialog.ContactsDialog;
import com.solmetix.logistics.zxing.NewCaptureActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.king.zxing.util.PermissionUtils;
import app.dialog.DialogManager;
import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.waybill.listener.WayBillActionListener;
import app.driver.contract.BillCountView;
import driver.waybill.presenter.DrWayBillPresenter;
import app.driver.presenter.OrderCountPresenter;
import app.driver.waybill.adapter.ExpandableWayBillAdapter;
import app.event.CodeHolder;
import app.event.JsCallbackEvent;
import app.event.LocationHolder;
import app.net.error.ApiError;
import app.util.CacheUtil;
import app.util.DriverVerifyUtils;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.UrlUtils;
import app.ui.GroupItemDecoration;
import app.ui.dialog.HintDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's listener interfaces so that one instance receives both the adapter's
 * row callbacks and the presenter's callbacks; most of them are left empty here.
 */
public abstract class BaseDrMainOrderFragment extends BaseFragment implements BillCountView, WayBillActionListener, DrWayBillPresenter.TabListener, DrWayBillPresenter.ConfirmListener, DrWayBillPresenter.SubmitListener, DrWayBillPresenter.RetryListener, DrWayBillPresenter.ActionListener, DrWayBillPresenter.RefreshListener, DrWayBillPresenter.CheckListener {
    private static final String TAG = "DrMainWayBillFragment";
    /**
     * Passed to ExpandableWayBillAdapter as its tag.
     */
    private static final String FRAGMENT_TAG = "tag_main_orders";
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appbarLayout;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * The sticky header pinned over the list; the scroll listener moves it vertically and
     * updateTopHeader fills it in.
     */
    @BindView(R.id.rl_container)
    public RelativeLayout rlContainer;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.tv_order_all_count)
    public TextView tvOrderAllCount;
    @BindView(R.id.cl_container)
    public ConstraintLayout clContainer;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.cl_no_data)
    public ConstraintLayout clNoData;
    @BindView(R.id.tv_authen)
    public TextView tvAuthen;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.iv_route_navi)
    public ImageView ivRouteNavi;
    /**
     * Parent of the draggable route button; its width and height bound every drag position.
     */
    @BindView(R.id.rl_parent)
    public RelativeLayout rlParent;


    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    /**
     * Shared by reference with the adapter and GroupItemDecoration, so all three see the same
     * groups; the JS callback handler walks it by group id.
     */
    public List<DrMainWaybillListBean> waybillList;
    public ExpandableWayBillAdapter adapter;
    /**
     * Set true when a pull-to-refresh starts; nothing in this class sets it back to false.
     */
    public boolean refreshing;
    public HintDialog loadingDialog;
    public LinearLayoutManager layoutManager;

    public DrWayBillPresenter presenter;

    public CoordinatorLayout.Behavior appBarBehavior;

    /**
     * Height of rlContainer, re-read on every scroll and used to push the sticky header up by its
     * overlap with the next group row.
     */
    public int topViewHeight;
    /**
     * Index passed to adapter.getParentAt to choose what the sticky header shows.
     */
    public int currentPosition;
    public int countTextColor;
    public int zeroCountTextColor;

    /**
     * Touch state for the route button: down* holds the press point, last* holds the previous MOVE
     * point, and beingDragged records whether the gesture counted as a drag.
     */
    public boolean beingDragged = false;
    public int downX;
    public int downY;
    public int lastX;
    public int lastY;

    /**
     * Id of the waybill from the last edit click; onSetGosRebateRatioSuccess finds this waybill
     * when the JS callback arrives.
     */
    public int selectedOrderId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_waybill;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    /** Registers with EventBus so the @Subscribe handlers below receive their events. */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Called on every pull-to-refresh, after the adapter has been cleared.
     */
    public abstract void loadOrders();

    /**
     * Called when the sticky header is tapped.
     */
    public abstract void onHeaderClicked();

    @Override
    public void onRetry() {
    }

    @Override
    public BasePresenter createPresenter() {
        return new OrderCountPresenter();
    }

    @Override
    public void showOrderCount(String tag, DrOrderCountAndListBean bean) {
    }

    @Override
    public void showBillCount(String tag, DriverBillCountBean result) {
    }

    /**
     * Stops both the refresh and the load-more indicators, so a failed request does not leave the
     * list spinning.
     */
    @Override
    public void onFail(String msg, ApiError apiError) {
        super.onFail(msg, apiError);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Does nothing unless the host is DrMainActivity. The waybill stored here is the one the route
     * button later reads back through getWayBill.
     */
    public void showWaybillInMain(long waybillId, int index, DrWayBillBean bean) {
        if (activity instanceof DrMainActivity) {
            ((DrMainActivity) activity).setFromType(index);
            ((DrMainActivity) activity).setTrackId(waybillId);
            ((DrMainActivity) activity).setWayBill(bean);
            ((DrMainActivity) activity).onOrderStatusChanged(R.string.dr_normal_order_list_text, BaseDrMainOrderFragment.class.getName());
        }
    }

    /**
     * Starts a new refresh rather than ending one: autoRefresh runs the OnRefreshListener set in
     * initListeners, which clears the list and calls loadOrders again.
     */
    @Override
    public void finishRefresh() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        // The presenter is built here; row clicks and onDestroy both dereference it.
        presenter = new DrWayBillPresenter(activity);

        presenter.setTabListener(this);
        presenter.setConfirmListener(this);
        presenter.setSubmitListener(this);
        presenter.setRetryListener(this);
        presenter.setActionListener(this);
        presenter.setDismissListener(this);
        presenter.setCheckListener(this);

        UserInfoBean bean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);

        updateAuthenButton();

        initRecyclerView();
        // Cached once so updateTopHeader need not resolve colours on every scroll: white for a
        // non-zero count, red for zero.
        countTextColor = ContextCompat.getColor(activity, R.color.white);
        zeroCountTextColor = ContextCompat.getColor(activity, R.color.red_FF4A4A);
    }

    public final void initRecyclerView() {
        waybillList = new ArrayList<>();
        adapter = new ExpandableWayBillAdapter(activity, waybillList, FRAGMENT_TAG);
        layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        // The decoration gets the adapter's item statuses and the same list instance, so it draws
        // from the adapter's current data.
        GroupItemDecoration decoration = new GroupItemDecoration(adapter.getItemStatuses(), waybillList);
        recycleView.addItemDecoration(decoration);
        ((SimpleItemAnimator) recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        recycleView.setAdapter(adapter);

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListeners() {
        super.initListeners();
        adapter.setOrderListener(this);
        // A pull hides the sticky header first, because the list is about to be emptied and its
        // group would no longer match.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                rlContainer.setVisibility(View.GONE);
                adapter.clearAll();
                setRefreshing(true);
                loadOrders();
            }
        });

        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Read on each scroll because the header height changes when updateTopHeader
                // changes its padding.
                topViewHeight = rlContainer.getHeight();
                int firstVisPos = layoutManager.findFirstVisibleItemPosition();
                LogUtil.logInfo(TAG, "firstVisPos = " + firstVisPos);
                // Each early return leaves the header as it was: no visible row, no item at the
                // first or second visible position, or no laid-out view for the second row yet.
                if (firstVisPos < 0) {
                    return;
                }
                Object firstBean = adapter.getItemAt(firstVisPos);
                if (firstBean == null) {
                    return;
                }
                Object secondBean = adapter.getItemAt(firstVisPos + 1);
                if (secondBean == null) {
                    return;
                }
                View secondChild = layoutManager.findViewByPosition(firstVisPos + 1);
                if (secondChild == null) {
                    return;
                }
                // RecyclerView also calls onScrolled with dy 0 after a layout pass, so this branch
                // resyncs the header to the first visible row's group and pins it at the top.
                if (dy == 0) {
                    // 没有滑动的情况
                    currentPosition = adapter.getFlatParentIndex(firstVisPos);
                    LogUtil.logInfo(TAG, "不动 mCurrentPosition = " + currentPosition);
                    updateTopHeader();
                    rlContainer.setY(0);
                } else if (dy > 0) {
                    // 下滑的情况
                    if (secondBean instanceof DrMainWaybillListBean) {
                        // 判断mTopView的bottom
                        if (secondChild.getTop() <= topViewHeight) {
                            // Pushes the header up by its overlap with the next group row: with
                            // topViewHeight 120 and the next row's top at 80, Y becomes -40, so
                            // that row appears to push the header out.
                            rlContainer.setY(-(topViewHeight - secondChild.getTop()));
                        } else {
                            rlContainer.setY(0);
                        }
                    }
                    // Once the first visible row changes, currentPosition takes the raw position
                    // and the header is redrawn and re-pinned at Y 0, which undoes the push above.
                    if (currentPosition != firstVisPos) {
                        currentPosition = firstVisPos;
                        LogUtil.logInfo(TAG, "下滑 mCurrentPosition = " + currentPosition);
                        updateTopHeader();
                        rlContainer.setY(0);
                    }
                } else {
                    // 上滑的情况
                    if (secondBean instanceof DrMainWaybillListBean) {
                        // When scrolling up, currentPosition is re-derived only when the row below
                        // is a group row: through getFlatParentIndex for a child row, or the raw
                        // position for a group row.
                        if (!(firstBean instanceof DrMainWaybillListBean)) {
                            currentPosition = adapter.getFlatParentIndex(firstVisPos);
                        } else {
                            currentPosition = firstVisPos;
                        }
                        LogUtil.logInfo(TAG, "上滑 mCurrentPosition = " + currentPosition);
                        updateTopHeader();
                        // 判断mTopView的bottom
                        if (secondChild.getTop() <= topViewHeight) {
                            rlContainer.setY(-(topViewHeight - secondChild.getTop()));
                        } else {
                            rlContainer.setY(0);
                        }
                    }
                }

                // The header shows only while the list can still scroll up; at the very top the
                // real first group row is visible instead.
                if (recyclerView.canScrollVertically(-1)) {
                    rlContainer.setVisibility(View.VISIBLE);
                } else {
                    rlContainer.setVisibility(View.GONE);
                }
            }

        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DrMainOrderSearchActivity.class);
                startActivity(intent);
            }
        });

        ivRouteNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The message dialog is shown and the route screen is started right away, without
                // waiting for the dialog. The cast requires the host to be DrMainActivity.
                DialogManager.getInstance().showMessage(getString(R.string.tip_risk), getString(R.string.risk_tip_des), 0, "");

                Intent intent = new Intent(activity, RoutePlanActivity.class);
                DrWayBillBean wayBillBean = ((DrMainActivity) activity).getWayBill();
                intent.putExtra("bean", wayBillBean);
                startActivity(intent);
            }
        });

        // Lets the user drag the route button inside rlParent and snaps it to the nearer side on
        // release. The touch listener runs before the click listener, so returning false on DOWN
        // and MOVE keeps the view's own click handling.
        ivRouteNavi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        beingDragged = false;
                        lastX = (int) event.getRawX();
                        downX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        downY = (int) event.getRawY();
                        break;

                    // Moves by the change since the last MOVE (not since DOWN), so lastX and lastY
                    // must be updated after each layout call.
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int l = v.getLeft() + dx;
                        int t = v.getTop() + dy;
                        int r = v.getRight() + dx;
                        int b = v.getBottom() + dy;
                        // Each edge clamp keeps the view's size. For example, with parent width
                        // 1080 and view width 100, a left of 1000 gives a right of 1100, which is
                        // clamped to 1080 and makes left 980.
                        if (l < 0) {
                            l = 0;
                            r = l + v.getWidth();
                        }
                        if (r > rlParent.getWidth()) {
                            r = rlParent.getWidth();
                            l = r - v.getWidth();
                        }
                        if (t < 0) {
                            t = 0;
                            b = t + v.getHeight();
                        }
                        if (b > rlParent.getHeight()) {
                            b = rlParent.getHeight();
                            t = b - v.getHeight();
                        }

                        //更新界面
                        v.layout(l, t, r, b);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int values = v.getLeft();
                        int endXValues = v.getRight();
                        // The snap side is chosen by the button's centre against the parent's
                        // midpoint. With left 600, width 100 and parent 1080, the centre 650 is at
                        // or past 540, so the target left is 980; otherwise the target is 0.
                        if (v.getLeft() + v.getWidth() / 2 >= rlParent.getWidth() / 2) {
                            values = rlParent.getWidth() - v.getWidth();
                        } else if (v.getLeft() + v.getWidth() / 2 < rlParent.getWidth() / 2) {
                            values = 0;
                        }
                        // A move of under 10 px on both axes from DOWN still counts as a tap. For
                        // example, 6 px across and 4 px down leaves beingDragged false, so the UP
                        // reaches the click listener.
                        int moveStartX = Math.abs((int) event.getRawX() - downX);
                        int moveStartY = Math.abs((int) event.getRawY() - downY);
                        beingDragged = moveStartX >= 10 || moveStartY >= 10;
                        animateViewTo(v, values);
                        break;
                    default:
                        break;
                }
                // consume the event only when the button was dragged
                return beingDragged;
            }
        });




    }

    public void updateAuthenButton() {
        int drVerifyStatus = DriverVerifyUtils.getDriverVerifyStatus();
        // The verify button is hidden only when DriverVerifyUtils reports status 2.
        if (drVerifyStatus == 2) {
            tvAuthen.setVisibility(View.GONE);
        } else {
            tvAuthen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ButterKnife binds these ids. rl_container is the sticky header, so tapping it hands off to
     * the subclass.
     */
    @OnClick({R.id.tv_authen, R.id.rl_container, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_authen:
                Intent intent = new Intent(activity, AuthStatusActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_container:
                onHeaderClicked();
                break;

            case R.id.iv_scan:
                requestCameraPermission();
                break;
        }
    }

    /**
     * Request code 134 ties this request to the check in onRequestPermissionsResult.
     */
    public final void requestCameraPermission() {

        String permission = Manifest.permission.CAMERA;
        boolean permissionGranted = PermissionUtils.checkPermission(context, permission);
        if (!permissionGranted) {
            LogUtil.logDebug(TAG, "checkPermissionResult != PERMISSION_GRANTED");
            // A loading dialog covers the wait for the system permission prompt;
            // onRequestPermissionsResult dismisses it.
            showLoadingDialog();
            PermissionUtils.requestPermission(this, permission, 134);
        } else {
            openScanner();
        }
    }

    /**
     * Dismisses any dialog still showing before making a new one, so at most one loading dialog is
     * tracked.
     */
    public final void showLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        loadingDialog = new HintDialog(activity);
        loadingDialog.setMessage(activity.getResources().getString(R.string.loading));
        loadingDialog.show();
    }

    public final void openScanner() {
        Intent intent = new Intent(this.context, NewCaptureActivity.class);
        // Started through the activity rather than the fragment, so the scan result (request code
        // 1) goes to the host activity's onActivityResult.
        this.activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes pass through to super untouched.
        if (requestCode == 134) {
            dismissLoadingDialog();
            handleCameraPermissionResult(permissions, grantResults);
        }
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * A denial shows a camera-permission dialog through UrlUtils instead of opening the scanner.
     */
    public void handleCameraPermissionResult(String[] permissions, int[] grantResults) {
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            openScanner();
        } else {
            UrlUtils.showPermissionDialog(activity, R.string.camera_permission, false);
        }
    }

    /**
     * Fills the sticky header from the group that adapter.getParentAt returns for currentPosition;
     * it returns without changes when that is null.
     */
    public void updateTopHeader() {
        DrMainWaybillListBean parentAt = adapter.getParentAt(currentPosition);
        if (parentAt == null) {
            return;
        }

        // A group with id 0 gets grey title text; any other id gets green.
        if (parentAt.getId() == 0) {
            tvText.setTextColor(ContextCompat.getColor(activity, R.color.color_A6A6A6));
        } else {
            tvText.setTextColor(ContextCompat.getColor(activity, R.color.color_15B260));
        }

        // An open group gets a down arrow, the header background and 1 dp of bottom padding so it
        // joins its child rows. A closed group gets a right arrow and 16 dp, and its background is
        // left as it was.
        if (parentAt.isOpen()) {
            ivRight.setImageResource(R.mipmap.arrow_bottom);
            clContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_dr_waybill_list_top_header_style1, null));
            rlContainer.setPadding(0, ScreenUtils.dpToPx(activity, 8), 0, ScreenUtils.dpToPx(activity, 1));
        } else {
            ivRight.setImageResource(R.mipmap.driver_main_waybill_jiantou_right);
            rlContainer.setPadding(0, ScreenUtils.dpToPx(activity, 8), 0, ScreenUtils.dpToPx(activity, 16));
        }
        tvText.setText(parentAt.getName());
        // A count of zero is drawn in red, any positive count in white.
        if (parentAt.getAllCount() > 0) {
            tvOrderAllCount.setTextColor(countTextColor);
        } else {
            tvOrderAllCount.setTextColor(zeroCountTextColor);
        }
        tvOrderAllCount.setText(parentAt.getAllCount() + "");
        ivLeft.setImageResource(parentAt.getImgResId());
    }

    @Override
    public void onTabChanged(int index) {
        Intent intent = new Intent(activity, DrReceiveSuccessActivity.class);
        intent.putExtra("order_id", index);
        startActivity(intent);
    }

    @Override
    public void onDetailClick(View v, DrWayBillBean bean) {
        presenter.updateOrderState(bean.getId());
    }

    @Override
    public void onStatusChanged(int index, DrWayBillBean bean, boolean isNeed) {
        // 司机端变更运单状态
        presenter.updateWaybillStatus(index, bean.getOrder_id(), isNeed);
    }

    @Override
    public void onCallClick(View v, DrWayBillBean bean) {
        presenter.showSubmitDialog(bean);
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onSubmit() {
    }

    @Override
    public void onCopyClick(View v, DrWayBillBean bean) {
        showContactsDialog(bean);

    }

    @Override
    public void onShareClick(View v, DrWayBillBean bean) {
        presenter.showWayBillDetail(bean);
    }

    /**
     * Each adapter callback is wired to a presenter action by the code itself, not by its name:
     * cancel accepts the waybill, delete finishes the order, share shows details and call shows
     * the submit dialog.
     */
    @Override
    public void onCancelClick(View v, DrWayBillBean bean) {
        presenter.acceptWaybill(bean);
    }

    @Override
    public void onDeleteClick(View v, DrWayBillBean bean) {
        presenter.finishOrder(bean);
    }

    public final void showContactsDialog(DrWayBillBean bean) {
        if (bean == null) {
            return;
        }
        ContactsDialog dialog = new ContactsDialog(activity, bean);
        dialog.show();
    }

    @Override
    public void onEditClick(View v, DrWayBillBean bean) {
        // Stores the id before handing off, so the later "main_waybill" JS callback can find this
        // waybill.
        selectedOrderId = bean.getId();
        presenter.onWaybillSelected(bean, "receive_order", "main_waybill", "");
    }

    /**
     * Ignores position and isChecked and only broadcasts a fixed code to EventBus subscribers.
     */
    @Override
    public void onCheckChanged(int position, boolean isChecked) {
        EventBus.getDefault().post(new CodeHolder("event_order_rob_change_success"));
    }

    /**
     * For a "main_waybill" callback, this finds the waybill in the group with id 1 whose id
     * equals selectedOrderId. It stores user type 2 and the payload as the fee ratio, hands the
     * waybill to the presenter, and stops at the first match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetGosRebateRatioSuccess(JsCallbackEvent event) {
        if (event.getEventName().equals("main_waybill")) {
            // The payload must be a numeric string, because Double.parseDouble throws on anything
            // else. If no waybill matches, nothing is changed.
            String payload = event.getPayload();
            for (int i = 0; i < waybillList.size(); i++) {
                if (waybillList.get(i).getId() == 1) {
                    for (int j = 0; j < waybillList.get(i).getData().size(); j++) {
                        if (waybillList.get(i).getData().get(j).getId() == selectedOrderId) {
                            waybillList.get(i).getData().get(j).setOil_card_implantion_user_type(2);
                            waybillList.get(i).getData().get(j).setOil_card_fee_ratio(Double.parseDouble(payload));
                            presenter.handleWaybillAction(true, waybillList.get(i).getData().get(j), false);
                            return;
                        }
                    }
                }
            }
        }else {
            // Any other event name reloads the list, unless a refresh is already running.
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.autoRefresh();
            }
        }

    }

    /**
     * Only the verify button is re-evaluated after verification succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAuthStatus(CodeHolder event) {
        if ("event_authentication_success".equals(event.getCode())) {
            UserInfoBean bean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
            updateAuthenButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(CodeHolder event) {
        // Any of these codes means the server-side list may have changed, so the list is reloaded.
        if ("event_refresh_dr_main_waybill".equals(event.getCode())
                || "event_receive_order_success".equals(event.getCode())
                || "event_receive_waybill_success".equals(event.getCode())
                || "event_assign_success".equals(event.getCode())
                || "event_cancel_order".equals(event.getCode())
                || "event_cancel_assign_success".equals(event.getCode())
                || "event_process_change".equals(event.getCode())
                || "event_remind".equals(event.getCode())
                || "event_receive_abnormal_order_success".equals(event.getCode())
                || "event_refuse_order_success".equals(event.getCode())
                || "event_dr_leave_fleet_success".equals(event.getCode())
                || "event_dr_create_fleet_success".equals(event.getCode())
                //司机端更改从订单抢单模式
                || "event_normal_order_rob_change_success".equals(event.getCode())) {

            // Resets the AppBarLayout offset to 0 to fully expand the app bar before refreshing,
            // so the list is not shown under a collapsed bar.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams();
            appBarBehavior = layoutParams.getBehavior();
            if (appBarBehavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) appBarBehavior;
                int top = behavior.getTopAndBottomOffset();
                if (top != 0) {
                    behavior.setTopAndBottomOffset(0);
                }
            }

            // Skipping autoRefresh while a refresh runs avoids clearing and loading twice when
            // several events arrive together.
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.autoRefresh();
            }
        }

    }

    // only update the adapter's location while the fragment is visible
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSuccess(LocationHolder event) {
        LogUtil.logInfo(TAG, "onLocationSuccess isHidden = " + isHidden());
        if (event != null && !isHidden()) {
            adapter.setCurrentLocation(event.getLocation().getLongitude(), event.getLocation().getLatitude());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume because the screen is immersive and other screens may have
        // changed the status bar.
        StatusBarHelper.applyStatusBar(activity, "#00000000", true, true);
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before super.onDestroy and drops the reference, so later
        // callbacks see null instead of a released presenter.
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void showDrivingBill(String tag, DriverBillDrivingBean bean) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onActionDone() {

    }

    /**
     * 移动到指定位置
     */
    public final void animateViewTo(final View targetView, final int targetLeft) {
        // Animates the view's left edge from where it is to targetLeft over 200 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(targetView.getLeft(), targetLeft);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Moves the view with layout() on each frame, keeping its top, bottom and width
                // unchanged.
                int leftMargin = (int) animation.getAnimatedValue();
                targetView.layout(leftMargin, targetView.getTop(), leftMargin + targetView.getWidth(), targetView.getBottom());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // At the end the position is written into new layout margins, because a position
                // set only by layout() is reset by the next layout pass.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(targetView.getWidth(), targetView.getHeight());
                layoutParams.leftMargin = targetView.getLeft();
                layoutParams.topMargin = targetView.getTop();
                targetView.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }
}
