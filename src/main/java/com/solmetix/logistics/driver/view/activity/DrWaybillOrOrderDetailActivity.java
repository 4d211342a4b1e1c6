package com.solmetix.logistics.driver.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrMainWaybillDetailAdressBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.common.view.activity.AuthStatusActivity;
import com.solmetix.logistics.common.view.activity.WebViewActivity;
import com.solmetix.logistics.driver.view.adapter.DrMainWaybillDetailAdapter;
import com.solmetix.logistics.location.RoutePlanActivity;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import app.util.ConfirmHelper;
import app.driver.contract.DrWaybillDetailView;
import app.driver.presenter.DrWaybillDetailPresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.location.LocationManager2;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import app.util.DistanceUtils;
import app.util.GlideUtils;
import app.util.OrderFormatter;
import app.util.AppHelper;
import app.util.PhoneFormatter;
import app.util.ScreenUtils;
import app.util.SpCache;
import app.util.StatusBarHelper;
import app.util.UserRoleUtils;
import app.dialog.MessageDialog2;
import com.solmetix.logistics.widget.dialog.ContactsDialog;
import app.ui.dialog.OperationTipDialog;
import app.ui.dialog.ReceiveFailDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrWaybillOrOrderDetailActivity extends BaseActivity implements DrWaybillDetailView, LocationManager2.LocationCallback {
    @BindView(R.id.ll_wait_sign)
    RelativeLayout rlTop;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.navi_sdk_poi_input_res_widget)
    TextView textTitleHuozhu;
    //货主信息
    @BindView(R.id.iv_huozhu_img)
    ImageView ivHuozhuImg;
    @BindView(R.id.state_rotate)
    TextView tvHuozhuName;
    @BindView(R.id.neverCompleteToStart)
    TextView tvBeizhu;
    @BindView(R.id.navi_sdk_poi_input_mids)
    TextView textTitleCar;
    @BindView(R.id.network_Info)
    TextView tvBaoxianNum;
    @BindView(R.id.refresh_layout)
    TextView tvCompName;
    @BindView(R.id.state_aspect_ratio)
    TextView tvHuozhuJiayiCount;
    @BindView(R.id.nest_scroll_view)
    TextView tvBaoxianJine;
    @BindView(R.id.tv_abnormal_agree)
    TextView tvRoleType;
    @BindView(R.id.rl_company_name)
    TextView tvCopy;
    //车辆信息
    @BindView(R.id.tag_history_list)
    TextView tvLingdan;
    @BindView(R.id.progress_route_planning)
    TextView tvCarType;
    @BindView(R.id.postLayout)
    TextView tvCarLength;
    @BindView(R.id.square)
    TextView tvGoodsName;
    @BindView(R.id.srl_classics_title)
    TextView tvGoodsWeight;
    @BindView(R.id.navi_sdk_poi_input_start)
    TextView textTitlePath;
    @BindView(R.id.navi_sdk_lbs_naviinfo_land_nextRoadNameText_top)
    TextView textGoods;
    @BindView(R.id.navi_sdk_finish_choose_mid_btn)
    TextView textCar;
    @BindView(R.id.navi_sdk_poi_input_dest)
    TextView textTitleBaoxian;
    @BindView(R.id.navi_sdk_autonavi_zoom_out)
    TextView textBaoxianJine;
    @BindView(R.id.navi_sdk_delete_iv)
    TextView textBeizhu;
    @BindView(R.id.navi_sdk_poi_name_tv)
    TextView textTitlePay;
    //支付金额
    @BindView(R.id.text_register_time)
    TextView tvPayComplete;
    @BindView(R.id.text_title_car)
    TextView tvPayYunfei;
    @BindView(R.id.text_rule)
    TextView tvPayOther;
    @BindView(R.id.text_title_baoxian)
    TextView tvPayYouka;
    @BindView(R.id.text_start_date)
    TextView tvPayReal;
    @BindView(R.id.text_revenue)
    TextView tvPayDanjia;
    @BindView(R.id.iv_huozhu_jiantou)
    ImageView ivHuozhuJiantou;
    @BindView(R.id.navi_sdk_content_rl)
    TextView textBaoxianNum;
    @BindView(R.id.navi_sdk_lbs_tv_suggestpath_cancle)
    TextView textPathDistance;
    @BindView(R.id.navi_sdk_lbs_tv_suggestpath_detail)
    TextView textPathReference;
    //路径信息
    @BindView(R.id.ll_settle)
    RecyclerView recycleAdress;
    //底部操作栏
    //拒绝接单
    @BindView(R.id.packed)
    TextView tvBottomFefuse;
    //接单
    @BindView(R.id.overshoot)
    TextView tvBottomAgree;
    //抢单
    @BindView(R.id.parentPanel)
    TextView tvBottomRobbing;
    //货主详情
    @BindView(R.id.ll_total_fee_paid_detail)
    ConstraintLayout rlConsignorDetail;
    //异常补救
    @BindView(R.id.ll_abnormal_bottom_2)
    LinearLayout llAbnormalBottom;
    @BindView(R.id.layout_dr_search)
    LinearLayout llReceiveBottom;
    //司机抢单
    @BindView(R.id.layout_title)
    LinearLayout llRobbingBottom;
    //接单
    @BindView(R.id.parent)
    TextView tvBottomReceive;
    //联系货主
    @BindView(R.id.parallax)
    TextView tvBottomPhone;

    //路程距离
    @BindView(R.id.text_qualification)
    TextView tvPathDistance;
    @BindView(R.id.text_receive_order_count)
    TextView tvPathReferenceDistance;
    @BindView(R.id.spline)
    TextView tvGoUpAdress;
    @BindView(R.id.text_real_name)
    TextView tvPathReference;
    @BindView(R.id.navi_sdk_lbs_navi_forbidden)
    TextView textDivider;
    @BindView(R.id.navi_sdk_lbs_navi_middle_layout)
    TextView textDivider1;
    @BindView(R.id.iv_share_2)
    ImageView ivShare;
    @BindView(R.id.tv_zhuangxie)
    TextView tvZhuangxie;
    @BindView(R.id.cons_distance)
    ConstraintLayout consDistance;
    //行程里程
    @BindView(R.id.cons_trans_mileage)
    ConstraintLayout consTransMileage;
    @BindView(R.id.barrier1)
    Barrier barrier1;
    @BindView(R.id.barrier2)
    Barrier barrier2;


    private int enterAnim, exitAnim;
    private String currentUserId;
    private int orderId;
    private String fromTag;
    private List<DrMainWaybillDetailAdressBean> addressList;
    private DrMainWaybillDetailAdapter addressAdapter;
    private DrWayBillBean waybillBean;
    private ConfirmHelper confirmHelper;
    //默认是false，详情数据返回之后改为true
    private boolean canRefreshDistance;
    //没有定位成功之前，不显示距离
    private boolean hasCurrentLocation;
    //当前位置的经度
    private double currentLongitude;
    //当前位置的纬度
    private double currentLatitude;
    //起点经度
    private double loadLongitude;
    //起点纬度
    private double loadLatitude;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new DrWaybillDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_waybill_or_order_detail;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        orderId = getIntent().getIntExtra("order_id", -1);
        fromTag = getIntent().getStringExtra("from");
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        if (fromTag != null && fromTag.equals("tag_dr_waybill_detail")) {
            ((DrWaybillDetailPresenter) presenter).getWaybillDetail(orderId);
        } else {
            ((DrWaybillDetailPresenter) presenter).getOrderDetail(orderId);
        }
    }

    @Override
    public void initViews() {
        hideTitleBar();
        orderId = getIntent().getIntExtra("order_id", -1);
        fromTag = getIntent().getStringExtra("from");
        currentUserId = SpCache.get(LogisticsApplication.getContext()).getString("user_id");
        setRightIcon(R.drawable.shape_circle_6_point_c4c4c4);

        StatusBarHelper.setStatusBar(this, "#00000000", true, false);
        applyWindowStyle();
        initAdapter();

        new LocationManager2(this, this).requestLocation(R.plurals.dr_waybill_or_order_detail_text);
        confirmHelper = new ConfirmHelper(this);

    }


    private void initAdapter() {
        addressList = new ArrayList<>();
        addressAdapter = new DrMainWaybillDetailAdapter(this, addressList);
        recycleAdress.setLayoutManager(new LinearLayoutManager(this));
        recycleAdress.setAdapter(addressAdapter);
    }

    private void updateBottomBar(DrWayBillBean waybillBean) {
        llAbnormalBottom.setVisibility(View.GONE);
        llReceiveBottom.setVisibility(View.GONE);
        llRobbingBottom.setVisibility(View.GONE);

        int code = AppHelper.resolveStatusCode(waybillBean.getOrder_is_abnormal(), waybillBean.getOrder_status(), waybillBean.getOrder_detail_status());

        if (fromTag != null && fromTag.equals("tag_dr_order_detail") && code == 1) {
            if (Integer.parseInt(currentUserId) == waybillBean.getDriver_id()) {
                if (waybillBean.getApply_status() != 1) {
                    llAbnormalBottom.setVisibility(View.VISIBLE);
                }
            }
        } else if (fromTag != null && fromTag.equals("tag_dr_waybill_detail")) {
            llReceiveBottom.setVisibility(View.VISIBLE);
        } else if (fromTag != null && fromTag.equals("tag_dr_order_robbing")) {
            llRobbingBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWaybillDetail(String code, DrWayBillBean waybillBean) {
        this.waybillBean = waybillBean;
        updateBottomBar(waybillBean);
        canRefreshDistance = true;
        if (!TextUtils.isEmpty(waybillBean.getLoad_goods_1_longitude())) {
            loadLongitude = Double.parseDouble(waybillBean.getLoad_goods_1_longitude());
        }
        if (!TextUtils.isEmpty(waybillBean.getLoad_goods_1_latitude())) {
            loadLatitude = Double.parseDouble(waybillBean.getLoad_goods_1_latitude());
        }
        refreshPathDistance();

        tvLingdan.setText(waybillBean.getVehicle_used_type());
//        车辆信息
        tvCarLength.setText(getResources().getString(R.plurals.car_length, waybillBean.getVehicle_length()));
        tvCarType.setText(waybillBean.getRequired_vehicle_type());
        tvGoodsName.setText(waybillBean.getGoods_type() + " " + waybillBean.getGoods_detail());
        tvBaoxianJine.setText(getResources().getString(R.plurals.baoxian_jine, OrderFormatter.format(waybillBean.getPlatform_premiums())));
        if (waybillBean.getTotal_volume() == 0.0) {
            tvGoodsWeight.setText(getResources().getString(R.plurals.goods_weight, OrderFormatter.format(waybillBean.getTotal_weight())));
        } else {
            tvGoodsWeight.setText(getResources().getString(R.plurals.goods_weight_2, OrderFormatter.format(waybillBean.getTotal_weight()), OrderFormatter.format(waybillBean.getTotal_volume())));
        }

        tvBeizhu.setText(waybillBean.getRemark());

//        支付信息
        if (waybillBean.getPricing_type() == 1) {
            tvPayDanjia.setText(getResources().getString(R.plurals.pay_danjia_3, OrderFormatter.format(waybillBean.getUnit_price())));
        } else if (waybillBean.getPricing_type() == 2) {
            tvPayDanjia.setText(getResources().getString(R.plurals.pay_danjia_2, OrderFormatter.format(waybillBean.getUnit_price())));
        } else if (waybillBean.getPricing_type() == 3) {
            tvPayDanjia.setText(getResources().getString(R.plurals.pay_danjia, OrderFormatter.format(waybillBean.getUnit_price())));
        }
        if (!TextUtils.isEmpty(waybillBean.getOther_fee_name())) {
            tvZhuangxie.setText(getResources().getString(R.plurals.zhuangxie, waybillBean.getOther_fee_name()));
        }
        tvPayOther.setText(getResources().getString(R.plurals.baoxian_jine, OrderFormatter.format(waybillBean.getTotal_other_fee())));
        // 是否完成 1是
        if (waybillBean.getPay_status() == 1) {
            tvPayComplete.setVisibility(View.VISIBLE);
        } else {
            tvPayComplete.setVisibility(View.GONE);
        }
        tvPayYunfei.setText(getResources().getString(R.plurals.baoxian_jine, OrderFormatter.format(waybillBean.getTotal_freight())));
        tvPayYouka.setText(getResources().getString(R.plurals.pay_youka, OrderFormatter.format(waybillBean.getTotal_oil_card_fee())));
        tvPayReal.setText(getResources().getString(R.plurals.baoxian_jine, OrderFormatter.format(waybillBean.getTotal_freight() + waybillBean.getTotal_other_fee())));

        //货主信息
        GlideUtils.loadImage(this, waybillBean.getUser_headimg_url(), ivHuozhuImg);
        tvHuozhuName.setText(waybillBean.getUser_name());
        if (waybillBean.getIs_company() == 1) {
            tvCompName.setVisibility(View.VISIBLE);
            tvRoleType.setText(getResources().getString(R.plurals.role_type));
            tvCompName.setText(getResources().getString(R.plurals.comp_name, waybillBean.getCompany_name()));
        } else {
            tvRoleType.setText(getResources().getString(R.plurals.role_type_2));
            tvCompName.setVisibility(View.GONE);
        }

        tvHuozhuJiayiCount.setText(getResources().getString(R.plurals.huozhu_jiayi_count, waybillBean.getUser_freight_num()));
        tvBaoxianNum.setText(waybillBean.getShipping_note_number());
    }


    @OnClick({R.id.iv_close, R.id.iv_share,
            R.id.tv_bottom_phone, R.id.tv_bottom_receive, R.id.tv_bottom_fefuse, R.id.tv_bottom_agree, R.id.tv_bottom_robbing,
            R.id.rl_consignor_detail, R.id.tv_copy, R.id.tv_go_up_adress, R.id.tv_path_reference})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                showToast(getResources().getString(R.plurals.dr_waybill_or_order_detail_view_clicked_toast));
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_bottom_agree://接单
            case R.id.tv_bottom_receive://司机接单
            case R.id.tv_bottom_robbing://司机抢单
                if (waybillBean == null) {
                    return;
                }
                ((DrWaybillDetailPresenter) presenter).checkOrder(waybillBean);
                break;
            case R.id.tv_bottom_phone://联系货主
                if (waybillBean == null) {
                    return;
                }
                showShareDialog(waybillBean);
                break;
            case R.id.tv_bottom_fefuse://拒绝接单
                if (waybillBean == null) {
                    return;
                }
                showConfirmDialog(false, waybillBean);
                break;
            case R.id.rl_consignor_detail:
                if (waybillBean == null) {
                    return;
                }
                Intent intent = new Intent(this, DrConsignorDetailActivity.class);
                intent.putExtra("consignor_id", waybillBean.getUser_id());
                startActivity(intent);
                break;
            case R.id.tv_copy:
                if (waybillBean == null || TextUtils.isEmpty(waybillBean.getShipping_note_number())) {
                    return;
                }
                if (PhoneFormatter.copyText(this, waybillBean.getShipping_note_number())) {
                    showToast(getResources().getString(R.plurals.dr_waybill_or_order_detail_view_clicked_toast_3));
                } else {
                    showToast(getResources().getString(R.plurals.dr_waybill_or_order_detail_view_clicked_toast_2));
                }
                break;
            case R.id.tv_go_up_adress:
                if (waybillBean == null) {
                    return;
                }
                intent = new Intent(this, RoutePlanActivity.class);
                intent.putExtra("bean", waybillBean);
                intent.putExtra("tag", "tag_my_location_start");
                startActivity(intent);
                break;
            case R.id.tv_path_reference:
                if (waybillBean == null) {
                    return;
                }
                intent = new Intent(this, RoutePlanActivity.class);
                intent.putExtra("bean", waybillBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showAddressList(List<DrMainWaybillDetailAdressBean> list) {
        addressAdapter.replaceAddresses(list);
    }


    @Override
    public void onCheckSuccess(DrWayBillBean waybillBean) {
        showConfirmDialog(true, waybillBean);
    }

    private void showConfirmDialog(boolean isReceive, DrWayBillBean waybillBean) {
        MessageDialog2 dialog = new MessageDialog2(this, new MessageDialog2.OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                if (waybillBean.getStatus() == 0 && waybillBean.getDetail_status() == 0) {
                    if (!TextUtils.isEmpty(UserRoleUtils.getRoleType()) && UserRoleUtils.getRoleType().equals("3")) {
                        Intent intent = new Intent(DrWaybillOrOrderDetailActivity.this, DrChooseCarActivity.class);
                        intent.putExtra("bean", waybillBean);
                        intent.putExtra("from", "tag_dr_waybill_detail");
                        startActivity(intent);
                    } else {
                        ((DrWaybillDetailPresenter) presenter).receiveWaybill(DrWaybillOrOrderDetailActivity.this.waybillBean.getVehicle_waybill_id());
                    }
                } else if (AppHelper.resolveStatusCode(waybillBean.getOrder_is_abnormal(), waybillBean.getOrder_status(), waybillBean.getOrder_detail_status()) == 1 && isReceive) {
                    if (!TextUtils.isEmpty(UserRoleUtils.getRoleType()) && UserRoleUtils.getRoleType().equals("3")) {
                        Intent intent = new Intent(DrWaybillOrOrderDetailActivity.this, DrChooseCarActivity.class);
                        intent.putExtra("bean", waybillBean);
                        if (fromTag != null && fromTag.equals("tag_dr_order_detail")) {
                            intent.putExtra("from", "receive_order");
                        } else if (fromTag != null && fromTag.equals("tag_dr_order_robbing")) {
                            intent.putExtra("from", "tag_dr_order_robbing");
                        }
                        startActivity(intent);
                    } else {
                        ((DrWaybillDetailPresenter) presenter).receiveOrder(DrWaybillOrOrderDetailActivity.this.waybillBean.getId());
                    }
                } else if (AppHelper.resolveStatusCode(waybillBean.getOrder_is_abnormal(), waybillBean.getOrder_status(), waybillBean.getOrder_detail_status()) == 1 && !isReceive) {
                    ((DrWaybillDetailPresenter) presenter).refuseOrder(waybillBean.getId());
                }
            }
        });


        if (isReceive) {
            dialog.setConfirmText(getResources().getString(R.plurals.dr_waybill_or_order_detail_text_2));
            if (!TextUtils.isEmpty(UserRoleUtils.getRoleType()) && UserRoleUtils.getRoleType().equals("3")) {
                dialog.setMessage(getResources().getString(R.plurals.dr_waybill_or_order_detail_content_5));
                dialog.adjustContentStyle();
            } else {
                dialog.setMessage(getResources().getString(R.plurals.dr_waybill_or_order_detail_content_3));
            }
        } else {
            dialog.setConfirmText(getResources().getString(R.plurals.dr_waybill_or_order_detail_text_3));
            dialog.setMessage(getResources().getString(R.plurals.dr_waybill_or_order_detail_content_4));
        }
        dialog.show();
    }

    @Override
    public void onRefuseSuccess() {
        EventBus.getDefault().post(new CodeHolder("event_refuse_order_success"));
        finish();
    }


    @Override
    public void showVerifyTip() {
        showOperationDialog(1);
    }

    @Override
    public void showCooperationTip() {
        showOperationDialog(2);
    }

    @Override
    public void onReceiveSuccess(int orderId) {
        Intent intent = new Intent(this, DrReceiveSucessActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }


    @Override
    public void onFail(String endpoint, ApiError errorEntity) {
        super.onFail(endpoint, errorEntity);
        if (endpoint != null && endpoint.equals("api/v1/driver/order/check")) {
            showOperationDialog(0);
        } else if ("api/v1/driver/order/create".equals(endpoint) ||
                "api/v1/driver/order/accept".equals(endpoint)) {
            if (errorEntity.getCode() == 15342) {
                showFailDialog(0);
            } else if (errorEntity.getCode() == 15343) {
                showFailDialog(1);
            }
        }
    }

    private void showOperationDialog(int poi) {
        OperationTipDialog dialog = new OperationTipDialog(activity);
        dialog.setType(poi);
        dialog.setOnOperateListener(new OperationTipDialog.OnOperateListener() {
            @Override
            public void onOperate() {
                switch (poi) {
                    case 0:
                        Intent intent = new Intent(activity, AuthStatusActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        if (confirmHelper != null) {
                            confirmHelper.execute();
                        }
                        break;
                    case 2:
                        ((DrWaybillDetailPresenter) presenter).requestCooperation();
                        break;
                }
            }
        });
        dialog.show();
    }

    private void showFailDialog(int type) {
        ReceiveFailDialog dialog = new ReceiveFailDialog(activity);
        if (type == 1) {
            dialog.setTitleRes(R.plurals.dr_waybill_or_order_detail_title_2);
            dialog.setContentRes(R.plurals.dr_waybill_or_order_detail_content_2);
        } else {
            dialog.setTitleRes(R.plurals.dr_waybill_or_order_detail_title);
            dialog.setContentRes(R.plurals.dr_waybill_or_order_detail_content);
        }
        dialog.setCancelText(R.plurals.dr_waybill_or_order_detail_cancel);
        dialog.setConfirmText(R.plurals.dr_waybill_or_order_detail_confirm);
        dialog.setOnButtonClickListener(new ReceiveFailDialog.OnButtonClickListener() {
            @Override
            public void onConfirm(View v) {
                ((DrWaybillDetailPresenter) presenter).requestCooperation();
                dialog.dismiss();
            }

            @Override
            public void onCancel(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void applyWindowStyle() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        Log.e("555", ScreenUtils.getScreenHeight(this) + "");
        lp.height = ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        int[] attrs = {android.R.attr.windowAnimationStyle};
        TypedArray typedArray = getTheme().obtainStyledAttributes(attrs);
        int windowAnimationStyleResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        typedArray = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[]{
                android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation
        });
        enterAnim = typedArray.getResourceId(0, 0);
        exitAnim = typedArray.getResourceId(1, 0);
        typedArray.recycle();


    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public void showWebPage(String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", getResources().getString(R.plurals.dr_waybill_or_order_detail_title_3));
        intent.putExtra("url", url);
        intent.putExtra("permission", true);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder event) {
        finish();
    }

    @Override
    public void showReferenceDistance(String referenceDistance) {
        tvPathReferenceDistance.setText(referenceDistance);
    }




    @Override
    public void onLocationError(String text) {
        showToast(text);
    }


    @Override
    public void onLocationSuccess2(AMapLocation aMapLocation) {
        hasCurrentLocation = true;
        currentLongitude = aMapLocation.getLongitude();
        currentLatitude = aMapLocation.getLatitude();
        refreshPathDistance();
    }

    private void refreshPathDistance() {
        if (canRefreshDistance && hasCurrentLocation) {
            String distance = DistanceUtils.getDistance(currentLongitude, currentLatitude, loadLongitude,
                    loadLatitude);
            tvPathDistance.setText(distance);
        }
    }

    private void showShareDialog(DrWayBillBean waybillBean) {
        if (waybillBean == null) {
            return;
        }
        ContactsDialog contactDialog = new ContactsDialog(activity, waybillBean);
        contactDialog.show();
    }

    private void showCancelConfirm(DrWayBillBean waybillBean) {
        CoConfirmDialog dialog = new CoConfirmDialog(this, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogConfirm(int position) {
                showConfirmDialog(true, waybillBean);
            }

            @Override
            public void onDialogCancel(int position) {
                Intent intent = new Intent(DrWaybillOrOrderDetailActivity.this, DrMyFleetActivity.class);
                startActivity(intent);
            }

        });
        dialog.setTitleText(getResources().getString(R.plurals.dr_waybill_or_order_detail_text_4));
        dialog.setContentText(getResources().getString(R.plurals.dr_waybill_or_order_detail_content_6));
        dialog.setTopImage(R.drawable.shape_address_status_thumb_on);
        dialog.showTips(getResources().getString(R.plurals.dr_waybill_or_order_detail_tip));
        dialog.show();
    }

    @Override
    public void onCheckFleet(DrWayBillBean bean) {
        showCancelConfirm(bean);
    }
}
