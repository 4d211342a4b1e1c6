/*
 * Shows a bottom dialog that finds the driver's current position and checks it against the
 * waybill's loading point (types 3 and 4) or unloading point (type 5). It reports whether that
 * position lies within the configured distance. Calling show() starts the chain:
 * checkLocationPermission and requestLocationPermission ask for permissions according to the
 * Android version, then checkGpsEnabled asks locationHelper for a fix. Results arrive through
 * onLocationSuccess2, or through onAddressResolved when the fix has no address, and failures
 * arrive through onLocationError. These callbacks switch between the locating, success and failure
 * panels. A successful match posts a PointInfo over EventBus. Permission refusals finish the host
 * activity, which must be a BaseActivity.
 */
package com.solmetix.logistics.widget.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import app.config.AppGlobals;
import app.config.CommonConfigHelper;
import app.event.PointInfo;
import app.location.LocationManager2;
import app.ui.dialog.ActionDialog;
import app.ui.dialog.BottomDialogBase;
import app.ui.dialog.HintDialog;
import app.util.DistanceUtils;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * 司机端装卸货地点弹窗
 **/

public class DrLoadUnloadLocationDialog extends BottomDialogBase implements LocationManager2.LocationCallback, LocationManager2.AddressListener {


    /**
     * Hidden while locating and shown only once a success or failure panel appears, so the user
     * cannot close the dialog mid-locate.
     */
    @BindView(R.id.closed_img)
    ImageView closedImg;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_location_ing)
    ImageView ivLocationIng;
    @BindView(R.id.tv_location_ing_tips)
    TextView tvLocationIngTips;
    @BindView(R.id.ll_location_ing)
    LinearLayout llLocationIng;

    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.iv_location_success)
    ImageView ivLocationSuccess;
    @BindView(R.id.tv_location_success_address)
    TextView tvLocationSuccessAddress;
    @BindView(R.id.tv_location_success_match_content)
    TextView tvLocationSuccessMatchContent;
    @BindView(R.id.tv_location_success_match_tips)
    TextView tvLocationSuccessMatchTips;
    @BindView(R.id.tv_success_start_load_unload_btn)
    TextView tvSuccessStartLoadUnloadBtn;
    @BindView(R.id.ll_location_success)
    LinearLayout llLocationSuccess;
    @BindView(R.id.iv_location_failed)
    ImageView ivLocationFailed;
    @BindView(R.id.tv_location_failed_tips)
    TextView tvLocationFailedTips;
    @BindView(R.id.tv_location_failed_address_tips)
    TextView tvLocationFailedAddressTips;
    @BindView(R.id.tv_refresh_get_location_btn)
    TextView tvRefreshGetLocationBtn;
    @BindView(R.id.tv_failed_start_load_unload_btn)
    TextView tvFailedStartLoadUnloadBtn;
    @BindView(R.id.ll_location_failed)
    LinearLayout llLocationFailed;

    /**
     * Supplies the target coordinates as strings, which showLocationSuccess parses before
     * measuring the distance.
     */
    private DrWayBillBean wayBill;
    //装卸货地点弹窗类型：3、4 为装货地点，5 为卸货地点
    private int type;
    //    1(定位匹配失败),0(定位匹配成功)
    private int matchStatus;
    private String logTag = DrLoadUnloadLocationDialog.class.getName();

    /**
     * Tied to the host activity; every permission request in the dialog goes through this
     * instance.
     */
    private RxPermissions permissions;
    /**
     * Created with this dialog as both its location callback and its address listener, so all
     * fixes and reverse-geocode results come back into the methods below.
     */
    private LocationManager2 locationHelper;
    /**
     * Set to null after its first unbind in dismiss, because the binding's unbind throws if it is
     * called a second time.
     */
    private Unbinder unbinder28;

    /**
     * The last fix from onLocationSuccess2, later used as the start point of the distance check
     * and as the coordinates of the posted event.
     */
    private double longitude, latitude;
    /**
     * Taken from the fix or, when that is empty, from the reverse-geocode result; it is shown in
     * the success panel and posted as the event label.
     */
    private String address;
    /**
     * Read once when the dialog is built, and compared directly with the whole-metre distance in
     * updateLocationResult.
     */
    private int matchRadius;
    /**
     * Holds at most one loading dialog; it is non-null only while a permission prompt is expected.
     */
    private HintDialog loadingDialog;
    /**
     * The same object as context, cast in initData; it is finished whenever permissions or
     * location services are refused.
     */
    private BaseActivity activity;
    /**
     * Like the next four fields, filled by setTextsByType for types 3 to 5; for any other type
     * these fields stay null.
     */
    private String matchedTips;
    private String unmatchedTips;
    private String matchedContent;
    private String unmatchedContentFormat;
    private String locatingTips;
    /**
     * A single instance that is reused for every post, so subscribers receive the same object each
     * time, updated in place.
     */
    private PointInfo locationEvent;

    /**
     * The order matters. Views must be bound before initView3 touches them, and initData runs last
     * because only it needs the activity and the location helper.
     */
    public DrLoadUnloadLocationDialog(Context context, DrWayBillBean wayBill, int type) {
        super(context);
        this.type = type;
        this.wayBill = wayBill;

        unbinder28 = ButterKnife.bind(this);
        initView3();
        initData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_location_layout;
    }


    private String getStringRes(int stringRes) {
        return context.getString(stringRes);
    }


    /**
     * Throws ClassCastException if the dialog was given a context that is not a BaseActivity.
     */
    private void initData() {
        activity = ((BaseActivity) context);
        locationHelper = new LocationManager2(context, this);
        locationHelper.setAddressListener(this);
        permissions = new RxPermissions(activity);
        matchRadius = CommonConfigHelper.getLoadDistanceError();
        locationEvent = new PointInfo("event_dr_location_refresh");
    }

    //定位失败，显示失败视图
    @Override
    public void onLocationError(String err) {
        LogUtil.logInfo(logTag, "onLocationFail()");
        ToastUtils.showToast(context, err);
        showLocationFailed();
    }


    /**
     * Starts in the locating state and cannot be cancelled, by back press or by an outside touch,
     * until a result panel makes it cancellable again.
     */
    private void initView3() {
        closedImg.setVisibility(View.GONE);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        llLocationIng.setVisibility(View.VISIBLE);
        llLocationSuccess.setVisibility(View.GONE);
        llLocationFailed.setVisibility(View.GONE);
        setTextsByType();
    }


    /**
     * The isShowing guard matters. Once dismiss has unbound the views, their fields are null, so a
     * late callback must not touch them.
     */
    private void showLocationFailed() {
        if (!isShowing() || context == null) return;
        llLocationIng.setVisibility(View.GONE);
        llLocationSuccess.setVisibility(View.GONE);
        llLocationFailed.setVisibility(View.VISIBLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        closedImg.setVisibility(View.VISIBLE);
    }


    /**
     * Used only on versions above Q, after fine location has been granted. A granted permission
     * leads to the location-services check. A refusal with a rationale shows a toast and closes
     * both the dialog and the activity. A permanent refusal offers the app-settings dialog.
     */
    private void requestBackgroundPermission() {
        permissions
                .requestEach(AppGlobals.backgroundLocationPermissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            hideLoadingDialog();
                            if (permission.granted) {
                                checkGpsEnabled();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showToast(context, getStringRes(R.string.permission_background_location_rationale));
                                dismiss();
                                activity.finish();
                            } else {
                                showPermissionDeniedDialog();
                            }
                        }
                    }
                });
    }

    /***
     * 位置权限显示dialog
     */
    private void requestLocationPermission() {
        // Above Q, fine location is requested first and background location afterwards. On Q
        // itself the background permission set is requested at once. Below Q only fine location is
        // needed, and on grant the fix is requested directly, without the location-services check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissions.requestEach(AppGlobals.locationPermissions).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (permission.granted) {
                            requestBackgroundPermission();
                        } else {
                            if (permission.shouldShowRequestPermissionRationale) {
//                                结束loading
                                hideLoadingDialog();
                                ToastUtils.showToast(context, getStringRes(R.string.permission_background_location_rationale));
                                dismiss();
                                activity.finish();
                            } else {
                                hideLoadingDialog();
                                showPermissionDeniedDialog();
                            }
                        }
                    }
                }
            });
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {//10.0
            // Only the background-location result decides the outcome here; results for the other
            // permissions in the same request are ignored.
            permissions.requestEach(AppGlobals.backgroundLocationPermissions).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        hideLoadingDialog();
                        if (permission.granted) {
                            checkGpsEnabled();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showToast(context, getStringRes(R.string.permission_background_location_rationale));
                            dismiss();
                            activity.finish();
                        } else {
                            showPermissionDeniedDialog();
                        }
                    }
                }
            });
        } else {
            // Below Q the loading dialog is hidden as soon as the fine-location answer arrives,
            // before any outcome branch runs.
            permissions.requestEach(AppGlobals.locationPermissions).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        hideLoadingDialog();
                        if (permission.granted) {
                            locationHelper.requestLocation(R.string.permission_location_failed);
                        } else {
                            if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showToast(context, getStringRes(R.string.permission_location_rationale));
                                dismiss();
                                activity.finish();
                            } else {
                                showPermissionDeniedDialog();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Unbinding here nulls every bound view. That is why the show methods check isShowing, and why
     * the null guard lets dismiss be called more than once, for example by a follow-up dialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder28 != null) {
            unbinder28.unbind();
            unbinder28 = null;
        }
    }

    /**
     * The dialog type decides which waybill point is the target. For an unknown type all three
     * panels are hidden, and no match result or event is produced.
     */
    private void showLocationSuccess() {
        if (!isShowing() || context == null) return;
        llLocationIng.setVisibility(View.GONE);
        llLocationSuccess.setVisibility(View.VISIBLE);
        llLocationFailed.setVisibility(View.GONE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        closedImg.setVisibility(View.VISIBLE);

        switch (type) {
            case 3://装货地点触发匹配
            case 4:
                updateLocationResult(NumberUtils.parseDoubleSafe(wayBill.getLoad_goods_1_longitude()),
                        NumberUtils.parseDoubleSafe(wayBill.getLoad_goods_1_latitude()), longitude, latitude);
                break;
            case 5://卸货地点触发匹配
                updateLocationResult(NumberUtils.parseDoubleSafe(wayBill.getUpload_goods_1_longitude()),
                        NumberUtils.parseDoubleSafe(wayBill.getUpload_goods_1_latitude()), longitude, latitude);
                break;
            default:
                llLocationIng.setVisibility(View.GONE);
                llLocationSuccess.setVisibility(View.GONE);
                llLocationFailed.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * On Q and later, the background permission is the one that shows whether a prompt is still
     * pending. The loading dialog appears only when a system prompt is expected, and each
     * permission callback hides it again.
     */
    private void checkLocationPermission() {

        String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
        } else {
            permission = Manifest.permission.ACCESS_FINE_LOCATION;
        }

        if (!permissions.isGranted(permission)) {
            showLoadingDialog();
        }

        requestLocationPermission();

    }

    /**
     * 更新具体位置信息
     *
     * @param endLongitude   目标经度
     * @param endlatitude    目标纬度
     * @param startLongitude 开始经度
     * @param startlatitude  开始纬度
     */
    private void updateLocationResult(double endLongitude, double endlatitude, double startLongitude, double startlatitude) {
        tvLocationSuccessAddress.setText(String.format(getStringRes(R.string.signing_successful_address), address));
        //        计算两点间的距离
        int calculateLineDistance = (int) DistanceUtils.getDistanceMeters(endLongitude, endlatitude, startLongitude, startlatitude);
        //判断是否在误差范围内
        if (calculateLineDistance <= matchRadius) {
            matchStatus = 0;//0(定位匹配成功)
            tvLocationSuccessMatchContent.setText(matchedContent);
            OrderFormatter.setColorSpan(6, tvLocationSuccessMatchContent.getText().toString().length(), tvLocationSuccessMatchContent, R.color.color6DCBA8);
            tvLocationSuccessMatchTips.setText(matchedTips);
        } else {
            int calculateLineDistanceCul = calculateLineDistance - matchRadius;
            matchStatus = 1;//1(定位匹配失败)
            tvLocationSuccessMatchContent.setText(String.format(unmatchedContentFormat, calculateLineDistanceCul));
            OrderFormatter.setColorSpan(6, tvLocationSuccessMatchContent.getText().toString().length(), tvLocationSuccessMatchContent, R.color.colorFC7D7D);
            tvLocationSuccessMatchTips.setText(unmatchedTips);
        }
        locationEvent.setY(startlatitude);
        locationEvent.setX(startLongitude);
        locationEvent.setLevel(matchStatus);
        locationEvent.setLabel(address);
        EventBus.getDefault().post(locationEvent);
    }

    /**
     * Only types 3, 4 and 5 start the permission chain. Any other type stays on the locating
     * panel.
     */
    @SuppressLint("CheckResult")
    private void startLocating() {
        switch (type) {
            case 3:
            case 4:
            case 5:
                checkLocationPermission();
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the loading or unloading wording for the title, the buttons and the result texts
     * that updateLocationResult uses later. The last four characters of the locating tip are
     * coloured green; for a 10-character tip that is the span from 6 to 10.
     */
    private void setTextsByType() {
        switch (type) {
            case 3:
            case 4:
                tvTitle.setText(getStringRes(R.string.loading_location_tips));
                locatingTips = getStringRes(R.string.loading_location_locating_tips);
                matchedContent = getStringRes(R.string.loading_location_matched_content);
                unmatchedContentFormat = getStringRes(R.string.loading_location_unmatched_content_format);
                matchedTips = getStringRes(R.string.loading_location_matched_tips);
                unmatchedTips = getStringRes(R.string.loading_location_unmatched_tips);
                tvSuccessStartLoadUnloadBtn.setText(getStringRes(R.string.loading_start_btn));
                tvFailedStartLoadUnloadBtn.setText(getStringRes(R.string.loading_start_btn));
                break;
            case 5:
                tvTitle.setText(getStringRes(R.string.unload_location_tips));
                locatingTips = getStringRes(R.string.unloading_location_locating_tips);
                matchedContent = getStringRes(R.string.unloading_location_matched_content);
                unmatchedContentFormat = getStringRes(R.string.unloading_location_unmatched_content_format);
                matchedTips = getStringRes(R.string.unloading_location_matched_tips);
                unmatchedTips = getStringRes(R.string.unloading_location_unmatched_tips);
                tvSuccessStartLoadUnloadBtn.setText(getStringRes(R.string.unloading_start_btn));
                tvFailedStartLoadUnloadBtn.setText(getStringRes(R.string.unloading_start_btn));
                break;
            default:
                break;
        }
        tvLocationIngTips.setText(locatingTips);

        int length = tvLocationIngTips.getText().toString().length();
        OrderFormatter.setColorSpan(length - 4, length, tvLocationIngTips, R.color.color6DCBA8);

    }

    /**
     * 申请定位权限失败的弹框
     */
    private void showPermissionDeniedDialog() {
        ActionDialog actionDialog = new ActionDialog(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            actionDialog.setTitleRes(R.string.permission_location_background_failed);
        } else {
            actionDialog.setTitleRes(R.string.permission_location_failed);
        }
        actionDialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View dialog) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                dismiss();
                activity.finish();
            }

            @Override
            public void onNegativeClick(View dialog) {
                dismiss();
                activity.finish();
            }
        });
        actionDialog.show();
    }

    /**
     * The close icon and both start buttons only dismiss. The refresh button returns to the
     * locating panel and reruns the whole permission chain, so already-granted permissions are
     * requested again without a prompt.
     */
    @OnClick({R.id.closed_img, R.id.tv_success_start_load_unload_btn, R.id.tv_refresh_get_location_btn, R.id.tv_failed_start_load_unload_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
            case R.id.tv_success_start_load_unload_btn:
            case R.id.tv_failed_start_load_unload_btn:
                dismiss();
                break;
            case R.id.tv_refresh_get_location_btn:
                // 重新定位时，先切回定位中的视图
                llLocationIng.setVisibility(View.VISIBLE);
                llLocationSuccess.setVisibility(View.GONE);
                llLocationFailed.setVisibility(View.GONE);
                startLocating();
                break;
        }
    }

    /**
     * 检查定位服务开关, 没有开, 显示弹框提示
     */
    private void checkGpsEnabled() {
        LocationManager gps = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean locationEnabled = gps.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || gps.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (locationEnabled) {
            locationHelper.requestLocation(R.string.permission_location_failed);
        } else {
            showLocationSettingsDialog();
        }
    }

    /**
     * 显示地理信息权限设置对话框
     */
    private void showLocationSettingsDialog() {
        dismiss();
        ActionDialog dialog = new ActionDialog(context);
        dialog.setTitleRes(R.string.permission_open_location_info);
        dialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onNegativeClick(View v) {
                activity.finish();
            }
        });
        dialog.show();
    }

    /**
     * Locating starts only after super.show, so isShowing is already true when the result
     * callbacks check it.
     */
    @Override
    public void show() {
        super.show();
        startLocating();
    }

    //定位成功
    @Override
    public void onLocationSuccess2(AMapLocation location) {
        LogUtil.logInfo(logTag, "onLocationSuccess()");
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        address = location.getAddress();
        if (TextUtils.isEmpty(address)) {
            locationHelper.reverseGeocode(latitude, longitude);
        } else {
            showLocationSuccess();
        }
    }


    /**
     * Replaces a loading dialog that is already showing, so repeated calls never stack two of
     * them.
     */
    private void showLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new HintDialog(activity);
        loadingDialog.setMessage(activity.getResources().getString(R.string.loading));
        loadingDialog.show();
    }

    //逆解析成功
    @Override
    public void onAddressResolved(RegeocodeAddress result) {
        LogUtil.logInfo(logTag, "onGeocodeSearchSuccess()");
        address = result.getFormatAddress();
        showLocationSuccess();
    }


    /**
     * Does nothing when no loading dialog is showing, so the permission callbacks can call it on
     * every outcome.
     */
    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
