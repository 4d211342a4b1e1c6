/*
 * A short-lived tip dialog showing an icon and a line of text. It schedules its own dismissal one
 * second after construction. show is skipped while the hosting BaseActivity is finishing or
 * destroyed, and dismiss only while it is destroyed.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

public class TipDialog2 extends Dialog {

    public Context context;
    public View rootView;
    public ImageView iconView;
    public TextView textView;
    /**
     * The no-argument Handler binds to the creating thread's Looper, so the dialog must be built
     * on a thread that has one.
     */
    public Handler handler = new Handler();

    public TipDialog2(@NonNull Context context) {
        this(context, R.style.Translucent_NoTitle);
    }

    public TipDialog2(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    /**
     * The one-second timer starts here at construction, not at show, so a dialog shown later stays
     * visible for less than a second.
     */
    public final void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_tip_2, null);
        setContentView(rootView);
        iconView = rootView.findViewById(R.id.iv_truck);
        textView = rootView.findViewById(R.id.content);
        // closes itself one second after being created
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This goes through the dismiss() override, so nothing happens if the activity is
                // destroyed by then.
                dismiss();
            }
        }, 1000);
    }

    /**
     * A null content keeps the layout's text. textView, unlike iconView, is not null-checked.
     */
    public void setContent(@DrawableRes int icon, String content) {
        if (iconView != null) {
            iconView.setImageResource(icon);
        }
        if (content != null) {
            textView.setText(content);
        }
    }

    @Override
    public void dismiss() {
        // Only dismisses while the owning activity is not destroyed.
        if (context != null) {
            if (!((BaseActivity) context).isDestroyed()) {
                super.dismiss();
            }
        }
    }

    @Override
    public void show() {
        if (context != null) {
            // Unlike dismiss, show also refuses while the activity is finishing.
            if (!((BaseActivity) context).isFinishing()) {
                if (!((BaseActivity) context).isDestroyed()) {
                    super.show();
                }
            }
        }
    }
}
