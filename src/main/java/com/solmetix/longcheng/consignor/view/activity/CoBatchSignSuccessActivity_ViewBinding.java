/*
 * Finds the views of CoBatchSignSuccessActivity in the given source view and stores them in the
 * activity's fields. It also sends clicks on the OK view to onViewClicked through a debouncing
 * listener. unbind clears those fields and detaches the listener. unbind may run only once,
 * because a second call finds the target already cleared and throws.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBatchSignSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the bindings as already
     * cleared.
     */
    private CoBatchSignSuccessActivity target;

    /**
     * Kept here so that unbind can still detach the click listener after the activity's own field
     * has been nulled.
     */
    private View signCompleteOkView;

    public CoBatchSignSuccessActivity_ViewBinding(final CoBatchSignSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.llSuccessIcon = Utils.findRequiredViewAsType(source, R.id.ll_success_icon, "field 'llSuccessIcon'", LinearLayout.class);
        target.tvSignFailed = Utils.findRequiredViewAsType(source, R.id.tv_sign_failed, "field 'tvSignFailed'", TextView.class);
        // Looked up once, then used both for the typed field and as the source of clicks.
        view = Utils.findRequiredView(source, R.id.tv_sign_complete_ok, "field 'tvSignCompleteOk' and method 'onViewClicked'");
        target.tvSignCompleteOk = Utils.castView(view, R.id.tv_sign_complete_ok, "field 'tvSignCompleteOk'", TextView.class);
        signCompleteOkView = view;
        // The debouncing listener drops a second tap within the same frame, so a double tap does
        // not post the finish remark twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSignSuccess = Utils.findRequiredViewAsType(source, R.id.tv_sign_success, "field 'tvSignSuccess'", TextView.class);
    }

    @Override
    public void unbind() {
        CoBatchSignSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated unbind fails at the check above
        // instead of touching stale views.
        this.target = null;

        target.llSuccessIcon = null;
        target.tvSignFailed = null;
        target.tvSignCompleteOk = null;
        target.tvSignSuccess = null;

        signCompleteOkView.setOnClickListener(null);
        signCompleteOkView = null;
    }
}
