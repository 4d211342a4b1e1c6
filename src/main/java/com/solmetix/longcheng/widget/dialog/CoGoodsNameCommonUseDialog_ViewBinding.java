/*
 * Wires CoGoodsNameCommonUseDialog's tag layout and two buttons to its fields and routes both
 * button clicks to its onViewClicked. It keeps the clicked views so that unbind can detach their
 * listeners. The constructor fails when a view is missing or of another type. unbind nulls the
 * dialog's fields and the kept views, and it may run only once.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

/*物品常用名称*/
public class CoGoodsNameCommonUseDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; serves as the marker that the bindings are already cleared.
     */
    public CoGoodsNameCommonUseDialog target;

    public CoGoodsNameCommonUseDialog_ViewBinding(CoGoodsNameCommonUseDialog target, View source) {
        this.target = target;

        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", CoTagFlowLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
        target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
        cancelBtnView = view;

        // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely,
        // then forwards the view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
        confirmBtnView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    public View confirmBtnView;
    @Override
    public void unbind() {
        CoGoodsNameCommonUseDialog target = this.target;

        if (target != null) {
            this.target = null;
            target.tagFlowLayout = null;
            target.tvCancelBtn = null;
            target.tvConfirmBtn = null;
        } else {
            // A second unbind lands here, which is why the dialog nulls its Unbinder after the
            // first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Reached only after a successful clear; removes the anonymous listeners, which capture
        // the dialog.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
    public View cancelBtnView;
}
