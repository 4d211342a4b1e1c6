/*
 * Connects the CoShareWeiXinDialog layout to the dialog. All five bound views are assigned to
 * dialog fields, and each also forwards clicks to onViewClicked. The constructor stores each view
 * a second time here so unbind can remove its listener after the dialog's fields are cleared.
 * unbind throws if called twice, which the dialog avoids by nulling its binder in dismiss.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoShareWeiXinDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already gone.
     */
    public CoShareWeiXinDialog target;

    /**
     * Kept separately from the dialog's fields so listeners can be removed during unbind.
     */
    public View viewClosedImg;
    public View viewLlWeiXin;
    public View viewLlWeiXinFriend;
    public View viewLlPlayBill;
    public View viewLlCreateQrCode;

    public CoShareWeiXinDialog_ViewBinding(CoShareWeiXinDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks closedImg; the string names the field and handler in the
        // error.
        view = Utils.findRequiredView(source, R.id.closedImg, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closedImg, "field 'closedImg'", ImageView.class);
        viewClosedImg = view;
        // All five views share one handler, so onViewClicked separates them by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weiXin, "field 'llWeiXin' and method 'onViewClicked'");
        target.llWeiXin = Utils.castView(view, R.id.ll_weiXin, "field 'llWeiXin'", LinearLayout.class);
        viewLlWeiXin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weiXin_friend, "field 'llWeiXinFriend' and method 'onViewClicked'");
        target.llWeiXinFriend = Utils.castView(view, R.id.ll_weiXin_friend, "field 'llWeiXinFriend'", LinearLayout.class);
        viewLlWeiXinFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_play_bill, "field 'llPlayBill' and method 'onViewClicked'");
        target.llPlayBill = Utils.castView(view, R.id.ll_play_bill, "field 'llPlayBill'", LinearLayout.class);
        viewLlPlayBill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each view's field is set here, so the QR-code entry exists before the dialog's
        // constructor adjusts its visibility.
        view = Utils.findRequiredView(source, R.id.ll_create_qr_code, "field 'llCreateQrCode' and method 'onViewClicked'");
        target.llCreateQrCode = Utils.castView(view, R.id.ll_create_qr_code, "field 'llCreateQrCode'", LinearLayout.class);
        viewLlCreateQrCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CoShareWeiXinDialog target = this.target;
        // A repeat call fails here rather than dereferencing null view fields further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the dialog's fields leaves it with no references to the layout views.
        target.closedImg = null;
        target.llWeiXin = null;
        target.llWeiXinFriend = null;
        target.llPlayBill = null;
        target.llCreateQrCode = null;

        // Each listener is removed while the view is still reachable, and only then is the
        // reference dropped.
        viewClosedImg.setOnClickListener(null);
        viewClosedImg = null;
        viewLlWeiXin.setOnClickListener(null);
        viewLlWeiXin = null;
        viewLlWeiXinFriend.setOnClickListener(null);
        viewLlWeiXinFriend = null;
        viewLlPlayBill.setOnClickListener(null);
        viewLlPlayBill = null;
        viewLlCreateQrCode.setOnClickListener(null);
        viewLlCreateQrCode = null;
    }
}
