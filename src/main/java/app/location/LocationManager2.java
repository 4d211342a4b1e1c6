/*
 * Wraps the application-wide AMap location client held in LogisticsApplication. Around it, the
 * code adds runtime permission requests through RxPermissions, a loading dialog, a go-to-settings
 * dialog and reverse geocoding. Callers build it with a FragmentActivity context and a
 * LocationCallback, then call requestLocation, which asks for fine location, starts the shared
 * client once it is granted, and reports fixes or errors through onLocationChanged.
 * requestLocationAccess runs a separate permission flow that ends in PermissionListener callbacks
 * and does not start the client. reverseGeocode sends an asynchronous lookup whose address reaches
 * AddressListener, and release or destroy unregisters from the shared client and drops the
 * listeners.
 */
package app.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;

import app.config.AppGlobals;
import app.ui.dialog.ActionDialog;
import app.ui.dialog.HintDialog;
import app.util.LogUtil;
import app.util.PhoneFormatter;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Registered both as the location listener on the shared client and as the geocode listener, so
 * both kinds of results land on this one instance.
 */
public class LocationManager2 implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Used for dialogs, string resources and geocoding; the constructor also casts it to
     * FragmentActivity, so any other Context type throws ClassCastException when the shared client
     * exists.
     */
    public Context context;
    /**
     * The loading dialog; it is set by showLoadingDialog and cleared by dismissDialog only when it
     * was still showing.
     */
    public HintDialog dialog;
    /**
     * Created on the first reverseGeocode call and reused for later ones.
     */
    public GeocodeSearch geocodeSearch;
    /**
     * Stays null when the shared client was null at construction; requestLocation and
     * requestLocationAccess test for that, while the other request methods use it directly and
     * expect it to be set.
     */
    public RxPermissions rxPermissions;
    /**
     * Receives fixes and every location error message; assigned only in the constructor and
     * cleared by release.
     */
    public LocationCallback locationCallback;
    public PermissionListener permissionListener;
    public AddressListener addressListener;
    /**
     * Notified when the user presses the negative button of the settings dialog, after the
     * location error has been reported.
     */
    public DialogCallback dialogCallback;


    /**
     * Setup happens only if the shared client already exists; otherwise rxPermissions, the
     * listener registration and locationCallback all stay unset.
     */
    public LocationManager2(Context context, LocationCallback locationCallback) {
        this.context = context;
        if (LogisticsApplication.locationClient != null) {
            rxPermissions = new RxPermissions((androidx.fragment.app.FragmentActivity) this.context);
            //设置定位监听
            LogisticsApplication.locationClient.setLocationListener(this);
            this.locationCallback = locationCallback;
        }
    }

    /**
     * Clears the listeners and unregisters from the shared client. Results arriving afterwards are
     * dropped by the null checks at each call site.
     */
    public void release() {
        if (LogisticsApplication.locationClient != null) {
            LogisticsApplication.locationClient.unRegisterLocationListener(this);
        }
        locationCallback = null;
        permissionListener = null;
        addressListener = null;
    }

    /**
     * A dialog that is still showing is dismissed before it is replaced, so repeated calls leave
     * one loading dialog on screen; a dialog that exists but is hidden is simply replaced.
     */
    public final void showLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new HintDialog(context);
        dialog.setMessage(context.getResources().getString(R.string.msg_in_locating));
        dialog.show();
    }

    /**
     * Called when a permission result arrives, closing the dialog opened before the request; the
     * field is cleared only if the dialog was showing.
     */
    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Returns at once; the address arrives later in onRegeocodeSearched and is passed on to
     * AddressListener from there.
     */
    public void reverseGeocode(double lat, double lng) {
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(context);
            geocodeSearch.setOnGeocodeSearchListener(this);
        }
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 200, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }


    /**
     * Permission-only flow. The loading dialog is shown only while the relevant permission is not
     * yet granted, and the outcome reaches PermissionListener without starting the client. The
     * code argument is passed on as the string resource used for the settings dialog title.
     */
    @SuppressLint("CheckResult")
    public void requestLocationAccess(int code) {
        // Without the permission helper, the flow ends at once with the generic location error.
        if (rxPermissions == null) {
            if (locationCallback != null) {
                locationCallback.onLocationError(context.getResources().getString(R.string.msg_location_error));
            }
            return;
        }

        // From Q onward the check is on background location, and before Q on fine location, which
        // decides whether the loading dialog appears before the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                showLoadingDialog();
            }
        } else {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showLoadingDialog();
            }
        }
        requestLocationPermission(code);
    }

    /**
     * Example above Q: fine location is granted, SDK_INT > Q holds, so the background request runs
     * next and the loading dialog stays up until it answers. On Q itself the result passed in is
     * already the background one, so a grant reports onPermissionReady at once. A denial that can
     * still be asked again also reports onPermissionReady, and a denial without rationale shows
     * the settings dialog and reports onPermissionRationale.
     */
    public final void handlePermissionResult(Permission permission, int rationaleRes) {
        if (permission.granted) {
            // Strictly greater than Q, so Q itself takes the else branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                requestBackgroundLocation(rationaleRes);
            } else {
                dismissDialog();
                if (permissionListener != null) {
                    permissionListener.onPermissionReady();
                }
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            dismissDialog();
            if (permissionListener != null) {
                permissionListener.onPermissionReady();
            }
        } else {
            dismissDialog();
            showPermissionDialog(rationaleRes);
            if (permissionListener != null) {
                permissionListener.onPermissionRationale();
            }
        }
    }

    /**
     * Second step of the access flow above Q. It reacts only to the ACCESS_BACKGROUND_LOCATION
     * entry and closes the loading dialog first, then maps granted, re-askable and permanently
     * denied results the same way handlePermissionResult does.
     */
    public final void requestBackgroundLocation(int rationaleRes) {
        rxPermissions.requestEach(AppGlobals.backgroundLocationPermissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // requestEach emits one Permission per requested name; entries for the
                        // other names in the set are ignored.
                        if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            dismissDialog();
                            if (permission.granted) {
                                if (permissionListener != null) {
                                    permissionListener.onPermissionReady();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {

                                if (permissionListener != null) {
                                    permissionListener.onPermissionReady();
                                }
                            } else {
                                showPermissionDialog(rationaleRes);

                                if (permissionListener != null) {
                                    permissionListener.onPermissionRationale();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Chooses the first request by version: exactly Q asks for the background permission set, and
     * every other version asks for the plain location set. Each subscriber forwards only its one
     * permission name to handlePermissionResult.
     */
    public final void requestLocationPermission(int rationaleRes) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            rxPermissions.requestEach(AppGlobals.backgroundLocationPermissions)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                handlePermissionResult(permission, rationaleRes);
                            }
                        }
                    });

        } else {
            rxPermissions.requestEach(AppGlobals.locationPermissions)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                handlePermissionResult(permission, rationaleRes);
                            }
                        }
                    });
        }
    }

    /**
     * Main entry for getting a fix: asks for fine location and, once it is granted, starts the
     * shared client, whose results arrive in onLocationChanged. Unlike requestLocationAccess, it
     * checks fine location on every Android version.
     */
    @SuppressLint("CheckResult")
    public void requestLocation(int rationaleRes) {
        if (rxPermissions == null) {
            if (locationCallback != null) {
                locationCallback.onLocationError(context.getResources().getString(R.string.msg_location_error));
            }
        } else {
            //先判断当前是否已授权
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showLoadingDialog();
            }
            requestFineLocation(rationaleRes);
        }
    }

    /**
     * A grant starts the shared client, and a re-askable denial reports the generic error. A
     * permanent denial opens the settings dialog, which reports the error only if the user presses
     * its negative button.
     */
    public final void requestFineLocation(int rationaleRes) {
        rxPermissions.requestEach(AppGlobals.locationPermissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            dismissDialog();
                            if (permission.granted) {
                                // If the shared client is null by the time the grant arrives,
                                // nothing starts and no callback fires.
                                if (LogisticsApplication.locationClient != null) {
                                    LogUtil.logInfo("GDLocationManager", "startLocation");
                                    //获取定位信息
                                    LogisticsApplication.locationClient.startLocation();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {

                                if (locationCallback != null) {
                                    locationCallback.onLocationError(context.getResources().getString(R.string.msg_location_error));
                                }
                            } else {
                                showPermissionDialog(rationaleRes);
                            }
                        }
                    }
                });
    }

    /**
     * The title comes from the string resource passed in. The positive button opens the app's
     * system settings without reporting anything; the negative button reports the generic error
     * and then notifies dialogCallback.
     */
    public final void showPermissionDialog(int rationaleRes) {
        ActionDialog actionDialog = new ActionDialog(context);
        actionDialog.setTitleRes(rationaleRes);
        actionDialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View view) {
                PhoneFormatter.openAppSettings(context);
            }

            @Override
            public void onNegativeClick(View view) {
                if (locationCallback != null) {
                    locationCallback.onLocationError(context.getResources().getString(R.string.msg_location_error));
                }
                if (dialogCallback != null) {
                    dialogCallback.onDialogCancel();
                }
            }
        });
        actionDialog.show();
    }

    /**
     * The listeners are read each time a result arrives, so they may be set or replaced at any
     * point after construction.
     */
    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    public void setAddressListener(AddressListener addressListener) {
        this.addressListener = addressListener;
    }

    public void setDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    /**
     * A null location is only logged. Error code 0 is handled as a fix and goes to
     * onLocationSuccess2; code 12 maps to msg_location_error3, and any other non-zero code maps to
     * msg_location_error.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LogUtil.logInfo("GDLocationManager", "onLocationChanged aMapLocation: code = " + (aMapLocation != null ? aMapLocation.getErrorCode() : null));
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                if (locationCallback != null) {
                    locationCallback.onLocationSuccess2(aMapLocation);
                }
            } else {
                if (locationCallback != null) {
                    //定位失败
                    if (aMapLocation.getErrorCode() == 12) {
                        locationCallback.onLocationError(context.getResources().getString(R.string.msg_location_error3));
                    } else {
                        locationCallback.onLocationError(context.getResources().getString(R.string.msg_location_error));
                    }
                }
            }
        }
    }

    /**
     * The body is empty, so forward geocode results are dropped; only reverse lookups are used
     * here.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * The address is forwarded only when the result code is 1000 and the result is non-null; for
     * any other code, the result is logged and AddressListener hears nothing.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        LogUtil.logInfo("GDLocationManager", "onRegeocodeSearched() i =" + i);
        LogUtil.logInfo("GDLocationManager", "onRegeocodeSearched() regeocodeResult =" + regeocodeResult);
        if (i == 1000) {
            if (regeocodeResult == null) {
                return;
            }
            if (addressListener != null) {
                addressListener.onAddressResolved(regeocodeResult.getRegeocodeAddress());
            }
        }
    }


    public interface AddressListener {
        void onAddressResolved(RegeocodeAddress address);
    }

    /**
     * onPermissionReady fires for a grant and also for a re-askable denial; onPermissionRationale
     * fires after the settings dialog is shown for a permanent denial.
     */
    public interface PermissionListener {
        void onPermissionReady();

        void onPermissionRationale();
    }

    /**
     * Fed by onLocationChanged, the missing-helper fallbacks, a re-askable fine-location denial
     * and the settings dialog's negative button.
     */
    public interface LocationCallback {
        void onLocationSuccess2(AMapLocation aMapLocation);

        void onLocationError(String errorMsg);
    }

    public interface DialogCallback {
        void onDialogCancel();
    }

    /**
     * Same effect as release.
     */
    public void destroy() {
        release();
    }
}
