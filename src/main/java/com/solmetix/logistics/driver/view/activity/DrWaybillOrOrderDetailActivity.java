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
    @BindView(2131297885)
    RelativeLayout rlTop;
    @BindView(2131296909)
    ImageView ivClose;
    @BindView(2131298119)
    TextView textTitleHuozhu;
    //货主信息
    @BindView(2131296970)
    ImageView ivHuozhuImg;
    @BindView(2131298552)
    TextView tvHuozhuName;
    @BindView(2131298237)
    TextView tvBeizhu;
    @BindView(2131298118)
    TextView textTitleCar;
    @BindView(2131298234)
    TextView tvBaoxianNum;
    @BindView(2131298369)
    TextView tvCompName;
    @BindView(2131298551)
    TextView tvHuozhuJiayiCount;
    @BindView(2131298233)
    TextView tvBaoxianJine;
    @BindView(2131298830)
    TextView tvRoleType;
    @BindView(2131298398)
    TextView tvCopy;
    //车辆信息
    @BindView(2131298605)
    TextView tvLingdan;
    @BindView(2131298290)
    TextView tvCarType;
    @BindView(2131298284)
    TextView tvCarLength;
    @BindView(2131298534)
    TextView tvGoodsName;
    @BindView(2131298541)
    TextView tvGoodsWeight;
    @BindView(2131298120)
    TextView textTitlePath;
    @BindView(2131298063)
    TextView textGoods;
    @BindView(2131298016)
    TextView textCar;
    @BindView(2131298117)
    TextView textTitleBaoxian;
    @BindView(2131298008)
    TextView textBaoxianJine;
    @BindView(2131298010)
    TextView textBeizhu;
    @BindView(2131298121)
    TextView textTitlePay;
    //支付金额
    @BindView(2131298753)
    TextView tvPayComplete;
    @BindView(2131298764)
    TextView tvPayYunfei;
    @BindView(2131298758)
    TextView tvPayOther;
    @BindView(2131298763)
    TextView tvPayYouka;
    @BindView(2131298759)
    TextView tvPayReal;
    @BindView(2131298755)
    TextView tvPayDanjia;
    @BindView(2131296971)
    ImageView ivHuozhuJiantou;
    @BindView(2131298009)
    TextView textBaoxianNum;
    @BindView(2131298098)
    TextView textPathDistance;
    @BindView(2131298099)
    TextView textPathReference;
    //路径信息
    @BindView(2131297808)
    RecyclerView recycleAdress;
    //底部操作栏
    //拒绝接单
    @BindView(2131298257)
    TextView tvBottomFefuse;
    //接单
    @BindView(2131298255)
    TextView tvBottomAgree;
    //抢单
    @BindView(2131298260)
    TextView tvBottomRobbing;
    //货主详情
    @BindView(2131297853)
    ConstraintLayout rlConsignorDetail;
    //异常补救
    @BindView(2131297145)
    LinearLayout llAbnormalBottom;
    @BindView(2131297358)
    LinearLayout llReceiveBottom;
    //司机抢单
    @BindView(2131297368)
    LinearLayout llRobbingBottom;
    //接单
    @BindView(2131298259)
    TextView tvBottomReceive;
    //联系货主
    @BindView(2131298258)
    TextView tvBottomPhone;

    //路程距离
    @BindView(2131298749)
    TextView tvPathDistance;
    @BindView(2131298751)
    TextView tvPathReferenceDistance;
    @BindView(2131298529)
    TextView tvGoUpAdress;
    @BindView(2131298750)
    TextView tvPathReference;
    @BindView(2131298046)
    TextView textDivider;
    @BindView(2131298047)
    TextView textDivider1;
    @BindView(2131297054)
    ImageView ivShare;
    @BindView(2131299027)
    TextView tvZhuangxie;
    @BindView(2131296582)
    ConstraintLayout consDistance;
    //行程里程
    @BindView(2131296583)
    ConstraintLayout consTransMileage;
    @BindView(2131296404)
    Barrier barrier1;
    @BindView(2131296405)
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
        return 2131493138;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
        setRightIcon(2131231864);

        StatusBarHelper.setStatusBar(this, "#00000000", true, false);
        applyWindowStyle();
        initAdapter();

        new LocationManager2(this, this).requestLocation(2131690346);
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
        tvCarLength.setText(getResources().getString(2131691408, waybillBean.getVehicle_length()));
        tvCarType.setText(waybillBean.getRequired_vehicle_type());
        tvGoodsName.setText(waybillBean.getGoods_type() + " " + waybillBean.getGoods_detail());
        tvBaoxianJine.setText(getResources().getString(2131690206, OrderFormatter.format(waybillBean.getPlatform_premiums())));
        if (waybillBean.getTotal_volume() == 0.0) {
            tvGoodsWeight.setText(getResources().getString(2131691405, OrderFormatter.format(waybillBean.getTotal_weight())));
        } else {
            tvGoodsWeight.setText(getResources().getString(2131691425, OrderFormatter.format(waybillBean.getTotal_weight()), OrderFormatter.format(waybillBean.getTotal_volume())));
        }

        tvBeizhu.setText(waybillBean.getRemark());

