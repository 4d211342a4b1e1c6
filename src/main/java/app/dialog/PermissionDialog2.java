/*
 * Bottom sheet that explains why storage and camera access are needed, with a title, note,
 * description, icon, close icon and two buttons. Callers fill it through bindContent, can hide or
 * show the left button and can pick one of two button styles. Both buttons start an RxPermissions
 * request for the same three permissions and dismiss the dialog at once. The result arrives later
 * in a consumer that notifies the PermissionListener. The host context must be a FragmentActivity
 * for RxPermissions and a BaseActivity for the show and dismiss guards.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import app.util2.OrderFormatUtils;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

public class PermissionDialog2 extends Dialog implements View.OnClickListener {

    public View rootView;
    public Context hostContext;
    public PermissionDialog2.PermissionListener listener;
    public RxPermissions permissions;

    public ImageView closeButton;
    public TextView titleView;
    public TextView noteView;
    public TextView descriptionView;
    public ImageView iconView;
    public TextView confirmButton;
    public TextView cancelButton;

    public PermissionDialog2(@NonNull Context context, PermissionListener listener) {
        this(context, R.style.MyBottomDialogTheme, listener);
    }

    /**
     * All views are built in the constructor, so bindContent and the button setters can be called
     * before show.
     */
    public PermissionDialog2(@NonNull Context context, @StyleRes int themeResId, PermissionListener listener) {
        super(context, themeResId);
        hostContext = context;
        this.listener = listener;
        initView();
    }

    public final void initView() {
        rootView = LayoutInflater.from(hostContext).inflate(R.layout.layout_receive_dialog, null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.MyDialogBottomAnimTheme);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        closeButton = (ImageView) rootView.findViewById(R.id.iv_dismiss);
        iconView = rootView.findViewById(R.id.iv_icon);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        noteView = (TextView) rootView.findViewById(R.id.tv_note);
        descriptionView = (TextView) rootView.findViewById(R.id.tv_description);
        confirmButton = (TextView) rootView.findViewById(R.id.btn_right);
        cancelButton = (TextView) rootView.findViewById(R.id.btn_left);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The cast requires hostContext to be a FragmentActivity.
        permissions = new RxPermissions((androidx.fragment.app.FragmentActivity) hostContext);
    }

    /**
     * An empty title, description or note leaves the layout's text in place. The icon is always
     * set, so iconId must be a drawable id.
     */
    public void bindContent(String title, String note, String description, int iconId) {
        if (!TextUtils.isEmpty(title) && titleView != null) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(description) && descriptionView != null) {
            descriptionView.setText(description);
            // Highlighting runs after setText so that it colors the text just set.
            highlightIfMatch(description);
        }
        iconView.setImageResource(iconId);

        if (!TextUtils.isEmpty(note) && noteView != null) {
            noteView.setText(note);
        }
    }

    public final void highlightIfMatch(String description) {
        // Only the exact note_2 string is highlighted, over the character range 5 to 9 passed to
        // the helper.
        if (hostContext.getString(R.string.note_2).equals(description)) {
            setHighlight(5, 9, R.color.text_primary_color);
        }
    }

    public void hideCancelButton() {
        if (cancelButton != null) {
            cancelButton.setVisibility(View.GONE);
        }
    }

    public void showCancelButton() {
        if (cancelButton != null) {
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 高亮文本
     */
    public void setHighlight(int start, int end, int resId) {
        // start and end are passed unchanged to OrderFormatUtils.highlightRangeColored on the
        // description view; resId is a color resource id.
        if (descriptionView != null)
            OrderFormatUtils.highlightRangeColored(start, end, descriptionView, resId);
    }

    /**
     * Style 1 selects one pair of backgrounds and a primary-colored left-button label. Any other
     * value, such as 0 or 2, selects the alternate pair and label color.
     */
    public void setButtonStyle(int style) {
        if (style == 1) {
            confirmButton.setBackground(ResourcesCompat.getDrawable(hostContext.getResources(), R.drawable.btn_normal_bg_1, null));
            cancelButton.setBackground(ResourcesCompat.getDrawable(hostContext.getResources(), R.drawable.shape_cancel_button_bg, null));
            cancelButton.setTextColor(hostContext.getResources().getColor(R.color.primary_color));
        } else {
            confirmButton.setBackground(ResourcesCompat.getDrawable(hostContext.getResources(), R.drawable.shape_normal_button_bg, null));
            cancelButton.setBackground(ResourcesCompat.getDrawable(hostContext.getResources(), R.drawable.shape_cancel_button_bg_2, null));
            cancelButton.setTextColor(hostContext.getResources().getColor(R.color.text_primary_color));
        }
    }

    /**
     * Requested as a group; an RxPermissions request emits a single Boolean that is true only when
     * every permission in the array is granted.
     */
    public String[] permissionList = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.btn_right:
                // The subscription is not disposed on dismiss, so the consumer still receives the
                // result after the dialog closes. onAllowed is called only if all three
                // permissions are granted.
                permissions.request(permissionList)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean && listener != null) {
                                    listener.onAllowed();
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
                                    listener.onDenied();
                                }
                            }
                        });
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // hostContext must be a BaseActivity or the cast throws; showing is skipped once the
        // activity is finishing or destroyed.
        if (hostContext != null && !((BaseActivity) hostContext).isFinishing() && !((BaseActivity) hostContext).isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (hostContext != null && !((BaseActivity) hostContext).isFinishing() && !((BaseActivity) hostContext).isDestroyed()) {
            super.dismiss();
        }
    }

    public interface PermissionListener {
        void onAllowed();

        void onDenied();
    }
}
