/*
 * Bottom-sheet notice about storage and camera access, built on BottomDialog, with close, confirm
 * and cancel controls, a content text and a bottom bar that can be hidden. initViews swaps in one
 * of two layouts according to RoleUtils.isIndividualRole and binds the views from that layout.
 * Close notifies OnCloseListener, then dismisses. The two buttons request the permissions through
 * RxPermissions, dismiss at once, and report to DialogActionListener only when the request emits
 * true.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.util2.RoleUtils;
import com.solmetix.longcheng.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

public class PermissionNoticeDialog extends BottomDialog implements View.OnClickListener {

    public DialogActionListener listener;
    public PermissionNoticeDialog.OnCloseListener closeListener;
    public RxPermissions permissions;

    public ImageView closeButton;
    public TextView confirmButton;
    public TextView cancelButton;

    public ConstraintLayout bottomBar;
    public TextView contentTextView;

    public PermissionNoticeDialog(@NonNull Context context) {
        super(context);
    }

    public void setCloseListener(PermissionNoticeDialog.OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

    /**
     * Like setContentText, this does nothing until initViews has bound the views.
     */
    public void hideBottomBar() {
        if (bottomBar!=null) {
            bottomBar.setVisibility(View.GONE);
        }
    }

    public void setContentText(CharSequence content){
        if (contentTextView!=null) {
            contentTextView.setText(content);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_permission_notice_dialog7;
    }

    @Override
    public void initViews() {
        super.initViews();
        // After super.initViews, contentView is inflated again and set as content, so every lookup
        // below reads the role-specific layout: layout 7 for the individual role, layout 6
        // otherwise.
        if (RoleUtils.isIndividualRole()) {
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_permission_notice_dialog7,null);
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_permission_notice_dialog6,null);
        }
        setContentView(contentView);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_dismiss);
        confirmButton = (TextView) contentView.findViewById(R.id.btn_right);
        cancelButton = (TextView) contentView.findViewById(R.id.btn_left);
        // The bottom bar is the card_info_view container, so hideBottomBar hides that whole block.
        bottomBar = (ConstraintLayout) contentView.findViewById(R.id.card_info_view);
        contentTextView = (TextView) contentView.findViewById(R.id.tv_title);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // context must be a FragmentActivity for this cast.
        permissions = new RxPermissions((androidx.fragment.app.FragmentActivity) context);
    }

    /**
     * RxPermissions emits one Boolean for the whole group, true only when all three permissions
     * are granted.
     */
    public String[] permissionList = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dismiss:
                // The close callback runs before dismiss, while the dialog is still showing.
                if (closeListener != null) {
                    closeListener.onCloseClick();
                }
                dismiss();
                break;
            case R.id.btn_right:
                // The request stays subscribed after dismiss, so onConfirmClick arrives later,
                // once the user answers the system prompt. It does not arrive at all if any
                // permission is refused.
                permissions.request(permissionList)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean && listener != null) {
                                    listener.onConfirmClick();
                                }
                            }
                        });
                dismiss();
                break;
            case R.id.btn_left:
                permissions.request(permissionList)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean && listener != null) {
                                    listener.onCancelClick();
                                }
                            }
                        });
                dismiss();
                break;
        }
    }

    public interface DialogActionListener {
        void onConfirmClick();
        void onCancelClick();
    }

    public interface OnCloseListener {
        void onCloseClick();
    }
}
