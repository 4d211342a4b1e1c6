/*
 * Bottom dialog that, for action types 3, 4 and 5, asks for location permission, gets the device
 * position through LocationManager2 and tells the driver whether that position lies within a
 * configured distance of the waybill's load point (types 3 and 4) or first unload point (type 5).
 * The constructor shows the locating panel, builds the helpers, then starts the permission
 * request; a granted permission hands control to the location helper, whose callbacks store the
 * fix in longitude, latitude and address. Once an address is known, directly or after reverse
 * geocoding, the success panel appears and the match result is computed, shown and posted on
 * EventBus. Errors show the failure panel, while a denied permission or the settings dialog closes
 * both this dialog and the host activity.
 */
package com.solmetix.longcheng.widget.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrWayBillBean;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import app.config.CommonConfigHelper;
import app.config.AppConfig2;
import app.event2.LocationInfo;
import app.location2.LocationManager2;
import app.util2.DistanceUtils;
import app.util.LogUtil;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util2.ToastUtils;
import app.dialog.BottomDialog;
import app.dialog.MessageDialog3;

public class DrLoadUnloadLocationDialog extends BottomDialog implements LocationManager2.LocationCallback, LocationManager2.AddressCallback {

    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_title)
    public RelativeLayout llTitle;
    // 正在定位的视图
    @BindView(R.id.iv_location_ing)
    public ImageView ivLocationIng;
    @BindView(R.id.tv_location_ing_tips)
    public TextView tvLocationIngTips;
    @BindView(R.id.ll_location_ing)
    public LinearLayout llLocationIng;
    // 定位成功的视图
    @BindView(R.id.iv_location_success)
    public ImageView ivLocationSuccess;
    @BindView(R.id.tv_location_success_address)
    public TextView tvLocationSuccessAddress;
    @BindView(R.id.tv_location_success_match_content)
    public TextView tvLocationSuccessMatchContent;
    @BindView(R.id.tv_location_success_match_tips)
    public TextView tvLocationSuccessMatchTips;
    @BindView(R.id.tv_success_start_load_unload_btn)
    public TextView tvSuccessStartLoadUnloadBtn;
    @BindView(R.id.ll_location_success)
    public LinearLayout llLocationSuccess;
    // 定位失败的视图
    @BindView(R.id.iv_location_failed)
    public ImageView ivLocationFailed;
    @BindView(R.id.tv_location_failed_tips)
    public TextView tvLocationFailedTips;
    @BindView(R.id.tv_location_failed_address_tips)
    public TextView tvLocationFailedAddressTips;
    @BindView(R.id.tv_refresh_get_location_btn)
    public TextView tvRefreshGetLocationBtn;
    @BindView(R.id.tv_failed_start_load_unload_btn)
    public TextView tvFailedStartLoadUnloadBtn;
    @BindView(R.id.ll_location_failed)
    public LinearLayout llLocationFailed;

    public BaseActivity activity;
    public LocationManager2 locationHelper;
    public RxPermissions rxPermissions;

    public int loadUnloadType;
    public DrWayBillBean wayBill;
    public String logTag = DrLoadUnloadLocationDialog.class.getName();
    /**
     * Runs as a field initializer, after the superclass constructor and before the constructor
     * body, so the bound views are already set when initLocationViews runs; it is released in
     * dismiss.
     */
    public Unbinder unbinder = ButterKnife.bind(this);

    /**
     * Latest fix, written by onLocationReceived and read by showLocationSuccess; address may
     * instead be filled later by onAddressResolved.
     */
    public double longitude, latitude;
    public String address;

    public int matchDistance;//距离匹配的误差范围

    public int matchState;//位置匹配结果：0 相符，1 不符

    /**
     * Texts chosen by applyTypeTexts for the current type; for any type other than 3, 4 or 5 they
     * stay null.
     */
    public String locatingTips;
    public String matchContent;
    public String matchContentFormat;
    public String matchTipsMatched;
    public String matchTipsUnmatched;

    /**
     * One event object is mutated and posted for every result, so subscribers receive the same
     * instance each time.
     */
    public LocationInfo refreshEvent;

    /**
     * Order matters: requestLocationPermission needs rxPermissions and locationHelper from
     * initHelpers. The context must be a BaseActivity, because initHelpers casts it.
     */
    public DrLoadUnloadLocationDialog(Context context, DrWayBillBean wayBill, int loadUnloadType) {
        super(context);
        this.loadUnloadType = loadUnloadType;
        this.wayBill = wayBill;
        initLocationViews();
        initHelpers();
        requestLocationPermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_dialog_dr_location_check;
    }

    /**
     * Failure path of the location helper: shows the message as a toast and switches to the
     * failure panel, which can then be closed or refreshed.
     */
    @Override
    public void showError(String errorMsg) {
        LogUtil.logInfo(logTag, "onLocationFail()");
        // 定位失败，弹出提示并显示失败视图
        ToastUtils.showCenterToast(context, errorMsg);
        showLocationFailed();
    }

    /**
     * requestEach emits one Permission per requested name. Each subscriber reacts only to the one
     * that decides the outcome, background location on Android 10 and later and fine location
     * before, and ignores the rest. For any other type nothing is requested and the locating panel
     * stays as set up.
     */
    @SuppressLint("CheckResult")
    public final void requestLocationPermission() {
        // 只有类型 3、4、5 才校验位置
        if (loadUnloadType == 3 || loadUnloadType == 4 || loadUnloadType == 5) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                rxPermissions.requestEach(AppConfig2.LOCATION_PERMISSIONS_Q).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            // 请求的后台定位权限
                            // 先判断状态
                            if (permission.granted) {
                                // 已授权
                                locationHelper.checkLocationPermission(R.string.dr_app_location_background_permission_message);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 未授权：提示后关闭
                                ToastUtils.showCenterToast(context, getStringRes(R.string.dr_app_location_background_permission_name));
                                dismiss();
                                activity.finish();
                            } else {
                                // No rationale after a denial means the system will not show the
                                // prompt again, so only the app settings page can still grant the
                                // permission.
                                showAppSettingsDialog();
                            }
                        }
                    }
                });
            } else {
                rxPermissions.requestEach(AppConfig2.LOCATION_PERMISSIONS).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {// 定位权限
                            // 先判断状态
                            if (permission.granted) {
                                // 已授权
                                locationHelper.checkLocationPermission(R.string.dr_app_location_background_permission_message);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 未授权：提示后关闭
                                ToastUtils.showCenterToast(context, getStringRes(R.string.dr_app_location_foreground_permission_name));
                                dismiss();
                                activity.finish();
                            } else {
                                showAppSettingsDialog();
                            }
                        }
                    }
                });
            }
        }
    }


    public final void initHelpers() {
        // Throws ClassCastException unless the dialog was created with a BaseActivity context; the
        // activity is needed to finish the host and to construct RxPermissions.
        activity = (BaseActivity) context;

        // This dialog receives both the location result and, through setAddressCallback, the
        // reverse-geocode result.
        locationHelper = new LocationManager2(context, this);
        locationHelper.setAddressCallback(this);

        rxPermissions = new RxPermissions(activity);

        matchDistance = CommonConfigHelper.getMatchDistance();
        refreshEvent = new LocationInfo("event_dr_location_refresh");
    }

    public final void initLocationViews() {
        // While locating, the dialog cannot be closed by the close icon, the back key or an
        // outside touch; showLocationSuccess and showLocationFailed lift these limits.
        closedImg.setVisibility(View.GONE);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // 先显示定位中的提示
        llLocationIng.setVisibility(View.VISIBLE);
        llLocationSuccess.setVisibility(View.GONE);
        llLocationFailed.setVisibility(View.GONE);

        // 根据不同的动作设置不同的UI
        applyTypeTexts();
    }

    public final void showLocationFailed() {
        llLocationIng.setVisibility(View.GONE);
        llLocationSuccess.setVisibility(View.GONE);
        llLocationFailed.setVisibility(View.VISIBLE);

        // 定位失败的时候，可以取消并点击外围消失
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // 定位失败的时候，可以关闭
        closedImg.setVisibility(View.VISIBLE);
    }

    /**
     * Called once the address is known; longitude, latitude and address must already hold the fix,
     * since updateMatchResult reads them.
     */
    public final void showLocationSuccess() {
        llLocationIng.setVisibility(View.GONE);
        llLocationSuccess.setVisibility(View.VISIBLE);
        llLocationFailed.setVisibility(View.GONE);

        // 定位成功的时候，可以取消并点击外围消失
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // 定位成功的时候，可以关闭
        closedImg.setVisibility(View.VISIBLE);

        // 根据不同的动作进行位置校验
        if (loadUnloadType == 3 || loadUnloadType == 4) {
            // 与 load_goods 的坐标比对
            updateMatchResult(NumberUtils.toDouble(wayBill.getLoad_goods_longitude()),
                    NumberUtils.toDouble(wayBill.getLoad_goods_latitude()),
                    longitude,
                    latitude);
        } else if (loadUnloadType == 5) {
            // 与 upload_goods_1 的坐标比对
            updateMatchResult(NumberUtils.toDouble(wayBill.getUpload_goods_1_longitude()),
                    NumberUtils.toDouble(wayBill.getUpload_goods_1_latitude()),
                    longitude,
                    latitude);
        } else {
            // Any other type has no reference point, so all three panels are hidden and nothing is
            // posted.
            llLocationIng.setVisibility(View.GONE);
            llLocationSuccess.setVisibility(View.GONE);
            llLocationFailed.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // unbind throws if called twice, so the unbinder is nulled after the first dismiss and
        // later calls skip it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public final void updateMatchResult(double targetLongitude, double targetLatitude, double currentLongitude, double currentLatitude) {
        // The address shown is whichever string onLocationReceived or onAddressResolved stored.
        tvLocationSuccessAddress.setText(String.format(getStringRes(R.string.dr_dialog_location_success_address_format), address));

        // 计算当前距离差，取整数。
        int distance = (int) DistanceUtils.getDistanceMeters(targetLongitude, targetLatitude, currentLongitude, currentLatitude);
        // The distance is truncated to whole metres before comparing, and the bound is inclusive.
        // Example: with matchDistance 500, a raw 650.7 becomes 650, gives matchState 1 and fills
        // the format with 150, the metres beyond the allowed range; a raw 500.9 becomes 500 and
        // counts as a match.
        if (distance <= matchDistance) {
            // 在误差范围内，提示相符
            matchState = 0;
            tvLocationSuccessMatchContent.setText(matchContent);
            // Passes character index 6 as the start and the full length of the displayed text as
            // the end; the unmatched branch passes the same range with orange.
            OrderFormatUtils.highlightRangeColored(6, tvLocationSuccessMatchContent.getText().toString().length(), tvLocationSuccessMatchContent, R.color.Blue);
            tvLocationSuccessMatchTips.setText(matchTipsMatched);
        } else {
            // 超出范围，提示相差多少
            matchState = 1;
            tvLocationSuccessMatchContent.setText(String.format(matchContentFormat, (distance - matchDistance)));
            OrderFormatUtils.highlightRangeColored(6, tvLocationSuccessMatchContent.getText().toString().length(), tvLocationSuccessMatchContent, R.color.orange);
            tvLocationSuccessMatchTips.setText(matchTipsUnmatched);
        }

        // 把当前定位信息发送出去
        refreshEvent.setLat(currentLatitude);
        refreshEvent.setLng(currentLongitude);
        // The type field carries matchState, so subscribers learn both the position and whether it
        // matched.
        refreshEvent.setType(matchState);
        refreshEvent.setName(address);
        EventBus.getDefault().post(refreshEvent);
    }

    public final void applyTypeTexts() {
        // Types 3 and 4 share one set of strings and type 5 has its own; the cached texts are read
        // later by updateMatchResult.
        if (loadUnloadType == 3 || loadUnloadType == 4) {
            // 标题区分
            tvTitle.setText(getStringRes(R.string.dr_dialog_load_unload_location_title));
            // 然后设置一些动态文字
            locatingTips = getStringRes(R.string.dr_dialog_location_ing_load_unload_content);
            matchContent = getStringRes(R.string.dr_dialog_location_success_match_load_unload_content);
            matchContentFormat = getStringRes(R.string.dr_dialog_location_success_match_load_unload_content_format);
            matchTipsMatched = getStringRes(R.string.dr_dialog_location_success_match_load_unload_tips_matched);
            matchTipsUnmatched = getStringRes(R.string.dr_dialog_location_success_match_load_unload_tips_unmatched);
            // 开始按钮文字区分
            tvSuccessStartLoadUnloadBtn.setText(getStringRes(R.string.dr_start_load_unload));
            tvFailedStartLoadUnloadBtn.setText(getStringRes(R.string.dr_start_load_unload));
        } else if (loadUnloadType == 5) {
            // 标题区分
            tvTitle.setText(getStringRes(R.string.dr_dialog_upload_receipt_title));
            // 然后设置一些动态文字
            locatingTips = getStringRes(R.string.dr_dialog_location_ing_upload_receipt_content);
            matchContent = getStringRes(R.string.dr_dialog_location_success_match_upload_receipt_content);
            matchContentFormat = getStringRes(R.string.dr_dialog_location_success_match_upload_receipt_content_format);
            matchTipsMatched = getStringRes(R.string.dr_dialog_location_success_match_upload_receipt_tips_matched);
            matchTipsUnmatched = getStringRes(R.string.dr_dialog_location_success_match_upload_receipt_tips_unmatched);
            // 开始按钮文字区分
            tvSuccessStartLoadUnloadBtn.setText(getStringRes(R.string.dr_start_upload_receipt));
            tvFailedStartLoadUnloadBtn.setText(getStringRes(R.string.dr_start_upload_receipt));
        }

        // 设置定位中的提示文字，并给最后 4 个字符着色
        tvLocationIngTips.setText(locatingTips);
        // Highlights the last four characters: a 20-character tip gives the range 16 to 20.
        int strStart = tvLocationIngTips.getText().toString().length();
        OrderFormatUtils.highlightRangeColored(strStart - 4, strStart, tvLocationIngTips, R.color.Blue);
    }

    /**
     * The wording depends on the API level. Both buttons dismiss this dialog and finish the host
     * activity, the confirm button after opening the system details page for this package.
     */
    public final void showAppSettingsDialog() {
        MessageDialog3 dialog = new MessageDialog3(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dialog.setPrimaryText(R.string.dr_app_location_background_permission_goto_setting_tips);
        } else {
            dialog.setPrimaryText(R.string.dr_app_location_background_permission_message);
        }
        dialog.setListener(new MessageDialog3.ButtonListener() {
            @Override
            public void onConfirmClick(View view) {
                // 跳转到设置
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
                dismiss();
                activity.finish();
            }

            @Override
            public void onCancelClick(View view) {
                dismiss();
                activity.finish();
            }
        });
        dialog.show();
    }


    @OnClick({R.id.closed_img, R.id.tv_success_start_load_unload_btn, R.id.tv_refresh_get_location_btn, R.id.tv_failed_start_load_unload_btn})
    public void onViewClicked(View view) {
        // The four bound clickable views all route here; the close icon and both start buttons
        // simply dismiss.
        switch (view.getId()) {
            case R.id.closed_img:
            case R.id.tv_success_start_load_unload_btn:
            case R.id.tv_failed_start_load_unload_btn:
                // 点击关闭按钮，或者点击定位成功/失败后的开始按钮
                dismiss();
                break;
            case R.id.tv_refresh_get_location_btn:
                // 重新定位时，先切回定位中的视图
                llLocationIng.setVisibility(View.VISIBLE);
                llLocationSuccess.setVisibility(View.GONE);
                llLocationFailed.setVisibility(View.GONE);
                // Refresh re-runs the whole permission request, and a granted result starts
                // location again through the helper; the cancel flags set by the failure panel are
                // left as they were.
                requestLocationPermission();
                break;
        }
    }

    @Override
    public void onLocationReceived(AMapLocation aMapLocation) {
        LogUtil.logInfo(logTag, "onLocationSuccess()");
        longitude = aMapLocation.getLongitude();
        latitude = aMapLocation.getLatitude();
        address = aMapLocation.getAddress();
        // When the fix carries no address, the success panel waits for reverse geocoding, which
        // calls back into onAddressResolved; otherwise it is shown at once.
        if (TextUtils.isEmpty(address)) {
            // 反地理编码，通过经纬度获取当前地址信息。
            locationHelper.reverseGeocode(latitude, longitude);
        } else {
            showLocationSuccess();
        }
    }

    @Override
    public void onAddressResolved(RegeocodeAddress regeocodeAddress) {
        LogUtil.logInfo(logTag, "onGeocodeSearchSuccess()");
        // Completes the path begun in onLocationReceived; longitude and latitude still hold that
        // fix.
        address = regeocodeAddress.getFormatAddress();
        showLocationSuccess();
    }

    public final String getStringRes(int stringId) {
        return context.getString(stringId);
    }

}
