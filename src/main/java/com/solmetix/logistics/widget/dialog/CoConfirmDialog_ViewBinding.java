/*
 * Binds CoConfirmDialog's seven view fields to its layout and sends clicks on the think-again,
 * confirm-cancel and confirm buttons to the dialog's onViewClicked(View), which picks the action
 * by view id. unbind nulls those fields, detaches the three listeners and can run only once.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoConfirmDialog_ViewBinding implements Unbinder {
    public CoConfirmDialog target;

    /**
     * Held only so unbind can detach the listeners; the typed fields on the target are cleared
     * separately.
     */
    public View viewThinkAgainBtn;
    public View viewConfirmCancelBtn;
    public View viewConfirmBtn;

    /**
     * Runs from ButterKnife.bind in both dialog constructors, so all seven ids, including both
     * button rows, must exist in the layout whichever mode the dialog will use.
     */
    public CoConfirmDialog_ViewBinding(final CoConfirmDialog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvContentTips = Utils.findRequiredViewAsType(source, R.id.tv_content_tips, "field 'tvContentTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_think_again_btn, "field 'tvThinkAgainBtn' and method 'onViewClicked'");
        target.tvThinkAgainBtn = Utils.castView(view, R.id.tv_think_again_btn, "field 'tvThinkAgainBtn'", TextView.class);
        viewThinkAgainBtn = view;
        // Clicks are debounced across every view that uses this listener type, so tapping two
        // buttons at the same instant reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_cancel_btn, "field 'tvConfirmCancelBtn' and method 'onViewClicked'");
        target.tvConfirmCancelBtn = Utils.castView(view, R.id.tv_confirm_cancel_btn, "field 'tvConfirmCancelBtn'", TextView.class);
        viewConfirmCancelBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two button rows are bound as plain layouts with no listener; the dialog only toggles
        // their visibility.
        target.llTwoBtn = Utils.findRequiredViewAsType(source, R.id.ll_two_btn, "field 'llTwoBtn'", LinearLayout.class);
        target.llOneBtn = Utils.findRequiredViewAsType(source, R.id.ll_one_btn, "field 'llOneBtn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
        viewConfirmBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CoConfirmDialog target = this.target;
        // Throws on a second call; CoConfirmDialog.dismiss clears its unbinder after the first
        // call, so repeated dismiss calls never reach this point.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContent = null;
        target.tvContentTips = null;
        target.tvThinkAgainBtn = null;
        target.tvConfirmCancelBtn = null;
        target.llTwoBtn = null;
        target.llOneBtn = null;
        target.tvConfirmBtn = null;

        // After this, taps on the three buttons no longer reach a dialog whose fields are null.
        viewThinkAgainBtn.setOnClickListener(null);
        viewThinkAgainBtn = null;
        viewConfirmCancelBtn.setOnClickListener(null);
        viewConfirmCancelBtn = null;
        viewConfirmBtn.setOnClickListener(null);
        viewConfirmBtn = null;
    }
}
