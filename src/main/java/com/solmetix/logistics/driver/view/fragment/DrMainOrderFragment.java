/*
 * Shows the driver's main order list: expandable waybill groups in a RecyclerView under a
 * pull-to-refresh layout, with a floating header (rlContainer) that mirrors the group currently at
 * the top of the list. Subclasses supply loadData. A pull-down resets presenter2 and the adapter
 * and then calls loadData, and each refresh result callback ends the spinner. Row buttons reach
 * this fragment through OrderCallback and become confirm, remark, fee-detail or status dialogs
 * whose confirm actions call DrMainOrderPresenter. The EventBus tags listed in refreshList expand
 * the app bar and start an automatic refresh. The adapter and presenter2 built in initData must
 * exist before initListener runs, because its listeners dereference both.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.bean.DrMainWaybillListBean;
import com.solmetix.logistics.bean.DrOrderCountAndListBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.DriverBillCountBean;
import com.solmetix.logistics.bean.DriverBillDrivingBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.common.view.activity.WebViewActivity;
import com.solmetix.logistics.driver.view.activity.DrChooseCarActivity;
import com.solmetix.logistics.driver.view.activity.DrMainOrderSearchActivity;
import com.solmetix.logistics.driver.view.activity.DrReceiveSucessActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import d.j.a.b.OrderCallback;
import app.driver.presenter.OrderCountPresenter;
import app.driver.contract.OrderListView;
import d.j.a.f.c.DrMainOrderPresenter;
import app.driver.waybill.adapter.ExpandableWayBillAdapter;
import app.event.CodeHolder;
import driver.waybill.presenter.DrWayBillPresenter;
import app.net.error.ApiError;
import app.util.ActivityStack;
import app.util.SpCache;
import app.util.ScreenUtils;
import app.util.AppHelper;
import app.util.PhoneCaller;
import app.util.StatusBarHelper;
import app.util.UserRoleUtils;
import app.decoration.WaybillItemDecoration;
import app.ui.dialog.StatusDialog;
import app.dialog.MessageDialog;
import app.dialog.MessageDialog2;
import app.dialog.InputDialog;
import com.solmetix.logistics.widget.dialog.WayBillFeeDetailDialog;
import com.solmetix.logistics.driver.view.activity.DrMainOrderSearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three callback interfaces: OrderListView for presenter results, OrderCallback for
 * clicks coming back from adapter rows, and DrWayBillPresenter.Callback for waybill loading and
 * location.
 */
