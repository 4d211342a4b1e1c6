/*
 * Shows toasts built from custom layouts. showIconToast and showTransparentToast build a new toast
 * on every call. showCenterToast keeps one static toast and one inflated view, so a new message
 * cancels the one still showing. showToast and showSuccessToast only forward to these.
 */
package app.util2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;

public class ToastUtils {

    /**
     * Holds the toast last shown by showCenterToast so that the next call can cancel it.
     */
    public static Toast toast = null;
    /**
     * Inflated on first use and reused for every centered toast; only its text is changed.
     */
    public static View view;
    public static TextView textView;

    public static void showIconToast(Context mContext, String msg) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.toast_icon_view, null);
        ImageView imageView = layout.findViewById(R.id.image);
        TextView text = layout.findViewById(R.id.text);
        text.setText(msg);

        Toast toast = new Toast(mContext);
        // Centered with offsets of 12 px across and 20 px down, shown for the long duration.
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    public static void showTransparentToast(Context mContext, String msg) {
        // Inflates and shows with the application context, not mContext.
        LayoutInflater inflater = LayoutInflater.from(LogisticsApplication.getContext());
        View layout = inflater.inflate(R.layout.toast_transparent, null);
        // The whole layout is drawn at 80% opacity.
        layout.setAlpha(0.8f);
        ImageView imageView = layout.findViewById(R.id.image);
        TextView text = layout.findViewById(R.id.text);
        text.setText(msg);

        Toast toast = new Toast(LogisticsApplication.getContext());
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    public static void showCenterToast(Context mContext, String msg) {
        // Cancelling first makes quick successive calls replace the visible message instead of
        // queueing behind it.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        if (view == null) {
            view = LayoutInflater.from(LogisticsApplication.getContext()).inflate(R.layout.toast_view_for_global, null);
            textView = view.findViewById(R.id.tv_toast);
        }
        textView.setText(msg);
        toast = new Toast(LogisticsApplication.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void showToast(Context mContext, String msg) {
        showCenterToast(mContext, msg);
    }

    public static void showSuccessToast(Context mContext, String msg) {
        showIconToast(mContext, msg);
    }
}
