/*
 * Shows a driver-facing detail sheet for one child waybill or one parent (origin) waybill. From it
 * the driver can accept, refuse or grab the waybill, share it, contact the shipper, copy note
 * numbers, or open route, address and cost screens. initViews reads the intent extras, builds a
 * DrWayBillPresenter for the accept and cancel actions, sizes the window as a bottom sheet and
 * requests a location. reloadData, which onNewIntent also reruns, asks WaybillDetailPresenter2 to
 * load by order id, waybill id or note number depending on fromTag. The loaded bean comes back
 * through showWaybillUpdate, which fills the sections and stores the bean in waybillBean for the
 * click handlers. The reference distance appears only after both the waybill and a location fix
 * have arrived, in either order.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrMainWaybillDetailAdressBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.consignor.origin.activity.CoFlexibleWaybillAddressActivity;
import com.solmetix.logistics.driver.view.adapter.DrMainWaybillDetailAdapter;
import com.solmetix.logistics.location.RoutePlanActivity;
import com.solmetix.logistics.widget.dialog.CoShareWeiXinDialog;
import com.solmetix.logistics.widget.dialog.ContactsDialog;

import app.driver.contract.WaybillDetailView;
import driver.waybill.presenter.DrWayBillPresenter;
import app.driver.presenter.WaybillDetailPresenter2;
import app.event.ValueHolder;
import app.event.JsCallbackEvent;
import app.event.CodeHolder;
import app.location.LocationManager2;
import app.util.AppHelper;
import app.util.PhoneFormatter;
import app.util.DistanceUtils;
import app.util.GlideUtils;
import app.util.OrderFormatter;
import app.util.StatusBarHelper;
import app.util.LogUtil;
import app.util.CacheUtil;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.UserRoleUtils;
import app.ui.popup.WayBillPopup;
import app.home.presenter.WalletPresenter;
import app.dialog.DialogManager;
import com.solmetix.logistics.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the location callback and as the detail view for WaybillDetailPresenter2. It is also
 * the tab, status and submit listener for DrWayBillPresenter. Three of these callbacks open
 * DrReceiveSuccessActivity, and onSubmit closes the screen.
 */
