/*
 * Shows a bottom dialog whose two buttons both request the storage and camera permissions through
 * RxPermissions and then report to a listener. The constructor builds the view at once, reads the
 * user's role once to pick the button backgrounds, and binds the permission requester to the
 * hosting activity. show and dismiss do nothing once that activity is finishing or destroyed. A
 * second callback interface, with different method names, is adapted onto the same listener.
 */
package app.decoration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solmetix.longcheng.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.util2.RoleUtils;

import io.reactivex.functions.Consumer;

public class PermissionDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public TextView confirmButton, cancelButton;
    public PermissionDialogListener listener;
    public View rootView;
    public boolean isPersonalRole;

    public RxPermissions permissionRequester;
    public String[] permissions = new String[] {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * The context must be an Activity (a screen of either variant): it is cast to Activity.
     */
    public PermissionDialog(@NonNull Context context, PermissionDialogListener listener) {
        this(context, R.style.bottom_dialog_theme, listener);
    }

    public PermissionDialog(@NonNull Context context, int themeResId, PermissionDialogListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        // The role is read only once, so a role change while the dialog exists does not restyle
        // its buttons.
        isPersonalRole = RoleUtils.isIndividualRole();
        initView();
    }

    private void initView() {

        rootView = LayoutInflater.from(context).inflate(
                R.layout.dialog_permission, null);
        setContentView(rootView);
        Window window = getWindow();

        window.setGravity(Gravity.BOTTOM);

        window.setWindowAnimations(R.style.bottom_dialog_animation);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        confirmButton = rootView.findViewById(R.id.tv_confirm);

        cancelButton = rootView.findViewById(R.id.tv_cancel);

        // Only non-individual roles switch both buttons to the blue rounded background; individual
        // roles keep the layout's own.
        if (!isPersonalRole) {
            confirmButton.setBackground(context.getDrawable(R.drawable.shape_solid_24_blue));
            cancelButton.setBackground(context.getDrawable(R.drawable.shape_solid_24_blue));
        }

        confirmButton.setOnClickListener(this);

        cancelButton.setOnClickListener(this);

        // The context is cast to FragmentActivity here, so building the dialog with any other
        // context fails with a ClassCastException.
        permissionRequester = new RxPermissions((androidx.fragment.app.FragmentActivity) context);
    }

    @Override
    public void dismiss() {
        // Skips the call when the activity is finishing or destroyed, so a late dismiss after the
        // screen closes does nothing. The cast also requires an Activity context.
        if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            super.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_confirm:
                // RxPermissions emits true only when every requested permission is granted, so
                // onConfirm runs only then; a denial gives no callback.
                permissionRequester.request(permissions).subscribe(new Consumer<Boolean>() {

                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            if (listener != null) {

                                listener.onConfirm();

                            }
                        }
                    }
                });
                // The dialog closes right after the request starts, without waiting for the
                // result, which still arrives through the subscription.
                dismiss();
                break;
            case R.id.tv_cancel:
                // The cancel button makes the same permission request, and onCancel is likewise
                // called only when all permissions are granted.
                permissionRequester.request(permissions).subscribe(new Consumer<Boolean>() {

                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            if (listener != null) {

                                listener.onCancel();

                            }
                        }
                    }
                });
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // Same guard as dismiss: nothing is shown once the activity is finishing or destroyed.
        if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            super.show();
        }
    }

    /** The logistics screens' name for the same two callbacks. */
    public interface PermissionCallback {
        void onPositive();

        void onNegative();
    }

    public PermissionDialog(@NonNull Context context, final PermissionCallback callback) {
        // A null callback becomes a null listener, which the null checks in onClick then skip.
        this(context, callback == null ? null : new PermissionDialogListener() {
            @Override
            public void onConfirm() {
                callback.onPositive();
            }

            @Override
            public void onCancel() {
                callback.onNegative();
            }
        });
    }

    public interface PermissionDialogListener {
        void onConfirm();

        void onCancel();
    }
}
