/*
 * Bottom sheet offering two options, both of which request storage and camera permissions through
 * RxPermissions before reporting to a PermissionResultListener. initView inflates a driver or a
 * shipper layout depending on UserRoleUtils and makes it the content view. A "please wait"
 * HintDialog shows while a permission is still missing and closes when the request result arrives.
 * The close icon calls the OnCancelListener instead.
 */
package app.ui.dialog;

import com.solmetix.logistics.R;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ToastUtils;
import app.util.UserRoleUtils;

public class PermissionDialog extends BottomDialogBase implements View.OnClickListener {
        public TextView tvFirstOption;
        public TextView tvSecondOption;
        public ImageView ivClose;

        public interface OnCancelListener {
            void onCancel();
        }

        public interface PermissionResultListener {
            public void onGranted();

            public void onDenied();
        }


        public OnCancelListener cancelListener;

        public PermissionResultListener permissionCallback;
        public HintDialog loadingDialog;//显示加载
        public com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

        /**
         * Requested together, so the result RxPermissions emits for request() is true only when
         * all three are granted.
         */
        public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        public ConstraintLayout layoutContent;
        public TextView tvMessage;


        public PermissionDialog(Context context) {
            super(context);
        }

        @Override
        public void initView() {
            super.initView();
            if (UserRoleUtils.isDriverRole()) {
                // Replaces the contentView set up by the base class with the role-specific layout,
                // so every findViewById below reads from the newly inflated view.
                contentView = LayoutInflater.from(context).inflate(R.layout.dialog_permission_driver, null);
            } else {
                contentView = LayoutInflater.from(context).inflate(R.layout.dialog_permission_shipper, null);
            }

            setContentView(contentView);
            ivClose = contentView.findViewById(R.id.iv_close);
            tvSecondOption = contentView.findViewById(R.id.tv_secondOption);
            tvFirstOption = contentView.findViewById(R.id.tv_fistOption);
            layoutContent = contentView.findViewById(R.id.layout_content);
            tvMessage = contentView.findViewById(R.id.tv_title);
            ivClose.setOnClickListener(this);
            tvSecondOption.setOnClickListener(this);
            tvFirstOption.setOnClickListener(this);

            // The constructor context must be a FragmentActivity, because RxPermissions is built
            // from it with a cast.
            rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions((androidx.fragment.app.FragmentActivity) context);
        }


        @Override
        public int getLayoutId() {
            return R.layout.dialog_permission_driver;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            } else if (id == R.id.tv_secondOption) {
                // The second option sends 0 and the first sends 1; the dialog dismisses right
                // away, so the permission result arrives after it is gone.
                handleOptionClick(0);
                dismiss();
            } else if (id == R.id.tv_fistOption) {
                handleOptionClick(1);
                dismiss();
            }

        }

        public void hideContent() {
            if (layoutContent != null) {
                layoutContent.setVisibility(View.GONE);
            }
        }

        public void setOnCancelListener(OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
        }


        public void setMessage(CharSequence message) {
            if (tvMessage != null) {
                tvMessage.setText(message);
            }
        }

        public final void handleOptionClick(int option) {
            // The loading dialog appears only if at least one of the three permissions is missing;
            // when all are held, the request still runs and its result comes back without showing
            // the loading dialog.
            if (rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            } else {
                showLoadingDialog();
            }
            requestPermission(option);
        }

        public final void requestPermission(final int option) {
            rxPermissions.request(permissions).subscribe(new io.reactivex.functions.Consumer<Boolean>() {

                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    dismissLoadingDialog();
                    // On a full grant, option 0 leads to onGranted and any other option to
                    // onDenied; a refusal shows a toast and calls neither.
                    if (aBoolean) {
                        if (permissionCallback != null) {
                            if (option == 0) {
                                permissionCallback.onGranted();
                            } else {
                                permissionCallback.onDenied();
                            }
                        }
                    } else {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.get_permission_failed));
                    }
                }
            });
        }


        public final void showLoadingDialog() {
            // Closes any loading dialog that is still showing before creating a new one, so
            // repeated calls leave only the newest one visible.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = new HintDialog(context);
            loadingDialog.setMessage(context.getResources().getString(R.string.please_wait));
            loadingDialog.show();
        }

        public final void dismissLoadingDialog() {
            // Does nothing when no loading dialog is showing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }

        public void setPermissionCallback(PermissionResultListener permissionCallback) {
            this.permissionCallback = permissionCallback;
        }
    }