public class DrBillDetailInfoActivity extends BaseActivity implements
        LocationManager2.LocationCallback, WaybillDetailView,
        DrWayBillPresenter.TabListener, DrWayBillPresenter.StatusListener,
        DrWayBillPresenter.SubmitListener {
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.tv_pay_danjia)
    public TextView tvPayDanjia;
    @BindView(R.id.tv_pay_other)
    public TextView tvPayOther;
    @BindView(R.id.ll_payType)
    public LinearLayout llPayType;
    @BindView(R.id.tv_pay_yunfei)
    public TextView tvPayYunfei;
    @BindView(R.id.tv_pay_youka)
    public TextView tvPayYouka;
    @BindView(R.id.tv_pay_youka_type)
    public TextView tvPayYoukaType;
    @BindView(R.id.tv_pay_real)
    public TextView tvPayReal;
    @BindView(R.id.tv_bill_title)
    public TextView tvBillTitle;
    @BindView(R.id.tv_bottom_phone)
    public TextView tvBottomPhone;
    @BindView(R.id.tv_bottom_receive)
    public TextView tvBottomReceive;
    @BindView(R.id.tv_bottom_fefuse)
    public TextView tvBottomFefuse;
    @BindView(R.id.tv_bottom_agree)
    public TextView tvBottomAgree;
    @BindView(R.id.tv_bottom_robbing)
    public TextView tvBottomRobbing;
    @BindView(R.id.ll_robbingBottom)
    public LinearLayout llRobbingBottom;
    @BindView(R.id.ll_top_parent)
    public LinearLayout llTopParent;
    @BindView(R.id.tv_lingdan)
    public TextView tvLingdan;
    @BindView(R.id.tv_car_length)
    public TextView tvCarLength;
    @BindView(R.id.textDivider)
    public TextView textDivider;
    @BindView(R.id.tv_car_type)
    public TextView tvCarType;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.textDivider1)
    public TextView textDivider1;
    @BindView(R.id.tv_baoxian_jine)
    public TextView tvBaoxianJine;
    @BindView(R.id.tv_goods_weight)
    public TextView tvGoodsWeight;
    @BindView(R.id.ll_roadLoss)
    public LinearLayout llRoadLoss;
    @BindView(R.id.tv_roadLoss_detail)
    public TextView tvRoadLossDetail;
    @BindView(R.id.tv_remark)
    public TextView tvBeizhu;
    @BindView(R.id.ll_receiveBottom)
    public LinearLayout llReceiveBottom;
    @BindView(R.id.iv_huozhuImg)
    public ImageView ivHuozhuImg;
    /**
     * Bound to the ll_baoxian_status row. updateInsureStatus shows it only when is_buy_insurance
     * is 1.
     */
    @BindView(R.id.ll_baoxian_status)
    public LinearLayout llInsureStatusAlready;
    /**
     * Despite its id, this row and tvRoadLossFee show the road-loss fee in the child-waybill
     * branch of showWaybillUpdate, and only when that fee is above 0.
     */
    @BindView(R.id.ll_isInsure)
    public LinearLayout llRoadLossFee;
    @BindView(R.id.tv_isInsure)
    public TextView tvRoadLossFee;
    @BindView(R.id.tv_comp_name)
    public TextView tvCompName;
    @BindView(R.id.tv_pathReference_distance)
    public TextView tvPathReferenceDistance;
    @BindView(R.id.ll_fleet_fee)
    public LinearLayout llFleetFee;
    @BindView(R.id.tv_fleet_fee)
    public TextView tvFleetFee;
    @BindView(R.id.ll_fleet_fee_1)
    public LinearLayout llFleetFee1;
    @BindView(R.id.tv_fleet_fee_1)
    public TextView tvFleetFee1;
    @BindView(R.id.tv_companyDetail)
    public ConstraintLayout rlConsignorDetail;
    @BindView(R.id.layout_copy_origin_shipping_num)
    public RelativeLayout layoutCopyOriginShippingNum;
    @BindView(R.id.tv_copy_origin_shipping_num)
    public TextView tvCopyOriginShippingNum;
    @BindView(R.id.copy_num)
    public RelativeLayout layoutCopy;
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    @BindView(R.id.tv_copy_parent)
    public TextView tvCopyOrigin;
    @BindView(R.id.textPathReference)
    public TextView textPathReference;
    @BindView(R.id.textPathDistance)
    public TextView textPathDistance;
    @BindView(R.id.tv_bill_num)
    public TextView tvBillNum;
    @BindView(R.id.tv_origin_bill_num)
    public TextView tvOriginBillNum;
    @BindView(R.id.tv_bill_price)
    public TextView tvBillPrice;
    @BindView(R.id.ll_bill_parent)
    public LinearLayout llBillPrice;
    @BindView(R.id.ll_danjia)
    public LinearLayout llDanjia;
    @BindView(R.id.tv_payable_money_origin)
    public TextView tvOriginTotalFee;
    @BindView(R.id.tv_origin_pay_youka)
    public TextView tvOriginPayYouka;
    @BindView(R.id.tv_origin_shipping_num)
    public TextView tvOriginShippingNum;
    @BindView(R.id.ll_bill_num_parent)
    public LinearLayout llBillNumberParent;
    @BindView(R.id.ll_bill_origin_shipping_parent)
    public LinearLayout llOriginBillNumberParent;
    @BindView(R.id.ll_bill_count_num)
    public LinearLayout llBillCountNum;
    @BindView(R.id.tv_total_bills)
    public TextView tvTotalBills;
    @BindView(R.id.tv_total_remain)
    public TextView tvTotalRemainBills;
    @BindView(R.id.tv_total_appointed_bills)
    public TextView tvTotalAppointedBills;
    @BindView(R.id.tv_huozhu_jiayi_count)
    public TextView tvHuozhuJiayiCount;
    @BindView(R.id.ll_abnormalBottom)
    public LinearLayout llAbnormalBottom;
    @BindView(R.id.iv_huozhu_jiantou)
    public ImageView ivHuozhuJiantou;
    @BindView(R.id.tv_baoxian_num)
    public TextView textBaoxianNum;
    @BindView(R.id.tv_zhuangxie)
    public TextView tvZhuangxie;
    @BindView(R.id.tv_pay_oil_award)
    public TextView tvOilAward;
    @BindView(R.id.ll_oil_reward)
    public LinearLayout llOilReward;
    @BindView(R.id.tv_pay_oil_reward)
    public TextView tvOilReward;
    @BindView(R.id.tv_beizhu)
    public TextView textBeizhu;
    @BindView(R.id.text_baoxian_jine)
    public TextView textBaoxianJine;
    @BindView(R.id.tv_title_car)
    public TextView textTitleCar;
    @BindView(R.id.tv_car)
    public TextView textCar;
    @BindView(R.id.tv_goods)
    public TextView textGoods;
    @BindView(R.id.tv_title_path)
    public TextView textTitlePath;
    @BindView(R.id.tv_title_pay)
    public TextView textTitlePay;
    @BindView(R.id.tv_title_car_huozhu)
    public TextView textTitleHuozhu;
    @BindView(R.id.tv_title_car_origin_path)
    public TextView textTitleOrigin;
    @BindView(R.id.tv_title_car_baoxian)
    public TextView textTitleBaoxian;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.iv_fleetTips)
    public ImageView ivFleetTips;
    @BindView(R.id.iv_fleetTips_1)
    public ImageView ivFleetTips1;
    @BindView(R.id.ll_fleet_fee_content)
    public ConstraintLayout clWbFeeContent;
    @BindView(R.id.ll_fleet_fee_content_origin)
    public ConstraintLayout clOriginFeeContent;
    @BindView(R.id.tv_wb_hide_content)
    public TextView tvWbHideContent;
    @BindView(R.id.tv_origin_hide_content)
    public TextView tvOriginHideContent;
    @BindView(R.id.ll_bill_fee_parent)
    public ConstraintLayout llBillFeeParent;
    @BindView(R.id.ll_bill_fee_parent_origin)
    public ConstraintLayout llOriginBillFeeParent;
    @BindView(R.id.ll_other_fee_name)
    public LinearLayout llOtherFeeName;
    @BindView(R.id.tv_ignore_fee)
    public TextView tvIgnoreFee;
    @BindView(R.id.ll_original_dr_transport_cost)
    public LinearLayout llDrTransportCost;
    @BindView(R.id.cons_trans_mileage)
    public ConstraintLayout consTransMileage;
    @BindView(R.id.cons_distance)
    public ConstraintLayout consDistance;
    /**
     * Receives the text from updatePathDistance. tvPathReferenceDistance is a different view, and
     * showError writes its errors there.
     */
    @BindView(R.id.tv_service_mileage)
    public TextView tvPathDistance;
    @BindView(R.id.ll_single_bill_fee)
    public LinearLayout llSingleBillFee;
    @BindView(R.id.tv_service_single_bill_fee)
    public TextView tvSingleBillFee;
    @BindView(R.id.barrier1)
    public Barrier barrier1;
    @BindView(R.id.barrier2)
    public Barrier barrier2;
    @BindView(R.id.layout_total_other_fee)
    public LinearLayout llTotalOtherFee;

    public String TAG = DrBillDetailInfoActivity.class.getName();
    /**
     * Holds the last bean delivered to showWaybillUpdate and stays null until then. Several click
     * handlers return early while it is null.
     */
    public DrWayBillBean waybillBean;
    /**
     * Set once a waybill has been shown. Together with hasLocation it gates updatePathDistance, so
     * the distance is drawn only when both are true.
     */
    public boolean hasWaybill;
    /**
     * Stays 0 while the bean's first loading longitude is empty, and keeps an earlier value across
     * reloads whose longitude is empty.
     */
    public double startLongitude;
    /**
     * Set by onLocationSuccess2. A location error leaves it false, so no distance is ever drawn.
     */
    public boolean hasLocation;
    public double currentLongitude;
    public double currentLatitude;
    public double startLatitude;
    public String fromTag;
    public String waybillId;
    /**
     * Falls back to -1 when the intent carries no "order_id". reloadData passes it as is to the
     * order and vehicle loaders.
     */
    public int orderId;
    /**
     * Read from CacheUtil with "" as the default. updateBottomButtons parses it as an int to
     * compare it with the driver id.
     */
    public String userId;
    public DrMainWaybillDetailAdapter addressAdapter;
    public List<DrMainWaybillDetailAdressBean> addressList;
    public DrWayBillPresenter wayBillPresenter;
    /**
     * Resolved from the theme in initWindow and applied in finish. A value of 0 means the theme
     * defined no close animation.
     */
    public int closeEnterAnim;
    public int closeExitAnim;
    /**
     * True when opened from a home-screen code scan. Parent waybills are then loaded by
     * noteNumber, and the share icon is hidden when an infoOrderId is present.
     */
    public boolean isScanCodeShare;
    public String noteNumber;
    public String infoOrderId;

    /**
     * Reached through the address adapter's flexible-item click. It passes only the waybill id,
     * and does nothing until a bean has loaded.
     */
    public final void openFlexibleAddress() {
        if (waybillBean != null) {
            Intent intent = new Intent(activity, CoFlexibleWaybillAddressActivity.class);
            intent.putExtra("waybill_id", waybillBean.getWaybill_id());
            startActivity(intent);
        }
    }

    /**
     * Used by the receive button for flexible waybills, so the driver picks an address before
     * accepting. It sends both the id and the whole bean as "mBean".
     */
    public final void openChooseFlexibleAddress() {
        if (waybillBean != null) {
            Intent intent = new Intent(activity, DrChooseFlexibleAddressActivity.class);
            intent.putExtra("waybill_id", waybillBean.getWaybill_id());
            intent.putExtra("mBean", waybillBean);
            startActivity(intent);
        }
    }

    /**
     * Starts the adapter on an empty list. showWaybillAddresses later swaps in the loaded
     * addresses through the adapter, so this must run before that callback arrives.
     */
    public final void initRecycler() {
        addressList = new ArrayList<>();
        addressAdapter = new DrMainWaybillDetailAdapter(this, addressList);
        addressAdapter.setOnItemClickListener(new DrMainWaybillDetailAdapter.OnFlexibleClickListener() {
            @Override
            public void onFlexibleClick() {
                openFlexibleAddress();
            }
        });
        recycleAdress.setLayoutManager(new LinearLayoutManager(this));
        recycleAdress.setAdapter(addressAdapter);
    }

    /**
     * Hides all three bottom bars first, so a reload with a different fromTag cannot leave an old
     * bar showing. At most one bar is then shown.
     */
    public final void updateBottomButtons(DrWayBillBean bean) {
        llAbnormalBottom.setVisibility(View.GONE);
        llReceiveBottom.setVisibility(View.GONE);
        llRobbingBottom.setVisibility(View.GONE);
        // Reduces the abnormal flag, order status and detail status to one code. Only code 1 can
        // reveal the abnormal bar.
        int displayType = AppHelper.resolveDisplayType(bean.getOrder_is_abnormal(), bean.getOrder_status(), bean.getOrder_detail_status());
        // The abnormal bar needs four things: the order-detail tag, code 1, the cached user being
        // this waybill's driver, and apply_status not equal to 1. For example, fromTag
        // "tag_dr_order_detail" with code 2 matches none of the later tags either, so every bar
        // stays hidden.
        if (fromTag != null && fromTag.equals("tag_dr_order_detail") && displayType == 1 && Integer.parseInt(userId) == bean.getDriver_id()
                && bean.getApply_status() != 1) {
            llAbnormalBottom.setVisibility(View.VISIBLE);
        } else if (fromTag != null && fromTag.equals("tag_dr_waybill_detail")) {
            llReceiveBottom.setVisibility(View.VISIBLE);
        } else if (fromTag != null && fromTag.equals("tag_dr_origin_bill_detail")) {
            llReceiveBottom.setVisibility(View.VISIBLE);
        } else if (fromTag != null && fromTag.equals("tag_dr_order_robbing")) {
            llRobbingBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews() {
        hideTitleBar();
        Intent intent = getIntent();
        isScanCodeShare = intent.getBooleanExtra("isHomeScanCodeShare", false);
        noteNumber = intent.getStringExtra("note_number");
        infoOrderId = intent.getStringExtra("info_order_id");
        orderId = intent.getIntExtra("order_id", -1);
        fromTag = intent.getStringExtra("from");
        waybillId = intent.getStringExtra("waybill_id");
        userId = (String) CacheUtil.getCacheValue("user_id", "");
        setToolbarBackground(R.drawable.dr_su_status_background_2_radius);
        // Makes the status bar fully transparent ("#00000000") so the sheet's rounded top
        // background shows.
        StatusBarHelper.applyStatusBar(this, "#00000000", true, false);

        wayBillPresenter = new DrWayBillPresenter(this);
        wayBillPresenter.setTabListener(this);
        wayBillPresenter.setStatusListener(this);
        wayBillPresenter.setSubmitListener(this);
        initWindow();
        initRecycler();
        // The fix is delivered asynchronously to onLocationSuccess2, or to onLocationError on
        // failure.
        new LocationManager2(this, this).requestLocation(R.string.loading_location);
        new WalletPresenter(this);
    }

    /**
     * Turns the activity window into a full-width sheet anchored to the bottom. Its height is the
     * screen height minus the status bar; for example, a 2340 px screen with an 80 px status bar
     * gives 2260 px. It then looks up the theme's close animations for finish to use.
     */
    public final void initWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        LogUtil.logInfo(TAG, "" + ScreenUtils.getScreenHeight(this));
        windowParams.height = ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this);

        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
        // First resolves which animation style the theme uses. Only that style holds the activity
        // close animations.
        TypedArray windowStyle = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationStyleResId = windowStyle.getResourceId(0, 0);
        // Each TypedArray is recycled right after its values are read, as the Android API
        // requires.
        windowStyle.recycle();


        TypedArray windowAnim = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[]{
                android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        // Indexes 0 and 1 follow the order of the attribute array above, and 0 is the fallback
        // when an attribute is missing.
        closeEnterAnim = windowAnim.getResourceId(0, 0);
        closeExitAnim = windowAnim.getResourceId(1, 0);
        windowAnim.recycle();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and attaches the @OnClick handler. The fields stay null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_bill_info;
    }

    @Override
    public void finish() {
        // overridePendingTransition must follow super.finish for the exit to use the close
        // animations read in initWindow instead of the default transition.
        super.finish();
        overridePendingTransition(closeEnterAnim, closeExitAnim);
    }

    @OnClick({R.id.iv_close, R.id.iv_share, R.id.tv_bottom_phone,
            R.id.tv_bottom_receive, R.id.tv_bottom_fefuse,
            R.id.tv_bottom_agree, R.id.tv_bottom_robbing,
            R.id.tv_companyDetail, R.id.tv_copy,
            R.id.tv_copy_origin_shipping_num,
            R.id.tv_copy_parent, R.id.tv_goUp_adress,
            R.id.tv_pathReference, R.id.iv_fleetTips,
            R.id.iv_fleetTips_1, R.id.ll_original_dr_transport_cost
    })
    public void onViewClicked(View view) {
        // A single handler for every clickable id listed above. Tracked clicks are reported to
        // DialogManager under the parent-note-number page name.
        switch (view.getId()) {
            // Opens route planning with the "tag_my_location_start" tag and the full bean.
            case R.id.tv_goUp_adress:
                if (waybillBean == null) {
                    return;
                }
                DialogManager.getInstance().trackClick(getString(R.string.parent_shipping_note_number), getString(R.string.drivier_onclick_load_address), 0, "");
                Intent intent1 = new Intent(this, RoutePlanActivity.class);
                intent1.putExtra("bean", waybillBean);
                intent1.putExtra("tag", "tag_my_location_start");
                startActivity(intent1);
                break;
            case R.id.iv_fleetTips:
                showFleetTips(ivFleetTips);
                break;
            case R.id.iv_fleetTips_1:
                showFleetTips(ivFleetTips1);
                break;
            case R.id.iv_close:
                finish();
                break;
            // The share dialog receives waybillBean directly, without a null check in this branch.
            case R.id.iv_share: {
                new CoShareWeiXinDialog(activity, waybillBean).show();
                DialogManager.getInstance().trackClick(getString(R.string.parent_shipping_note_number), getString(R.string.drivier_onclick_share), 0, "");
            }
            break;
            case R.id.tv_bottom_phone:
                if (waybillBean == null) {
                    return;
                }
                showContactsDialog(waybillBean);
                DialogManager.getInstance().trackClick(getString(R.string.parent_shipping_note_number), getString(R.string.drivier_onclick_contact_give), 0, "");
                break;
            // Flexible waybills (is_flexible 1) go to address selection first. Others are accepted
            // straight away with source key "detail_info_waybill", the same key that
            // onSetGosRebateRatioSuccess listens for.
            case R.id.tv_bottom_receive: {
                if (waybillBean != null) {
                    if (waybillBean.getIs_flexible() == 1) {
                        openChooseFlexibleAddress();
                    } else {
                        wayBillPresenter.onWaybillSelected(waybillBean, "receive_order", "detail_info_waybill", "");
                        DialogManager.getInstance().trackClick(getString(R.string.parent_shipping_note_number), getString(R.string.drivier_onclick_receive), 0, "");
                    }
                }

            }
            break;
            // Hands the current bean to the presenter's cancel flow. Results come back through the
            // listener callbacks.
            case R.id.tv_bottom_fefuse:
                wayBillPresenter.cancelOrder(waybillBean);
                break;
            case R.id.tv_bottom_agree:
                wayBillPresenter.onWaybillSelected(waybillBean, "receive_order", "detail_info_waybill", "");
                DialogManager.getInstance().trackClick(getString(R.string.parent_shipping_note_number), getString(R.string.drivier_onclick_receive), 0, "");
                break;
            // Grabbing reuses onWaybillSelected, with "tag_dr_order_robbing" as the action instead
            // of "receive_order".
            case R.id.tv_bottom_robbing:
                wayBillPresenter.onWaybillSelected(waybillBean, "tag_dr_order_robbing", "detail_info_waybill", "");
                break;
            case R.id.tv_companyDetail: {
                if (waybillBean == null) {
                    return;
                }
                Intent intent = new Intent(this, DrConsignorDetailActivity.class);
                intent.putExtra("consignor_id", waybillBean.getUser_id());
                startActivity(intent);
            }
            break;
            // The three copy cases differ only in the note number they take: shipping, source or
            // parent. An empty number returns silently, and otherwise the toast reflects whether
            // copyText succeeded.
            case R.id.tv_copy:
                if (waybillBean == null || TextUtils.isEmpty(waybillBean.getShipping_note_number())) {
                    return;
                }

                if (PhoneFormatter.copyText(this, waybillBean.getShipping_note_number())) {
                    showToast(getResources().getString(R.string.copy_number_success));
                } else {
                    showToast(getResources().getString(R.string.copy_number_failed));
                }

                break;
            case R.id.tv_copy_parent:
                if (waybillBean == null || TextUtils.isEmpty(waybillBean.getSource_note_number())) {
                    return;
                }
                if (PhoneFormatter.copyText(this, waybillBean.getSource_note_number())) {
                    showToast(getResources().getString(R.string.copy_number_success));
                } else {
                    showToast(getResources().getString(R.string.copy_number_failed));
                }

                break;
            case R.id.tv_copy_origin_shipping_num:
                if (waybillBean == null || TextUtils.isEmpty(waybillBean.getParent_note_number())) {
                    return;
                }
                if (PhoneFormatter.copyText(this, waybillBean.getParent_note_number())) {
                    showToast(getResources().getString(R.string.copy_number_success));
                } else {
                    showToast(getResources().getString(R.string.copy_number_failed));
                }

                break;
            case R.id.tv_pathReference: {
                if (waybillBean == null) {
                    return;
                }
                DialogManager.getInstance().trackClick(getString(R.string.parent_shipping_note_number), getString(R.string.drivier_onclick_route_plan), 0, "");
                Intent routeIntent = new Intent(this, RoutePlanActivity.class);
                routeIntent.putExtra("bean", waybillBean);
                startActivity(routeIntent);
            }
            break;

            case R.id.ll_original_dr_transport_cost: {
                // A click that arrives too soon after the previous one is ignored, which keeps a
                // double tap from opening two cost screens.
                if (!OrderFormatter.isNotRapidClick()) {
                    return;
                }
                Intent intent = new Intent(this, DrTransportCostCountActivity.class);
                intent.putExtra("bean", waybillBean);
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new WaybillDetailPresenter2(this);
    }

    /**
     * Any ValueHolder event closes the screen, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder valueHolder) {
        finish();
    }

    /**
     * Applies an oil-card rebate ratio sent back for this screen's "detail_info_waybill" key. It
     * sets the user type to 2 and parses the value as a double, so "0.5" becomes 0.5. It then
     * re-runs the waybill action through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetGosRebateRatioSuccess(JsCallbackEvent event) {
        if (event.getKey().equals("detail_info_waybill")) {
            String s = event.getValue();
            waybillBean.setOil_card_implantion_user_type(2);
            waybillBean.setOil_card_fee_ratio(Double.parseDouble(s));
            wayBillPresenter.handleWaybillAction(true, waybillBean, false);
        }
    }

    /**
     * After a contract is signed, a user with role code "1" has the accept retried automatically
     * for non-flexible waybills. This resumes an accept that was waiting on the contract.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(CodeHolder codeHolder) {
        if (codeHolder.getCode().equals("event_sign_contract_success")) {
            if (UserRoleUtils.getRoleTypeCode().equals("1")) {
                if (wayBillPresenter != null && waybillBean != null && waybillBean.getIs_flexible() != 1) {
                    wayBillPresenter.onWaybillSelected(waybillBean, "receive_order", "detail_info_waybill", "");
                }
            }
        }
    }

    @Override
    public void showWaybillUpdate(String from, DrWayBillBean bean) {
        waybillBean = bean;
        if (ivShare != null) {
            // Sharing is offered only for status 0 with detail_status 0. Later checks can still
            // hide the icon.
            if (waybillBean.getStatus() == 0 && waybillBean.getDetail_status() == 0) {
                ivShare.setVisibility(View.VISIBLE);
            } else {
                ivShare.setVisibility(View.GONE);
            }
            // A scanned share that already carries an info order id hides sharing and attaches
            // that id to the bean.
            if (isScanCodeShare && !StringUtils.isEmpty(infoOrderId)) {
                ivShare.setVisibility(View.GONE);
                waybillBean.setInfo_order_id(infoOrderId);
            } else {
                // 按母运单号查缓存的 infoId，有则隐藏分享
                String shareNote = bean.getSource_note_number();
                if (!StringUtils.isEmpty(shareNote)) {
                    String s = (String) CacheUtil.getCacheValue(shareNote, "");
                    if (!StringUtils.isEmpty(s)) {
                        ivShare.setVisibility(View.GONE);
                        waybillBean.setInfo_order_id(s);
                    }
                }
            }

        }

        updateBottomButtons(bean);

        // This must be set before updatePathDistance below, so that a location fix already
        // received produces the distance now.
        hasWaybill = true;
        // 更新保险状态
        updateInsureStatus(bean);
        // 更新参考距离
        if (!TextUtils.isEmpty(bean.getLoad_goods_1_longitude())) {
            // Empty coordinates keep the previous value, 0 at first. That yields a distance
            // measured to 0,0.
            startLongitude = Double.parseDouble(bean.getLoad_goods_1_longitude());
        }
        if (!TextUtils.isEmpty(bean.getLoad_goods_1_latitude())) {
            startLatitude = Double.parseDouble(bean.getLoad_goods_1_latitude());
        }
        updatePathDistance();
        tvLingdan.setText(bean.getVehicle_used_type());
        tvCarLength.setText(getResources().getString(R.string.dr_car_length_format, bean.getVehicle_length()));
        tvCarType.setText(bean.getRequired_vehicle_type());

        tvGoodsName.setText(bean.getGoods_type() + " " + bean.getGoods_detail());
        tvBaoxianJine.setText(getResources().getString(R.string.insure_price,
                OrderFormatter.formatTwoDecimals(bean.getPlatform_premiums())));

        double volume = bean.getUnit_volume();
        double weight = bean.getUnit_weight();
        // A positive volume switches to the combined weight and volume text. For example, weight
        // 12.5 with volume 0 shows only "12.50" through the weight format.
        if (volume > 0) {
            tvGoodsWeight.setText(getResources().getString(R.string.baoyi_weight_volume_format, OrderFormatter.formatTwoDecimals(weight), OrderFormatter.formatTwoDecimals(volume)));
        } else {
            tvGoodsWeight.setText(getResources().getString(R.string.dr_weight_name_format, OrderFormatter.formatTwoDecimals(weight)));
        }
        // 显示路损信息
        OrderFormatter.showDrRoadLossText(bean, llRoadLoss, tvRoadLossDetail);

        tvBeizhu.setText(bean.getRemark());
        GlideUtils.loadRoundedImageDefault(this, bean.getUser_headimg_url(), ivHuozhuImg);
        // 货主为公司时显示公司名
        if (bean.getIs_company() == 1) {
            tvCompName.setVisibility(View.VISIBLE);
            tvCompName.setText(bean.getCompany_name());
        } else {
            tvCompName.setVisibility(View.GONE);
        }
        // Shows the shipper's freight count through the good_count format.
        tvHuozhuJiayiCount.setText(getResources().getString(R.string.good_count, bean.getUser_freight_num()));

        // 运单费用信息
        int status = bean.getStatus();
        // Parent waybills show the note number, the vehicle counts and per-vehicle fees. Child
        // waybills show the itemised fees and the payable amount.
        if (bean.isOriginBill()) {

            // Runs after the share logic above, so flexible parent waybills never show sharing,
            // whatever the status.
            if (bean.getIs_flexible() == 1) {
                ivShare.setVisibility(View.GONE);
                consTransMileage.setVisibility(View.GONE);
                llDrTransportCost.setVisibility(View.GONE);
                textDivider1.setVisibility(View.GONE);
            }

            llOriginBillNumberParent.setVisibility(View.VISIBLE);
            llBillNumberParent.setVisibility(View.GONE);

            // 显示母运单号
            tvOriginBillNum.setText(bean.getSource_note_number());

            // 显示数量信息
            llBillCountNum.setVisibility(View.VISIBLE);
            tvTotalBills.setText(StringUtils.objectToString(bean.getRequired_vehicle_num()));
            tvTotalAppointedBills.setText(StringUtils.objectToString(bean.getAssigned_vehicle_num()));
            tvTotalRemainBills.setText(StringUtils.objectToString(bean.getRemainderVehicleNum()));

            llBillFeeParent.setVisibility(View.GONE);
            llOriginBillFeeParent.setVisibility(View.VISIBLE);

            // Protected freight (is_protect_freight 1) swaps the fee block for the hidden-content
            // text.
            if (bean.getIs_protect_freight() == 1) {
                tvOriginHideContent.setVisibility(View.VISIBLE);
                clOriginFeeContent.setVisibility(View.GONE);
            } else {
                tvOriginHideContent.setVisibility(View.GONE);
                clOriginFeeContent.setVisibility(View.VISIBLE);
            }

            setPriceText(bean.getPricing_type(), tvBillPrice, bean.getUnit_price());

            // The oil-card line appears only for status 4 with a positive per-vehicle oil-card
            // fee. oil_card_used_type 1 picks the balance wording.
            if (status == 4 && bean.getOil_card_fee_per_vehicle() > 0) {
                tvOriginPayYouka.setVisibility(View.VISIBLE);
                if (bean.getOil_card_used_type() == 1) {
                    tvOriginPayYouka.setText(String.format(activity.getString(R.string.can_use_balance_placeholder_fractional), OrderFormatter.formatTwoDecimals(bean.getOil_card_fee_per_vehicle())));
                } else {
                    tvOriginPayYouka.setText(String.format(activity.getString(R.string.traffic_cost_format_fractional), OrderFormatter.formatTwoDecimals(bean.getOil_card_fee_per_vehicle())));
                }
            } else {
                tvOriginPayYouka.setVisibility(View.GONE);
            }
            // split_status 1 adds the fleet fee row, with text from AppHelper.setUnitPriceText.
            if (bean.getSplit_status() == 1) {
                llFleetFee.setVisibility(View.VISIBLE);
                AppHelper.setUnitPriceText(bean, tvFleetFee);
            } else {
                llFleetFee.setVisibility(View.GONE);
            }
            // 单车金额 = 单车运费 + 其他费用
            double totalDouble = NumberUtils.add2(bean.getFreight_per_vehicle(), bean.getOther_fee());
            // With an oil award, the raw double sum is joined as text. For example, 1500.0 and
            // award 50 give "1500.0+" followed by formatScale's two-place award.
            if (status == 4 && bean.getOil_award() > 0) {
                tvOilAward.setVisibility(View.VISIBLE);
                String totalStr = totalDouble + "+" + NumberUtils.formatScale(bean.getOil_award(), 2);
                OrderFormatter.setYuanText(tvSingleBillFee, totalStr);
            } else {
                tvOilAward.setVisibility(View.GONE);
                OrderFormatter.setYuanMoney(tvSingleBillFee, totalDouble);
            }
            // The parent total uses only the vehicles still unassigned and leaves out the oil
            // award. For example, 1550 per vehicle times 3 remaining gives 4650.
            double totalOriginFee = NumberUtils.multiply2(totalDouble, bean.getRemainderVehicleNum());
            OrderFormatter.setYuanMoney(tvOriginTotalFee, totalOriginFee);
        } else {
            llBillCountNum.setVisibility(View.GONE);
            llOriginBillNumberParent.setVisibility(View.GONE);
            llBillNumberParent.setVisibility(View.VISIBLE);

            //  显示子运单号和母运单号
            tvBillNum.setText(bean.getShipping_note_number());
            tvOriginShippingNum.setText(bean.getParent_note_number());

            llBillFeeParent.setVisibility(View.VISIBLE);
            llOriginBillFeeParent.setVisibility(View.GONE);
            // Same protected-freight swap as for parents, applied to the child fee views.
            if (bean.getIs_protect_freight() == 1) {
                tvWbHideContent.setVisibility(View.VISIBLE);
                clWbFeeContent.setVisibility(View.GONE);
            } else {
                tvWbHideContent.setVisibility(View.GONE);
                clWbFeeContent.setVisibility(View.VISIBLE);
            }
            // 运单费用信息-子
            double price = bean.getUnit_price();
            // The child branch passes the unit price to setPriceText. An unknown pricing type
            // leaves the old text.
            setPriceText(bean.getPricing_type(), tvPayDanjia, price);
            if (bean.getSplit_status() == 1) {
                llFleetFee1.setVisibility(View.VISIBLE);
                AppHelper.setUnitPriceText(bean, tvFleetFee1);
            } else {
                llFleetFee1.setVisibility(View.GONE);
            }

            // 显示其他服务费
            if (!StringUtils.isEmpty(bean.getOther_fee_name())) {
                llOtherFeeName.setVisibility(View.VISIBLE);
                tvZhuangxie.setText(bean.getOther_fee_name());
            } else {
                llOtherFeeName.setVisibility(View.GONE);
            }
            // Shows the rounded-off amount only when it is positive.
            if (bean.getRound_up_amount() > 0) {
                tvIgnoreFee.setVisibility(View.VISIBLE);
                tvIgnoreFee.setText(getString(R.string.some_money_ignore, NumberUtils.formatScale(bean.getRound_up_amount(), 2)));
            } else {
                tvIgnoreFee.setVisibility(View.GONE);
            }

            if (bean.getRoad_loss_fee() > 0) {
                llRoadLossFee.setVisibility(View.VISIBLE);
                tvRoadLossFee.setText(activity.getString(R.string.road_loss_fee_format, NumberUtils.formatScale(bean.getRoad_loss_fee(), 2)));
            } else {
                llRoadLossFee.setVisibility(View.GONE);
            }
            OrderFormatter.setYuanMoney(tvPayOther, bean.getOther_fee());
            OrderFormatter.setYuanMoney(tvPayYunfei, bean.getFreight_per_vehicle());

            // Mirrors the parent oil-card rule. It also shows the payment-type tag only when
            // oil_card_fee_pay_status is 1.
            if (status == 4 && bean.getOil_card_fee_per_vehicle() > 0) {
                tvPayYouka.setVisibility(View.VISIBLE);
                if (bean.getOil_card_used_type() == 1) {
                    tvPayYouka.setText(String.format(activity.getString(R.string.can_use_balance_placeholder_fractional), OrderFormatter.formatTwoDecimals(bean.getOil_card_fee_per_vehicle())));
                } else {
                    tvPayYouka.setText(String.format(activity.getString(R.string.traffic_cost_format_fractional), OrderFormatter.formatTwoDecimals(bean.getOil_card_fee_per_vehicle())));
                }

                if (bean.getOil_card_fee_pay_status() == 1) {
                    tvPayYoukaType.setVisibility(View.VISIBLE);
                } else {
                    tvPayYoukaType.setVisibility(View.GONE);
                }
            } else {
                tvPayYouka.setVisibility(View.GONE);
                tvPayYoukaType.setVisibility(View.GONE);
            }

            // The oil reward row follows the same status 4 and positive-value rule as the oil-card
            // line.
            if (status == 4 && bean.getOil_award() > 0) {
                llOilReward.setVisibility(View.VISIBLE);
                OrderFormatter.setYuanMoney(tvOilReward, bean.getOil_award());
            } else {
                llOilReward.setVisibility(View.GONE);
            }
            // OrderFormatter.calcDrPayable derives the final payable amount from the bean.
            double payable = OrderFormatter.calcDrPayable(bean);
            OrderFormatter.setYuanMoney(tvPayReal, payable);
        }
    }

    @BindView(R.id.tv_goUp_adress)
    public TextView tvGoUpAdress;
    @BindView(R.id.tv_pathReference)
    public TextView tvPathReference;
    @BindView(R.id.recycle_adress)
    public RecyclerView recycleAdress;

    /**
     * Pricing types 1, 2 and 3 each choose their own unit format. Any other value leaves the
     * view's previous text unchanged.
     */
    public final void setPriceText(int pricingType, TextView tvPrice, double totalFee) {
        if (pricingType == 1) {
            tvPrice.setText(getResources().getString(R.string.dan_pric_format_5, OrderFormatter.formatTwoDecimals(totalFee)));
        } else if (pricingType == 2) {
            tvPrice.setText(getResources().getString(R.string.dan_pric_format_6, OrderFormatter.formatTwoDecimals(totalFee)));
        } else if (pricingType == 3) {
            tvPrice.setText(getResources().getString(R.string.dan_pric_format_4, OrderFormatter.formatTwoDecimals(totalFee)));
        }

    }

    /**
     * Opens the success screen for the order id the presenter reports after a status change.
     */
    @Override
    public void onStatusChanged(int orderId) {
        Intent intent = new Intent(this, DrReceiveSuccessActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    /**
     * The index argument is forwarded as the "order_id" extra of the success screen.
     */
    @Override
    public void onTabChanged(int index) {
        Intent intent = new Intent(this, DrReceiveSuccessActivity.class);
        intent.putExtra("order_id", index);
        startActivity(intent);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        llDrTransportCost.setVisibility(View.GONE);
        if (fromTag != null && fromTag.equals("tag_dr_waybill_detail")) {
            ((WaybillDetailPresenter2) presenter).loadVehicleWaybill(orderId);
        } else if (fromTag != null && fromTag.equals("tag_dr_origin_bill_detail")) {
            tvBillTitle.setText(getString(R.string.parent_shipping_note_number));
            llDrTransportCost.setVisibility(View.VISIBLE);
            // A scanned parent waybill is looked up by its source note number, and any other
            // parent waybill by waybillId.
            if (isScanCodeShare) {
                ((WaybillDetailPresenter2) presenter).loadWaybillBySourceNote(noteNumber);
            } else {
                ((WaybillDetailPresenter2) presenter).loadWaybillById(waybillId);
            }
        } else {
            ((WaybillDetailPresenter2) presenter).loadOrderInfo(orderId);
        }
        // Records the page view using the title text as it is at this point. For parent waybills
        // that is the title set just above.
        DialogManager.getInstance().trackPage(tvBillTitle.getText().toString());
    }

    /**
     * A multi-order accept opens the success screen with the count and the first id. A null or
     * empty list does nothing.
     */
    @Override
    public void onListChanged(List<Integer> orderIds) {
        if (orderIds != null && orderIds.size() > 0) {
            Intent intent = new Intent(this, DrReceiveSuccessActivity.class);
            intent.putExtra("num", orderIds.size());
            intent.putExtra("order_id", orderIds.get(0));
            startActivity(intent);
        }
    }

    /**
     * Replaces the stored intent so that later getIntent calls see the new one. orderId, fromTag,
     * waybillId, noteNumber, infoOrderId and isScanCodeShare are re-read from the new intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        orderId = getIntent().getIntExtra("order_id", -1);
        fromTag = getIntent().getStringExtra("from");
        waybillId = getIntent().getStringExtra("waybill_id");
        noteNumber = getIntent().getStringExtra("note_number");
        infoOrderId = getIntent().getStringExtra("info_order_id");
        isScanCodeShare = getIntent().getBooleanExtra("isHomeScanCodeShare", false);
        // Runs after every field has been re-read, so the loader branch follows the new intent's
        // fromTag.
        reloadData();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before super.onDestroy and nulls it, so the null checks in the
        // event handlers skip it afterwards.
        if (wayBillPresenter != null) {
            wayBillPresenter.release();
            wayBillPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void showError(String error) {
        // Presenter errors appear in the reference-distance text rather than as a toast.
        tvPathReferenceDistance.setText(error);
    }

    /**
     * Called from both showWaybillUpdate and onLocationSuccess2. Whichever of them arrives second
     * draws the distance from the current position to the first loading point.
     */
    public final void updatePathDistance() {
        if (hasWaybill && hasLocation) {
            String distance = DistanceUtils.getDistanceText(currentLongitude, currentLatitude, startLongitude, startLatitude);
            tvPathDistance.setText(distance);
        }
    }

    /**
     * 定位成功后记录当前位置并更新到装货地的距离
     */
    @Override
    public void onLocationSuccess2(AMapLocation amapLocation) {
        hasLocation = true;
        currentLongitude = amapLocation.getLongitude();
        currentLatitude = amapLocation.getLatitude();
        updatePathDistance();
    }

    @Override
    public void onLocationError(String error) {
        showToast(error);
    }

    /**
     * Opens the contact dialog for the given bean and returns without a dialog when it is null.
     */
    public final void showContactsDialog(DrWayBillBean waybillBean) {
        if (waybillBean == null) {
            return;
        }
        ContactsDialog dialog = new ContactsDialog(activity, waybillBean);
        dialog.show();
    }

    /**
     * Both fleet-tip icons reuse this method. The popup is built from the current bean and
     * anchored under whichever icon was tapped.
     */
    public final void showFleetTips(ImageView anchor) {
        WayBillPopup mPopup = new WayBillPopup(activity, waybillBean);
        mPopup.showAtAnchor(anchor);
    }

    /**
     * Closes the screen once the presenter reports that a submission succeeded.
     */
    @Override
    public void onSubmit() {
        finish();
    }

    @Override
    public void showWaybillAddresses(List<DrMainWaybillDetailAdressBean> list) {
        addressAdapter.replaceAddresses(list);
    }

    /**
     * Only is_buy_insurance equal to 1 shows the insured row; any other value hides it.
     */
    public final void updateInsureStatus(DrWayBillBean bean) {
        if (bean.getIs_buy_insurance() == 1) {
            llInsureStatusAlready.setVisibility(View.VISIBLE);
        } else {
            llInsureStatusAlready.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
