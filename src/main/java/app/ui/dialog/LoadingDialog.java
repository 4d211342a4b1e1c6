/*
 * Builds a loading dialog in its own themed style, inflating the loading layout with an optional
 * message; back press cannot close it, and a cancel only logs the event.
 */
package app.ui.dialog;

import com.solmetix.logistics.R;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.util.LogUtil;

public class LoadingDialog extends Dialog implements DialogInterface.OnCancelListener {

    public LoadingDialog(Context context, CharSequence message) {
        super(context, R.style.Dialog_Loading);
        new WeakReference<>(null);
        new WeakReference<>(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        // Because the user cannot cancel it, the dialog stays up until code dismisses it.
        setCancelable(false);
        TextView tvMessage = (TextView) view.findViewById(R.id.message);
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnCancelListener(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LogUtil.logInfo("RequestDialog", "onCancel()");
    }
}