public abstract class DrMainOrderFragment extends BaseFragment
        implements OrderListView, OrderCallback, DrWayBillPresenter.Callback {

    /**
     * Every refresh outcome callback below calls finishRefresh on this layout, so the spinner
     * stops whether the load succeeds, comes back empty or fails.
     */
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.appbar_layout)
    public AppBarLayout appbarLayout;

    @BindView(R2.id.tv_search)
    public TextView tvSearch;
    @BindView(R2.id.recycleView)
    public RecyclerView recycleView;
    /**
     * Floating group header laid over the list; the scroll listener moves its Y and toggles its
     * visibility, and updateHeader fills it.
     */
    @BindView(R2.id.rl_container)
    public RelativeLayout rlContainer;

    @BindView(R2.id.iv_left)
    public ImageView ivLeft;
    @BindView(R2.id.tv_order_all_count)
    public TextView tvOrderAllCount;
    @BindView(R2.id.tv_text)
    public TextView tvText;
    @BindView(R2.id.iv_right)
    public ImageView ivRight;

    @BindView(R2.id.cl_no_data)
    public ConstraintLayout clNoData;
    @BindView(R2.id.tv_authen)
    public TextView tvAuthen;

    @BindView(R2.id.cl_container)
    public ConstraintLayout clContainer;

    /**
     * Uses orderList as its group data and reports row clicks back to this fragment once
     * setOrderCallback has run.
     */
    public ExpandableWayBillAdapter adapter;
    public LinearLayoutManager layoutManager;
    public WayBillFeeDetailDialog detailDialog;

    /**
     * Re-read from rlContainer on every scroll event, because updateHeader changes the header's
     * bottom padding and therefore its height.
     */
    public int headerHeight;
    /**
     * Index passed to adapter.getGroupItem by updateHeader to choose which group the header shows.
     */
    public int currentPosition;

    /**
     * Set true when a pull-down starts; subclasses read it through isRefreshing.
     */
    public boolean refreshing;

    /**
     * Reset on each pull-down before loadData runs.
     */
    public DrWayBillPresenter presenter2;
    public PhoneCaller phoneCallHelper;
    public CoordinatorLayout.Behavior appBarBehavior;
    /**
     * The same list instance is handed to both the adapter and the item decoration, so both see
     * later changes to it.
     */
    public List<DrMainWaybillListBean> orderList;

    /**
     * Resolved once in initData. updateHeader uses the active colour when a group's count is above
     * zero and the inactive colour otherwise.
     */
    public int activeCountColor;
    public int inactiveCountColor;

    /**
     * Used only by the confirm action of status dialog type 1.
     */
    public OrderCountPresenter orderCountPresenter;

    /**
     * Every later cast of presenter to DrMainOrderPresenter relies on this returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new DrMainOrderPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dr_main_order;
    }

    /**
     * initAdapter runs first so the RecyclerView has its adapter before anything else touches the
     * list.
     */
    @Override
    public void initData() {
        initAdapter();

        // Used by onCallClick to dial the customer.
        phoneCallHelper = new PhoneCaller(activity);

        presenter2 = new DrWayBillPresenter(activity, this);

        activeCountColor = getResources().getColor(R.color.color_4F7BE8);
        inactiveCountColor = getResources().getColor(R.color.color_999999);

        orderCountPresenter = new OrderCountPresenter(activity);
    }

    /**
     * Called on each pull-down, after the adapter has been cleared, so the new data lands in an
     * empty list.
     */
    public abstract void loadData();

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOrderCallback(this);

        // Order on pull-down: hide the floating header, reset presenter2, clear the adapter, mark
        // refreshing, then load. This keeps a header from an old group off screen while the list
        // is empty.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                rlContainer.setVisibility(View.GONE);

                presenter2.reset();
                adapter.clear();

                setRefreshing(true);

                loadData();
            }
        });
        // Keeps the floating header showing the group at the top and pushes it up as the next
        // group row reaches it.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                headerHeight = rlContainer.getHeight();

                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                Log.e("DrMainWayBillFragment", "firstVisPos = " + firstVisiblePosition);

                // findFirstVisibleItemPosition returns a negative value when no item is visible,
                // for example on an empty list.
                if (firstVisiblePosition < 0) {
                    return;
                }

                // Stops when either the first or the following position has no item, for example
                // on the last row, because both are needed below.
                Object firstVisibleObj = adapter.getItem(firstVisiblePosition);
                if (firstVisibleObj == null) {
                    return;
                }
                Object nextVisibleObj = adapter.getItem(firstVisiblePosition+1);
                if (nextVisibleObj == null) {
                    return;
                }

                // The next row's view is needed to measure its top edge.
                View nextVisibleView = layoutManager.findViewByPosition(firstVisiblePosition+ 1);
                if (nextVisibleView == null) {
                    return;
                }

                // A dy of 0 comes from layout passes without user scrolling, such as after a data
                // change. The header then shows the group containing the first visible row, at its
                // rest position.
                if (dy == 0) {
                    currentPosition = adapter.getGroupPosition(firstVisiblePosition);
                    Log.e("DrMainWayBillFragment", "不动 mCurrentPosition = " + currentPosition);

                    updateHeader();

                    rlContainer.setY(0);
                } else if (dy > 0) {
                    //下滑

                    //下一个可见项为列表项且第一条完全展现的时候 开始准备切换
                    if (nextVisibleObj instanceof DrMainWaybillListBean) {
                        // Push-up effect. With headerHeight 120 and the next group row's top at
                        // 80, the header moves to Y −40. Once that top is below 120, the header
                        // sits at 0.
                        if (nextVisibleView.getTop() <= headerHeight) {
                            rlContainer.setY(-(headerHeight - nextVisibleView.getTop()));
                        } else {
                            rlContainer.setY(0);
                        }
                    }
                    // When the first visible position changes, it is stored, the header is redrawn
                    // and its offset is reset to 0.
                    if (currentPosition != firstVisiblePosition) {
                        currentPosition = firstVisiblePosition;
                        Log.e("DrMainWayBillFragment", "下滑 mCurrentPosition = " + currentPosition);

                        updateHeader();

                        rlContainer.setY(0);
                    }

                } else {
                    //上滑

                    if (nextVisibleObj instanceof DrMainWaybillListBean) {
                        // Scrolling up with a group row next: a group row at the top is used
                        // directly; otherwise getGroupPosition maps the child row to its group.
                        // The same push-up offset is then applied.
                        if (firstVisibleObj instanceof DrMainWaybillListBean) {
                            currentPosition = firstVisiblePosition;
                        } else {
                            currentPosition = adapter.getGroupPosition(firstVisiblePosition);
                        }
                        Log.e("DrMainWayBillFragment", "上滑 mCurrentPosition = " + currentPosition);

                        updateHeader();

                        if (nextVisibleView.getTop() <= headerHeight) {
                            rlContainer.setY(-(headerHeight - nextVisibleView.getTop()));
                        } else {
                            rlContainer.setY(0);
                        }
                    }
                }

                // The floating header appears only when the list can still scroll up. At the very
                // top the real group row is visible, so the header is hidden.
                if (recyclerView.canScrollVertically(-1)) {
                    rlContainer.setVisibility(View.VISIBLE);
                } else {
                    rlContainer.setVisibility(View.GONE);
                }
            }
        });
        // Opens the search screen. onRefreshFinish and onErrorMessage check whether that screen is
        // on top.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, DrMainOrderSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean isSupportRefresh() {
        return true;
    }

    /**
     * Stops the spinner first, then asks the presenter to reload orders.
     */
    @Override
    public void onRefreshFinish() {
        refreshLayout.finishRefresh();

        // Orders are reloaded only while the top screen is not DrMainOrderSearchActivity.
        if (!ActivityStack.getTopClassName().equals(DrMainOrderSearchActivity.class.getName())) {
            ((DrMainOrderPresenter) presenter).loadOrders();
        }
    }

    /**
     * No-op here; subclasses can override it.
     */
    @Override
    public void onOrderCountAndList(String code, DrOrderCountAndListBean data) {

    }

    @Override
    public void onWaybillList(List<DrWayBillBean> data) {

    }

    @Override
    public void onDriverBillCount(String code, DriverBillCountBean data) {

    }

    @Override
    public void onDriverBillDriving(String code, DriverBillDrivingBean data) {

    }

    /**
     * Each outcome callback ends the spinner so the layout never stays in the refreshing state.
     */
    @Override
    public void onRefreshEmptyList() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefreshEmpty() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefreshFail() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefreshError() {
        refreshLayout.finishRefresh();
    }

    /**
     * The base handling runs first. A failure of the order-check request opens status dialog type
     * 0, whose confirm opens CommonAuthenticationActivity. Any other request failure ends
     * load-more, and a null url takes that branch too.
     */
    @Override
    public void onRequestError(String url, ApiError error) {
        super.onRequestError(url, error);

        if (url != null && url.equals("api/v1/driver/order/check")) {
            showAuthDialog(0);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onWaybillListLoaded(List<DrWayBillBean> list) {

    }

    @Override
    public void onWaybillError(String errorMsg) {

    }

    /**
     * Reads the cached user stored under "user_info" and returns silently when it or its info is
     * missing. A wallet_status of 0 opens status dialog 1. Otherwise a contract_status of 1 opens
     * the receive confirm dialog, and any other value opens status dialog 2.
     */
    @Override
    public void checkWallet(DrWayBillBean bean) {
        UserInfoBean user = (UserInfoBean) SpCache.getInstance(LogisticsApplication.getContext()).getObject("user_info");
        if (user == null || user.getInfo() == null) {
            return;
        }
        if (user.getWallet_status() == 0) {
            showAuthDialog(1);
        } else if (user.getInfo().getContract_status() == 1) {
            showConfirmDialog(true, bean);
        } else {
            showAuthDialog(2);
        }
    }

    /**
     * Cancels by the bean's id, while onRobClick uses order_id.
     */
    @Override
    public void onCancelClick(View view, DrWayBillBean bean) {
        ((DrMainOrderPresenter) presenter).cancelOrder(bean.getId());
    }

    /**
     * Passes the row position along so the presenter can report it back through onRobChanged.
     */
    @Override
    public void onRobClick(int position, DrWayBillBean bean, boolean shouldReceive) {
        ((DrMainOrderPresenter) presenter).robOrder(bean.getOrder_id(), shouldReceive, position);
    }

    /**
     * Opens the confirm dialog with isReceive false, so confirming leads to grabOrder or
     * grabWaybill.
     */
    @Override
    public void onReceiveClick(View view, DrWayBillBean bean) {
        if (bean == null) {
            return;
        }
        showConfirmDialog(false, bean);
    }

    /**
     * The order id travels as an int extra named "order_id".
     */
    @Override
    public void onReceiveSuccess(int orderId) {
        Intent intent = new Intent(activity, DrReceiveSucessActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    /**
     * An actionType of 1 goes straight to the presenter; any other value opens the receive confirm
     * dialog.
     */
    @Override
    public void onAbnormalClick(View view, DrWayBillBean bean) {
        int actionType = AppHelper.getActionType(bean.getOrder_is_abnormal(),
                bean.getOrder_status(), bean.getOrder_detail_status());
        if (actionType == 1) {
            ((DrMainOrderPresenter) presenter).handleAbnormal(bean);
        } else {
            showConfirmDialog(true, bean);
        }
    }

    @Override
    public void onRemarkClick(View view, DrWayBillBean bean) {
        if (bean == null) {
            return;
        }

        showRemarkDialog(bean);
    }

    /**
     * An actionType of 1 dials the customer's phone, with the concatenation turning the value into
     * a String. Any other value shows the fee detail dialog.
     */
    @Override
    public void onCallClick(View view, DrWayBillBean bean) {
        int actionType = AppHelper.getActionType(bean.getOrder_is_abnormal(),
                bean.getOrder_status(), bean.getOrder_detail_status());
        if (actionType == 1) {
            phoneCallHelper.call("" + bean.getUser_phone());
        } else {
            showDetailDialog(bean);
        }
    }

    /**
     * Longitude is passed before latitude, matching the adapter's parameter order.
     */
    @Override
    public void onLocationSuccess(AMapLocation location) {
        Log.e("DrMainWayBillFragment", "onLocationSucess");
        adapter.setLocation(location.getLongitude(), location.getLatitude());
    }

    /**
     * The page title always comes from text_rule, whatever url is given.
     */
    @Override
    public void openWebPage(String url) {
        Intent i = new Intent(activity, WebViewActivity.class);
        i.putExtra("title", getResources().getString(R.string.text_rule));
        i.putExtra("url", url);
        startActivity(i);
    }

    /**
     * Ignores both arguments and only broadcasts a tag. That tag is not among those refreshList
     * reacts to.
     */
    @Override
    public void onRobChanged(int position, boolean event) {
        EventBus.getDefault().post(new CodeHolder("event_order_rob_change_success"));
    }


    @Override
    public void onErrorMessage(String message) {
        // Errors are not shown as a dialog while DrMainOrderSearchActivity is the top screen.
        if (!ActivityStack.getTopClassName().equals(DrMainOrderSearchActivity.class.getName())) {
            // A new MessageDialog is created on every call, so repeated errors stack dialogs.
            showMessageDialog(message);
        }
    }

    /**
     * Needs recycleView bound before it runs. The decoration reads getGroupCount once, while
     * orderList is still empty, but keeps the live list reference. Change animations are turned
     * off so rebinding a row does not cross-fade it.
     */
    public final void initAdapter() {
        orderList = new ArrayList<>();
        adapter = new ExpandableWayBillAdapter(activity, orderList, "tag_main_orders");
        layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new WaybillItemDecoration(adapter.getGroupCount(), orderList));

        ((SimpleItemAnimator) recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        recycleView.setAdapter(adapter);
    }

    /**
     * actionType and currentStatus are computed once from the bean's abnormal, status and
     * detail-status fields. actionType and isReceive together choose the confirm action: 0 with
     * true calls receiveOrder and 0 with false calls grabOrder. 1 with true either opens
     * DrChooseCarActivity for role "3" or calls receiveWaybill, and 1 with false calls
     * grabWaybill. Any other actionType only dismisses.
     */
    public final void showConfirmDialog(boolean isReceive, DrWayBillBean bean) {
        int actionType = AppHelper.getActionType(bean.getOrder_is_abnormal(),
                bean.getOrder_status(), bean.getOrder_detail_status());
        int currentStatus = AppHelper.getButtonType(bean.getOrder_is_abnormal(),
                bean.getOrder_status(), bean.getOrder_detail_status());

        MessageDialog2 dialog = new MessageDialog2(activity, new MessageDialog2.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dr) {
                // Dismissed before acting, so the dialog is gone even when the action opens
                // another screen.
                dr.dismiss();

                if (actionType == 0 && isReceive) {
                    ((DrMainOrderPresenter) presenter).receiveOrder(bean.getId());
                } else if (actionType == 0 && !isReceive) {
                    ((DrMainOrderPresenter) presenter).grabOrder(bean.getId());
                } else if (actionType == 1 && isReceive) {
                    // The empty check comes first so that a null role never reaches equals.
                    if (!TextUtils.isEmpty(UserRoleUtils.getRole()) && UserRoleUtils.getRole().equals("3")) {
                        Intent intent = new Intent(activity, DrChooseCarActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("from", "receive_order");
                        startActivity(intent);
                    } else {
                        ((DrMainOrderPresenter) presenter).receiveWaybill(bean.getId());
                    }
                } else if (actionType == 1 && !isReceive) {
                    ((DrMainOrderPresenter) presenter).grabWaybill(bean.getId());
                }

            }
        });

        // Texts depend on isReceive and currentStatus. Receiving with currentStatus 1 shows the
        // rechoose-car texts. Other receiving cases show the select-car title, and role "3" also
        // gets a single button. Non-receive shows the grab texts.
        if (isReceive) {
            if (currentStatus == 1) {
                dialog.setTitle(getResources().getString(R.string.text_tip_rechoose_car));
                dialog.setConfirmText(getResources().getString(R.string.text_rechoose_car));
            } else {
                dialog.setTitle(getResources().getString(R.string.text_tip_select_car));
                if (!TextUtils.isEmpty(UserRoleUtils.getRole()) && UserRoleUtils.getRole().equals("3")) {
                    dialog.setConfirmText(getResources().getString(R.string.text_go_select_car));
                    dialog.setSingleButton();
                } else {
                    dialog.setConfirmText(getResources().getString(R.string.text_btn_select_car));
                }
            }
        } else {
            dialog.setTitle(getResources().getString(R.string.text_tip_grab));
            dialog.setConfirmText(getResources().getString(R.string.text_btn_grab));
        }


        dialog.show();
    }

    /**
     * The typed remark and the bean's id go to submitRemark; the bean is captured when the dialog
     * is created.
     */
    public final void showRemarkDialog(DrWayBillBean bean) {
        InputDialog dialog = new InputDialog(activity, new InputDialog.OnRemarkListener() {
            @Override
            public void onRemark(String remark) {
                ((DrMainOrderPresenter) presenter).submitRemark(bean.getId(), remark);
            }
        });
        dialog.show();
    }

    /**
     * At most one fee dialog is open at a time: a tap while one is showing is ignored, and a tap
     * after it closes builds a new dialog for the tapped bean.
     */
    public final void showDetailDialog(DrWayBillBean bean) {
        if (bean == null) {
            return;
        }
        if (detailDialog == null || !detailDialog.isShowing()) {
            detailDialog = new WayBillFeeDetailDialog(activity, bean);
            detailDialog.show();
        }
    }

    public void setRefreshing(boolean refresh) {
        refreshing = refresh;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public final void showMessageDialog(String message) {

        MessageDialog dialog = new MessageDialog(activity, message);
        dialog.show();
    }

    /**
     * type sets both the dialog's look and its confirm action. 0 opens authentication, 1 refreshes
     * the order count when that presenter exists, and 2 asks the presenter to sign the contract.
     * Other values do nothing on confirm.
     */
    public final void showAuthDialog(int type) {
        StatusDialog dialog = new StatusDialog(activity);
        dialog.setType(type);
        dialog.setOnConfirmListener(new StatusDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                switch (type) {
                    case 0:
                        Intent intent = new Intent(activity, CommonAuthenticationActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        if (orderCountPresenter != null) {
                            orderCountPresenter.refreshCount();
                        }
                        break;
                    case 2:
                        ((DrMainOrderPresenter) presenter).signContract();
                        break;
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on every resume rather than once.
        StatusBarHelper.setStatusBarColor(activity, "#00000000", true, true);
    }

    /**
     * Wired to tv_authen's click by DrMainOrderFragment_ViewBinding.
     */
    @OnClick(R2.id.tv_authen)
    public void onViewClicked() {
        Intent intent = new Intent(activity, CommonAuthenticationActivity.class);
        startActivity(intent);
    }

    /**
     * Copies the group at currentPosition into the header views and does nothing when getGroupItem
     * returns null. An open group gets the up arrow, a background and 1 dp bottom padding; a
     * closed one gets the down arrow and 16 dp, which changes headerHeight.
     */
    @SuppressLint("NewApi")
    public void updateHeader() {
        DrMainWaybillListBean listBean = adapter.getGroupItem(currentPosition);
        if (listBean != null) {
            // A group id of 0 gets one title colour; every other id gets the second.
            if (listBean.getId() == 0) {
                tvText.setTextColor(getResources().getColor(R.color.color_F5222D));
            } else {
                tvText.setTextColor(getResources().getColor(R.color.color_80B072));
            }

            if (listBean.isOpen()) {
                ivRight.setImageResource(R.mipmap.arrow_up_green_icon);
                clContainer.setBackground(getResources().getDrawable(R.drawable.shape_group_bg));
                rlContainer.setPadding(0, (int) ScreenUtils.dp2px(activity, 8.0F),
                        0, (int) ScreenUtils.dp2px(activity, 1.0F));
            } else {
                ivRight.setImageResource(R.mipmap.arrow_down_green_icon);
                rlContainer.setPadding(0, (int) ScreenUtils.dp2px(activity, 8.0F),
                        0, (int) ScreenUtils.dp2px(activity, 16.0F));
            }

            tvText.setText(listBean.getName());

            if (listBean.getAllCount() > 0) {
                tvOrderAllCount.setTextColor(activeCountColor);
            } else {
                tvOrderAllCount.setTextColor(inactiveCountColor);
            }

            // Appending "" makes this the CharSequence overload; setText(int) would treat the
            // count as a resource id.
            tvOrderAllCount.setText(listBean.getAllCount() + "");
            ivLeft.setImageResource(listBean.getImgResId());

        }
    }

    /**
     * Runs on the main thread. Any matching tag expands the app bar and then starts a refresh
     * unless one is already running. autoRefresh reaches the OnRefreshListener in initListener and
     * so calls loadData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(CodeHolder messageEvent) {
        // The empty check first keeps a null tag away from equals.
        if (!TextUtils.isEmpty(messageEvent.getTag())
                && (messageEvent.getTag().equals("event_refresh_dr_main_waybill")//刷新首页
                || messageEvent.getTag().equals("event_receive_order_success")//接单成功
                || messageEvent.getTag().equals("event_receive_waybill_success")//领取成功
                || messageEvent.getTag().equals("event_assign_success")//指派成功
                || messageEvent.getTag().equals("event_cancel_order")//订单取消成功
                || messageEvent.getTag().equals("event_process_change")
                || messageEvent.getTag().equals("event_remind")//催单
                || messageEvent.getTag().equals("event_receive_abnormal_order_success")
                || messageEvent.getTag().equals("event_refuse_order_success")//拒单成功
                || messageEvent.getTag().equals("event_dr_leave_fleet_success")
                || messageEvent.getTag().equals("event_dr_create_fleet_success"))) {

            appBarBehavior = ((CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams()).getBehavior();
            if (appBarBehavior != null && appBarBehavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior topBehavior = (AppBarLayout.Behavior) appBarBehavior;
                int topAndBottomOffset = topBehavior.getTopAndBottomOffset();
                // Setting the offset to 0 puts the app bar back in its fully expanded position, so
                // the refreshed list is seen from the top.
                if (topAndBottomOffset != 0) {
                    topBehavior.setTopAndBottomOffset(0);
                }
            }

            if (!refreshLayout.isRefreshing()) {
                refreshLayout.autoRefresh();
            }
        }
    }
}
