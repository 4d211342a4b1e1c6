/*
 * A non-cancelable request dialog that inflates its layout, shows the given message if it is
 * non-empty, and logs when it is cancelled. The context is held only weakly, and the activity
 * reference starts out empty.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmetix.longcheng.R;

import app.util.LogUtil;

import java.lang.ref.WeakReference;

public class RequestDialog extends Dialog implements DialogInterface.OnCancelListener{

    protected WeakReference<Activity> weakReferenceActivity = new WeakReference<>(null);

    protected WeakReference<Context> weakReferenceContext;

    public RequestDialog(Context context, CharSequence message) {
        super(context, R.style.RequestDialog);

        this.weakReferenceContext = new WeakReference<>(context);

        // set content view
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_request, null);

        // set properties
        setCancelable(false);
        TextView textview = (TextView) contentView.findViewById(R.id.dialog_request_message_view);
        // A null or empty message keeps the layout's own text.
        if (!TextUtils.isEmpty(message)) textview.setText(message);
        // The view is added with full width and height instead of going through setContentView.
        addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // set cancel listener
        setOnCancelListener(this);
    }

    /**
     * This only logs. Back cannot cancel the dialog, so this runs only when cancel() is called
     * from code.
     */
    public void onCancel(DialogInterface dialog) {
        LogUtil.logInfo("RequestDialog", "onCancel()");
    }
}
