/*
 * Brief status popup that shows an icon and a message, fades in, and closes itself one second
 * after it is constructed. setStatus fills both views. show checks whether the host activity is
 * finishing or destroyed, but dismiss checks only whether it is destroyed, so the timed dismiss
 * still runs while the activity is finishing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

public class StatusDialog2 extends Dialog {

    public View rootView;
    public Context hostContext;
    public Handler handler = new Handler();
    public ImageView iconView;
    public TextView messageView;

    public StatusDialog2(@NonNull Context context) {
        this(context, R.style.MyDialogFadeTheme);
    }

    public StatusDialog2(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        hostContext = context;
        initView();
    }

    public final void initView() {
        rootView = LayoutInflater.from(hostContext).inflate(R.layout.layout_status_dialog_2, null);
        setContentView(rootView);
        iconView = (ImageView) rootView.findViewById(R.id.iv_status);
        messageView = (TextView) rootView.findViewById(R.id.tv_status);
        // The timer starts in the constructor, not in show, so a dialog shown later stays visible
        // for less than the full 1000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        },1000);
    }

    public void setStatus(int drawId, String message) {
        if (iconView!=null) {
            iconView.setImageResource(drawId);
        }
        // A null message keeps the previous text, while the icon is always updated.
        if (message!=null) {
            messageView.setText(message);
        }
    }



    @Override
    public void show() {
        // hostContext must be a BaseActivity. show does nothing once it is finishing or destroyed;
        // dismiss does nothing once it is destroyed.
        if (hostContext != null && !((BaseActivity) hostContext).isFinishing() && !((BaseActivity) hostContext).isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (hostContext != null && !((BaseActivity) hostContext).isDestroyed()) {
            super.dismiss();
        }
    }
}
