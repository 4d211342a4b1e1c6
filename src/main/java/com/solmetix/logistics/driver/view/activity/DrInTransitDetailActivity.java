/*
 * Shows one waybill to a driver and lets them act on it from the screen. reloadData and
 * onNewIntent ask DrInTransitPresenter for the detail of the "order_id" extra. The presenter
 * answers through showWayBill, which fills the header and picks the bottom bar, and through
 * showDetailList, which fills the status timeline. wayBill is the shared state that the click
 * handlers, the dialog callbacks and the timeline listener read, and most of them do nothing while
 * it is null. initViews must run before loadData and showDetailList, because both use
 * statusAdapter. EventBus messages fetch the detail again, and a successful cancel or remind posts
 * its own message and closes the screen.
 */
package com.solmetix.logistics.driver.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrDriverningDetailListBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.consignor.view.activity.CoDriverGpsTracksActivity;
import com.solmetix.logistics.driver.view.adapter.DrDriverningDetailAdapter;
import com.solmetix.logistics.location.RoutePlanActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.config.AppGlobals;
import app.driver.contract.DrInTransitView;
import driver.waybill.presenter.DrWayBillPresenter;
import app.driver.presenter.DrInTransitPresenter;
import app.event.CodeHolder;
import app.util.AppHelper;
import app.util.SpCache;
import app.util.UserRoleUtils;
import app.util.OrderFormatter;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.PhoneFormatter;
import app.dialog.MessageDialog2;
import com.solmetix.logistics.widget.dialog.ContactsDialog;
import app.ui.dialog.FeeDetailDialog;
import app.ui.dialog.InputDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrInTransitDetailActivity extends BaseActivity implements DrInTransitView {

    @BindView(R2.id.iv_company_head)
    public ImageView ivCompanyHead;
    @BindView(R2.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R2.id.iv_company_phone)
    public ImageView ivCompanyPhone;
    @BindView(R2.id.btn_cancel)
    public TextView btnCancel;
    @BindView(R2.id.btn_fenpei)
    public TextView btnFenpei;
    @BindView(R2.id.btn_remind)
    public TextView btnRemind;
    @BindView(R2.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R2.id.tv_consignor_change_count)
    public TextView tvConsignorChangeCount;
    @BindView(R2.id.tv_should_money)
    public TextView tvShouldMoney;
    @BindView(R2.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R2.id.cl_sett_bottom)
    public ConstraintLayout clSettBottom;
    @BindView(R2.id.tv_bottom_refuse)
    public TextView tvBottomRefuse;
    @BindView(R2.id.tv_bottom_agree)
    public TextView tvBottomAgree;
    @BindView(R2.id.btn_photo)
    public TextView btnPhoto;
    @BindView(R2.id.btn_money_detail)
    public TextView btnMoneyDetail;
    @BindView(R2.id.ll_driverning_bottom)
    public LinearLayout llDriverningBottom;
    @BindView(R2.id.ll_account)
    public LinearLayout llAccount;
    @BindView(R2.id.rl_order_detail)
    public RelativeLayout rlOrderDetail;
    @BindView(R2.id.tv_driving_order_num)
    public TextView tvDrivingOrderNum;
    @BindView(R2.id.tv_role_type)
    public TextView tvRoleType;
    @BindView(R2.id.tv_copy)
    public TextView tvCopy;
    @BindView(R2.id.layout_title)
    public ConstraintLayout layoutTitle;
    @BindView(R2.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R2.id.ll_abnormal_bottom)
    public LinearLayout llAbnormalBottom;

    /**
     * Set by each showWayBill call, including to null when the presenter delivers none, so clicks
     * are ignored again until a bean arrives.
     */
    public DrWayBillBean wayBill;

    /**
     * Taken from the "order_id" extra, which defaults to 0, in reloadData and onNewIntent.
     * refreshData uses it to request the detail again.
     */
    public int orderId;
    public List<DrDriverningDetailListBean> statusList;
    public DrDriverningDetailAdapter statusAdapter;
    public DrWayBillPresenter waybillOperator;
    /**
     * Recomputed in openPhotoPage from the detail status on each tap. It is not the code that
     * showWayBill switches on.
     */
    public int orderStatus;
    /**
     * Read once in initViews and again in onNewIntent. showWayBill compares this cached value, not
     * the live role, when deciding whether to show the assign button.
     */
    public String userRole;
    public UserInfoBean userInfo;
    public String fromTag;

    /**
     * Chooses the photo step from the waybill's detail status. For role "2" at status 3 or 4, the
     * driver must first pick a car, and that is allowed only when the cached driver license status
     * is 2. Otherwise the method only shows a toast.
     */
    public final void openPhotoPage() {
        if (wayBill == null) {
            return;
        }
        orderStatus = AppHelper.mapSplitCode(wayBill.getOrder_detail_status());
        // For example, orderStatus 4 with a license status of 1, or with no cached user info,
        // reaches the toast and returns without opening any screen.
        if (UserRoleUtils.getRoleType().equals("2") && (orderStatus == 4 || orderStatus == 3)) {
            if (userInfo != null && userInfo.getDriver_real_name() != null) {
                if (userInfo.getDriver_real_name().getDriver_license_status() == 2) {
                    Intent intent = new Intent(this, DrChooseCarActivity.class);
                    intent.putExtra("bean", wayBill);
                    intent.putExtra("from", "load_photo");
                    startActivity(intent);
                    return;
                }
            }
            showToast(getResources().getString(R.plurals.dr_in_transit_detail_open_photo_page_toast));
            return;
        }
        // Status 5 and 6 are handed to DrWayBillPresenter. Every other status opens the photo screen
        // without a "tag" extra, unlike the edit entries in loadData.
        if (orderStatus == 5) {
            waybillOperator.checkUnloadReceipt(wayBill);
        } else if (orderStatus == 6) {
            waybillOperator.startReceiptSubmit(wayBill,null,0);
        } else {
            Intent intent = new Intent(this, DrTakePicActivity.class);
            intent.putExtra("bean", wayBill);
            startActivity(intent);
        }
    }

    /**
     * The listener captures the bean argument rather than the field. A confirm therefore uses the
     * id the dialog was opened with, even if wayBill has been replaced since. The dialog is
     * dismissed before the presenter call, and its labels are chosen by isAccept.
     */
    public final void showConfirmDialog(boolean isAccept, DrWayBillBean bean) {
        MessageDialog2 dialog = new MessageDialog2(context, new MessageDialog2.OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                if (isAccept) {
                    ((DrInTransitPresenter) presenter).agreeApply(bean.getId());
                } else {
                    ((DrInTransitPresenter) presenter).refuseApply(bean.getId());
                }
            }
        });
        if (isAccept) {
            dialog.setConfirmText(getResources().getString(R.plurals.dr_in_transit_detail_text));
            dialog.setMessage(getResources().getString(R.plurals.dr_in_transit_detail_content));
        } else {
            dialog.setConfirmText(getResources().getString(R.plurals.dr_waybill_or_order_detail_text_3));
            dialog.setMessage(getResources().getString(R.plurals.dr_waybill_or_order_detail_content_4));
        }
        dialog.show();
    }

    /**
     * Builds one placeholder row per ORDER_STATUSES entry, so the timeline has rows before any
     * detail loads. showDetailList later replaces these rows.
     */
    public final void initAdapter() {
        statusList = new ArrayList<>();
        // The three AppGlobals arrays are read with the same index, so STATUS_INFO_NO and
        // STATUS_INFO_COMPLETE must be at least as long as ORDER_STATUSES.
        for (int i = 0; i < AppGlobals.ORDER_STATUSES.length; i++) {
            DrDriverningDetailListBean item = new DrDriverningDetailListBean();
            item.setOrderStatus(AppGlobals.ORDER_STATUSES[i]);
            item.setStatusInfo_no(AppGlobals.STATUS_INFO_NO[i]);
            item.setStatusInfo_complete(AppGlobals.STATUS_INFO_COMPLETE[i]);
            statusList.add(item);
        }
        // The last argument is the last valid index. With six statuses, 5 is passed.
        statusAdapter = new DrDriverningDetailAdapter(DrInTransitDetailActivity.this, statusList, AppGlobals.ORDER_STATUSES.length - 1);
        recycleView.setLayoutManager(new LinearLayoutManager(DrInTransitDetailActivity.this));
        recycleView.setAdapter(statusAdapter);
    }

    public final void openAssignPage() {
        if (wayBill == null) {
            return;
        }
        Intent intent = new Intent(this, DrAssignActivivty.class);
        // Only the order id is sent. As with the other click targets, nothing happens while
        // wayBill is null.
        intent.putExtra("order_id", wayBill.getOrder_id());
        startActivity(intent);
    }

    /**
     * Has no null check of its own. It relies on onViewClicked returning early while wayBill is
     * null, so any new caller must do the same check.
     */
    public final void openConsignorDetail() {
        Intent intent = new Intent(this, DrConsignorDetailActivity.class);
        intent.putExtra("consignor_id", wayBill.getUser_id());
        startActivity(intent);
    }

    /**
     * Sends wayBill.getId() under "order_id", not getOrder_id() as openAssignPage does. Like
     * openConsignorDetail, it expects a non-null wayBill.
     */
    public final void openOrderDetail() {
        Intent intent = new Intent(this, DrWaybillOrOrderDetailActivity.class);
        intent.putExtra("order_id", wayBill.getId());
        startActivity(intent);
    }

    /**
     * The dialog opens even before the detail has loaded. wayBill is checked only when the user
     * submits, and the typed text goes to cancelOrder unchanged, including when empty.
     */
    public final void showRemarkDialog() {
        InputDialog dialog = new InputDialog(this, "", new InputDialog.OnInputListener() {
            @Override
            public void onInput(String input) {
                if (wayBill == null) {
                    return;
                }
                ((DrInTransitPresenter) presenter).cancelOrder(wayBill.getId(), input);
            }
        });
        dialog.show();
    }

    public final void showContactDialog() {
        if (wayBill == null) {
            return;
        }
        ContactsDialog dialog = new ContactsDialog(this, wayBill);
        dialog.show();
    }

    /**
     * Hands the five fee fields to the dialog unchanged. Any formatting is left to
     * FeeDetailDialog.
     */
    public final void showFeeDetail() {
        if (wayBill == null) {
            return;
        }
        FeeDetailDialog dialog = new FeeDetailDialog(this);
        dialog.setFeeInfo(
                wayBill.getOther_fee_name(),
                wayBill.getPay_type(),
                wayBill.getTotal_freight(),
                wayBill.getTotal_oil_card_fee(),
                wayBill.getTotal_other_fee()
        );
        dialog.show();
    }


    /**
     * Runs on each detail response. It first sets the title button. Next it fills the order
     * number, captain row, consignor header and amounts. Last it shows at most one of the three
     * bottom bars.
     */
    @Override
    public void showWayBill(String from, DrWayBillBean bean) {
        this.wayBill = bean;
        if (bean == null) {
            return;
        }
        // When the resolved code is above 5, the title action opens GPS tracks for the vehicle
        // waybill with gps_type 1. At 5 or below it opens route planning with the whole bean. The
        // code here uses order_is_abnormal, while the bar switch below uses is_abnormal.
        if (AppHelper.resolveCode(bean.getOrder_is_abnormal(), bean.getOrder_status(), bean.getOrder_detail_status()) > 5) {
            setTitleRight(R.plurals.dr_in_transit_detail_title_2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DrInTransitDetailActivity.this, CoDriverGpsTracksActivity.class);
                    // Concatenating with "" sends the id as a String extra, so the receiving
                    // screen must read it with getStringExtra.
                    intent.putExtra("waybill_id", bean.getVehicle_waybill_id() + "");
                    intent.putExtra("gps_type", 1);
                    startActivity(intent);
                }
            });
        } else {
            setTitleRight(R.plurals.dr_in_transit_detail_title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DrInTransitDetailActivity.this, RoutePlanActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            });
        }
        tvDrivingOrderNum.setText(wayBill.getShipping_note_number());
        // The captain row is hidden when the captain name is null or empty. When it is shown, the
        // phone is passed through PhoneFormatter.
        if (TextUtils.isEmpty(wayBill.getCaptain_name())) {
            llAccount.setVisibility(View.GONE);
        } else {
            llAccount.setVisibility(View.VISIBLE);
            tvAccountName.setText(getResources().getString(R.plurals.account_name, wayBill.getCaptain_name(), PhoneFormatter.formatPhone(wayBill.getCaptain_phone())));
        }
        GlideUtils.loadImage(this, wayBill.getUser_headimg_url(), ivCompanyHead);
        // An is_company value of 1 shows the company name. Any other value shows the user's name
        // with the second role label.
        if (bean.getIs_company() == 1) {
            tvRoleType.setText(getResources().getString(R.plurals.role_type));
            tvCompanyName.setText(wayBill.getCompany_name());
        } else {
            tvRoleType.setText(getResources().getString(R.plurals.role_type_2));
            tvCompanyName.setText(wayBill.getUser_name());
        }
        tvConsignorChangeCount.setText(getResources().getString(R.plurals.huozhu_jiayi_count, bean.getUser_freight_num()));
        tvShouldMoney.setText(getResources().getString(R.plurals.baoxian_jine, OrderFormatter.formatMoney(bean.getTotal_freight() + bean.getTotal_other_fee())));

        // A role "2" user who is not this waybill's captain sees no action bar at all, whatever
        // the status.
        if (UserRoleUtils.getRoleType().equals("2") && bean.getDriver_id() != bean.getCaptain_id()) {
            llDriverningBottom.setVisibility(View.GONE);
            clSettBottom.setVisibility(View.GONE);
            llAbnormalBottom.setVisibility(View.GONE);
        } else {
            // Each status code below sets every bar explicitly, so a status change on reload never
            // leaves a bar visible by mistake. Codes with no case, such as 2, hide all three bars.
            switch (AppHelper.resolveStatusCode(wayBill.getIs_abnormal(), wayBill.getOrder_status(), wayBill.getOrder_detail_status())) {
                case 1:
                    llDriverningBottom.setVisibility(View.GONE);
                    clSettBottom.setVisibility(View.GONE);
                    // In the abnormal case, the agree/refuse bar is hidden when apply_status is 1
                    // and shown for any other value.
                    if (bean.getApply_status() == 1) {
                        llAbnormalBottom.setVisibility(View.GONE);
                    } else {
                        llAbnormalBottom.setVisibility(View.VISIBLE);
                    }
                    break;
                // Codes 3 and 4 both show the driving bar with cancel enabled. Only the label of
                // btnPhoto differs between codes 3–4, 5 and 6, because openPhotoPage chooses the
                // real action itself.
                case 3:
                case 4:
                    llDriverningBottom.setVisibility(View.VISIBLE);
                    clSettBottom.setVisibility(View.GONE);
                    llAbnormalBottom.setVisibility(View.GONE);
                    btnPhoto.setText(R.plurals.photo_3);
                    btnCancel.setVisibility(View.VISIBLE);
                    // This uses userRole cached in initViews or onNewIntent, while the check above
                    // reads UserRoleUtils.getRoleType() live. Assigning a vehicle is offered only when
                    // the driver is the captain.
                    if (userRole != null && userRole.equals("2") && bean.getDriver_id() == bean.getCaptain_id()) {
                        btnFenpei.setVisibility(View.VISIBLE);
                    } else {
                        btnFenpei.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    llDriverningBottom.setVisibility(View.VISIBLE);
                    clSettBottom.setVisibility(View.GONE);
                    llAbnormalBottom.setVisibility(View.GONE);
                    btnPhoto.setText(R.plurals.photo_2);
                    btnCancel.setVisibility(View.GONE);
                    btnFenpei.setVisibility(View.GONE);
                    break;
                case 6:
                    llDriverningBottom.setVisibility(View.VISIBLE);
                    clSettBottom.setVisibility(View.GONE);
                    llAbnormalBottom.setVisibility(View.GONE);
                    btnPhoto.setText(R.plurals.photo);
                    btnCancel.setVisibility(View.GONE);
                    btnFenpei.setVisibility(View.GONE);
                    break;
                // The remind button's label and background follow is_remind. onViewClicked ignores
                // taps when is_remind is 1.
                case 7:
                case 8:
                    llDriverningBottom.setVisibility(View.GONE);
                    clSettBottom.setVisibility(View.VISIBLE);
                    llAbnormalBottom.setVisibility(View.GONE);
                    if (wayBill.getIs_remind() == 1) {
                        btnRemind.setText(R.plurals.remind);
                        btnRemind.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_item_checked, null));
                    } else {
                        btnRemind.setText(R.plurals.remind_2);
                        btnRemind.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ps_ic_audio_placeholder, null));
                    }
                    break;
                default:
                    llDriverningBottom.setVisibility(View.GONE);
                    clSettBottom.setVisibility(View.GONE);
                    llAbnormalBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the timeline rows delivered by the presenter. statusAdapter must already exist,
     * which initViews guarantees.
     */
    @Override
    public void showDetailList(List<DrDriverningDetailListBean> list, int ind) {
        statusAdapter.updateItems(list, ind);
    }

    /**
     * Caches the intent tag, role and stored user info, and creates the DrWayBillPresenter that
     * openPhotoPage uses for statuses 5 and 6. The company phone icon starts hidden.
     */
    @Override
    public void initViews() {
        setTitle(R.plurals.dr_in_transit_detail_title_3);
        fromTag = getIntent().getStringExtra("from");
        userRole = UserRoleUtils.getRoleType();
        userInfo = (UserInfoBean) SpCache.get(LogisticsApplication.getContext()).getAsObject("user_info");
        waybillOperator = new DrWayBillPresenter(this);
        ivCompanyPhone.setVisibility(View.GONE);
        // The adapter is built here because loadData attaches its item click listener to
        // statusAdapter.
        initAdapter();
        // Opening from any of the three fleet tags hides the whole bottom area, so the screen is
        // read-only for those entries. A null tag shows it.
        if (fromTag != null && (fromTag.equals("tag_my_fleet_order") || fromTag.equals("tag_my_fleet_person_order")
                || fromTag.equals("tag_my_fleet_car_list_order"))) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the detail for the intent's order id. A missing extra still sends a request with id
     * 0.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        int id = getIntent().getIntExtra("order_id", 0);
        orderId = id;
        ((DrInTransitPresenter) presenter).getWaybillDetail(id);
    }

    /**
     * This re-reads the intent extras and cached user data but keeps the existing adapter and
     * DrWayBillPresenter. The old wayBill stays in place until the new detail arrives.
     */
    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("TAG111", "onNewIntent");
        super.onNewIntent(intent);
        // Replacing the stored intent means a later reloadData reads the new "order_id" rather
        // than the one the activity first started with.
        setIntent(intent);
        fromTag = intent.getStringExtra("from");
        orderId = intent.getIntExtra("order_id", 0);
        userRole = UserRoleUtils.getRoleType();
        userInfo = (UserInfoBean) SpCache.get(LogisticsApplication.getContext()).getAsObject("user_info");
        ivCompanyPhone.setVisibility(View.GONE);

        // Repeats the fleet-tag rule from initViews, because a reused activity does not run
        // initViews again.
        if (fromTag != null && (fromTag.equals("tag_my_fleet_order") || fromTag.equals("tag_my_fleet_person_order")
                || fromTag.equals("tag_my_fleet_car_list_order"))) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
        ((DrInTransitPresenter) presenter).getWaybillDetail(orderId);
    }

    /**
     * Attaches the timeline click listener. wayBill is checked at click time, so taps before the
     * detail loads are ignored.
     */
    @Override
    public void loadData() {
        super.loadData();
        statusAdapter.setOnItemClickListener(new DrDriverningDetailAdapter.DetailItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (wayBill == null) {
                    return;
                }
                // Only rows 2, 3 and 4 react. Each opens an edit screen with a "tag" extra:
                // receipt, unload photo and load photo. Other positions do nothing.
                switch (position) {
                    case 2:
                        Intent intent = new Intent(DrInTransitDetailActivity.this, DrReceiptSubmitActivity.class);
                        intent.putExtra("tag", "change_receipt");
                        intent.putExtra("bean", wayBill);
                        startActivity(intent);
                        break;
                    case 3:
                        Intent intent1 = new Intent(DrInTransitDetailActivity.this, DrTakePicActivity.class);
                        intent1.putExtra("tag", "change_unload");
                        intent1.putExtra("bean", wayBill);
                        startActivity(intent1);
                        break;
                    case 4:
                        Intent intent2 = new Intent(DrInTransitDetailActivity.this, DrTakePicActivity.class);
                        intent2.putExtra("tag", "change_load");
                        intent2.putExtra("bean", wayBill);
                        startActivity(intent2);
                        break;
                }
            }
        });
    }

    @Override
    public void onExit() {
        finish();
    }

    public boolean isTitleEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_in_transit_detail;
    }

    /**
     * Dispatches taps on the bound views by view id. Each branch either opens a dialog, opens a
     * screen, or calls the presenter.
     */
    @OnClick({R2.id.btn_cancel, R2.id.btn_fenpei, R2.id.btn_photo, R2.id.btn_remind, R2.id.btn_money_detail, R2.id.rl_order_detail, R2.id.tv_copy,
            R2.id.iv_company_head, R2.id.iv_company_phone, R2.id.tv_bottom_refuse, R2.id.tv_bottom_agree})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnCancel) {
            showRemarkDialog();
        } else if (id == R.id.btnFenpei) {//车辆分配
            openAssignPage();
        } else if (id == R.id.btnPhoto) {
            openPhotoPage();
        } else if (id == R.id.btnRemind) {
            // A waybill already reminded (is_remind 1) sends no second request.
            if (wayBill == null || wayBill.getIs_remind() == 1) {
                return;
            }
            ((DrInTransitPresenter) presenter).remind(wayBill.getId());
        } else if (id == R.id.btnMoneyDetail) {
            showFeeDetail();
        } else if (id == R.id.rlOrderDetail) {//订单信息
            if (wayBill == null) {
                return;
            }
            openOrderDetail();
        } else if (id == R.id.tvCopy) {
            // The toast depends on whether copyText reports success. Copying works even before
            // load, when the field may still be empty.
            if (PhoneFormatter.copyText(this, tvDrivingOrderNum.getText().toString())) {
                showToast(getResources().getString(R.plurals.dr_waybill_or_order_detail_view_clicked_toast_3));
            } else {
                showToast(getResources().getString(R.plurals.dr_waybill_or_order_detail_view_clicked_toast_2));
            }
        } else if (id == R.id.ivCompanyHead) {
            if (wayBill == null) {
                return;
            }
            openConsignorDetail();
        } else if (id == R.id.ivCompanyPhone) {
            showContactDialog();
        } else if (id == R.id.tvBottomRefuse) {
            if (wayBill == null) {
                return;
            }
            showConfirmDialog(false, wayBill);
        } else if (id == R.id.tvBottomAgree) {
            if (wayBill == null) {
                return;
            }
            showConfirmDialog(true, wayBill);
        }
    }

    /**
     * Posts "event_cancel_order" before finishing, so other subscribers can refresh their lists.
     */
    @Override
    public void onCancelOrderSuccess() {
        EventBus.getDefault().post(new CodeHolder("event_cancel_order"));
        finish();
    }

    /**
     * Posts "event_remind" before finishing. The screen closes rather than refreshing the remind
     * state in place.
     */
    @Override
    public void onRemindSuccess() {
        EventBus.getDefault().post(new CodeHolder("event_remind"));
        finish();
    }

    /**
     * Delivered on the main thread. Only process-change and assign-success messages trigger a new
     * request for orderId, and all other CodeHolder messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder message) {
        if ("event_process_change".equals(message.getMessage()) ||
                "event_assign_success".equals(message.getMessage())) {
            ((DrInTransitPresenter) presenter).getWaybillDetail(orderId);
        }

    }

    /**
     * Every cast of presenter to DrInTransitPresenter in this class depends on this factory
     * returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new DrInTransitPresenter(this);
    }

    @Override
    public void onClose() {
        finish();
    }
}
