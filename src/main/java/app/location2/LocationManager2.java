/*
 * Connects screens to the single AMap location client held in LogisticsApplication. The
 * constructor registers this object as that client's location listener. The permission checks
 * request location access through RxPermissions and call startLocation once fine location is
 * granted, and each fix then arrives in onLocationChanged. Reverse geocoding is a separate path:
 * reverseGeocode queries GeocodeSearch, and the answer reaches onRegeocodeSearched. Results leave
 * only through the four callback interfaces, each checked for null before use, and a permanently
 * refused permission leads to a settings dialog instead.
 */
package app.location2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;

import app.config.AppConfig2;
import app.dialog.MessageDialog3;
import app.util2.LogUtils;
import app.util.PhoneFormatter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

public class LocationManager2 implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Created on the first reverseGeocode call and reused for every later one, with this object as
     * its listener.
     */
    public GeocodeSearch geocodeSearch;
    public Context context;
    /**
     * Stays null when the shared location client was null at construction; both permission checks
     * test it and in that case only report an error.
     */
    public RxPermissions permissions;
    public LocationCallback locationCallback;
    public PermissionCallback permissionCallback;
    public AddressCallback addressCallback;
    public DialogCallback dialogCallback;

    /**
     * The context must be a FragmentActivity or the cast for RxPermissions throws. When the shared
     * location client is null, neither the listener registration nor the given callback is kept,
     * so locationCallback stays null until setLocationCallback is called.
     */
    public LocationManager2(Context context, LocationCallback listener) {
        this.context = context;
        if (LogisticsApplication.locationClient != null) {
            permissions = new RxPermissions((androidx.fragment.app.FragmentActivity) this.context);
            LogisticsApplication.locationClient.setLocationListener(this);
            this.locationCallback = listener;
        }
    }

    public boolean hasLocationCallback() {
        return this.locationCallback != null;
    }

    /**
     * Drops the location, permission and address callbacks but leaves dialogCallback set, so a
     * later cancel in the rationale dialog can still reach it.
     */
    public void clearCallbacks() {
        this.locationCallback = null;
        this.permissionCallback = null;
        this.addressCallback = null;
    }

    public void clearLocationCallback() {
        if (locationCallback != null) {
            locationCallback = null;
        }
    }

    /**
     * Builds a query around the point with 200f as its radius and AMap as the coordinate type, and
     * runs it asynchronously. The result is dropped unless addressCallback is set by the time it
     * arrives.
     */
    public void reverseGeocode(double lat, double lon) {
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(context);
            geocodeSearch.setOnGeocodeSearchListener(this);
        }
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lon), 200f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    public void setAddressCallback(AddressCallback addressCallback) {
        this.addressCallback = addressCallback;
    }

    public void setLocationCallback(LocationCallback callback) {
        this.locationCallback = callback;
    }

    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    public void setDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LogUtils.logInfo("GDLocationManager", "onLocationChanged aMapLocation: code = " + (aMapLocation != null ? aMapLocation.getErrorCode() : null));

        if (aMapLocation == null) {
            return;
        }

        // Error code 0 is the only success case. Every nonzero code, whatever its cause, is
        // reported to locationCallback as the same location-permission error string.
        if (aMapLocation.getErrorCode() == 0) {
            // 定位成功
            if (locationCallback != null) {
                locationCallback.onLocationReceived(aMapLocation);
            }
        } else {
            if (locationCallback != null) {
                locationCallback.showError(context.getResources().getString(R.string.error_location_permission));
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        LogUtils.logInfo("GDLocationManager", "onRegeocodeSearched() i =" + i);
        LogUtils.logInfo("GDLocationManager", "onRegeocodeSearched() regeocodeResult =" + regeocodeResult);

        // Only a success code with a non-null result reaches addressCallback; failed searches are
        // logged above and otherwise produce no callback.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult == null) {
                return;
            }
            if (addressCallback != null) {
                addressCallback.onAddressResolved(regeocodeResult.getRegeocodeAddress());
            }
        }

    }

    /**
     * Requests the location permission set and reacts only to the ACCESS_FINE_LOCATION result. If
     * granted, the shared client starts. If denied while a rationale may still be shown, an error
     * is reported. If denied without a rationale, which Android returns once the user has blocked
     * further prompts, the settings dialog opens with resId as its text.
     */
    @SuppressLint("CheckResult")
    public void checkLocationPermission(int resId) {
        if (permissions == null) {
            if (locationCallback != null) {
                locationCallback.showError(context.getResources().getString(R.string.error_location_permission));
            }
        } else {
            permissions
                    // Request permissions
                    .requestEach(AppConfig2.LOCATION_PERMISSION)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(final Permission permission) throws Exception {
                            if (permission.name.equalsIgnoreCase("android.permission.ACCESS_FINE_LOCATION")) {
                                if (permission.granted) {
                                    if (LogisticsApplication.locationClient != null) {
                                        LogUtils.logInfo("GDLocationManager", "startLocation");
                                        LogisticsApplication.locationClient.startLocation();
                                    }

                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    if (locationCallback != null) {
                                        locationCallback.showError(context.getResources().getString(R.string.error_location_permission));
                                    }
                                } else {
                                    showRationaleDialog(resId);
                                }
                            }
                        }
                    });

        }

    }

    /**
     * Same flow as checkLocationPermission, but it asks for the background permission set on
     * Android Q and above and the plain location set below Q. It also reports the outcome through
     * permissionCallback. Results under any name other than ACCESS_FINE_LOCATION are ignored.
     */
    @SuppressLint("CheckResult")
    public void checkBackgroundLocationPermission(int resId) {
        if (permissions == null) {
            if (locationCallback != null) {
                locationCallback.showError(context.getResources().getString(R.string.error_location_permission));
            }
        } else {
            // Request permissions
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? permissions.requestEach(AppConfig2.BACKGROUND_LOCATION_PERMISSION)
                    : permissions.requestEach(AppConfig2.LOCATION_PERMISSION))
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(final Permission permission) throws Exception {
                            if (permission.name.equalsIgnoreCase("android.permission.ACCESS_FINE_LOCATION")) {
                                if (permission.granted) {
                                    if (LogisticsApplication.locationClient != null) {
                                        LogUtils.logInfo("GDLocationManager", "containBack startLocation");
                                        LogisticsApplication.locationClient.startLocation();
                                    }

                                    if (permissionCallback != null) {
                                        permissionCallback.onPermissionGranted();
                                    }

                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    if (permissionCallback != null) {
                                        permissionCallback.onPermissionDenied();
                                    }
                                } else {
                                    // onPermissionRequested is sent here, after the settings
                                    // dialog has been shown, not when the request is first made.
                                    showRationaleDialog(resId);

                                    if (permissionCallback != null) {
                                        permissionCallback.onPermissionRequested();
                                    }
                                }
                            }
                        }
                    });

        }

    }

    /**
     * Confirm sends the user to this app's system settings page with no callback. Cancel reports
     * the permission error to locationCallback and then calls dialogCallback.onDialogConfirmed.
     */
    public final void showRationaleDialog(int resId) {
        MessageDialog3 alert = new MessageDialog3(context);
        alert.setPrimaryText(resId);
        alert.setListener(new MessageDialog3.ButtonListener() {
            @Override
            public void onConfirmClick(View view) {
                PhoneFormatter.openAppSettings(context);
            }

            @Override
            public void onCancelClick(View view) {
                if (locationCallback != null) {
                    locationCallback.showError(context.getResources().getString(R.string.error_location_permission));
                }
                if (dialogCallback != null) {
                    dialogCallback.onDialogConfirmed();
                }
            }

        });
        alert.show();
    }

    //定位回调监听
    public interface LocationCallback {
        /**
         * Receives the location-permission error string for failed fixes, a missing RxPermissions
         * instance and a cancelled settings dialog.
         */
        void showError(String errorInfo);

        void onLocationReceived(AMapLocation aMapLocation);
    }

    //解析详细地址回调
    public interface AddressCallback {
        void onAddressResolved(RegeocodeAddress address);
    }

    //获取背景权限时，回调通知
    public interface PermissionCallback {
        /**
         * Sent only from checkBackgroundLocationPermission. Granted is sent after startLocation,
         * and denied only when a rationale may still be shown.
         */
        void onPermissionRequested();

        void onPermissionDenied();

        void onPermissionGranted();
    }

    //对弹窗点击回调
    public interface DialogCallback {
        void onDialogConfirmed();
    }

}