//        支付信息
        if (waybillBean.getPricing_type() == 1) {
            tvPayDanjia.setText(getResources().getString(2131691412, OrderFormatter.format(waybillBean.getUnit_price())));
        } else if (waybillBean.getPricing_type() == 2) {
            tvPayDanjia.setText(getResources().getString(2131691411, OrderFormatter.format(waybillBean.getUnit_price())));
        } else if (waybillBean.getPricing_type() == 3) {
            tvPayDanjia.setText(getResources().getString(2131691410, OrderFormatter.format(waybillBean.getUnit_price())));
        }
        if (!TextUtils.isEmpty(waybillBean.getOther_fee_name())) {
            tvZhuangxie.setText(getResources().getString(2131690175, waybillBean.getOther_fee_name()));
        }
        tvPayOther.setText(getResources().getString(2131690206, OrderFormatter.format(waybillBean.getTotal_other_fee())));
        // 是否完成 1是
        if (waybillBean.getPay_status() == 1) {
            tvPayComplete.setVisibility(View.VISIBLE);
        } else {
            tvPayComplete.setVisibility(View.GONE);
        }
        tvPayYunfei.setText(getResources().getString(2131690206, OrderFormatter.format(waybillBean.getTotal_freight())));
        tvPayYouka.setText(getResources().getString(2131690196, OrderFormatter.format(waybillBean.getTotal_oil_card_fee())));
        tvPayReal.setText(getResources().getString(2131690206, OrderFormatter.format(waybillBean.getTotal_freight() + waybillBean.getTotal_other_fee())));

        //货主信息
        GlideUtils.loadImage(this, waybillBean.getUser_headimg_url(), ivHuozhuImg);
        tvHuozhuName.setText(waybillBean.getUser_name());
        if (waybillBean.getIs_company() == 1) {
            tvCompName.setVisibility(View.VISIBLE);
            tvRoleType.setText(getResources().getString(2131690900));
            tvCompName.setText(getResources().getString(2131690159, waybillBean.getCompany_name()));
        } else {
            tvRoleType.setText(getResources().getString(2131690901));
            tvCompName.setVisibility(View.GONE);
        }

        tvHuozhuJiayiCount.setText(getResources().getString(2131690154, waybillBean.getUser_freight_num()));
        tvBaoxianNum.setText(waybillBean.getShipping_note_number());
    }


    @OnClick({R.id.iv_close, R.id.iv_share,
            R.id.tv_bottom_phone, R.id.tv_bottom_receive, R.id.tv_bottom_fefuse, R.id.tv_bottom_agree, R.id.tv_bottom_robbing,
            R.id.rl_consignor_detail, R.id.tv_copy, R.id.tv_go_up_adress, R.id.tv_path_reference})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                showToast(getResources().getString(2131690551));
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
                    showToast(getResources().getString(2131690617));
                } else {
                    showToast(getResources().getString(2131690616));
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
            dialog.setConfirmText(getResources().getString(2131690652));
            if (!TextUtils.isEmpty(UserRoleUtils.getRoleType()) && UserRoleUtils.getRoleType().equals("3")) {
                dialog.setMessage(getResources().getString(2131690651));
                dialog.adjustContentStyle();
            } else {
                dialog.setMessage(getResources().getString(2131690649));
            }
        } else {
            dialog.setConfirmText(getResources().getString(2131690653));
            dialog.setMessage(getResources().getString(2131690650));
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
            dialog.setTitleRes(2131690329);
            dialog.setContentRes(2131690328);
        } else {
            dialog.setTitleRes(2131690327);
            dialog.setContentRes(2131690326);
        }
        dialog.setCancelText(2131690324);
        dialog.setConfirmText(2131690325);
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
        intent.putExtra("title", getResources().getString(2131691152));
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
        dialog.setTitleText(getResources().getString(2131691155));
        dialog.setContentText(getResources().getString(2131691154));
        dialog.setTopImage(2131231858);
        dialog.showTips(getResources().getString(2131691153));
        dialog.show();
    }

    @Override
    public void onCheckFleet(DrWayBillBean bean) {
        showCancelConfirm(bean);
    }
}
