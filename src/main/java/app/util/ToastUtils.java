/*
 * Shows messages as toasts built from custom layouts. showCustomToast, showShortToast and
 * showCenterToast each inflate a fresh view and create a new Toast per call. showToast reuses one
 * view held in static fields and cancels the previous toast, so only the latest message stays on
 * screen. show and showShort are aliases.
 */
package app.util;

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
     * Inflated from the application context on the first showToast and reused afterwards, with
     * messageView pointing into it.
     */
    public static View contentView;
    public static TextView messageView;


    /**
     * The last toast created by showToast, cancelled before the next one appears.
     */
    public static Toast toast;

    /**
     * 显示带有图片的Toast
     *
     */
    public static void showCustomToast(String msg) {
        // Uses the application context rather than a caller's context, so the method takes no
        // context parameter.
        View view = LayoutInflater.from(LogisticsApplication.getContext()).inflate(R.layout.include_custom_toast, null);
        view.setAlpha(0.8f);
        ImageView toastImage = (ImageView) view.findViewById(R.id.toastImage);
        TextView toastText = view.findViewById(R.id.toastText);
        toastText.setText(msg);
        Toast toast = new Toast(LogisticsApplication.getContext());
        // Offsets the toast 12 px horizontally and 20 px vertically from the centre; the other two
        // custom toasts use the same offsets.
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }


    /**
     * 显示带有图片的Toast
     *
     */
    public static void showShortToast(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.include_custom_toast_short, null);
        ImageView toastImage = view.findViewById(R.id.toastImage);
        TextView toastText = view.findViewById(R.id.toastText);
        toastText.setText(msg);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 12, 20);
        // Shown for LENGTH_LONG despite the method name.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    /**
     * 显示带有图片的Toast
     *
     */
    public static void showCenterToast(Context context,String msg) {
        // The context parameter is not used; inflation and the toast both use the application
        // context.
        View view = LayoutInflater.from(LogisticsApplication.getContext()).inflate(R.layout.include_custom_toast_center, null);
        view.setAlpha(0.8f);
        ImageView toastImage = (ImageView) view.findViewById(R.id.toastImage);
        TextView toastText = view.findViewById(R.id.toastText);
        toastText.setText(msg);
        Toast toast = new Toast(LogisticsApplication.getContext());
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void showToast(Context context,String msg){
        // Cancelling first lets a new message replace the visible one at once instead of waiting
        // behind it.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        if(contentView == null) {
            contentView = LayoutInflater.from(LogisticsApplication.getContext())
                    .inflate(R.layout.include_toast_layout, null);
            messageView = contentView.findViewById(R.id.message_view);
        }
        // Because the view is shared, this also changes the text of any toast still displaying it.
        messageView.setText(msg);
        toast = new Toast(LogisticsApplication.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(contentView);
        toast.show();
    }

    public static void show(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showShort(Context context, String msg) {
        showShortToast(context, msg);
    }
}
