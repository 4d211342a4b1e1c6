/*
 * A bottom-sheet dialog that asks for camera and storage access through RxPermissions and reports
 * through a PermissionCallback. Both action buttons run one flow. checkPermissionsAndProceed shows
 * a loading dialog if any permission is missing. requestPermissionsOnce then asks for all three
 * together. If that is refused, verifyPermissionsAndNotify asks again one by one, counting grants
 * in requestCount and offering app settings for permanently denied ones. The button's request code
 * (0 left, 1 right) picks whether onGranted or onDenied fires. The context is cast to both
 * BaseActivity and FragmentActivity, so it must be both.
 */
package app.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import app.util.OrderFormatter;
import app.util.PhoneFormatter;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionDialog2 extends Dialog implements View.OnClickListener {
    public Context context;
    public View rootView;
    public ImageView closeButton;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public TextView noteView;
    public TextView leftButton;
    public TextView rightButton;
    //请求权限
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Created in initViews from the hosting FragmentActivity; all permission requests go through
     * it.
     */
    public RxPermissions permissionHelper;
    /**
     * At most one loading dialog is held at a time; it is cleared when a combined request result
     * arrives.
     */
    public HintDialog loadingDialog;
    public PermissionCallback callback;
    /**
     * Counts grants during one per-permission pass; it is reset at the start of each pass and
     * again after reaching 3.
     */
    public int requestCount;

    public PermissionDialog2(Context context, PermissionCallback callback) {
        this(context, R.style.Translucent_NoTitle_Bottom, callback);
    }

    public PermissionDialog2(Context context, int themeResId, PermissionCallback callback) {
        super(context, themeResId);
        this.context = context;
        this.callback = callback;
        initViews();
    }

    /**
     * Casting context to BaseActivity throws for any other context. Dismissal is skipped while the
     * activity is finishing or destroyed.
     */
    @Override
    public void dismiss() {
        if (context != null) {
            if (!(((BaseActivity) context).isFinishing())) {
                if (!((BaseActivity) context).isDestroyed()) {
                    super.dismiss();
                }
            }
        }
    }

    public final void initViews() {
        requestCount = 0;
        // Inflated without a parent, so the window layout set below decides the size: full width,
        // height wrapping the content, anchored to the bottom.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_permission_2, null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog_Bottom_Anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        iconView = (ImageView) rootView.findViewById(R.id.iv_img);
        titleView = (TextView) rootView.findViewById(R.id.tv_user_name);
        noteView = (TextView) rootView.findViewById(R.id.tv_no_use);
        messageView = (TextView) rootView.findViewById(R.id.tv_message);
        leftButton = rootView.findViewById(R.id.btn_refuce);
        rightButton = rootView.findViewById(R.id.btn_agree);

        closeButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        // RxPermissions needs a FragmentActivity, hence this cast.
        permissionHelper = new RxPermissions((androidx.fragment.app.FragmentActivity) context);
    }

    /**
     * An empty or null title, message or note leaves the layout's current text in place. The icon
     * is always applied.
     */
    public void setContent(String title, String note, String message, @DrawableRes int icon) {
        if (!TextUtils.isEmpty(title)) {
            if (titleView != null) {
                titleView.setText(title);
            }
        }
        if (!TextUtils.isEmpty(message)) {
            if (messageView != null) {
                messageView.setText(message);
                // Applied after setText, because the span is laid onto messageView's current text.
                applyHighlightStyle(message);
            }
        }
        iconView.setImageResource(icon);
        if (!TextUtils.isEmpty(note)) {
            if (noteView != null) {
                noteView.setText(note);
            }
        }
    }

    public final void applyHighlightStyle(String message) {
        if (context.getString(R.string.warning_power).equals(message)) {
            // Only when the message equals the warning_power string, positions 16 to 21 are passed
            // to setColorSpan with this color.
            setMessageStyle(16, 21, R.color.color4D8DE6);
        }
    }

    public void hideRightButton() {
        if (rightButton != null) {
            rightButton.setVisibility(View.GONE);
        }
    }

    public void showRightButton() {
        if (rightButton != null) {
            rightButton.setVisibility(View.VISIBLE);
        }
    }

    public void setMessageStyle(int start, int end, @ColorRes int color) {
        if (messageView != null) {
            OrderFormatter.setColorSpan(start, end, messageView, color);
        }
    }

    /**
     * Value 1 selects the first pair of backgrounds; any other value falls through to the default
     * pair.
     */
    public void setButtonStyle(int function) {
        switch (function) {
            case 1:
                leftButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.selector_white_gray, null));
                rightButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.selector_333333_777777, null));
                rightButton.setTextColor(context.getResources().getColor(R.color.colorFFFFFF));
                break;
            default:
                leftButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.selector_457ae6_4465e2, null));
                rightButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.selector_white_gray_border, null));
                rightButton.setTextColor(context.getResources().getColor(R.color.color4D8DE6));
                break;
        }
    }

    @Override
    public void show() {
        if (context != null) {
            if (!((BaseActivity) context).isFinishing()) {
                if (!((BaseActivity) context).isDestroyed()) {
                    super.show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refuce:
                // If the interval check does not pass, the click is ignored and the dialog stays
                // open.
                if (!OrderFormatter.isClickIntervalPassed(300)) {
                    return;
                }
                // Code 0 from the left button means a full grant will call onGranted.
                checkPermissionsAndProceed(0);
                // The dialog closes right away; the request result arrives later through the
                // subscription and still reaches callback.
                dismiss();
                break;
            case R.id.btn_agree:
                if (!OrderFormatter.isClickIntervalPassed(300)) {
                    return;
                }
                // Code 1 from the right button means a full grant will call onDenied.
                checkPermissionsAndProceed(1);
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * The loading dialog appears only if at least one permission is missing, but the request
     * always runs. When everything is already granted, the callback still fires through
     * requestPermissionsOnce.
     */
    public final void checkPermissionsAndProceed(int requestCode) {
        if (!permissionHelper.isGranted(Manifest.permission.CAMERA)
            || !permissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
            || !permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showLoadingDialog();
        }
        requestPermissionsOnce(requestCode);
    }

    /**
     * requestEach emits one Permission per entry in permissions. The callback fires only once
     * requestCount reaches 3, which equals the array length. For example, if the camera is granted
     * and both storage permissions are refused, the count ends at 1 and nothing is reported.
     */
    public final void verifyPermissionsAndNotify(final int requestCode) {
        requestCount = 0;
        if (permissionHelper != null) {
            permissionHelper.requestEach(permissions).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        requestCount++;
                        // notify once all three permissions have been granted
                        if (callback != null) {
                            if (requestCount == 3) {
                                requestCount = 0;
                                if (requestCode == 0) {
                                    callback.onGranted();
                                } else {
                                    callback.onDenied();
                                }
                            }
                        }
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        // Stops a second settings prompt from stacking when more than one
                        // permission is permanently denied in the same pass.
                        if (messageDialog == null || !messageDialog.isShowing()) {
                            showMessageDialog(R.string.title_update_fail);
                        }
                    }
                }
            });
        }
    }

    /**
     * request emits a single Boolean that is true only when every permission is granted. The
     * loading dialog is closed on either outcome.
     */
    public final void requestPermissionsOnce(final int requestCode) {
        permissionHelper
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        dismissLoadingDialog();
                        if (granted) {
                            if (callback != null) {
                                if (requestCode == 0) {
                                    callback.onGranted();
                                } else {
                                    callback.onDenied();
                                }
                            }
                        } else {
                            // On a combined refusal, the per-permission pass asks again and
                            // handles each result separately.
                            verifyPermissionsAndNotify(requestCode);
                        }
                    }
                });
    }

    /**
     * Kept so verifyPermissionsAndNotify can tell whether a settings prompt is already showing.
     */
    public ActionDialog messageDialog;

    /**
     * The positive action opens this app's settings screen; the negative action only lets the
     * prompt close.
     */
    public final void showMessageDialog(@StringRes int message) {
        if (context == null) {
            return;
        }
        messageDialog = new ActionDialog(context);
        messageDialog.setTitleRes(message);
        messageDialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View v) {
                PhoneFormatter.openAppSettings(context);
            }

            @Override
            public void onNegativeClick(View v) {

            }
        });
        messageDialog.show();
    }

    public final void showLoadingDialog() {
        // Any loading dialog still showing is closed first, so repeated calls never leave two on
        // screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new HintDialog(context);
        loadingDialog.setMessage(context.getResources().getString(R.string.loading));
        loadingDialog.show();
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Which method fires depends on the request code chosen by the button, not on the grant
     * result; both are called only after a full grant.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
