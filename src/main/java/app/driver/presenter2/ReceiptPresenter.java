/*
 * Signs for a waybill in three asynchronous steps. receiveWayBill records the order id and asks
 * LocationManager2 to check location permission, and the flow continues when onLocationReceived
 * gets a fix. That method starts a track service keyed by the DrLoadUnloadReceiptActivity class
 * name. When the matching track is ready, it hands the order id, track id and coordinates to the
 * OrderConfirmPresenter from createPresenter. The pending flag ties these steps together, so one
 * receiveWayBill call leads to at most one confirmPresent. onCountChanged opens
 * DrReceiveSuccessActivity and onFinish shows a toast, and each also notifies the optional
 * ReceiveListener.
 */
package app.driver.presenter2;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.solmetix.logistics.driver.view.activity.DrLoadUnloadReceiptActivity;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.common.view.activity.DrBindBankInfoActivity;
import com.solmetix.longcheng.driver.view.activity.DrReceiveSuccessActivity;

import app.driver.contract2.CountActionView;
import app.driver.presenter3.OrderConfirmPresenter;
import app.location.TrackServiceManager;
import app.location2.LocationManager2;
import app.mvp.BaseActivityView;
import app.mvp.BasePresenter;
import app.util.LogUtil;
import app.util.ToastUtils;
import app.util2.ConfigStore;

/**
 * 签收
 */
public class ReceiptPresenter extends BaseActivityView implements CountActionView, LocationManager2.LocationCallback {
    public static final String TAG = "e.o.b.e.b.b";
    public Activity activity;
    /**
     * Set by receiveWayBill and cleared by whichever track callback comes first. onTrackReady
     * calls confirmPresent only while this is true, so a repeated track-ready event just dismisses
     * the loading indicator.
     */
    public boolean pending;
    /**
     * Saved here because it is only needed later, in the asynchronous onTrackReady step, where it
     * is passed to confirmPresent.
     */
    public int orderId;
    public ReceiveListener receiveListener;
    /**
     * Location helper, created on the first receiveWayBill call and reused on later calls.
     */
    public LocationManager2 loadingDialog;

    public ReceiptPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * updateProgress and onTrackReady cast presenter to OrderConfirmPresenter, so this factory
     * must keep returning that type or those casts throw ClassCastException.
     */
    @Override
    public BasePresenter createPresenter() {
        return new OrderConfirmPresenter(context);
    }

    @Override
    public void onRefresh() {
    }

    /**
     * 签收
     */
    public void receiveWayBill(DrWayBillBean wayBill, int orderId) {
        // Both values are stored before the permission check because they are read later, after
        // the location and track callbacks have run.
        this.orderId = orderId;
        pending = true;
        // The helper is built only once. The next line reattaches this presenter when no callback
        // is set, because onLocationReceived clears it after each fix and a second signing would
        // otherwise get no location.
        if (loadingDialog == null) loadingDialog = new LocationManager2(activity, this);
        if (!loadingDialog.hasLocationCallback()) loadingDialog.setLocationCallback(this);
        int msg = R.string.location_msg_for_loading;
        // Returns without a result; the flow resumes in onLocationReceived.
        loadingDialog.checkLocationPermission(msg);
    }

    public void updateProgress(int status) {
        // Does nothing when no presenter exists; otherwise passes status straight to createOrder.
        if (presenter != null)
            ((OrderConfirmPresenter) presenter).createOrder(status);
    }

    public void setReceiveListener(ReceiveListener listener) {
        this.receiveListener = listener;
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void onCountChanged(int orderId) {
        // Starts the success screen with the order id under the extra key "order_id", then tells
        // the listener, if one is set.
        Intent intent = new Intent(context, DrReceiveSuccessActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
        if (receiveListener != null) receiveListener.onReceived();
    }

    @Override
    public void onFinish() {
        // Shows a fixed string resource rather than a server message, then reports the failure to
        // the listener.
        ToastUtils.showToast(context, context.getString(R.string.custom_no));
        if (receiveListener != null) receiveListener.onReceiveFailed();
    }

    @Override
    public void onLocationReceived(AMapLocation location) {
        LogUtil.logInfo(TAG, "onLocationSuccess()");
        // The callback is detached first so that further location updates cannot start a second
        // track service for the same signing.
        if (loadingDialog != null) loadingDialog.clearLocationCallback();
        showLoading();
        // Uses the receipt activity's class name as the key with 0L as the start value.
        // onTrackReady compares the name it gets back with that same name and ignores any other.
        TrackServiceManager.getInstance().startTrackService(context,
                DrLoadUnloadReceiptActivity.class.getName(), 0L, new TrackServiceManager.TrackEventCallback() {
                    @Override
                    public void onTrackReady(String clazz, long trackId) {
                        LogUtil.logInfo(TAG, "onServiceOpened trackId = + " + trackId);
                        if (clazz != null && clazz.equals(DrLoadUnloadReceiptActivity.class.getName())) {
                            // The track id is cached as a decimal string, so 42L is stored as
                            // "42".
                            ConfigStore.putValue("cache_track_id", trackId + "");
                            // Confirms only if this signing is still pending and a presenter
                            // exists. Pending is cleared first, so a later duplicate onTrackReady
                            // falls to the else branch. The latitude and longitude come from the
                            // location captured by the enclosing call.
                            if (pending && presenter != null) {
                                pending = false;
                                ((OrderConfirmPresenter) presenter).confirmPresent(
                                        orderId, trackId, location.getLatitude(), location.getLongitude());
                            } else {
                                // There is nothing to confirm, so only the loading indicator shown
                                // before the track service started is removed.
                                pending = false;
                                dismissLoading();
                            }
                        }
                    }

                    @Override
                    public void onTrackFailed(String errorMsg) {
                        // A failure ends the attempt: pending is reset so that a late track-ready
                        // event cannot confirm, and the error text is shown as a toast.
                        pending = false;
                        dismissLoading();
                        showToast(errorMsg);
                    }
                });
    }

    public void openBindBank() {
        // Opens the bank-binding screen from the stored activity rather than from the base
        // context.
        Intent intent = new Intent(activity, DrBindBankInfoActivity.class);
        activity.startActivity(intent);
    }

    public interface ReceiveListener {
        void onReceived();

        void onReceiveFailed();
    }
}
